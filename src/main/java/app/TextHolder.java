/*
 * Declares a write that takes a String and a read that returns one.
 */
package app;

public interface TextHolder {
    void write(String value);

    String read();
}
