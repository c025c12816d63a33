/*
 * Builds a multipart form with account_id and display_name as text fields, each appended only when
 * the map holds that key, followed by the bytes as an attachment part.
 */
package com.branedex.kmm.network.utils

import java.util.HashMap

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

internal class FallbackAttachmentFormWriter(private val bodyFormParameters: HashMap<String, String>?,
                                    private val attachmentByteArray: ByteArray?
    ): (FormBuilder) -> Unit {

    override fun invoke(formData: FormBuilder) {

        bodyFormParameters?.get("account_id")?.also {
            formData.append("account_id", it)
        }
        bodyFormParameters?.get("display_name")?.also {
            formData.append("display_name", it)
        }
        // With null bytes no attachment part is sent, and the Content-Disposition header carries
        // fileName only when the map has that key.
        attachmentByteArray?.also {
            val parameters = bodyFormParameters
            formData.append(
                key = "attachment",
                value = it,
                headers = Headers.build {
                    append(HttpHeaders.ContentType, "application/octet-stream")
                    parameters?.get("fileName")?.also { fileName ->
                        append(HttpHeaders.ContentDisposition, "fileName=$fileName")
                    }
                }
            )
        }
    }
}
