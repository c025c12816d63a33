/*
 * Models a closed set of file statuses, each printing a fixed label; only IntakeCode carries data.
 */
package o

sealed class HasParentIdCompanion {
    object Flushed : HasParentIdCompanion() {
        override fun toString(): String = "flushed"
    }

    /**
     * IntakeCode(7) prints as "intake-code-7"; as a plain class, two instances compare by
     * reference.
     */
    class IntakeCode(private val code: Int) : HasParentIdCompanion() {
        override fun toString(): String = "intake-code-$code"
    }

    object Invalid : HasParentIdCompanion() {
        override fun toString(): String = "invalid"
    }

    object Obsolete : HasParentIdCompanion() {
        override fun toString(): String = "obsolete"
    }

    object Purged : HasParentIdCompanion() {
        override fun toString(): String = "purged"
    }
}
