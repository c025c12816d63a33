/*
 * Supplies decoders by passing the stored type and offset to the resolver, with a source built
 * from the function and fields; the result is cast to T unchecked.
 */
package o

import kotlin.reflect.KClass

class ReflectiveDecoder
	(private val type: KClass<out DecoderType>, private val table: SymbolResolver,
		private val offset: FieldOffset?, private val function: (() -> DecodeSource)?): DecoderProvider
{
    @Suppress("UNCHECKED_CAST")
    override fun <T : DecoderType> provide(requestedClass: Class<T>, decoderFields: DecoderFields): T
	{
		val source = DecodeContinue(function, decoderFields)
		return this.table.decode(this.type, this.offset) { source } as T
	}
}
