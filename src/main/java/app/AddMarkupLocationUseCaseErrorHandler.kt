/*
 * Routes each throwable to onError, whose empty body neither rethrows nor logs it.
 */
package app

internal object AddMarkupLocationUseCaseErrorHandler : Function1<Throwable, Unit> {
  public override fun invoke(throwable: Throwable) {
    throwable.onError()
  }

  // Errors are ignored.
  public fun Throwable.onError() {
  }
}
