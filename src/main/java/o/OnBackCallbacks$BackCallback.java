/*
 * Back-press callback that forwards each back press to a Kotlin function, passing itself so the
 * function can act on the callback.
 */
package o;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnBackCallbacks$BackCallback extends OnBackPressedCallback {
   final Function1<OnBackPressedCallback, Unit> callback;

   // The callback starts enabled or disabled according to the flag.
   public OnBackCallbacks$BackCallback(boolean enabled, Function1<? super OnBackPressedCallback, Unit> callback) {
      super(enabled);
      // The cast turns the wildcard-typed argument into the field's exact function type.
      this.callback = (Function1<OnBackPressedCallback, Unit>) callback;
   }

   @Override
   public final void handleOnBackPressed() {
      this.callback.invoke(this);
   }
}
