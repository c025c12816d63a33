/*
 * Single-method callback that writes a SerialValue to a SerialWriter.
 */
package app;

public interface ValueSerializer {
    void serialize(SerialWriter writer, SerialValue value);
}
