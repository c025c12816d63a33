/*
 * Decodes a collection by reading elements into a mutable builder until the decoder reports none
 * left, then turning the builder into the result. Subclasses supply the builder, its size,
 * per-element reading and the final conversion, and readCollection calls them in that order. The
 * structure is opened before the first element and closed after the last.
 */
package o


import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
public sealed class AbstractCollectionSerializer<Element, Collection, Builder> : KSerializer<Collection> {

    protected abstract fun builder(): Builder

    protected abstract fun builderSize(builder: Builder): Int

    protected abstract fun collectionIterator(collection: Collection): Iterator<Element>

    protected abstract fun collectionSize(collection: Collection): Int

    protected abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean)

    protected abstract fun toBuilder(collection: Collection): Builder

    protected abstract fun toResult(builder: Builder): Collection

    override fun deserialize(decoder: Decoder): Collection = readCollection(decoder)

    fun readCollection(decoder: Decoder): Collection {
        val builder = builder()
        val size = builderSize(builder)
        val compositeDecoder = decoder.beginStructure(descriptor)
        while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // -1 marks that no elements are left
            if (index == -1) break
            // Indices are offset by the builder's starting size, so new elements land after any it
            // already holds. With an empty builder, index 0 stays 0.
            readElement(compositeDecoder, size + index, builder, true)
        }
        compositeDecoder.endStructure(descriptor)
        return toResult(builder)
    }
}
