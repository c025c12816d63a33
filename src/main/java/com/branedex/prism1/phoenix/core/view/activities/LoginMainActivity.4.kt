package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import com.branedex.prism1.phoenix.core.view.fragments.EmailLoginFragment
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.fragments.ResetPasswordFragment
import com.branedex.prism1.phoenix.core.view.fragments.WebViewFragment
import com.google.android.material.textfield.TextInputEditText
import java.lang.reflect.Method
import o.AddWorkOrderUseCase
import common.ProgressHelper
import o.ReadingParams
import common.ReflectionCache
import common.ResultHandler
import common.StringMatcher
import common.VisibilityUtils

class LoginMainActivity : BaseActivity(), WebViewFragment.ProgressListener, RegionsFragment.FinishListener,
    EmailLoginFragment.LoginActionListener, ResetPasswordFragment.FinishListener {
    companion object {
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
            val view: TextView = activity.binding().textField
            if (parity2 == 0) {
                AddWorkOrderUseCase.hideKeyboard(view)
                throw NullPointerException()
            }
            AddWorkOrderUseCase.hideKeyboard(view)
            val stateCounter3 = (eventCounter + 3) % 128
            stateCounter = stateCounter3
            val parity3 = stateCounter3 % 2
            return null
        }
    }
    private var emailFragment: EmailLoginFragment? = null
    private val resultHandler: ResultHandler<String>
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val stateCounter1 = 2 % 2
        val stateCounter2 = (eventCounter + 61) % 128
        stateCounter = stateCounter2
        if (stateCounter2 % 2 == 0) {
            currentFocus
            throw NullPointerException()
        }
        val focusedView = currentFocus
        if (focusedView != null && (ev.action == 1 || ev.action == 2) && focusedView is TextInputEditText) {
            val name = focusedView.javaClass.name
            if (!StringMatcher.startsWith(name, "android.webkit.", false)) {
                val stateCounter3 = (stateCounter + 41) % 128
                eventCounter = stateCounter3
                val parity3 = stateCounter3 % 2
                val location = IntArray(2)
                val view: View = focusedView
                view.getLocationOnScreen(location)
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
            super.showProgressBar(value, progressBarDismissListener)
        }
    }
    override fun onLoginAction() {
        val stateCounter1 = 2 % 2
        val fragment = emailFragment
        if (fragment != null) {
            val stateCounter2 = (stateCounter + 89) % 128
            eventCounter = stateCounter2
            if (stateCounter2 % 2 != 0) {
                fragment.resetState()
                throw NullPointerException()
            }
            fragment.resetState()
        }
        dispatch(arrayOf<Any?>(this), 1373721664, -1373721660, System.identityHashCode(this))
        val stateCounter3 = (eventCounter + 73) % 128
        stateCounter = stateCounter3
        if (stateCounter3 % 2 == 0) {
            throw NullPointerException()
        }
    }
    override fun onProgressChanged(progress: Boolean) {
        val stateCounter1 = 2 % 2
        val stateCounter2 = (eventCounter + 77) % 128
        stateCounter = stateCounter2
        val parity2 = stateCounter2 % 2
        binding().contentView.setVisibility(VisibilityUtils.toVisibility(!progress))
        val stateCounter3 = (eventCounter + 117) % 128
        stateCounter = stateCounter3
        val parity3 = stateCounter3 % 2
    }
    override fun onFragmentFinished() {
        val stateCounter1 = 2 % 2
        val stateCounter2 = (stateCounter + 65) % 128
        eventCounter = stateCounter2
        if (stateCounter2 % 2 != 0) {
            ReadingParams.getRegionList()
            throw NullPointerException()
        }
        if (ReadingParams.getRegionList() != null) {
            proceed()
            return
        }
        if (binding().pager.currentIndex != 0) {
            val stateCounter3 = (stateCounter + 87) % 128
            eventCounter = stateCounter3
            val parity3 = stateCounter3 % 2
            binding().pager.setCurrentItem(0)
        }
    }
    override fun onResume() {
        val stateCounter1 = 2 % 2
        var context: Context? = baseContext
        if (context == null) {
            // Without a base context the application context is resolved through reflection
            val cs = CharArray(0)
            val cs1 = CharArray(0)
            val i1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                .substring(0, 5).codePointAt(1) - 49
            val c = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 37457).toChar()
            val cs2 = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            decodeWithKeys(cs, cs1, i1, c, cs2, os)
            val loadedClass = Class.forName(os[0] as String)
            val i2 = 58379 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val cs3 = CharArray(0)
            val os2 = arrayOfNulls<Any>(1)
            decryptString(i2, cs3, os2)
            context = loadedClass.getMethod(os2[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            val stateCounter2 = (eventCounter + 81) % 128
            stateCounter = stateCounter2
            val parity2 = stateCounter2 % 2
            // Methods are looked up once and kept in the reflection cache
            try {
                if (parity2 == 0) {
                    var instanceGetter: Any? = ReflectionCache.methodCache.get(1066749325)
                    if (instanceGetter == null) {
                        val i3 = 2217 - Color.red(0)
                        val c = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        instanceGetter = (ReflectionCache.loadClass(i3, c,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 30) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, instanceGetter)
                    }
                    val instance = (instanceGetter as Method).invoke(null)
                    val args = arrayOf<Any?>(context)
                    var resumeMethod: Any? = ReflectionCache.methodCache.get(2080906068)
                    if (resumeMethod == null) {
                        val i3 = View.MeasureSpec.getSize(0) + 2179
                        val c = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        resumeMethod = (ReflectionCache.loadClass(i3, c,
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                                + 37) as Class<*>).getMethod("write", Context::class.java)
                        ReflectionCache.methodCache.put(2080906068, resumeMethod)
                    }
                    (resumeMethod as Method).invoke(instance, *args)
                    throw NullPointerException()
                }
                var instanceGetter: Any? = ReflectionCache.methodCache.get(1066749325)
                if (instanceGetter == null) {
                    instanceGetter = (ReflectionCache.loadClass(2217 - Color.alpha(0),
                        View.combineMeasuredStates(0, 0).toChar(), 30 - View.resolveSizeAndState(0, 0, 0)) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, instanceGetter)
                }
                val instance = (instanceGetter as Method).invoke(null)
                val args = arrayOf<Any?>(context)
                var resumeMethod: Any? = ReflectionCache.methodCache.get(2080906068)
                if (resumeMethod == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    resumeMethod = (ReflectionCache.loadClass(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2179,
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 38) as Class<*>).getMethod("write", Context::class.java)
                    ReflectionCache.methodCache.put(2080906068, resumeMethod)
                }
                (resumeMethod as Method).invoke(instance, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val stateCounter3 = (stateCounter + 93) % 128
            eventCounter = stateCounter3
            if (stateCounter3 % 2 != 0) {
                val h = 4 / 5
            }
        }
        super.onResume()
        val stateCounter4 = (eventCounter + 115) % 128
        stateCounter = stateCounter4
        val parity4 = stateCounter4 % 2
    }
    override fun onPause() {
        val stateCounter1 = 2 % 2
        var context: Context? = baseContext
        if (context == null) {
            // Without a base context the application context is resolved through reflection
            val stateCounter2 = (eventCounter + 3) % 128
            stateCounter = stateCounter2
            val parity2 = stateCounter2 % 2
            val cs = CharArray(0)
            val cs1 = CharArray(0)
            val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952392)
                .substring(0, 5).codePointAt(0) - 37
            val c = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 37491).toChar()
            val cs2 = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            decodeWithKeys(cs, cs1, i3, c, cs2, os)
            val loadedClass = Class.forName(os[0] as String)
            val i4 = 58379 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val cs3 = CharArray(0)
            val os2 = arrayOfNulls<Any>(1)
            decryptString(i4, cs3, os2)
            context = loadedClass.getMethod(os2[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
            val stateCounter3 = (eventCounter + 33) % 128
            stateCounter = stateCounter3
            val parity3 = stateCounter3 % 2
        }
        if (context != null) {
            // Methods are looked up once and kept in the reflection cache
            try {
                var instanceGetter: Any? = ReflectionCache.methodCache.get(1066749325)
                if (instanceGetter == null) {
                    val i1 = MotionEvent.axisFromString("") + 2218
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    instanceGetter = (ReflectionCache.loadClass(i1,
                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                        30 - TextUtils.indexOf("", "")) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, instanceGetter)
                }
                val instance = (instanceGetter as Method).invoke(null)
                val args = arrayOf<Any?>(context)
                var pauseMethod: Any? = ReflectionCache.methodCache.get(490936031)
                if (pauseMethod == null) {
                    pauseMethod = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 2180,
                        (-1 - MotionEvent.axisFromString("")).toChar(), 37 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                        .getMethod("IconCompatParcelizer", Context::class.java)
                    ReflectionCache.methodCache.put(490936031, pauseMethod)
                }
                (pauseMethod as Method).invoke(instance, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        super.onPause()
    }
}
