/*
 * A single shared payload content whose reported length is zero.
 */
package o

internal object EmptyContent : Payload.Content() {
    override fun length(): Long? = 0L
    override fun toString(): String = "EmptyContent"
}
