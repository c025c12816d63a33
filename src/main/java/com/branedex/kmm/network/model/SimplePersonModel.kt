/*
 * Holds a mutable copy of a person that still implements SimplePerson, so code that must change
 * fields can edit it and pass it wherever the interface is expected. As a data class, its equality
 * and hashing cover all eleven fields.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.JobFunction
import com.branedex.kmm.core.interfaces.data.SimplePerson

/**
 * A person as the app edits it; every field may be unset. The copy constructor takes any SimplePerson.
 */
data class SimplePersonModel(
    override var jobFunction: JobFunction? = null,
    override var isOnline: Boolean? = null,
    override var id: String? = null,
    override var name: String? = null,
    override var identifier: String? = null,
    override var email: String? = null,
    override var firstName: String? = null,
    override var lastName: String? = null,
    override var phone: String? = null,
    override var phoneType: String? = null,
    override var imageUrl: String? = null
) : SimplePerson {
    /**
     * Copies each interface property into the field of the same name. jobFunction is taken as
     * given and is not converted to another type.
     */
    constructor(simplePerson: SimplePerson) : this(
        jobFunction = simplePerson.jobFunction,
        isOnline = simplePerson.isOnline,
        id = simplePerson.id,
        name = simplePerson.name,
        identifier = simplePerson.identifier,
        email = simplePerson.email,
        firstName = simplePerson.firstName,
        lastName = simplePerson.lastName,
        phone = simplePerson.phone,
        phoneType = simplePerson.phoneType,
        imageUrl = simplePerson.imageUrl
    )
}
