package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.TextView
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import java.lang.reflect.Method
import o.ClearLogContentUseCase
import o.MaterialTemplateUseCaseModuleKt
import o.PatchPmStepUseCaseImpl
import o.getActivityResultRegistry
import o.getTotalLaborCostCurrency
import o.isDownloading
import o.isFinite
import o.js_keyFor
import o.setBoxBackgroundColorResource
import o.setHref
import o.setPmTaskSteps
import o.transforms

/**
 * Home screen activity that also serves as the listener and callback target for RegionsFragment.
 * Most behaviour goes through the static write dispatcher in the companion.
 */
open class HomeActivity : BaseOfflineTaskActivity(), MaterialTemplateUseCaseModuleKt, RegionsFragment.Listener, RegionsFragment.Callbacks {

    private var isLoaded: Boolean = false
    private var isRefreshing: Boolean = false
    private var isDialogShown: Boolean = false
    private val patchPmStepUseCase: PatchPmStepUseCaseImpl
    private val resultLauncher: getActivityResultRegistry<String>
    private val viewModelLazy: transforms
    private val callback: Callback
    private val lazyDependency: transforms
    private var textView: TextView? = null
    private var uiHandler: Handler? = null
    private var isSyncStarted: Boolean = false
    private var isPaused: Boolean = false
    private var pendingMessage: String? = null
    private var alertDialog: AlertMessageDialog? = null
    private var alertDialogListener: AlertMessageDialog.Listener? = null

