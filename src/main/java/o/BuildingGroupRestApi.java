/*
 * Final class whose equals and hashCode both throw NullPointerException on every call.
 */
package o;

public final class BuildingGroupRestApi
{
    @Override
    public final int hashCode() {
        throw null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }
}
