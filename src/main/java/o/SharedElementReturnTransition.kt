package o

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/**
 * Runs action for every template and, after each run, waits until no assignee is granted. A
 * cancellation while this coroutine is still active is absorbed and the action retried.
 */
public suspend fun PmTaskFlow.collectWhileActive(action: suspend (TemplateDao) -> Unit) {
    val context = coroutineContext
    collect { template ->
        while (context.isActive) {
            try {
                action(template)
                waitForAssignees(template)
            } catch (ce: CancellationException) {
                // Rethrow only once the calling coroutine is no longer active
                if (!context.isActive) throw ce
                waitForAssignees(template)
            }
        }
    }
}

/** Returns as soon as none of the template's assignees is granted, waiting for updates until then. */
suspend fun waitForAssignees(template: TemplateDao) {
    val assignees = template.assign().fetch()
    if (assignees.none(ReadingWriter::isGranted)) return

    // Later fetches use the Final assignment and repeat until no assignee is granted.
    var assigneesFlow = template.assign(AssignableUser.Final)
    do {
        val nextAssignees = assigneesFlow.fetch()
        if (nextAssignees.none(ReadingWriter::isGranted)) return

        assigneesFlow = template.assign(AssignableUser.Final)
    } while (true)
}
