package o;

/**
 * Renders values of E, and also supplies key, label, long and short strings.
 */
public interface Formatter<E> extends FormattingComponent, ParentEntityAware {
    String format(E e);

    String formatKey();

    String formatLabel();

    String formatLong();

    String formatShort();
}
