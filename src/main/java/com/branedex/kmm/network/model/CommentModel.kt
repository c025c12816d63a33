/*
 * Mutable Comment holder whose author is typed as SimplePersonModel, so the copy constructor
 * converts whatever author type the source Comment carries.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.Comment

data class CommentModel(
    override var id: String? = null,
    override var parentId: String? = null,
    override var text: String? = null,
    override var isPrivate: Boolean? = null,
    override var commentType: String? = null,
    override var createdAt: String? = null,
    override var createdBy: SimplePersonModel? = null,
    override var status: String? = null
) : Comment {
    /**
     * Positional arguments must stay in primary-constructor order; a null createdBy stays null
     * rather than being wrapped.
     */
    constructor(comment: Comment) : this(
        comment.id,
        comment.parentId,
        comment.text,
        comment.isPrivate,
        comment.commentType,
        comment.createdAt,
        comment.createdBy?.let { SimplePersonModel(it) },
        comment.status
    )
}
