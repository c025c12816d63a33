/*
 * Map key that pairs an object, compared by reference, with an int index; both equality and
 * hashing ignore the object's own equals and hashCode.
 */
package app;

final class IdentityIntKey {

	private final Object key;
	private final int index;

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof IdentityIntKey)) {
			return false;
		}
		IdentityIntKey other = (IdentityIntKey) obj;
		return (key == other.key) && (index == other.index);
	}

	@Override
	public final int hashCode() {
		// For example, identity hash 2 and index 5 give 2*65535+5 = 131075; larger products wrap
		// around silently.
		return (System.identityHashCode(key) * 65535) + index;
	}

	IdentityIntKey(Object obj, int i) {
		key = obj;
		index = i;
	}
}
