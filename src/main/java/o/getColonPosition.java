/*
 * Indexed collection contract: a count, the visitAll at a given index, and a setBreakLabel label.
 */
package o;

public interface getColonPosition {
	int getCount();
	visitAll getItem(int index);
	setBreakLabel getLabel();

}
