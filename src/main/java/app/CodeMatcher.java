/*
 * Single-method predicate that tests an integer code.
 */
package app;

public interface CodeMatcher {
    public boolean matches(int n);
}
