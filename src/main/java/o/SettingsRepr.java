/*
 * A read-only list backed by the first length slots of an array. EMPTY is one shared zero-length
 * instance.
 */
package o;

final class SettingsRepr extends MarkupSettingsReprserializer {
   static final MarkupSettingsReprserializer EMPTY = new SettingsRepr(new Object[0], 0);
   final transient Object[] array;
   private final transient int length;

   SettingsRepr(Object[] array, int length) {
      this.array = array;
      this.length = length;
   }

   @Override
   public final Object get(int index) {
      BillToModelReprserializer.write(index, this.length, "index");
      Object element = this.array[index];
      // A null slot throws NullPointerException instead of being returned.
      element.getClass();
      return element;
   }

   @Override
   final int write(Object[] target, int offset) {
      System.arraycopy(this.array, 0, target, offset, this.length);
      return offset + this.length;
   }

   @Override
   final Object[] RemoteActionCompatParcelizer() {
      // Returns the backing array itself, so writes to it show through this list.
      return this.array;
   }

   @Override
   final int MediaBrowserCompatCustomActionResultReceiver() {
      return this.length;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   final int IconCompatParcelizer() {
      return 0;
   }
}
