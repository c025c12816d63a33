/*
 * Declares a consumer that handles record builders tagged with a RUM or LOGS track.
 */
package common

interface TrackConsumer {
    fun prepare()
    fun handle(builder: RecordBuilder, type: Track)
    enum class Track {

        RUM,
        LOGS,
    }
}
