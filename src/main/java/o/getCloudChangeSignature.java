/*
 * Singleton whose write() returns, cast to Long, the result of getShowGrouped.IconCompatParcelizer
 * called with an empty array, two fixed ints and the current time truncated to int.
 */
package o;

public final class getCloudChangeSignature implements createFromParcel {
	private getCloudChangeSignature() { }

	@Override
	public Object write() {
		return (Long) getShowGrouped.IconCompatParcelizer(new Object[0], 279823774, -279823774,
				(int) System.currentTimeMillis());
	}

	public static final getCloudChangeSignature INSTANCE = new getCloudChangeSignature();
}
