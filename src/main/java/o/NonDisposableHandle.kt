/*
 * A shared DisposableHandle whose dispose does nothing.
 */
package o

import kotlinx.coroutines.DisposableHandle

object NonDisposableHandle : DisposableHandle {
    override fun dispose() {}
    override fun toString(): String = "NonDisposableHandle"
}
