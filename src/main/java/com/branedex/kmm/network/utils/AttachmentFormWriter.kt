/*
 * Acts as a multipart form block: given a Ktor FormBuilder, it appends the description, field_id
 * and display_name text fields from the parameter map, then the raw bytes as an attachment part.
 * Parts appear in the form in the order of these appends.
 */
package com.branedex.kmm.network.utils

import java.util.HashMap

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.append

internal class AttachmentFormWriter(private val bodyFormParameters: HashMap<String, String>?,
                                    private val attachmentByteArray: ByteArray?
    ): (FormBuilder) -> Unit {

    override fun invoke(formData: FormBuilder) {


        // Each text field is appended only when the map exists and holds that key, so a null map
        // yields at most the attachment part.
        bodyFormParameters?.get("description")?.also {
            formData.append("description", it)
        }
        bodyFormParameters?.get("field_id")?.also {
            formData.append("field_id", it)
        }
        bodyFormParameters?.get("display_name")?.also {
            formData.append("display_name", it)
        }
        // Without bytes no attachment part is sent. Content-Disposition takes the fileName
        // entry and is left out when there is none.
        attachmentByteArray?.also {
            val parameters = bodyFormParameters
            formData.append(
                key = "attachment",
                value = it,
                headers = Headers.build {
                    // The part is always typed as octet-stream, whatever the file name says.
                    append(HttpHeaders.ContentType, ContentType.Application.OctetStream)
                    parameters?.get("fileName")?.also { fileName ->
                        append(HttpHeaders.ContentDisposition, "fileName=$fileName")
                    }
                }
            )
        }
    }
}
