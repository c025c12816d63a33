/*
 * Declares the load contract for default comments, with Comment items and CommentParams.
 */
package com.branedex.kmm.core.domain.usecase.comment

import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.Comment

interface LoadDefaultCommentsUseCase : LoadUseCase<Comment, CommentParams>
