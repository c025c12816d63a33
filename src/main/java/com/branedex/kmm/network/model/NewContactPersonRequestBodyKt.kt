/*
 * Converts any ContactPerson into a serializable request body.
 */
@file:JvmName("NewContactPersonRequestBodyKt")

package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.ContactPerson

fun ContactPerson.toNewContactPersonRequestBody(): NewContactPersonRequestBody {
    // Starts from an empty body and copies all five fields; null source values stay null.
    return NewContactPersonRequestBody().also {
        it.firstName = firstName
        it.lastName = lastName
        it.email = email
        it.phone = phone
        it.phoneType = phoneType
    }
}
