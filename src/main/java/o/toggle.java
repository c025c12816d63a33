/*
 * Empty final implementation of setCornerRadius.read with no members of its own.
 */
package o;

public final class toggle implements setCornerRadius.read {
}
