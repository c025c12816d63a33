/*
 * Passes a BuildingIssueTypeDao to onChange only when it differs from the last one received.
 */
package o

class BillingSettingsDao(var onChange: (BuildingIssueTypeDao) -> Unit) :
    getEntityId.read(),
    BillToDao {

    private var current: BuildingIssueTypeDao? = null

    override fun MediaBrowserCompatCustomActionResultReceiver(dao: BuildingIssueTypeDao) {
        // This uses equals, so an equal instance is ignored, and the first call always fires.
        if (current != dao) {
            current = dao
            onChange(dao)
        }
    }
}
