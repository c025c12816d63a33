package o

/**
 * Holds the arguments for addLaborUser so the call can travel as a suspend function value.
 */
internal class CustomActionReceiver internal constructor(
    private val owner: AddLaborUserCaseImplinvoke1,
    private val commentId: String,
    private val param1: String
) : suspend (LaunchScope) -> Any? {

    // The scope argument is ignored; the call only forwards the captured values.
    override suspend fun invoke(scope: LaunchScope): Any? =
        AddLaborUserCaseImplinvoke1.addLaborUser(owner, commentId, param1)
}
