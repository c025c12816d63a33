/*
 * Holds one equipment list and sends it, unchanged, as a single value to the collector passed in.
 */
package o

import com.branedex.prism1.phoenix.core.datalayer.model.EquipmentObject
import kotlinx.coroutines.flow.FlowCollector

class EquipmentEmitter(private val equip: List<EquipmentObject>) {
    suspend fun emitTo(collector: FlowCollector<List<EquipmentObject>>) {
        collector.emit(equip)
    }
}
