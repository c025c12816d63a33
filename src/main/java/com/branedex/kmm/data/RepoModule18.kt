/*
 * Adds the mobile assignees repository to Koin as one shared instance.
 */
package com.branedex.kmm.data

import com.branedex.kmm.data.assignee.MobileAssigneesRepositoryImpl
import org.koin.core.module.Module

/**
 * Registers nothing until applied to a Module.
 */
internal val RepoModule18: Module.() -> Unit = {
    single {
        MobileAssigneesRepositoryImpl(
            restApi = get(),
            logger = get(),
            dao = get(),
            proxyInfoDaoImpl = get()
        )
    }
}
