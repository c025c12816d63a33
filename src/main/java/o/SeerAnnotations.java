/*
 * Reads elements by index from the backing array of an ArrayContainer.
 */
package o;

final class SeerAnnotations extends IndexedAccessor {
    final ArrayContainer ruleAnnotations;

    SeerAnnotations(ArrayContainer container) {
        super(container, null);
        this.ruleAnnotations = container;
    }

    @Override
    final Object get(int i) {
        Object[] elements = this.ruleAnnotations.elements;
        return elements[i];
    }
}
