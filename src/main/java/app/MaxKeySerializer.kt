/*
 * Converts the single max-key value to and from a one-element structure whose `$maxKey` must be 1.
 * Only document and stream encoders and decoders are accepted, and both are handed to the nested
 * structure serializer; others throw. Decoding checks that `$maxKey` was read, then that it equals
 * 1.
 */
package app

/**
 * Serializes [MaxKeyValue] through [MaxKeyJson] for the supported encoders and decoders.
 */
object MaxKeySerializer : ValueSerializer<MaxKeyValue>, SerializerMarker {
    override val descriptor: TypeDescriptor =
        MaxKeyJson.serializer().descriptor

    private val serializer: ValueSerializer<MaxKeyJson> =
        MaxKeyJson.serializer()

    /**
     * Ignores the receiver: every value encodes with the default, so the output always has
     * `$maxKey` 1.
     */
    private fun MaxKeyValue.toJson(): MaxKeyJson = MaxKeyJson()

    override fun deserialize(decoder: ValueDecoder): MaxKeyValue = when (decoder) {
        is DocumentDecoder -> serializer.deserialize(decoder).toValue()
        is StreamDecoder -> serializer.deserialize(decoder).toValue()
        else -> throw SerializationFailure("Unknown decoder type: $decoder")
    }

    override fun serialize(encoder: ValueEncoder, value: MaxKeyValue) = when (encoder) {
        is DocumentEncoder -> serializer.serialize(encoder, value.toJson())
        is StreamEncoder -> serializer.serialize(encoder, value.toJson())
        else -> throw SerializationFailure("Unknown encoder type: $encoder")
    }

    @SerializableValue
    data class MaxKeyJson constructor(
        /**
         * The `$maxKey` element; it must be 1.
         */
        val maxKey: Int = 1,
    ) {
        init {
            // Runs on every construction, so a decoded 0 or 2 fails here after the presence check
            // passes.
            require(maxKey == 1) { "maxKey must equal 1" }
        }

        /**
         * Used by [Serializer]; fails when the `$maxKey` element was not read.
         */
        @GeneratedApi
        constructor(seenFields: Int, maxKey: Int) : this(
            maxKey.also {
                // Bit 0 marks `$maxKey` as read. An empty structure leaves seenFields at 0, and 0
                // and 1 is 0, so the missing-field error is thrown before the value check.
                if (1 != (seenFields and 1)) {
                    MissingFieldErrors.throwMissingField(seenFields, 1, Serializer.descriptor)
                }
            }
        )

        /**
         * Every max key maps to the single [MaxKeyValue].
         */
        fun toValue(): MaxKeyValue = MaxKeyValue

        @GeneratedApi
        internal object Serializer : GeneratedValueSerializer<MaxKeyJson> {
            override val descriptor: TypeDescriptor = GeneratedDescriptor(
                "org.mongodb.kbson.serialization.BsonMaxKeySerializer.BsonValueJson",
                this,
                1
            ).apply {
                // Element 0, marked not optional; the read and write calls use this index.
                addElement("\$maxKey", false)
            }

            override fun childSerializers(): Array<ValueSerializer<*>> = arrayOf(IntValueSerializer)

            override fun deserialize(decoder: ValueDecoder): MaxKeyJson {
                val input = decoder.beginStructure(descriptor)
                var reading = true
                var seenFields = 0
                // Placeholder only: when the element is absent, the mask check fails before this 0
                // reaches the value check.
                var maxKey = 0
                while (reading) {
                    // Reads until the decoder returns -1; any index other than 0 is not in the
                    // descriptor and aborts the read.
                    when (val index = input.nextElementIndex(descriptor)) {
                        -1 -> reading = false
                        0 -> {
                            maxKey = input.readIntElement(descriptor, 0)
                            seenFields = 1
                        }
                        else -> throw UnknownElementError(index)
                    }
                }
                input.endStructure(descriptor)
                return MaxKeyJson(seenFields, maxKey)
            }

            override fun serialize(encoder: ValueEncoder, value: MaxKeyJson) {
                encoder.beginStructure(descriptor).apply {
                    writeSelf(value, this, descriptor)
                    endStructure(descriptor)
                }
            }
        }

        companion object {

            /**
             * Returns the serializer for [MaxKeyJson].
             */
            fun serializer(): ValueSerializer<MaxKeyJson> = Serializer

            /**
             * Writes the `$maxKey` element of [self] to the given [output].
             */
            fun writeSelf(self: MaxKeyJson, output: StructureWriter, descriptor: TypeDescriptor) {
                // Index 0 matches the single element added to the descriptor.
                output.writeIntElement(descriptor, 0, self.maxKey)
            }
        }
    }
}
