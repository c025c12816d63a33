/*
 * Subclass of setSelection that only forwards its message to the parent constructor.
 */
package o;

public final class setDividerColor extends setSelection {
   public setDividerColor(String message) {
      super(message);
   }
}
