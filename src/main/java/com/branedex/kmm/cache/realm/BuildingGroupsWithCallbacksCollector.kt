/*
 * Collects a building-tag query's initial snapshot into two caller-owned lists, the entities and
 * their BuildingTagRepr conversions. It then reports progress through the optional callback. Both
 * lists are appended to and never cleared, and the callback receives the repr list itself.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.BuildingTagEntity
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.network.representation.BuildingTagRepr
import io.realm.kotlin.notifications.InitialResults
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.UpdatedResults
import kotlinx.coroutines.flow.FlowCollector

internal class BuildingGroupsWithCallbacksCollector<T>(private val buildingGroups : MutableList<BuildingTagEntity>,
                                                       private val buildingGroupsReprs : MutableList<BuildingTagRepr>,
                                                       private val onPartialResult : ((List<BuildingTag>, Int) -> Unit)?) : FlowCollector<ResultsChange<T>> where T : BuildingTagEntity {

    override suspend fun emit(value: ResultsChange<T>) {
        when (value) {
            is InitialResults -> {
                buildingGroups.addAll(value.list)

                // Maps the whole buildingGroups list, including entries the caller put there
                // earlier. For example, 3 prior entries plus 5 new ones add 8 reprs.
                buildingGroupsReprs.addAll(buildingGroups.map { BuildingTagRepr(it) })

                // The count passed is only this snapshot's size, 5 in the example above, not the
                // length of the repr list.
                onPartialResult?.invoke(buildingGroupsReprs, value.list.size)
            }

            is UpdatedResults -> {
            }
        }
    }
}
