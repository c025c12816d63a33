/*
 * Final class declaring only overrides of Object's hashCode and equals.
 */
package o;

public final class BuildingRestApiImplgetItemsCore1
{
    @Override
    public final int hashCode() {
        throw null;
    }
    
    @Override
    public final boolean equals(final Object other) {
        throw null;
    }
}
