/*
 * Mutable holder for a single int in a public field.
 */
package o;

public final class IntBox {
    public int value;
}
