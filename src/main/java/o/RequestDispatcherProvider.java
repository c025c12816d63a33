package o;

public interface RequestDispatcherProvider {
    /**
     * Returns the dispatcher wrapped in an isDownloading holder.
     */
    isDownloading<WorkOrderUpdateUseCaseImplinvoke4> dispatcher();
}
