/*
 * Binds RestApi to Comment results and CommentParams inputs, with no extra members.
 */
package com.branedex.kmm.network.service.api.comment

import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.network.service.api.RestApi

interface CommentRestApi : RestApi<Comment, CommentParams>
