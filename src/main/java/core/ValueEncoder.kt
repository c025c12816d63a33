package core

import kotlinx.serialization.SerializationStrategy as ValueSerializer
import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import kotlinx.serialization.encoding.CompositeEncoder as CompositeWriter
import kotlinx.serialization.modules.SerializersModule as SerializerRegistry

interface ValueEncoder {
    fun beginStructure(descriptor: Descriptor): CompositeWriter

    fun encodeDouble(value: Double)

    fun encodeInt(value: Int)

    fun <T> encodeValue(serializer: ValueSerializer<in T>, value: T)

    fun encodeInline(descriptor: Descriptor): ValueEncoder

    fun encodeNull()

    fun encodeByte(value: Byte)

    fun encodeChar(value: Char)

    fun encodeShort(value: Short)

    fun encodeBoolean(value: Boolean)

    fun registry(): SerializerRegistry

    fun encodeFloat(value: Float)

    fun encodeString(value: String)

    fun <T> encodeNullableValue(serializer: ValueSerializer<in T>, value: T) {
        // A nullable descriptor means the serializer handles null itself, so the value passes
        // straight through.
        if (serializer.descriptor.isNullable) {
            encodeValue(serializer, value)
        } else if (value == null) {
            encodeNull()
        } else {
            // A non-null value of a non-nullable serializer gets a mark first, so a decoder can
            // tell it from an encoded null.
            encodeNotNullMark()
            encodeValue(serializer, value)
        }
    }

    fun encodeEnum(descriptor: Descriptor, index: Int)

    fun beginNested(descriptor: Descriptor): CompositeWriter

    fun encodeNotNullMark()

    fun encodeLong(value: Long)
}
