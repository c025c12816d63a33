// Stand-in for the Datadog SDK's tracing (the Trace feature and AndroidTracer, the SDK's OpenTracing
// tracer), which is not served; its copy in the tree (o/BuildingRepositoryImpl.kt) needs the
// tracer core that the tree lacks. A plain stand-in with only the members that the app calls: the
// feature registers with the core, the tracer is OpenTracing's no-op tracer and nothing is sent.
package o

import io.opentracing.Tracer
import io.opentracing.noop.NoopTracerFactory

class TraceSettings(val customEndpoint: String?, val eventMapper: Any?, val networkInfoEnabled: Boolean) {
    class Builder {
        var customEndpoint: String? = null
        var eventMapper: Any? = null
        var read: Boolean = true
    }
}

/** The tracing feature (Trace.enable). */
class TraceFeature(val settings: TraceSettings) : MonitoringFeature {
    override val name: String = "tracing"

    companion object {
        @JvmStatic
        fun enable(settings: TraceSettings) {
            (HasAssigneeData.getInstance() as HasCommentsCompanion).register(TraceFeature(settings))
        }
    }
}

/** AndroidTracer, built over a core. */
class BuildingRepositoryImpl private constructor(val core: HasCommentsCompanion) {

    fun tracer(): Tracer = NoopTracerFactory.create()

    /** AndroidTracer.Builder; bit 1 of mask takes the default core. */
    class TracerBuilder(sdkCore: HasAssignableUsersCompanion?, mask: Int, marker: Any?) {
        private val core = (if (mask and 1 != 0) HasAssigneeData.getInstance() else sdkCore!!) as HasCommentsCompanion

        fun write(): BuildingRepositoryImpl = BuildingRepositoryImpl(core)
    }
}
