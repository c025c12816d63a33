/*
 * An Option whose static isEnabled check returns true unconditionally, with no state.
 */
package app;

public class AlwaysEnabled implements Option {
    static boolean isEnabled() {
        return true;
    }
}
