/*
 * A cancellation exception tied to a job handle, whose stack capture and copying depend on
 * DebugMode. With DebugMode off, no stack trace is filled in and createCopy returns null. Equality
 * and hashing use message, job and cause together.
 */
package core

import java.util.concurrent.CancellationException

public class JobCancelledException(
    message: String,
    cause: Throwable?,
    @Transient
    private var job: JobHandle
) : CancellationException(message), CopyableError {

    init {
        // CancellationException takes only a message, so a non-null cause is attached here through
        // initCause.
        if (cause != null) {
            initCause(cause)
        }
    }

    public override fun createCopy(): Throwable? {
        if (DebugMode.isEnabled()) {
            var message = this.message!!
            // The copy keeps the same message and job and takes this exception as its cause.
            return JobCancelledException(message, this, job)
        }
        return null
    }

    public override fun fillInStackTrace(): Throwable {
        if (DebugMode.isEnabled()) {
            return super.fillInStackTrace()
        }
        // An empty trace avoids the cost of capturing the stack outside debug mode.
        setStackTrace(arrayOf())
        return this
    }

    public override fun toString(): String {
        return super.toString() + "; job=${job}"
    }

    public override fun equals(other: Any?): Boolean {
        return other === this || other is JobCancelledException && other.message == message && other.job == job && other.cause == cause
    }

    public override fun hashCode(): Int {
        var result = this.message!!
        // For example, the result is (m*31 + j)*31 + c, where c is 0 when there is no cause.
        var result1 = (result.hashCode() * 31 + job.hashCode()) * 31
        var cause = this.cause
        return result1 + (cause?.hashCode() ?: 0)
    }
}
