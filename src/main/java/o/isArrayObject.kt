/*
 * Handles DoubleArray as a sequence of doubles: decoding pulls one double per index into an `in`
 * builder, encoding writes elements in index order, and read builds an `in` from an existing
 * array.
 */
package o

object isArrayObject : strictSetName<Double, DoubleArray, `in`>(isObject as currentXMLLib) {

    override fun MediaBrowserCompatCustomActionResultReceiver(decoder: getApplyArguments, index: Int, builder: `in`, checkIndex: Boolean) {
        val d = decoder.MediaBrowserCompatCustomActionResultReceiver(descriptor, index)
        // grow the buffer for one more element, then store it
        (builder as shallowEq<*>).IconCompatParcelizer(builder.read() + 1)
        builder.IconCompatParcelizer[builder.MediaBrowserCompatCustomActionResultReceiver++] = d
    }

    override fun read(array: DoubleArray): `in` = `in`(array)

    override fun IconCompatParcelizer(array: DoubleArray) = array.size

    override fun MediaBrowserCompatCustomActionResultReceiver(): DoubleArray = DoubleArray(0)

    /**
     * Only indices 0 until size are written; a size above content.size makes content[i] throw.
     */
    override fun MediaBrowserCompatCustomActionResultReceiver(encoder: getArrayElements, content: DoubleArray, size: Int) {
        for (i in 0 until size) {
            encoder.MediaBrowserCompatCustomActionResultReceiver(descriptor, i, content[i])
        }
    }
}
