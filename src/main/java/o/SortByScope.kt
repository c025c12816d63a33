/*
 * Turns two use-case calls, creating an equipment item and attaching barcodes to one, into log
 * entries and EquipmentCallback notifications. Each call suspends until its use case returns a
 * KmmDataResponse. The three response variants (Success, Error and ErrorWithMessage) are matched
 * exhaustively to decide which callback method runs. Barcodes are attached one at a time through
 * addBarcode, so requests go out in the order of the list. A logging CoroutineExceptionHandler and
 * a dispatcher are exposed for callers that launch these suspend functions.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import app.AppLogger as Logger
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.equipment.AddBarCodeUseCase
import com.branedex.kmm.core.domain.usecase.equipment.CreateEquipmentUseCase
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.network.representation.BarcodeRepr
import com.branedex.kmm.network.service.KmmDataResponse
import java.util.Collections
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SortByScope(
    val iterator: CoroutineDispatcher,
    private val addBarCodeUseCase: AddBarCodeUseCase,
    private val createEquipmentUseCase: CreateEquipmentUseCase
) {
    /**
     * Each instance gets its own LoggingExceptionHandler, which only logs the exceptions it
     * receives.
     */
    val exceptionHandler: CoroutineExceptionHandler = LoggingExceptionHandler()

    suspend fun createEquipment(
        equipment: Equipment,
        callback: EquipmentCallback
    ) {
        // The response callback is not used here; the result is handled below.
        val response = createEquipmentUseCase.invoke(
            EquipmentParams().apply {
                this.item = equipment
            },
            null
        ) {}
        // Exactly one callback runs per call: onEquipmentCreated on Success, and onError on either
        // error variant.
        when (response) {
            is KmmDataResponse.Success -> {
                Logger.info("Success in creating equipment for id: ${response.data.id}")
                callback.onEquipmentCreated(response.data)
            }
            is KmmDataResponse.Error -> {
                Logger.error("Error in creating equipment: ${response.exception.message}")
                // If the exception has no message, the callback gets the exception's text instead.
                callback.onError(response.exception.message ?: response.exception.toString())
            }
            is KmmDataResponse.ErrorWithMessage -> {
                Logger.error("Error in creating equipment: ${response.message}")
                callback.onError(response.message)
            }

        }
    }

    // Adds the barcodes one after another; the collected result is reported once the last one is done.
    private suspend fun addBarcodes(
        barcodes: List<Barcode>, equipmentId: String,
        callback: EquipmentCallback?
    ) {
        val added = mutableListOf<Barcode>()

        // Only the last index decides the final callback, and each earlier failure gets its own
        // onBarcodeFailed. For example, with three barcodes where the second fails,
        // onBarcodeFailed(b2) runs; if b3 then succeeds, onBarcodesAdded([b1, b3]) runs. If the
        // last barcode fails instead, only onBarcodesFailed([b3]) runs and the collected successes
        // are not reported. An empty list triggers no callback at all.
        barcodes.forEachIndexed { index: Int, barcode: Barcode ->
            when (val response = addBarcode(
                equipmentId = equipmentId,
                barcode = barcode,
                onSuccess = null
            )) {
                is KmmDataResponse.Success -> {
                    val response = response.data
                    Logger.info("Adding Barcode with id ${response.id} is successful for equipmentId: $equipmentId")
                    added.add(response)
                    if (barcodes.size - 1 == index) {
                        callback?.onBarcodesAdded(added)
                    }
                }
                is KmmDataResponse.Error -> {
                    Logger.error(response.exception, "Error in Adding Barcode")
                    if (barcodes.size - 1 == index) {
                        callback?.onBarcodesFailed(Collections.singletonList(barcode))
                    } else {
                        callback?.onBarcodeFailed(barcode)
                    }
                }
                is KmmDataResponse.ErrorWithMessage -> {
                    Logger.error("Error in Adding Barcode: ${response.message}")
                    if (barcodes.size - 1 == index) {
                        callback?.onBarcodesFailed(Collections.singletonList(barcode))
                    } else {
                        callback?.onBarcodeFailed(barcode)
                    }
                }
            }
        }
    }

    suspend fun addBarcode(
        equipmentId: String,
        barcode: Barcode,
        onSuccess: ((Barcode) -> Unit)?
    ): KmmDataResponse<Barcode> {
        // Only id, value and displayType come from the given barcode; the positional null and
        // false fill the last two BarcodeRepr parameters.
        val params = EquipmentParams().apply {
            this.itemId = equipmentId
            this.barcode = BarcodeRepr(
                id = barcode.id,
                value = barcode.value,
                displayType = barcode.displayType,
                null,
                false
            )
        }
        val response = addBarCodeUseCase.invoke(params, null)
        // onSuccess runs only for Success. The response is returned in every case, so callers such
        // as addBarcodes can match on it themselves.
        if (response is KmmDataResponse.Success && null != onSuccess) {
            onSuccess(response.data)
        }
        return response
    }

    class LoggingExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        /**
         * Once this handler is installed in a coroutine context, uncaught exceptions there are
         * sent to the logger.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error(exception)
        }
    }

    /**
     * Creation results go to onEquipmentCreated or onError, and barcode results go to the other
     * three methods.
     */
    interface EquipmentCallback {
        fun onEquipmentCreated(item: Equipment)
        fun onError(errorMessage: String)
        fun onBarcodeFailed(barcode: Barcode)
        fun onBarcodesAdded(results: List<Barcode>)
        fun onBarcodesFailed(barcode: List<Barcode>)
    }

    companion object
}
