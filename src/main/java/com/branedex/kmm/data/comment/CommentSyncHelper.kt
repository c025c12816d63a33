/*
 * Replays queued comment changes to the server by filling in the hooks of OfflineSyncBaseHelper.
 * For a local change history row, the comment is looked up by the row's childId, and a
 * CommentParams is rebuilt from the row and that comment. After the base class processes the
 * server response, the change is reported to analytics as OFFLINE. History rows are deleted by
 * their own id.
 */
package com.branedex.kmm.data.comment

import io.ktor.http.ContentType
import com.branedex.kmm.cache.realm.dao.comment.CommentDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.objects.CommentEntity
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.offline.OfflineSyncBaseHelper
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.comment.CommentRestApiImpl
import com.branedex.kmm.utils.Utils
import io.realm.kotlin.ext.query

class CommentSyncHelper(private val commentDaoImpl: CommentDaoImpl, private val commentsRestApiImpl: CommentRestApiImpl, private val localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl, offlineLogWriter: OfflineLogWriter, private val analyticsEventsRepo: AnalyticsEventsRepo): OfflineSyncBaseHelper<Comment, CommentEntity, CommentParams>(commentsRestApiImpl, commentDaoImpl, localChangeHistoryDaoImpl, offlineLogWriter) {
    /**
     * Returns null when the row has no childId or when no CommentEntity has that id. Otherwise it
     * returns the first match, typed as a Comment.
     */
    override fun getEntity(localChangeHistoryEntity: LocalChangeHistoryEntity): Comment? {
        return localChangeHistoryEntity.childId?.let {
            commentDaoImpl.realm.query<CommentEntity>("id = $0", it).first().find()
        }
    }

    override suspend fun getParams(
        item: Comment?,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ): CommentParams {
        return CommentParams().apply {
            // Reverses the entity name stored by CommentRepositoryImpl; the !! throws if the row
            // has no entity name.
            moduleType = Utils.getModuleTypeBasedOnEntityName(localChangeHistoryEntity.entityName!!)
            itemId = localChangeHistoryEntity.parentId
            changeType = localChangeHistoryEntity.recordStatus
            // When there is no stored comment, the description and privacy stay null, while
            // module, item and change type still come from the row.
            commentDescription = item?.text
            isPrivate = item?.isPrivate
            contentType = ContentType.Application.Json
            this.item = item
        }
    }

    override fun deleteRecord(
        localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        localChangeHistoryDaoImpl.deleteChildRecord(localChangeHistoryEntity.id)
    }

    override fun processOfflineEntity(
        response: KmmDataResponse<out Comment>,
        params: CommentParams,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        // Base processing runs first. The analytics event always uses OFFLINE, whatever profile
        // the params hold.
        super.processOfflineEntity(response, params, localChangeHistoryEntity)
        analyticsEventsRepo.onCommentEvent(params, response, ConnectivityProfile.OFFLINE)
    }
}
