/*
 * When invoked, publishes the issue types given at construction, deduplicated by id, to the
 * scope's issueTypesHolder; the list passed to invoke is only the trigger.
 */
package o

import app.AppLogger

import com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject

class IssueTypeDedupeCallback(
    private val allIssueTypes: List<IssueTypeObject>,
    private val scope: BuildingSkipScope
) : Function1<List<IssueTypeObject>, Unit> {
    override fun invoke(allIssueTypeObjectsList: List<IssueTypeObject>) {
        AppLogger.debug("processIssueTypes_allIssueTypeObjectsList=${allIssueTypes}")
        // Keeps the first issue type seen for each id
        scope.issueTypesHolder.value = allIssueTypes.distinctBy { it.id }
    }
}
