/*
 * Calls BaseRecord.delete on the record only if isValid is true.
 */
package o

internal object ValidRecordDeleter : (BaseRecord) -> Unit {
    override fun invoke(record: BaseRecord) {
        if (!record.isValid()) return
        BaseRecord.delete(record)
    }
}
