/*
 * Supplies ANSI code 36, cyan foreground, to the escape wrapper.
 */
package o;

public class CyanStyle<E> extends AnsiStyleFormatter<E> {
    @Override
    protected final String code(E e) {
        return "36";
    }
}
