/*
 * Provides the issue type details repository through Koin as a single shared instance.
 */
package com.branedex.kmm.data

import com.branedex.kmm.data.issuetype.IssueTypeDetailsRepositoryImpl
import org.koin.core.module.Module

internal val RepoModule21: Module.() -> Unit = {
    single {
        // Later lookups reuse this same object.
        IssueTypeDetailsRepositoryImpl(
            restApi = get(),
            issueDao = get(),
            proxyInfoDaoImpl = get(),
            logger = get()
        )
    }
}
