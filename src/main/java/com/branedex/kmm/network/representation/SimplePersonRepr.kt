/*
 * Maps a person's JSON with snake_case keys onto the shared SimplePerson interface via
 * kotlinx.serialization. Every property defaults to null, so a payload lacking any key still
 * decodes. The secondary constructor turns any SimplePerson into this encodable form.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.SimplePerson
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SimplePersonRepr(
    override val id: String? = null,
    override val name: String? = null,
    @SerialName(PhoneType)
    override val phoneType: String? = null,
    override val identifier: String? = null,
    @SerialName(IsOnline)
    override val isOnline: Boolean? = null,
    override val email: String? = null,
    @SerialName("first_name")
    override val firstName: String? = null,
    @SerialName("last_name")
    override val lastName: String? = null,
    override val phone: String? = null,
    @SerialName("image_url")
    override val imageUrl: String? = null,
    @SerialName("job_function")
    override val jobFunction: JobFunctionRepr? = null,
) : SimplePerson {
    companion object {
        const val IsOnline = "is_online"
        const val PhoneType = "phone_type"
    }

    /**
     * Every field is copied unchanged except jobFunction, which is rewrapped as JobFunctionRepr; a
     * null job function stays null.
     */
    constructor(simplePerson: SimplePerson) : this(
        id = simplePerson.id,
        name = simplePerson.name,
        phoneType = simplePerson.phoneType,
        identifier = simplePerson.identifier,
        isOnline = simplePerson.isOnline,
        email = simplePerson.email,
        firstName = simplePerson.firstName,
        lastName = simplePerson.lastName,
        phone = simplePerson.phone,
        imageUrl = simplePerson.imageUrl,
        jobFunction = simplePerson.jobFunction?.let { p -> JobFunctionRepr(p) },
    )
}
