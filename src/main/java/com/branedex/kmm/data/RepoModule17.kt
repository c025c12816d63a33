/*
 * Contributes a Koin singleton definition for the reading repository.
 */
package com.branedex.kmm.data

import com.branedex.kmm.data.reading.ReadingRepositoryImpl
import org.koin.core.module.Module

internal val RepoModule17: Module.() -> Unit = {
    single {
        // Each get() resolves by the constructor parameter's declared type.
        ReadingRepositoryImpl(
            restApi = get(),
            dao = get(),
            proxyInfoDao = get(),
            logger = get()
        )
    }
}
