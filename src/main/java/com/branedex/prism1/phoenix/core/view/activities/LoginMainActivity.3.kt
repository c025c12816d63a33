package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import com.branedex.prism1.phoenix.core.view.fragments.EmailLoginFragment
import com.branedex.prism1.phoenix.core.view.fragments.ForgotPasswordFragment
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.fragments.ResetPasswordFragment
import com.branedex.prism1.phoenix.core.view.fragments.WebViewFragment
import o.DimensionHelper
import o.ErrorReporter
import o.PmTaskUseCaseModule
import o.ResultRegistry

class LoginMainActivity : BaseActivity(), WebViewFragment.Listener, RegionsFragment.Listener,
	EmailLoginFragment.Listener, ResetPasswordFragment.Listener {
	
	companion object {
		// Intent extras
		internal const val EXTRA_RESET_PASSWORD_CODE = "resetPasswordCode"
	}
	
	private var useCaseModule: PmTaskUseCaseModule? = null
	
	private var emailFragment: EmailLoginFragment? = null
	// Activity result launcher
	private lateinit var resultRegistry: ResultRegistry<String>
	
	fun onHelpOptionSelected(option: String) {
		val helpOption = try {
			// valueOf needs the exact constant name; an unknown name is rethrown with a clearer
			// message.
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
	
	override fun onForgotPasswordRequested(email: String) {
		val forgotPasswordFragment = ForgotPasswordFragment.newInstance(email)
		// Does nothing while useCaseModule is null; the callback's value is used as the pager page
		// to show.
		useCaseModule?.addFragment(forgotPasswordFragment) {
			binding.viewPager.setCurrentItem(it)
		}
	}
	
	private fun restoreResetPasswordCode() {
		// The extra is removed before showing the screen, so a later call on the same intent does
		// not open the reset page again.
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
	
	override fun openWebView(url: String?, title: String?) {
		val fragment = WebViewFragment.newInstance(url, title)
		supportFragmentManager.beginTransaction().apply {
			// Putting this on the back stack lets Back pop the web view and restore the previous
			// content.
			addToBackStack(null)
			replace(R.id.content_container, fragment)
			commit()
		}
		
		binding.logoView.visibility = View.GONE
		showLoginPager(false)
	}
	
	override fun onRegionsRequested() {
		startActivity(HomeActivity::class.java)
	}
	
	private fun animateViews(everything: Boolean, see: View?, vararg views: View) {
		// Setup animations for the two views
		val leftAnimation = TranslateAnimation(
			Animation.RELATIVE_TO_PARENT,
			if (everything) DimensionHelper.pixels(resources, 2131166168) else DimensionHelper.pixels(resources, 2131166169),
			Animation.RELATIVE_TO_PARENT,
			if (everything) DimensionHelper.pixels(resources, 2131166169) else DimensionHelper.pixels(resources, 2131166170),
			Animation.RELATIVE_TO_PARENT,
			DimensionHelper.pixels(resources, 2131166169),
			Animation.RELATIVE_TO_PARENT,
			DimensionHelper.pixels(resources, 2131166169)
		)
		val rightAnimation = TranslateAnimation(
			Animation.RELATIVE_TO_PARENT,
			if (everything) DimensionHelper.pixels(resources, 2131166169) else DimensionHelper.pixels(resources, 2131166168),
			Animation.RELATIVE_TO_PARENT,
			if (everything) DimensionHelper.pixels(resources, 2131166170) else DimensionHelper.pixels(resources, 2131166169),
			Animation.RELATIVE_TO_PARENT,
			DimensionHelper.pixels(resources, 2131166169),
			Animation.RELATIVE_TO_PARENT,
			DimensionHelper.pixels(resources, 2131166169)
		)

		// Config for the animations
		leftAnimation.duration = 650
		leftAnimation.interpolator = AccelerateInterpolator()

		// Both slides use the same 650 ms duration and interpolator so the two views move in step.
		rightAnimation.duration = 650
		rightAnimation.interpolator = AccelerateInterpolator()
		
		// Animation listeners
		val leftAnimationSet = AnimationSet(false).apply {
			setAnimationListener(ReadAnimationListener(see, everything))
			// fillBefore and fillAfter keep the start offset applied before the run and the end
			// offset after it, so the views stay where the slide ends.
			fillBefore = true
			fillAfter = true
			addAnimation(leftAnimation)
		}
		
		// Start the left view
		see?.visibility = View.VISIBLE
		see?.startAnimation(leftAnimationSet)
		
		val rightAnimationSet = AnimationSet(false).apply {
			addAnimation(rightAnimation)
			fillBefore = true
			fillAfter = true
		}

		// Start the right view
		for (view in views) {
			// Every view shares this one AnimationSet, and each call to setAnimationListener
			// replaces the listener set before it.
			rightAnimationSet.setAnimationListener(WriteAnimationListener(view, everything))
			rightAnimationSet.fillBefore = true
			view.visibility = View.VISIBLE
			view.startAnimation(rightAnimationSet)
		}
	}
	
	// Slides the content container and the login pager in opposite directions
	private fun showLoginPager(show: Boolean) {
		// Passing !show as everything flips the offset pairs, so hiding the pager reverses the
		// direction of both slides.
		animateViews(!show, binding.contentContainer, binding.viewPager)
	}
	
	override fun hideKeyboard(view: View) {
		try {
			val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			imm.hideSoftInputFromWindow(view.windowToken, 0)
		} catch (e: NullPointerException) {
			// A failure to hide the keyboard is logged, not rethrown.
			ErrorReporter.logError(e)
		}
	}
	
	override fun onEmailLogin(email: String, password: String) {
		emailFragment?.login(email, password)

		try {
			// popBackStack throws IllegalStateException once state is saved; that case is ignored
			// so login still goes ahead.
			supportFragmentManager.popBackStack()
		} catch (e: IllegalStateException) {
			// Ignored
		}
	}
}
