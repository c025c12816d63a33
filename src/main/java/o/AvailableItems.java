/*
 * An ItemQuery variant that passes its sort order, field selection and string unchanged to its
 * superclass.
 */
package o;

public final class AvailableItems extends ItemQuery {

    public AvailableItems(SortOrder sortorder, FieldSelection fieldselection, String s)
    {
        super(sortorder, fieldselection, s);
    }
}
