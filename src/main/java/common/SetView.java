/*
 * Set view over a CollectionSource: collection behaviour comes from CollectionView, while equality
 * and hashing are delegated to SetHelpers.
 */
package common;

import java.util.Set;

final class SetView extends CollectionView implements Set {
    SetView(CollectionSource source) {
        super(source);
    }

    @Override
    public final boolean equals(Object other) {
        return SetHelpers.setEquals(this, other);
    }

    @Override
    public final int hashCode() {
        return SetHelpers.setHashCode(this);
    }
}
