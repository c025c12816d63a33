/*
 * Queued call that asks the connected service for user properties, passing the source, prefix and
 * hidden flag captured at construction. Results go to the callback, and onFailure delivers null to
 * it instead.
 */
package app;

final class UserPropertiesCall extends ServiceConnector.PendingCall {
   private final String source;
   private final String propertyPrefix;
   private final boolean includeHidden;
   private final ResultCallback callback;
   private final ServiceConnector connector;

   UserPropertiesCall(ServiceConnector connector, String source, String propertyPrefix, boolean includeHidden, ResultCallback callback) {
      // Qualified superclass construction: PendingCall is an inner class, so it needs the
      // connector as its enclosing instance.
      connector.super();
      this.source = source;
      this.propertyPrefix = propertyPrefix;
      this.includeHidden = includeHidden;
      this.callback = callback;
      this.connector = connector;
   }

   @Override
   protected final void onFailure() {
      this.callback.deliver(null);
   }

   @Override
   final void execute() {
      NullChecks.checkNotNull(ServiceConnector.getService(this.connector)).getUserProperties(this.source, this.propertyPrefix, this.includeHidden, this.callback);
   }
}
