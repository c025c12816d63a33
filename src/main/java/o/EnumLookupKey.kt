package o

/**
 * Argument that wraps an enum constant and exposes its enum class and entry name.
 */
internal class EnumLookupKey(
    code: Identifier?,
    private val value: Enum<*>
) : NamedArgument(code), EnumArgument {
    /**
     * Constants declared with a body compile to anonymous subclasses, so their own class is not
     * the enum.
     */
    override fun enumClass(): ClassReference {
        // An enum constant with a body is an anonymous subclass; its enclosing class is the enum itself.
        val c: Class<*> = value.javaClass
        return ClassReferences.of(if (c.isEnum) c else c.enclosingClass)
    }

    /**
     * Uses the declared constant name, which toString() overrides cannot change.
     */
    override fun entryName(): Identifier {
        return Identifier.of(value.name)
    }
}
