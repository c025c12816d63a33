/*
 * Holds the state of a password reset form as a view model. The setters write each field and clear
 * its errors. submit validates both fields and stores the errors and isValid, then launches the
 * reset request on the injected dispatcher. If the reset succeeds, isPasswordReset is set; if it
 * fails, a Unit event is sent on events and the response is logged.
 */
package o

import androidx.lifecycle.ViewModel
import co.touchlab.kermit.Logger
import common.PasswordValidator
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.core.domain.usecase.user.PasswordResetUseCase
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UpdateMarkupLocationUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val passwordResetUseCase: PasswordResetUseCase
): ViewModel() {

    val mutableState = MutableStateFlow(ResetPasswordState())
    val state: StateFlow<ResetPasswordState> = mutableState

    private val eventFlow = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = eventFlow

    fun setPassword(password: String) {
        // Unchanged input returns early. Changing the password also clears confirmPasswordError,
        // because the mismatch check depends on the password.
        if (mutableState.value.password == password) return
        mutableState.update { it.copy(password = password, passwordError = null, confirmPasswordError = null) }
    }

    fun setConfirmPassword(confirmPassword: String) {
        if (mutableState.value.confirmPassword == confirmPassword) return
        mutableState.update { it.copy(confirmPassword = confirmPassword, confirmPasswordError = null) }
    }

    fun submit() {
        val password = mutableState.value.password
        val passwordError = if (!PasswordValidator.isValid(password)) { FieldError.Invalid } else { null }

        val confirmPassword = mutableState.value.confirmPassword
        // Empty is checked before Mismatch: a blank confirmation gives Empty, while "abc" against
        // "abd" gives Mismatch.
        val confirmPasswordError = when {
            confirmPassword.isBlank() -> FieldError.Empty
            confirmPassword != password -> FieldError.Mismatch
            else -> null
        }

        mutableState.update { it.copy(
            passwordError = passwordError,
            confirmPasswordError = confirmPasswordError,
            isValid = passwordError == null && confirmPasswordError == null
        ) }
        // Re-reads the current state so the request uses the latest values.
        viewModelScope.launch(dispatcher) {
            mutableState.value.let {
                // resetPasswordCode is sent as the token, but nothing in this class writes it.
                if (it.passwordError == null && it.confirmPasswordError == null) {
                    resetPassword(it.resetPasswordCode, it.password, it.confirmPassword)
                }
            }
        }
    }

    private suspend fun resetPassword(resetToken: String, password: String, confirmPassword: String) {
        when (val response = passwordResetUseCase.passwordReset(resetToken = resetToken, password, confirmPassword)) {
            is KmmDataResponse.Success -> {
                // Both outcomes reset isValid to false.
                mutableState.update { it.copy(isPasswordReset = true, isValid = false) }
            }
            else -> {
                // A default MutableSharedFlow has no replay or buffer. emit waits for current
                // subscribers, and with none the event is dropped.
                eventFlow.emit(Unit)
                mutableState.update { it.copy(isValid = false) }
                Logger.withTag("ResetPasswordViewModel").e("Failed reset password, $response")
            }
        }
    }

    companion object
}
