/*
 * Describes an email recipient that holds only a nullable email address.
 */
package com.branedex.kmm.core.interfaces.data

interface EmailRecipient : BusinessObject {
    val email: String?
}
