/*
 * Holds one shared lock object that callers get through getLock and synchronize on.
 */
package o;

public final class isRound {

	private static final Object LOCK = new Object();
	
	public static final Object getLock() {
		return LOCK;
	}

}
