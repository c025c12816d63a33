package common

import android.util.Log
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

/** Logs each lifecycle event of the owner it observes under the owner's tag. */
class LifecycleLogger(private val tag: String) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Log.d(tag, event.name)
    }
}
