/*
 * Reports whether sign-in offers SSO and whether native mobile login is supported. Both values are
 * nullable.
 */
package com.branedex.kmm.core.interfaces.data

interface AuthType : BusinessObject {
    val hasSso: Boolean?
    val nativeMobileSupported: Boolean?
}
