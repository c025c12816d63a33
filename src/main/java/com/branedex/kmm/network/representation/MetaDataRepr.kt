/*
 * A serializable network form of MetaData with nullable flags and response lists, buildable from
 * any MetaData implementation.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.MetaData
import kotlinx.serialization.Serializable

/**
 * When decoding, absent fields take these defaults: null for the id and both lists, false for each
 * flag.
 */
@Serializable
data class MetaDataRepr(
    override var id: String? = null,
    override var allowNA: Boolean? = false,
    override var required: Boolean? = false,
    override var requirePhotoResponses: List<String>? = null,
    override var requireWorkOrderResponses: List<String>? = null,
    override var requirePhoto: Boolean? = false,
    override var requireWorkOrder: Boolean? = false
): MetaData {
    /**
     * Copies each property from another MetaData in order, handing over the same list objects
     * rather than new ones.
     */
    constructor(metaData: MetaData): this(
        metaData.id,
        metaData.allowNA,
        metaData.required,
        metaData.requirePhotoResponses,
        metaData.requireWorkOrderResponses,
        metaData.requirePhoto,
        metaData.requireWorkOrder
    )
}
