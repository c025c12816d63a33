/*
 * Contract for an integer mode, key formatting and a two-integer change callback.
 */
package o;

public interface LayoutController {
   void setCallback(LayoutController.Callback callback);

   String formatKey(String key);

   int getMode();

   void setMode(int mode);

   public interface Callback {
      void onChanged(int first, int second);
   }
}
