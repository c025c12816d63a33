package o

import java.util.concurrent.CancellationException

// Follows the causes of nested cancellations; gives back e when the chain ends or refers to itself.
fun unwrap(e: Throwable): Throwable {
    var current: Throwable? = e
    while (current is CancellationException) {
        // A cause pointing to itself would loop forever, so e is returned.
        if (current == current.cause) {
            return e
        }
        current = current.cause
    }
    return current ?: e
}
