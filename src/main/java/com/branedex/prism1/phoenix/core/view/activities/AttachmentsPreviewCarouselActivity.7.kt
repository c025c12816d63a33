package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import com.branedex.prism1.phoenix.core.view.fragments.AttachmentsPreviewCarouselOptionsBottomSheet
import com.github.rishabh876.carouselview.ViewListener
import java.lang.reflect.Method
import runtime.ApiModuleCallback
import o.ReflectionCache

// Resume and pause resolve the application context (falling back to reflection when the
// base context is missing) and forward the lifecycle event to a reflectively loaded handler.
class AttachmentsPreviewCarouselActivity :
    BaseActivity(),
    ViewListener,
    AttachmentsPreviewCarouselOptionsBottomSheet.OptionsListener,
    ViewPager.OnPageChangeListener,
    ApiModuleCallback {
    private var read: Boolean = false

    override fun onResume() {
        try {
            val i = 2 % 2
            val i1 = actionIndex + 33
            customActionIndex = i1 % 128
            val i2 = i1 % 2
            var application: Context? = this.baseContext
            if (application == null) {
                val i3 = actionIndex + 117
                customActionIndex = i3 % 128
                val i4 = i3 % 2
                val cs = charArrayOf()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val i5 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 25
                val b = (Color.rgb(0, 0, 0) + 16777234).toByte()
                val os = arrayOfNulls<Any>(1)
                decryptDigraphs(cs, i5, b, os)
                val c = Class.forName(os[0] as String)
                val cs1 = charArrayOf()
                val i6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 8
                val b1 = (52 - TextUtils.getTrimmedLength("")).toByte()
                val os1 = arrayOfNulls<Any>(1)
                decryptDigraphs(cs1, i6, b1, os1)
                application = c.getMethod(os1[0] as String).invoke(null) as Context?
            }
            if (application != null) {
                val i3 = actionIndex + 25
                customActionIndex = i3 % 128
                if (i3 % 2 != 0) {
                    application.applicationContext
                    throw NullPointerException()
                }
                application = application.applicationContext
            }
            if (application != null) {
                val i3 = actionIndex + 97
                customActionIndex = i3 % 128
                val i4 = i3 % 2
                try {
                    var o1 = ReflectionCache.methodCache.get(1066749325)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass(
                            2216 - TextUtils.indexOf("", '0', 0, 0),
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            30 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, o1)
                    }
                    val o2 = (o1 as Method).invoke(null)
                    val os = arrayOf<Any?>(application)
                    var o3 = ReflectionCache.methodCache.get(2080906068)
                    if (o3 == null) {
                        o3 = (ReflectionCache.loadClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2179,
                            View.MeasureSpec.getMode(0).toChar(),
                            android.os.Process.getGidForName("") + 39
                        ) as Class<*>).getMethod("write", Context::class.java)
                        ReflectionCache.methodCache.put(2080906068, o3)
                    }
                    (o3 as Method).invoke(o2, *os)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            super.onResume()
        } catch (th: Throwable) {
            throw rethrow(th)
        }
    }

    companion object {
        private var customActionIndex: Int = 0
        private var actionIndex: Int = 0
    }

    override fun onPause() {
        try {
            val i = 2 % 2
            var application: Context? = this.baseContext
            if (application == null) {
                val i1 = customActionIndex + 61
                actionIndex = i1 % 128
                val i2 = i1 % 2
                val cs = charArrayOf()
                val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                    .substring(0, 6).length + 20
                val b = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                    .substring(0, 6).codePointAt(3) - 97).toByte()
                val os = arrayOfNulls<Any>(1)
                decryptDigraphs(cs, i3, b, os)
                val c = Class.forName(os[0] as String)
                val cs1 = charArrayOf()
                val i4 = 17 - ImageFormat.getBitsPerPixel(0)
                val b1 = (52 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
                val os1 = arrayOfNulls<Any>(1)
                decryptDigraphs(cs1, i4, b1, os1)
                application = c.getMethod(os1[0] as String).invoke(null) as Context?
            }
            if (application != null) {
                val i1 = actionIndex + 103
                customActionIndex = i1 % 128
                val i2 = i1 % 2
                application = application.applicationContext
            }
            if (application != null) {
                try {
                    var o1 = ReflectionCache.methodCache.get(1066749325)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 2217,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            30 - TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, o1)
                    }
                    val o2 = (o1 as Method).invoke(null)
                    val os = arrayOf<Any?>(application)
                    var o3 = ReflectionCache.methodCache.get(490936031)
                    if (o3 == null) {
                        val i1 = 2179 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        o3 = (ReflectionCache.loadClass(
                            i1,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 37
                        ) as Class<*>).getMethod("IconCompatParcelizer", Context::class.java)
                        ReflectionCache.methodCache.put(490936031, o3)
                    }
                    (o3 as Method).invoke(o2, *os)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            super.onPause()
        } catch (th: Throwable) {
            throw rethrow(th)
        }
    }
}
