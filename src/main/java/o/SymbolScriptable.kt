/*
 * Base listener for StackStyle socket events in which every callback is an empty no-op, so
 * subclasses override only the events they handle.
 */
package o

abstract class SymbolScriptable {
    open fun onClosing(socket: StackStyle, code: Int,
                       reason: String) {
    }

    open fun onOpen(socket: StackStyle, response: SocketResponse) {
    }

    open fun onMessage(socket: StackStyle, bytes: ByteMessage) {
    }

    open fun onMessage(socket: StackStyle, text: String) {
    }

    /**
     * response is nullable here, unlike in onOpen.
     */
    open fun onFailure(socket: StackStyle, error: Throwable, response: SocketResponse?) {
    }

    open fun onClosed(
        socket: StackStyle,
        code: Int,
        reason: String,
    ) {
    }
}
