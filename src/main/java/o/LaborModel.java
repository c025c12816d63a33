/*
 * Extends MarkupLocationModel<Long> with index-based lookups of a nested LaborModel and of an id.
 */
package o;

public interface LaborModel extends MarkupLocationModel<Long> {
    LaborModel getLaborAt(int i);

    long getIdAt(int i);
}
