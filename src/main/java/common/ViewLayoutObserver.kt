package common

import android.view.View
import androidx.lifecycle.LifecycleOwner

object ViewLayoutObserver {
    /** Runs [block] after each layout of [view] while [owner] lives. */
    fun onLayoutChanged(view: View, owner: LifecycleOwner, block: () -> Unit) =
        LayoutObserver.observe(view, owner, once = false, runIfLaidOut = false, block = block)
}
