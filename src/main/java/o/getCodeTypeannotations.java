/*
 * Static factory that wraps a string in a new getIncomeCodeannotations, passing null as the second
 * argument.
 */
package o;

public final class getCodeTypeannotations {
	public static getIncomeCodeannotations create(final String value) {
		return new getIncomeCodeannotations(value, null);
	}
}
