/*
 * Receives a Building object and, separately, a status string.
 */
package o;

import com.branedex.kmm.core.interfaces.data.Building;

public interface BuildingListener {
    void onBuilding(Building building);

    void onValue(String status);
}
