/*
 * Handler that records the main Looper. The no-argument constructor binds the handler to the
 * current thread's Looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class BarcodeRepr extends Handler {
   private final Looper mainLooper;

   public BarcodeRepr() {
      this.mainLooper = Looper.getMainLooper();
   }

   public BarcodeRepr(Looper looper) {
      super(looper);
      this.mainLooper = Looper.getMainLooper();
   }
}
