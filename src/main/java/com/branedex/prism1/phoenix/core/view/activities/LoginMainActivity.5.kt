/*
 * Drives a login activity: fragment callbacks either continue the flow or send the pager back to
 * its first page, onResume and onPause pass the application context to methods on a reflectively
 * obtained instance before calling super, and openUrlSettings starts UrlSettingsActivity with one
 * "Login" extra. attachBaseContext attaches the base context, then reports when a reflected Int
 * check falls outside 99000..99999. It then loads a results array from a static holder while the
 * stored timestamp is fresh, or rebuilds the array and stores it with a new timestamp. The first
 * elements of the IntArrays at results positions 0 and 1 must match; a mismatch is dispatched,
 * written and ends in an exception, while a match runs three chained index-and-select rounds.
 * Reflected Method objects live in ReflectionCache.methodCache under fixed integer keys that
 * several methods share, so whichever call site runs first fills an entry every later one reuses.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ExpandableListView
import android.widget.TextView
import com.branedex.prism1.phoenix.core.view.fragments.EmailLoginFragment
import com.branedex.prism1.phoenix.core.view.fragments.ForgotPasswordFragment
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.fragments.ResetPasswordFragment
import com.branedex.prism1.phoenix.core.view.fragments.WebViewFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import com.google.android.material.textfield.TextInputEditText
import common.MismatchReport
import common.ProgressHelper
import common.Report
import common.ResultHandler
import common.StringMatcher
import common.VisibilityUtils
import java.lang.reflect.Method
import o.ActivityScopedDelegate
import o.AddWorkOrderUseCase
import o.DimensionHelper
import o.ErrorReporter
import o.GetSpaceListUseCase
import o.LoginMainBinding
import o.LoginResultCallback
import o.MixCipherState
import o.PermissionUtils
import o.PmTaskUseCaseModule
import o.PmTaskUseCaseModuleKtpmTaskUseCaseModule12
import o.ReadingParams
import o.ReflectionCache
import o.ResultContracts
import o.ResultLauncher
import o.ResultRegistry
import o.SettingsButton
import o.ShiftCipherState
import o.WorkOrderEntityCompanionio_realm_kotlin_fields37

/**
 * The members of LoginMainActivity that stay out of the build: each calls a string decoder that
 * the class lacks ((Int, CharArray) decoders in openUrlSettings, onResume, onPause and the
 * integrity check in attachBaseContext) or types and members described nowhere.
 */
