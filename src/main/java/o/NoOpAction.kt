/*
 * A shared callback that does nothing when invoked.
 */
package o

internal object NoOpAction: () -> Unit {
    override fun invoke() = Unit
}