    companion object {
        private var keyLong: Long = 0L
        private var keyChars: CharArray? = null
        private var stateIndexA: Int = 0
        private var stateElevenB: Int = 0
        private var stateCounter: Int = 0
        private var stateCounterNext: Int = 0

        // Routes a call to one of the activity's helpers; the seeds select the target.
        @JvmStatic
        fun write(args: Array<Any?>, seedA: Int, seedB: Int, seedC: Int): Any? {
            val notA = seedA.inv()
            val notC = seedC.inv()
            val notB = seedB.inv()
            val orAC = seedA or notC
            // The three seeds fold into a single selector. Only an exact result from 1 to 21 picks
            // a branch; any other value goes to handleDefaultCase. Callers depend on this mapping,
            // so changing the expression or the seeds sends calls to a different branch.
            return when (seedA * 905 + seedB * -903 + ((notA or seedC).inv() or (notC or seedB).inv()) * -1808 + ((orAC or seedB).inv() or (notA or notB or seedC).inv()) * 904 + (orAC.inv() or ((seedB or notA).inv() or (seedC or notB).inv())) * 904) {
                1 -> read(args)
                2 -> handleCase2(args)
                3 -> handleCase3(args)
                4 -> write(args)
                5 -> handleCase5(args)
                6 -> handleCase6(args)
                7 -> handleCase7(args)
                8 -> handleCase8(args)
                9 -> handleCase9(args)
                10 -> handleCase10(args)
                11 -> {
                    val activity = args[0] as HomeActivity
                    val zero = 2 % 2
                    // The bookkeeping counters are always reduced modulo 128, so they stay in
                    // 0..127. For example, stateCounter = 100 gives step 153 and stateCounterNext
                    // = 25.
                    val step = stateCounter + 53
                    stateCounterNext = step % 128
                    val parity = step % 2
                    invokeForActivity(activity)
                    val nextStep = stateCounter + 95
                    stateCounterNext = nextStep % 128
                    val nextParity = nextStep % 2
                    null
                }
                12 -> {
                    val activity = args[0] as HomeActivity
                    val zero = 2 % 2
                    // Registers collectUpdates against the activity lifecycle before any of the
                    // update streams below are subscribed.
                    isFinite.RemoteActionCompatParcelizer(
                        getTotalLaborCostCurrency.RemoteActionCompatParcelizer(activity.lifecycle) as js_keyFor,
                        null, null, { activity.collectUpdates() }, 3
                    )
                    // The third seed depends on the running application's package name length,
                    // taken from ActivityThread.currentApplication through reflection. Whatever
                    // branch it selects must return a ClearLogContentUseCase, or this cast throws
                    // ClassCastException.
                    var viewModel = write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase
                    (ClearLogContentUseCase.RemoteActionCompatParcelizer(arrayOf<Any?>(viewModel), -530505957, 530505967, System.identityHashCode(viewModel)) as isDownloading<*>)
                        .read(activity, setHref<Any?> { activity.onUpdate12(it) })
                    // Each stream is read with the activity as first argument, and each callback
                    // routes to its own onUpdateN handler. Swapping two handlers mixes up which
                    // update reaches which handler.
                    activity.baseViewModel().addObserverForBackInvokerlambda7()
                        .read(activity, setHref<Any?> { activity.onUpdate20(it) })
                    activity.taskViewModel().write
                        .read(activity, setHref<Any?> { activity.onUpdate16(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .RatingCompat()
                        .read(activity, setHref<Any?> { activity.onUpdate17(it) })
                    activity.baseViewModel().MediaBrowserCompatCustomActionResultReceiver
                        .read(activity, setHref<Any?> { activity.onUpdate18(it) })
                    // viewModel is fetched again before each RemoteActionCompatParcelizer call
                    // because System.identityHashCode(viewModel) is passed as the fourth seed.
                    // That hash must come from the same instance placed in the args array.
                    viewModel = write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase
                    (ClearLogContentUseCase.RemoteActionCompatParcelizer(arrayOf<Any?>(viewModel), -633169817, 633169824, System.identityHashCode(viewModel)) as isDownloading<*>)
                        .read(activity, setHref<Any?> { activity.onUpdate19(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0()
                        .read(activity, setHref<Any?> { activity.onUpdate24(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
                        .read(activity, setHref<Any?> { activity.onUpdate23(it) })
                    viewModel = write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase
                    (ClearLogContentUseCase.RemoteActionCompatParcelizer(arrayOf<Any?>(viewModel), -172289523, 172289535, System.identityHashCode(viewModel)) as isDownloading<*>)
                        .read(activity, setHref<Any?> { activity.onUpdate3(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .MediaSessionCompatQueueItem()
                        .read(activity, setHref<Any?> { activity.onUpdate1(it) })
                    viewModel = write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase
                    (ClearLogContentUseCase.RemoteActionCompatParcelizer(arrayOf<Any?>(viewModel), -1228583245, 1228583256, System.identityHashCode(viewModel)) as isDownloading<*>)
                        .read(activity, setHref<Any?> { activity.onUpdate2(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .MediaSessionCompatResultReceiverWrapper()
                        .read(activity, setHref<Any?> { activity.onUpdate8(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI()
                        .read(activity, setHref<Any?> { activity.onUpdate10(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs()
                        .read(activity, setHref<Any?> { activity.onUpdate6(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .MediaBrowserCompatCustomActionResultReceiver()
                        .read(activity, setHref<Any?> { activity.onUpdate7(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .MediaDescriptionCompat()
                        .read(activity, setHref<Any?> { activity.onUpdate9(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .MediaBrowserCompatMediaItem()
                        .read(activity, setHref<Any?> { activity.onUpdate14(it) })
                    viewModel = write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase
                    (ClearLogContentUseCase.RemoteActionCompatParcelizer(arrayOf<Any?>(viewModel), -1484917305, 1484917311, System.identityHashCode(viewModel)) as isDownloading<*>)
                        .read(activity, setHref<Any?> { activity.onUpdate11(it) })
                    viewModel = write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase
                    (ClearLogContentUseCase.RemoteActionCompatParcelizer(arrayOf<Any?>(viewModel), -1258264885, 1258264887, System.identityHashCode(viewModel)) as isDownloading<*>)
                        .read(activity, setHref<Any?> { activity.onUpdate15(it) })
                    viewModel = write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase
                    (ClearLogContentUseCase.RemoteActionCompatParcelizer(arrayOf<Any?>(viewModel), -1836421760, 1836421764, System.identityHashCode(viewModel)) as isDownloading<*>)
                        .read(activity, setHref<Any?> { activity.onUpdate13(it) })
                    val step = stateCounter + 51
                    stateCounterNext = step % 128
                    val parity = step % 2
                    null
                }
                13 -> handleCase13(args)
                14 -> handleCase14(args)
                15 -> handleCase15(args)
                16 -> {
                    val activity = args[0] as HomeActivity
                    val zero = 2 % 2
                    val step = stateCounter + 21
                    stateCounterNext = step % 128
                    val parity = step % 2
                    // The lazy holder's value is cast to ClearLogContentUseCase. If it holds any
                    // other type, this branch throws ClassCastException.
                    val viewModel = activity.viewModelLazy.RemoteActionCompatParcelizer() as ClearLogContentUseCase
                    // This branch alternates the counters. For example, stateCounter = 100 gives
                    // stateCounterNext = 121, then stateCounter = (121 + 33) % 128 = 26.
                    val nextStep = stateCounterNext + 33
                    stateCounter = nextStep % 128
                    val nextParity = nextStep % 2
                    viewModel
                }
                17 -> handleCase17(args)
                18 -> {
                    val activity = args[0] as HomeActivity
                    // args[1] must be a non-null String. A null or another type fails the cast
                    // before any text is set.
                    val message = args[1] as String
                    val zero = 2 % 2
                    val step = stateCounterNext + 7
                    stateCounter = step % 128
                    val parity = step % 2
                    activity.viewBinding().MediaDescriptionCompat.setText(message)
                    val nextStep = stateCounter + 111
                    stateCounterNext = nextStep % 128
                    val nextParity = nextStep % 2
                    null
                }
                19 -> handleCase19(args)
                20 -> handleCase20(args)
                21 -> handleCase21(args)
                else -> handleDefaultCase(args)
            }
        }

        // Decodes an encoded char array into a string and stores it in args[0].
        @JvmStatic
        private fun decodeChars(i: Int, cs: CharArray, args: Array<Any?>) {
            val zero = 2 % 2
            val state = setBoxBackgroundColorResource()
            // The first four chars act as a header. Every later char at index i is XORed with
            // chars[i % 4], so the header cycles every four positions. The header is left out of
            // the final string.
            val chars = setBoxBackgroundColorResource.MediaBrowserCompatCustomActionResultReceiver(0xea0fe37a34b88a35u.toLong() xor keyLong, cs, i)
            state.RemoteActionCompatParcelizer = 4
            while (state.RemoteActionCompatParcelizer < chars.size) {
                val step = stateElevenB + 119
                stateIndexA = step % 128
                val parity = step % 2
                // state.read is the position inside the payload, that is index minus 4. It is
                // passed to the per-char method as its second argument.
                state.read = state.RemoteActionCompatParcelizer - 4
                // Nothing in this loop increments state.RemoteActionCompatParcelizer directly.
                // Only the reflective call that takes state can advance it, so index is captured
                // first to keep the write aimed at the slot being decoded.
                val index = state.RemoteActionCompatParcelizer
                val mixed = (chars[state.RemoteActionCompatParcelizer].code xor chars[state.RemoteActionCompatParcelizer % 4].code).toLong()
                val offset = state.read.toLong()
                val key = keyLong
                val charValue: Char
                try {
                    val callArgs = arrayOfNulls<Any>(3)
                    callArgs[2] = key
                    callArgs[1] = offset
                    callArgs[0] = mixed
                    // Resolved methods are cached under a fixed int key, so the reflective lookup
                    // runs only on the first miss. Later iterations reuse the cached Method.
                    var method: Any? = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1243873976)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (setPmTaskSteps.IconCompatParcelizer(
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 98,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            (android.os.Process.myPid() shr 22) + 19
                        ) as Class<*>)
                            .getMethod("l", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        // Caching here means every later char skips the class and method lookup.
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1243873976, method)
                    }
                    // The method is static (null receiver) and must return a Char. Any other
                    // return type fails this cast.
                    charValue = (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, and the wrapper is
                    // rethrown only when there is no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = charValue
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method: Any? = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-794985922)
                    if (method == null) {
                        val type = setPmTaskSteps.IconCompatParcelizer(
                            1744 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (android.os.Process.myPid() shr 22).toChar(),
                            KeyEvent.normalizeMetaState(0) + 22
                        ) as Class<*>
                        val zeroByte = 0.toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        // decodeBytes stores the method name in nameHolder[0], which getMethod
                        // reads on the next line.
                        decodeBytes(zeroByte, (zeroByte.toInt() or 0xa).toByte(), zeroByte, nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-794985922, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val nextStep = stateElevenB + 99
                stateIndexA = nextStep % 128
                val nextParity = nextStep % 2
            }
            // Skips the four header chars. A chars array of exactly four entries yields an empty
            // string. Fewer than four makes the length negative and the String constructor throws.
            args[0] = String(chars, 4, chars.size - 4)
        }

        @JvmStatic
        fun callOnMultiWindowModeChanged(activity: HomeActivity) {
            val zero = 2 % 2
            // Same modulo-128 counter update as the dispatcher branches, applied around the
            // onMultiWindowModeChanged call.
            val step = stateCounter + 77
            stateCounterNext = step % 128
            val parity = step % 2
            activity.onMultiWindowModeChanged()
            val nextStep = stateCounter + 59
            stateCounterNext = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 48 / 0
            }
        }
    }
}
