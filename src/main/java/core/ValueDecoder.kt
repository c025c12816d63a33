/*
 * Reads typed primitives, strings and nested structures from a decoding source, and passes whole
 * values to kotlinx.serialization deserializers through decode.
 */
package core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

public interface ValueDecoder {
    public fun readDouble(): Double

    /**
     * Takes a descriptor, unlike the parameterless readInt below.
     */
    public fun readInt(descriptor: SerialDescriptor): Int

    public fun readBoolean(): Boolean

    public fun readVoid(): Void?

    public fun readLong(): Long

    public fun readString(): String

    public fun readFlag(): Boolean

    public fun readInt(): Int

    public fun readShort(): Short

    public fun readFloat(): Float

    public fun readByte(): Byte

    public fun <T> decode(deserializer: DeserializationStrategy<out T>): T

    /**
     * Returns a CompositeDecoder for reading the elements of a structured value described by
     * descriptor.
     */
    public fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder

    public fun readChar(): Char

    /**
     * Returns a ValueDecoder for reading the contents of an inline value.
     */
    public fun decodeInline(descriptor: SerialDescriptor): ValueDecoder
}
