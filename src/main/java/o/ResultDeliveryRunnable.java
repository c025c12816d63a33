/*
 * When run, passes the entity's response result to the listener if the entity's future is not
 * cancelled. If it is cancelled, the listener and true are handed to MethodDispatcher.dispatch
 * instead.
 */
package o;

public final class ResultDeliveryRunnable implements Runnable {
   public final MetaEntity entity;
   public final ResultListener listener;

   @Override
   public final void run() {
      MetaEntity entity = this.entity;
      ResultListener listener = this.listener;
      if (!entity.future.isCancelled()) {
         listener.onResult(entity.response.getResult());
      } else {
         ((Boolean)MethodDispatcher.dispatch(new Object[]{listener, true}, -940018643, 940018644, System.identityHashCode(listener))).booleanValue();
      }
   }

   public ResultDeliveryRunnable(MetaEntity entity, ResultListener listener) {
      this.entity = entity;
      this.listener = listener;
   }
}
