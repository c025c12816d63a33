/*
 * Drives an email-first login screen that asks for an address and then, depending on the login
 * method the view model reports, shows a password field or hands off to single sign-on.
 * onCreateView inflates the binding, and initView attaches the view model and subscribes to its
 * LiveData streams, which push validation requests, method changes, errors, alerts, credentials
 * and completion back into view updates. User input flows the other way, through touch, click and
 * editor-action callbacks, into the view model. The host activity must implement
 * EmailLoginFragmentListener, which onAttach enforces. A companion object builds instances,
 * compares versions and API levels, and rebuilds dialog tags and bundle keys at runtime with a
 * pairwise table lookup.
 */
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
import com.branedex.prism1.R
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
import o.ReflectionCache
import shared.CipherState
import o.UnRegisterDeviceUseCaseImpl
import common.ViewVisibility
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements AlertDialogListener so alert dialogs shown here report back to it, and
 * OnEditorActionListener so both text inputs share one keyboard-action handler.
 */
class EmailLoginFragment : BaseFragment(), AlertDialogListener, TextView.OnEditorActionListener {

    /**
     * Assigned in onCreateView; every view helper below reads it, so those helpers must only run
     * while the fragment's view exists.
     */
    private var binding: FragmentLoginEmailBinding by AutoClearedValue(this, null)
    /**
     * Resolved through Koin's viewModel delegate, so the instance is scoped to this fragment
     * rather than created per call.
     */
    private val viewModel: EmailLoginViewModel by viewModel()
    private val loginHelper: LoginHelper by inject()

    /**
     * Used only to announce the start of the download once the view model reports that login
     * completed.
     */
    private val countWorkOrdersUseCase: CountWorkOrdersUseCase by inject()
    /**
     * Set in onAttach and cleared in onDetach; every use is null-safe, so callbacks that arrive
     * while detached are dropped.
     */
    private var listener: EmailLoginFragmentListener? = null

    /**
     * The view model is bound before the observers are registered, and restoreSsoState runs last,
     * after listeners, editor actions and the version label are in place.
     */
    private fun initView() {
        binding.setViewModel(viewModel)
        observeViewModel()
        initListeners()
        initEditorActions()
        showVersion()
        restoreSsoState()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so the subscriptions end when the view is
     * destroyed and are made again on the next onCreateView.
     */
    private fun observeViewModel() {
        viewModel.emailSubmitted().observe(viewLifecycleOwner) { validateEmail(it) }
        viewModel.passwordSubmitted().observe(viewLifecycleOwner) { validatePassword(it) }
        viewModel.loginMethod().observe(viewLifecycleOwner) { onLoginMethodChanged(it) }
        // Any change of step, including the reset to INITIAL in resetLogin, clears both field
        // errors.
        viewModel.step().observe(viewLifecycleOwner) { clearErrors() }
        // Errors and warnings differ only in the second argument: an error brings the login button
        // back, while a warning leaves it as it is.
        viewModel.errorMessage().observe(viewLifecycleOwner) { showError(it, true) }
        viewModel.warningMessage().observe(viewLifecycleOwner) { showError(it, false) }
        viewModel.status().observe(viewLifecycleOwner) { }
        // The alert value is destructured into dialog type, title and message, in that order.
        viewModel.alert().observe(viewLifecycleOwner) { (type, title, message) -> showAlertDialog(type, title, message) }
        // The credentials pair is destructured as email first, then password.
        viewModel.credentials().observe(viewLifecycleOwner) { (email, password) -> submitCredentials(email, password) }
        viewModel.loginCompleted().observe(viewLifecycleOwner) { emitDownloadStart() }
    }

    private fun initListeners() {
        // The handler returns false, so the EditText still receives the touch for focus and cursor
        // placement.
        binding.emailInput.setOnTouchListener { _, event -> onEmailTouched(event) }
        binding.passwordInput.setOnClickListener { clearPasswordError() }
        // Casts the host to BaseActivity; a host of any other type raises ClassCastException here.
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
        // The block runs only when this dispatch result is non-null; the pending email is then
        // fetched again through the same call below.
        if (ReadingParams.dispatch(arrayOf(), -1035120074, 1035120100, System.currentTimeMillis().toInt()) as String? != null) {
            val code = arguments?.getString("code")
            val state = arguments?.getString("state")
            // A non-null pending email refills the email field so the user sees the address they
            // submitted before leaving for SSO.
            val pendingEmail = ReadingParams.dispatch(arrayOf(), -1035120074, 1035120100,
                    System.currentTimeMillis().toInt()) as String?
            if (pendingEmail != null) {
                viewModel.email().set(pendingEmail)
            }
            // The callback is forwarded only when both the code and state arguments, which
            // newInstance stores, are present.
            if (code != null && state != null) {
                viewModel.handleSsoCallback(code, state)
            }
        }
    }

    /**
     * Acts only on ACTION_UP, so one tap clears the email error and resets the flow once, not on
     * every move event.
     */
    private fun onEmailTouched(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            clearEmailError()
            resetLogin()
        }
        return false
    }

