/*
 * Serializes single characters by handing them straight to the encoder and decoder, and describes
 * them as a primitive of char kind.
 */
package app

internal object CharSerializer : ValueSerializer<Char> {

    /**
     * Built once and returned from every read of descriptor.
     */
    private val charDescriptor: ValueDescriptor =
        PrimitiveValueDescriptor("kotlin.Char", PrimitiveValueKind.CharKind)

    override val descriptor: ValueDescriptor get() = charDescriptor
    override fun serialize(encoder: ValueEncoder, value: Char) = encoder.encodeChar(value)
    override fun deserialize(decoder: ValueDecoder) = decoder.decodeChar()
}
