/*
 * Registers the building repository in Koin with five injected dependencies.
 */
package com.branedex.kmm.data

import com.branedex.kmm.data.building.BuildingRepositoryImpl
import org.koin.core.module.Module

internal val RepoModule2 : Module.() -> Unit = {
    single {
        // Any unregistered dependency type throws when this is first resolved.
        BuildingRepositoryImpl(
            restApi = get(),
            buildingDao = get(),
            proxyInfoDao = get(),
            userDao = get(),
            logger = get()
        )
    }
}
