/*
 * Lets a user type an email and take over that account. After impersonation the app persists and
 * switches to the impersonated user. onViewCreated binds the Koin-resolved view model and observes
 * its message, error, impersonatedUser, currentUser and loading values. A "login failed" error
 * with a valid email starts impersonation. A non-null impersonated user then triggers
 * fetchCurrentUser. The resulting current user is stored in preferences, in the profile manager
 * and on the application, and then HomeActivity is started. So each observer depends on the result
 * of the one before it.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.TextUtils
import com.branedex.prism1.R
import binding.FragmentUserImpersonationBinding
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.activities.HomeActivity
import common.AutoClearedValue
import common.BindingInflater
import common.InputViewClient
import o.ReportedByUserParams as MainApplication
import app.UserPermissions as MethodDispatcher
import o.ImpersonationModel as UserImpersonationViewModel
import common.UserPreferences
import common.UserProfileManager
import common.ViewVisibility
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import timber.log.Timber

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class UserImpersonationFragment : BaseFragment() {

    /**
     * Set in onAttach only when the host activity implements InputViewClient. Otherwise it stays
     * null and error hints are silently skipped.
     */
    private var listener: InputViewClient? = null
    private var binding: FragmentUserImpersonationBinding by AutoClearedValue(this, null)

    /**
     * Resolved from the fragment's Koin scope on first access, with synchronized initialisation.
     */
    private val userProfileManagerLazy: Lazy<UserProfileManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(UserProfileManager::class, null, null)
    }
    /**
     * Resolved against this fragment's viewModelStore, so later calls return the same instance.
     * NONE mode performs no locking, so first access should happen on one thread.
     */
    private val viewModelLazy: Lazy<UserImpersonationViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        val viewModelStore = this.viewModelStore
        val creationExtras = defaultViewModelCreationExtras
        resolveViewModel(
            UserImpersonationViewModel::class, viewModelStore, null,
            creationExtras, null, getKoinScope(), null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflate<FragmentUserImpersonationBinding>(
            inflater, R.layout.fragment_user_impersonation, container
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding gets the view model before the observers are registered, so layout
        // expressions and observers share one instance.
        binding.setViewModel(viewModelLazy.value)

        viewModelLazy.value.also { model ->

            model.message.read(viewLifecycleOwner) {
                showMessage(it)
            }

            model.errorMessage.read(viewLifecycleOwner) {

                // Compares the message text with localized strings. Any error other than these two
                // is ignored here.
                if (it == getString(R.string.err_something_went_wrong)) {
                    activity?.finish()
                } else if (it == getString(R.string.message_login_failed)) {
                    // Impersonation acts as the fallback for a failed login. It runs only when the
                    // email field passes isValidEmail. Otherwise the host is asked to show the
                    // hint string.
                    if (isValidEmail(binding.emailInput.text.toString())) {
                        impersonateUser()
                    } else {
                        listener?.showError(
                            requireActivity().getString(R.string.hint_hash_password)
                        )
                    }
                }
            }

            model.impersonatedUser.read(viewLifecycleOwner) {
                if (it != null) {
                    Timber.d("THIS USER IS BEING IMPERSONATED - %s ", it.impersonation_email)
                    // Back handling is switched on only once an impersonation has succeeded. The
                    // fetch that follows feeds the currentUser observer below.
                    enableBackHandling()
                    viewModel().fetchCurrentUser()
                }
            }

            model.currentUser.read(viewLifecycleOwner) {
                if (it != null) {

                    // user is not null and new user is persisted.

                    UserPreferences.setImpersonating(true)
                    userProfileManager().updateUser(it)
                    MainApplication.instance().setCurrentUser(it)
                    MethodDispatcher.dispatch(arrayOf<Any?>(), -1130342188, 1130342196, System.currentTimeMillis().toInt())
                    binding.progressView.hide(0)
                    UserPreferences.saveUser(it)
                    UserPreferences.setLoginTime(System.currentTimeMillis())
                    MainApplication.instance().onUserChanged()
                    // If the fragment has no activity at this point, the user is still persisted
                    // but HomeActivity is not started.
                    activity?.let { context ->
                        val intent = Intent(context, HomeActivity::class.java)
                        context.startActivity(intent, null)
                    }
                }
            }

            model.isLoading.read(viewLifecycleOwner) {
                // The button and the progress view are shown exclusively: while loading, the
                // button is hidden and the progress view is shown.
                binding.impersonateButton.visibility = ViewVisibility.fromBoolean(!it)
                binding.progressView.visibility = ViewVisibility.fromBoolean(it)
                if (it) {
                    binding.progressView.show(0)
                } else {
                    binding.progressView.hide(0)
                }
            }
        }
    }

    fun userProfileManager(): UserProfileManager = userProfileManagerLazy.value

    fun viewModel(): UserImpersonationViewModel = viewModelLazy.value

    private fun impersonateUser() {
        val viewModel = viewModelLazy.value
        val email = binding.emailInput.text.toString()
        // Sets loading first so the isLoading observer hides the button before the request starts.
        viewModel.isLoading.value = true
        viewModel.impersonate(email)
    }

    /**
     * Returns false for null or empty input, because TextUtils.isEmpty treats null as empty.
     * Otherwise the result comes from the format check in o.isValidEmail.
     */
    private fun isValidEmail(email: String?): Boolean {
        return when {
            TextUtils.isEmpty(email) -> false
            !o.isValidEmail(email) -> {
                false
            }
            else -> true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement InputViewClient is only logged, so the fragment still
            // attaches.
            listener = activity as InputViewClient
        } catch (e: ClassCastException) {
            Timber.e(e, "onAttach: ClassCastException: %s", e.message)
        }
    }

    private fun enableBackHandling() {
        (activity as BaseActivity).backPressedCallback().isEnabled = true
    }

    private fun showMessage(message: String?) {
        // A null message is dropped. A non-null one is shown by the host BaseActivity.
        if (message != null) {
            (activity as BaseActivity).showMessage(message)
        }
    }

    companion object {

        /**
         * Takes no arguments, so the new fragment carries no arguments bundle.
         */
        fun newInstance() = UserImpersonationFragment()
    }
}
