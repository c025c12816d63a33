/*
 * Exposes a holder built from a work-order use-case factory configured with
 * TaskState.TASK_AWAITING.
 */
package o;

public final class PmTaskWorkOrderHolder {
    public final Holder<GetPmTaskWorkOrderUseCaseImpl> workOrderFactory = Holders.of(new GetPmTaskWorkOrderUseCaseImpl.Factory(TaskState.TASK_AWAITING));
}
