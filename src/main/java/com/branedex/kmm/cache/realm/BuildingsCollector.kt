/*
 * Collects a building query's flow by appending the initial snapshot's entities to a list the
 * caller owns, for reading after collection.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.BuildingEntity
import io.realm.kotlin.notifications.InitialResults
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.UpdatedResults
import kotlinx.coroutines.flow.FlowCollector

internal class BuildingsCollector<T>(private val buildings : MutableList<BuildingEntity>) : FlowCollector<ResultsChange<T>> where T : BuildingEntity {

    override suspend fun emit(value: ResultsChange<T>) {
        when (value) {
            is InitialResults -> {
                // Existing entries are kept, so passing a list that already holds items leaves
                // them ahead of these.
                buildings.addAll(value.list)
            }
            is UpdatedResults -> {
            }
        }
    }
}
