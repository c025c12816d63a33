/*
 * Loads one form by id when created, lets the UI edit a chosen field, and saves the whole form
 * back. At construction it fetches the form and publishes it through formLiveData, which gets null
 * on any non-success result. write changes the selected field and republishes the form; updateForm
 * sends the stored wrapper and reports the outcome through saved. formField must be assigned by a
 * caller, and updateForm has no effect until the load has stored a wrapper.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.SerdyFormParams
import com.branedex.kmm.core.domain.usecase.serdyform.GetSerdyFormUseCaseImpl
import com.branedex.kmm.core.domain.usecase.serdyform.UpdateSerdyFormUseCase
import com.branedex.kmm.core.interfaces.data.Form
import com.branedex.kmm.core.interfaces.data.FormField
import com.branedex.kmm.core.interfaces.data.FormWrapper
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class DeleteMarkupLocationUseCaseImpl(val formId: String, private val reportedParams: ReportedByUserParams) :
    LaborListUseCaseImpl<UpdateMarkupLocationUseCaseImpl>(application = reportedParams) {

    /**
     * Both use cases come from Koin injection and are resolved lazily on first access.
     */
    private val getFormUseCase: GetSerdyFormUseCaseImpl by inject()
    private val updateFormUseCase: UpdateSerdyFormUseCase by inject()
    private val isDownloading = MutableLiveData<Boolean>()
    val formLiveData = MutableLiveData<Form>()
    /**
     * Stays null until the initial load succeeds; updateForm uses it as the payload to save.
     */
    var formWrapper: FormWrapper? = null
    var formField: FormField? = null
    var tag = ""
    val saved: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Runs once per instance on the main dispatcher, so LiveData values can be set directly.
        viewModelScope.launch(Dispatchers.Main) {
            val errorHandler: ((Throwable?) -> Unit) = { error ->
                error?.localizedMessage?.let { message ->
                    if (message.isNotEmpty()) {
                        KmmDataResponse.ErrorWithMessage(message)
                    } else null
                }
            }
            val params = SerdyFormParams().apply {
                serdyFormId = formId
            }
            val formResult = getFormUseCase.invoke(params, errorHandler)
            // Any result other than Success publishes null, so observers can tell the load did not
            // produce a form.
            when (formResult) {
                is KmmDataResponse.Success -> {
                    formWrapper = formResult.data
                    formLiveData.value = formWrapper?.form
                }

                else -> formLiveData.value = null
            }
        }
    }

    fun write(string: String){
        // When formField is null the assignment is skipped, but the current form is still
        // re-emitted.
        formField?.value =  string
        formLiveData.value = formWrapper?.form
    }

    fun updateForm(){
        viewModelScope.launch(Dispatchers.Main) {
            // Returns without setting saved when nothing was loaded, so observers receive no
            // outcome in that case.
            val formValue = formWrapper ?: return@launch
            val errorHandler: ((Throwable?) -> Unit) = { error ->
                error?.localizedMessage?.let { message ->
                    if (message.isNotEmpty()) {
                        KmmDataResponse.ErrorWithMessage(message)
                    } else null
                }
            }
            val params = SerdyFormParams().apply {
                item = formValue
                serdyFormId = formId
            }
            val formResult = updateFormUseCase.invoke(params, errorHandler, null)
            // On success saved is set to true; on failure it is set to false so observers learn
            // the save did not go through.
            saved.value = formResult is KmmDataResponse.Success
        }
    }

    class Factory(
        private val formId: String,
        private val params: ReportedByUserParams
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and builds this class from the stored id and params.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return (DeleteMarkupLocationUseCaseImpl(
                formId,
                params
            ) as T)
        }
    }
}
