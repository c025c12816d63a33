/*
 * Collects a building query's initial snapshot into the caller's entity list and a parallel list
 * of BuildingRepr conversions. It then calls the optional progress callback. Neither list is
 * cleared, and the callback gets the repr list itself.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.BuildingEntity
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.network.representation.BuildingRepr
import io.realm.kotlin.notifications.InitialResults
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.UpdatedResults
import kotlinx.coroutines.flow.FlowCollector

internal class BuildingsWithCallbacksCollector<T>(private val buildings : MutableList<BuildingEntity>,
                                                  private val buildingsReprs : MutableList<BuildingRepr>,
                                                  private val onPartialResult : ((List<Building>, Int) -> Unit)?) : FlowCollector<ResultsChange<T>> where T : BuildingEntity{

    override suspend fun emit(value: ResultsChange<T>) {
        when (value) {
            is InitialResults -> {
                buildings.addAll(value.list)

                // Every entry in buildings is converted, not just this snapshot. For example, 2
                // earlier entries plus 4 new ones add 6 reprs.
                buildingsReprs.addAll(buildings.map { BuildingRepr(it) })

                // The integer is this snapshot's size, 4 in the example above, not the total.
                onPartialResult?.invoke(buildingsReprs, value.list.size)
            }

            is UpdatedResults -> {
            }
        }
    }
}
