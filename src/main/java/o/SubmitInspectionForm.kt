/*
 * Submits the current inspection's form, and does nothing when there is no form or form id.
 */
package o

import com.branedex.kmm.core.global.ModuleType

suspend fun InspectionViewModel.submitInspectionForm() {
    val payload = inspectionRepository().currentState().inspection
    payload.form?.id?.let { formId ->
        formRepository.submitForm(formId, ModuleType.Inspection)
    }
}
