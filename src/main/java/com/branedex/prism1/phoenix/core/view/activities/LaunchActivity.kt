package com.branedex.prism1.phoenix.core.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.prism1.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.ClearLogContentUseCaseImpl
import o.DownloadStatusCheck
import o.GetLogContentUseCase

/**
 * The launcher screen: trims the stored logs, then sends a signed-in user home and anyone else to
 * the login screen.
 */
class LaunchActivity : BaseActivity() {

    val viewModel: GetLogContentUseCase by lazy(LazyThreadSafetyMode.NONE, LaunchActivityViewModelProvider(this))

    private val logViewModel: ClearLogContentUseCaseImpl by lazy { BaseActivity11(this).invoke() as ClearLogContentUseCaseImpl }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
        val logs = logViewModel
        lifecycleScope.launch { readLaunchState(this@LaunchActivity) }
        lifecycleScope.launch { collectLaunchFlow(this@LaunchActivity) }
        @Suppress("UNCHECKED_CAST")
        logs.logMetadata.observe(this, LaunchActivityFunctionAdapter(LaunchActivityMetadataCallback(this) as (Any?) -> Unit))
        @Suppress("UNCHECKED_CAST")
        logs.downloadStatus.observe(this, LaunchActivityFunctionAdapter(LaunchActivityBooleanCallback(this) as (Any?) -> Unit))
        logs.read()
    }

    /**
     * Deletes the log files; the result is published to downloadStatus only when isDone is set.
     */
    fun someMethodFirst(isDone: Boolean) {
        val logs = logViewModel
        logs.viewModelScope.launch(Dispatchers.IO) {
            DownloadStatusCheck(logs, isDone).invoke()
        }
    }

    fun handleCurrentUser(user: CurrentUser) {
        open(HOME_ACTIVITY)
    }

    // The session token was refused: the user signs in again.
    fun updateState() {
        open(LOGIN_ACTIVITY)
    }

    fun handleUserError() {
        open(LOGIN_ACTIVITY)
    }

    private fun open(className: String) {
        startActivity(Intent().setClassName(this, className))
        finish()
    }

    companion object {
        private const val LOGIN_ACTIVITY = "com.branedex.prism1.phoenix.core.view.activities.LoginMainActivity"
        private const val HOME_ACTIVITY = "com.branedex.prism1.phoenix.core.view.activities.HomeActivity"
    }
}
