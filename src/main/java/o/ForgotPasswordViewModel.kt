/*
 * Holds the state of a forgot-password form and sends a reset request for the entered email.
 * setEmail stores typed input and clears earlier validation and completion flags. submitEmail
 * validates the email, marks the form as sending, then calls the reset use case on the injected
 * dispatcher. On success the state gets isDone; on failure a readable message goes out on events
 * and isSending is cleared, so the UI watches state and collects events separately.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import com.branedex.kmm.core.domain.usecase.user.PasswordResetUseCase
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val passwordResetUseCase: PasswordResetUseCase,
) : ViewModel() {
    private val _state = MutableStateFlow(ForgotPasswordState())
    val state: StateFlow<ForgotPasswordState> = _state

    /** Error messages emitted when a reset request fails. */
    private val _events = MutableSharedFlow<String>()
    val events: SharedFlow<String> = _events

    fun setEmail(email: String) {
        // Skipping identical input keeps an earlier failed validation or completed reset showing
        // until the text really changes.
        if (_state.value.email != email) {
            _state.update {
                it.copy(
                    email = email,
                    isEmailValid = true,
                    isDone = false
                )
            }
        }
    }

    fun submitEmail(genericError: String) {
        // 1) Validate + reflect UI immediately
        val valid = isValidEmail(_state.value.email)
        _state.update {
            it.copy(
                isEmailValid = valid,
                isSending = valid
            )
        }

        // Reads the flag just set from the validation result, so an invalid email stops here with
        // isEmailValid false and nothing sent.
        if (!_state.value.isSending) return

        // 2) Fire the reset request in ViewModel scope
        viewModelScope.launch(dispatcher) {
            // The email is read when the coroutine runs, not when submitEmail was called.
            val result = passwordResetUseCase.passwordResetRequest(_state.value.email)

            if (result is KmmDataResponse.Success) {
                _state.update { it.copy(isSending = false, isDone = true) }
            } else {
                // Prefer a mapped, readable message over the generic one
                val message = (result as? KmmDataResponse.ErrorWithMessage)?.message
                // Error results with no message, and messages the mapper returns null for, both
                // fall back to the caller's genericError.
                val readableError = if (message != null) {
                    ErrorMessageMapper.map(message) ?: genericError
                } else {
                    genericError
                }

                // The flow has no replay, so a message emitted while nothing collects events is
                // not kept for a later collector.
                _events.emit(readableError)
                _state.update {
                    it.copy(
                        isSending = false
                    )
                }
                Logger.withTag("ForgotPasswordViewModel")
                    .e("Failed request reset password, $result")
            }
        }
    }

    companion object {}
}
