/*
 * Stateless singleton setAtPos whose read returns its argument unchanged, null included.
 */
package o;

final class getColonPos implements setAtPos {
	private getColonPos() {
	}

	@Override
	public final String read(final String value) {
		return value;
	}

	public static final setAtPos INSTANCE = new getColonPos();
}
