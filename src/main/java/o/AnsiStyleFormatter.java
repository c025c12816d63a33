/*
 * Wraps a string in an ANSI escape sequence whose style code comes from the subclass's code
 * method.
 */
package o;

public abstract class AnsiStyleFormatter<E> extends SpaceFloorEntityFactory<E> {
    protected abstract String code(E e);

    @Override // o.SpaceFloorEntityFactory
    public final String MediaBrowserCompatCustomActionResultReceiver(E e, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("\u001b[");
        sb.append(code(e));
        sb.append("m");
        sb.append(str);
        // Reset attributes and restore the default foreground so text after the result stays
        // unstyled.
        sb.append("\u001b[0;39m");
        return sb.toString();
    }
}
