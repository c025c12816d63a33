package o

/**
 * Shared no-op handle; disposing it any number of times does nothing.
 */
object NonDisposableHandle : Disposable {
    override fun dispose() {}
    override fun toString(): String = "NonDisposableHandle"
}
