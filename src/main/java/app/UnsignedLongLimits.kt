package app

import java.math.BigInteger

/**
 * BigInteger is used because Long cannot reach 2^64 - 1.
 */
object UnsignedLongLimits {
    // Largest unsigned 64-bit value, 2^64 - 1
    private val maxValue = BigInteger("ffffffffffffffff", 16)
}
