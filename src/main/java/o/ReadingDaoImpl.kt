/*
 * Computes scale factors from a source size to a destination size, both read through
 * EquipmentDaoImpl.width and height, and returns them as two packed Float ratios passed through
 * DataBaseVersion.of. Each strategy is a stateless singleton held in the companion, and each ratio
 * is the destination dimension divided by the source one, so a zero source dimension yields an
 * infinite or NaN ratio under Float division. Five strategies put one ratio in both halves, while
 * the bounds strategy keeps separate horizontal and vertical ratios. Only minRatio and
 * clampedRatio hand out a strategy.
 */
package o

import kotlin.math.max
import kotlin.math.min

interface ReadingDaoImpl {
    // Sizes and results are packed: the horizontal value in the high 32 bits, the vertical one in the low 32 bits.
    fun ratio(from: Long, to: Long): Long

    companion object RatioFactory {
        /**
         * Uniform scale that fits the source inside the destination: 200x100 to 100x100 gives
         * min(0.5, 1.0) = 0.5 in both halves.
         */
        private val minImpl: ReadingDaoImpl = object : ReadingDaoImpl {
            override fun ratio(from: Long, to: Long): Long {
                val ratio = min(
                    EquipmentDaoImpl.width(to) / EquipmentDaoImpl.width(from),
                    EquipmentDaoImpl.height(to) / EquipmentDaoImpl.height(
                        from
                    )
                )
                // toRawBits yields an Int, and the mask stops its sign extension from overwriting
                // the high half when the sign bit is set.
                return DataBaseVersion.of(
                    (ratio.toRawBits().toLong() shl 32) or (ratio.toRawBits().toLong() and 0xffffffffL)
                )
            }
        }

        /**
         * Uniform scale that covers the destination: the same 200x100 to 100x100 gives max(0.5,
         * 1.0) = 1.0.
         */
        private val maxImpl: ReadingDaoImpl = object : ReadingDaoImpl {
            override fun ratio(from: Long, to: Long): Long {
                val ratio = max(
                    EquipmentDaoImpl.width(to) / EquipmentDaoImpl.width(from),
                    EquipmentDaoImpl.height(to) / EquipmentDaoImpl.height(
                        from
                    )
                )
                return DataBaseVersion.of(
                    (ratio.toRawBits().toLong() shl 32) or (ratio.toRawBits().toLong() and 0xffffffffL)
                )
            }
        }

        private val clampedImpl: ReadingDaoImpl = object : ReadingDaoImpl {
            override fun ratio(from: Long, to: Long): Long {
                // No scaling when the source already fits into the destination
                if (
                    EquipmentDaoImpl.width(from)
                    <= EquipmentDaoImpl.width(to)
                    && EquipmentDaoImpl.height(from)
                    <= EquipmentDaoImpl.height(to)
                ) {
                    // Example: 50x50 into 100x100 returns 1.0 here, where minImpl would give 2.0,
                    // so this strategy never enlarges.
                    return DataBaseVersion.of(
                        (1F.toRawBits().toLong() shl 32) or (1F.toRawBits().toLong() and 0xffffffffL)
                    )
                }
                // Reached only when a source dimension exceeds the destination, so the result is
                // below 1: 200x50 into 100x100 gives min(0.5, 2.0) = 0.5.
                val ratioWidth: Float =
                    EquipmentDaoImpl.width(to) / EquipmentDaoImpl.width(
                        from
                    )
                val ratioHeight: Float = EquipmentDaoImpl.height(to) / EquipmentDaoImpl.height(
                    from
                )
                val ratio = min(ratioWidth, ratioHeight)
                return DataBaseVersion.of(
                    (ratio.toRawBits().toLong() shl 32) or (ratio.toRawBits().toLong() and 0xffffffffL)
                )
            }
        }

        /**
         * Scales by height alone, ignoring width: 200x100 to 100x300 gives 3.0 in both halves.
         */
        private val heightRatioImpl: ReadingDaoImpl = object : ReadingDaoImpl {
            override fun ratio(from: Long, to: Long): Long {
                val ratio = EquipmentDaoImpl.height(to) / EquipmentDaoImpl.height(from)
                return DataBaseVersion.of(
                    (ratio.toRawBits().toLong() shl 32) or (ratio.toRawBits().toLong() and 0xffffffffL)
                )
            }
        }

        /**
         * Width-only counterpart: the same 200x100 to 100x300 gives 0.5 in both halves.
         */
        private val widthRatioImpl: ReadingDaoImpl = object : ReadingDaoImpl {
            override fun ratio(from: Long, to: Long): Long {
                val ratio = EquipmentDaoImpl.width(to) / EquipmentDaoImpl.width(from)
                return DataBaseVersion.of(
                    (ratio.toRawBits().toLong() shl 32) or (ratio.toRawBits().toLong() and 0xffffffffL)
                )
            }
        }

        /**
         * Kotlin runs companion initializers in textual order, so this runs after the five
         * properties above are set and before boundsRatioImpl.
         */
        init {
            FilterDao()
        }

        private val boundsRatioImpl: ReadingDaoImpl = object : ReadingDaoImpl {
            override fun ratio(from: Long, to: Long): Long {
                val ratioWidth =
                    EquipmentDaoImpl.width(to) / EquipmentDaoImpl.width(from)
                val ratioHeight = EquipmentDaoImpl.height(to) / EquipmentDaoImpl.height(
                    from
                )
                // Unlike the other strategies, the halves differ: 200x100 to 100x300 packs 0.5 in
                // the high half and 3.0 in the low half.
                return DataBaseVersion.of(
                    (ratioWidth.toRawBits().toLong() shl 32) or (ratioHeight.toRawBits().toLong() and 0xffffffffL)
                )
            }
        }

        /**
         * Both accessors return the same shared instance on every call.
         */
        fun minRatio(): ReadingDaoImpl {
            return minImpl
        }

        fun clampedRatio(): ReadingDaoImpl {
            return clampedImpl
        }
    }
}
