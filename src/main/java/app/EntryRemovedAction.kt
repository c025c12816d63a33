/*
 * Captures the arguments of an entry-removed event, and hands them to
 * BitmapLruCache.dispatchEntryRemoved only when invoked.
 */
package app

import android.graphics.Bitmap

internal class EntryRemovedAction(
    private val cache: BitmapLruCache,
    private val evicted: Boolean,
    private val key: String,
    private val oldValue: Bitmap,
    private val newValue: Bitmap?,
) : () -> Unit {
    override fun invoke() {
        BitmapLruCache.dispatchEntryRemoved(cache, evicted, key, oldValue, newValue)
    }
}
