package com.branedex.kmm.data

import com.branedex.kmm.data.comment.CommentRepositoryImpl
import org.koin.core.module.Module

internal val RepoModule24: Module.() -> Unit = {
    single {
        // Depends on another repository, analyticsEventsRepo, so that definition must also be
        // registered.
        CommentRepositoryImpl(
            commentRestApi = get(),
            commentDao = get(),
            proxyInfoDao = get(),
            localChangeHistoryDao = get(),
            locations = get(),
            analyticsEventsRepo = get(),
        )
    }
}
