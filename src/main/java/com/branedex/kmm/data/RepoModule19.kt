/*
 * Declares the team assignee repository as a Koin singleton.
 */
package com.branedex.kmm.data

import com.branedex.kmm.data.teams.TeamAssigneeRepositoryImpl
import org.koin.core.module.Module

internal val RepoModule19: Module.() -> Unit = {
    single {
        // Built once, on first request, then reused.
        TeamAssigneeRepositoryImpl(
            restApi = get(),
            logger = get(),
            teamAssigneeDao = get(),
            proxyInfoDaoImpl = get()
        )
    }
}
