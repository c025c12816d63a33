/*
 * Registers the comment repository as a Koin singleton.
 */
package com.branedex.kmm.data

import com.branedex.kmm.data.comment.CommentRepositoryImpl
import org.koin.core.module.Module

internal val RepoModule24: Module.() -> Unit = {
    single {
        // Also pulls in the analytics events repository, so that must be defined too.
        CommentRepositoryImpl(
            restApi = get(),
            commentDao = get(),
            proxyInfoDao = get(),
            historyDaoImpl = get(),
            logger = get(),
            analyticsEventsRepo = get(),
        )
    }
}
