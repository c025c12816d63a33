/*
 * Calls BaseRecord.deleteCascade on the record only if it is valid.
 */
package o

internal object RecordSyncer : (BaseRecord) -> Unit {
    override fun invoke(record: BaseRecord) {
        if (!record.isValid()) return
        BaseRecord.deleteCascade(record)
    }
}
