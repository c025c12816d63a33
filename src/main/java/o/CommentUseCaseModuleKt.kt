/*
 * Sealed outcome, either the Read singleton or a Failure carrying an optional message.
 */
package o

sealed class CommentUseCaseModuleKt {
    object Read : CommentUseCaseModuleKt() {
        override fun toString(): String = "read"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Read) return false
            return true
        }

        override fun hashCode(): Int = -2109345300
    }

    class Failure( val message: String?) : CommentUseCaseModuleKt()

    companion object {
        // Read uses the given message, Failure its own.
        fun toException(state: CommentUseCaseModuleKt, message: String): Exception {
            // The when is exhaustive over the sealed subclasses, so it needs no else branch; a
            // Failure with a null message yields an Exception with a null message.
            return when (state) {
                is Read -> Exception(message)
                is Failure -> Exception(state.message)
            }
        }
    }
}
