/*
 * Defines the encoding contract for kotlinx.serialization values: primitives, enums, nulls, inline
 * values and structures. Its one default method, encodeNullableValue, decides how a possibly null
 * value is marked before it is written.
 */
package core

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.SerializersModule

interface ValueEncoder {
    fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder

    fun encodeDouble(value: Double)

    fun encodeInt(value: Int)

    fun <T> encodeValue(serializer: SerializationStrategy<in T>, value: T)

    fun encodeInline(descriptor: SerialDescriptor): ValueEncoder

    fun encodeNull()

    fun encodeByte(value: Byte)

    fun encodeChar(value: Char)

    fun encodeShort(value: Short)

    fun encodeBoolean(value: Boolean)

    fun registry(): SerializersModule

    fun encodeFloat(value: Float)

    fun encodeString(value: String)

    /**
     * There are three cases. A nullable descriptor passes the value straight to its serializer,
     * which then writes any null itself. A null value with a non-null descriptor writes
     * encodeNull. Any other value writes a not-null mark first and then the value.
     */
    fun <T> encodeNullableValue(serializer: SerializationStrategy<in T>, value: T) {
        if (serializer.descriptor.isNullable) {
            encodeValue(serializer, value)
        } else if (value == null) {
            encodeNull()
        } else {
            encodeNotNullMark()
            encodeValue(serializer, value)
        }
    }

    fun encodeEnum(descriptor: SerialDescriptor, index: Int)

    fun beginNested(descriptor: SerialDescriptor): CompositeEncoder

    fun encodeNotNullMark()

    fun encodeLong(value: Long)
}