    /**
     * Clears the password on every call, even when the early return below skips the rest.
     */
    private fun resetLogin() {
        binding.passwordInput.setText("")
        val stepChanged = viewModel.step().getValue() != EmailLoginViewModel.Step.INITIAL
        val methodChanged = viewModel.loginMethod().getValue() != EmailLoginViewModel.LoginMethod.NONE
        // If the step is already INITIAL and the method NONE, nothing else needs undoing, so
        // repeated taps on the email field do no further work.
        if (!stepChanged && !methodChanged) {
            return
        }
        // Setting the method to NONE and the step to INITIAL also fires the observers, and the
        // step change clears both field errors.
        viewModel.loginMethod().setValue(EmailLoginViewModel.LoginMethod.NONE)
        viewModel.step().setValue(EmailLoginViewModel.Step.INITIAL)
        setLoginButton(true, getString(R.string.login_next), R.drawable.ic_login_next)
        setPasswordSectionVisible(false)
        viewModel.reset()
        // Dropping the pending email keeps a later restoreSsoState from refilling an address the
        // user has abandoned.
        ReadingParams.setPendingEmail(null)
    }

    /**
     * Sets the email text to null before resetting, so the form returns to its first screen with
     * an empty address.
     */
    fun clearForm() {
        binding.emailInput.setText(null)
        clearEmailError()
        resetLogin()
    }

    fun showVersion() {
        binding.footer.versionText.setText(ReadingParams.versionName())
    }

    /**
     * Launched in lifecycleScope so the event emission is bound to the fragment's lifecycle
     * instead of running unscoped.
     */
    private fun emitDownloadStart() {
        lifecycleScope.launch {
            countWorkOrdersUseCase.events.emit(GetPmTaskWorkOrderUseCaseImpl.Download(DownloadState.DOWNLOAD_START))
        }
    }

    /**
     * Shows the message through the host, hides the banner, stops the progress dots and tells the
     * listener progress has ended, so a failed attempt leaves no spinner behind.
     */
    private fun showError(message: String?, showLoginButton: Boolean) {
        (requireActivity() as BaseActivity).showMessage(message)
        hideBanner()
        showProgress(false)
        if (showLoginButton) {
            setLoginButtonVisible(true)
        }
        listener?.onProgressChanged(false)
    }

    /**
     * The fragment-manager tag is built at runtime by decode into a one-element array, then
     * interned before use.
     */
    private fun showAlertDialog(type: AlertMessageDialog.DialogType?, title: String?, message: String?) {
        val dialog = AlertMessageDialog(type, title, message)
        dialog.listener = this
        val fragmentManager = childFragmentManager
        val tag = arrayOfNulls<Any>(1)
        decode(12 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf(),
                (114 - View.resolveSizeAndState(0, 0, 0)).toByte(), tag)
        dialog.showDialog(fragmentManager, (tag[0] as String).intern())
    }

    /**
     * Passes the view model, email and password to the view model's static dispatch, with the view
     * model's identity hash as the last argument.
     */
    private fun submitCredentials(email: String?, password: String?) {
        val vm = viewModel
        EmailLoginViewModel.dispatch(arrayOf<Any?>(vm, email, password), 174824113, -174824112,
                System.identityHashCode(vm))
    }

    /**
     * Returns true only for a non-empty address accepted by isValidEmail; otherwise it shows the
     * invalid message and focuses the field. The observer in observeViewModel ignores the returned
     * value.
     */
    private fun validateEmail(email: String?): Boolean {
        clearEmailError()
        if (!TextUtils.isEmpty(email) && isValidEmail(email)) {
            return true
        }
        markEmailInvalid()
        setEmailError(true, getString(R.string.email_invalid))
        binding.emailInput.requestFocus()
        return false
    }

    /**
     * A single space puts the layout into its error state; when the layout has exactly two
     * children the second is hidden, and the text is shown in emailErrorView instead.
     */
    private fun markEmailInvalid() {
        binding.emailInputLayout.setError(" ")
        if (binding.emailInputLayout.childCount == 2) {
            val childAt = binding.emailInputLayout.getChildAt(1)
            childAt.visibility = View.GONE
        }
    }

