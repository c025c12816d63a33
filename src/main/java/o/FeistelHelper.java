package o;

public final class FeistelHelper {
    public int firstWord;
    public int secondWord;
    public int thirdWord;

    public static void reverse(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int swap = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = swap;
        }
    }

    // Round function: mixes the four bytes of the input through the shared S-box tables.
    public static int transform(int value) {
        SBoxTables tables = SBoxTables.INSTANCE;
        return (tables.boxes[0][(value >>> 24) & 255] + tables.boxes[1][(value >>> 16) & 255] ^ tables.boxes[2][(value >>> 8) & 255]) + tables.boxes[3][value & 255];
    }
}
