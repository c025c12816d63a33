/*
 * Declares the writing side of a structured encoder, matching StructureReader. Every write takes
 * the SerialDescriptor and the index of the element, plus one primitive, String or value;
 * writeElement and writeValue encode through a SerializationStrategy. elementWriter returns an
 * Encoder for a single element, shouldWrite answers per element as a Boolean, and finish takes the
 * descriptor.
 */
package o

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

interface StructureWriter {
    fun writeInt(descriptor: SerialDescriptor, index: Int, value: Int)

    fun writeLong(descriptor: SerialDescriptor, index: Int, value: Long)

    fun <T> writeElement(descriptor: SerialDescriptor, index: Int, strategy: SerializationStrategy<in T>, value: T)

    fun finish(descriptor: SerialDescriptor)

    fun writeDouble(descriptor: SerialDescriptor, index: Int, value: Double)

    fun elementWriter(descriptor: SerialDescriptor, index: Int): Encoder

    fun writeByte(descriptor: SerialDescriptor, index: Int, value: Byte)

    fun <T> writeValue(descriptor: SerialDescriptor, index: Int, strategy: SerializationStrategy<in T>, value: T)

    fun writeShort(descriptor: SerialDescriptor, index: Int, value: Short)

    fun writeBoolean(descriptor: SerialDescriptor, index: Int, value: Boolean)

    fun writeFloat(descriptor: SerialDescriptor, index: Int, value: Float)

    fun writeString(descriptor: SerialDescriptor, index: Int, value: String)

    fun writeChar(descriptor: SerialDescriptor, index: Int, value: Char)

    fun shouldWrite(descriptor: SerialDescriptor, index: Int): Boolean
}
