/*
 * Lets the user pick or type a server URL and, on confirmation, switches the app to the matching
 * environment and returns to login. A typed URL (checked when the keyboard's Done is pressed) or a
 * list selection fills the url field, and whichever came last wins. The view model's Done event
 * sets pendingUrlChange and posts url to urlLiveData. The observer on urlLiveData then calls
 * selectEnvironment, which persists the choice and restarts LoginMainActivity. The Cancel event
 * just finishes the activity.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.TextView
import androidx.fragment.app.Fragment
import binding.FragmentUrlSettingsBinding
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.interfaces.service.EnvironmentManager
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.activities.LoginMainActivity
import common.AutoClearedValue
import common.BindingInflater
import o.EnvironmentSwitcher
import o.FragmentStrings
import o.ScreenSetup
import o.UrlPreferences
import o.UrlSettingsViewModel
import org.koin.android.ext.android.inject

class UrlSettingsFragment : Fragment() {

    private var binding: FragmentUrlSettingsBinding by AutoClearedValue(this, null)

    private val viewModel: UrlSettingsViewModel by inject()
    private val environmentManager: EnvironmentManager by lazy { KmmServiceLocator.environmentManager }
    /**
     * Empty until the user types a URL or selects a list entry; while empty, Done posts nothing.
     */
    private var url = ""

    companion object {
        fun create(): UrlSettingsFragment = UrlSettingsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, R.layout.fragment_url_settings, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // Acts only once Done has set pendingUrlChange, so values reaching urlLiveData without a
        // Done event do not switch the environment.
        viewModel.urlLiveData.observe(viewLifecycleOwner) {
            if (viewModel.pendingUrlChange) {
                selectEnvironment(it!!)
            }
        }

        viewModel.navigationLiveData.observe(viewLifecycleOwner) {
            // Navigation events are matched against the localized Cancel and Done labels, so they
            // must carry exactly those strings.
            if (it == FragmentStrings.getString(this, R.string.cancel)) {
                activity?.finish()
            } else if (it == FragmentStrings.getString(this, R.string.done)) {
                // Set before posting: on the main thread, setting a LiveData value notifies active
                // observers at once, so the flag must already be true.
                viewModel.pendingUrlChange = true
                postUrlIf { hasUrl() }
            }
        }

        viewModel.selectedIndexLiveData.observe(viewLifecycleOwner) {
            // -1 means no selection and leaves url as it is.
            if (it != -1) { url = viewModel.urls[it!!] }
        }

        binding.urlInput.setOnEditorActionListener { view, actionId, _ ->
            handleEditorAction(view, actionId)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { ScreenSetup.applyTo(it) }
    }

    private fun postUrlIf(condition: () -> Boolean) {
        if (condition.invoke())
            viewModel.urlLiveData.value = url
    }

    /**
     * Returns true only for Done with a valid URL, which consumes the action. For an invalid entry
     * such as "abc", it shows an error and returns false.
     */
    private fun handleEditorAction(view: TextView, actionId: Int): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                binding.urlInputLayout.error = null
                url = view.text.toString().trim()
                if (URLUtil.isValidUrl(url)) {
                    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(binding.urlInput.windowToken, 0)
                    return true
                } else {
                    binding.urlInputLayout.error = getString(R.string.invalid_url)
                }
            }
        }
        return false
    }

    private fun hasUrl() = url.isNotEmpty()
    private fun selectEnvironment(url: String) {
        val environments = viewModel.environments
        // Try to find existing environment
        val environment = environments.find { it.apiUrl == url.trim() }
            ?: PrismEnvironment(url)
        environment.let {
            // The environment is set as current before switching; the switch result supplies the
            // preference key, and the base URL is updated last.
            environmentManager.setCurrentEnvironment(it)
            val switched = EnvironmentSwitcher.switchEnvironment(environmentManager, url)
            val key = UrlPreferences.keyFor(switched)
            UrlPreferences.save(requireContext(), key)
            EnvironmentSwitcher.updateBaseUrl(url)
        }
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing LoginMainActivity, so
        // login restarts against the new environment.
        activity?.let {
            Intent(it, LoginMainActivity::class.java)
                .addClearTopFlag()
                .let { intent -> it.startActivity(intent) }
        }
    }

    private fun Intent.addClearTopFlag(): Intent {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return this
    }
}
