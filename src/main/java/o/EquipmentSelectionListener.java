/*
 * Single-method callback that is handed an EquipmentObject through onEquipmentSelected.
 */
package o;

import com.branedex.prism1.phoenix.core.datalayer.model.EquipmentObject;

public interface EquipmentSelectionListener {
    void onEquipmentSelected(EquipmentObject item);
}
