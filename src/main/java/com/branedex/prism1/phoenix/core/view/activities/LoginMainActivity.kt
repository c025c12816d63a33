/*
 * Runs a sign-in screen: a pager of sign-in pages (email first, with forgot-password and
 * reset-password pages added on demand), a web page for single sign-on swapped into a content
 * container, and a help sheet whose choices email or call support or send or delete log files.
 * onCreate, onStart and some other entry points pass their arguments to the companion's dispatch,
 * which picks a body by the sum of two integer keys. The code and state of a single sign-on
 * redirect are kept in two fields until the email page is built with them. A one-shot flag tells
 * the log observer whether to delete the found files or send them. The pager adapter must be
 * stored before any page is added, since every add is skipped while it is null.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import binding.ActivityLoginMainBinding
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.fragments.EmailLoginFragment
import com.branedex.prism1.phoenix.core.view.fragments.ForgotPasswordFragment
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.fragments.ResetPasswordFragment
import com.branedex.prism1.phoenix.core.view.fragments.WebViewFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import com.google.android.material.textfield.TextInputEditText
import common.ErrorLog
import common.ProgressHelper
import common.ViewVisibility
import android.net.Uri
import androidx.core.content.FileProvider
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.interfaces.LogMetadata
import com.branedex.kmm.core.service.KmmServiceLocator
import java.io.File
import o.ClearLogContentUseCaseImpl
import o.ReadingParams
import o.GetSpaceListUseCase

/**
 * Acts as the listener for the web page, the regions sheet, the email page and the reset-password
 * page, so their callbacks land here.
 */
