/*
 * Adapts a value listener to a completion target: each delivered value is cast to Void and then
 * triggers the target's onComplete.
 */
package o;

final class CompletionCallback implements ValueListener {
   final CompletionTarget target;

   CompletionCallback(CallbackOwner owner, CompletionTarget target) {
      this.target = target;
   }

   @Override
   public final void onValue(Object value) {
      Void ignored = (Void)value;
      this.target.onComplete();
   }
}
