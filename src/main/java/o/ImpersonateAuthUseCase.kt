package o

import androidx.lifecycle.ViewModel

/** The impersonation screen's view model base: the messages that the screen shows or acts on. */
abstract class ImpersonateAuthUseCase : ViewModel() {

    @JvmField
    val message = FormState<String>()

    @JvmField
    val errorMessage = FormState<String>()
}
