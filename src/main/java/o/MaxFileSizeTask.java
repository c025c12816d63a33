/*
 * Base for tasks that run against an API client, report a Boolean through their completion and
 * carry a result key fixed at construction.
 */
package o;

public abstract class MaxFileSizeTask<A extends ApiDefinition.Client, L> {
   private final ListenerRegistration.Key resultFactory;

   public ListenerRegistration.Key<L> getResultFactory() {
      return this.resultFactory;
   }

   protected MaxFileSizeTask(ListenerRegistration.Key<L> resultFactory) {
      this.resultFactory = resultFactory;
   }

   protected abstract void run(A client, CustomCircularProgressBar<Boolean> completion);
}
