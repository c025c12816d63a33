/*
 * When the watched view lifecycle reaches onDestroy, this frees what the delegate's current value
 * holds and then nulls it, so the next access builds a new value or throws.
 */
package util

import androidx.lifecycle.LifecycleOwner

import androidx.lifecycle.DefaultLifecycleObserver

/** Releases and clears the value held by [ViewLifecycleValue] once the fragment's view is destroyed. */
class ViewDestroyObserver internal constructor(
    private val owner: ViewLifecycleValue<*>
) : DefaultLifecycleObserver {

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        val value = owner.value
        // Each non-null entry in a ReleasableGroup's items is released and null entries are
        // skipped.
        if (value is ReleasableGroup<*>) {
            for (adapterEntity in value.items) {
                adapterEntity?.release()
            }
        }
        // A GlobalLayoutWatcher has its listener cleared and its layoutListener removed from each
        // of its two views that exists.
        if (value is GlobalLayoutWatcher) {
            value.setListener(null)
            value.primaryView?.viewTreeObserver?.removeOnGlobalLayoutListener(
                value.layoutListener
            )
            value.secondaryView?.viewTreeObserver?.removeOnGlobalLayoutListener(
                value.layoutListener
            )
        }
        owner.value = null
    }
}
