/*
 * Stores and fetches comments through the shared RepositoryBase and adds two behaviours of its
 * own. upsertLocalOffLine queues the comment as a local change history row, which
 * CommentSyncHelper later reads back to replay it. Upserts with the ONLINE profile go through the
 * base class first and are then reported to the analytics repository together with their result.
 */
package com.branedex.kmm.data.comment

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.comment.CommentDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.CommentEntity
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.network.representation.CommentRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.comment.CommentRestApiImpl
import com.branedex.kmm.utils.Utils
import com.branedex.kmm.uuid.UUIDGenerator
import util.DateTimeUtil

class CommentRepositoryImpl(
    restApi: CommentRestApiImpl,
    commentDao: CommentDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    private val historyDaoImpl: LocalChangeHistoryDaoImpl,
    logger: Logger,
    private val analyticsEventsRepo: AnalyticsEventsRepo
) :
    RepositoryBase<Comment, CommentEntity, CommentParams>(
        restApi,
        logger,
        commentDao,
        proxyInfoDao
    ), CommentRepository {
    override fun mapFunction(list: List<Comment>): List<Comment> {
        return list.map { CommentRepr(it) }
    }

    override fun mapFunction(item: Comment): Comment {
        return CommentRepr(item)
    }

    override fun cloneParams(params: CommentParams): CommentParams {
        return CommentParams(params)
    }

    override suspend fun upsertLocalOffLine(params: CommentParams) {
        insertIntoLocalHistory(params)
    }

    // Records the new comment as a pending local change for later sync.
    private suspend fun insertIntoLocalHistory(params: CommentParams) {
        // CommentSyncHelper reads each field back. childId must equal the comment's id so
        // getEntity can find it, parentId becomes itemId, entityName is mapped back to a module
        // type, and recordStatus NEW becomes changeType. A missing module mapping, current user or
        // uuid is stored as an empty string.
        val localEntry = LocalChangeHistoryEntity().apply {
            id = UUIDGenerator().randomUUID()
            entityName = Utils.getEntityNameBasedOnModuleType(params.moduleType) ?: ""
            userEmail = params.currentUser?.email ?: ""
            timestamp = DateTimeUtil.currentTimeStamptoInt()
            parentId = params.itemId
            childId = params.uuid ?: ""
            // Stores the interface's simple name, Comment, as the field name for every comment
            // row.
            fieldName = Comment::class.simpleName
            recordStatus = "NEW"
        }
        historyDaoImpl.addChangeRecord(localEntry)
    }

    override suspend fun upsertItem(
        params: CommentParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<out Comment>) -> Unit
    ): KmmDataResponse<out Comment> {
        // The base upsert runs first so the analytics event below can carry its result.
        val result = super.upsertItem(params, onError, onSuccess)
        // Analytics fire here only for the ONLINE profile. Offline changes are reported by
        // CommentSyncHelper.processOfflineEntity with OFFLINE when they are replayed.
        if (params.profile == ConnectivityProfile.ONLINE) {
            analyticsEventsRepo.onCommentEvent(params, result, params.profile)
        }
        return result
    }

    override val proxyEntityName: String
        get() = "GET_COMMENT"
    override val tag: String
        get() = "Comments_Repo"
}
