/*
 * Watches the accelerometer for a shake and, on one, overwrites the token held by an injected
 * TokenManager with an invalid, timestamped string. Construction registers the listener, and a
 * lifecycle observer unregisters it when the activity is destroyed. Each sensor event updates the
 * previous and current magnitudes and a decaying filtered delta, which decides when to fire.
 */
package o

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.branedex.kmm.common.TokenManager
import kotlin.math.sqrt
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Detects shakes from acceleration values and replaces the auth token with an invalid one. */
class GetPmTaskStepUseCaseImpl(
    private val activity: AppCompatActivity,
) : KoinComponent {

    /**
     * Resolved lazily, so TokenManager is first looked up when a shake fires.
     */
    private val tokenProvider: Lazy<TokenManager> = inject()

    private var sensorManager: SensorManager =
        activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Both magnitudes start at standard gravity, so a device at rest gives a delta near zero on
     * the first event.
     */
    private var lastAcceleration: Float = 9.80665f
    private var currentAcceleration: Float = 9.80665f
    private var filteredDelta: Float = 10f

    /** Sensor event listener that tracks the acceleration magnitude and reacts to shakes. */
    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val (x, y, z) = event.values
            lastAcceleration = currentAcceleration
            currentAcceleration = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
            val delta = currentAcceleration - lastAcceleration
            // Old value decays by 0.9 and the new delta adds on: from 10 at rest it falls to 9,
            // then a jump of 4 gives 9*0.9+4 = 12.1.
            filteredDelta = filteredDelta * 0.9f + delta
            // Checked on every event, so the token is replaced on each event while the filter
            // stays above 12.
            if (filteredDelta > 12) {
                clearToken()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
    }

    init {
        sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL,
        )
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = sensorManager.unregisterListener(sensorListener)
        })
    }

    /** Shows a toast and replaces the token held by [TokenManager] with an invalid one. */
    private fun clearToken() {
        Toast.makeText(ReportedByUserParams.instance(), "Shake detected : Token cleared", Toast.LENGTH_SHORT).show()
        val tokenManager = tokenProvider.value
        tokenManager.token = "invalid_token ${System.currentTimeMillis()}"
    }

    companion object
}
