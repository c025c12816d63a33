/*
 * Builds a float-typed reading from a generic Reading, taking its bounds, key and ranges from
 * ReadingMapper. The private constructor makes create the only way to get one. It yields null when
 * the data type isn't Float or when a required part is missing.
 */
package o

import com.branedex.kmm.core.global.ReadingDataType
import com.branedex.kmm.core.interfaces.data.Reading

/**
 * A reading of the float data type together with its bounds, value, key and ranges.
 */
public class FloatReading private constructor(
   public val bounds: ReadingBounds,
   public val value: Double,
   public val key: ReadingKey,
   public var range: ValueRange<Double>?,
   public var secondaryRange: ValueRange<Double>?
) {
    public companion object {
        public fun create(reading: Reading): FloatReading? {
            if (reading.readingDataType != ReadingDataType.Float) {
                return null
            }
            val bounds: ReadingBounds? = ReadingMapper.bounds(reading)
            val value = reading.value
            // The result is cast to a nullable ReadingKey, so a null result passes the cast and is
            // rejected by the check below.
            val key = ReadingMapper.dispatch(
                arrayOf<Any>(reading),
                1814822504, -1814822504, System.currentTimeMillis().toInt()
            ) as ReadingKey?
            val range: ValueRange<Double>? = ReadingMapper.range(reading)
            val secondaryRange: ValueRange<Double>? = ReadingMapper.secondaryRange(reading)
            // Bounds, value and key are required. Either range may be null, and both ranges stay
            // mutable after construction.
            if (bounds != null && value != null && key != null) {
                return FloatReading(bounds, value.toDouble(), key, range, secondaryRange)
            }
            return null
        }
    }
}
