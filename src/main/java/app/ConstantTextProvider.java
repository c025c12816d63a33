/*
 * Returns one fixed string for every item and ignores the item itself.
 */
package app;

public class ConstantTextProvider<E> extends TextProvider<E> {
    @Override
    protected final String getText(E item) {
        return "32";
    }
}
