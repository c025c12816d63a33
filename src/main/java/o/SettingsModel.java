/*
 * A mutable holder of a long, an object and an int, tagged with a fixed kind.
 */
package o;

final class SettingsModel {
   public long longValue;
   public Object objectValue;
   public int intValue;
   public final ModelKind kind;

   SettingsModel() {
      this.kind = ModelKind.DEFAULT;
   }

   SettingsModel(ModelKind kind) {
      // A null kind throws NullPointerException here.
      kind.getClass();
      this.kind = kind;
   }
}
