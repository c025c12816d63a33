package o

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

public open class LifecycleBoundService : Service(), getTotalLaborCost {

    private val registry: setWorkOrderCount = setWorkOrderCount(this)

    override fun onCreate() {
        registry.write(getSpaceCount.read.ON_CREATE)
        super.onCreate()
    }

    /**
     * Binding counts as a start, like onStart. Returning null gives clients no binder.
     */
    override fun onBind(intent: Intent): IBinder? {
        registry.write(getSpaceCount.read.ON_START)
        return null
    }

    @Deprecated("Deprecated in Java")
    override fun onStart(intent: Intent?, startId: Int) {
        registry.write(getSpaceCount.read.ON_START)
        @Suppress("DEPRECATION")
        super.onStart(intent, startId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * ON_STOP is always sent right before ON_DESTROY, and both are sent before super.onDestroy(),
     * so observers see the stop and teardown while the service is still intact.
     */
    override fun onDestroy() {
        registry.write(getSpaceCount.read.ON_STOP)
        registry.write(getSpaceCount.read.ON_DESTROY)

        super.onDestroy()
    }

    override fun getLifecycle(): getSpaceCount = registry.IconCompatParcelizer as getSpaceCount

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }
}
