/*
 * Serializable request body holding a contact person's name, email, phone and phone type;
 * multiword fields get snake_case JSON keys, while email and phone keep their property names.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.ContactPerson
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty instance can be built and filled in later.
 */
@Serializable
data class NewContactPersonRequestBody(
    @SerialName("first_name")
    override var firstName: String? = null,
    @SerialName("last_name")
    override var lastName: String? = null,
    override var email: String? = null,
    override var phone:String? = null,
    @SerialName("phone_type")
    override var phoneType: String? = null,
): ContactPerson
