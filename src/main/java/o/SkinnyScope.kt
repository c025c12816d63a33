/*
 * Runs work-order creation and detail lookups off the main thread through two use cases injected
 * by Koin. addWork posts Loading to the sink, then launches on the IO dispatcher and builds
 * WorkOrderParams with change type NEW. It adds the form and question ids only when both the sage
 * GUID and question id are non-empty, then maps the use case's response to a Success or Failure
 * post on the sink. fetchWorkOrderDetails is a suspend call that hands a successfully loaded work
 * order to its callback on the Main dispatcher. Each addWork launch is stored in the public job
 * field.
 */
package o

import android.text.TextUtils
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.workorder.AddWorkOrderUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderDetailsUseCaseImpl
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools

public final class SkinnyScope : KoinComponent {
    private final val addWorkOrderUseCase: AddWorkOrderUseCaseImpl by inject()

    /**
     * Holds only the latest addWork coroutine; a second call replaces the reference without
     * cancelling the earlier job.
     */
    public var job: Job? = null

    private final val tag: String = javaClass.name

    private final val workOrderDetailsUseCase: WorkOrderDetailsUseCaseImpl by inject()

    private final val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
        Logger.logException(e)
    }

    public final fun addWork(workOrder: WorkOrder, workOrderSageGUID: String?, inspectionQuestionId: String?, sink: MarkupSink<UpdateMarkupLocationUseCaseImpl>, formId: String) {
        Logger.forTag(this.tag).info("addWork")
        sink.post(UpdateMarkupLocationUseCaseImpl.Loading)
        var newWorkOrder: WorkOrder? = null
        // A new scope is created for each call and is not tied to any lifecycle, so the work runs
        // until it finishes or job is cancelled.
        job = CoroutineScope(Dispatchers.IO).launch {
            // TextUtils.isEmpty is true for null or zero length, so a null GUID with a present
            // question id still takes the plain-create branch without the form link.
            val response: KmmDataResponse<WorkOrder> =
                if (TextUtils.isEmpty(workOrderSageGUID) || TextUtils.isEmpty(inspectionQuestionId)) {
                    try {
                        val params = WorkOrderParams()
                        params.changeType = "NEW"
                        params.item = workOrder
                        // A thrown exception becomes KmmDataResponse.Error, so the when below
                        // always receives a response.
                        addWorkOrderUseCase.invoke(params, {}, {})
                    } catch (e: Exception) {
                        Logger.error(e, "Error in Create Work Order")
                        KmmDataResponse.Error(e)
                    }
                } else {
                    // Both ids present: link the new work order to the form question
                    try {
                        val params = WorkOrderParams()
                        params.changeType = "NEW"
                        params.item = workOrder
                        params.serdyFormId = formId
                        params.inspectionQuestionId = inspectionQuestionId
                        addWorkOrderUseCase.invoke(params, {}, {})
                    } catch (e: Exception) {
                        Logger.error(e, "Error in Create Work Order")
                        KmmDataResponse.Error(e)
                    }
                }
            Logger.debug("Add Work Order Response: $response")
            // Any other response type falls to the empty else, so nothing follows the Loading
            // post.
            when (response) {
                is KmmDataResponse.Success -> {
                    newWorkOrder = response.data
                    try {
                        val emptyValue = emptyString()
                        // A Success whose data has no id is still reported to the sink as a
                        // failure.
                        if (newWorkOrder?.id != null) {
                            sink.post(UpdateMarkupLocationUseCaseImpl.Success(newWorkOrder, emptyValue))
                        } else {
                            sink.post(UpdateMarkupLocationUseCaseImpl.Failure("Work Order couldn't be added successfully!"))
                        }
                    } catch (e: Exception) {
                        Logger.logException(e)
                    }
                }
                is KmmDataResponse.Error -> {
                    sink.post(UpdateMarkupLocationUseCaseImpl.Failure("Work Order couldn't be added successfully: [${response.exception.message}]"))
                }
                is KmmDataResponse.ErrorWithMessage -> {
                    sink.post(UpdateMarkupLocationUseCaseImpl.Failure("Work Order couldn't be added successfully : [${response.message}]"))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Errors only reach the log through errorCallback, and onLoaded is never called for a
     * non-Success response, so the caller gets no signal then.
     */
    public final suspend fun fetchWorkOrderDetails(workOrderId: String?, onLoaded: (WorkOrder) -> Unit) {
        val params: ObjectParams<WorkOrder> = WorkOrderParams()
        params.itemId = workOrderId
        val errorCallback: (Throwable) -> Unit = { Logger.error(it, "Error in get work details") }
        val response = workOrderDetailsUseCase.invoke(params, errorCallback)
        if (response is KmmDataResponse.Success) {
            // Hand the loaded details to the caller on the main thread
            CoroutineScope(Dispatchers.Main).launch {
                onLoaded(response.data)
            }
        }
    }

    /**
     * Resolves from Koin's default global context, which must already be started when the lazy
     * inject delegates are first read.
     */
    override fun getKoin(): Koin {
        return KoinPlatformTools.defaultContext().get()
    }

    public companion object {
        private final fun emptyString(): String {
            return ""
        }
    }

    private object CancelLogger : (Throwable?) -> Unit {
        override fun invoke(e: Throwable?) {
            println("i was cancelled ${e?.cause} ")
        }
    }
}
