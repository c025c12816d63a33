/*
 * Forwards lifecycle start, stop and destroy events to a set of listeners. It registers itself
 * with the lifecycle on construction. Each event passes the set through Workflow.snapshot before
 * notifying listeners. On destroy it unregisters itself.
 */
package o

import java.util.HashSet

internal class MobileAssignees(
    /**
     * The lifecycle we should observe.
     */
    private val lifecycle: ComponentLifecycle
) : MobileAssigneesCompanion, LifecycleWatcher {
    private val listeners: MutableSet<LifecycleCallbackListener> = HashSet()

    init {
        lifecycle.register(this)
    }

    @HandlesEvent(event = ComponentLifecycle.LifecycleEvent.ON_START)
    fun onStart(@Suppress("UNUSED_PARAMETER") owner: LifecycleProvider) {
        Workflow.snapshot(listeners).forEach { one -> one.onStart() }
    }

    @HandlesEvent(event = ComponentLifecycle.LifecycleEvent.ON_STOP)
    fun onStop(@Suppress("UNUSED_PARAMETER") owner: LifecycleProvider) {
        Workflow.snapshot(listeners).forEach { one -> one.onStop() }
    }

    @HandlesEvent(event = ComponentLifecycle.LifecycleEvent.ON_DESTROY)
    fun onDestroy(owner: LifecycleProvider) {
        Workflow.snapshot(listeners).forEach { one -> one.onDestroy() }
        // Unregisters through the lifecycle of the owner passed with the event, not through the
        // constructor's lifecycle field.
        owner.getLifecycle().unregister(this)
    }

    /**
     * A new listener is told the current state at once: onDestroy when destroyed, onStart at
     * STARTED or later, and onStop for any earlier state. Adding a listener already present keeps
     * one set entry, but still calls it again.
     */
    override fun addListener(one: LifecycleCallbackListener) {
        listeners += one
        if (lifecycle.currentState() == ComponentLifecycle.LifecycleState.DESTROYED) {
            one.onDestroy()
        } else if (lifecycle.currentState() >= ComponentLifecycle.LifecycleState.STARTED) {
            one.onStart()
        } else {
            one.onStop()
        }
    }

    override fun removeListener(one: LifecycleCallbackListener) {
        listeners -= one
    }
}
