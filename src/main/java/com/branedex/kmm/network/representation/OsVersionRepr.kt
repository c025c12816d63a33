/*
 * Implements OsVersion as a kotlinx-serialization type where only version_display is renamed, and
 * any absent key decodes to null.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.OsVersion
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OsVersionRepr(

    override val id: String? = null,

    override val os: String? = null,

    override val version: String? = null,

    @SerialName("version_display")
    override val versionDisplay: String? = null

) : OsVersion
