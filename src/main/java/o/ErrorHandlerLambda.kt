/*
 * Sets the error state to true for any throwable and ignores its details.
 */
package o

class ErrorHandlerLambda(private val impl: AddMarkupLocationUseCaseImpl) : Function1<Throwable, Unit> {
    override operator fun invoke(e: Throwable) {
        AddMarkupLocationUseCaseImpl.getErrorState(impl).value = true
    }
}
