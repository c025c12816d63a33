/*
 * Callback contract accepting a long, strings, or a single char.
 */
package common;

public interface ValueWriter {
    void read(long value);

    void write(String value);

    void writeChar(char value);

    void writeString(String value);
}
