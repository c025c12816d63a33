/*
 * Deletes one material record in the background and reports the outcome through an optional
 * callback. write builds MaterialParams with change type DELETE and runs the delete use case on an
 * IO coroutine. It turns the response into a success flag and a message. The use case is resolved
 * from Koin's root scope on first use. Each call launches its own scope and stores the new Job in
 * job, replacing the earlier reference.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import timber.log.Timber

import kotlinx.coroutines.Dispatchers

import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.core.domain.usecase.material.DeleteMaterialUseCaseImpl
import com.branedex.kmm.network.service.KmmDataResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class SortOrderScope: KoinComponent {

    /**
     * Resolved once, on the first write. SYNCHRONIZED makes concurrent first calls share a single
     * instance.
     */
    private val deleteMaterialUseCase: Lazy<DeleteMaterialUseCaseImpl> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get()
    }
    private var job: Job? = null
    /**
     * Shared by every scope write creates. Throwables that are not Exceptions escape the catch
     * block and end here.
     */
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()


    fun write(
        mId: String?,
        itemId: String,
        moduleType: String,
        callback: ((Boolean, String) -> Unit)?
    ) {
        // Computed before launch so every log line, including the catch block's, can use
        // type.name.
        val type = AddWorkOrderUseCase.toModuleType(moduleType)

        // The callback runs on a Dispatchers.IO thread, so callers that touch UI state must switch
        // threads themselves.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            Timber.d("DELETING MATERIAL--> ID - $mId")
            try {
                val params = MaterialParams()
                params.itemId = itemId
                params.moduleType = AddWorkOrderUseCase.toModuleType(moduleType)
                params.materialId = mId
                params.changeType = "DELETE"
                val response = deleteMaterialUseCase.value.invoke(params, null) { }
                Timber.i("DELETING Material API Response: $response")

                // Success gives (true, ""), and both error variants give false plus a message. Any
                // other response type leaves the callback uncalled.
                when (response) {
                    is KmmDataResponse.Success -> {
                        Timber.i("Success in DELETING Material for ${type.name}: $itemId")
                        callback?.invoke(true, "")
                    }

                    is KmmDataResponse.Error -> {
                        Timber.e(
                            response.exception,
                            "Error in DELETING Material for ${type.name}"
                        )
                        // A null exception message falls back to the exception's string form, so
                        // the caller still gets a result for this failure.
                        callback?.invoke(false, response.exception.message ?: response.exception.toString())
                    }

                    is KmmDataResponse.ErrorWithMessage -> {
                        Timber.e(
                            "Error in DELETING Material for ${type.name}: ${response.message}"
                        )
                        callback?.invoke(false, response.message)
                    }

                    else -> {}
                }

            } catch (e: Exception) {
                Timber.e(
                    e, "Error in Adding/Updating Material for ${type.name}"
                )
                // As in the Error branch, a null message falls back to the exception's string form.
                callback?.invoke(false, e.message ?: e.toString())
            }
        }
    }

    /**
     * Only logs the throwable, so a failure routed here never reaches the callback.
     */
    private class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d(exception)
        }
    }
}
