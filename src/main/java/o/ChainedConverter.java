/*
 * One link in a singly linked chain; each link appends its converted text.
 */
package o;

public abstract class ChainedConverter<E> {
    public ChainedConverter<E> next;

    public void appendTo(StringBuilder stringBuilder, E e) {
        stringBuilder.append(convert(e));
    }

    public abstract String convert(E e);
}