class LoginMainActivity : BaseActivity(),
    WebViewFragment.OnFragmentInteractionListener, RegionsFragment.RegionsSheetListener,
    EmailLoginFragment.EmailLoginFragmentListener, ResetPasswordFragment.ResetPasswordFragmentStateListener {


    /** The email sign-in page, the first page of the login pager. */
    internal var emailLoginFragment: EmailLoginFragment? = null

    /**
     * Assigned in create, before anything reads it; any access before onCreate throws.
     */
    internal lateinit var binding: ActivityLoginMainBinding

    // The log files that the help sheet sends or clears.
    private val viewModel: ClearLogContentUseCaseImpl by lazy { BaseActivity11(this).invoke() as ClearLogContentUseCaseImpl }

    /**
     * Registered as a field initializer because an activity must register for results before it
     * reaches the started state; the empty callback ignores the user's answer.
     */
    private val activityResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Filled from a redirect URI in parseAuthRedirect or from the web page in onCodeReceived, and
     * read each time addEmailLoginPage builds an email page.
     */
    private var savedCode: String? = null
    private var savedState: String? = null

    override fun onStart() {
        super.onStart()
        // Keys 1257768036 + (-1257768031) = 5, so dispatch runs requestNotificationPermission; the
        // last argument is computed but dispatch never reads it.
        dispatch(arrayOf<Any?>(this), 1257768036, -1257768031,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                        .substring(0, 6).length - 122145516)
        // Runs after the permission check on every start, not only the first.
        handleStart()
    }

    private fun parseAuthRedirect(intent: Intent) {
        // Only when this call returns a non-null value are the two fields refreshed; otherwise
        // they keep whatever they held before.
        if ((ReadingParams.dispatch(arrayOfNulls<Any>(0), -1035120074, 1035120100,
                        System.currentTimeMillis().toInt()) as String?) != null) {
            // A URI such as ...?code=abc&state=xyz gives savedCode "abc" and savedState "xyz"; a
            // missing parameter gives null, and an intent with no data clears both.
            val value = intent.data
            if (value != null) {
                savedCode = value.getQueryParameter("code")
            } else {
                savedCode = null
            }
            if (value != null) {
                savedState = value.getQueryParameter("state")
            } else {
                savedState = null
            }
        }
    }

    private fun showSessionExpiredDialog() {
        // Shows the session-expired alert
        val alertDialog = AlertMessageDialog(AlertMessageDialog.DialogType.SessionExpired)
        alertDialog.showDialog(supportFragmentManager, sessionExpiredTag)
    }

    private fun observeViewModel() {

        // Null metadata values are dropped, so only a real result reaches handleLogMetadata.
        viewModel.logMetadata.observe(this) { status ->
            status?.let { handleLogMetadata(it) }
        }
        // Shows the preparing-logs progress while the view model reads, and hides it when the read
        // ends.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading!!) {
                showProgress(getString(R.string.login_preparing_logs))
            } else {
                hideProgressBar()
            }
        }
    }

	
	/**
	 * The login pager's adapter, stored by create; while it is null every addFragment call is
	 * skipped by the safe call.
	 */
	private var useCaseModule: LoginMainActivityPagerAdapter? = null
	
	// The start's work that onStart leaves after the keyed table: a reset-password link opens its page.
	private fun handleStart() {
		restoreResetPasswordCode()
	}

	// The signed-in user goes on to the home screen.
	private fun proceed() {
		// The target is named by a string, so renaming or moving HomeActivity will not be caught
		// at compile time.
		startActivity(Intent().setClassName(this, "com.branedex.prism1.phoenix.core.view.activities.HomeActivity"))
		// Closing the login screen keeps Back on the home screen from returning here.
		finish()
	}

	// The email sign-in put the download's start on the event bus: the signed-in user goes on to
	// the home screen, which shows the download.
	override fun handleDownloadStart() {
		proceed()
	}

	// The log files found by the view model are sent, or cleared when that was asked for.
	private fun handleLogMetadata(metadata: LogMetadata) {
		// clearingLogs is set by clearLogs just before the read; it is reset here so the next
		// result, for example from sendLogs, is sent and not deleted.
		if (clearingLogs) {
			clearingLogs = false
			metadata.filePaths.forEach { File(it).delete() }
			return
		}
		// Each path is turned into a content URI under the authority "<packageName>.provider", so
		// the provider entry must use that exact authority or getUriForFile throws.
		val files = ArrayList(metadata.filePaths.map { FileProvider.getUriForFile(this, "$packageName.provider", File(it)) })
		// The share intent is addressed to the support email of the environment current at this
		// moment, with every log file attached as a stream.
		val intent = Intent(Intent.ACTION_SEND_MULTIPLE).setType("text/plain")
			.putExtra(Intent.EXTRA_EMAIL, arrayOf(environment().supportEmail))
			.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
		startActivity(Intent.createChooser(intent, null))
	}

	/**
	 * One-shot switch between clearLogs and handleLogMetadata; it stays true until a metadata
	 * result arrives.
	 */
	private var clearingLogs = false

	/**
	 * Read on each call and not cached, so the support address and phone follow the current
	 * environment.
	 */
	private fun environment(): PrismEnvironment = KmmServiceLocator.environmentManager.currentEnvironment

	private fun sendSupportEmail() {
		// Opens a mail composer addressed to the support email, with no subject, body or
		// attachments.
		startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${environment().supportEmail}")))
	}

	private fun callSupport() {
		// Opens the dialer with the support number filled in; the user still has to place the
		// call.
		startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${environment().supportPhone}")))
	}

	private fun sendLogs() {
		// Only starts a read; the files reach handleLogMetadata through the logMetadata observer.
		viewModel.read()
	}

	private fun clearLogs() {
		// The flag must be set before read, because the result can come back on the observer at
		// any time after it.
		clearingLogs = true
		viewModel.read()
	}

	override fun onHelpOptionSelected(option: String) {
		// The option string must match an enum constant name exactly, case included; any other
		// string is rethrown with a clearer message and the original as its cause.
		val helpOption = try {
			HelpFragment.HelpOption.valueOf(option)
		} catch (e: IllegalArgumentException) {
			throw IllegalArgumentException("Bad help option identifier", e)
		}
		when (helpOption) {
			HelpFragment.HelpOption.EmailSupport -> sendSupportEmail()
			HelpFragment.HelpOption.CallSupport -> callSupport()
			HelpFragment.HelpOption.SendLogs -> sendLogs()
			HelpFragment.HelpOption.ClearLogs -> clearLogs()
		}
	}
	
	fun onForgotPasswordRequested(email: String) {
		val forgotPasswordFragment = ForgotPasswordFragment.newInstance(email)
		// The adapter reports the new page's index, and the pager moves to it.
		useCaseModule?.addFragment(forgotPasswordFragment) {
			binding.viewPager.setCurrentItem(it)
		}
	}
	
	private fun restoreResetPasswordCode() {
		// The extra is removed before the page is shown so that a later onStart on the same intent
		// does not add the reset page again.
		intent.extras?.getString(EXTRA_RESET_PASSWORD_CODE)?.also {
			intent.removeExtra(EXTRA_RESET_PASSWORD_CODE)
			showResetPassword(it)
		}
	}
	
	private fun showResetPassword(code: String) {
		val resetPasswordFragment = ResetPasswordFragment.newInstance(code)
		useCaseModule?.addFragment(resetPasswordFragment) {
			binding.viewPager.setCurrentItem(it)
		}
	}
	
	fun openWebView(url: String?, title: String?) {
		val fragment = WebViewFragment.newInstance(url, title)
		// Added to the back stack, so popBackStack in onCodeReceived or onEmailLogin takes the web
		// page off and brings back what it replaced.
		supportFragmentManager.beginTransaction().apply {
			addToBackStack(null)
			replace(R.id.content_container, fragment)
			commit()
		}
		
		binding.logoView.visibility = View.GONE
		// Passing false slides the login pager out of view while the content container with the
		// web page slides in.
		showLoginPager(false)
	}
	
	
	/**
	 * When everything is true, see moves from login_slide_before to login_slide_center and each
	 * view moves from center to login_slide_after; when it is false, see moves from center to
	 * after and each view from before to center. Vertical offsets stay at login_slide_center on
	 * both.
	 */
	private fun animateViews(everything: Boolean, see: View?, vararg views: View) {
		// Setup animations for the two views
		val leftAnimation = TranslateAnimation(
			Animation.RELATIVE_TO_PARENT,
			if (everything) ResourcesCompat.getFloat(resources, R.dimen.login_slide_before) else ResourcesCompat.getFloat(resources, R.dimen.login_slide_center),
			Animation.RELATIVE_TO_PARENT,
			if (everything) ResourcesCompat.getFloat(resources, R.dimen.login_slide_center) else ResourcesCompat.getFloat(resources, R.dimen.login_slide_after),
			Animation.RELATIVE_TO_PARENT,
			ResourcesCompat.getFloat(resources, R.dimen.login_slide_center),
			Animation.RELATIVE_TO_PARENT,
			ResourcesCompat.getFloat(resources, R.dimen.login_slide_center)
		)
		val rightAnimation = TranslateAnimation(
			Animation.RELATIVE_TO_PARENT,
			if (everything) ResourcesCompat.getFloat(resources, R.dimen.login_slide_center) else ResourcesCompat.getFloat(resources, R.dimen.login_slide_before),
			Animation.RELATIVE_TO_PARENT,
			if (everything) ResourcesCompat.getFloat(resources, R.dimen.login_slide_after) else ResourcesCompat.getFloat(resources, R.dimen.login_slide_center),
			Animation.RELATIVE_TO_PARENT,
			ResourcesCompat.getFloat(resources, R.dimen.login_slide_center),
			Animation.RELATIVE_TO_PARENT,
			ResourcesCompat.getFloat(resources, R.dimen.login_slide_center)
		)

		// Config for the animations
		leftAnimation.duration = 650
		// Both animations run for 650 ms and speed up toward their end.
		leftAnimation.interpolator = AccelerateInterpolator()

		rightAnimation.duration = 650
		rightAnimation.interpolator = AccelerateInterpolator()
		
		// Animation listeners
		val leftAnimationSet = AnimationSet(false).apply {
			// The listener gets see and the direction flag, so it can act on that view when the
			// slide ends.
			setAnimationListener(LoginMainActivityOptionalViewAnimationListener(see, everything))
			fillBefore = true
			// fillAfter keeps the view at its end offset after the animation stops instead of
			// snapping back.
			fillAfter = true
			addAnimation(leftAnimation)
		}
		
		// Start the left view
		see?.visibility = View.VISIBLE
		see?.startAnimation(leftAnimationSet)
		
		// One set is built and reused for every view in views.
		val rightAnimationSet = AnimationSet(false).apply {
			addAnimation(rightAnimation)
			fillBefore = true
			fillAfter = true
		}

		// Start the right view
		for (view in views) {
			rightAnimationSet.setAnimationListener(LoginMainActivityViewAnimationListener(view, everything))
			rightAnimationSet.fillBefore = true
			view.visibility = View.VISIBLE
			view.startAnimation(rightAnimationSet)
		}
	}
	
	// Slides the content container and the login pager in opposite directions
	private fun showLoginPager(show: Boolean) {
		// The two views always move in opposite directions: show true brings the pager in and
		// sends the container out, and show false does the reverse.
		animateViews(!show, binding.contentContainer, binding.viewPager)
	}
	
	override fun hideKeyboard(view: View) {
		// A NullPointerException here, for example from a missing input service, is logged and not
		// rethrown.
		try {
			val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			imm.hideSoftInputFromWindow(view.windowToken, 0)
		} catch (e: NullPointerException) {
			ErrorLog.instance.error(e)
		}
	}
	
	fun onEmailLogin(email: String, password: String) {
		// The sign-in runs on the email page last built by addEmailLoginPage; if none has been
		// built, nothing is sent.
		emailLoginFragment?.login(email, password)

		try {
			// Takes the web page off if it is on top; a failure to pop is ignored so the login
			// call above still stands.
			supportFragmentManager.popBackStack()
		} catch (e: IllegalStateException) {
			// Ignored
		}
	}
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val stateCounter1 = 2 % 2
        val stateCounter2 = (eventCounter + 61) % 128
        stateCounter = stateCounter2
        if (stateCounter2 % 2 == 0) {
            currentFocus
            throw NullPointerException()
        }
        val focusedView = currentFocus
        // Only ACTION_UP (1) and ACTION_MOVE (2) on a focused TextInputEditText are checked; other
        // events pass straight to the superclass.
        if (focusedView != null && (ev.action == 1 || ev.action == 2) && focusedView is TextInputEditText) {
            val name = focusedView.javaClass.name
            if (!name.startsWith("android.webkit.", false)) {
                val stateCounter3 = (stateCounter + 41) % 128
                eventCounter = stateCounter3
                val parity3 = stateCounter3 % 2
                val location = IntArray(2)
                val view: View = focusedView
                view.getLocationOnScreen(location)
                // Turns the raw screen point into the parent's coordinates: for a field at screen
                // x 100 with left 20 and right 220, a touch at raw x 50 gives x = 50 + 20 - 100 =
                // -30, which is left of 20, so focus is cleared.
                val x = ev.rawX + view.left - location[0]
                val y = ev.rawY + view.top - location[1]
                // A touch outside the focused field clears its focus
                if (!(x < view.left) && !(x > view.right)) {
                    val stateCounter4 = (eventCounter + 49) % 128
                    stateCounter = stateCounter4
                    val parity4 = stateCounter4 % 2
                    if (!(y < view.top)) {
                        val stateCounter5 = (stateCounter + 73) % 128
                        eventCounter = stateCounter5
                        val parity5 = stateCounter5 % 2
                        if (y > view.bottom) {
                            view.clearFocus()
                        }
                    } else {
                        view.clearFocus()
                    }
                } else {
                    view.clearFocus()
                }
            }
        }
        // The event always goes on to the superclass, whether or not focus was cleared.
        val dispatchToSuper = super.dispatchTouchEvent(ev)
        val stateCounter6 = (eventCounter + 71) % 128
        stateCounter = stateCounter6
        val parity6 = stateCounter6 % 2
        return dispatchToSuper
    }
    override fun showProgressBar(
        value: String,
        progressBarDismissListener: ProgressHelper.ProgressBarDismissListener
    ) {
        val stateCounter1 = 2 % 2
        val stateCounter2 = (eventCounter + 77) % 128
        stateCounter = stateCounter2
        if (stateCounter2 % 2 == 0) {
            super.showProgressBar(value, progressBarDismissListener)
            val j = 36 / 0
        } else {
            // The message and dismiss listener are passed unchanged to the base implementation.
            super.showProgressBar(value, progressBarDismissListener)
        }
    }
    override fun onProgressChanged(progress: Boolean) {
        val stateCounter1 = 2 % 2
        val stateCounter2 = (eventCounter + 77) % 128
        stateCounter = stateCounter2
        val parity2 = stateCounter2 % 2
        // The content view is hidden while progress is true and shown again when it turns false.
        binding.contentView.setVisibility(ViewVisibility.fromBoolean(!progress))
        val stateCounter3 = (eventCounter + 117) % 128
        stateCounter = stateCounter3
        val parity3 = stateCounter3 % 2
    }
    // Every entry point below forwards its arguments to the keyed dispatcher.
    fun onEmailLogin(userName: String) {
        // Keys -1950724995 + 1950724997 = 2, which matches no case of dispatch.
        dispatch(
            arrayOf(this, userName), -1950724995, 1950724997,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .length + 1653724235
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keys -521520828 + 521520834 = 6, so dispatch runs create with the activity and the saved
        // state.
        dispatch(
            arrayOf(this, savedInstanceState), -521520828, 521520834,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 468972093
        )
    }

    fun applyUpdate() {
        // Keys sum to 3, so dispatch runs proceed and leaves for the home screen.
        dispatch(arrayOf(this), -1656662267, 1656662270, System.identityHashCode(this))
    }

    private fun applyUpdate(enabled: Boolean) {
        dispatch(arrayOf(this, enabled), 1749250961, -1749250960, System.identityHashCode(this))
    }

    private fun refreshView() {
        // Keys sum to 4, so dispatch runs hideInputKeyboard on the activity's text field.
        dispatch(arrayOf(this), 1373721664, -1373721660, System.identityHashCode(this))
    }

    private fun reloadView() {
        // The same keys and last argument as onStart, so it also runs
        // requestNotificationPermission.
        dispatch(
            arrayOf(this), 1257768036, -1257768031,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .length - 122145516
        )
    }

    // Lets dispatched code reach the superclass implementation.
    private fun superOnCreate(savedInstanceState: Bundle?) {
        // create lives in the companion object and cannot call super itself, so it calls
        // super.onCreate through this method.
        super.onCreate(savedInstanceState)
    }

    override fun onSsoLogin(url: String?, email: String?) {
        // The email is passed as the page title, not as part of the URL.
        openWebView(url, email)
    }

    // The in-app sign-in page sent its code and state: the login pager comes back with them.
    override fun onCodeReceived(code: String, state: String) {
        savedCode = code
        savedState = state
        // Must come before the pager slides back in, so the web page leaves the content container
        // first.
        supportFragmentManager.popBackStack()
        binding.logoView.visibility = View.VISIBLE
        showLoginPager(true)
        // A new email page is built with the code and state just saved, and the pager moves to it;
        // the earlier email page stays in the adapter.
        addEmailLoginPage { binding.viewPager.setCurrentItem(it) }
    }

    // The email page, with the code and state of an SSO redirect, joins the login pager.
    private fun addEmailLoginPage(onAdded: (Int) -> Unit) {
        // Reads savedCode and savedState now, so they must be set before this call.
        val fragment = EmailLoginFragment.newInstance(0, savedCode, savedState)
        // Kept so onEmailLogin reaches the newest email page.
        emailLoginFragment = fragment
        useCaseModule?.addFragment(fragment, onAdded)
    }

    override fun onDismiss() {
        // Both callbacks send the pager back to its first page.
        resetViewPager(arrayOf(binding))
    }

    override fun onDataReceived(data: String?) {
        showMessage(data)
    }

    override fun onMenuClicked() {
        resetViewPager(arrayOf(binding))
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Loading in a child page hides this screen's content view until loading ends.
        onProgressChanged(isLoading)
    }

    // The environment was chosen in the sheet; the login form stays as it is.
    override fun onRegionsSheetClosed() {
    }

    fun onRegionsRequested() {
        // The sheet is shown with no tag, so repeated requests can stack more than one sheet.
        RegionsFragment().show(supportFragmentManager, null)
    }

    companion object {
        /**
         * The keyed table that the entry points call: the sum of the two keys picks the body (6 the
         * start of onCreate, 5 the start of onStart, 4 hiding the keyboard, 3 going on after the
         * sign-in).
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // Only first + second chooses the body; salt is not read, and any other sum throws
            // IllegalArgumentException naming the sum.
            return when (first + second) {
                6 -> create(args)
                5 -> requestNotificationPermission(args)
                4 -> hideInputKeyboard(args)
                // Case 3 has no helper of its own; it calls the activity's proceed directly.
                3 -> (args[0] as LoginMainActivity).proceed()
                else -> throw IllegalArgumentException("No login screen action for ${first + second}")
            }
        }

        // onCreate: the layout, the login pager with the email page (with the code and state of an
        // SSO redirect), the help button and the view model's observers.
        @JvmStatic
        private fun create(args: Array<Any?>): Any? {
            val activity = args[0] as LoginMainActivity
            // The steps run in a fixed order: super first, the binding before setContentView, the
            // redirect parsed before the email page reads savedCode and savedState, and the
            // adapter stored before addEmailLoginPage uses it.
            activity.superOnCreate(args[1] as Bundle?)
            activity.binding = ActivityLoginMainBinding.inflate(activity.layoutInflater)
            activity.setContentView(activity.binding.root)
            activity.parseAuthRedirect(activity.intent)
            val adapter = LoginMainActivityPagerAdapter(activity)
            activity.useCaseModule = adapter
            // Added with an empty callback; the pager stays on page 0, where this page lands as
            // the first one added.
            activity.addEmailLoginPage { }
            // The adapter is attached after its first page is added.
            activity.binding.viewPager.adapter = adapter
            activity.binding.helpButton.setOnClickListener {
                HelpFragment().show(activity.supportFragmentManager, null)
            }
            // Touches the lazy view model for the first time, so it is created here.
            activity.observeViewModel()
            return null
        }


        private lateinit var sessionExpiredTag: String

        @JvmStatic
        private fun resetViewPager(args: Array<Any?>): Any? {
            val binding = args[0] as ActivityLoginMainBinding
            if (binding.viewPager.currentItem != 0) {
                binding.viewPager.currentItem = 0
            }
            return null
        }

        @JvmStatic
        private fun requestNotificationPermission(args: Array<Any?>): Any? {
            val activity = args[0] as LoginMainActivity
            if (Build.VERSION.SDK_INT >= 33) {
                // Asks only on API 33 and above, only when the permission is not granted (0 is
                // PERMISSION_GRANTED), and only when no rationale is due; otherwise it does
                // nothing, and that check repeats on every start.
                if (ContextCompat.checkSelfPermission(activity as Context, "android.permission.POST_NOTIFICATIONS") != 0
                        && !activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    activity.activityResultLauncher.launch("android.permission.POST_NOTIFICATIONS", null)
                }
            }
            return null
        }

		// Intent extras
		internal const val EXTRA_RESET_PASSWORD_CODE = "resetPasswordCode"

        private var sessionStamp: Long = 0L
        private var eventCounter: Int = 0
        private var stateCounter: Int = 0

        @JvmStatic
        private fun hideInputKeyboard(os: Array<Any?>): Any? {
            val activity = os[0] as LoginMainActivity
            val stateCounter1 = 2 % 2
            val stateCounter2 = (eventCounter + 47) % 128
            stateCounter = stateCounter2
            val parity2 = stateCounter2 % 2
            // The keyboard is hidden using the window token of the activity's text field,
            // whichever view has focus.
            val view: TextView = activity.binding.textField
            if (parity2 == 0) {
                activity.hideKeyboard(view)
                throw NullPointerException()
            }
            // A NullPointerException inside hideKeyboard is caught and logged there, so it does
            // not come back here.
            activity.hideKeyboard(view)
            val stateCounter3 = (eventCounter + 3) % 128
            stateCounter = stateCounter3
            val parity3 = stateCounter3 % 2
            return null
        }

        private var decodeIndex = 0
        private var decodeKey = 0L
        private var decodeChar = '\u0000'
        private var decodeSeed = 0
        private var decodeMask = 0L
        private val extraBytes = byteArrayOf()
        private val nameBytes = byteArrayOf()
        private val lookupBytes = byteArrayOf()
        private var flowCounter = 0
        private var flowSeed = 0

        @JvmStatic
        internal fun initDecodeKeys() {
            decodeKey = -9151032670720739624L
            decodeSeed = 766654168
            decodeChar = '\ucb2b'
            decodeMask = 5569285427697694269L
        }

        @JvmStatic
        internal fun initDecodeIndex() {
            val unused = 2 % 2
            val step = flowSeed + 13
            flowCounter = step % 128
            val state = flowCounter
            val parity = step % 2
            decodeIndex = -639442039
            val nextStep = state + 23
            flowSeed = nextStep % 128
            val nextParity = nextStep % 2
        }

        // Builds a string from running sums over lookupBytes.
        @JvmStatic
        private fun decodeLookupString(start: Byte, offset: Int, shortening: Int, result: Array<Any?>) {
            // The output has 44 - shortening bytes, for example 40 when shortening is 4; the first
            // is 119 - start, and each next one adds the following table byte.
            var value = 119 - start
            var index = offset + 4
            val table = lookupBytes
            val out = ByteArray(44 - shortening)
            val last = 43 - shortening
            var pos: Int
            if (table == null) {
                value = last + index
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    // String(bytes, 0) turns each byte into the char with that low byte and a zero
                    // high byte, so each char lies in 0 to 255.
                    result[0] = java.lang.String(out, 0).toString()
                    return
                }
                pos++
                index++
                value += table[index]
            }
        }

        // Builds a string from running sums over nameBytes.
        @JvmStatic
        private fun decodeNameString(start: Byte, step: Byte, shortening: Int, result: Array<Any?>) {
            var value = start + 4
            var delta = step + 77
            // The output has 84 - 2 * shortening bytes, for example 80 when shortening is 2.
            val length = 84 - shortening * 2
            val table = nameBytes
            val out = ByteArray(length)
            run decode@{
                var pos: Int
                var index: Int
                if (table == null) {
                    pos = 0
                    index = value
                } else {
                    index = value
                    value = delta
                    pos = 1
                    // The first byte is step + 77; after that each byte adds the next table value
                    // plus 4 to the previous one.
                    out[0] = value.toByte()
                    if (pos == length) {
                        return@decode
                    }
                    delta = table[index].toInt()
                }
                while (true) {
                    value = value + delta + 4
                    index++
                    out[pos++] = value.toByte()
                    if (pos == length) {
                        break
                    }
                    delta = table[index].toInt()
                }
            }
            // Built the same way as in decodeLookupString: one char per byte, each in 0 to 255.
            result[0] = java.lang.String(out, 0).toString()
        }

        // Builds a string from running differences over extraBytes.
        @JvmStatic
        private fun decodeExtraString(offset: Int, halfLength: Int, start: Byte, result: Array<Any?>) {
            var index = offset + 4
            // The output has 2 * halfLength + 1 bytes, for example 7 when halfLength is 3; the
            // first is start * 2 + 66, and each next one subtracts the following table byte.
            val last = halfLength * 2
            var value = start * 2 + 66
            val table = extraBytes
            val out = ByteArray(last + 1)
            var pos: Int
            if (table == null) {
                pos = 0
                value += -last
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                index++
                if (pos == last) {
                    result[0] = java.lang.String(out, 0).toString()
                    return
                }
                pos++
                value += -table[index]
            }
        }
    }

    private val spaceListUseCase = GetSpaceListUseCase(5)

    private var mediaTitle: String? = null
}
