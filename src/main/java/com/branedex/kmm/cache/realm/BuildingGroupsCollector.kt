/*
 * Collects a building-tag query's flow by appending its initial snapshot to a list the caller
 * owns, so the caller can read the entities after collection.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.BuildingTagEntity
import io.realm.kotlin.notifications.InitialResults
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.UpdatedResults
import kotlinx.coroutines.flow.FlowCollector

internal class BuildingGroupsCollector<T>(private val buildingGroups : MutableList<BuildingTagEntity>) : FlowCollector<ResultsChange<T>> where T : BuildingTagEntity {

    override suspend fun emit(value: ResultsChange<T>) {
        when (value) {
            is InitialResults -> {
                // The list is not cleared first, so entries it already held stay in front of the
                // new ones.
                buildingGroups.addAll(value.list)
            }
            is UpdatedResults -> {
            }
        }
    }
}
