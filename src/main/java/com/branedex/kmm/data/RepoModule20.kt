/*
 * Registers the issue type category repository as a Koin singleton.
 */
package com.branedex.kmm.data

import com.branedex.kmm.data.issuetype.IssueTypeCategoryRepositoryImpl
import org.koin.core.module.Module

internal val RepoModule20: Module.() -> Unit = {
    single {
        // Parameters are named, so argument order here need not match the constructor's.
        IssueTypeCategoryRepositoryImpl(
            restApi = get(),
            itemDao = get(),
            auxDao = get(),
            issueDao = get(),
            proxyInfoDaoImpl = get(),
            logger = get()
        )
    }
}
