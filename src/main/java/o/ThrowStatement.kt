/*
 * Serializes getParamAndVarConst as a single fixed value. It borrows its descriptor from the
 * ScriptableObject serializer, and it accepts only two decoder types and two encoder types.
 */
package o

internal object ThrowStatement : currentXMLLib<getParamAndVarConst>, setNode {
    private val serializer = ScriptableObject.serializer()
    override val descriptor: errorWithClassName = serializer.descriptor
    override fun deserialize(decoder: getElemFunctionAndThis): getParamAndVarConst {
        return when (decoder) {
            is setQuoteCharacter -> {
                // The decoded value is read only to move the decoder forward and is then dropped.
                // Each successful decode returns the same getParamAndVarConst.
                serializer.deserialize(decoder)
                getParamAndVarConst
            }

            is wrapNumber -> {
                serializer.deserialize(decoder)
                getParamAndVarConst
            }

            else -> throw defaultObjectToString("Unknown decoder type: $decoder")
        }
    }

    override fun serialize(encoder: getExistingCtor, value: getParamAndVarConst) {
        // value is never read. Both accepted encoder types receive the same single call, and any
        // other type throws.
        when (encoder) {
            is SwitchStatement -> encoder.RemoteActionCompatParcelizer()
            is ScriptRuntimeNoSuchMethodShim -> encoder.RemoteActionCompatParcelizer()
            else -> throw defaultObjectToString("Unknown encoder type: $encoder")
        }
    }
}
