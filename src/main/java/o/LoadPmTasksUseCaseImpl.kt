package o

object LoadPmTasksUseCaseImpl {
    /**
     * Runs once, on first access to this object, before either stage method executes.
     */
    init {
        // The created instance is not kept.
        LocalChangeHistoryEntityCompanion("GLOBAL")
    }

    @JvmStatic
    fun stageOne() {
        // NO-OP
    }

    @JvmStatic
    fun stageTwo() {
        // NO-OP
    }
}
