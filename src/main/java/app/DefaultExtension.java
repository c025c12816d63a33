/*
 * Extension whose static isEnabled check returns false unconditionally.
 */
package app;

public class DefaultExtension implements Extension {
    static boolean isEnabled() {
        return false;
    }
}
