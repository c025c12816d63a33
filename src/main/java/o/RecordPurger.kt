/*
 * Calls BaseRecord.removeCascade on the record only when it is valid.
 */
package o

internal object RecordPurger : (BaseRecord) -> Unit {
    override fun invoke(record: BaseRecord) {
        if (!record.isValid()) return
        BaseRecord.removeCascade(record)
    }
}
