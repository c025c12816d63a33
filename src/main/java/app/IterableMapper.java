/*
 * Maps each source context to an Iterable by passing it, with the flag fixed at construction, to
 * ContextIterables.access$3300.
 */
package app;

final class IterableMapper implements Mappers.Mapper {
    private final boolean flag;

    public IterableMapper(boolean value) {
        this.flag = value;
    }

    @Override
    public final Iterable map(Object obj) {
        // The argument is cast, so a non-SourceContext input throws ClassCastException.
        return ContextIterables.access$3300(this.flag, (SourceContext) obj);
    }
}
