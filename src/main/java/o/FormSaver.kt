/*
 * Publishes a form to a state holder obtained from the view model. With a null or empty form id,
 * it wraps the work order's new-form entity in a FormWrapperModel, but only when the new-form
 * feature is enabled. Otherwise it loads the form by id from the form repository and posts the
 * loaded data.
 */
package o

import com.branedex.kmm.network.model.FormModel
import com.branedex.kmm.network.model.FormWrapperModel
import com.branedex.kmm.network.service.KmmDataResponse

internal class FormSaver(
    private val formId: String?,
    private val useCase: WorkOrderViewModel
) {
    suspend fun save() {
        if (formId.isNullOrEmpty()) {
            if (NewFormFeature.isEnabled()) {
                // Nothing is posted when the work order or its new-form entity is null.
                WorkOrderViewModel.getWorkOrder(useCase)?.onNewSerdyFormEntity?.let {
                    val formWrapper = FormWrapperModel()
                    formWrapper.form = FormModel(it)
                    (WorkOrderViewModel.dispatch(
                        arrayOf<Any?>(useCase),
                        -1170393948,
                        1170393982,
                        System.currentTimeMillis().toInt()
                    ) as StateHolder).post(formWrapper)
                }
            }
        } else {
            val response =
                WorkOrderViewModel.getFormRepository(useCase).loadForm(formId)
            // Any non-success response is dropped, without posting or reporting an error.
            if (response is KmmDataResponse.Success) {
                (WorkOrderViewModel.dispatch(
                    arrayOf<Any?>(useCase),
                    -1170393948,
                    1170393982,
                    System.currentTimeMillis().toInt()
                ) as StateHolder).post(response.data)
            }
        }
    }
}
