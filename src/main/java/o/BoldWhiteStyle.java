/*
 * Supplies ANSI code 1;37, bold white, to the escape wrapper.
 */
package o;

public class BoldWhiteStyle<E> extends AnsiStyleFormatter<E> {
    @Override
    protected final String code(E e) {
        return "1;37";
    }
}
