/*
 * Routes single-record changes through a DatabaseAccess built from the caller's dispatch function.
 * Each of the three methods hands databaseAccess.write the record, the callback and one of two
 * actions: the first when reSync is true and localDatabaseSyncStatus is non-null, the second
 * otherwise.
 */
package o

class RecordOperations(
  dispatch: (() -> Unit) -> Unit
) {

  val databaseAccess = DatabaseAccess(dispatch)

  private val recordSyncer: (BaseRecord) -> Unit = RecordSyncer

  private val recordPurger: (BaseRecord) -> Unit = RecordPurger

  internal val accountRecordClearer: (BaseRecord) -> Unit = AccountRecordClearer

  private val recordRemover: (BaseRecord) -> Unit = RecordRemover

  private val recordDeleter: (BaseRecord) -> Unit = RecordDeleter

  private val recordUpdater: (BaseRecord) -> Unit = RecordUpdater

  private val validRecordDeleter: (BaseRecord) -> Unit = ValidRecordDeleter

  /**
   * For example, reSync true with a null sync status still takes the recordRemover branch.
   */
  fun removeRecord(record: BaseRecord, reSync: Boolean, callback: () -> Unit) {
    if (reSync && record.localDatabaseSyncStatus != null) {
      // Every branch casts to PersistedRecord, so any other BaseRecord throws ClassCastException.
      databaseAccess.write(record as PersistedRecord, validRecordDeleter, callback)
    } else {
      databaseAccess.write(record as PersistedRecord, recordRemover, callback)
    }
  }

  fun updateRecord(record: BaseRecord, reSync: Boolean, callback: () -> Unit) {
    if (reSync && record.localDatabaseSyncStatus != null) {
      databaseAccess.write(record as PersistedRecord, recordUpdater, callback)
    } else {
      databaseAccess.write(record as PersistedRecord, recordDeleter, callback)
    }
  }

  fun syncRecord(record: BaseRecord, reSync: Boolean, callback: () -> Unit) {
    if (reSync && record.localDatabaseSyncStatus != null) {
      databaseAccess.write(record as PersistedRecord, recordSyncer, callback)
    } else {
      databaseAccess.write(record as PersistedRecord, recordPurger, callback)
    }
  }
}
