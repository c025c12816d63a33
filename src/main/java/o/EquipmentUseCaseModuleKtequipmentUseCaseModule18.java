/*
 * Two no-argument methods, create and get, each returning an untyped Object.
 */
package o;

public interface EquipmentUseCaseModuleKtequipmentUseCaseModule18 {
    Object create();

    Object get();
}
