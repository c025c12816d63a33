/*
 * Per-thread Boolean flag that starts as false in every thread.
 */
package o;

public final class getCode extends ThreadLocal<Boolean> {
	@Override
	protected final Boolean initialValue() {
		return false;
	}

}
