/*
 * Supplies ANSI code 34, blue foreground, to the escape wrapper.
 */
package o;

public class BlueStyle<E> extends AnsiStyleFormatter<E> {
    @Override
    protected final String code(E e) {
        return "34";
    }
}
