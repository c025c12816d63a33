/*
 * Serializes ScopedJavaScript values as a two-field structure through the private Wrapper class.
 * Encoding checks the encoder kind, copies the value into a Wrapper, and lets WrapperSerializer
 * write the code at index 0 and the scope at index 1 between openStructure and finish. Decoding
 * checks the decoder kind and reads indexed fields until the end marker, setting one mask bit per
 * field. The Wrapper mask constructor then rejects input that lacks either field before a
 * ScopedJavaScript is built from the code and symbol.
 */
package app

object ScopedJavaScriptSerializer
    : Serializer<ScopedJavaScript>, CustomSerializer
{
    private val wrapperSerializer: Serializer<Wrapper> = Wrapper.Companion.serializer()

    override val descriptor: Descriptor = Descriptors.primitive(
        "ZAZ",
        ValueKind.Text
    )

    override fun serialize(
        encoder: ValueEncoder,
        value: ScopedJavaScript
    ) {
        encode(encoder, value)
    }

    override fun deserialize(decoder: ValueDecoder): ScopedJavaScript {
        // Only these two decoder kinds are accepted; any other throws before anything is read.
        when {
            decoder is TextFormatDecoder -> Unit
            decoder is DocumentDecoder -> Unit
            else -> throw SerializationFailure("Unknown decoder type: $decoder")
        }

        // The wrapper's symbol becomes the scope argument of the result.
        val wrapper: Wrapper = wrapperSerializer.deserialize(decoder)
        return ScopedJavaScript(wrapper.code, wrapper.symbol)
    }

    @JvmStatic
    fun encode(encoder: ValueEncoder, value: ScopedJavaScript) {
        // Same gate as in deserialize; as a @JvmStatic method, it can also be called directly
        // rather than through serialize.
        when {
            encoder is TextFormatEncoder -> Unit
            encoder is DocumentEncoder -> Unit
            else -> throw SerializationFailure("Unknown encoder type: $encoder")
        }

        wrapperSerializer.serialize(
            encoder,
            Wrapper(value)
        )
    }

    /** Serialized form with the `$code` and `$scope` fields. */
    @SerialModel
    private class Wrapper
    {
        val code: String
        val symbol: ScopeDocument

        @GeneratedApi
        constructor(
            mask: Int,
            code: String?,
            @SerialModel(using = ScopeDocumentSerializer::class) symbol: ScopeDocument?
        ) {
            // Both fields are required.
            if (3 != (mask and 3)) {
                // For example, with only code read, mask is 1; 1 and 3 is 1, which is not 3, so
                // this raises with the descriptor.
                MissingFields.raise(mask, 3, WrapperSerializer.descriptor)
            }
            // Past the mask check, both fields were read, so the casts target values that were
            // set.
            this.code = code as String
            this.symbol = symbol as ScopeDocument
        }

        private constructor(
            code: String,
            symbol: ScopeDocument
        ) {
            this.code = code
            this.symbol = symbol
        }

        // Copies code and scope out of the value; the private constructor it calls does no mask
        // check.
        constructor(
            p0: ScopedJavaScript
        ) : this(
            p0.code,
            p0.scope
        )

        override fun toString(): String {
            return StringBuilder("RemoteActionCompatParcelizer(MediaBrowserCompatCustomActionResultReceiver=")
                .append(code).append(", write=").append(symbol).append(')').toString()
        }

        // The hash uses both fields that equals compares, so equal wrappers hash alike.
        override fun hashCode(): Int {
            return code.hashCode() * 31 + symbol.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Wrapper) {
                return false
            }
            if (code != other.code) {
                return false
            }
            if (symbol != other.symbol) {
                return false
            }
            return true
        }

        companion object {
            fun serializer(): Serializer<Wrapper>
                    = WrapperSerializer

            @JvmStatic
            fun encodeTo(
                self: Wrapper,
                output: StructureEncoder,
                descriptor: Descriptor
            ) {
                // Indices 0 and 1 must match the order of the fields added to the descriptor,
                // $code and then $scope.
                output.writeText(descriptor, 0, self.code)
                output.writeValue(descriptor, 1, ScopeDocumentSerializer, self.symbol)
            }
        }

        @GeneratedApi
        object WrapperSerializer
            : StructureSerializer<Wrapper>
        {
            override fun typeParametersSerializers(): Array<Serializer<*>>
                    = SerializerArrays.EMPTY

            override fun childSerializers(): Array<Serializer<*>>
                    = arrayOf(TextSerializer, ScopeDocumentSerializer)

            override val descriptor: Descriptor
                    = ClassDescriptor("org.mongodb.kbson.serialization.BsonJavaScriptWithScopeSerializer.BsonValueJson", this, 2).apply {
                addField("\$code", false)
                addField("\$scope", false)
            }

            override fun serialize(
                encoder: ValueEncoder,
                value: Wrapper
            ) {
                val descriptor: Descriptor = descriptor
                // The field writes must sit between openStructure and finish on the same
                // descriptor.
                val elements: StructureEncoder = encoder.openStructure(descriptor)

                encodeTo(
                    value,
                    elements,
                    descriptor
                )

                elements.finish(descriptor)
            }

            override fun deserialize(decoder: ValueDecoder): Wrapper {
                val descriptor = descriptor
                val elements = decoder.openStructure(descriptor)

                // Bit 0x1 marks that code was seen, and 0x2 marks that scope was seen.
                var bitMask1 = 0
                var code: String? = null
                var scope: ScopeDocument? = null

                // Fields are taken in whatever order nextIndex yields; a repeated index overwrites
                // the earlier value and leaves its bit set.
                while (true) {
                    val index: Int = elements.nextIndex(descriptor)

                    when (index) {
                        -1 -> break
                        0 -> {
                            code = elements.readText(descriptor, 0)
                            bitMask1 = bitMask1 or 0x1
                        }
                        1 -> {
                            // The previous scope is passed in, and the value returned replaces it.
                            scope = elements.readValue(
                                descriptor, 1, ScopeDocumentSerializer, scope
                            )
                            bitMask1 = bitMask1 or 0x2
                        }
                        else -> throw UnknownIndexException(index)
                    }
                }

                elements.finish(descriptor)

                // The mask built above lets the constructor detect a missing field.
                return Wrapper(
                    bitMask1,
                    code,
                    scope
                )
            }
        }
    }
}
