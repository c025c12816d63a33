package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.branedex.prism1.phoenix.core.view.fragments.EmailLoginFragment
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.fragments.ResetPasswordFragment
import com.branedex.prism1.phoenix.core.view.fragments.WebViewFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import o.GetSpaceListUseCase
import o.LoginMainBinding
import o.PermissionUtils
import o.ReadingParams
import o.ResultLauncher
import o.SettingsButton

class LoginMainActivity : BaseActivity(),
        WebViewFragment.Listener,
        RegionsFragment.Listener,
        EmailLoginFragment.Listener,
        ResetPasswordFragment.Listener {

    private val spaceListUseCase = GetSpaceListUseCase(5)

    private var savedCode: String? = null
    private var savedState: String? = null
    private var btnSettings: SettingsButton? = null
    private var emailLoginFragment: EmailLoginFragment? = null
    private val buildConfig: ResultLauncher<String>

    override fun onStart() {
        super.onStart()
        dispatch(arrayOf<Any?>(this), 1257768036, -1257768031,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                        .substring(0, 6).length - 122145516)
        handleStart()
    }

    private fun parseAuthRedirect(intent: Intent) {
        if ((ReadingParams.dispatch(arrayOfNulls<Any>(0), -1035120074, 1035120100,
                        System.currentTimeMillis().toInt()) as String?) != null) {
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

    companion object {
        private lateinit var sessionExpiredTag: String

        @JvmStatic
        private fun resetViewPager(args: Array<Any?>): Any? {
            val binding = args[0] as LoginMainBinding
            if (binding.viewPager.currentItem != 0) {
                binding.viewPager.currentItem = 0
            }
            return null
        }

        @JvmStatic
        private fun scheduleEmailLoginRefresh(activity: LoginMainActivity) {
            activity.spaceListUseCase.execute { refreshEmailLogin(activity) }
        }

        @JvmStatic
        private fun refreshEmailLogin(activity: LoginMainActivity) {
            activity.emailLoginFragment?.refresh()
        }

        @JvmStatic
        private fun requestNotificationPermission(args: Array<Any?>): Any? {
            val activity = args[0] as LoginMainActivity
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.checkPermission(activity as Context, "android.permission.POST_NOTIFICATIONS") != 0
                        && !activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    activity.buildConfig.launch("android.permission.POST_NOTIFICATIONS", null)
                }
            }
            return null
        }
    }

    private fun showSessionExpiredDialog() {
        // Shows the session-expired alert
        val alertDialog = AlertMessageDialog(AlertMessageDialog.Type.SessionExpired)
        alertDialog.showDialog(supportFragmentManager, sessionExpiredTag)
    }

    private fun observeViewModel() {

        viewModel.logMetadata.observe(this) { status ->
            status?.let { handleLogMetadata(it) }
        }
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading!!) {
                showProgress(getString(2131951834))
            }
        }
    }

    private fun openUrlSettings() {
        val intent = Intent()
        // The extra's key is decoded from arguments derived at runtime
        val firstClassName = arrayOfNulls<Any>(1)
        decodeStringWithKey(charArrayOf(), charArrayOf(), -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                (37491 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(), charArrayOf(), firstClassName)
        val firstClass = Class.forName(firstClassName[0] as String)
        val firstOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(5) + 58262
        val firstMethodName = arrayOfNulls<Any>(1)
        decodeStringWithOffset(firstOffset, charArrayOf(), firstMethodName)
        val keySeed = (firstClass.getMethod(firstMethodName[0] as String).invoke(null) as Context).applicationContext
                .applicationInfo.targetSdkVersion + 259
        val secondKey = Color.rgb(0, 0, 0) + 16777216
        val secondChar = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .length + 37485).toChar()
        val secondClassName = arrayOfNulls<Any>(1)
        decodeStringWithKey(charArrayOf(), charArrayOf(), secondKey, secondChar, charArrayOf(), secondClassName)
        val secondClass = Class.forName(secondClassName[0] as String)
        val secondOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
                .codePointAt(1) + 58299
        val secondMethodName = arrayOfNulls<Any>(1)
        decodeStringWithOffset(secondOffset, charArrayOf(), secondMethodName)
        (secondClass.getMethod(secondMethodName[0] as String).invoke(null) as Context).applicationContext
        val keyLength = "Last Modified".codePointAt(0) - 61
        val thirdKey = KeyEvent.normalizeMetaState(0)
        val thirdChar = (Color.alpha(0) + 37491).toChar()
        val thirdClassName = arrayOfNulls<Any>(1)
        decodeStringWithKey(charArrayOf(), charArrayOf(), thirdKey, thirdChar, charArrayOf(), thirdClassName)
        val thirdClass = Class.forName(thirdClassName[0] as String)
        val thirdOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952211).substring(0, 5)
                .length + 58374
        val thirdMethodName = arrayOfNulls<Any>(1)
        decodeStringWithOffset(thirdOffset, charArrayOf(), thirdMethodName)
        (thirdClass.getMethod(thirdMethodName[0] as String).invoke(null) as Context).applicationContext
        val keyShift = "completed".codePointAt(0) - 84
        val extraKey = arrayOfNulls<Any>(1)
        decodeStringWithFlag(keySeed, keyLength, false, keyShift, charArrayOf(), extraKey)
        intent.putExtra((extraKey[0] as String).intern(), "Login")
        launchActivityClass(UrlSettingsActivity::class.java, intent)
    }
}
