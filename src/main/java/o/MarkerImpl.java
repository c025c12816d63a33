package o;

final class MarkerImpl implements Marker {
	/**
	 * Private, so instances come only through the tagged constructor below.
	 */
	private MarkerImpl() {
	}

	// The tag parameter only makes this constructor reachable from outside the class.
	MarkerImpl(MarkerAccess tag) {
		this();
	}
}
