/*
 * Maps any EmailRecipient to the serializable request body; JvmName sets the Java facade class
 * name.
 */
@file:JvmName("EmailRecipientRequestBodyKt")

package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.EmailRecipient

fun EmailRecipient.toEmailRecipientRequest(): EmailRecipientRequestBody {
    return EmailRecipientRequestBody(
        email = this.email
    )
}
