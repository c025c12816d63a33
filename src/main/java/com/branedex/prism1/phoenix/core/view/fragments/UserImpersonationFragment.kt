package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branedex.prism1.R
import com.branedex.prism1.databinding.FragmentUserImpersonationBinding
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.activities.HomeActivity
import common.AutoClearedValue
import common.EmailValidator
import common.FragmentUtils
import common.InputViewClient
import common.MainApplication
import common.MethodDispatcher
import common.UserImpersonationViewModel
import common.UserPreferences
import common.UserProfileManager
import common.VisibilityUtils
import o.FilterOrgEmployeeAssigneeEntityCompanionio_realm_kotlin_fields4
import o.accessprocessData
import o.equal
import o.setDefault
import o.setOperator

class UserImpersonationFragment : BaseFragment() {

    private var listener: InputViewClient? = null
    private var binding: FragmentUserImpersonationBinding by AutoClearedValue(this, null)

    private val connectivityLazy: Lazy<UserProfileManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        setOperator.aNe_(this).RemoteActionCompatParcelizer(UserProfileManager::class, null, null)
    }
    private val viewModelLazy: Lazy<UserImpersonationViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        val viewModelStore = CrashHandler(this).invoke().viewModelStore
        val creationExtras = defaultViewModelCreationExtras
        setDefault.MediaBrowserCompatCustomActionResultReceiver(
            UserImpersonationViewModel::class, viewModelStore, null,
            creationExtras, null, setOperator.aNe_(this), null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterOrgEmployeeAssigneeEntityCompanionio_realm_kotlin_fields4.Rb_(
            inflater, R.layout.fragment_user_impersonation, container
        ) as FragmentUserImpersonationBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModelLazy.value

        viewModelLazy.value.also { model ->

            model.message.read(viewLifecycleOwner) {
                showMessage(it)
            }

            model.errorMessage.read(viewLifecycleOwner) {

                if (it == FragmentUtils.stringOf(this, R.string.err_something_went_wrong)) {
                    activity?.finish()
                } else if (it == FragmentUtils.stringOf(this, R.string.message_login_failed)) {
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
                    equal.read.MediaBrowserCompatCustomActionResultReceiver("THIS USER IS BEING IMPERSONATED - %s ", it.impersonation_email)
                    enableBackHandling()
                    viewModel().fetchCurrentUser()
                }
            }

            model.currentUser.read(viewLifecycleOwner) {
                if (it != null) {

                    // user is not null and new user is persisted.

                    UserPreferences.setImpersonating(true)
                    userProfileManager().updateUser(it)
                    MainApplication.getInstance().setCurrentUser(it)
                    MethodDispatcher.dispatch(arrayOf<Any>(), -1130342188, 1130342196, System.currentTimeMillis().toInt())
                    binding.progressView.hideProgress(0)
                    UserPreferences.saveUser(it)
                    UserPreferences.setLoginTime(System.currentTimeMillis())
                    MainApplication.getInstance().onUserChanged()
                    activity?.let { context ->
                        val intent = Intent(context, HomeActivity::class.java)
                        context.startActivity(intent, null)
                    }
                }
            }

            model.loading.read(viewLifecycleOwner) {
                binding.impersonateButton.visibility = VisibilityUtils.toVisibility(!it, true)
                binding.progressView.visibility = VisibilityUtils.toVisibility(it, true)
                if (it) {
                    binding.progressView.showProgress(0)
                } else {
                    binding.progressView.hideProgress(0)
                }
            }
        }
    }

    fun userProfileManager(): UserProfileManager = connectivityLazy.value

    fun viewModel(): UserImpersonationViewModel = viewModelLazy.value

    private fun impersonateUser() {
        val viewModel = viewModelLazy.value
        val email = binding.emailInput.text.toString()
        viewModel.loading.IconCompatParcelizer(true)
        viewModel.impersonate(email)
    }

    private fun isValidEmail(email: String?): Boolean {
        return when {
            accessprocessData.write(email) -> false
            !EmailValidator.isValid(email) -> {
                false
            }
            else -> true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = activity as InputViewClient
        } catch (e: ClassCastException) {
            equal.read.write(e, "onAttach: ClassCastException: %s", e.message)
        }
    }

    private fun enableBackHandling() = (activity as BaseActivity<*>).backPressedCallback().RemoteActionCompatParcelizer(true)

    private fun showMessage(message: String?) {
        if (message != null) {
            messenger().show(message)
        }
    }

    companion object {

        fun newInstance() = UserImpersonationFragment()
    }
}
