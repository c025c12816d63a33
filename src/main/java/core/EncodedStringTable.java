/*
 * Holds a static character table and seed filled by initialize, and rebuilds strings from running
 * sums of byte deltas, handing each result back through a one-element array.
 */
package core;

import java.nio.ByteBuffer;

public final class EncodedStringTable implements Component {

    private static char[]     chars;
    private static long       seedValue;

    private static final byte[] encodedBytes = {};
    private static final String[] strings;

    // Fills the character table from the packed string and sets the seed.
    static void initialize() {
        try {
            char[] thisChars = new char[3577];
            ByteBuffer.wrap(""
                            .getBytes("ISO-8859-1")).asCharBuffer().get(thisChars, 0, 3577);
            chars = thisChars;
            seedValue = -8188871722112890978L;
        } catch (Throwable e) {
            // Any failure, including the checked UnsupportedEncodingException, is rethrown
            // unchecked.
            throw sneakyThrow(e);
        }
    }

    // Builds a string from running sums over encodedBytes and stores it in holder[0].
    @SuppressWarnings("all")
    private static void decodeString(int tag, byte offset, byte length, Object[] holder) {
        int scaledLength = length * 4;
        byte[] array = encodedBytes;
        // The starting value and read position come from the arguments: for example, tag 5 starts
        // at 100 and offset 1 starts reading at index 1.
        int value = 105 - tag;
        int readIndex = 4 - offset * 3;
        byte[] decoded = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        int writeIndex;
        if (array == null) {
            writeIndex = 0;
            readIndex++;
            value = lastIndex + value;
        } else {
            writeIndex = 0;
        }
        // Each pass stores the current sum, stops once writeIndex reaches lastIndex, and otherwise
        // adds the next delta.
        while (true) {
            decoded[writeIndex] = (byte) value;
            if (writeIndex == lastIndex) {
                // A high byte of 0 maps each byte to the char with that value.
                holder[0] = new String(decoded, 0);
                return;
            }
            writeIndex++;
            byte delta = array[readIndex];
            readIndex++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The unchecked cast lets checked exceptions escape undeclared.
        throw (T) t;
    }

}
