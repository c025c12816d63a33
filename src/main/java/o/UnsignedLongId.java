/*
 * Wraps a long read as an unsigned 64-bit value. Equality and hashing use the raw bits, and the
 * decimal text is built when first needed. of hands back shared objects for 0 and -1 and a new
 * object for any other value.
 */
package o;

public final class UnsignedLongId extends UnsignedId {
    private final long value;
    private String text;
    private static UnsignedLongId UNSIGNED_MAX = new UnsignedLongId(-1L, "18446744073709551615");

    private UnsignedLongId(long j, String str) {
        this.value = j;
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsignedLongId)) {
            return false;
        }
        UnsignedLongId unsignedLongId = (UnsignedLongId) obj;
        return this.value == unsignedLongId.value;
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        // XOR folds the high 32 bits into the low 32 bits, as Long.hashCode does, so -1 hashes to
        // 0.
        return (int) (j ^ (j >>> 32));
    }

    // The decimal text is computed lazily and cached.
    @Override
    public final String toString() {
        if (this.text == null) {
            this.text = Long.toUnsignedString(this.value);
        }
        return this.text;
    }

    public static UnsignedLongId of(long j) {
        // ZERO is still null during UnsignedId's own initializer, so the first of(0) call creates
        // the instance that becomes ZERO.
        if (j == 0 && ZERO != null) {
            return (UnsignedLongId) ZERO;
        }
        if (j == -1L) {
            return UNSIGNED_MAX;
        }
        return new UnsignedLongId(j, null);
    }
}
