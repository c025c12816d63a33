/*
 * Base for configurations that hold an executor, a feature array, an enabled flag and a priority,
 * all fixed at construction. getResult reads its key from the executor and execute calls the
 * executor's write. Subclasses put the work for a client in run and report through the completion
 * they are given.
 */
package o;

public abstract class LogConfiguration<A extends ApiDefinition.Client, L> {
   private final ListenerRegistration executor;
   private final ApiFeature[] configurations;
   private final boolean enabled;
   private final int priority;

   public ListenerRegistration.Key<L> getResult() {
      return this.executor.read();
   }

   public void execute() {
      this.executor.write();
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final int getPriority() {
      return this.priority;
   }

   /**
    * Returns the stored array itself, so a caller's changes to it are seen by this object.
    */
   public ApiFeature[] getConfigurations() {
      return this.configurations;
   }

   protected LogConfiguration(ListenerRegistration<L> executor, ApiFeature[] configurations, boolean enabled, int priority) {
      this.executor = executor;
      this.configurations = configurations;
      this.enabled = enabled;
      this.priority = priority;
   }

   protected abstract void run(A client, CustomCircularProgressBar<Void> completion);
}
