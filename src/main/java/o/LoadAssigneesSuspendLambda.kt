package o

/**
 * Runs the assignees use case.
 */
internal suspend fun loadAssignees(useCase: LoadAssigneesUseCaseImpl) {
  // Suspends until load finishes; its exceptions reach the caller uncaught.
  useCase.load()
}
