/*
 * Abstract base that only exposes a comment repository to subclasses.
 */
package com.branedex.kmm.core.domain.usecase.comment

import com.branedex.kmm.data.comment.CommentRepository

abstract class CommentBaseUseCase(
    protected val commentRepository: CommentRepository
)
