/*
 * Base modifier element whose static default for the nested-scroll flag is false.
 */
package app;

public class NestedScrollModifierBase implements ModifierElement {
    static boolean isEnabledByDefault() {
        return false;
    }
}
