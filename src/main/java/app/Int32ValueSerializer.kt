/*
 * Serializes an Int32Value as a one-field structure whose field, $numberInt, holds the integer as
 * decimal text, and accepts only JSON and BSON encoders and decoders. serialize and deserialize
 * delegate to the nested JsonValue serializer, which writes or reads that string. The outer object
 * converts between the string and Int32Value. The nested serializer's init block builds the
 * descriptor once, and the outer object reuses it.
 */
package app

object Int32ValueSerializer : ValueSerializer<Int32Value>, SerializerMarker {
    private val jsonValueSerializer: ValueSerializer<JsonValue> = JsonValue.serializer()
    private val valueDescriptor: TypeDescriptor =
        jsonValueSerializer.descriptor

    override fun deserialize(decoder: ValueDecoder): Int32Value {
        // Any other decoder type is rejected with SerializerException before anything is read.
        val value = when (decoder) {
            is JsonValueDecoder, is BsonValueDecoder -> jsonValueSerializer.deserialize(decoder)
            else -> throw SerializerException("Unknown decoder type: $decoder")
        }
        // toInt throws NumberFormatException if the text is not a decimal that fits in 32 bits,
        // for example "2147483648".
        return Int32Value(value.number.toInt())
    }

    override val descriptor: TypeDescriptor
        get() = valueDescriptor

    override fun serialize(encoder: ValueEncoder, value: Int32Value) {
        encodeValue(
            encoder,
            value
        )
    }

    fun encodeValue(encoder: ValueEncoder, value: Int32Value) {
        when (encoder) {
            is JsonValueEncoder, is BsonValueEncoder -> jsonValueSerializer.serialize(
                encoder,
                JsonValue(value)
            )
            else -> throw SerializerException("Unknown encoder type: $encoder")
        }
    }

    private data class JsonValue private constructor(val number: String) {
        /**
         * Stores the number as its decimal string, so 42 becomes "42".
         */
        constructor(value: Int32Value) : this(value.value.toString())

        object JsonValueSerializer : GeneratedValueSerializer<JsonValue> {
            override val descriptor: TypeDescriptor
            override fun childSerializers(): Array<ValueSerializer<*>> {
                return arrayOf(TextSerializer)
            }

            override fun deserialize(decoder: ValueDecoder): JsonValue {
                val desc = descriptor
                val structure = decoder.openStructure(desc)
                var number: String? = null
                // decoding is a loop flag, and seen is a bitmask whose bit 0 records that element
                // 0 was read.
                var decoding: Int = 1
                var seen = 0
                while (decoding != 0) {
                    val index = structure.nextElementIndex(desc)
                    when {
                        // An index of -1 means no elements remain in the structure.
                        index == -1 -> decoding = 0
                        index == 0 -> {
                            number = structure.readString(desc, 0)
                            seen = 1
                        }
                        else -> throw UnexpectedFieldException(index)
                    }
                }

                // finish runs before the missing-field check, so the structure is closed even when
                // that check throws.
                structure.finish(desc)
                // the single element is required
                if (1 != (seen and 1)) {
                    SerialChecks.throwMissingFields(seen, 1, descriptor)
                }
                // The check above ensures number was assigned, so the non-null assertion holds.
                return JsonValue(number!!)
            }

            override fun serialize(encoder: ValueEncoder, value: JsonValue) {
                val desc = descriptor
                val elements = encoder.openStructure(desc)
                writeSelf(
                    value,
                    elements,
                    desc
                )
                elements.finish(desc)
            }

            override fun typeParametersSerializers(): Array<ValueSerializer<*>> {
                return SerializerArrays.empty
            }

            init {
                // Declares one element at index 0; writeSelf and deserialize both address the
                // field by that index.
                val parent = GeneratedDescriptor(
                    "org.mongodb.kbson.serialization.BsonInt32Serializer.BsonValueJson",
                    this as GeneratedValueSerializer<*>,
                    1
                )
                parent.addElement(
                    "\$numberInt",
                    false
                )
                descriptor = parent
            }
        }

        companion object {
            fun serializer(): ValueSerializer<JsonValue> {
                return JsonValueSerializer
            }

            fun writeSelf(
                self: JsonValue,
                output: StructureEncoder,
                desc: TypeDescriptor
            ) {
                output.writeString(desc, 0, self.number)
            }
        }
    }
}
