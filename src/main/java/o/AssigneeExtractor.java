/*
 * Maps a ListResult to its items field, returned as an Iterable.
 */
package o;

public final class AssigneeExtractor implements ValueMapper {
    @Override
    public final Object map(Object obj) {
        return (Iterable) ((ListResult) obj).items;
    }
}
