/*
 * Subtype of getHelperTextCurrentTextColor that adds no members.
 */
package o;

public interface getPaddingTop extends getHelperTextCurrentTextColor {
}
