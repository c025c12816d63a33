package common

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs a block when a view has been laid out, for as long as its lifecycle owner lives: after the
 * first layout only when [once] is set, else after each one; [runIfLaidOut] runs it at once too when
 * the view already has its size.
 */
object LayoutObserver {

    fun observe(view: View, owner: LifecycleOwner, once: Boolean, runIfLaidOut: Boolean, block: () -> Unit) {
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (once) view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        })
        if (runIfLaidOut && view.isLaidOut) block()
    }
}
