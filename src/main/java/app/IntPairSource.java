/*
 * Exposes two int values, each read through its own getter.
 */
package app;

public interface IntPairSource {
    int firstValue();

    int secondValue();
}
