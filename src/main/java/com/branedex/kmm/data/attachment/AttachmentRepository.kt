/*
 * Declares the attachment repository as a multipart-submitting repository for Attachment items
 * with AttachmentParams.
 */
package com.branedex.kmm.data.attachment

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.data.SubmitMultipartDataRepository

interface AttachmentRepository : SubmitMultipartDataRepository<Attachment, AttachmentParams>
