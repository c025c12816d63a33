/*
 * Serializes a document object as a string-keyed map of data elements. Only the document and
 * element encoders and decoders are accepted.
 */
package o

object AnySerializer : KSerializer<DataObject>, SerialStrategy {
    private val mapSerializer: KSerializer<Map<String, DataElement>> =
        KeyValueSerializer(StringKeySerializer, DataElementSerializer)

    override val descriptor = mapSerializer.descriptor

    override fun deserialize(decoder: Decoder): DataObject {
        if (decoder !is DocumentDecoder && decoder !is ElementDecoder) {
            throw SerializationFailure("Unknown decoder type: $decoder")
        }
        val element = DataElementSerializer.decodeElement(decoder)
        // The decoded element may be of any kind, so its kind is checked against DOCUMENT before
        // the cast below.
        element.requireKind(DataKind.DOCUMENT)
        return element as DataObject
    }

    override fun serialize(encoder: Encoder, value: DataObject) {
        serializeObject(encoder, value)
    }

    @JvmStatic
    fun serializeObject(encoder: Encoder, value: DataObject) {
        if (encoder !is DocumentEncoder && encoder !is ElementEncoder) {
            throw SerializationFailure("Unknown encoder type: $encoder")
        }
        // Encoding uses the same map serializer whose descriptor this object exposes.
        mapSerializer.serialize(encoder, value)
    }
}
