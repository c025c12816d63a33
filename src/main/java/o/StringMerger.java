/*
 * Single-method contract taking two strings and returning one string.
 */
package o;

interface StringMerger {
    String merge(final String first, final String second);
}
