package o;

final class isNew {
    long value;
    int endIndex;

    isNew(long value, int endIndex) {
        this.value = value;
        this.endIndex = endIndex;
    }

    // Parses the run of decimal digits starting at start; null if there is none or it exceeds Integer.MAX_VALUE.
    static isNew parse(String text, int start, int end) {
        if (start >= end) {
            return null;
        }
        long value = 0;
        int index = start;
        while (index < end) {
            int charAt = text.charAt(index);
            if (charAt < 48 || charAt > 57) {
                break;
            }
            value = (value * 10) + (charAt - 48);
            if (value > 2147483647L) {
                return null;
            }
            index++;
        }
        if (index == start) {
            return null;
        }
        return new isNew(value, index);
    }
}
