/*
 * Sets a valid record's account to null, then checks AccountLookup.accountOf(record) validity.
 */
package o

internal object AccountRecordClearer : (BaseRecord) -> Unit {
    override fun invoke(record: BaseRecord) {
        if (!record.isValid()) return
        record.account = null
        AccountLookup.accountOf(record).isValid()
    }
}
