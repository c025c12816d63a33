/*
 * Turns events from a view into calls of a callback that are tied to a lifecycle owner.
 * Construction alone subscribes: it picks the view's immediateChanges or changes flow, conflates
 * it and observes it as LiveData under the owner. The companion functions only forward their
 * arguments to the constructor, and create fixes a repeating, immediate subscription.
 */
package o

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.conflate
import java.lang.ref.WeakReference

class DeletePmTaskListUseCase(
    view: View,
    private val owner: LifecycleOwner,
    private val once: Boolean,
    private val immediate: Boolean,
    private val onDone: () -> Unit
) {
    /**
     * Only a weak reference is kept as a field, so the instance does not hold the view once
     * construction is done.
     */
    private val viewRef = WeakReference(view)

    init {
        // Calls onDone for each event of the view; with once set, only for the first one
        viewRef.get()?.let { view ->
            val livedata = if (immediate) {
                // conflate drops intermediate events when the observer falls behind and delivers
                // only the latest. asLiveData collects the flow in the owner's lifecycle scope
                // context while the LiveData has an active observer.
                view.immediateChanges().conflate().asLiveData(owner.lifecycleScope.coroutineContext)
            } else {
                view.changes().conflate().asLiveData(owner.lifecycleScope.coroutineContext)
            }

            livedata.observe(
                owner,
                object : Observer<Unit> {
                    override fun onChanged(t: Unit) {
                        onDone.invoke()
                        if (once) {
                            // Removing this observer needs the object expression above, because a
                            // lambda could not refer to itself as this.
                            livedata.removeObserver(this)
                        }
                    }
                }
            )
        }
    }

    companion object {
        fun create(
            view: View,
            owner: LifecycleOwner,
            onDone: () -> Unit,
        ): DeletePmTaskListUseCase {
            return observeScroll(view, owner, false, true, onDone)
        }

        fun observeScroll(
            view: View,
            owner: LifecycleOwner,
            once: Boolean,
            immediate: Boolean,
            onTaskCreateSuccess: () -> Unit,
        ): DeletePmTaskListUseCase {
            return DeletePmTaskListUseCase(
                view, owner, once, immediate, onTaskCreateSuccess
            )
        }
    }
}
