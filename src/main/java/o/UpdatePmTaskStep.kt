/*
 * Patches one step of the current PM task with an image id and, on success, rebuilds the task's
 * steps form locally and emits the updated task. The form's children are rebuilt, the filled-field
 * count is raised by one and progress is recomputed before updateSteps and the emit run. Error
 * responses are logged and pushed to stateHolder; message errors are only logged.
 */
package o

import app.AppLogger

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.network.model.PMTaskIndividualStepModel
import com.branedex.kmm.network.model.PMTaskModel
import com.branedex.kmm.network.model.PMTaskStepsFormContainerModel
import com.branedex.kmm.network.representation.PMTaskRepr
import com.branedex.kmm.network.service.KmmDataResponse
import java.util.Collections

suspend fun AddMarkupLocationUseCase.updatePmTaskStep(
    pmTaskStepId: String,
    imageId: String
) {
    // Passes the no-op Throwable callback; what follows depends only on the returned response.
    val response = patchStepUseCase(
        PmTaskParams().apply {
            this.itemId = pmTaskFlow.value?.first?.id
            // If stepsForm or its id is null, toString turns it into the literal text "null"
            // rather than failing.
            this.ids = Collections.singletonList(
                pmTaskFlow.value?.first?.stepsForm?.id.toString()
            )
            this.pmTaskSteps = Collections.singletonList(
                PMTaskIndividualStepModel(
                    pmTaskStepId,
                    null,
                    null,
                    imageId
                )
            )
        },
        SilentErrorHandler
    )

    if (response is KmmDataResponse.Success) {
        // A successful patch requires the current task to have a stepsForm with a form; otherwise
        // the !! assertions throw.
        PMTaskStepsFormContainerModel(pmTaskFlow.value?.first?.stepsForm!!).apply {
            this.form = this.form!!.apply {
                this.children = pmTaskFlow.value?.first?.let {
                    PmTaskStepsMapper.buildSteps(
                        it,
                        imageId,
                        response.data as PMTaskIndividualStep
                    )
                }
            }

        }.also { pmTaskRepr ->
            // update the task's steps form and emit it
            val model = pmTaskFlow.value?.first?.let { pmTaskModel ->
                PMTaskModel(pmTaskModel).apply {
                    this.stepsForm = pmTaskRepr.apply {
                        // For example, a count of 3 becomes 4; a null count stays null.
                        this.fieldValueCount = this.fieldValueCount?.inc()
                        this.progress = AddWorkOrderUseCase.call(
                            this.fieldValueCount,
                            this.fieldCount
                        )
                    }
                }
            }
            updateSteps(pmTaskStepId, model?.stepsForm?.form?.children)
            if (model != null) {
                pmTaskFlow.emit(
                    PMTaskRepr(model) to true
                )
            }

        }

    } else if (response is KmmDataResponse.Error) {
        AppLogger.error(response.exception, "Error in Update step")
        stateHolder.flow.value = response to null

    } else if (response is KmmDataResponse.ErrorWithMessage) {
        AppLogger.error("Error in Update step: ${response.message}")
    }
}
