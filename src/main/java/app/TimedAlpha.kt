/*
 * Holds an alpha, a duration in milliseconds and an optional payload, and resolves them into a
 * ResolvedTimedAlpha through a converter.
 */
package app

internal class TimedAlpha<T>(
    val alpha: Float = 1F,
    val durationMs: Float = 1500F,
    val payload: T? = null
): ValueSpec<T> {

    /**
     * Only the payload is converted, and only when non-null; alpha and duration pass through
     * unchanged.
     */
    override fun resolve(converter: ValueConverter): ResolvedValueSpec =
        ResolvedTimedAlpha(
            alpha,
            durationMs,
            payload?.let { converter.forwardConversion().invoke(it) }
        )

    override fun equals(other: Any?): Boolean =
        other is TimedAlpha<*> &&
            other.alpha == alpha &&
            other.durationMs == durationMs &&
            other.payload == payload

    /**
     * A null payload hashes to 0, consistent with equals treating two null payloads as equal.
     */
    override fun hashCode(): Int =
        (payload.hashCode() * 31 + alpha.hashCode()) * 31 + durationMs.hashCode()
}
