/*
 * Drives equipment search for AddLaborUserCaseImpl: query text goes through EquipmentQueryFlow,
 * owner.loadEquipment loads each query that passes, and the results update the owner's state.
 */
package o

import kotlinx.coroutines.Dispatchers

import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class EquipmentQueryTask(
    private val query: Flow<String>,
    private val owner: AddLaborUserCaseImpl
) {
    suspend fun run() {
        // transformLatest cancels a load that is still running when a newer query arrives, and
        // flowOn moves the upstream work to Dispatchers.Default.
        block.IconCompatParcelizer(EquipmentQueryFlow(assignExpr.IconCompatParcelizer(query, 2000L), owner))
            .transformLatest { emitAll(owner.loadEquipment(it)) }
            .flowOn(Dispatchers.Default)
            .collect { equipment ->
                owner.requestState.postValue(
                    RequestState.Success(KmmDataResponse.Success(""), "")
                )
                owner.equipmentList.postValue(equipment)
            }
    }
}
