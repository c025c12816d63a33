package app;

public final class RangeSearch {
    // Finds the index of the range whose start is the last one not after needle; ranges are sorted by start.
    public static final int binarySearch(Dao dao, int needle) {
        int haystackSize = dao.read;
        int end = haystackSize - 1;

        int position = 0;

        while (position < end) {
            int pos = ((end - position) / 2) + position;
            int indexedItemIndex = ((RangeSource.Range) dao.content[pos]).start();

            if (indexedItemIndex == needle) {
                return pos;
            } else if (indexedItemIndex < needle) {
                // pos is below end, so pos + 1 stays within the searched range when the next start
                // is read.
                position = pos + 1;
                int indexedItemEndRange = ((RangeSource.Range) dao.content[position]).start();

                if (needle < indexedItemEndRange) {
                    return pos;
                }
            } else {
                end = pos - 1;
            }
        }

        return position;
    }
}
