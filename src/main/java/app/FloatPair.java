/*
 * Exposes two float values plus a flag that defaults to false.
 */
package app;

public interface FloatPair {
    float getFirst();

    float getSecond();

    default boolean isFlagged() {
        return false;
    }
}
