/*
 * A call made by Factory from a CallRequest, which is run directly or through runAsync, or
 * stopped.
 */
package app;

public interface PendingCall extends Cloneable {
   void stop();

   interface Factory {
      PendingCall create(CallRequest request);
   }

   boolean isFinished();

   CallResult run();

   void runAsync(SecurityController callback);

   CallRequest request();
}
