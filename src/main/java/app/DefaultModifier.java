/*
 * Implements ModifierContract; its package-level flag is always false.
 */
package app;

public class DefaultModifier implements ModifierContract {
    static boolean defaultFlag() {
        return false;
    }
}
