/*
 * Describes a type by a kind plus format strings, and formats its debug message from them at
 * construction. Most transforms return this same instance. Only nullability and argument changes
 * build a copy, which keeps the same head, scope, kind and format strings. Attributes are always
 * empty.
 */
package o

internal class MinFromTime(
    private val head: TypeHead,
    private val memberData: InterpreterData,
    @JvmField val kind: MonthFromTime,
    private val typeArguments: List<TypeArgument>,
    private val markedNullable: Boolean,
    private vararg val formatParams: String
) : PlainType() {
    @JvmField
    val debugMessage: String = String.format(kind.debugFormat, *formatParams)

    /**
     * Builds a type with no type arguments that is not marked nullable.
     */
    constructor(
        head: TypeHead,
        memberData: InterpreterData,
        kind: MonthFromTime,
        vararg formatParams: String
    ) : this(head, memberData, kind, emptyList<Nothing>(), false, *formatParams)

    /**
     * Goes through withMarkedNullable, so a new instance is returned even when nullable already
     * matches.
     */
    override fun withNullability(nullable: Boolean): NativeArrayIterator = withMarkedNullable(nullable)

    override fun refine(refiner: Refiner): TypeModel = this

    override fun replaceAttributesUnwrapped(attributes: TypeAttributeSet): NativeArrayIterator = this

    override fun refineUnwrapped(refiner: Refiner): NativeArrayIterator = this

    override fun typeHead(): TypeHead = head

    override fun scope(): InterpreterData = memberData

    override fun arguments(): List<TypeArgument> = typeArguments

    override fun isMarkedNullable(): Boolean = markedNullable

    override fun attributes(): TypeAttributeSet = TypeAttributeSet.empty()

    override fun replaceAttributes(attributes: TypeAttributeSet): PlainType = this

    fun replaceArguments(arguments: List<TypeArgument>): MinFromTime =
        MinFromTime(head, memberData, kind, arguments, markedNullable, *formatParams)

    override fun withMarkedNullable(nullable: Boolean): PlainType =
        MinFromTime(head, memberData, kind, typeArguments, nullable, *formatParams)
}
