/*
 * Hosts a Compose password reset screen inside a fragment and connects the view model's state and
 * events to the host activity. The host must implement ResetPasswordFragmentStateListener, or
 * attaching fails. Loading changes and menu clicks are passed to that listener. The reset code
 * travels in the arguments bundle built by newInstance and is written into the view model state on
 * each resume.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branedex.prism1.R
import kotlinx.coroutines.flow.update
import o.ResetPasswordScreen
import o.UpdateMarkupLocationUseCase
import shared.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordFragment : BaseFragment() {
    private val viewModel: UpdateMarkupLocationUseCase by viewModel()

    private var listener: ResetPasswordFragmentStateListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing at attach keeps the listener set for the whole attached span; onDetach clears it
        // so the fragment drops its reference to the detached context.
        listener = if (context is ResetPasswordFragmentStateListener)
            context
        else {
            throw IllegalStateException("$context must implement ResetPasswordFragmentStateListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so it follows the
        // fragment's view rather than the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                LaunchedEffect(Unit) {
                    // Every emitted event shows the same failure message; the event's content is
                    // ignored.
                    viewModel.events.collect {
                        requireBaseActivity().showMessage(getString(R.string.login_reset_password_failed))
                    }
                }
                val uiState = viewModel.state.collectAsStateWithLifecycle()
                // Keeps the host informed whenever the loading flag changes
                LaunchedEffect(uiState.value.isLoading) {
                    listener?.onLoadingChanged(uiState.value.isLoading)
                }
                ResetPasswordScreen(
                    uiState.value,
                    viewModel::setConfirmPassword,
                    viewModel::setPassword,
                    viewModel::submit,
                    {
                        listener?.onMenuClicked()
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Missing arguments or a missing key give an empty code.
        val resetPasswordCode = arguments?.getString("resetPasswordCode") ?: ""

        // Only replaces the code in the state when it differs from the current one
        if (viewModel.mutableState.value.resetPasswordCode != resetPasswordCode) {
            viewModel.mutableState.update {
                it.copy(resetPasswordCode = resetPasswordCode, isPasswordReset = false)
            }
        }
    }

    companion object {
        fun newInstance(resetPasswordCode: String) =
            ResetPasswordFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onResume.
                    putString("resetPasswordCode", resetPasswordCode)
                }
            }
    }

    interface ResetPasswordFragmentStateListener {
        fun onMenuClicked()
        fun onLoadingChanged(isLoading: Boolean)
    }
}
