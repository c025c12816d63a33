package o;

// Equality is not supported: both methods always throw.
public final class UnhashableStub {
    @Override
    public final int hashCode() {
        // throw null raises a NullPointerException, so any use in a hash-based collection fails.
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        throw null;
    }
}
