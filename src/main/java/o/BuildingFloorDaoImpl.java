/*
 * Marker interface that adds nothing to the members inherited from AccountEntity.
 */
package o;

public interface BuildingFloorDaoImpl extends AccountEntity {
}
