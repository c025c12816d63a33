/*
 * A ConnectException whose cause is the throwable passed in, which may be null.
 */
package o

import java.net.ConnectException

class CausedConnectException(msg: String, private val origin: Throwable?) : ConnectException(msg) {
    override val cause: Throwable? get() = origin
}
