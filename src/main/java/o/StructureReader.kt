/*
 * Declares the reading side of a structured decoder. Every per-element read takes the
 * SerialDescriptor of the structure and the index of the element, and returns one primitive, one
 * String or one decoded value. readIndex takes only the descriptor and returns an Int index;
 * readElement and readValue decode through a DeserializationStrategy and also receive a previous
 * value. elementReader returns a Decoder for a single element, and finish takes the descriptor.
 */
package o

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.SerializersModule

internal interface StructureReader {
    fun readChar(descriptor: SerialDescriptor, index: Int): Char

    fun readDouble(descriptor: SerialDescriptor, index: Int): Double

    fun finish(descriptor: SerialDescriptor)

    fun readShort(descriptor: SerialDescriptor, index: Int): Short

    fun readString(descriptor: SerialDescriptor, index: Int): String

    fun readInt(descriptor: SerialDescriptor, index: Int): Int

    fun isSequential(): Boolean

    fun elementReader(descriptor: SerialDescriptor, index: Int): Decoder

    fun readLong(descriptor: SerialDescriptor, index: Int): Long

    fun getContext(): SerializersModule

    fun readFloat(descriptor: SerialDescriptor, index: Int): Float

    fun readIndex(descriptor: SerialDescriptor): Int

    fun <T> readElement(descriptor: SerialDescriptor, index: Int, strategy: DeserializationStrategy<out T>, previousValue: T): T

    fun readByte(descriptor: SerialDescriptor, index: Int): Byte

    fun <T> readValue(descriptor: SerialDescriptor, index: Int, strategy: DeserializationStrategy<out T>, previousValue: T): T

    fun readBoolean(descriptor: SerialDescriptor, index: Int): Boolean

    companion object
}
