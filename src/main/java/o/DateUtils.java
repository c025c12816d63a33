/*
 * Declares a final class that has no members or behavior.
 */
package o;

public final class DateUtils {
}
