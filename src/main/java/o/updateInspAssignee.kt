package o

import androidx.compose.ui.graphics.Color

/**
 * Java's way to Compose's Color value-class constructor (its JVM name, constructor-impl, is not a
 * Java name): PmTaskDetailsUseCase builds its packed colours through it.
 */
object updateInspAssignee {
    @JvmStatic
    fun colorOf(bits: Long): Long = Color(bits.toULong()).value.toLong()
}

/** Java's way to the ULong value-class constructor. */
object useTagId {
    @JvmStatic
    fun toUnsignedValue(value: Long): Long = value.toULong().toLong()
}
