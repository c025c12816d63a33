/*
 * Serializable implementation of SecurityConfig that maps snake_case JSON keys onto the
 * interface's properties, holding an account and the minimum OS versions for Android, Prism and
 * iOS.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.SecurityConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key missing from the input decodes to null instead of
 * failing.
 */
@Serializable
data class SecurityConfigRepr(

    @SerialName("account_id") override val id: String? = null,
    override val account: AccountRepr? = null,
    @SerialName("selected_minimal_android_version") override val selectedMinimalAndroidVersion: OsVersionRepr? = null,
    @SerialName("selected_minimal_android_prism_version") override val selectedMinimalPrismVersion: OsVersionRepr? = null,
    @SerialName("selected_minimal_ios_version") override val selectedMinimalIOsVersion: OsVersionRepr? = null,
) : SecurityConfig
