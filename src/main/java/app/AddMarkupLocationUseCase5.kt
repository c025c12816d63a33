/*
 * Suspends until execute() on the receiver finishes, discarding any value it returns.
 */
package app

internal suspend fun LoadAssigneesUseCaseImpl.loadAssignees() {
  execute()
}
