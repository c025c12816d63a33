/*
 * Adds no members; it extends setReservedKeywordAsIdentifier under its own name.
 */
package o;

public interface lambdacall0 extends setReservedKeywordAsIdentifier
{
}