    /**
     * Also stops the progress dots, so both showing and clearing an email error end any running
     * progress.
     */
    private fun setEmailError(visible: Boolean, message: String?) {
        binding.emailErrorView.visibility = ViewVisibility.fromBoolean(visible)
        binding.emailErrorText.setText(message)
        showProgress(false)
    }

    /**
     * An empty or null password gets the required message; a non-empty one that PasswordValidator
     * rejects gets the invalid message.
     */
    private fun validatePassword(password: String?): Boolean {
        clearPasswordError()
        if (!TextUtils.isEmpty(password)) {
            if (PasswordValidator.isValid(password)) {
                return true
            }
            showPasswordError(getString(R.string.password_invalid))
            return false
        }
        showPasswordError(getString(R.string.password_required))
        return false
    }

    private fun showPasswordError(message: String) {
        markPasswordInvalid()
        setPasswordError(true, message)
        binding.passwordInput.requestFocus()
    }

    /**
     * Uses the same single-space error state and hides the layout's second child, as the email
     * field does.
     */
    private fun markPasswordInvalid() {
        binding.passwordInputLayout.setError(" ")
        if (binding.passwordInputLayout.childCount == 2) {
            val childAt = binding.passwordInputLayout.getChildAt(1)
            childAt.visibility = View.GONE
        }
    }

    /**
     * Stops progress before updating the password error views, which mirrors setEmailError.
     */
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

    /**
     * setError(null) ends the layout's error state; the child hidden by markEmailInvalid is not
     * shown again here.
     */
    private fun clearEmailError() {
        binding.emailInputLayout.setError(null)
        setEmailError(false, "")
    }

    private fun clearPasswordError() {
        binding.passwordInputLayout.setError(null)
        setPasswordError(false, "")
    }

    /**
     * Hands the credentials straight to the view model without running validateEmail or
     * validatePassword first.
     */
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

    /**
     * Places the icon in the end slot only; an iconRes of 0 shows the label with no drawable, as
     * onLoginMethodChanged does for BE.
     */
    private fun setLoginButtonLabel(text: String?, iconRes: Int) {
        binding.loginButtonLabel.setText(text)
        binding.loginButtonLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
    }

    fun clearLoginMethod() {
        viewModel.loginMethod().setValue(EmailLoginViewModel.LoginMethod.NONE)
    }

    /**
     * The same argument of 0 is passed to both show and hide.
     */
    private fun showProgress(show: Boolean) {
        val bar: DilatingDotsProgressBar = binding.progressBar
        if (show) {
            bar.show(0)
            return
        }
        bar.hide(0)
    }

    /**
     * Focus moves to the password field only when the section is shown, so hiding it never steals
     * focus from the email field.
     */
    private fun setPasswordSectionVisible(visible: Boolean) {
        binding.passwordLabel.visibility = ViewVisibility.fromBoolean(visible)
        binding.passwordInputLayout.visibility = ViewVisibility.fromBoolean(visible)
        binding.passwordInput.visibility = ViewVisibility.fromBoolean(visible)
        if (visible) {
            binding.passwordInput.requestFocus()
        }
        binding.passwordHint.visibility = ViewVisibility.fromBoolean(visible)
    }

    /**
     * Progress is always stopped first; NONE and any other method not matched below do nothing
     * further.
     */
    private fun onLoginMethodChanged(method: EmailLoginViewModel.LoginMethod?) {
        showProgress(false)
        // BE shows the password section and relabels the button as sign-in with no icon.
        if (method == EmailLoginViewModel.LoginMethod.BE) {
            setPasswordSectionVisible(true)
            setLoginButton(true, getString(R.string.login_sign_in), 0)
            return
        }
        if (method == EmailLoginViewModel.LoginMethod.SSO) {
            // With an external browser, the email is saved as pending before the URL opens, so
            // restoreSsoState can restore it when the app is reopened with the callback.
            if (viewModel.useExternalBrowser()) {
                ReadingParams.setPendingEmail(viewModel.email().get() as String?)
                openSsoUrl()
                return
            }
            // Without an external browser, the host receives the SSO URL, read from the LiveData
            // that dispatch returns, together with the current email.
            listener?.let { currentListener ->
                val vm = viewModel
                currentListener.onSsoLogin(
                        (EmailLoginViewModel.dispatch(arrayOf<Any?>(vm), -448116200, 448116203,
                                System.identityHashCode(vm)) as LiveData<*>).getValue() as String?,
                        viewModel.email().get() as String?)
            }
        } else if (method == EmailLoginViewModel.LoginMethod.SSO_REDIRECT) {
            // SSO_REDIRECT shows progress and hides the login button before the connectivity
            // check.
            showProgress(true)
            setLoginButton(false, getString(R.string.login_next), R.drawable.ic_login_next)
            // Offline: show the error, which also stops the progress and brings the button back,
            // drop the pending email and set the method back to NONE so the user can retry.
            if (!UnRegisterDeviceUseCaseImpl.isOnline()) {
                showError(getString(R.string.no_internet_connection), true)
                ReadingParams.setPendingEmail(null)
                viewModel.loginMethod().setValue(EmailLoginViewModel.LoginMethod.NONE)
                return
            }
            val vm = viewModel
            EmailLoginViewModel.dispatch(arrayOf<Any?>(vm), -1394580972, 1394580978, System.identityHashCode(vm))
        }
    }

