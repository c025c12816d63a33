/*
 * Removes a barcode from the repository's equipment through its delete use case, then updates the
 * shared barcodes, barcodeUpdated, errorMessage and errorState values according to the outcome.
 */
package o

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.network.service.KmmDataResponse

suspend fun LaborRateRepositoryImpl.deleteBarcode(barcode: Barcode) {
    // The params carry the repository's equipmentId as itemId, together with the barcode to
    // delete.
    val params = EquipmentParams().apply {
        itemId = this@deleteBarcode.equipmentId
        this.barcode = barcode
    }
    when (val response = this@deleteBarcode.deleteBarcodeUseCase.invoke(params, null)) {
        is KmmDataResponse.Success -> {
            AppLog.info("Deleting Barcode is successful for equipmentId: ${this@deleteBarcode.equipmentId}")

            val barcodeList: MutableList<Barcode> = mutableListOf()
            // Drops every entry with the deleted barcode's id, matching by id only; a null list
            // becomes an empty one.
            barcodes.value?.let { list ->
                val filteredBarcodes = list.filter { it.id != barcode.id }
                barcodeList.addAll(filteredBarcodes)
            }
            barcodes.value = barcodeList
            // Only success sets barcodeUpdated; neither error branch changes it.
            barcodeUpdated.value = true
        }

        is KmmDataResponse.Error -> {
            AppLog.error(response.exception, "Error in Deleting Barcode")
            errorMessage.value = response.exception.message
        }

        is KmmDataResponse.ErrorWithMessage -> {
            this@deleteBarcode.errorState.response.value = Pair(
                response,
                null
            )
            AppLog.error("Error in Deleting Barcode: ${response.message}")
            // Stores the server message unchanged, whereas adding first passes it through
            // ErrorMessageResolver.
            errorMessage.value = response.message
        }

        else -> {}
    }
}
