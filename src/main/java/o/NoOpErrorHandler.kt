/*
 * An error callback that ignores every Throwable passed in.
 */
package o

internal object NoOpErrorHandler : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) = Unit
}
