/*
 * Extends RestApi for Attachment with two suspend calls: one fetches raw bytes from a URL string,
 * and the other submits AttachmentParams as multipart data.
 */
package com.branedex.kmm.network.service.api.attachment

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.RestApi

interface AttachmentRestApi : RestApi<Attachment, AttachmentParams> {

    suspend fun getByteArray(url: String): ByteArray
    /**
     * Its error callback receives a Throwable plus a String, unlike the single-Throwable error
     * callbacks in the other interfaces here.
     */
    suspend fun submitMultiPartData(
        params: AttachmentParams,
        onErrors: (Throwable, String) -> Unit,
        onSuccess: (Attachment) -> Unit
    ): KmmDataResponse<out Attachment>

}
