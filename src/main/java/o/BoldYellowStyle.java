/*
 * Supplies ANSI code 1;33, bold yellow, to the escape wrapper.
 */
package o;

public class BoldYellowStyle<E> extends AnsiStyleFormatter<E> {
    @Override
    protected final String code(E e) {
        return "1;33";
    }
}
