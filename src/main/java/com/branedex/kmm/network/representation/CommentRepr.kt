/*
 * Maps a comment's JSON, with snake_case keys for four fields, onto the Comment interface; every
 * property defaults to null, so absent keys decode as null.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Comment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only parentId is a var, so it can be reassigned after decoding.
 */
@Serializable
data class CommentRepr(
    override val id: String? = null,
    override var parentId: String? = null,
    override val text: String? = null,
    @SerialName("is_private")
    override val isPrivate: Boolean? = null,
    @SerialName("comment_type")
    override val commentType: String? = null,

    @SerialName("created_at")
    override val createdAt: String? = null,
    @SerialName("created_by")
    override val createdBy: SimplePersonRepr? = null,
    override val status: String? = null
) : Comment {

    /**
     * Copies any Comment field by field; a null creator stays null, otherwise it is wrapped in
     * SimplePersonRepr.
     */
    constructor(comment: Comment): this(
        id = comment.id,
        parentId = comment.parentId,
        text = comment.text,
        isPrivate = comment.isPrivate,
        commentType = comment.commentType,

        createdAt = comment.createdAt,
        createdBy = comment.createdBy?.let { SimplePersonRepr(it) },
        status = comment.status
    )
}
