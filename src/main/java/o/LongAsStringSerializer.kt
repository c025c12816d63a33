/*
 * Converts an Int64Value to and from a one-field structure by going through the private LongValue
 * holder. Serialize turns the number into its decimal string and hands it to LongValueWrapper, and
 * deserialize reads that string back and parses it. Both directions accept only two specific
 * decoder or encoder types and throw CurrentBalance for any other.
 */
package o

/**
 * Serializes an [Int64Value] as an object that holds its number as a string under `$numberLong`.
 */
public object LongAsStringSerializer : ValueSerializer<Int64Value>, SerializerMarker {
  private val wrapperSerializer: ValueSerializer<LongValue> = LongValue.serializer()

  override val descriptor: TypeDescriptor = wrapperSerializer.descriptor

  override fun deserialize(decoder: GetElemFunctionAndThis): Int64Value {
    val value = when (decoder) {
      is SetQuoteCharacter,
      is WrapNumber -> wrapperSerializer.deserialize(decoder)
      else -> throw CurrentBalance("Unknown decoder type: $decoder")
    }
    // String.toLong throws NumberFormatException if the text read is not a whole number within
    // Long range.
    return Int64Value(value.value.toLong())
  }

  override fun serialize(encoder: GetExistingCtor, value: Int64Value) {
    when (encoder) {
      is SwitchStatement,
      is ScriptRuntimeNoSuchMethodShim -> wrapperSerializer.serialize(
        encoder,
        LongValue(value),
      )
      else -> throw CurrentBalance("Unknown encoder type: $encoder")
    }
  }

  @SerializableModel
  private class LongValue {
    val value: String

    @priority
    constructor(seen: Int, value: String?) {
      // Bit 0 of seen records that the single field was read; when it is clear,
      // MissingFields.reportMissing is called before the value is taken.
      if (1 != (seen and 1)) {
        MissingFields.reportMissing(seen, 1, LongValueWrapper.descriptor)
      }
      this.value = value!!
    }

    private constructor(value: String) {
      this.value = value
    }

    constructor(value: Int64Value) : this(value.value.toString())

    override fun toString(): String = "read(IconCompatParcelizer=$value)"

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is LongValue) {
        return false
      }
      if (value != other.value) {
        return false
      }
      return true
    }

    companion object {
      fun serializer(): ValueSerializer<LongValue> = LongValueWrapper

      @JvmStatic
      fun writeSelf(self: LongValue, output: StructureEncoder, descriptor: TypeDescriptor) {
        // Writes the string as element 0, the only element the descriptor declares.
        output.writeString(descriptor, 0, self.value)
      }
    }
  }

  @priority
  private object LongValueWrapper : IsValidIdentifierName<LongValue> {
    override val descriptor: TypeDescriptor = SetObjectProtoAndParent(
      "org.mongodb.kbson.serialization.BsonInt64Serializer.BsonValueJson",
      this,
      1
    ).apply {
      addElement("\$numberLong", false)
    }

    override fun childSerializers(): Array<ValueSerializer<*>> = arrayOf(StringValueSerializer)

    override fun deserialize(decoder: GetElemFunctionAndThis): LongValue {
      val descriptor = descriptor
      var value: String? = null
      var seen = 0
      val args = decoder.openStructure(descriptor)
      var inputExhausted = false
      // Reads indexes until the decoder returns -1. Index 0 stores the string and marks it seen,
      // and any other index throws UnknownIndexException, so an empty structure reaches LongValue
      // with seen 0.
      while (!inputExhausted) {
        when (val index = args.nextIndex(descriptor)) {
          -1 -> inputExhausted = true
          0 -> {
            value = args.readString(descriptor, 0)
            seen = 1
          }
          else -> throw UnknownIndexException(index)
        }
      }
      args.closeStructure(descriptor)
      return LongValue(seen, value)
    }

    override fun serialize(encoder: GetExistingCtor, value: LongValue) {
      val descriptor = descriptor
      val output = encoder.openStructure(descriptor)
      LongValue.writeSelf(value, output, descriptor)
      output.closeStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<ValueSerializer<*>> = SetObjectProp.emptySerializers
  }
}
