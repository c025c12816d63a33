/*
 * Callback that receives a finished EventPayload; ModelEventLogger implements it to send payloads.
 */
package o;

public interface EventPayloadConsumer {
   void accept(EventPayload payload);
}
