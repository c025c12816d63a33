/*
 * Supplies ANSI code 1;36, bold cyan, to the escape wrapper.
 */
package o;

public class BoldCyanStyle<E> extends AnsiStyleFormatter<E> {
    @Override
    protected final String code(E e) {
        return "1;36";
    }
}
