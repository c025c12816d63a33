/*
 * Serializable barcode data that implements Barcode, where three fields use snake_case JSON keys
 * and every field is optional with a null default.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Barcode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BarcodeRepr(
    override val id: String? = null,
    override val value: String? = null,
    @SerialName("display_type") override val displayType: String? = null,
    @SerialName("code_type") override val codeType: String? = null,
    @SerialName("is_primary") override val isPrimary: Boolean? = null,
    override var parentId: String? = null,
): Barcode{
    /**
     * Copies another Barcode's fields except parentId, which stays null here and, being a var, can
     * be assigned afterwards.
     */
    constructor(barcode: Barcode): this(
        id = barcode.id,
        value = barcode.value,
        displayType = barcode.displayType,
        codeType = barcode.codeType,
        isPrimary = barcode.isPrimary,
    )
}
