/*
 * Decides whether assigning is allowed, and builds the short label that sums up chosen assignees,
 * teams and orgs. summaryLabel merges the three lists into one set and drops two fixed names. It
 * picks a resource string for an empty set, for a set holding only the current user, or for one of
 * two fixed single entries. Otherwise it shows the count, or another string when the set equals
 * the list that accessclearDb returns for the current user. The label goes to accessclearDb.write
 * before it is returned.
 */
package o

// The members of GetSerdyFormUseCaseImpl that stay out of the build (this piece stays on pending.txt):
// isAssignAllowed calls AddWorkOrderUseCase.canAssign, which is declared nowhere; summaryLabel calls the
// keyed table and write(label, context) of its saved-filter helper (shared.SaveFilterHelper, pending, whose
// table bodies and write are nowhere). The built members are in GetSerdyFormUseCaseImpl.kt.

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

object GetSerdyFormUseCaseImpl {
    @JvmStatic
    fun isAssignAllowed(isConsideredReadRequest: Boolean): Boolean {
        // Assigning is allowed only when canAssign passes and the request is not a read request.
        return if (!AddWorkOrderUseCase.canAssign()) {
            false
        } else {
            !isConsideredReadRequest
        }
    }

    @JvmStatic
    fun summaryLabel(
        assignees: List<String>,
        teams: List<String>,
        orgs: List<String>,
        cxt: Context
    ): String {
        // A set counts an id named in several lists once: assignees [a] and teams [a, b] give size
        // 2, so the count label reads 2.
        val allTotalAssignees =
            mutableSetOf<String>().apply { addAll(assignees); addAll(teams); addAll(orgs) }
                .apply { removeIf { it == "PlusTeamsAndOrgs" || it == "Team" } }
        val userAssignees = ReadingParams.currentUser()
        // The keys sum to 5; with no current user, or a null result, the list is empty.
        val savedListAssignees = userAssignees?.let {
            accessclearDb.dispatch(
                arrayOf<Any?>(
                    it
                ), 679643172, -679643167, System.currentTimeMillis().toInt()
            ) as List<String>?
        } ?: emptyList()
        val label: String
        if (allTotalAssignees.isEmpty()) {
            label = cxt.getString(2131951686)
        } else if (allTotalAssignees.size == 1 && (allTotalAssignees.contains(userAssignees?.id))) {
            label = cxt.getString(2131952388)
        } else if (allTotalAssignees.size == 1 && allTotalAssignees.contains(
                decryptString(
                    (Color.alpha(0) + 48999).toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 10,
                    TextUtils.getOffsetBefore("", 0)
                ).intern()
            )
        ) {
            label = cxt.getString(2131953020)
        } else if (allTotalAssignees.size == 1 && allTotalAssignees.contains(
                decryptString(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 12
                ).intern()
            )
        ) {
            label = cxt.getString(2131953020)
        } else {
            val assigneesCount = allTotalAssignees.size
            // This match ignores order and duplicates.
            label =
                if (allTotalAssignees.toSet() == savedListAssignees.toSet()) {
                    cxt.getString(2131952389)
                } else {
                    assigneesCount.toString()
                }
        }
        accessclearDb.write(label, cxt)
        return label
    }

}
