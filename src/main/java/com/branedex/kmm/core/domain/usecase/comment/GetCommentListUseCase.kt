/*
 * Declares the paged query contract for comments, with Comment items filtered by CommentParams.
 */
package com.branedex.kmm.core.domain.usecase.comment

import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.Comment

interface GetCommentListUseCase : GetPageableUseCase<Comment, CommentParams>
