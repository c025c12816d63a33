/*
 * Holds a flat set of nullable boxed numbers, flags, strings, an untyped payload and a DOM entity
 * reference as plain fields, with no methods.
 */
package o;

import org.w3c.dom.EntityReference;

public final class EntitySnapshot {
    Number count;
    public Boolean enabled;
    Integer position;
    Number total;
    public String name;
    Number limit;
    Number offset;
    String title;
    Number size;
    public EntityReference reference;
    Boolean active;
    Integer status;
    Object payload;
    String description;
    Number amount;
}
