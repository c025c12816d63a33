/*
 * Sink for arbitrary values, offered by suspending send or plain post, reporting closure through
 * isClosed.
 */
package o

interface Pipe {
    fun isClosed(): Boolean

    suspend fun send(value: Any?)

    fun post(value: Any?)
}
