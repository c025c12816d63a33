/*
 * Collects the source's violation flow into a fresh list, and reports through hasViolations
 * whether any violations remain after each update.
 */
package o

class TargetFragmentUsageViolation {
    suspend fun collectViolations(source: GetTargetFragmentRequestCodeUsageViolation, hasViolations: CacheDatabaseupsertEquipment52<Boolean>) {
        val violations = ArrayList<SetTargetFragmentUsageViolation.Added>()
        source.violations().collect(ViolationListCollector(violations, hasViolations))
    }
}
