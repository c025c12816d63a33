/*
 * Throwable callback that ignores its argument; passed to cancelImpersonation.
 */
package o

object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}
}
