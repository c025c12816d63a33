/*
 * Keeps a ReleaseListenerHolder on each view through a view tag, creating it on first access. It
 * uses that holder to register listeners and to release whole view subtrees. A separate tag marks
 * views as excluded, and isExcluded reports whether any ancestor carries that mark.
 */
package app

import android.view.View
import android.view.ViewGroup

object ViewPooling {
    // view tag ids
    private const val holderTagKey = 2131363157
    private const val excludedTagKey = 2131362718

    @JvmStatic
    fun addListener(view: View, listener: ReleaseListener) {
        holderOf(view).listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(view: View, listener: ReleaseListener) {
        holderOf(view).listeners.remove(listener)
    }

    @JvmStatic
    fun markExcluded(view: View) {
        view.setTag(excludedTagKey, true)
    }

    @JvmStatic
    fun isExcluded(view: View): Boolean {
        // Only ancestors are checked, so a view's own mark does not make it excluded.
        return generateSequence(view.parent) { it.parent }.any { ancestor ->
            (ancestor as? View)?.getTag(excludedTagKey) == true
        }
    }

    @JvmStatic
    fun detachTree(view: View) {
        sequence {
            yield(view)
            if (view is ViewGroup) yieldAll(view.descendants)
        }
            .forEach { v ->
                holderOf(v).release()
            }
    }

    // Releases every view below the group, not the group itself.
    @JvmStatic
    fun detachChildren(view: ViewGroup) {
        view.descendants.forEach { v ->
            holderOf(v).release()
        }
    }

    /**
     * Every caller, including removeListener and the detach methods, leaves a holder attached to
     * each view it touches.
     */
    private fun holderOf(view: View): ReleaseListenerHolder {
        val key = holderTagKey
        val tag = view.getTag(key) as ReleaseListenerHolder?
        return if (tag != null) {
            tag
        } else {
            val holder = ReleaseListenerHolder()
            view.setTag(key, holder)
            holder
        }
    }
}
