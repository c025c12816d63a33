package o

/**
 * A named scope; LoadPmTasksUseCaseImpl creates the "GLOBAL" one when it is first used.
 */
class LocalChangeHistoryEntityCompanion(val name: String)
