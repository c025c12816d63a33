/*
 * Builds the bytes placed before output for a key, chosen by the key's output prefix type. LEGACY
 * and CRUNCHY give a zero byte, TINK gives a one byte, each followed by the key id. RAW gives no
 * prefix.
 */
package o;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class OutputPrefixUtil {
    public static final byte[] EMPTY = new byte[0];

    public static byte[] getOutputPrefixBytes(Keyset.KeyData keyData) throws GeneralSecurityException {
        // An unrecognised number maps to UNRECOGNIZED, which reaches the default branch and
        // throws.
        OutputPrefixType forNumber = OutputPrefixType.forNumber(keyData.outputPrefixType_);
        if (forNumber == null) {
            forNumber = OutputPrefixType.UNRECOGNIZED;
        }
        // Prefix is one start byte followed by the 4-byte key id
        switch (forNumber) {
            case LEGACY:
            case CRUNCHY:
                // ByteBuffer is big-endian by default, so key id 1 yields 00 00 00 00 01.
                return ByteBuffer.allocate(5).put((byte) 0).putInt(keyData.keyId_).array();
            case TINK:
                return ByteBuffer.allocate(5).put((byte) 1).putInt(keyData.keyId_).array();
            case RAW:
                return EMPTY;
            default:
                throw new GeneralSecurityException("unknown output prefix type");
        }
    }
}
