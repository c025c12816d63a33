package o

import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity

/**
 * The private constructor limits subtypes to the nested classes, so a when over items can be
 * exhaustive.
 */
sealed class SyncErrorListItem private constructor(open val id: String) {
    /**
     * isSelected and isExpanded are mutable data-class properties, so changing them changes equals
     * and hashCode.
     */
    data class UnSyncedChange(
        override val id: String,
        val entity: UnSyncedLocalChangeHistoryEntity,
        var isSelected: Boolean = false,
        var isExpanded: Boolean = false
    ) : SyncErrorListItem(id) {
        /** Marks the first and last rows of a section, which the list draws with rounded ends. */
        var isFirst: Boolean = false
        var isLast: Boolean = false

        override fun toString(): String =
            "write(IconCompatParcelizer=$id, RemoteActionCompatParcelizer=$entity, read=$isSelected, MediaBrowserCompatCustomActionResultReceiver=$isExpanded)"
    }

    data class SyncErrorHeader(override val id: String, val headerId: Int) : SyncErrorListItem(id)
}
