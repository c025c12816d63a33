package o

/**
 * Types of trace propagation styles available.
 */
enum class TracePropagation(val value: String) {
    /**
     * Each value string equals its constant's name.
     */
    DATADOG("DATADOG"),
    B3("B3"),
    B3MULTI("B3MULTI"),
    TRACECONTEXT("TRACECONTEXT")
}
