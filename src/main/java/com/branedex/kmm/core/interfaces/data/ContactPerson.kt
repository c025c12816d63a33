/*
 * Describes a contact person by first name, last name, phone and email. Its companion builds one
 * two-way map by merging the field maps of the email, phone, first name and last name traits, in
 * that order.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.common.HasEmail
import com.branedex.kmm.core.interfaces.data.common.HasFieldMap
import com.branedex.kmm.core.interfaces.data.common.HasFirstName
import com.branedex.kmm.core.interfaces.data.common.HasLastName
import com.branedex.kmm.core.interfaces.data.common.HasPhone

interface ContactPerson : BusinessObject, HasFirstName, HasPhone, HasLastName, HasEmail {
	companion object : HasFieldMap {
		override val fieldMap: TwoWayMap<String, String> =
			TwoWayMap<String, String>().apply {
				addAll(HasEmail.fieldMap)
				addAll(HasPhone.fieldMap)
				addAll(HasFirstName.fieldMap)
				addAll(HasLastName.fieldMap)
			}
	}
}
