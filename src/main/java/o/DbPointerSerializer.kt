/*
 * Converts a DbPointer to and from a nested structure for JSON and BSON coders only, and any other
 * coder raises UnknownCoderException. The outer "$dbPointer" element holds a "$ref" string and an
 * "$id" ObjectId. Serializing goes from serialize to write, then into DbPointerJson, whose
 * DbPointerJsonSerializer encodes its single element through DbPointerBodySerializer and
 * DbPointerBody.write. Deserializing goes back through the same two inner serializers. Each tracks
 * the elements it has read in a bit mask and reports missing ones through MissingFields before the
 * values are unwrapped.
 */
package o

import org.mongodb.kbson.BsonObjectId

// BSON DBPointer Structure like { "$ref": "...", "$id": ObjectIdValue }
internal object DbPointerSerializer : Serializer<DbPointer>, SerializerPart {
    /**
     * Field order ref then id matches element indexes 0 and 1 of DbPointerBodySerializer's
     * descriptor.
     */
    @Serializable
    data class DbPointerBody(val ref: String, @Serializable(with = ObjectIdSerializer::class) val id: BsonObjectId) {
        companion object {
            /**
             * Writes into a structure that the caller has already begun and will end, as
             * DbPointerBodySerializer.serialize does; index 0 is "$ref" and index 1 is "$id".
             */
            @JvmStatic
            fun write(value: DbPointerBody, encoder: CompositeEncoder, descriptor: SerialDescriptor) {
                encoder.encodeStringElement(descriptor, 0, value.ref)
                encoder.encodeSerializableElement(descriptor, 1, ObjectIdSerializer, value.id)
            }
        }
    }

    @Serializable
    data class DbPointerJson(val value: DbPointerBody) {
        /**
         * Repacks a DbPointer's ref and id into the inner body so the outer serializer can write
         * it.
         */
        constructor(pointer: DbPointer) : this(
            DbPointerBody(pointer.ref, pointer.id)
        )

        companion object {
            // Returns the hand-written outer serializer, which jsonSerializer below uses in both
            // directions.
            fun serializer(): Serializer<DbPointerJson> = DbPointerJsonSerializer

            @JvmStatic
            fun write(value: DbPointerJson, encoder: CompositeEncoder, descriptor: SerialDescriptor) {
                encoder.encodeSerializableElement(descriptor, 0, DbPointerBodySerializer, value.value)
            }
        }
    }

    private val jsonSerializer: Serializer<DbPointerJson> = DbPointerJson.serializer()
    /**
     * Taken from the outer serializer, so this object's descriptor describes the one-element
     * "$dbPointer" wrapper rather than the inner pair.
     */
    private val jsonDescriptor: SerialDescriptor = jsonSerializer.descriptor

    override val descriptor: SerialDescriptor
        get() = jsonDescriptor

    override fun deserialize(decoder: Decoder): DbPointer {
        return when (decoder) {
            is JsonDecoder, is BsonDecoder -> {
                // Reads the outer wrapper, then builds a DbPointer from the inner body's ref and
                // id.
                jsonSerializer.deserialize(decoder).value.let {
                    DbPointer(it.ref, it.id)
                }
            }
            else -> throw UnknownCoderException("Unknown decoder type: $decoder")
        }
    }

    override fun serialize(encoder: Encoder, value: DbPointer) {
        write(encoder, value)
    }

    /**
     * Shared by serialize; an unsupported encoder throws before anything is written.
     */
    @JvmStatic
    fun write(encoder: Encoder, value: DbPointer) {
        when (encoder) {
            is JsonEncoder, is BsonEncoder -> {
                jsonSerializer.serialize(encoder, DbPointerJson(value))
            }
            else -> throw UnknownCoderException("Unknown encoder type: $encoder")
        }
    }

