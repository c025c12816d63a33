/*
 * Adds no members; it is makeDate under a separate interface type.
 */
package o;

public interface js_captureStackTrace extends makeDate
{
}
