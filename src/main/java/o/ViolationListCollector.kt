/*
 * Folds violation events into a running list and reports after each event whether the list is
 * non-empty.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ViolationListCollector(
    private val violations: MutableList<SetTargetFragmentUsageViolation.Added>,
    private val hasViolations: CacheDatabaseupsertEquipment52<Boolean>
) : FlowCollector<SetRetainInstanceUsageViolation> {
    override suspend fun emit(value: SetRetainInstanceUsageViolation) {
        when (value) {
            is SetTargetFragmentUsageViolation.Added -> {
                violations.add( value)
            }
            is SetTargetFragmentUsageViolation.Removed -> {
                // Removal drops only the first equal entry, and a missing entry is ignored.
                violations.remove(value.added())
            }
            is SetTargetFragmentUsageViolation.Cleared -> {
                violations.remove(value.added())
            }
        }
        // Sent after every event, even unchanged ones.
        hasViolations.IconCompatParcelizer(violations.isNotEmpty())
    }

}
