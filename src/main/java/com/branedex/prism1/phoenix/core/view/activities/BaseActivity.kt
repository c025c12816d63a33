package com.branedex.prism1.phoenix.core.view.activities

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.user.UserRepository
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.AlertDialogListener
import common.ProgressHelper
import kotlinx.coroutines.launch
import o.GetPmTaskStepUseCase
import o.ReportedByUserParams
import org.koin.android.ext.android.inject

abstract class BaseActivity : AppCompatActivity(), GetPmTaskStepUseCase, HelpFragment.Listener {
    companion object {
        private var firstKeyFlag = false
        private var keyChars: CharArray? = null
        private var secondKeyFlag = false
        private var keyOffset = 0
        private var altKeyChars: CharArray? = null
        private var keyCharFirst = '\u0000'
        private var keyCharSecond = '\u0000'
        private var keyCharThird = '\u0000'
        private var keyCharFourth = '\u0000'
        private var keySeed = 0L
        private var keyCharFifth = '\u0000'
        private val firstTable = byteArrayOf()
        private val firstTableOffset = 167
        private var decodeState = 0
        private var decodeStep = 1
        private val secondTable = byteArrayOf()
        private val secondTableOffset = 75
        private val thirdTable = byteArrayOf()
        private val thirdTableOffset = 110
        private var flowState = 0
        private var flowStep = 1
        private var flowCounter = 0

        private var cachedText: String = ""

        // The label that a protection check's report carries.
        @JvmStatic
        fun getReportTag(): String = "BaseActivity"
        private val activityNames: List<String>

        init {
            val list = listOf("LaunchActivity", "LoginMainActivity")
            // Advances the branch counters around the assignment.
            val next = flowStep + 67
            var state = next % 128
            flowState = state
            if (next % 2 == 0) {
                val parity = 2 % 2
            }
            activityNames = list
            state += 13
            flowStep = state % 128
            val parity = state % 2
        }
    }

    private var queueItemFlag = false
    private var playbackLabel : String? = null
    private var playbackActionLabel : String? = null
    private var initCounter = 0
    private var flagSeven = false
    private var flagDtz = false
    private var flagTbm = false

    private val userRepository: UserRepository by inject()
    private val getUserConnectivityProfile: GetUserConnectivityProfile by inject()
    private var progressDialog: Dialog? = null
    // The alert shown last by showAlertDialog.
    var alertMessageDialog: AlertMessageDialog? = null
        private set

    // Shows the blocking progress dialog with the given text, replacing one already shown.
    open fun showProgressBar(
        value: String,
        progressBarDismissListener: ProgressHelper.ProgressBarDismissListener
    ) {
        hideProgressBar()
        progressDialog = ProgressHelper.show(this, value, progressBarDismissListener)
    }

    fun showProgress(message: String) {
        showProgressBar(message) { progressDialog = null }
    }

    fun hideProgressBar() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    open fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    fun showErrorMessage(message: String?) {
        hideProgressBar()
        showMessage(message)
    }

    fun showAlertDialog(
        dialogType: AlertMessageDialog.DialogType?,
        title: String?,
        message: String?,
        listener: AlertDialogListener?,
    ): AlertMessageDialog {
        val dialog = AlertMessageDialog(dialogType, title, message)
        dialog.listener = listener
        dialog.showDialog(supportFragmentManager, null)
        alertMessageDialog = dialog
        return dialog
    }

    // The help sheet's choice; the screens that show the sheet act on it (BaseActivity.7 has the
    // home screens' options).
    override fun onHelpOptionSelected(option: String) {
    }

    fun connectivityProfile(): ConnectivityProfile = getUserConnectivityProfile()

    fun reportedByUserParams(): ReportedByUserParams = ReportedByUserParams.instance()

    // Whether this screen shows an app bar whose menu it handles.
    fun isMenuHostHandled(): Boolean = supportActionBar != null

    // Tells the menu host that the menu items changed.
    fun notifyHost() {
        invalidateMenu()
    }

    fun startActivity(target: Class<*>) {
        startActivity(Intent(this, target))
    }

