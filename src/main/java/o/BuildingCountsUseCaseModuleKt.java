/*
 * Callback interface whose single method receives an Equipment object.
 */
package o;

import com.branedex.kmm.core.interfaces.data.Equipment;

public interface BuildingCountsUseCaseModuleKt {
    void read(Equipment equipment);
}
