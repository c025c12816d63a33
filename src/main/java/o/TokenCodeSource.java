/*
 * Result converter that can also supply a TokenCode.
 */
package o;

public interface TokenCodeSource extends ResultConverter {
    TokenCode getTokenCode();
}
