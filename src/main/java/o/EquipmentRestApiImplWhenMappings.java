/*
 * An empty public final class whose only member is a no-argument constructor.
 */
package o;

public final class EquipmentRestApiImplWhenMappings {
    public EquipmentRestApiImplWhenMappings() {
    }
}
