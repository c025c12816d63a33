/*
 * Pairs a getLengthProperty with a js_concat transform. Both iterator hooks apply the iterator to
 * each part and wrap the results in a new isConcatSpreadable. The ids and contiguous variants
 * combine the rebuilt inner value with the transform through NativeArrayStringLikeComparator.
 * Other queries go to the inner value, except write(ir, hint), which may act on the transform
 * instead.
 */
package o

class isConcatSpreadable(
    private val flattenResult: getLengthProperty,
    private val transform: js_concat
) : getLengthProperty(flattenResult.RemoteActionCompatParcelizer, flattenResult.MediaBrowserCompatCustomActionResultReceiver_3), previousIndex {

    override fun IconCompatParcelizer(iterator: NativeCollectionIterator1) =
        RemoteActionCompatParcelizer(iterator)

    override fun MediaBrowserCompatSearchResultReceiver() = flattenResult

    override fun write(iterator: NativeCollectionIterator1) =
        RemoteActionCompatParcelizer(iterator)

    override fun MediaBrowserCompatMediaItem() = transform

    override fun MediaBrowserCompatCustomActionResultReceiver(ids: getIndexIds) =
        NativeArrayStringLikeComparator.RemoteActionCompatParcelizer(
            flattenResult.MediaBrowserCompatCustomActionResultReceiver(ids),
            transform)

    override fun IconCompatParcelizer(contiguous: Boolean) =
        NativeArrayStringLikeComparator.RemoteActionCompatParcelizer(
            flattenResult.IconCompatParcelizer(contiguous),
            transform.MediaMetadataCompat().IconCompatParcelizer(contiguous) as js_concat)

    /**
     * When the hint reports true, ir handles the transform alone; otherwise the inner value
     * answers with the same hint.
     */
    override fun write(ir: ImporterTopLevel, hint: js_construct) =
        if (hint.MediaBrowserCompatCustomActionResultReceiver()) ir.write(transform)
        else flattenResult.write(ir, hint)

    override fun IconCompatParcelizer() = flattenResult.IconCompatParcelizer()

    override fun toString(): String = "[@EnhancedForWarnings($transform)] $flattenResult"

    /**
     * The cast throws ClassCastException if the iterator returns anything other than a
     * getLengthProperty.
     */
    private fun RemoteActionCompatParcelizer(iterator: NativeCollectionIterator1) =
        isConcatSpreadable(
            iterator.write(flattenResult) as getLengthProperty,
            iterator.write(transform))
}
