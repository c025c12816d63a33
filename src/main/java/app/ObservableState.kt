/*
 * The listener set is guarded by lock. Adding the first listener computes initialState and calls
 * onActive, and removing the last one calls onInactive. setValue stores a new value and hands a
 * copy of the listener list to the executor's diskIO for notification.
 */
package app

import android.content.Context

/**
 * Holds a state and notifies registered listeners on an executor when it changes.
 */
abstract class ObservableState<T> protected constructor(
    context: Context,
    private val executor: ExecutorProvider
) {
    private val appContext: Context = context.applicationContext
    private val lock = Any()
    private val listeners = mutableSetOf<Listener<T>>()
    private var state: T? = null

    abstract fun initialState(): T
    abstract fun onActive()
    abstract fun onInactive()

    protected fun context(): Context = appContext

    fun addListener(listener: Listener<T>) {
        synchronized(lock) {
            // A listener that is already present is ignored; a new one receives the current state
            // at once on the calling thread.
            if (listeners.add(listener)) {
                if (listeners.size == 1) {
                    state = initialState()
                    Logger.get().log(LogTags.tag(), "${javaClass.simpleName}: initial state = $state")
                    onActive()
                }
                @Suppress("UNCHECKED_CAST")
                listener.onChanged(state as T)
            }
        }
    }

    fun removeListener(listener: Listener<T>) {
        synchronized(lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                onInactive()
            }
        }
    }

    fun setValue(value: T) {
        synchronized(lock) {
            // A value equal to the current one is dropped without notifying anyone.
            if (state == null || state != value) {
                state = value
                // snapshot the listeners so they are notified outside the lock
                val listeners = listeners.toList()
                executor.diskIO().execute {
                    dispatch(listeners, this)
                }
            }
        }
    }

    private companion object {
        /**
         * Reads the holder's state when the task runs, so each listener gets whatever value is
         * current at that moment.
         */
        fun <S> dispatch(list: List<Listener<S>>, stateHolder: ObservableState<S>) {
            list.forEach { listener ->
                @Suppress("UNCHECKED_CAST")
                listener.onChanged(stateHolder.state as S)
            }
        }
    }
}
