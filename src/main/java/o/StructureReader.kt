package o

import kotlinx.serialization.DeserializationStrategy as cmp_LE
import kotlinx.serialization.descriptors.SerialDescriptor as errorWithClassName
import kotlinx.serialization.encoding.Decoder as getElemFunctionAndThis
import kotlinx.serialization.modules.SerializersModule as SecureCaller2

internal interface StructureReader {
    fun readChar(descriptor: errorWithClassName, index: Int): Char

    fun readDouble(descriptor: errorWithClassName, index: Int): Double

    fun finish(descriptor: errorWithClassName)

    fun readShort(descriptor: errorWithClassName, index: Int): Short

    fun readString(descriptor: errorWithClassName, index: Int): String

    fun readInt(descriptor: errorWithClassName, index: Int): Int

    fun isSequential(): Boolean

    fun elementReader(descriptor: errorWithClassName, index: Int): getElemFunctionAndThis

    fun readLong(descriptor: errorWithClassName, index: Int): Long

    fun getContext(): SecureCaller2

    fun readFloat(descriptor: errorWithClassName, index: Int): Float

    fun readIndex(descriptor: errorWithClassName): Int

    fun <T> readElement(descriptor: errorWithClassName, index: Int, strategy: cmp_LE<out T>, previousValue: T): T

    fun readByte(descriptor: errorWithClassName, index: Int): Byte

    fun <T> readValue(descriptor: errorWithClassName, index: Int, strategy: cmp_LE<out T>, previousValue: T): T

    fun readBoolean(descriptor: errorWithClassName, index: Int): Boolean

    companion object
}
