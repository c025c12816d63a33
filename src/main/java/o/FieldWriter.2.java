/*
 * Closeable sink that writes long, string, byte array, double or null values to int-indexed
 * positions.
 */
package o;

import java.io.Closeable;

public interface FieldWriter extends Closeable {
    void writeLong(int index, long value);

    void writeString(int index, String value);

    void writeBytes(int index, byte[] value);

    void writeDouble(int index, double value);

    void writeNull(int index);
}
