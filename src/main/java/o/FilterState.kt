/*
 * Holds a mutable copy of the settings in source.config, plus source's mediaSessionToken, read
 * once when the object is built. Later changes to a config field do not reach these fields. The
 * enable methods only ever switch their flag on.
 */
package o

class FilterState(source: FilterSource) {
    var itemReceiver: Boolean = source.config.itemReceiver

    var mediaItem: Boolean = source.config.mediaItem

    var metadata: Boolean = source.config.metadata

    var searchResultReceiver: Boolean = source.config.searchResultReceiver
    var customActionResultReceiver: Boolean = source.config.customActionResultReceiver
    var resultReceiverWrapper: Boolean = source.config.resultReceiverWrapper

    var queueItem: String = source.config.queueItem


    var parcelized: Boolean = source.config.parcelized

    var binderRequest: Boolean = source.config.binderRequest

    var label: String = source.config.label

    var active: Boolean = source.config.active

    internal var rating: Boolean = source.config.rating

    var mediaDescription = source.config.mediaDescription

    var remoteAction: Boolean = source.config.remoteAction

    internal var mediaSessionToken = source.mediaSessionToken

    // the argument is not used; the flag is always switched on
    fun enableItemReceiver(value: Boolean) {
        itemReceiver = true
    }

    fun enableMetadata(value: Boolean) {
        metadata = true
    }

    /**
     * rating is internal, so from outside the module this call is the only way to change it, and
     * only to true.
     */
    fun enableRating(value: Boolean) {
        rating = true
    }

}
