/*
 * Holds an uptime timestamp and a packed position; originalEventPosition starts at
 * PackedPosition.zero() unless the internal three-argument constructor sets it.
 */
package o

/**
 * A position recorded at a given uptime.
 */
class HistoricalChange(
    val uptimeMillis: Long,
    val position: Long
) {

    @JvmField
    var originalEventPosition: Long = PackedPosition.zero()

    internal constructor(
        timeMillis: Long,
        position: Long,
        originalEventPosition: Long
    ) : this(timeMillis, position) {
        this.originalEventPosition = originalEventPosition
    }

    /**
     * Position is shown through PackedPosition.format, and originalEventPosition is left out.
     */
    override fun toString(): String {
        return "HistoricalChange(uptimeMillis=" + uptimeMillis + ", " +
            "position=" + PackedPosition.format(position) + ")"
    }
}
