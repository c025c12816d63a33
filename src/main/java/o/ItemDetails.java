/*
 * Data holder in which enabled is a boxed Boolean and may hold null.
 */
package o;

public final class ItemDetails {
    public Boolean enabled;
    ItemNote note;
    String name;
    ItemStatus status;
    String label;
}
