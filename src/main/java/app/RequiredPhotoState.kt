/*
 * Keeps the latest building record, starting from a default one, and passes every assigned record
 * to the sink.
 */
package app

class RequiredPhotoState(
    private val sink: Sink<BuildingRecord>
) : BuildingRecordHolder {
    private var current = BuildingRecord()

    override var photo: BuildingRecord
        get() = current
        set(value) {
            // Stored first, so the sink sees the new value.
            current = value
            sink(value)
        }
}
