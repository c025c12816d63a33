package com.branedex.prism1.phoenix.core.view.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import o.AddWorkOrderUseCaseImpl
import binding.FragmentLoginEmailBinding
import common.AlertDialogListener
import common.AutoClearedValue
import common.BindingInflater
import o.CountWorkOrdersUseCase
import common.DownloadState
import o.LoginViewModel as EmailLoginViewModel
import o.isValidEmail
import common.ErrorLog
import o.GetPmTaskWorkOrderUseCaseImpl
import androidx.lifecycle.LiveData
import common.LoginHelper
import common.PasswordValidator
import o.Priority
import o.ReadingParams
import o.ScreenSetup
import o.UnRegisterDeviceUseCaseImpl
import common.ViewVisibility
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailLoginFragment : BaseFragment(), AlertDialogListener, TextView.OnEditorActionListener {

    private var binding: FragmentLoginEmailBinding by AutoClearedValue(this, null)
    private val viewModel: EmailLoginViewModel by viewModel()
    private val loginHelper: LoginHelper by inject()

    private val countWorkOrdersUseCase: CountWorkOrdersUseCase by inject()
    private var listener: EmailLoginFragmentListener? = null

    private fun initView() {
        binding.setViewModel(viewModel)
        observeViewModel()
        initListeners()
        initEditorActions()
        showVersion()
        restoreSsoState()
    }

    private fun observeViewModel() {
        viewModel.emailSubmitted().observe(viewLifecycleOwner) { validateEmail(it) }
        viewModel.passwordSubmitted().observe(viewLifecycleOwner) { validatePassword(it) }
        viewModel.loginMethod().observe(viewLifecycleOwner) { onLoginMethodChanged(it) }
        viewModel.step().observe(viewLifecycleOwner) { clearErrors() }
        viewModel.errorMessage().observe(viewLifecycleOwner) { showError(it, true) }
        viewModel.warningMessage().observe(viewLifecycleOwner) { showError(it, false) }
        viewModel.status().observe(viewLifecycleOwner) { }
        viewModel.alert().observe(viewLifecycleOwner) { (type, title, message) -> (requireActivity() as BaseActivity).showAlertDialog(type, title, message, this) }
        viewModel.credentials().observe(viewLifecycleOwner) { (email, password) -> submitCredentials(email, password) }
        viewModel.loginCompleted().observe(viewLifecycleOwner) { emitDownloadStart() }
    }

    private fun initListeners() {
        binding.emailInput.setOnTouchListener { _, event -> onEmailTouched(event) }
        binding.passwordInput.setOnClickListener { clearPasswordError() }
        binding.navigationButton.setOnClickListener {
            (requireActivity() as BaseActivity).navigate(null, true)
        }
    }

    private fun initEditorActions() {
        binding.emailInput.setOnEditorActionListener(this)
        binding.passwordInput.setOnEditorActionListener(this)
    }

    // Restores the login state after returning from an SSO redirect.
    private fun restoreSsoState() {
        if (ReadingParams.dispatch(arrayOf(), -1035120074, 1035120100, System.currentTimeMillis().toInt()) as String? != null) {
            val code = arguments?.getString("code")
            val state = arguments?.getString("state")
            val pendingEmail = ReadingParams.dispatch(arrayOf(), -1035120074, 1035120100,
                    System.currentTimeMillis().toInt()) as String?
            if (pendingEmail != null) {
                viewModel.email().set(pendingEmail)
            }
            if (code != null && state != null) {
                viewModel.handleSsoCallback(code, state)
            }
        }
    }

    private fun onEmailTouched(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            clearEmailError()
            resetLogin()
        }
        return false
    }

    private fun resetLogin() {
        binding.passwordInput.setText("")
        val stepChanged = viewModel.step().getValue() != EmailLoginViewModel.Step.INITIAL
        val methodChanged = viewModel.loginMethod().getValue() != EmailLoginViewModel.LoginMethod.NONE
        if (!stepChanged && !methodChanged) {
            return
        }
        viewModel.loginMethod().setValue(EmailLoginViewModel.LoginMethod.NONE)
        viewModel.step().setValue(EmailLoginViewModel.Step.INITIAL)
        setLoginButton(true, getString(2131952524), 2131231092)
        setPasswordSectionVisible(false)
        viewModel.reset()
        ReadingParams.setPendingEmail(null)
    }

    fun clearForm() {
        binding.emailInput.setText(null)
        clearEmailError()
        resetLogin()
    }

    fun showVersion() {
        binding.footer.versionText.setText(ReadingParams.versionName())
    }

    private fun emitDownloadStart() {
        lifecycleScope.launch {
            countWorkOrdersUseCase.events.emit(GetPmTaskWorkOrderUseCaseImpl.Download(DownloadState.DOWNLOAD_START))
        }
    }

    private fun showError(message: String?, showLoginButton: Boolean) {
        (requireActivity() as BaseActivity).showMessage(message)
        hideBanner()
        showProgress(false)
        if (showLoginButton) {
            setLoginButtonVisible(true)
        }
        listener?.onProgressChanged(false)
    }

    private fun submitCredentials(email: String?, password: String?) {
        val vm = viewModel
        EmailLoginViewModel.dispatch(arrayOf<Any?>(vm, email, password), 174824113, -174824112,
                System.identityHashCode(vm))
    }

    private fun validateEmail(email: String?): Boolean {
        clearEmailError()
        if (!TextUtils.isEmpty(email) && isValidEmail(email)) {
            return true
        }
        markEmailInvalid()
        setEmailError(true, getString(2131952016))
        binding.emailInput.requestFocus()
        return false
    }

    private fun markEmailInvalid() {
        binding.emailInputLayout.setError(" ")
        if (binding.emailInputLayout.childCount == 2) {
            val childAt = binding.emailInputLayout.getChildAt(1)
            childAt.visibility = View.GONE
        }
    }

    private fun setEmailError(visible: Boolean, message: String?) {
        binding.emailErrorView.visibility = ViewVisibility.fromBoolean(visible)
        binding.emailErrorText.setText(message)
        showProgress(false)
    }

    private fun validatePassword(password: String?): Boolean {
        clearPasswordError()
        if (!TextUtils.isEmpty(password)) {
            if (PasswordValidator.isValid(password)) {
                return true
            }
            showPasswordError(getString(2131952629))
            return false
        }
        showPasswordError(getString(2131952630))
        return false
    }

    private fun showPasswordError(message: String) {
        markPasswordInvalid()
        setPasswordError(true, message)
        binding.passwordInput.requestFocus()
    }

    private fun markPasswordInvalid() {
        binding.passwordInputLayout.setError(" ")
        if (binding.passwordInputLayout.childCount == 2) {
            val childAt = binding.passwordInputLayout.getChildAt(1)
            childAt.visibility = View.GONE
        }
    }

    private fun setPasswordError(visible: Boolean, message: String?) {
        showProgress(false)
        binding.passwordErrorView.visibility = ViewVisibility.fromBoolean(visible)
        binding.passwordErrorText.setText(message)
    }

    fun hideBanner() {
        binding.bannerView.visibility = ViewVisibility.fromBoolean(false)
    }

    private fun clearErrors() {
        clearEmailError()
        clearPasswordError()
    }

    private fun clearEmailError() {
        binding.emailInputLayout.setError(null)
        setEmailError(false, "")
    }

    private fun clearPasswordError() {
        binding.passwordInputLayout.setError(null)
        setPasswordError(false, "")
    }

    fun login(email: String, password: String) {
        viewModel.login(email, password)
    }

    fun setLoginButton(visible: Boolean, text: String?, iconRes: Int) {
        setLoginButtonVisible(visible)
        setLoginButtonLabel(text, iconRes)
    }

    private fun setLoginButtonVisible(visible: Boolean) {
        binding.loginButton.visibility = ViewVisibility.fromBoolean(visible)
    }

    private fun setLoginButtonLabel(text: String?, iconRes: Int) {
        binding.loginButtonLabel.setText(text)
        binding.loginButtonLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
    }

    fun clearLoginMethod() {
        viewModel.loginMethod().setValue(EmailLoginViewModel.LoginMethod.NONE)
    }

    private fun showProgress(show: Boolean) {
        val bar: DilatingDotsProgressBar = binding.progressBar
        if (show) {
            bar.show(0)
            return
        }
        bar.hide(0)
    }

    private fun setPasswordSectionVisible(visible: Boolean) {
        binding.passwordLabel.visibility = ViewVisibility.fromBoolean(visible)
        binding.passwordInputLayout.visibility = ViewVisibility.fromBoolean(visible)
        binding.passwordInput.visibility = ViewVisibility.fromBoolean(visible)
        if (visible) {
            binding.passwordInput.requestFocus()
        }
        binding.passwordHint.visibility = ViewVisibility.fromBoolean(visible)
    }

    private fun onLoginMethodChanged(method: EmailLoginViewModel.LoginMethod?) {
        showProgress(false)
        if (method == EmailLoginViewModel.LoginMethod.BE) {
            setPasswordSectionVisible(true)
            setLoginButton(true, getString(2131952914), 0)
            return
        }
        if (method == EmailLoginViewModel.LoginMethod.SSO) {
            if (viewModel.useExternalBrowser()) {
                ReadingParams.setPendingEmail(viewModel.email().get() as String?)
                openSsoUrl()
                return
            }
            listener?.let { currentListener ->
                val vm = viewModel
                currentListener.onSsoLogin(
                        (EmailLoginViewModel.dispatch(arrayOf<Any?>(vm), -448116200, 448116203,
                                System.identityHashCode(vm)) as LiveData<*>).getValue() as String?,
                        viewModel.email().get() as String?)
            }
        } else if (method == EmailLoginViewModel.LoginMethod.SSO_REDIRECT) {
            showProgress(true)
            setLoginButton(false, getString(2131952524), 2131231092)
            if (!UnRegisterDeviceUseCaseImpl.isOnline()) {
                showError(getString(2131952269), true)
                ReadingParams.setPendingEmail(null)
                viewModel.loginMethod().setValue(EmailLoginViewModel.LoginMethod.NONE)
                return
            }
            val vm = viewModel
            EmailLoginViewModel.dispatch(arrayOf<Any?>(vm), -1394580972, 1394580978, System.identityHashCode(vm))
        }
    }

    private fun openSsoUrl() {
        try {
            val vm = viewModel
            val url = (EmailLoginViewModel.dispatch(arrayOf<Any?>(vm), -448116200, 448116203,
                    System.identityHashCode(vm)) as LiveData<*>).getValue() as String?
            startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            ErrorLog.instance.error(e)
        }
    }

    override fun onDialogDismissed() {
    }

    override fun onDialogButtonClicked(type: AlertMessageDialog.DialogType?, priority: Priority) {
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT -> {
                val vm = viewModel
                EmailLoginViewModel.dispatch(arrayOf<Any?>(vm), -158983323, 158983323, System.identityHashCode(vm))
                true
            }
            else -> false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is EmailLoginFragmentListener) {
            listener = context
        } else {
            throw IllegalStateException("$context must implement EmailLoginFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, 2131558577, container) as FragmentLoginEmailBinding
        initView()
        return binding.rootView
    }

    override fun onResume() {
        super.onResume()
        activity?.let { ScreenSetup.applyTo(it) }
        binding.emailInputLayout.requestLayout()
    }


    companion object {

        fun newInstance(sectionNumber: Int, code: String?, state: String?): EmailLoginFragment {
            return EmailLoginFragment().apply {
                arguments = Bundle().apply {
                    putInt("section_number", sectionNumber)
                    putString("code", code)
                    putString("state", state)
                }
            }
        }

        fun isNewerVersion(version: String?): Boolean {
            val current = AddWorkOrderUseCaseImpl("3.7.1")
            val other = AddWorkOrderUseCaseImpl(version)
            if (current == other) {
                return false
            }
            return current.compareTo(other) < 0
        }

        fun requiresNewerApi(apiLevel: String?): Boolean {
            val level = try {
                Integer.parseInt(apiLevel)
            } catch (e: NumberFormatException) {
                return false
            }
            return Build.VERSION.SDK_INT < level
        }

    }

    interface EmailLoginFragmentListener {
        fun onSsoLogin(url: String?, email: String?)
        fun onDismiss()
        fun onDataReceived(data: String?)
        fun onProgressChanged(progress: Boolean)

    }
}
