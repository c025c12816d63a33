/*
 * Runs one task on a dispatcher's worker and reports the outcome through the dispatcher's
 * callbacks: cancellation, failure or success with the result.
 */
package app;

final class WorkerRunnable implements Runnable {
   final Dispatcher dispatcher;
   final CancellableTask task;

   WorkerRunnable(Dispatcher dispatcher, CancellableTask task) {
      this.dispatcher = dispatcher;
      this.task = task;
   }

   @Override
   public final void run() {
      // Cancellation is checked once, before execution; a task cancelled while the worker runs
      // still reports success or failure.
      if (this.task.isCancelled()) {
         Dispatcher.callbacks(this.dispatcher).onCancelled();
      } else {
         Object result;
         try {
            result = Dispatcher.worker(this.dispatcher).execute(this.task);
         } catch (WrappedError error) {
            // Report the wrapped exception itself when there is one.
            if (error.getCause() instanceof Exception) {
               Dispatcher.callbacks(this.dispatcher).onFailure((Exception)error.getCause());
            } else {
               Dispatcher.callbacks(this.dispatcher).onFailure(error);
            }

            return;
         } catch (Exception e) {
            Dispatcher.callbacks(this.dispatcher).onFailure(e);
            return;
         }

         // onSuccess is called outside the try, so an exception thrown by the success callback is
         // not turned into onFailure.
         Dispatcher.callbacks(this.dispatcher).onSuccess(result);
      }

   }
}
