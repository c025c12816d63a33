/*
 * Decodes a ReadMap as one flat sequence alternating key and value, handing out its positions one
 * by one.
 */
package o

class MapDecoder
	(map: ReadMap, caller: DecoderContext, option: Boolean): AbstractDecoder(map, caller, option)
{
	override fun decoderCaller() = this.caller
	private val caller = caller
	// Flattened entries: each key is followed by its value.
	private val symbols = SymbolTable(ArrayList<KotlinValue>().let()
	{
		for ((key, value) in map)
		{
			it.addAll(listOf(StringValue(key), value))
		}
		it.toList()
	})

	private var index = 0
	// Two entries give indices 0 to 3, then -1.
	override fun decodeElementIndex(name: ErrorName) = if (this.index < this.symbols.size)
	{
		index++
	}
	else
	{
		val ret = -1
		ret
	}

	// Reads the element at the index last returned, so it must follow decodeElementIndex.
	override fun decodeValue(): KotlinValue = SymbolTable.contents(arrayOf(this.symbols, this.index - 1), -608856119,
	                                                                608856122, this.index - 1) as KotlinValue
}
