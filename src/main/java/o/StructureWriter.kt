package o

import kotlinx.serialization.SerializationStrategy as enumId
import kotlinx.serialization.descriptors.SerialDescriptor as errorWithClassName
import kotlinx.serialization.encoding.Encoder as getExistingCtor

interface StructureWriter {
    fun writeInt(descriptor: errorWithClassName, index: Int, value: Int)

    fun writeLong(descriptor: errorWithClassName, index: Int, value: Long)

    fun <T> writeElement(descriptor: errorWithClassName, index: Int, strategy: enumId<in T>, value: T)

    fun finish(descriptor: errorWithClassName)

    fun writeDouble(descriptor: errorWithClassName, index: Int, value: Double)

    fun elementWriter(descriptor: errorWithClassName, index: Int): getExistingCtor

    fun writeByte(descriptor: errorWithClassName, index: Int, value: Byte)

    fun <T> writeValue(descriptor: errorWithClassName, index: Int, strategy: enumId<in T>, value: T)

    fun writeShort(descriptor: errorWithClassName, index: Int, value: Short)

    fun writeBoolean(descriptor: errorWithClassName, index: Int, value: Boolean)

    fun writeFloat(descriptor: errorWithClassName, index: Int, value: Float)

    fun writeString(descriptor: errorWithClassName, index: Int, value: String)

    fun writeChar(descriptor: errorWithClassName, index: Int, value: Char)

    fun shouldWrite(descriptor: errorWithClassName, index: Int): Boolean
}
