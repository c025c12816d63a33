/*
 * Mutable box for one object, kept in a package-visible field that code in the same package can
 * read or replace.
 */
package o;

public final class ValueHolder
{
    Object value;
    
    public ValueHolder(final Object value) {
        this.value = value;
    }
}
