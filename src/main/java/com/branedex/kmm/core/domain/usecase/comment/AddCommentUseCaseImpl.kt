/*
 * Builds the request for saving a new comment and leaves the rest to UpsertComponentUseCaseBase,
 * which is given the comment repository and connectivity profile. getParams fills the caller's
 * CommentParams in place. It sets a JSON content type and the current user, then builds a
 * CommentRepr from the params' own fields, a fresh timestamp and the user as author.
 */
package com.branedex.kmm.core.domain.usecase.comment

import io.ktor.http.ContentType
import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.data.comment.CommentRepository
import com.branedex.kmm.network.representation.CommentRepr
import com.branedex.kmm.network.representation.SimplePersonRepr
import com.branedex.kmm.utils.DateUtils
import com.branedex.kmm.utils.UserUtils

class AddCommentUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    commentRepository: CommentRepository
) : UpsertComponentUseCaseBase<Comment, CommentParams>(
    commentRepository,
    getUserConnectivityProfile
), AddCommentUseCase {

    override val errorMessage: String
        get() = "Error adding component"

    override fun getParams(params: CommentParams): CommentParams {
        params.apply {
            contentType = ContentType.Application.Json
            // The user is read once, so the params' currentUser and the comment's author come from
            // the same value.
            val currentUser = getCurrentUserUseCase.invoke()
            // The this. prefix is needed because the local val shadows the params property.
            this.currentUser = currentUser
            // The timestamp pattern gives six fractional-second digits and a zone offset, taken
            // when getParams runs.
            item = CommentRepr(
                uuid,
                itemId,
                commentDescription,
                isPrivate,
                commentType,
                DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"),
                SimplePersonRepr(
                    UserUtils.getSimplePersonEntityFromCurrentUser(
                        currentUser
                    )
                ),
                defaultCommentResponseId
            )
        }
        return params
    }

    override fun hasPermission(): Boolean {
        return true
    }
}
