/*
 * Stores a double with its magnitude and its Math.signum sign: -1.0, 1.0 or a zero.
 */
package app;

public final class SignedValue {
    private final double value;
    public double absValue;
    public final double sign;

    public SignedValue(double value) {
        this.value = value;
        this.absValue = Math.abs(value);
        this.sign = Math.signum(value);
    }
}
