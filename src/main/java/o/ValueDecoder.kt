/*
 * Decodes one ContentNode into Kotlin values for a serialization framework. openStructure looks at
 * the descriptor kind and the current node type and returns a child decoder for lists, classes,
 * maps and objects. The primitive decode methods read currentNode, check its node type and convert
 * the value. Most of them run inside decodeWith, so a DecodeException reaches the caller as a
 * SerialException. currentNode is open, so subclasses can point the same methods at another node.
 */
package o

/**
 * A decoder which converts from the [ContentNode] format to arbitrary values.
 */
open class ValueDecoder(private val node: ContentNode, private val caller: Caller, private val ignoreUnknownKeys: Boolean) : BaseDecoder() {

    /**
     * Passed on to the decoders created for nested structures.
     */
    override val callerContext: Caller
        get() = caller

    /**
     * Creates the decoder for a nested structure described by [descriptor].
     */
    final override fun openStructure(descriptor: TypeDescriptor): ElementDecoder {
        // The descriptor kind picks the branch; for lists, the runtime type of the current node
        // then picks between binary and array content.
        val kind = descriptor.kind()
        return when {
            kind == StructureType.LIST -> when (currentNode().kind()) {
                NodeType.BINARY -> {
                    val current = currentNode()
                    current.expect(NodeType.BINARY)
                    ListDecoder(current as BinaryNode, callerContext)
                }
                // Array content is cast to ArrayNode inside decodeWith, so a type mismatch
                // surfaces as a SerialException.
                NodeType.ARRAY -> ArrayDecoder(decodeWith {
                    val current = currentNode()
                    current.expect(NodeType.ARRAY)
                    current as ArrayNode
                }, callerContext, ignoreUnknownKeys)
                else -> throw IllegalStateException("Unsupported")
            }
            kind == StructureType.CLASS -> ObjectDecoder(decodeWith {
                val current = currentNode()
                current.expect(NodeType.DOCUMENT)
                current as DocumentNode
            }, callerContext, ignoreUnknownKeys)
            kind == StructureType.MAP -> {
                val document = decodeWith {
                    val current = currentNode()
                    current.expect(NodeType.DOCUMENT)
                    current as DocumentNode
                }
                if (!ignoreUnknownKeys) { // reject keys the descriptor does not know
                    // Every key is checked before MapDecoder is built, so a single unknown key
                    // makes the whole map fail, even when all the other keys are valid.
                    for (entry in document.entries) {
                        val key: String = entry.key
                        val expectedIndex = descriptor.elementIndex(key)
                        // -3 marks a key the descriptor does not know
                        if (expectedIndex == -3)
                            throw SerialException("Could not decode class `" + descriptor.serialName() + "`, encountered unknown key `" + key + "`.")
                    }
                }
                MapDecoder(document, callerContext, ignoreUnknownKeys)
            }
            // An OBJECT-kind descriptor gets a fresh empty DocumentNode, so nothing in the current
            // node is read for it.
            kind == StructureType.OBJECT -> MapDecoder(DocumentNode(), callerContext, ignoreUnknownKeys)
            // Contextual and sealed polymorphic descriptors are rejected outright rather than
            // reaching the generic IllegalStateException below.
            kind == PolymorphicType.CONTEXTUAL || kind == PolymorphicType.SEALED -> throw SerialException("Polymorphic values are not supported.")
            else -> throw IllegalStateException("Unsupported descriptor kind " + descriptor.kind())
        }
    }

    /**
     * The null node and numeric strategies are handled here before falling back to BaseDecoder's
     * default handling.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun <T> decodeValue(strategy: DecodingStrategy<T>): T {
        return (when {
            // A null node gives NullNode only to the null serializer or deserializer; any other
            // strategy receives Kotlin null.
            currentNode() is NullNode -> when {
                strategy is NullSerializer || strategy is NullDeserializer -> NullNode
                else -> null
            }
            // A numeric node is rebuilt as the node type the strategy asks for; for example, a
            // LongNode holding 5 read with IntStrategy becomes IntNode(5). Non-numeric nodes are
            // passed through unchanged.
            strategy is NumberStrategy -> when (currentNode()) {
                is IntNode, is LongNode, is DoubleNode -> {
                    val number = currentNode().asNumber()
                    when (strategy) {
                        is IntStrategy -> IntNode(number.value.toInt())
                        is LongStrategy -> LongNode(number.value.toLong())
                        is DoubleStrategy -> DoubleNode(number.value.toDouble())
                        else -> throw IllegalStateException("Could not deserialize BsonNumber")
                    }
                }
                else -> currentNode()
            }
            else -> super.decodeValue(strategy)
        }) as T
    }

    final override fun decodeInt(): Int = decodeWith { currentNode().asNumber().value.toInt() }

    final override fun decodeString(): String = decodeWith {
        val current = currentNode()
        current.expect(NodeType.STRING)
        (current as StringNode).value
    }

    final override fun decodeBoolean(): Boolean = decodeWith {
        val current = currentNode()
        current.expect(NodeType.BOOLEAN)
        (current as BooleanNode).value
    }

    /**
     * The value goes through Int first and then Byte, which keeps only the low 8 bits; for
     * example, 300 becomes 44.
     */
    final override fun decodeByte(): Byte = decodeWith { currentNode().asNumber().value.toInt().toByte() }

    /**
     * A string node gives its first character, and a number node gives the character with that
     * numeric code, so 65 becomes 'A'.
     */
    final override fun decodeChar(): Char = decodeWith {
        when (val current = currentNode()) {
            is StringNode -> {
                current.expect(NodeType.STRING)
                current.value[0]
            }
            is NumberNode -> current.asNumber().value.toInt().toChar()
            else -> throw IllegalStateException("Cannot decode ${current} as a Char.")
        }
    }

    final override fun decodeDouble(): Double = decodeWith {
        when (val node = currentNode()) {
            else -> node.asNumber().value.toDouble()
        }
    }

    final override fun decodeFloat(): Float = decodeWith {
        when (val node = currentNode()) {
            else -> node.asNumber().value.toDouble().toFloat()
        }
    }

    final override fun decodeLong(): Long = decodeWith {
        when (val node = currentNode()) {
            else -> node.asNumber().value.toLong()
        }
    }

    final override fun decodeShort(): Short = decodeWith {
        when (val node = currentNode()) {
            else -> node.asNumber().value.toInt().toShort()
        }
    }

    /**
     * The current level of the document being decoded.
     */
    open fun currentNode(): ContentNode = node

    /**
     * The current node must be a string holding the element name, which the descriptor maps to an
     * index.
     */
    final override fun decodeElementIndex(descriptor: TypeDescriptor): Int {
        val current = currentNode()
        current.expect(NodeType.STRING)
        return descriptor.elementIndex((current as StringNode).value)
    }

    override fun decodeCollectionSize(descriptor: TypeDescriptor): Int = 0

    // rethrows decoding failures as SerialException
    open fun <T> decodeWith(function: () -> T): T = try {
        function()
    } catch (e: DecodeException) {
        // Only DecodeException is converted, keeping its message and cause; any other exception
        // propagates unchanged.
        throw SerialException(e.message, e)
    }
}
