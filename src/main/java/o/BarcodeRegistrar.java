/*
 * Declares a holder of a FiamFrameLayout that also offers clear and reset operations.
 */
package o;

public interface BarcodeRegistrar {
   FiamFrameLayout getFrameLayout();

   void clear();

   void reset();
}
