package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnBackCallbacks$BackCallback extends BackPressCallback {
   final Function1<BackPressCallback, Unit> callback;

   // The callback is always created enabled; the flag is not used.
   public OnBackCallbacks$BackCallback(boolean enabled, Function1<? super BackPressCallback, Unit> callback) {
      super(true);
      this.callback = (Function1<BackPressCallback, Unit>) callback;
   }

   @Override
   public final void handleBackPressed() {
      // Passes this instance to the function, so it can act on the callback that fired.
      this.callback.invoke(this);
   }
}
