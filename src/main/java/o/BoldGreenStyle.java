/*
 * Supplies ANSI code 1;32, bold green, to the escape wrapper.
 */
package o;

public class BoldGreenStyle<E> extends AnsiStyleFormatter<E> {
    @Override
    protected final String code(E e) {
        return "1;32";
    }
}
