/*
 * Decodes fields of a ReadMap by name: decodeElementIndex steps through the field list, storing
 * the current name and optional flag that decodeValue and decodeWith then use.
 */
package o

class FieldDecoder(private val source: ReadMap, caller: DecoderContext, option: Boolean) :
	AbstractDecoder(source, caller, option)
{
	override fun decoderCaller() = this.caller

	private val caller = caller

	private var index = 0
	private lateinit var fieldName: String
	private var flag: Boolean = false

	override fun decodeElementIndex(name: ErrorName): Int
	{
		// With 3 fields, calls return 0, 1, 2, then -1.
		return if (this.index < name.size())
		{
			val i = this.index
			this.index = i + 1
			this.fieldName = name.name(i)
			this.flag = name.isOptional(i)
			i
		}
		else -1
	}

	override fun decodeValue(): KotlinValue
	{
		val name = this.fieldName

		// An absent key gives UndefinedValue only when the field is optional; otherwise it throws.
		return this.source[name] ?: (if (this.flag) UndefinedValue else throw DecodeException(
			"Could not decode field '$name': Undefined value on a non-optional field"))
	}

	override fun <T> decodeWith(block: () -> T): T
	{
		try
		{
			return block.invoke()
		}
		catch (data: CompilerData)
		{
			throw DecodeException("Could not decode field '${this.fieldName}': ${data.message}", data)
		}
	}
}
