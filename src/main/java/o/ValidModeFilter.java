/*
 * Singleton filter accepting exactly 0 through 3; for example, -1 and 4 are rejected.
 */
package o;

final class ValidModeFilter implements IntFilter {
	static final IntFilter INSTANCE = new ValidModeFilter();

	private ValidModeFilter() {}

	@Override
	public final boolean accept(int value) {
		return value == 0 || value == 1 || value == 2 || value == 3;
	}
}
