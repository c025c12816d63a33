/*
 * Encodes serializer values into JsonNode trees, as a sealed base whose subclasses decide where
 * nodes are stored (writeNode) and what the finished node is (resultNode). Each primitive becomes
 * one node passed to writeNode. A nested structure gets a fresh list, map or object encoder that
 * shares this encoder's SecureCaller2. When that child finishes, its endStructure hands its
 * resultNode to nodeConsumer, and that callback writes the child node back into this encoder.
 */
package o

sealed class SwitchStatement(
    private val caller: SecureCaller2,
    @JvmField var nodeConsumer: (JsonNode) -> Unit
) : TreeValueEncoder() {
    /**
     * Kinds are tested in the order list, map, class, object, and anything left over throws
     * instead of returning an encoder.
     */
    final override fun beginStructure(descriptor: ValueDescriptor): StructureEncoder {
        val kind = descriptor.kind()
        if (kind == ContainerKind.ListKind) {
            return ListNodeEncoder(secureCaller()) { node ->
                writeNode(node)
            }
        }
        if (kind == ContainerKind.MapKind) {
            return MapNodeEncoder(secureCaller()) { node ->
                writeNode(node)
            }
        }
        if (kind == ContainerKind.ClassKind) {
            return ObjectNodeEncoder(secureCaller()) { node ->
                writeNode(node)
            }
        }
        if (kind != ContainerKind.ObjectKind) {
            // Sealed and open polymorphic kinds raise an EncodingException; any other unrecognized
            // kind raises an IllegalStateException that names the kind.
            if (kind != PolymorphicKind.SealedKind && kind != PolymorphicKind.OpenKind) {
                throw IllegalStateException("Unsupported descriptor Kind " + descriptor.kind())
            }
            throw EncodingException("Polymorphic values are not supported.")
        }
        // Object kinds always produce an empty object node
        return ObjectNodeEncoder(secureCaller()) {
            writeNode(ObjectNode())
        }
    }

    /**
     * Runs once the structure's elements are written, so resultNode must be complete by then.
     */
    final override fun endStructure(descriptor: ValueDescriptor) {
        nodeConsumer.invoke(resultNode())
    }

    final override fun encodeEnum(descriptor: ValueDescriptor, index: Int) {
        writeNode(StringNode(descriptor.elementName(index)))
    }

    final override fun encodeInt(value: Int) {
        writeNode(IntegerNode(value))
    }

    final override fun encodeLong(value: Long) {
        writeNode(LongNode(value))
    }

    /**
     * Short and Byte widen into IntegerNode, so the tree keeps no record of the narrower type.
     */
    final override fun encodeShort(value: Short) {
        writeNode(IntegerNode(value))
    }

    final override fun encodeByte(value: Byte) {
        writeNode(IntegerNode(value))
    }

    final override fun encodeString(value: String) {
        writeNode(StringNode(value))
    }

    final override fun encodeBoolean(value: Boolean) {
        writeNode(BooleanNode(value))
    }

    /**
     * Double and Float both become ScriptNode.
     */
    final override fun encodeDouble(value: Double) {
        writeNode(ScriptNode(value))
    }

    final override fun encodeFloat(value: Float) {
        writeNode(ScriptNode(value))
    }

    final override fun encodeChar(value: Char) {
        writeNode(StringNode(value.toString()))
    }

    final override fun encodeNull() {
        writeNode(NullNode)
    }

    abstract fun resultNode(): JsonNode

    /**
     * Subclasses store each primitive or finished child node here; resultNode later returns what
     * they assembled.
     */
    abstract fun writeNode(node: JsonNode)

    override fun secureCaller(): SecureCaller2 {
        return this.caller
    }
}
