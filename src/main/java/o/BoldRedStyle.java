/*
 * Supplies ANSI code 1;31, bold red, to the escape wrapper.
 */
package o;

public class BoldRedStyle<E> extends AnsiStyleFormatter<E> {
    @Override
    protected final String code(E e) {
        return "1;31";
    }
}
