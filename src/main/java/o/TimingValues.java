/*
 * Mutable holder for five package-visible long values, each starting at zero.
 */
package o;

public final class TimingValues {
    long firstValue;
    long fourthValue;
    long secondValue;
    long thirdValue;
    long fifthValue;
}
