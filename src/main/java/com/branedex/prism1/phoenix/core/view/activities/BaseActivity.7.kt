package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.view.custom.CustomSnack
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import java.util.Locale
import common.ActivityCallbacks
import common.ActivityObserver
import common.ActivityTransforms
import common.ActivityViewModel
import common.AlertDialogListener
import common.AppLog
import common.CoroutineContexts
import common.CoroutineLauncher
import common.HelpCallback
import common.HostCallbacks
import common.LifecycleWatcher
import common.ReflectiveDispatcher
import common.SavedFilters
import common.ScreenCallbacks
import common.ThemeColors
import common.ViewCallbacks
import common.ViewModelScopes
import common.VisibilityMapper

abstract class BaseActivity : AppCompatActivity(),
    HelpFragment.HelpOptionListener,
    AlertDialogListener,
    ActivityCallbacks,
    ScreenCallbacks,
    ViewCallbacks,
    HostCallbacks {

    private var snackbar: CustomSnack? = null
    private var savedFilters: SavedFilters? = null

    private var helpPending: Boolean = false
    private var helpCallback: HelpCallback? = null

    private val lifecycleObserver: ActivityObserver
    private val activityTransforms: ActivityTransforms

    // Hides the feedback view when posted.
    private val hideRunnable: Runnable

    fun doError(error: String?) {
        var message = error

        // Swap in a resource message when the text contains an encoded pattern.
        if (error != null) {
            val lowerError = error.lowercase(Locale.ROOT)
            val patternChars = charArrayOf()
            val classNameOut = arrayOfNulls<Any>(1)
            decodeClassName(Color.rgb(0, 0, 0) + 16803443, charArrayOf(), classNameOut)
            val contextClass = Class.forName(classNameOut[0] as String)
            val methodNameOut = arrayOfNulls<Any>(1)
            decodeMethodName(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 16,
                charArrayOf(),
                methodNameOut
            )
            val key = ((contextClass.getMethod(methodNameOut[0] as String).invoke(null) as Context)
                .applicationContext.packageName.length + 37).toByte()
            val otherClassNameOut = arrayOfNulls<Any>(1)
            decodeClassName((ViewConfiguration.getEdgeSlop() shr 16) + 26227, charArrayOf(), otherClassNameOut)
            val otherClass = Class.forName(otherClassNameOut[0] as String)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val otherMethodNameOut = arrayOfNulls<Any>(1)
            decodeMethodName(
                19 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                charArrayOf(),
                otherMethodNameOut
            )
            (otherClass.getMethod(otherMethodNameOut[0] as String).invoke(null) as Context).applicationContext
            val patternOut = arrayOfNulls<Any>(1)
            decodeChars(patternChars, key, 14, patternOut)
            val pattern = (patternOut[0] as String).intern().lowercase(Locale.ROOT)
            if (lowerError.contains(pattern)) {
                message = getString(2131952126)
                showFeedbackFor(message, true)
                return
            }
        }

        if (error != null) {
            val lowerError = error.lowercase(Locale.ROOT)
            val patternChars = charArrayOf()
            val classNameOut = arrayOfNulls<Any>(1)
            decodeClassName(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                    .substring(0, 5).codePointAt(2) + 26191,
                charArrayOf(),
                classNameOut
            )
            val contextClass = Class.forName(classNameOut[0] as String)
            val methodNameOut = arrayOfNulls<Any>(1)
            decodeMethodName(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 16,
                charArrayOf(),
                methodNameOut
            )
            val key = ((contextClass.getMethod(methodNameOut[0] as String).invoke(null) as Context)
                .applicationContext.packageName.length + 40).toByte()
            val otherClassNameOut = arrayOfNulls<Any>(1)
            decodeClassName(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length + 26201,
                charArrayOf(),
                otherClassNameOut
            )
            val otherClass = Class.forName(otherClassNameOut[0] as String)
            val otherMethodNameOut = arrayOfNulls<Any>(1)
            decodeMethodName(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                    .substring(0, 5).codePointAt(1) - 31,
                charArrayOf(),
                otherMethodNameOut
            )
            val offset = (otherClass.getMethod(otherMethodNameOut[0] as String).invoke(null) as Context)
                .applicationContext.packageName.codePointAt(17) - 76
            val patternOut = arrayOfNulls<Any>(1)
            decodeChars(patternChars, key, offset, patternOut)
            val pattern = (patternOut[0] as String).intern().lowercase(Locale.ROOT)
            if (lowerError.contains(pattern)) {
                message = getString(2131952999)
            }
        }

        showFeedbackFor(message, true)
    }

    fun showFeedbackMessage(layout: LinearLayout, message: String?) {
        showFeedbackLayout(layout, message, false, true, true)
    }

    private fun showFeedbackFor(message: String?, persist: Boolean) {
        showFeedbackLayout(findViewById<LinearLayout>(R.id.feedbackLayout), message, persist, true, true)
    }

    private fun showFeedbackLayout(feedbackLayout: LinearLayout?, message: String?, error: Boolean, dismiss: Boolean, close: Boolean) {
        val feedBackTextView = findViewById<View>(R.id.feedbackText)

        if (feedbackLayout != null && feedBackTextView != null) {

            // Define dismiss listener
            feedBackTextView.setOnClickListener { postWithDelay(feedBackTextView, 200L) }

            // Color
            val color = if (error) R.color.red_papaya_whip else R.color.cinnabar
            feedbackLayout.setBackgroundColor(ThemeColors.resolve(this, color))

            // Message
            if (feedBackTextView is TextView) {
                feedBackTextView.text = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)
            } else {
                val feedBackText = findViewById<TextView>(R.id.feedbackMessage)
                feedBackText?.text = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)
            }

            // Display
            feedBackTextView.visibility = VisibilityMapper.toVisibility(true)
            window.statusBarColor = ThemeColors.resolve(this, color)

            // Dismiss automatically
            postWithDelay(feedBackTextView, 3000L)

        } else {
            AppLog.logger.logMessage("Can't show feedback message [$message], please provide appropriate feedbackLayout");
        }
    }

    fun postWithDelay(feedBackTextView: View, timer: Long) {
        feedBackTextView.removeCallbacks(hideRunnable)
        feedBackTextView.postDelayed(hideRunnable, timer)
    }

    override fun onDestroy() {
        super.onDestroy()

        lifecycle.IconCompatParcelizer(lifecycleObserver as LifecycleWatcher)

        // Nullify.
        savedFilters = null
        snackbar = null
    }

    override fun onHelpOptionSelected(option: String) {
        val helpOption = try {
            HelpFragment.HelpOption.valueOf(option)
        } catch (e: IllegalArgumentException) {
            AppLog.logger.logError(e)
            throw IllegalArgumentException("Bad help option identifier", e)
        }

        when (helpOption.ordinal) {
            0 -> openHelpGuide()
            2 -> closeHelp()
            3 -> openHelpContact()
            4 -> reloadViewModel()
            5 -> dispatchCall(
                arrayOf<Any?>(this),
                -2085520373,
                2085520386,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                    .substring(0, 5).codePointAt(1) + 2003911248
            )
        }
    }

    fun launchViewModelWork(enabled: Boolean) {
        val model = obtainViewModel()
        CoroutineLauncher.launch(
            ViewModelScopes.scopeOf(model),
            CoroutineContexts.workContext(),
            null,
            ActivityViewModel.WorkBlock(model, enabled, null),
            2
        )
    }

    protected fun reloadViewModel() {
        obtainViewModel().load()
    }

    companion object {
        fun dispatchedString(): String =
            ReflectiveDispatcher.dispatch(arrayOf<Any?>(), -1569997806, 1569997812, System.currentTimeMillis().toInt()) as String

        @JvmStatic
        private fun alertHelper(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            activity.showAlertDialog(AlertMessageDialog.DialogType.ClearLogs, "", "", activity)
            return null
        }
    }
}
