/*
 * Queued call that asks the connected service for the current screen name and delivers it to the
 * callback; on failure the callback gets null instead.
 */
package app;

final class ScreenNameCall extends ServiceConnector.PendingCall {
   private final ResultCallback callback;
   private final ServiceConnector connector;

   ScreenNameCall(ServiceConnector connector, ResultCallback callback) {
      connector.super();
      this.callback = callback;
      this.connector = connector;
   }

   @Override
   protected final void onFailure() {
      this.callback.deliver(null);
   }

   @Override
   final void execute() {
      NullChecks.checkNotNull(ServiceConnector.getService(this.connector)).getCurrentScreenName(this.callback);
   }
}
