/*
 * Converts JavaScriptValue to and from a structure with one `$code` string element. Only the BSON
 * and JSON formats are supported. Both directions delegate to the nested Wrapper's serializer:
 * deserialize reads a Wrapper and takes its code, and serialize wraps the value and writes it. Any
 * other decoder or encoder type is rejected with SerializationFailure before anything is read or
 * written.
 */
package app

/**
 * Serializer for [JavaScriptValue]; the value is written as an object with a single `$code` string element.
 */
object JavaScriptValueSerializer : DataSerializer<JavaScriptValue>, SerializerMarker {
    /**
     * Both directions share this serializer, so the descriptor exposed below is the Wrapper's,
     * with its single `$code` string element.
     */
    private val serializer: DataSerializer<Wrapper> = Wrapper.serializer()
    override val descriptor: DataDescriptor = serializer.descriptor

    override fun deserialize(decoder: DataDecoder): JavaScriptValue {
        // The check is on the decoder's class, so a wrapping or custom decoder is refused even if
        // it could read the structure.
        return when (decoder) {
            is BsonFormatDecoder,
            is JsonFormatDecoder,
                -> {
                val wrapper = serializer.deserialize(decoder)
                JavaScriptValue(wrapper.code)
            }

            else -> throw SerializationFailure("Unknown decoder type: $decoder")
        }
    }

    override fun serialize(encoder: DataEncoder, value: JavaScriptValue) {
        encodeWrapper(encoder, value)
    }

    fun encodeWrapper(
        encoder: DataEncoder,
        value: JavaScriptValue
    ) {
        when (encoder) {
            is BsonFormatEncoder,
            is JsonFormatEncoder,
                -> serializer.serialize(encoder, Wrapper(value))

            else -> throw SerializationFailure("Unknown encoder type: $encoder")
        }
    }

    @SerializableClass
    internal class Wrapper private constructor(val code: String) {

        /**
         * Called with the mask of elements read. For example, seen1 = 1 means `$code` arrived,
         * while seen1 = 0 goes to reportMissingFields before code is dereferenced.
         */
        @SyntheticApi
        constructor(seen1: Int, code: String?) : this(
            run {
                // Bit 0 tells whether the "$code" element was read.
                if (1 != (seen1 and 1)) {
                    FieldChecks.reportMissingFields(seen1, 1, WrapperSerializer.descriptor)
                }
                code!!
            }
        )

        constructor(value: JavaScriptValue) : this(value.code)

        override fun toString(): String = "write(read=$code)"

        override fun hashCode(): Int = code.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Wrapper) return false
            if (code != other.code) return false
            return true
        }

        companion object {
            fun serializer(): DataSerializer<Wrapper> {
                return WrapperSerializer
            }

            @JvmStatic
            fun writeSelf(self: Wrapper, output: StructureEncoder, serialDesc: DataDescriptor) {
                // Element index 0 matches the only element added to the descriptor.
                output.encodeStringElement(serialDesc, 0, self.code)
            }
        }

        @SyntheticApi
        object WrapperSerializer :
            GeneratedDataSerializer<Wrapper> {
            override val descriptor: DataDescriptor =
                GeneratedDescriptor("org.mongodb.kbson.serialization.BsonJavaScriptSerializer.BsonValueJson", this, 1).apply {
                    addElement("\$code", false)
                }

            override fun typeParametersSerializers(): Array<DataSerializer<*>> = SerializerDefaults.typeParameterSerializers

            override fun childSerializers(): Array<DataSerializer<*>> =
                arrayOf(StringValueSerializer)

            /**
             * Loops until decodeElementIndex returns -1. Each index 0 sets bit 0 of index, so a
             * repeated `$code` keeps the last string, and any other index throws
             * UnexpectedElementException.
             */
            override fun deserialize(decoder: DataDecoder): Wrapper {
                val desc = descriptor
                val compositeDecoder = decoder.beginStructure(desc)
                var cont = true
                var index = 0
                var code: String? = null

                while (cont) {
                    when (val i = compositeDecoder.decodeElementIndex(desc)) {
                        0 -> {
                            code = compositeDecoder.decodeStringElement(desc, 0)
                            index = index or 0x1
                        }
                        -1 -> cont = false
                        else -> throw UnexpectedElementException(i)
                    }
                }
                compositeDecoder.endStructure(desc)

                // Here index is the mask of elements seen, not a position, and it is passed on as
                // seen1.
                return Wrapper(index, code)
            }

            override fun serialize(encoder: DataEncoder, value: Wrapper) {
                val desc = descriptor
                val structure = encoder.beginStructure(desc)
                // Writes only the code string, at the same index 0 that deserialize reads.
                Wrapper.writeSelf(value, structure, desc)
                structure.endStructure(desc)
            }
        }
    }
}
