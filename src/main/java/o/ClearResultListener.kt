/*
 * Boolean callback that ignores its argument; serves as the clear-data result listener.
 */
package o

object ClearResultListener : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
