package o;

public final class SeedExpander {
    // Expands a 64-bit seed into four words with the MT19937 initialisation multiplier.
    static long[] expandSeed(int high, int low) {
        long[] state = new long[4];
        state[0] = ((((long) high) & 4294967295L) << 32) | (((long) low) & 4294967295L);
        for (int i = 1; i < 4; i++) {
            long previous = state[i - 1];
            state[i] = ((previous ^ (previous >> 30)) * 1812433253L) + ((long) i);
        }
        return state;
    }
}
