package com.branedex.prism1.phoenix.core.view.activities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import java.lang.reflect.Method
import common.HomeView
import common.HomeViewModel
import o.PatchPmStepUseCaseImpl
import common.Permissions
import common.ReflectionCache
import common.ResourceUtils
import common.ResultLauncher
import common.Transforms
import common.ValueHolder
import common.ViewUtils

open class HomeActivity : BaseOfflineTaskActivity(), HomeView, RegionsFragment.Callbacks,
    RegionsFragment.Listener {

    /**
     * Both counters are static, so every HomeActivity instance and every call update the same
     * pair. Each update takes % 128, which keeps them in 0..127.
     */
    companion object {
        // Counters that steer the scrambled control flow of this class
        private var branchState = 0
        private var branchSeed = 0
    }

    private var alertMessageDialog: AlertMessageDialog? = null
    private var stateFlag = false
    private var showIndicator = false
    private val foregroundColorSpan: PatchPmStepUseCaseImpl
    private val patchStepUseCase: Transforms
    private val activityResultRegistry: Transforms
    /**
     * This launcher sends the POST_NOTIFICATIONS request.
     */
    private val permissionLauncher: ResultLauncher<String>

    fun setTitle(value: Int?) {
        val counterText: TextView = binding().counterText
        val text: String?
        if (value != null) {
            // Whether this branch throws depends on the parity of the shared counters, so the
            // constants added here decide which calls complete.
            val step = branchSeed + 87
            branchState = step % 128
            if (step % 2 != 0) {
                value.toString()
                throw NullPointerException()
            }
            text = value.toString()
        } else {
            val step = branchSeed + 125
            branchState = step % 128
            text = null
        }
        animateText(counterText, text)
        val counterProgress: DilatingDotsProgressBar = binding().counterProgress
        val hidden: Boolean
        if (value == null) {
            val step = branchState + 67
            branchSeed = step % 128
            hidden = true
        } else {
            hidden = false
        }
        // hidden is true only when value is null.
        ViewUtils.read(counterProgress, hidden)
        val step = branchSeed + 7
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun createFadeAnimation(): Animation {
        // Both ends of the fade come from float resources, so the alpha range is set there and not
        // in code.
        val fromAlpha = ResourceUtils.getFloat(resources, 2131165268)
        val toAlpha = ResourceUtils.getFloat(resources, 2131165267)
        val animation: Animation = AlphaAnimation(fromAlpha, toAlpha)
        // The fade lasts 650 ms, and fillAfter keeps the final alpha once the animation ends
        // instead of returning to the view's own alpha.
        animation.duration = 650L
        animation.fillAfter = true
        val step = branchState + 39
        branchSeed = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return animation
    }

    private fun animateText(textView: TextView, text: String?) {
        if (text != null) {
            textView.visibility = View.VISIBLE
            val animation = createFadeAnimation()
            // The view's text is not assigned here. The new text is handed to
            // TextAnimationListener together with the view.
            animation.setAnimationListener(TextAnimationListener(textView, text))
            // Strips characters up to ' ' from both ends of the text currently shown
            val current: CharSequence = textView.text.toString()
            var currentEnd = current.length - 1
            var currentStart = 0
            var currentStartFound = false
            while (currentStart <= currentEnd) {
                val index: Int
                if (!currentStartFound) {
                    index = currentStart
                } else {
                    val step = branchState + 89
                    branchSeed = step % 128
                    index = currentEnd
                }
                val match = current[index] <= ' '
                if (!currentStartFound) {
                    if (!match) {
                        currentStartFound = true
                        continue
                    }
                    currentStart++
                    continue
                }
                if (!match) {
                    break
                }
                currentEnd--
            }
            // When every character is at most ' ', currentStart ends at length and currentEnd at
            // length - 1, so the subsequence is empty rather than out of range. Empty text skips
            // the loop and gives the same empty result.
            val currentTrimmed = current.subSequence(currentStart, currentEnd + 1).toString()
            // Same stripping for the new text
            val incoming: CharSequence = text
            var incomingEnd = incoming.length - 1
            var incomingStart = 0
            var incomingStartFound = false
            while (incomingStart <= incomingEnd) {
                val step = branchSeed + 81
                var next = step % 128
                branchState = next
                val index: Int
                if (incomingStartFound) {
                    index = incomingEnd
                } else {
                    next += 53
                    branchSeed = next % 128
                    index = incomingStart
                }
                val match: Boolean
                if (incoming[index] <= ' ') {
                    val matchStep = branchState + 61
                    branchSeed = matchStep % 128
                    match = true
                } else {
                    match = false
                }
                if (!incomingStartFound) {
                    if (!match) {
                        incomingStartFound = true
                        continue
                    }
                    incomingStart++
                    continue
                }
                if (!match) {
                    break
                }
                incomingEnd--
            }
            // Trimmed texts are compared so that setting the same value again, or one differing
            // only in leading or trailing whitespace or control characters, starts no animation.
            // For example, " 12 " against "12" compares equal and returns without animating.
            if (currentTrimmed != incoming.subSequence(incomingStart, incomingEnd + 1).toString()) {
                val step = branchSeed + 103
                branchState = step % 128
                textView.startAnimation(animation)
                val next = branchSeed + 17
                branchState = next % 128
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return
            }
            return
        }
        // Null text hides the view with INVISIBLE rather than GONE, so it keeps its layout space,
        // and clears what it showed.
        textView.visibility = View.INVISIBLE
        textView.text = ""
    }

    fun setSummary(value: Int?) {
        val step = branchState + 41
        branchSeed = step % 128
        val counterText: TextView = binding().counterText
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        var text: String? = null
        if (value != null) {
            val next = branchState + 85
            branchSeed = next % 128
            if (next % 2 == 0) {
                value.toString()
                throw NullPointerException()
            }
            text = value.toString()
        }
        animateText(counterText, text)
        val counterProgress: DilatingDotsProgressBar = binding().counterProgress
        // hidden stays false for a non-null value. For null it becomes true only when next is
        // even; for example, branchSeed 27 gives 64.
        var hidden = false
        if (value == null) {
            val next = branchSeed + 37
            branchState = next % 128
            if (next % 2 == 0) {
                hidden = true
            }
        }
        ViewUtils.read(counterProgress, hidden)
    }

    private fun updateIndicatorVisibility() {
        val step = branchState + 45
        branchSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // When hidden, the indicator uses GONE rather than INVISIBLE, so it takes no space.
        if (showIndicator) {
            binding().indicatorView.visibility = View.VISIBLE
            val next = branchSeed + 83
            branchState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        binding().indicatorView.visibility = View.GONE
    }

    private fun updatePrimaryPanelVisibility() {
        val step = branchSeed + 89
        branchState = step % 128
        if (step % 2 != 0) {
            val args = arrayOfNulls<Any>(1)
            // The fourth argument subtracts a constant from the running package name's length, so
            // the value passed depends on the application id.
            val viewModel = write(
                arrayOf<Any?>(this), 1123112488, -1123112472,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1212321250
            ) as HomeViewModel
            args[0] = viewModel
            (HomeViewModel.dispatch(args, 25421248, -25421248, System.identityHashCode(viewModel)) as ValueHolder)
                .write() == false
            throw NullPointerException()
        }
        val args = arrayOfNulls<Any>(1)
        val viewModel = write(
            arrayOf<Any?>(this), 1123112488, -1123112472,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 1212321250
        ) as HomeViewModel
        args[0] = viewModel
        // Only a false result takes the non-visible path. Any other result makes the panel
        // VISIBLE.
        if ((HomeViewModel.dispatch(args, 25421248, -25421248, System.identityHashCode(viewModel)) as ValueHolder)
                .write() == false
        ) {
            val next = branchState + 1
            branchSeed = next % 128
            val primaryPanel: View
            val visibility: Int
            if (next % 2 == 0) {
                primaryPanel = binding().primaryPanel
                visibility = 12
            } else {
                primaryPanel = binding().primaryPanel
                visibility = 8
            }
            primaryPanel.visibility = visibility
            return
        }
        binding().primaryPanel.visibility = View.VISIBLE
    }

    private fun updateSecondaryPanelVisibility() {
        val step = branchState + 97
        branchSeed = step % 128
        val viewModel = write(
            arrayOf<Any?>(this), 1123112488, -1123112472,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 1212321250
        ) as HomeViewModel
        // A false state removes the panel with GONE, freeing its space. Any other state shows it.
        if (viewModel.secondaryPanelState().write() == false) {
            binding().secondaryPanel.visibility = View.GONE
            return
        }
        binding().secondaryPanel.visibility = View.VISIBLE
        val next = branchState + 7
        branchSeed = next % 128
    }

    private fun setPrimaryLabel(text: String) {
        val step = branchState + 37
        branchSeed = step % 128
        binding().primaryLabel.text = text
        val next = branchSeed + 71
        branchState = next % 128
    }

    private fun setSecondaryLabel(text: String) {
        val step = branchSeed + 69
        branchState = step % 128
        binding().secondaryLabel.text = text
        val next = branchSeed + 65
        branchState = next % 128
    }

    private fun setDetailLabel(text: String) {
        val step = branchState + 91
        branchSeed = step % 128
        binding().detailLabel.text = text
        val next = branchSeed + 33
        branchState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun setCaptionLabel(text: String) {
        val step = branchState + 29
        branchSeed = step % 128
        binding().captionLabel.text = text
        val next = branchState + 123
        branchSeed = next % 128
    }

    override fun onStart() {
        val step = branchState + 77
        branchSeed = step % 128
        super.onStart()
        // This runs after super.onStart on every start, so returning to the screen checks the
        // permission again.
        requestNotificationPermission()
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun requestNotificationPermission() {
        val step = branchSeed + 47
        branchState = step % 128
        // The permission is requested only when the API level check passes, it is not yet granted
        // and no rationale is due. The API level compared against depends on the parity of step.
        if ((if (step % 2 != 0) Build.VERSION.SDK_INT >= 58 else Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) &&
            Permissions.write(this, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED &&
            !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            permissionLauncher.write(Manifest.permission.POST_NOTIFICATIONS, null)
            val next = branchState + 39
            branchSeed = next % 128
        }
    }

    override fun onPause() {
        val step = branchSeed + 87
        branchState = step % 128
        var context: Context? = baseContext
        // Without a base context, one is obtained from a static method whose class and method
        // names are built at runtime by decodeString and decodeChars.
        if (context == null) {
            val sdkOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 91
            val key = -1562441243 - TextUtils.lastIndexOf("", '0', 0)
            val codeByte = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                .substring(0, 12).codePointAt(3) - 73).toByte()
            val codeShort = View.combineMeasuredStates(0, 0).toShort()
            val sdkKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 80295522
            val classNameOut = arrayOfNulls<Any>(1)
            decodeString(sdkOffset, key, codeByte, codeShort, sdkKey, classNameOut)
            val contextClass = Class.forName(classNameOut[0] as String)
            val charKey = ViewConfiguration.getKeyRepeatDelay() shr 16
            val encoded = charArrayOf(
                '\uc609', '\uc66a', '\ua394', '\u3f7b', '\uaf86', '\u96c0', '\u2f53', '\ufaef', '\ub404',
                '\uacf8', '\u3d28', '\u6724', '\u22a9', '\u228e', '\u88a8', '\u95a4', '\u9152', '\u5027',
                '\u06d8', '\u023c', '\u0fc6', '\uc5c0'
            )
            val methodNameOut = arrayOfNulls<Any>(1)
            decodeChars(charKey, encoded, methodNameOut)
            context = contextClass.getMethod(methodNameOut[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            // Only the application context is passed on, not the activity's own context.
            context = context.applicationContext
            val next = branchSeed + 21
            branchState = next % 128
        }
        if (context != null) {
            try {
                // Looked-up Methods are cached under fixed integer keys, so loadClass and
                // getMethod run only on the first pause that gets this far.
                var instanceGetter = ReflectionCache.methodCache.get(1066749325)
                if (instanceGetter == null) {
                    instanceGetter = (ReflectionCache.loadClass(
                        TextUtils.indexOf("", '0') + 2218,
                        View.combineMeasuredStates(0, 0).toChar(), Drawable.resolveOpacity(0, 0) + 30
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, instanceGetter)
                }
                val instance = (instanceGetter as Method).invoke(null)
                val args = arrayOf<Any?>(context)
                var contextHandler = ReflectionCache.methodCache.get(490936031)
                if (contextHandler == null) {
                    val classKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2179
                    val length = PointF.length(0.0f, 0.0f)
                    contextHandler = (ReflectionCache.loadClass(
                        classKey,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                        38 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    ) as Class<*>).getMethod("IconCompatParcelizer", Context::class.java)
                    ReflectionCache.methodCache.put(490936031, contextHandler)
                }
                (contextHandler as Method).invoke(instance, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps anything the invoked method throws in
                // InvocationTargetException, and rethrowing the cause surfaces that exception. Any
                // exception here leaves super.onPause unreached.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val next = branchState + 51
            branchSeed = next % 128
        }
        // super.onPause runs last, after the context has been handed to the reflected call.
        super.onPause()
    }
}
