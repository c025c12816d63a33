/*
 * Exposes the key-value pairs of a ComparableKeyMap as a mutable set. Size and clear pass straight
 * to the map, iteration is handed to SpaceFloorModel, and add, contains and remove match on both
 * key and value.
 */
package o;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// Entry-set view backed by the given map.
class SimplePersonModel extends AbstractSet {
	private final ComparableKeyMap map;

	@Override
	public int size() {
		return this.map.size();
	}

	@Override
	public Iterator iterator() {
		return new SpaceFloorModel(map);
	}

	SimplePersonModel(ComparableKeyMap formannotations) {
		super();
		this.map = formannotations;
	}

	@Override
	public void clear() {
		map.clear();
	}

	@Override
	public boolean add(Object entry) {
		Map.Entry entry2 = (Map.Entry)entry;
		// Returns false without writing when the map already holds an equal value for this key;
		// the key is cast to Comparable before writing.
		if (this.contains(entry2)) {
			return false;
		}
		map.write((Comparable) entry2.getKey(), entry2.getValue());
		return true;
	}

	@Override
	public boolean contains(Object entry) {
		Map.Entry entry2 = (Map.Entry)entry;
		Object value = this.map.get(entry2.getKey());
		Object other = entry2.getValue();
		// value == other covers two nulls and the same reference; equals is only called on a
		// non-null stored value.
		boolean equalValues = value == other || value != null && value.equals(other);
		return equalValues;
	}

	@Override
	public boolean remove(Object entry) {
		Map.Entry entry2 = (Map.Entry)entry;
		// The key is removed only when its value also matches, so the right key with a different
		// value leaves the map unchanged.
		if (this.contains(entry2)) {
			this.map.remove(entry2.getKey());
			return true;
		}
		return false;
	}
}
