/*
 * Param scope carrying raw attachment bytes as a nullable ByteArray.
 */
package com.branedex.kmm.common.params.scope

interface AttachmentByteArrayScope : ParamScope {
    val attachmentByteArray: ByteArray?
}
