/*
 * Supplies ANSI code 1;35, bold magenta, to the escape wrapper.
 */
package o;

public class BoldMagentaStyle<E> extends AnsiStyleFormatter<E> {
    @Override
    protected final String code(E e) {
        return "1;35";
    }
}
