package common

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Runs a block when a view has been laid out, while its lifecycle owner lives. */
object LayoutObserver {
    fun observe(view: View, owner: LifecycleOwner, repeat: Boolean, removeOnDestroy: Boolean, block: () -> Unit) {
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!repeat) view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        if (removeOnDestroy) {
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            })
        }
    }
}
