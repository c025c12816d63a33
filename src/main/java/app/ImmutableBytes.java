/*
 * Byte value with content-based identity. It copies a slice of the input on construction, compares
 * and hashes by contents, and prints through ByteFormatter.
 */
package app;

import java.util.Arrays;

public final class ImmutableBytes {
    public final byte[] bytes;

    /**
     * Because of the copy, later writes to data do not change this value. An offset or length out
     * of range makes System.arraycopy throw.
     */
    public ImmutableBytes(byte[] data, int offset, int length) {
        bytes = new byte[length];
        System.arraycopy(data, offset, bytes, 0, length);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ImmutableBytes)) {
            return false;
        }
        return Arrays.equals(((ImmutableBytes) other).bytes, bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Bytes(").append(ByteFormatter.format(bytes)).append(")").toString();
    }
}
