/*
 * Defines the security settings for an account, with a minimal OS version for each of three client
 * platforms.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.network.representation.OsVersionRepr

/**
 * Holds one minimum version per client platform.
 */
interface SecurityConfig : BusinessObject, HasId {

    /**
     * The account and all three versions are nullable.
     */
    val account: Account?
    val selectedMinimalPrismVersion: OsVersionRepr?
    val selectedMinimalAndroidVersion: OsVersionRepr?
    val selectedMinimalIOsVersion: OsVersionRepr?

}
