/*
 * Supplies ANSI code 1;34, bold blue, to the escape wrapper.
 */
package o;

public class BoldBlueStyle<E> extends AnsiStyleFormatter<E> {
    @Override
    protected final String code(E e) {
        return "1;34";
    }
}
