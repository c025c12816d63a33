package o;

import androidx.lifecycle.LiveData;

/**
 * Exposes a LiveData of WorkOrderUpdateUseCaseImplinvoke4 values for observers to watch.
 */
public interface RequestDispatcherProvider {
    LiveData<WorkOrderUpdateUseCaseImplinvoke4> dispatcher();
}
