package app

/**
 * Mirrors the values of [source]. A new value is set after a delay of [delayMillis] when a value
 * is already present or the new value is null; a newer value cancels a pending one.
 */
class DebouncedData<ResultType>(
    source: ObservableData<ResultType>,
    delayMillis: Long,
    job: TaskScope
) : MediatorData<ResultType>() {

    @Volatile
    private var refreshJob: TaskJob? = null

    init {
        addSource(
            source,
            ValueObserver { newData ->
                refreshJob?.cancel(null)
                refreshJob = TaskLauncher.launch(job, TaskDispatchers.dispatcher) {
                    // The first non-null value is set without waiting. Only replacements and nulls
                    // wait.
                    if (getValue() != null || newData == null) {
                        TaskDelay.delay(delayMillis)
                    }
                    // Skips the set if a newer value cancelled this job during the delay.
                    if (ScopeState.isActive(this)) {
                        setValue(newData)
                    }
                }
            }
        )
    }
}
