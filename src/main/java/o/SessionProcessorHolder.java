/*
 * Pairs an advanced session processor adapter, fixed at construction, with a non-final behaviour
 * field that starts as the default implementation.
 */
package o;

public final class SessionProcessorHolder {
   private final AdvancedSessionProcessorImageProcessorAdapter adapter;
   private ProcessorBehaviour behaviour;

   public SessionProcessorHolder(AdvancedSessionProcessorImageProcessorAdapter adapter) {
      this.adapter = adapter;
      this.behaviour = new DefaultProcessorBehaviour();
   }
}
