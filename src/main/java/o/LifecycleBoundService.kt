/*
 * Makes a service act as a lifecycle owner by passing lifecycle events to a registry object as the
 * service's callbacks run. Creation sends ON_CREATE, and binding or the deprecated start callback
 * sends ON_START. Destruction sends ON_STOP, then ON_DESTROY, before the platform's own teardown.
 * The lifecycle that observers see is read from a field of that registry.
 */
package o

import androidx.lifecycle.LifecycleOwner

import androidx.lifecycle.Lifecycle

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

public open class LifecycleBoundService : Service(), LifecycleOwner {

    private val registry: setWorkOrderCount = setWorkOrderCount(this)

    override fun onCreate() {
        registry.write(Lifecycle.Event.ON_CREATE)
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        registry.write(Lifecycle.Event.ON_START)
        // No binder is returned, so clients can't bind unless a subclass overrides this.
        return null
    }

    @Deprecated("Deprecated in Java")
    override fun onStart(intent: Intent?, startId: Int) {
        registry.write(Lifecycle.Event.ON_START)
        @Suppress("DEPRECATION")
        super.onStart(intent, startId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        registry.write(Lifecycle.Event.ON_STOP)
        registry.write(Lifecycle.Event.ON_DESTROY)

        super.onDestroy()
    }

    override fun getLifecycle(): Lifecycle = registry.IconCompatParcelizer as Lifecycle

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }
}
