/*
 * Implements SelectionModes.Mode with no members of its own.
 */
package o;

public final class SingleSelection implements SelectionModes.Mode {
}
