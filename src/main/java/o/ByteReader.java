/*
 * Declares one abstract operation that reads bytes into part of a byte array and may fail with
 * IOException.
 */
package o;

import java.io.IOException;

public abstract class ByteReader {
    public abstract void read(byte[] bArr, int i, int i2) throws IOException;
}
