/*
 * Pairs a list of owners with one hoverable element. The flag check asks that element directly on
 * each call rather than caching its answer.
 */
package o;

import java.util.List;

public final class OwnerSetHelper {
    private final List<Owner> owners;
    private final HoverableElement element;

    public OwnerSetHelper(List<Owner> owners, HoverableElement hoverableElement) {
        this.owners = owners;
        this.element = hoverableElement;
    }

    final boolean hasFlag() {
        return this.element.isFlagged();
    }

    final List<Owner> getOwners() {
        return this.owners;
    }
}
