/*
 * Converts an index by scanning the table 1 to 6 for the entry whose value minus one equals it.
 */
package o;

final class EquipmentTypeResolver {
    // Maps a zero-based index to its one-based type value, falling back to 1
    static int resolveType(int index) {
        int value;
        int[] values = {1, 2, 3, 4, 5, 6};
        int length = values.length;
        int i = 0;
        while (true) {
            if (i < length) {
                value = values[i];
                if (value == 0) {
                    throw null;
                } else if (value - 1 == index) {
                    break;
                } else {
                    i++;
                }
            } else {
                // Reached when no entry matches, so index 7 or -1 gives 1, while index 3 gives 4
                // from the loop.
                value = 1;
                break;
            }
        }
        return value;
    }
}
