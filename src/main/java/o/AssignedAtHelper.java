/*
 * Final class with no fields or methods; it holds nothing.
 */
package o;

public final class AssignedAtHelper {
}
