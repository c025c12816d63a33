/*
 * Serializes document keys as strings and rejects any key that holds a NUL character before it is
 * written. Decoding passes straight through to the built-in String serializer, so only the write
 * path checks the key.
 */
package core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object BsonDocumentKeySerializer : KSerializer<String>, KeySerializer {
    private val keyDescriptor = PrimitiveSerialDescriptor("BsonDocumentKey", PrimitiveKind.STRING)
    override val descriptor: SerialDescriptor
        get() = keyDescriptor

    public override fun deserialize(decoder: Decoder): String {
        return String.serializer().deserialize(decoder)
    }

    public override fun serialize(encoder: Encoder, value: String) {
        // The check runs before any encoding, so a rejected key writes nothing. For example, the
        // key a, NUL, b throws DocumentKeyException.
        if ('\u0000' in value)
            throw DocumentKeyException("Contains null byte")
        String.serializer().serialize(encoder, value)
    }
}
