/*
 * Immutable pair of two long values. The static initializer builds a pair from a freshly
 * constructed Seeds and discards it.
 */
package o;

public final class SeedPair
{
    public final long first;

    public final long second;

    public SeedPair(final long n, final long n2) {
        this.first = n;
        this.second = n2;
    }

    static {
        final Seeds seeds = new Seeds();
        new SeedPair(seeds.first, seeds.second);
    }

    /**
     * Mutable holder whose constructor sets both fields to 0.
     */
    public static final class Seeds
    {
        public long first;

        public long second;

        public Seeds() {
            this.first = 0L;
            this.second = 0L;
        }
    }
}
