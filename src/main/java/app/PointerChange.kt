/*
 * Represents one pointer's state in an input event: its id, current and previous uptime, position
 * and pressed flag, plus pressure, input type and scroll delta. Positions, scroll delta and event
 * offset are Longs that OffsetValue formats as offsets. Consumption is tracked in a mutable
 * ConsumedFlags pair, and copyWith produces a moved copy that keeps the source's flags object.
 * toString gives a readable dump of all of this.
 */
package app


class PointerChange(
    private val id: Long,
    private val uptimeMillis: Long,
    private val position: Long,
    private val pressed: Boolean,
    private val pressure: Float,
    @JvmField val previousUptimeMillis: Long,
    private val previousPosition: Long,
    private val previousPressed: Boolean,
    isInitiallyConsumed: Boolean,
    private val type: Int = InputKind.Companion.defaultKind(),
    private val scrollDelta: Long = OffsetValue.Companion.zero()
) {
    /**
     * The event offset defaults to zero and changes only through the secondary constructor or a
     * direct write to this public field.
     */
    @JvmField
    var eventOffset: Long = OffsetValue.Companion.zero()

    // Both consumption flags start from the same initial value.
    @JvmField
    var consumed: ConsumedFlags = ConsumedFlags(isInitiallyConsumed, isInitiallyConsumed)

    /**
     * Null means there are no historical points; toString prints it as an empty list.
     */
    @JvmField
    var historical: List<HistoricalPoint>? = null

    /**
     * Delegates to the primary constructor, then overwrites the historical list and event offset
     * that the primary leaves at null and zero.
     */
    constructor(id: Long, uptimeMillis: Long, position: Long, pressed: Boolean, pressure: Float, previousUptimeMillis: Long, previousPosition: Long, previousPressed: Boolean, isInitiallyConsumed: Boolean, type: Int, historical: List<HistoricalPoint>?, scrollDelta: Long, eventOffset: Long) : this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, isInitiallyConsumed, type, scrollDelta) {
        this.historical = historical
        this.eventOffset = eventOffset
    }

    fun id(): Long {
        return this.id
    }

    fun uptimeMillis(): Long {
        return this.uptimeMillis
    }

    fun position(): Long {
        return this.position
    }

    fun pressed(): Boolean {
        return this.pressed
    }

    fun pressure(): Float {
        return this.pressure
    }

    fun previousPosition(): Long {
        return this.previousPosition
    }

    fun previousPressed(): Boolean {
        return this.previousPressed
    }

    fun type(): Int {
        return this.type
    }

    fun scrollDelta(): Long {
        return this.scrollDelta
    }

    /**
     * The output labels follow the field names, except isConsumed, which is derived, and the id,
     * which is wrapped as PointerId(value=...).
     */
    override fun toString(): String {
        val builder = StringBuilder("PointerInputChange(id=")
        builder.append(StringBuilder("PointerId(value=").append(this.id).append(')').toString())
        builder.append(", uptimeMillis=")
        builder.append(this.uptimeMillis)
        builder.append(", position=")
        builder.append(OffsetValue.format(this.position))
        builder.append(", pressed=")
        builder.append(this.pressed)
        builder.append(", pressure=")
        builder.append(this.pressure)
        builder.append(", ")
        builder.append("previousUptimeMillis=")
        builder.append(this.previousUptimeMillis)
        builder.append(", previousPosition=")
        builder.append(OffsetValue.format(this.previousPosition))
        builder.append(", previousPressed=")
        builder.append(this.previousPressed)
        builder.append(", isConsumed=")
        // The change is reported as consumed when either flag of the pair is set.
        builder.append(this.consumed.primary || this.consumed.secondary)
        builder.append(", type=")
        builder.append(InputKind.describe(this.type))
        builder.append(", ")
        builder.append("historical=")
        builder.append(this.historical ?: emptyList<Nothing>() as List<*>)
        builder.append(",scrollDelta=")
        builder.append(OffsetValue.format(this.scrollDelta))
        builder.append(')')
        return builder.toString()
    }

    companion object {

        // Copies the change with new positions and history; the copy shares the original's consumption state.
        @JvmStatic
        fun copyWith(change: PointerChange, position: Long, previousPosition: Long, historical: List<HistoricalPoint>?): PointerChange {
            // false is passed only to satisfy the constructor; the flags it creates are replaced
            // on the next line. Uptimes, pressure, type, scroll delta and event offset come
            // unchanged from the source.
            val copy = PointerChange(change.id, change.uptimeMillis, position, change.pressed, change.pressure, change.previousUptimeMillis, previousPosition, change.previousPressed, false, change.type, historical, change.scrollDelta, change.eventOffset)
            copy.consumed = change.consumed
            return copy
        }
    }
}
