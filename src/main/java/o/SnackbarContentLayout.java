/*
 * Tests whether a character sequence matches a pattern description.
 */
package o;

public interface SnackbarContentLayout {
    boolean matchesPattern(CharSequence charSequence, BaseTransientBottomBarSnackbarBaseLayout.PatternDesc patternDesc);
}
