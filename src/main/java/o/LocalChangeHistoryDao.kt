/*
 * Encodes a fill or stroke style as an Int; only fillStyle and strokeStyle can create instances,
 * and toString names them.
 */
package o

@Suppress("unused")
@JvmInline
value class LocalChangeHistoryDao private constructor(private val value: Int) {

    public override fun toString(): String = when (value) {
        FILL -> "Fill"
        STROKE -> "Stroke"
        else -> "Unknown"
    }

    companion object {
        private const val FILL = 0
        private const val STROKE = 1

        fun fillStyle() = LocalChangeHistoryDao(FILL)
        fun strokeStyle() = LocalChangeHistoryDao(STROKE)
    }
}
