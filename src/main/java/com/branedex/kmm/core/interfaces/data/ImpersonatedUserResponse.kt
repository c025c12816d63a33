/*
 * Extends user credentials with impersonation email, superuser and superuser id strings.
 */
package com.branedex.kmm.core.interfaces.data

interface ImpersonatedUserResponse : UserCredentials {
	val impersonation_email: String?
	val superuser: String?
	val superuser_id: String?
}
