/*
 * Implements the comment list query by passing the connectivity profile and comment repository to
 * GetPageableUseCaseBase. It adds no fetch logic of its own.
 */
package com.branedex.kmm.core.domain.usecase.comment

import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.data.comment.CommentRepository

class GetCommentListUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    commentRepository: CommentRepository
) :
    GetPageableUseCaseBase<Comment, CommentParams>(
        getCurrentUserConnectivityProfile,
        commentRepository
    ),
    GetCommentListUseCase {
    /**
     * Returns true for every caller, so no permission restriction applies.
     */
    override fun hasPermission(): Boolean = true
}
