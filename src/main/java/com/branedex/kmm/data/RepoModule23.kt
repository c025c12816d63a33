/*
 * Registers the space repository as a Koin singleton.
 */
package com.branedex.kmm.data

import com.branedex.kmm.data.space.SpaceRepositoryImpl
import org.koin.core.module.Module

/**
 * Takes effect only once applied to a Koin Module.
 */
internal val RepoModule23 : Module.() -> Unit = {
    single {
        SpaceRepositoryImpl(
            restApi = get(),
            spaceDao = get(),
            proxyInfoDao = get(),
            logger = get()
        )
    }
}