    /**
     * Reads the URL from the same dispatch LiveData as the in-app SSO path and opens it with an
     * ACTION_VIEW intent.
     */
    private fun openSsoUrl() {
        try {
            val vm = viewModel
            val url = (EmailLoginViewModel.dispatch(arrayOf<Any?>(vm), -448116200, 448116203,
                    System.identityHashCode(vm)) as LiveData<*>).getValue() as String?
            startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // When no activity can handle the intent, the exception is only logged and the screen
            // stays as it is.
            ErrorLog.instance.error(e)
        }
    }

    /**
     * Opens HelpFragment on the activity's fragment manager with "Login" stored under a key that
     * decode builds at runtime.
     */
    fun showHelp() {
        val fragment = HelpFragment()
        val bundle = Bundle()
        val key = arrayOfNulls<Any>(1)
        decode((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10, charArrayOf(),
                (((Process.getThreadPriority(0) + 20) shr 6) + 76).toByte(), key)
        bundle.putString((key[0] as String).intern(), "Login")
        fragment.arguments = bundle
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    /**
     * Empty: closing an alert dialog has no effect on this screen.
     */
    override fun onDialogDismissed() {
    }

    /**
     * Empty: button presses on alert dialogs are ignored whatever their type or priority.
     */
    override fun onDialogButtonClicked(type: AlertMessageDialog.DialogType?, priority: Priority) {
    }

    /**
     * Unspecified, send and next actions are consumed and forwarded to the view model; any other
     * action returns false so the keyboard keeps its default behavior.
     */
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

    /**
     * Fails fast with IllegalStateException when the host does not implement
     * EmailLoginFragmentListener, so later listener calls can assume a callback target.
     */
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

    /**
     * initView runs before the root view is returned, so the bindings, observers and listeners
     * exist by the time the view is shown.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, R.layout.fragment_login_email, container) as FragmentLoginEmailBinding
        initView()
        return binding.rootView
    }

    /**
     * Applies ScreenSetup to the activity on every resume and asks the email layout to measure and
     * lay out again.
     */
    override fun onResume() {
        super.onResume()
        activity?.let { ScreenSetup.applyTo(it) }
        binding.emailInputLayout.requestLayout()
    }


    companion object {

        /**
         * Source of the byte steps that nameFromBytes adds up into method names.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Character grid read row-major by decode, with the row width taken from cipherWidth after
         * its transform.
         */
        private var cipherTable: CharArray? = charArrayOf()
        private var cipherWidth: Char = '\u6e05'

        /**
         * The code and state stored here are what restoreSsoState reads back; either may be null,
         * and then the SSO callback is not forwarded.
         */
        fun newInstance(sectionNumber: Int, code: String?, state: String?): EmailLoginFragment {
            return EmailLoginFragment().apply {
                arguments = Bundle().apply {
                    putInt("section_number", sectionNumber)
                    putString("code", code)
                    putString("state", state)
                }
            }
        }

        /**
         * Compares the fixed version "3.7.1" with the given one; equal versions return false, and
         * otherwise the result is true only when the current version sorts before the given one.
         */
        fun isNewerVersion(version: String?): Boolean {
            val current = AddWorkOrderUseCaseImpl("3.7.1")
            val other = AddWorkOrderUseCaseImpl(version)
            if (current == other) {
                return false
            }
            return current.compareTo(other) < 0
        }

        /**
         * A null or non-numeric level returns false, because Integer.parseInt throws
         * NumberFormatException for both; for example, "34" on a device running SDK 33 returns
         * true.
         */
        fun requiresNewerApi(apiLevel: String?): Boolean {
            val level = try {
                Integer.parseInt(apiLevel)
            } catch (e: NumberFormatException) {
                return false
            }
            return Build.VERSION.SDK_INT < level
        }

        // Decodes an obfuscated string of the given length into out[0].
        private fun decode(length: Int, chars: CharArray, key: Byte, out: Array<Any?>) {
            // Holds the current pair position, its two characters and their rows and columns
            // across loop iterations.
            val state = CipherState()
            var table = cipherTable
            // Each table character is passed through a reflectively loaded method cached under one
            // key, and the results replace the table for this call.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    decodedTable[index] = invokeCached(1349265985, {
                        (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 173,
                                View.MeasureSpec.getSize(0).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 29) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                    }, table[index].code) as Char
                }
                table = decodedTable
            }
            // The grid width is produced from cipherWidth through the same cached method, so the
            // width and the table are transformed alike.
            val width = invokeCached(1349265985, {
                val complexToFloat = TypedValue.complexToFloat(0)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                (ReflectionCache.loadClass(173 - signOf(complexToFloat), (signOf(scrollFriction) - 1).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 29) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
            }, cipherWidth.code) as Char
            val widthCode = width.code
            val result = CharArray(length)
            val pairLength: Int
            // An odd length leaves one trailing character outside the pairs, which is decoded by
            // subtracting the key; for length 5, pairs cover indices 0 to 3 and index 4 becomes
            // chars[4] minus key.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (chars[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Two identical characters in a pair are each decoded by subtracting the key
                    // instead of by table lookup.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // A reflectively loaded method takes the state and the width; its result,
                        // compared with secondCol, selects one of the three cases below.
                        val located = invokeCached(-743926803, {
                            val classKey = 1039 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = ReflectionCache.loadClass(classKey, signOf(complexToFloat).toChar(),
                                    View.MeasureSpec.getMode(0) + 19) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            nameFromBytes(first.toInt(), second.toInt(), second.toShort(), name)
                            val objectType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            cls.getMethod(name[0] as String, objectType, objectType, intType, objectType, objectType,
                                    intType, objectType, objectType, intType, objectType, objectType, intType, objectType)
                        }, state, state, widthCode, state, state, widthCode, state, state, widthCode, state, state,
                                widthCode, state) as Int
                        if (located == state.secondCol) {
                            // In this case a second reflective method gives the first index, while
                            // the second index is computed row-major as secondRow times width plus
                            // secondCol.
                            val firstIndex = invokeCached(-1282828918, {
                                val cls = ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 742,
                                        (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                        MotionEvent.axisFromString("") + 27) as Class<*>
                                val first: Byte = 0
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                nameFromBytes(first.toInt(), second.toInt(), (second - 1).toShort(), name)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                cls.getMethod(name[0] as String, objectType, objectType, intType, intType, objectType,
                                        objectType, intType, intType, objectType, intType, objectType)
                            }, state, state, widthCode, widthCode, state, state, widthCode, widthCode, state,
                                    widthCode, state) as Int
                            val secondIndex = state.secondRow * widthCode + state.secondCol
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstCol = (state.firstCol + widthCode - 1) % widthCode
                            state.secondCol = (state.secondCol + widthCode - 1) % widthCode
                            val firstIndex = state.firstRow * widthCode + state.firstCol
                            val secondIndex = state.secondRow * widthCode + state.secondCol
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * widthCode + state.secondCol
                            val secondIndex = state.secondRow * widthCode + state.firstCol
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output character, including the single trailing one and equal pairs, is
            // finally XORed with 0x359a.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Invokes a reflectively loaded method, caching it under the given key.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Returns 1, 0 or -1 by the float's sign; NaN fails both comparisons and so yields -1.
         */
        private fun signOf(value: Float): Int {
            return if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1
        }

        // Builds a method name from the byte table into out[0].
        private fun nameFromBytes(count: Int, offset: Int, start: Short, out: Array<Any?>) {
            var position = start * 4 + 4
            val last = count * 3
            val source = nameBytes
            var value = 116 - offset * 2
            val bytes = ByteArray(last + 1)
            var index = 0
            // With no byte table, the starting value becomes position plus last and the read
            // position moves forward by one.
            if (source == null) {
                value = position + last
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is widened as unsigned, so values above 127 map to chars 128 to
                    // 255 instead of going negative.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source!![position]
                position++
                index++
            }
        }
    }

    /**
     * This fragment calls only onSsoLogin and onProgressChanged; onDismiss and onDataReceived are
     * never called here.
     */
    interface EmailLoginFragmentListener {
        fun onSsoLogin(url: String?, email: String?)
        fun onDismiss()
        fun onDataReceived(data: String?)
        fun onProgressChanged(progress: Boolean)

    }
}
