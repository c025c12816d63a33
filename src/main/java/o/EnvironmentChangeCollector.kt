package o

import com.branedex.kmm.core.global.PrismEnvironment
import kotlinx.coroutines.flow.FlowCollector

/** Follows the server environment that the app uses: RUM tags its events with the current one. */
object EnvironmentChangeCollector : FlowCollector<PrismEnvironment> {
    override suspend fun emit(value: PrismEnvironment) {
        RealUserMonitoring.get()?.attributes?.put("environment", value.shortName ?: value.name)
    }
}
