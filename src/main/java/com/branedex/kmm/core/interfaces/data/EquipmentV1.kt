/*
 * Adds barcodes, a floor string, comments and attachments to equipment.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasAttachments
import com.branedex.kmm.core.interfaces.data.common.HasComments

interface EquipmentV1 : HasComments, HasAttachments {
	val barcodes: List<Barcode>?
	val floor: String?
}
