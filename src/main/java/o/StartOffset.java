/*
 * Wraps one long value and gives it value-based equality, hashing and a readable string form.
 */
package o;

public final class StartOffset {
    private long value;

    @Override
    public final boolean equals(Object other) {
        long otherValue = this.value;
        // Null and other types fail instanceof, so both return false.
        if (!(other instanceof StartOffset)) {
            return false;
        }
        return otherValue == ((StartOffset) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long value = this.value;
        return "StartOffset(value=" + value + ')';
    }
}
