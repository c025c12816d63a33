/*
 * Modifier element whose nested-scroll flag is false unless an implementer overrides it.
 */
package app;

public interface NestedScrollModifier extends ModifierElement {
    default boolean isNestedScrollEnabled() {
        return false;
    }
}
