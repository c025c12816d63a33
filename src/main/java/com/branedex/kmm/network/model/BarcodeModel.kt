/*
 * Mutable Barcode data class whose secondary constructor converts any Barcode into this concrete
 * type.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.Barcode

data class BarcodeModel(
    override var id: String? = null,
    override var value: String? = null,
    override var displayType: String? = null,
    override var codeType: String? = null,
    override var isPrimary: Boolean? = null,
    override var parentId: String? = null
) : Barcode {
    /**
     * Copies every field except parentId, which is set to null rather than read from the source,
     * so any parent link on the source is dropped.
     */
    constructor(barcode: Barcode): this(
        id = barcode.id,
        value = barcode.value,
        displayType = barcode.displayType,
        codeType = barcode.codeType,
        isPrimary = barcode.isPrimary,
        parentId = null
    )
}