    // Opens the given screen, if any, and then goes back from this one when asked to.
    fun navigate(intent: Intent?, back: Boolean) {
        intent?.let { startActivity(it) }
        if (back) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    // Opens the target screen with the extras of the given intent.
    fun launchActivity(target: Class<*>?, intent: Intent?) {
        val next = Intent(this, target!!)
        if (intent != null) {
            next.putExtras(intent)
        }
        startActivity(next)
    }

    // Signs the user out on the server and locally, then starts over at the launch screen.
    fun logOut() {
        reportedByUserParams().setLoginCompleted(false)
        lifecycleScope.launch {
            userRepository.logout()
            val intent = Intent(this@BaseActivity, LaunchActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    private fun openPlayStore() {
        try {
            // The market: scheme needs a store app to handle it. Without one,
            // ActivityNotFoundException is caught and the web listing opens instead. The fallback
            // call has no catch of its own.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    private fun showFormDialog(formEntityCompanion: Fragment) {
        replaceFragment(
            fragmentId = R.id.activity_fragmentContainer_FrameLayout,
            formEntityCompanion = formEntityCompanion
        )
    }

    private fun showFormFragment(
        formEntityCompanion: Fragment,
        addToBackStack: String? = null,
    ) {
        replaceFragment(
            fragmentId = R.id.activity_fragmentContainer_FrameLayout,
            formEntityCompanion = formEntityCompanion,
            addToBackStack = addToBackStack
        )
    }

    fun showFragment(
        formEntityCompanion: Fragment,
        addToBackStack: String?,
        @IdRes fragmentId: Int = R.id.activity_fragmentContainer_FrameLayout,
    ) {
        addFragment(fragmentId, formEntityCompanion, addToBackStack)
    }

    private fun replaceFragment(
        @IdRes fragmentId: Int,
        formEntityCompanion: Fragment,
        addToBackStack: String? = null,
    ) {
        // Replace tolerates running after state is saved, and the change can be lost on restore.
        // Add uses commit, which throws IllegalStateException in that case.
        this.obtainFormFactory().replace(
            fragmentId,
            formEntityCompanion,
            addToBackStack
        ).commitAllowingStateLoss()
    }

    /**
     * Adds a fragment to the given container and commits the transaction.
     *
     * @param fragmentId container view id to add the fragment to.
     * @param formEntityCompanion [Fragment] to add.
     * @param addToBackStack [String]? tag of the added fragment.
     */
    protected fun addFragment(
        @IdRes fragmentId: Int,
        formEntityCompanion: Fragment,
        addToBackStack: String? = null,
    ) {
        this.obtainFormFactory().add(
            fragmentId,
            formEntityCompanion,
            addToBackStack
        ).commit()
    }

    // Transaction with the shared enter/exit animations, added to the back stack as "recipe".
    private fun obtainFormFactory(): FragmentTransaction {
        return supportFragmentManager.beginTransaction().apply {
            // Pops use the same animation pair as the forward transaction.
            setCustomAnimations(
                2130772013,
                2130772017,
                2130772013,
                2130772017
            )
            // Each add or replace becomes its own back stack entry, so back undoes them one at a
            // time. The caller's addToBackStack argument is passed to add and replace as the
            // fragment tag.
            addToBackStack("recipe")
        }
    }

    private fun applyWindowFlags(activity: Activity) {
        activity.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first so fragments receive the result before handleActivityResult.
        super.onActivityResult(requestCode, resultCode, data)
        handleActivityResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data
        )
    }

    fun setWindowFlagsLegacy() {
        // The window ignores all touch input until clearWindowFlags is called, so every call needs
        // a matching clear.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    fun clearWindowFlags() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun findFormFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.activity_fragmentContainer_FrameLayout)
    }

    protected open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val zero = 2 % 2
        val next = flowState + 7
        flowCounter = next % 128
        val parity = next % 2
    }

    fun restartApp() {
        val zero = 2 % 2
        val intent = Intent(this, LaunchActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
        Runtime.getRuntime().exit(0)
        val exitStep = flowState + 85
        flowCounter = exitStep % 128
        val exitParity = exitStep % 2
    }
}
