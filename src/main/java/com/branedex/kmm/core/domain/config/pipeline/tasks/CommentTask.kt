/*
 * Fixes the pipeline task's types to Comment items, CommentParams and LoadDefaultCommentsUseCase;
 * all scheduling and status handling come from Task.
 */
package com.branedex.kmm.core.domain.config.pipeline.tasks

import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.core.domain.config.pipeline.Task
import com.branedex.kmm.core.domain.usecase.comment.LoadDefaultCommentsUseCase
import com.branedex.kmm.core.interfaces.data.Comment
import kotlinx.coroutines.CoroutineScope

class CommentTask(scope: CoroutineScope) : Task<Comment, CommentParams, LoadDefaultCommentsUseCase>(scope)
