/*
 * Key-set view of a MarkupSettingsReprCompanion map. Membership and size are answered by the map,
 * while iteration and array copying go to the FrozenList of keys passed in with it.
 */
package o;

import java.util.Iterator;

final class BuildingCountsRepr extends FrozenSet {
    private final transient MarkupSettingsReprCompanion map;
    private final transient FrozenList serializer;

    BuildingCountsRepr(final MarkupSettingsReprCompanion immutableMap, final FrozenList immutableMapKeySet) {
        super();
        this.map = immutableMap;
        this.serializer = immutableMapKeySet;
    }

    @Override
    public final boolean contains(Object value) {
        // A value counts as contained only when the map's get returns non-null for it;
        // OpenAddressingMap.get returns null for null or absent keys.
        return this.map.get(value) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.serializer.iteratorAt(0);
    }

    @Override
    public final ReadOnlyIterator read() {
        return this.serializer.iteratorAt(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    final int write(Object[] destination, int offset) {
        return this.serializer.write(destination, offset);
    }
}
