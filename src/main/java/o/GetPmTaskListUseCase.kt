package o

object GetPmTaskListUseCase {
    /**
     * Configured once when this object is first used; every caller shares that instance.
     */
    @JvmStatic
    val problemType: ParseProblemType = ParseProblemType(false).also { ProblemTypeConfigurator(it) }
}
