/*
 * Contract for objects that expose an int id.
 */
package o;

public interface InspectionSectionRepr
{
	int getId();
}
