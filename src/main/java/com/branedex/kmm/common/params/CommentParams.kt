/*
 * Carries comment parameters: module type (Work by default), API version, privacy, description,
 * type and default-response fields. A passed instance goes to ObjectParams, and the init block
 * copies every var field declared here from it.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.APIVersionScope
import com.branedex.kmm.common.params.scope.ModuleTypeScope
import com.branedex.kmm.common.params.scope.RandomStringScope
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.uuid.UUIDGenerator

/**
 * Holder for [Comment] params
 **/

class CommentParams(params: CommentParams? = null) : ObjectParams<Comment>(params), ModuleTypeScope, RandomStringScope,
    APIVersionScope {
    override var moduleType: ModuleType = ModuleType.Work
    override var apiVersion: APIVersion = APIVersion.API_VERSION_ONE
    /**
     * Generated anew for each instance and declared val, so a copy made from another instance gets
     * its own value instead of the source's.
     */
    override val uuid: String =UUIDGenerator().randomUUID()
    var isPrivate: Boolean? = false
    var commentDescription: String? = ""
    var commentType: String? = ""
    var defaultCommentResponseId: String? = null
    var isDefaultComment: Boolean = false


    init {
        params?.let {
            moduleType = it.moduleType
            isPrivate = it.isPrivate
            commentDescription = it.commentDescription
            commentType = it.commentType
            defaultCommentResponseId = it.defaultCommentResponseId
            isDefaultComment = it.isDefaultComment
            // saveToLocalDb is not declared in this class; it comes from a supertype and is copied
            // along with the comment fields.
            saveToLocalDb = it.saveToLocalDb
            apiVersion = it.apiVersion
        }
    }

}
