/*
 * Supplies ANSI code 35, magenta foreground, to the escape wrapper.
 */
package o;

public class StatusHistoryItemEntity<E> extends AnsiStyleFormatter<E> {
    @Override
    protected final String code(E e) {
        return "35";
    }
}
