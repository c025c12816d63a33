/*
 * Formats a value by running it through a linked chain of child converters, joining their output,
 * then handing the value and the joined text to a subclass transform.
 */
package o;

public abstract class SpaceFloorEntityFactory<E> extends BaseConverter<E> {
    public ChainedConverter<E> firstChild;

    @Override
    public String format(E e) {
        StringBuilder stringBuilder = new StringBuilder();
        ChainedConverter<E> child = this.firstChild;
        // Follows each child's next field until null; with no children, transform receives an
        // empty string.
        while (child != null) {
            child.appendTo(stringBuilder, e);
            child = child.next;
        }
        return transform(e, stringBuilder.toString());
    }

    protected abstract String transform(E e, String str);

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CompositeConverter<");
        if (options != null) {
            stringBuilder.append(options);
        }
        if (this.firstChild != null) {
            stringBuilder.append(", children: ");
            // Only the first child's own text is appended here, not every link.
            stringBuilder.append(this.firstChild);
        }
        stringBuilder.append(">");
        return stringBuilder.toString();
    }
}
