/*
 * Receives events through onEvent and ignores each one.
 */
package o;

public class getAllowableRangeMax implements getUnitMeasurement {
	@Override
	public final void onEvent(setAllowableRangeMax event) {
	}
}
