/*
 * Checked exception carrying a numeric error code. Every constructor passes its message through
 * Preconditions.checkNotEmpty before it reaches the superclass, so an empty message fails at
 * construction.
 */
package o;

public final class TabLayoutException extends Exception {
    public final int errorCode;

    public TabLayoutException(String str, int i) {
        super(com.google.android.gms.common.internal.Preconditions.checkNotEmpty(str, "Provided message must not be empty."));
        this.errorCode = i;
    }

    public TabLayoutException(String str, Throwable th) {
        super(com.google.android.gms.common.internal.Preconditions.checkNotEmpty(str, "Provided message must not be empty."), th);
        // The constructor that wraps a cause always records error code 13.
        this.errorCode = 13;
    }
}
