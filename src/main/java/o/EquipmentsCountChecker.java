/*
 * Single-method interface that reports as a boolean whether equipments are present.
 */
package o;

public interface EquipmentsCountChecker {
    boolean hasEquipments();
}
