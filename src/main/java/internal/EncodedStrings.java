package internal;
import java.nio.ByteBuffer;

public final class EncodedStrings implements StringSource
{
    private static long longKey;
    private static char[] decodedChars;

    private static final byte[] encodedBytes = {

    };

    // Fills the character table and its key from the packed string.
    static void loadChars() {
        try {
            final char[] chars = new char[3577];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 3577);
            EncodedStrings.decodedChars = chars;
            EncodedStrings.longKey = 6962692234965027206L;
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Builds a string of (1 - numBytes * 4) bytes, each the running sum of
    // dataType + 102 and the bytes of encodedBytes from encodedAddress * 3 + 4 on.
    private static void decodeString(final byte numBytes, final byte dataType, final short encodedAddress, final Object[] result) {
        int dataAddress = encodedAddress * 3 + 4;
        final byte[] data = EncodedStrings.encodedBytes;
        int newValue = dataType + 102;

        final int length = 1 - numBytes * 4;
        final byte[] bytes = new byte[length];
        if (data == null) {
            newValue = dataAddress + length;
            dataAddress++;
        }
        int byteNumber = 0;
        while (true) {
            bytes[byteNumber] = (byte)newValue;
            if (++byteNumber == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            newValue += data[dataAddress++];
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
