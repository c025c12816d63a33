/*
 * Defines the comment repository as a Repository keyed by CommentParams.
 */
package com.branedex.kmm.data.comment

import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.data.Repository

interface CommentRepository : Repository<Comment, CommentParams>