class LoginMainActivity : BaseActivity(),
    WebViewFragment.OnFragmentInteractionListener, RegionsFragment.RegionsSheetListener,
    EmailLoginFragment.EmailLoginFragmentListener, ResetPasswordFragment.ResetPasswordFragmentStateListener {

    // Kept out of the build with the members below: their types (ActivityScopedDelegate,
    // SettingsButton, the o.Result* launcher names, PmTaskUseCaseModuleKt...) are described nowhere
    // and nothing in the built class uses them.
    private val useCase = ActivityScopedDelegate(this)
    private var btnSettings: SettingsButton? = null
    private val buildConfig: ResultLauncher<String>
    private lateinit var resultRegistry: ResultRegistry<String>
    private val resultHandler: ResultHandler<String>
    private var pmTask: PmTaskUseCaseModuleKtpmTaskUseCaseModule12? = null
    private val itemReceiver: ResultLauncher<String>

    /**
     * When emailLoginFragment is non-null, its resetState() runs before dispatch. dispatch
     * receives a one-element array holding this activity, two int constants and this instance's
     * identity hash. A null fragment skips only the reset, so dispatch runs either way.
     */
    override fun onLoginAction() {
        val stateCounter1 = 2 % 2
        val fragment = emailLoginFragment
        if (fragment != null) {
            // The stateCounter/eventCounter pair is stepped by adding a constant and taking the
            // remainder by 128, so from non-negative starts both stay in 0..127. For example,
            // stateCounter 50 gives (50 + 89) % 128 = 11.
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

    /**
     * A non-null result from ReadingParams.getRegionList() hands control to proceed() and returns.
     * Otherwise the view pager is sent back to its first page.
     */
    override fun onFragmentFinished() {
        val stateCounter1 = 2 % 2
        val stateCounter2 = (stateCounter + 65) % 128
        eventCounter = stateCounter2
        if (stateCounter2 % 2 != 0) {
            ReadingParams.getRegionList()
            throw NullPointerException()
        }
        // getRegionList() is asked afresh rather than remembered, so a list that appeared after an
        // earlier call is seen here. The early return leaves the pager untouched whenever
        // proceed() runs.
        if (ReadingParams.getRegionList() != null) {
            proceed()
            return
        }
        // The pager moves only when it is off page 0, for example from item 2 to item 0. At item 0
        // setCurrentItem is not called at all.
        if (binding.viewPager.currentItem != 0) {
            val stateCounter3 = (stateCounter + 87) % 128
            eventCounter = stateCounter3
            val parity3 = stateCounter3 % 2
            binding.viewPager.setCurrentItem(0)
        }
    }


    private var pmTask: PmTaskUseCaseModuleKtpmTaskUseCaseModule12? = null
    private val itemReceiver: ResultLauncher<String>



    /**
     * Starts UrlSettingsActivity through launchActivityClass with one string extra whose value is
     * "Login" and whose key comes from the final decodeStringWithFlag call. That call's inputs are
     * built step by step: keySeed from the targetSdkVersion of a Context returned by a decoded
     * class and method, keyLength and keyShift from fixed strings, and the boolean false.
     */
    private fun openUrlSettings() {
        val intent = Intent()
        // The extra's key is decoded from arguments derived at runtime
        val firstClassName = arrayOfNulls<Any>(1)
        // For any key-repeat timeout under 65536 ms, the right shift by 16 is 0, so the char
        // argument here is 37491.
        decodeStringWithKey(charArrayOf(), charArrayOf(), -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                (37491 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(), charArrayOf(), firstClassName)
        // Class.forName throws ClassNotFoundException when the decoded name matches no class, and
        // that exception propagates out of openUrlSettings before any intent is launched.
        val firstClass = Class.forName(firstClassName[0] as String)
        // android.app.ActivityThread.currentApplication() is reached through reflection and cast
        // to Context. codePointAt(5) needs a package name of at least six chars, otherwise
        // StringIndexOutOfBoundsException ends the method here.
        val firstOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(5) + 58262
        val firstMethodName = arrayOfNulls<Any>(1)
        decodeStringWithOffset(firstOffset, charArrayOf(), firstMethodName)
        // keySeed is the target SDK level plus 259, so an app targeting level 34 gets 293. It is
        // the first argument of decodeStringWithFlag, so changing targetSdkVersion changes the
        // decoded extra key.
        val keySeed = (firstClass.getMethod(firstMethodName[0] as String).invoke(null) as Context).applicationContext
                .applicationInfo.targetSdkVersion + 259
        // Color.rgb(0, 0, 0) packs opaque black as 0xFF000000, which is -16777216 as an Int, so
        // secondKey is 0.
        val secondKey = Color.rgb(0, 0, 0) + 16777216
        // substring(0, 6).length is 6 for any resource string of six or more chars, which gives
        // the char 37491. A shorter string makes substring throw instead.
        val secondChar = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .length + 37485).toChar()
        val secondClassName = arrayOfNulls<Any>(1)
        decodeStringWithKey(charArrayOf(), charArrayOf(), secondKey, secondChar, charArrayOf(), secondClassName)
        val secondClass = Class.forName(secondClassName[0] as String)
        // Unlike the length-based values, codePointAt(1) reads actual text. secondOffset therefore
        // follows the second character of this resource string and shifts if that string is edited
        // or translated.
        val secondOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
                .codePointAt(1) + 58299
        val secondMethodName = arrayOfNulls<Any>(1)
        decodeStringWithOffset(secondOffset, charArrayOf(), secondMethodName)
        (secondClass.getMethod(secondMethodName[0] as String).invoke(null) as Context).applicationContext
        // 'L' is code point 76, so keyLength is 76 - 61 = 15. This becomes the length passed to
        // decodeStringWithFlag, and changing the literal's first letter changes it.
        val keyLength = "Last Modified".codePointAt(0) - 61
        // normalizeMetaState(0) has no bits to add, so thirdKey is 0. Color.alpha(0) is 0, which
        // leaves thirdChar at 37491, the same char the second lookup uses.
        val thirdKey = KeyEvent.normalizeMetaState(0)
        val thirdChar = (Color.alpha(0) + 37491).toChar()
        val thirdClassName = arrayOfNulls<Any>(1)
        decodeStringWithKey(charArrayOf(), charArrayOf(), thirdKey, thirdChar, charArrayOf(), thirdClassName)
        val thirdClass = Class.forName(thirdClassName[0] as String)
        // substring(0, 5).length is 5 for any string of at least five chars, so thirdOffset is
        // 58379. The same resource id is read again in onResume.
        val thirdOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952211).substring(0, 5)
                .length + 58374
        val thirdMethodName = arrayOfNulls<Any>(1)
        decodeStringWithOffset(thirdOffset, charArrayOf(), thirdMethodName)
        (thirdClass.getMethod(thirdMethodName[0] as String).invoke(null) as Context).applicationContext
        // 'c' is code point 99, so keyShift is 99 - 84 = 15, equal to keyLength.
        val keyShift = "completed".codePointAt(0) - 84
        val extraKey = arrayOfNulls<Any>(1)
        decodeStringWithFlag(keySeed, keyLength, false, keyShift, charArrayOf(), extraKey)
        // intern() returns the pooled instance of the decoded key, so the Intent holds the
        // canonical String under which the extra is stored.
        intent.putExtra((extraKey[0] as String).intern(), "Login")
        launchActivityClass(UrlSettingsActivity::class.java, intent)
    }
    /**
     * Before super.onResume(), picks a Context: baseContext, or a reflectively found one when that
     * is null. It reduces this to its applicationContext and passes it to the write(Context)
     * method of an instance returned by a static no-arg getter. When no Context is found, the
     * reflective part is skipped and only super.onResume() runs.
     */
    override fun onResume() {
        val stateCounter1 = 2 % 2
        var context: Context? = baseContext
        if (context == null) {
            // Without a base context the application context is resolved through reflection
            val cs = CharArray(0)
            val cs1 = CharArray(0)
            // The resource string must have at least five chars. Its second code point minus 49 is
            // the decoder's int, and the char below is targetSdkVersion + 37457, for example 37491
            // for level 34.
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
            // The static no-arg method found this way may return null, which the nullable cast
            // allows. The null checks that follow then skip the reflective call.
            context = loadedClass.getMethod(os2[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            // Taking applicationContext means the instance receives the application-wide Context
            // rather than this activity.
            context = context.applicationContext
        }
        if (context != null) {
            val stateCounter2 = (eventCounter + 81) % 128
            stateCounter = stateCounter2
            val parity2 = stateCounter2 % 2
            // Methods are looked up once and kept in the reflection cache
            try {
                if (parity2 == 0) {
                    // A null from methodCache.get means the method is not yet cached. Key
                    // 1066749325 is also read by onPause and attachBaseContext, so every site must
                    // resolve to the same class and method name, or the first caller decides what
                    // the others receive.
                    var instanceGetter: Any? = ReflectionCache.methodCache.get(1066749325)
                    if (instanceGetter == null) {
                        val i3 = 2217 - Color.red(0)
                        val c = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        // (if x > 0 1 else if x == 0 0 else -1) is the sign of x.
                        // complexToFloat(0) is 0.0f, so 0 is added and the last argument is 30.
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
                        // Thread CPU time is never below zero, so the three-way test yields 1 and
                        // the last argument is 37 + 1 = 38.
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
                    // Here 2179 + sign(0.0f) = 2179, and the positive scroll friction gives 1 - 1
                    // = 0 for the char. makeMeasureSpec(0, 0) + 38 is 38, which matches the lookup
                    // inside the branch.
                    resumeMethod = (ReflectionCache.loadClass(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2179,
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 38) as Class<*>).getMethod("write", Context::class.java)
                    ReflectionCache.methodCache.put(2080906068, resumeMethod)
                }
                (resumeMethod as Method).invoke(instance, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing its cause surfaces the helper's own exception. A Throwable without a
                // cause, such as a failed lookup, is rethrown unchanged.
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
        // Reached after the reflective write on every path that does not throw, including when no
        // Context was found. An exception from write leaves this call unreached.
        super.onResume()
        val stateCounter4 = (eventCounter + 115) % 128
        stateCounter = stateCounter4
        val parity4 = stateCounter4 % 2
    }
    /**
     * Mirrors onResume with a different target: the same static getter supplies the instance, and
     * its IconCompatParcelizer(Context) method, cached under 490936031, receives the
     * applicationContext before super.onPause().
     */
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
            // The resource string must have at least five chars, and its first code point minus 37
            // is the decoder's int. With repeat timeouts under 65536 ms, the char is 37491.
            val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952392)
                .substring(0, 5).codePointAt(0) - 37
            val c = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 37491).toChar()
            val cs2 = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            decodeWithKeys(cs, cs1, i3, c, cs2, os)
            val loadedClass = Class.forName(os[0] as String)
            // With a minimum fling velocity below 65536, the shift is 0 and the seed is 58379, the
            // same as in onResume.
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
                    // An empty string has no '0', so TextUtils.lastIndexOf and indexOf return -1.
                    // The class id is 2180 - 1 = 2179, the char is -1 - (-1) = 0 and the last
                    // argument is 37 + 1 = 38, the same class onResume takes write from.
                    pauseMethod = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 2180,
                        (-1 - MotionEvent.axisFromString("")).toChar(), 37 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                        .getMethod("IconCompatParcelizer", Context::class.java)
                    ReflectionCache.methodCache.put(490936031, pauseMethod)
                }
                (pauseMethod as Method).invoke(instance, *args)
            } catch (e: Throwable) {
                // Any failure in the lookup or the call propagates, unwrapped from
                // InvocationTargetException where it has a cause, and super.onPause() is then not
                // reached.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        super.onPause()
    }

    /**
     * Attaches the base context, then runs three stages in fixed order: an optional report of a
     * reflected check value, loading or rebuilding a results array, and comparing two values from
     * that array. A mismatch is dispatched, written through the shared writer and ends in an
     * exception. A match passes the array through three chained index-and-select rounds and
     * returns normally.
     */
    public override fun attachBaseContext(context: Context?) {
        val remainder = 2 % 2
        val entryStep = branchCounter + 95
        stepCounter = entryStep % 128
        val entryParity = entryStep % 2
        super.attachBaseContext(context)
        val checkOffset = ViewConfiguration.getWindowTouchSlop() shr 8
        val maxVolume = AudioTrack.getMaxVolume()
        // AudioTrack.getMaxVolume() returns 1.0f, so the sign adds 1 and checkKey is 36460. A
        // window touch slop below 256 makes checkOffset 0.
        val checkKey = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 36459).toChar()
        val checkClassName = arrayOfNulls<Any>(1)
        decodeWithKey(charArrayOf(), charArrayOf(), checkOffset, checkKey, charArrayOf(), checkClassName)
        val checkClass = Class.forName(checkClassName[0] as String)
        val checkMethodName = arrayOfNulls<Any>(1)
        decodeWithSeed((ViewConfiguration.getKeyRepeatDelay() shr 16) + 64063, charArrayOf(), checkMethodName)
        // The decoded class's declared no-arg static method must return an Int. % 100000 keeps its
        // last five digits along with the sign: 1234599500 becomes 99500, while -99500 stays
        // negative.
        val checkValue = (checkClass.getDeclaredMethod(checkMethodName[0] as String).invoke(null) as Int) % 100000

        // Values outside 99000..99999 are handed to the reporter first.
        run report@{
            // Only values in 99000..99999 skip the report. 99500 leaves the run block at once,
            // while 98999, 5 or any negative value falls through to the reporting code.
            if (checkValue >= 99000) {
                val step = stepCounter + 77
                branchCounter = step % 128
                val parity = step % 2
                if (checkValue <= 99999) {
                    return@report
                }
            }
            // A null context gives a null applicationContext, and the report is dropped without
            // error. The stages after the run block still execute.
            val applicationContext = if (context != null) context.applicationContext else context
            if (applicationContext != null) {
                val reporter = try {
                    var getterMethod = ReflectionCache.methodCache.get(1066749325)
                    if (getterMethod == null) {
                        val classId = 2217 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val length = PointF.length(0.0f, 0.0f)
                        getterMethod = (ReflectionCache.loadClass(classId,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                            30 - View.resolveSize(0, 0)) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, getterMethod)
                    }
                    (getterMethod as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val uptimeMillis = SystemClock.uptimeMillis()
                val firstDecoded = arrayOfNulls<Any>(1)
                // SystemClock.uptimeMillis() is positive once the device is running, so the seed
                // is 3500 - 1 = 3499. elapsedRealtime() likewise turns 49560 into 49559 below.
                decodeWithSeed(3500 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), charArrayOf(), firstDecoded)
                val firstValue = firstDecoded[0] as String
                val secondDecoded = arrayOfNulls<Any>(1)
                decodeWithKey(charArrayOf(), charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0),
                    View.getDefaultSize(0, 0).toChar(), charArrayOf(), secondDecoded)
                val secondValue = secondDecoded[0] as String
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val thirdDecoded = arrayOfNulls<Any>(1)
                // getPackedPositionForChild sets the top type bit, which makes the long negative.
                // The three-way test therefore yields -1 and the seed is 36972 + 1 = 36973.
                decodeWithSeed(36972 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                    charArrayOf(), thirdDecoded)
                val thirdValue = thirdDecoded[0] as String
                val fourthDecoded = arrayOfNulls<Any>(1)
                decodeWithKey(charArrayOf(), charArrayOf(), -247357609 - View.MeasureSpec.getSize(0),
                    (40062 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(), charArrayOf(), fourthDecoded)
                val fourthValue = fourthDecoded[0] as String
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val fifthDecoded = arrayOfNulls<Any>(1)
                decodeWithSeed(49560 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1), charArrayOf(), fifthDecoded)
                val fifthValue = fifthDecoded[0] as String
                val sixthDecoded = arrayOfNulls<Any>(1)
                decodeWithSeed(49747 - (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf(), sixthDecoded)
                val sixthValue = sixthDecoded[0] as String
                try {
                    // Array positions, not the order of the assignments, bind the parameters.
                    // Position 0 is the Context, 1 to 4 are the first four decoded strings, 5 is
                    // the primitive true, and 6 and 7 are the last two strings, matching the
                    // eight-parameter signature requested below.
                    val arguments = arrayOfNulls<Any>(8)
                    arguments[7] = sixthValue
                    arguments[6] = fifthValue
                    arguments[5] = true
                    arguments[4] = fourthValue
                    arguments[3] = thirdValue
                    arguments[2] = secondValue
                    arguments[1] = firstValue
                    arguments[0] = applicationContext
                    var initMethod = ReflectionCache.methodCache.get(-1641271951)
                    if (initMethod == null) {
                        initMethod = (ReflectionCache.loadClass(2179 - KeyEvent.keyCodeFromString(""),
                            View.getDefaultSize(0, 0).toChar(), 37 - TextUtils.indexOf("", '0')) as Class<*>)
                            .getMethod("IconCompatParcelizer", Context::class.java, String::class.java, String::class.java,
                                String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                                String::class.java)
                        ReflectionCache.methodCache.put(-1641271951, initMethod)
                    }
                    (initMethod as Method).invoke(reporter, *arguments)
                } catch (e: Throwable) {
                    // The call runs on reporter as an instance method. An exception from it stops
                    // attachBaseContext before the results stage.
                    throw e.cause ?: e
                }
            }
        }

        val afterReport = branchCounter + 63
        stepCounter = afterReport % 128
        if (afterReport % 2 != 0) {
            val quotient = 2 / 4
        }

        // Results are kept with a timestamp and reused while it is fresh; otherwise they are rebuilt.
        val timestampKey: Byte = 46
        val table = primaryTable
        val cacheValid = try {
            val holderClass = ReflectionCache.loadClass(491 - TextUtils.getCapsMode("", 0, 0),
                TextUtils.indexOf("", "", 0).toChar(), (ViewConfiguration.getTapTimeout() shr 16) + 27) as Class<*>
            val timestampName = arrayOfNulls<Any>(1)
            // timestampKey and the primaryTable bytes at 6 and 54 select the timestamp field's
            // name. The rebuild path repeats the same three inputs when it writes the timestamp,
            // so both sides name one field.
            decodeFromTable(timestampKey, table[6].toInt(), table[54].toInt(), timestampName)
            val timestamp = holderClass.getField(timestampName[0] as String).getLong(null)
            // A stored value of -1 marks that no timestamp has been kept, so the cache counts as
            // stale and the results are rebuilt.
            if (timestamp == -1L) {
                false
            } else {
                // The results stay fresh while the current reading is at most timestamp + 1950, in
                // whatever unit the decoded time source returns. A timestamp of 10000 is reused up
                // to a reading of 11950 and rebuilt from 11951.
                val expiry = timestamp + 1950L
                val timeSourceName = arrayOfNulls<Any>(1)
                decodeWithSeed(9029 - View.resolveSize(0, 0), charArrayOf(), timeSourceName)
                val timeSourceClass = Class.forName(timeSourceName[0] as String)
                val nowMethodName = arrayOfNulls<Any>(1)
                decodeWithKey(charArrayOf(), charArrayOf(), Color.alpha(0) - 1077285628,
                    (24658 - ExpandableListView.getPackedPositionGroup(0L)).toChar(), charArrayOf(), nowMethodName)
                expiry >= (timeSourceClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any Exception from these lookups becomes a RuntimeException without message or
            // cause.
            throw RuntimeException()
        }

        val results: Array<Any?>
        // On the fresh path the stored array is not used directly. It goes through one
        // index-and-select round, and that round's output becomes results.
        if (cacheValid) {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val classId = 492 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
            val elapsedCpuTimeAgain = Process.getElapsedCpuTime()
            val holderClass = ReflectionCache.loadClass(classId, classKey,
                28 - (if (elapsedCpuTimeAgain < 0L) -1 else if (elapsedCpuTimeAgain == 0L) 0 else 1)) as Class<*>
            val resultsKey = (table[74] - 1).toByte()
            val resultsName = arrayOfNulls<Any>(1)
            decodeFromTable(resultsKey, (resultsKey.toInt() or 0x12).toByte().toInt(), 39, resultsName)
            // get(null) reads a static field. The rebuild path writes that field through the same
            // name derivation, so the cached array is whatever the last rebuild stored.
            val cached = holderClass.getField(resultsName[0] as String).get(null)
            // The index step calls a static (Int, Int) method cached under 1517736333 with
            // -2048000807 and 0, the same two constants the rebuild path gives its builder. The
            // select step passes that index and the cached array to the static
            // MediaBrowserCompatCustomActionResultReceiver(Array, Int), cached under -320092702.
            results = try {
                val indexArguments = arrayOfNulls<Any>(2)
                indexArguments[1] = 0
                indexArguments[0] = -2048000807
                var indexMethod = ReflectionCache.methodCache.get(1517736333)
                if (indexMethod == null) {
                    val elapsedCpuTimeForClass = Process.getElapsedCpuTime()
                    val methodClass = ReflectionCache.loadClass(492
                            - (if (elapsedCpuTimeForClass < 0L) -1 else if (elapsedCpuTimeForClass == 0L) 0 else 1),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        View.MeasureSpec.getMode(0) + 27) as Class<*>
                    val nameKey: Byte = 22
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFromTable(37, nameKey.toInt(), (nameKey.toInt() and 0x78).toByte().toInt(), methodName)
                    indexMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, *indexArguments) as Int
                val selectArguments = arrayOfNulls<Any>(2)
                selectArguments[1] = index
                selectArguments[0] = cached
                var selectMethod = ReflectionCache.methodCache.get(-320092702)
                if (selectMethod == null) {
                    // Process ids stay below 4194304, so the shift by 22 is 0 and the class id is
                    // 2017. A positive zoom-controls timeout gives char 0 and 34 + 1 = 35.
                    val selectClassId = 2017 - (Process.myPid() shr 22)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    selectMethod = (ReflectionCache.loadClass(selectClassId,
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                        34 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, selectMethod)
                }
                (selectMethod as Method).invoke(null, *selectArguments) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // indexOf("", '0', 0, 0) is -1, so builderOffset is 0. A positive uptime makes
            // builderKey 30650.
            val builderOffset = -1 - TextUtils.indexOf("", '0', 0, 0)
            val uptimeMillis = SystemClock.uptimeMillis()
            val builderKey = (30651 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
            val builderClassName = arrayOfNulls<Any>(1)
            decodeWithKey(charArrayOf(), charArrayOf(), builderOffset, builderKey, charArrayOf(), builderClassName)
            val builderClass = Class.forName(builderClassName[0] as String)
            val builderMethodName = arrayOfNulls<Any>(1)
            decodeWithKey(charArrayOf(), charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 1,
                (14571 - Color.red(0)).toChar(), charArrayOf(), builderMethodName)
            // The builder method takes Any and receives this activity. It returns the Int seed
            // that starts the rebuild.
            val seed = builderClass.getMethod(builderMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            // The static build call receives (seed, 0, -2048000807). Its array is both stored in
            // the holder and used as results.
            results = try {
                val buildArguments = arrayOfNulls<Any>(3)
                buildArguments[2] = -2048000807
                buildArguments[1] = 0
                buildArguments[0] = seed
                var buildMethod = ReflectionCache.methodCache.get(27057028)
                if (buildMethod == null) {
                    val methodClass = ReflectionCache.loadClass(TextUtils.indexOf("", "") + 491,
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 27) as Class<*>
                    val firstKey = (-table[71]).toByte()
                    val secondKey = (table[74] - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFromTable(42, firstKey.toInt(), secondKey.toInt(), methodName)
                    buildMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(27057028, buildMethod)
                }
                (buildMethod as Method).invoke(null, *buildArguments) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holderClass = ReflectionCache.loadClass(491 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 27) as Class<*>
            val resultsKey = (table[74] - 1).toByte()
            val resultsName = arrayOfNulls<Any>(1)
            decodeFromTable(resultsKey, (resultsKey.toInt() or 0x12).toByte().toInt(), 39, resultsName)
            // The results are stored before the timestamp. If reading the time source below
            // throws, the holder keeps the new array beside the old timestamp.
            holderClass.getField(resultsName[0] as String).set(null, results)
            val now = try {
                val timeSourceName = arrayOfNulls<Any>(1)
                decodeWithSeed((ViewConfiguration.getDoubleTapTimeout() shr 16) + 9029, charArrayOf(), timeSourceName)
                val timeSourceClass = Class.forName(timeSourceName[0] as String)
                val nowMethodName = arrayOfNulls<Any>(1)
                decodeWithKey(charArrayOf(), charArrayOf(), -1077285628 - View.MeasureSpec.getMode(0),
                    (24658 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(), charArrayOf(), nowMethodName)
                timeSourceClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestampClassId = 491 - TextUtils.getOffsetBefore("", 0)
            val timestampClassKey = Color.alpha(0).toChar()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val timestampHolder = ReflectionCache.loadClass(timestampClassId, timestampClassKey,
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 27) as Class<*>
            val timestampName = arrayOfNulls<Any>(1)
            decodeFromTable(timestampKey, table[6].toInt(), table[54].toInt(), timestampName)
            // The timestamp is written last, so a fresh timestamp is only ever paired with an
            // array that was already stored.
            timestampHolder.getField(timestampName[0] as String).set(null, now)
        }

        // results must hold IntArrays at 0, 1 and 9 and Strings at 2 to 8, or the casts throw
        // ClassCastException. An empty IntArray makes [0] throw ArrayIndexOutOfBoundsException.
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual != expected) {
            // A mismatch is dispatched and written out before failing.
            val list = ArrayList<String>()
            // The seven strings at positions 2 to 8 are gathered in order and later passed as the
            // List argument of write.
            list.add(results[2] as String)
            list.add(results[3] as String)
            list.add(results[4] as String)
            list.add(results[5] as String)
            list.add(results[6] as String)
            list.add(results[7] as String)
            list.add(results[8] as String)
            // MismatchReport takes the actual value, the expected value and the literal 1. It is
            // the sole argument of the dispatcher's static method, which is looked up with a
            // Report parameter.
            val report = MismatchReport(actual, expected, 1)
            val dispatchKey: Byte = 37
            try {
                val reportArguments = arrayOf<Any?>(report)
                val reportTable = secondaryTable
                // Byte values from secondaryTable feed this name decoding, so that table must be
                // assigned before a mismatch reaches here.
                val classKey = reportTable[57]
                val dispatcherClassName = arrayOfNulls<Any>(1)
                decodeFromSecondaryTable(classKey, (classKey.toInt() or 0x16).toByte(), classKey.toInt(), dispatcherClassName)
                val dispatcherClass = Class.forName(dispatcherClassName[0] as String)
                val methodKey = reportTable[119]
                val dispatchMethodName = arrayOfNulls<Any>(1)
                decodeFromSecondaryTable(83, dispatchKey, methodKey.toInt(), dispatchMethodName)
                dispatcherClass.getMethod(dispatchMethodName[0] as String, Report::class.java).invoke(null, *reportArguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The index for this round comes from results[9][0], not from the fixed constant used
            // on the fresh path.
            val reportIndex = (results[9] as IntArray)[0]
            val rotated: Array<Any?>
            val packedIds: Long
            val writer: Any?
            try {
                val indexArguments = arrayOfNulls<Any>(2)
                indexArguments[1] = 0
                indexArguments[0] = reportIndex
                var indexMethod = ReflectionCache.methodCache.get(1517736333)
                if (indexMethod == null) {
                    val methodClass = ReflectionCache.loadClass(((Process.getThreadPriority(0) + 20) shr 6) + 491,
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        27 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                    val nameKey: Byte = 22
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFromTable(dispatchKey, nameKey.toInt(), (nameKey.toInt() and 0x78).toByte().toInt(), methodName)
                    indexMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, *indexArguments) as Int
                val selectArguments = arrayOfNulls<Any>(2)
                selectArguments[1] = index
                selectArguments[0] = results
                var selectMethod = ReflectionCache.methodCache.get(-320092702)
                if (selectMethod == null) {
                    selectMethod = (ReflectionCache.loadClass(2017 - Color.red(0),
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        35 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, selectMethod)
                }
                rotated = (selectMethod as Method).invoke(null, *selectArguments) as Array<Any?>
                // packedIds keeps expected XOR actual in its low 32 bits and sets bit 32. Expected
                // 5 and actual 3 give 6, so 0x100000006. A negative XOR such as -1 is masked to
                // 0xFFFFFFFF first, giving 0x1FFFFFFFF.
                packedIds = ((expected xor actual).toLong() and 0xffffffffL) or 0x100000000L
                var getterMethod = ReflectionCache.methodCache.get(1066749325)
                if (getterMethod == null) {
                    getterMethod = (ReflectionCache.loadClass(2217 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        30 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, getterMethod)
                }
                // writer comes from the same getter under 1066749325 that supplied reporter.
                writer = (getterMethod as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // BaseActivity.reportLabel() supplies the String passed last to write.
            val label = BaseActivity.reportLabel()
            try {
                val writeArguments = arrayOfNulls<Any>(4)
                writeArguments[3] = label
                writeArguments[2] = list
                writeArguments[1] = packedIds
                // write(Int, Long, List, String) receives the constant 376490508, packedIds, the
                // seven-string list and the label. Its cache key -874641368 differs from the
                // write(Context) entry at 2080906068 because the overloads differ.
                writeArguments[0] = 376490508
                var writeMethod = ReflectionCache.methodCache.get(-874641368)
                if (writeMethod == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val writerClassId = 2179 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val writerClassKey = TextUtils.getOffsetAfter("", 0).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    writeMethod = (ReflectionCache.loadClass(writerClassId, writerClassKey,
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 37) as Class<*>)
                        .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java,
                            String::class.java)
                    ReflectionCache.methodCache.put(-874641368, writeMethod)
                }
                (writeMethod as Method).invoke(writer, *writeArguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // rotated[9][0] drives one more index-and-select round, whose output is not kept.
            val rotatedIndex = (rotated[9] as IntArray)[0]
            try {
                val indexArguments = arrayOfNulls<Any>(2)
                indexArguments[1] = 0
                indexArguments[0] = rotatedIndex
                var indexMethod = ReflectionCache.methodCache.get(1517736333)
                if (indexMethod == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val methodClass = ReflectionCache.loadClass((if (complexToFraction > 0.0f) 1
                            else if (complexToFraction == 0.0f) 0 else -1) + 491,
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        27 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                    val nameKey: Byte = 22
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFromTable(dispatchKey, nameKey.toInt(), (nameKey.toInt() and 0x78).toByte().toInt(), methodName)
                    indexMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, *indexArguments) as Int
                val selectArguments = arrayOfNulls<Any>(2)
                selectArguments[1] = index
                selectArguments[0] = rotated
                var selectMethod = ReflectionCache.methodCache.get(-320092702)
                if (selectMethod == null) {
                    val selectClassId = 2017 - Color.red(0)
                    val selectClassKey = TextUtils.indexOf("", "", 0).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    selectMethod = (ReflectionCache.loadClass(selectClassId, selectClassKey,
                        36 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, selectMethod)
                }
                (selectMethod as Method).invoke(null, *selectArguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            throw NullPointerException()
        }

        // On a match the results pass through three rounds. Each round takes [9][0] of the
        // previous array as the index argument and selects from that array, so every intermediate
        // array must carry an IntArray at position 9.
        val firstIndex = (results[9] as IntArray)[0]
        val firstRotation = try {
            val indexArguments = arrayOfNulls<Any>(2)
            indexArguments[1] = 0
            indexArguments[0] = firstIndex
            var indexMethod = ReflectionCache.methodCache.get(1517736333)
            if (indexMethod == null) {
                // getPackedPositionType(0L) is the group type, 0, so the class id is 491. The char
                // 1 - 1 = 0 and the count 28 - 1 = 27 follow from a non-negative thread time and a
                // positive elapsed realtime.
                val methodClassId = ExpandableListView.getPackedPositionType(0L) + 491
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val methodClass = ReflectionCache.loadClass(methodClassId,
                    (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                    28 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>
                val nameKey: Byte = 22
                val methodName = arrayOfNulls<Any>(1)
                // The index method's name is decoded from 37, nameKey 22 and 22 and 0x78 = 16.
                // Every site that fills key 1517736333 uses these same inputs.
                decodeFromTable(37, nameKey.toInt(), (nameKey.toInt() and 0x78).toByte().toInt(), methodName)
                indexMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1517736333, indexMethod)
            }
            val index = (indexMethod as Method).invoke(null, *indexArguments) as Int
            val selectArguments = arrayOfNulls<Any>(2)
            selectArguments[1] = index
            selectArguments[0] = results
            var selectMethod = ReflectionCache.methodCache.get(-320092702)
            if (selectMethod == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                selectMethod = (ReflectionCache.loadClass((if (globalActionKeyTimeout < 0L) -1
                        else if (globalActionKeyTimeout == 0L) 0 else 1) + 2016,
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    35 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-320092702, selectMethod)
            }
            (selectMethod as Method).invoke(null, *selectArguments) as Array<Any?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // The second round's input is the first round's output, so its index also depends on the
        // first round.
        val secondIndex = (firstRotation[9] as IntArray)[0]
        val secondRotation = try {
            val indexArguments = arrayOfNulls<Any>(2)
            indexArguments[1] = 0
            indexArguments[0] = secondIndex
            var indexMethod = ReflectionCache.methodCache.get(1517736333)
            if (indexMethod == null) {
                val methodClass = ReflectionCache.loadClass(491 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    TextUtils.indexOf("", "", 0, 0).toChar(), 27 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                val nameKey: Byte = 22
                val methodName = arrayOfNulls<Any>(1)
                decodeFromTable(37, nameKey.toInt(), (nameKey.toInt() and 0x78).toByte().toInt(), methodName)
                indexMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1517736333, indexMethod)
            }
            val index = (indexMethod as Method).invoke(null, *indexArguments) as Int
            val selectArguments = arrayOfNulls<Any>(2)
            selectArguments[1] = index
            selectArguments[0] = firstRotation
            var selectMethod = ReflectionCache.methodCache.get(-320092702)
            if (selectMethod == null) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                selectMethod = (ReflectionCache.loadClass(2018
                        - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    (Process.getGidForName("") + 1).toChar(), MotionEvent.axisFromString("") + 36) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-320092702, selectMethod)
            }
            (selectMethod as Method).invoke(null, *selectArguments) as Array<Any?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // The third round's selected array is not kept. Reaching the return means all three rounds
        // finished without an exception.
        val thirdIndex = (secondRotation[9] as IntArray)[0]
        try {
            val indexArguments = arrayOfNulls<Any>(2)
            indexArguments[1] = 0
            indexArguments[0] = thirdIndex
            var indexMethod = ReflectionCache.methodCache.get(1517736333)
            if (indexMethod == null) {
                // AudioTrack.getMaxVolume() is 1.0f, so the class id is 490 + 1 = 491.
                // makeMeasureSpec(0, 0) is 0, and a positive CPU time gives 28 - 1 = 27.
                val maxVolumeAgain = AudioTrack.getMaxVolume()
                val methodClassId = (if (maxVolumeAgain > 0.0f) 1 else if (maxVolumeAgain == 0.0f) 0 else -1) + 490
                val methodClassKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val methodClass = ReflectionCache.loadClass(methodClassId, methodClassKey,
                    28 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)) as Class<*>
                val nameKey: Byte = 22
                val methodName = arrayOfNulls<Any>(1)
                decodeFromTable(37, nameKey.toInt(), (nameKey.toInt() and 0x78).toByte().toInt(), methodName)
                indexMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1517736333, indexMethod)
            }
            val index = (indexMethod as Method).invoke(null, *indexArguments) as Int
            val selectArguments = arrayOfNulls<Any>(2)
            selectArguments[1] = index
            selectArguments[0] = secondRotation
            var selectMethod = ReflectionCache.methodCache.get(-320092702)
            if (selectMethod == null) {
                val selectClassId = KeyEvent.keyCodeFromString("") + 2017
                val selectClassKey = (-1 - MotionEvent.axisFromString("")).toChar()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                selectMethod = (ReflectionCache.loadClass(selectClassId, selectClassKey,
                    36 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-320092702, selectMethod)
            }
            (selectMethod as Method).invoke(null, *selectArguments)
            return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Companion fields are per class, so every activity instance and every decode call shares the
     * same counters, key fields and byte tables.
     */
    companion object {
        // Opens the email login on the given activity from outside its private scope.
        @JvmStatic
        fun openEmailLogin(activity: LoginMainActivity) {
            val parity = 2 % 2
            // accessorTick is stepped mod 128 from accessorTock before showEmailLogin() runs on
            // the given activity.
            val tick = accessorTock + 103
            accessorTick = tick % 128
            val odd = tick % 2
            activity.showEmailLogin()
            if (odd != 0) {
                val crash = 7 / 0
            }
        }


        @JvmStatic
        private fun scheduleEmailLoginRefresh(activity: LoginMainActivity) {
            // The callback passed to spaceListUseCase.execute looks up emailLoginFragment only
            // when it runs. A fragment created or removed in the meantime is seen as it is at that
            // moment.
            activity.spaceListUseCase.execute { refreshEmailLogin(activity) }
        }

        @JvmStatic
        private fun refreshEmailLogin(activity: LoginMainActivity) {
            // When emailLoginFragment is null, ?. skips refresh() and nothing happens.
            activity.emailLoginFragment?.refresh()
        }


        @JvmStatic
        private fun handleWorkOrderFields(fields: WorkOrderEntityCompanionio_realm_kotlin_fields37) {
            // Passes the fields object in a one-element array, with two constants and the current
            // time narrowed to Int. The narrowing keeps only the low 32 bits of the millisecond
            // clock, so the value can be negative.
            dispatch(arrayOf(fields), -1920136533, 1920136533, System.currentTimeMillis().toInt())
        }

        /**
         * Second argument of the per-char step in decodeShifted, read afresh for each char.
         */
        private var shiftKey: Int = 0
        /**
         * mixKeyLong, mixKeyChar and mixKeyInt are XORed into every output char of decodeMixed,
         * and all three start at zero.
         */
        private var mixKeyLong: Long = 0L
        private var mixKeyChar: Char = '\u0000'
        private var mixKeyInt: Int = 0
        /**
         * cipherTick and cipherTock are stepped by both decoders and kept in 0..127 by the % 128.
         */
        private var cipherTick: Int = 0
        private var cipherTock: Int = 0

        // Decodes a string by shifting each char through a reflected key step,
        // then rotating and optionally reversing the result.
        private fun decodeShifted(
            offset: Int,
            length: Int,
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            out: Array<Any?>
        ) {
            // input must have at least length chars, or input[index] throws. With length 0 and no
            // rotation, the loop is skipped and the result is the empty string.
            val parity = 2 % 2
            val state = ShiftCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // offset plus the char code is narrowed to Char, so it wraps at 65536. Offset
                // 58379 with code 10000 gives 68379 - 65536 = 2843.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = shiftKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    var method = ReflectionCache.methodCache.get(-398871381)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            1201 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (7756 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 23
                        ) as Class<*>
                        val marker: Byte = -1
                        val base = (marker + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptStringC(marker.toInt(), base.toInt(), (base.toInt() or 0x1b).toByte(), name)
                        // The per-char helper is a static (int, int) method returning a Char. Its
                        // result replaces the shifted char at the same position.
                        method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(-398871381, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    // The loop has no increment of its own; state is passed only to this call, so
                    // the loop ends only if the helper advances state.index.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-468498406)
                    if (method == null) {
                        val classId = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3251
                        val classKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            classId,
                            classKey,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 19
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-468498406, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotation moves the first rotation chars to the end, so "ABCDE" with rotation 2
            // becomes "CDEAB". A rotation above length makes arraycopy throw, and 0 or below
            // leaves the order unchanged.
            if (rotation > 0) {
                val tick = cipherTick + 59
                cipherTock = tick % 128
                val odd = tick % 2
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal writes result[length - 1 - i] into position i of a new array, then replaces
            // result. state.index again advances only through the reflected call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val tock = cipherTock + 61
                    cipherTick = tock % 128
                    val odd = tock % 2
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-468498406)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3251,
                                (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 20
                            ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-468498406, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Decodes a string by mixing each char with a rolling seed and table,
        // stepped through reflected key functions.
        private fun decodeMixed(
            seed: CharArray,
            input: CharArray,
            tableOffset: Int,
            seedMask: Char,
            table: CharArray,
            out: Array<Any?>
        ) {
            // seed and table are copied, so the caller's arrays stay unchanged. seed needs at
            // least one char and table at least three for the two edits below, or the indexing
            // throws.
            val parity = 2 % 2
            val state = MixCipherState()
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only seedCopy[0] is masked with seedMask, and only tableCopy[2] is shifted by
            // tableOffset, wrapping at 65536 when narrowed back to Char.
            seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableOffset).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            state.index = 0
            while (state.index < inputLength) {
                val tick = cipherTick + 3
                cipherTock = tick % 128
                val odd = tick % 2
                // first is an int the helper derives from state, used to index tableCopy, so it
                // must fall within the table's size.
                val first = try {
                    var method = ReflectionCache.methodCache.get(2078934361)
                    if (method == null) {
                        val classId = Color.green(0) + 1744
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass(
                            classId,
                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 23
                        ) as Class<*>
                        val marker: Byte = -1
                        val base = (marker + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptStringC(marker.toInt(), base.toInt(), (base.toInt() or 0x1a).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(2078934361, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // second comes from the helper named w and indexes both seedCopy and tableCopy, so
                // it must fit both arrays.
                val second = try {
                    var method = ReflectionCache.methodCache.get(-1645505163)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val classId = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 117
                        val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1472).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            classId,
                            classKey,
                            35 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ) as Class<*>).getMethod("w", Any::class.java)
                        ReflectionCache.methodCache.put(-1645505163, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // seedKey cycles through the first four seed chars. Seed char 'A' (65) at index 0
                // gives 65 * 32718 = 2126670, and input of four or more chars needs a seed of at
                // least four.
                val seedKey = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                // This three-argument call returns nothing used here. state is the only object it
                // receives, and state.nextSeed is read at the end of the step.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = seedKey
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-74699720)
                    if (method == null) {
                        val classId = 491 - KeyEvent.normalizeMetaState(0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionCache.loadClass(
                            classId,
                            (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            27 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        val marker: Byte = -1
                        val base = (marker + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptStringC(marker.toInt(), base.toInt(), (base + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(-74699720, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // mixKey uses the seed char at position second, whereas seedKey used index % 4,
                // and both scale by 32718.
                val mixKey = seedCopy[second].code * 32718
                val mixChar = tableCopy[first]
                val mixed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mixChar.code
                    args[0] = mixKey
                    var method = ReflectionCache.methodCache.get(102454288)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            332 - KeyEvent.getDeadChar(0, 0),
                            (Process.getGidForName("") + 18963).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 30
                        ) as Class<*>
                        val marker: Byte = -1
                        val base = (marker + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptStringC(marker.toInt(), base.toInt(), (base.toInt() or 0x1c).toByte(), name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(102454288, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char overwrites the table at second and nextSeed replaces the seed
                // there, so later chars see both updates.
                tableCopy[second] = mixed
                seedCopy[second] = state.nextSeed
                // Only the low 16 bits survive the final toChar, so each long key term counts only
                // through its low 16 bits. The output char is the input char XOR the updated seed
                // char XOR those terms.
                output[state.index] = ((input[state.index].code xor seedCopy[second].code).toLong() xor
                        (mixKeyLong xor -0x7efeffbad24dc928L) xor
                        (mixKeyInt.toLong() xor -0x7efeffbad24dc928L).toInt().toLong() xor
                        (mixKeyChar.code.toLong() xor -0x7efeffbad24dc928L).toInt().toChar().code.toLong()).toInt().toChar()
                // Here the index is advanced explicitly, unlike in decodeShifted's loops.
                state.index++
                val tock = cipherTock + 55
                cipherTick = tock % 128
                val oddTock = tock % 2
            }
            out[0] = String(output)
        }

        // Byte tables from which reflective member names are decoded.
        private lateinit var secondaryTable: ByteArray
        /**
         * attachBaseContext reads primaryTable on every call and secondaryTable only on a
         * mismatch. Reading either before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var primaryTable: ByteArray
        /**
         * stepCounter and branchCounter are the counters attachBaseContext steps at entry, after
         * the check value and after the report stage, each kept in 0..127 by % 128.
         */
        private var stepCounter = 0
        private var branchCounter = 0
    }
}
