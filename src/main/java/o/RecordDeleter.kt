/*
 * Calls BaseRecord.remove on the record, skipping records that are not valid.
 */
package o

internal object RecordDeleter : (BaseRecord) -> Unit {
    override fun invoke(record: BaseRecord) {
        if (!record.isValid()) return
        BaseRecord.remove(record)
    }
}
