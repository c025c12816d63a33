/*
 * Passes every Endpoint call straight to the Endpoint that subclasses return from delegate().
 * start, sendRequest and info are final, so they always forward. close, abort, newCall and
 * toString can be overridden. delegate() is called again in each method, so a change in its result
 * takes effect on the next call.
 */
package app;

import java.util.concurrent.Executor;

abstract class ForwardingEndpoint implements Endpoint {
   @Override
   public final Runnable start(EndpointEvents.Listener listener) {
      return this.delegate().start(listener);
   }

   @Override
   public void close(CloseReason reason) {
      this.delegate().close(reason);
   }

   @Override
   public void abort(CloseReason reason) {
      this.delegate().abort(reason);
   }

   @Override
   public CallStream newCall(CallMethod<?, ?> method, CallHeaders headers, CallSettings settings, CallTracer[] tracers) {
      return this.delegate().newCall(method, headers, settings, tracers);
   }

   @Override
   public final void sendRequest(AsyncRequest.Callback callback, Executor executor) {
      this.delegate().sendRequest(callback, executor);
   }

   @Override
   public final EndpointInfo info() {
      return this.delegate().info();
   }

   @Override
   public String toString() {
      // Uses the runtime subclass name, not ForwardingEndpoint, as the label.
      return (new StringHelpers.Builder(this.getClass().getSimpleName(), (byte) 0)).add("delegate", this.delegate()).toString();
   }

   protected abstract Endpoint delegate();
}
