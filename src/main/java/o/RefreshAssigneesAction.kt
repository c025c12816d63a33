/*
 * Suspending action that reloads assignees through the injected use case.
 */
package o

internal class RefreshAssigneesAction(
    private val assigneesUseCase: LoadAssigneesUseCaseImpl,
) {

    suspend operator fun invoke() {
        assigneesUseCase.loadAssignees()
    }
}
