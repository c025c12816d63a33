/*
 * Defers a call to the assignees use case's load until invoked.
 */
package o

internal class LoadAssigneesSuspendAction (
    private val impl: LoadAssigneesUseCaseImpl
) {
    suspend operator fun invoke() {
        impl.load()
    }
}
