/*
 * Turns a nullable count and list into an EquipmentData; a null argument throws
 * NullPointerException.
 */
package o

import com.branedex.prism1.phoenix.core.datalayer.model.EquipmentData
import com.branedex.prism1.phoenix.core.datalayer.model.EquipmentObject

object EquipmentDataFactory : (Int?, List<EquipmentObject>?) -> EquipmentData {
    override operator fun invoke(totalCount: Int?, equipmentList: List<EquipmentObject>?): EquipmentData =
        EquipmentData(totalCount!!, equipmentList!!)
}
