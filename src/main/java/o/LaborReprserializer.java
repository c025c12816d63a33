package o;

/**
 * Putting an instance in a hashed collection, or comparing it with equals, reaches the throws
 * below.
 */
public  final class LaborReprserializer {
    // Always throws a NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }

    // Always throws a NullPointerException.
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

}
