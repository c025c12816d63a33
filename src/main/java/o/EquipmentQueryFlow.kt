package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EquipmentQueryFlow(
    private val source: Flow<String>,
    private val owner: AddLaborUserCaseImpl
) : Flow<String> {

    // An empty query shows the full list again; any other query is passed on to be loaded.
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { txt ->
            if (txt.isEmpty()) {
                // Empty queries are never emitted downstream, so no load runs for them.
                owner.equipmentList.postValue(owner.items)
                owner.itemCount.postValue(owner.items.size)
            } else {
                owner.requestState.postValue(RequestState.Loading)
                // Clears old results so stale matches are hidden while the new query loads.
                owner.equipmentList.postValue(emptyList())
                collector.emit(txt)
            }
        }
    }
}