    // Serializer for the inner { "$ref", "$id" } document
    private object DbPointerBodySerializer : KSerializer<DbPointerBody> {
        /**
         * Both elements are required, and their indexes 0 and 1 must stay in step with
         * DbPointerBody.write and the branches in deserialize.
         */
        override val descriptor: SerialDescriptor = GeneratedClassDescriptor(
            "org.mongodb.kbson.serialization.BsonDBPointerSerializer.BsonValueData", this, 2
        ).apply {
            addElement("\$ref", false)
            addElement("\$id", false)
        }

        /**
         * Array order follows element index: strings for "$ref", ObjectIdSerializer for "$id".
         */
        override fun childSerializers(): Array<Serializer<*>> = arrayOf(StringSerializer, ObjectIdSerializer)

        override fun typeParametersSerializers(): Array<Serializer<*>> = SerializerArrays.EMPTY

        override fun serialize(encoder: Encoder, value: DbPointerBody) {
            encoder.beginStructure(descriptor).run {
                DbPointerBody.write(value, this, descriptor)
                endStructure(descriptor)
            }
        }

        /**
         * Elements may arrive in any order, and a repeated element overwrites the earlier value.
         */
        override fun deserialize(decoder: Decoder): DbPointerBody {
            var ref: String? = null
            var id: BsonObjectId? = null
            // bit 0 is set once "$ref" was read, bit 1 once "$id" was read
            var seen = 0
            decoder.beginStructure(descriptor).run {
                @Suppress("LoopWithTooManyJumpStatements")
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        0 -> {
                            ref = decodeStringElement(descriptor, i)
                            seen = seen or 1
                        }
                        1 -> {
                            // The previously read id, or null, is passed as the old value to the
                            // element decoder.
                            id = decodeSerializableElement(descriptor, i, ObjectIdSerializer, id)
                            seen = seen or 2
                        }
                        // no more elements
                        -1 -> break
                        else -> throw UnknownElementException(i)
                    }
                }
                endStructure(descriptor)
            }
            // Example: input with only "$ref" leaves seen at 1, and 1 and 3 is 1, so
            // MissingFields.report receives seen 1 against the required mask 3.
            if ((seen and 3) != 3) {
                MissingFields.report(seen, 3, descriptor)
            }
            // The non-null assertions depend on the loop having set both bits.
            return DbPointerBody(ref!!, id!!)
        }
    }

    // Serializer for the outer { "$dbPointer": ... } wrapper
    private object DbPointerJsonSerializer : KSerializer<DbPointerJson> {
        /**
         * One required element, "$dbPointer", at index 0, encoded and decoded through
         * DbPointerBodySerializer.
         */
        override val descriptor: SerialDescriptor = GeneratedClassDescriptor(
            "org.mongodb.kbson.serialization.BsonDBPointerSerializer.BsonValueJson", this, 1
        ).apply {
            addElement("\$dbPointer", false)
        }

        override fun childSerializers(): Array<Serializer<*>> = arrayOf(DbPointerBodySerializer)

        override fun typeParametersSerializers(): Array<Serializer<*>> = SerializerArrays.EMPTY

        override fun serialize(encoder: Encoder, value: DbPointerJson) {
            encoder.beginStructure(descriptor).run {
                DbPointerJson.write(value, this, descriptor)
                endStructure(descriptor)
            }
        }

        override fun deserialize(decoder: Decoder): DbPointerJson {
            var dbp: DbPointerBody? = null
            // bit 0 is set once "$dbPointer" was read
            var seen = 0
            decoder.beginStructure(descriptor).run {
                @Suppress("LoopWithTooManyJumpStatements")
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        0 -> {
                            dbp = decodeSerializableElement(descriptor, i, DbPointerBodySerializer, dbp)
                            // Plain assignment is enough because 1 is the only bit this structure
                            // uses.
                            seen = 1
                        }
                        // no more elements
                        -1 -> break
                        else -> throw UnknownElementException(i)
                    }
                }
                endStructure(descriptor)
            }
            // Example: an empty object leaves seen at 0, so report receives seen 0 against mask 1.
            if ((seen and 1) != 1) {
                MissingFields.report(seen, 1, descriptor)
            }
            return DbPointerJson(dbp!!)
        }
    }
}
