package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.widgets.SortByFilterButton
import com.branedex.prism1.phoenix.core.view.widgets.StatusFilterButton
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty
import o.BackEventCompat
import shared.BackPressCallback
import shared.BackPressDispatcher
import shared.CoroutineLaunch
import o.GetAssetsTypeUseCase
import o.GetLaborRatesListUseCaseImpl
import shared.LifecycleHost
import shared.MismatchReport
import shared.ReflectionCache
import shared.Report
import shared.ScopedModel
import shared.ValueDelegate
import shared.ViewModelScopes

/**
 * Registers itself as the callback target for the assignee list and for the status and sort-by
 * filter buttons.
 */
class FilterFragment : BaseFragment(), GetAssetsTypeUseCase, AllAssigneesFragment.Listener,
        StatusFilterButton.Listener, SortByFilterButton.Listener {
    private var statusButtons: ArrayList<StatusFilterButton>? = null

    private var title: String? = null

    private val valueDelegate: ValueDelegate

    private var assetTypes: List<AssetType>? = null

    private val filterCallback: FilterCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        // Member names used below come from fixed byte positions in this array (for example 74,
        // 11, 12, 54 and 24), so changing its contents or order changes every name looked up from
        // it.
        val bytes = memberNameBytes
        val storedTime: Long = try {
            val holderClass = ReflectionCache.loadClass(491 - (ViewConfiguration.getScrollBarSize() shr 8),
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    27 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
            val base = bytes[74]
            val negated = (-bytes[11]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeByteString((base - 1).toByte().toInt(), negated.toInt(), (base - 1).toByte().toInt(), fieldName)
            holderClass.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            // Any lookup failure surfaces as a bare RuntimeException with no message or cause
            // attached.
            throw RuntimeException()
        }

        // Reuse the stored state while it is recent enough, otherwise rebuild and store it.
        val state: Array<Any?>? = run loadState@{
            // A stored time of -1 means nothing is stored yet, so the cached state is skipped and
            // a fresh one is always built.
            if (storedTime != -1L) {
                // Both step counters are kept in 0..127 by the modulo, as long as they start
                // non-negative.
                val step = stepCount + 25
                stepState = step % 128
                // The stored state counts as current for 1960 units of the time source after it
                // was stored. For example, a state stored at 10000 is reused while the current
                // time is at most 11960.
                val deadline = storedTime + 1960L
                val now: Long = try {
                    val classNameLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 22
                    val classNameData = intArrayOf(1236056011, -47042624, -1208637475, -1030156525, -1613918192,
                            1009868021, 420483670, 1706148862, -1179001868, -1497755553, 984736935, 1570732241)
                    val className = arrayOfNulls<Any>(1)
                    decodeObfuscatedString(classNameLength, classNameData, className)
                    val timeSourceClass = Class.forName(className[0] as String)
                    val methodNameLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 15
                    val methodNameData = intArrayOf(473575798, -1129190580, 784816899, -778751016, 1415326638,
                            -1157454272, 1144156955, 167592674)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeObfuscatedString(methodNameLength, methodNameData, methodName)
                    timeSourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (deadline >= now) {
                    val holderClass = ReflectionCache.loadClass(491 - Color.green(0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            27 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                    val first = bytes[12]
                    val second = (bytes[74] - 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeByteString(first.toInt(), second.toInt(), (second.toInt() or 0x2e).toByte().toInt(),
                            fieldName)
                    val cachedState = holderClass.getField(fieldName[0] as String).get(null)
                    try {
                        val keyArgs = arrayOfNulls<Any>(2)
                        keyArgs[1] = 0
                        keyArgs[0] = -343740024
                        // Reflective lookups are cached by integer id. Every call site uses
                        // 1517736333 for this method and -320092702 for the read method, so the
                        // first resolution is shared by all later ones.
                        var keyMethod = ReflectionCache.methodCache.get(1517736333)
                        if (keyMethod == null) {
                            val keyClass = ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                    + 491, (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 27) as Class<*>
                            val nameByte = (bytes[54] - 1).toByte()
                            val negated = (-bytes[24]).toByte()
                            val keyName = arrayOfNulls<Any>(1)
                            decodeByteString(nameByte.toInt(), nameByte.toInt(), negated.toInt(), keyName)
                            keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(1517736333, keyMethod)
                        }
                        val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                        val readArgs = arrayOfNulls<Any>(2)
                        readArgs[1] = key
                        readArgs[0] = cachedState
                        var readMethod = ReflectionCache.methodCache.get(-320092702)
                        if (readMethod == null) {
                            readMethod = (ReflectionCache.loadClass(2016 - TextUtils.indexOf("", '0'),
                                    (-1 - TextUtils.indexOf("", '0')).toChar(),
                                    TextUtils.getOffsetAfter("", 0) + 35) as Class<*>)
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                    Array<Any>::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(-320092702, readMethod)
                        }
                        // Returns from the run block with the cached state and skips the rebuild
                        // below.
                        return@loadState (readMethod as Method).invoke(null, *readArgs) as Array<Any?>?
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the invoked method; rethrowing the
                        // cause gives callers the original exception.
                        throw e.cause ?: e
                    }
                }
            }
            // Rebuild path: the state is derived from a seed tied to this instance. It is stored
            // first and the current time afterwards, so the next call within the window reuses it.
            val maxVolume = AudioTrack.getMaxVolume()
            val classNameLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15
            val classNameData = intArrayOf(-857804801, 406781114, -1950931056, 745358200, 1293513733, -254982093,
                    1285282761, -1689056461)
            val className = arrayOfNulls<Any>(1)
            decodeObfuscatedString(classNameLength, classNameData, className)
            val seedClass = Class.forName(className[0] as String)
            val methodNameLength = 16 - View.MeasureSpec.getSize(0)
            val methodNameData = intArrayOf(-2109786671, 1854174551, -361776781, -518719835, 184889010, 2098865402,
                    -73008548, 1356952280)
            val methodName = arrayOfNulls<Any>(1)
            decodeObfuscatedString(methodNameLength, methodNameData, methodName)
            // The seed is computed from this fragment instance.
            val seed = seedClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
            // The fresh state is built from the seed, 0 and the same constant that the cached path
            // passes as its key argument.
            val freshState: Array<Any?>? = try {
                val stateArgs = arrayOfNulls<Any>(3)
                stateArgs[2] = -343740024
                stateArgs[1] = 0
                stateArgs[0] = seed
                var stateMethod = ReflectionCache.methodCache.get(27057028)
                if (stateMethod == null) {
                    val stateClass = ReflectionCache.loadClass(Color.green(0) + 491,
                            KeyEvent.getDeadChar(0, 0).toChar(), 27 - View.resolveSize(0, 0)) as Class<*>
                    val first = bytes[72]
                    val second = bytes[93]
                    val stateName = arrayOfNulls<Any>(1)
                    decodeByteString(first.toInt(), 39, second.toInt(), stateName)
                    stateMethod = stateClass.getMethod(stateName[0] as String, Int::class.java, Int::class.java,
                            Int::class.java)
                    ReflectionCache.methodCache.put(27057028, stateMethod)
                }
                (stateMethod as Method).invoke(null, *stateArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holderClass = ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 491,
                    TextUtils.getTrimmedLength("").toChar(), View.combineMeasuredStates(0, 0) + 27) as Class<*>
            val first = bytes[12]
            val second = (bytes[74] - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeByteString(first.toInt(), second.toInt(), (second.toInt() or 0x2e).toByte().toInt(), fieldName)
            // The static field written here is the same one read on the cached path, so both paths
            // agree on where the state lives.
            holderClass.getField(fieldName[0] as String).set(null, freshState)
            val now: Long = try {
                val uptimeMillis = SystemClock.uptimeMillis()
                val timeClassNameLength = uptimeMillis.compareTo(0L) + 21
                val timeClassNameData = intArrayOf(1236056011, -47042624, -1208637475, -1030156525, -1613918192,
                        1009868021, 420483670, 1706148862, -1179001868, -1497755553, 984736935, 1570732241)
                val timeClassName = arrayOfNulls<Any>(1)
                decodeObfuscatedString(timeClassNameLength, timeClassNameData, timeClassName)
                val timeSourceClass = Class.forName(timeClassName[0] as String)
                val timeMethodNameLength = TextUtils.indexOf("", '0', 0) + 16
                val timeMethodNameData = intArrayOf(473575798, -1129190580, 784816899, -778751016, 1415326638,
                        -1157454272, 1144156955, 167592674)
                val timeMethodName = arrayOfNulls<Any>(1)
                decodeObfuscatedString(timeMethodNameLength, timeMethodNameData, timeMethodName)
                timeSourceClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolderClass = ReflectionCache.loadClass(491 - View.resolveSize(0, 0),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    27 - KeyEvent.keyCodeFromString("")) as Class<*>
            val base = bytes[74]
            val negated = (-bytes[11]).toByte()
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeByteString((base - 1).toByte().toInt(), negated.toInt(), (base - 1).toByte().toInt(),
                    timeFieldName)
            // The time stored here is what the next call compares against its deadline.
            timeHolderClass.getField(timeFieldName[0] as String).set(null, now)
            freshState
        }

        // State layout relied on below: slots 0 and 1 hold IntArrays whose first elements are
        // compared, slots 2 to 8 hold Strings, and slot 9 holds an IntArray whose first element
        // keys the next state. A null state fails here with a NullPointerException.
        val expectedValue = (state!![1] as IntArray)[0]
        val actualValue = (state[0] as IntArray)[0]
        if (actualValue == expectedValue) {
            // Each state's slot 9 gives the key for the next one, so the reads must run in this
            // order: state, then secondState, then thirdState.
            val firstKey = (state[9] as IntArray)[0]
            val secondState: Array<Any?>? = try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = firstKey
                var keyMethod = ReflectionCache.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val classId = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 491
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val keyClass = ReflectionCache.loadClass(classId,
                            packedPositionForGroup.compareTo(0L).toChar(),
                            currentThreadTimeMillis.compareTo(-1L) + 26) as Class<*>
                    val nameByte = (bytes[54] - 1).toByte()
                    val negated = (-bytes[24]).toByte()
                    val keyName = arrayOfNulls<Any>(1)
                    decodeByteString(nameByte.toInt(), nameByte.toInt(), negated.toInt(), keyName)
                    keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(1517736333, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val readArgs = arrayOfNulls<Any>(2)
                readArgs[1] = key
                readArgs[0] = state
                var readMethod = ReflectionCache.methodCache.get(-320092702)
                if (readMethod == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    readMethod = (ReflectionCache.loadClass(2018 - elapsedRealtimeNanos.compareTo(0L),
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            35 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.java)
                    ReflectionCache.methodCache.put(-320092702, readMethod)
                }
                (readMethod as Method).invoke(null, *readArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondKey = (secondState!![9] as IntArray)[0]
            val thirdState: Array<Any?>? = try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = secondKey
                var keyMethod = ReflectionCache.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val classId = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 491
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val keyClass = ReflectionCache.loadClass(classId,
                            packedPositionForGroup.compareTo(0L).toChar(),
                            26 - TextUtils.indexOf("", '0')) as Class<*>
                    val nameByte = (bytes[54] - 1).toByte()
                    val negated = (-bytes[24]).toByte()
                    val keyName = arrayOfNulls<Any>(1)
                    decodeByteString(nameByte.toInt(), nameByte.toInt(), negated.toInt(), keyName)
                    keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(1517736333, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val readArgs = arrayOfNulls<Any>(2)
                readArgs[1] = key
                readArgs[0] = secondState
                var readMethod = ReflectionCache.methodCache.get(-320092702)
                if (readMethod == null) {
                    val classId = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2017
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    readMethod = (ReflectionCache.loadClass(classId,
                            (currentThreadTimeMillis.compareTo(-1L) - 1).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.java)
                    ReflectionCache.methodCache.put(-320092702, readMethod)
                }
                (readMethod as Method).invoke(null, *readArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val thirdKey = (thirdState!![9] as IntArray)[0]
            // The third read only has to succeed; its result is not kept.
            try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = thirdKey
                var keyMethod = ReflectionCache.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val classId = 490 - android.os.Process.getGidForName("")
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val keyClass = ReflectionCache.loadClass(classId,
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            Color.argb(0, 0, 0, 0) + 27) as Class<*>
                    val nameByte = (bytes[54] - 1).toByte()
                    val negated = (-bytes[24]).toByte()
                    val keyName = arrayOfNulls<Any>(1)
                    decodeByteString(nameByte.toInt(), nameByte.toInt(), negated.toInt(), keyName)
                    keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(1517736333, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val readArgs = arrayOfNulls<Any>(2)
                readArgs[1] = key
                readArgs[0] = thirdState
                var readMethod = ReflectionCache.methodCache.get(-320092702)
                if (readMethod == null) {
                    val classId = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2017
                    val minVolume = AudioTrack.getMinVolume()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    readMethod = (ReflectionCache.loadClass(classId,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            elapsedCpuTime.compareTo(0L) + 34) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.java)
                    ReflectionCache.methodCache.put(-320092702, readMethod)
                }
                (readMethod as Method).invoke(null, *readArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The step counter advances only after all three chained reads succeed.
            val stateStep = stepState + 3
            stepCount = stateStep % 128
            // super.onCreate runs only on the matching path and only after the checks. The
            // mismatch path never reaches it.
            super.onCreate(savedInstanceState)
            // The model is fetched through dispatchCall, and its load task starts in the model's
            // own scope on its work context.
            val filterModel = dispatchCall(arrayOf<Any?>(this), 551951598, -551951586,
                    System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl
            CoroutineLaunch.launch(ViewModelScopes.scopeOf(filterModel as ScopedModel),
                    filterModel.workContext as CoroutineContext, null,
                    GetLaborRatesListUseCaseImpl.LoadTask(filterModel, null) as Function2<*, *, *>, 2)
            val hostActivity: BackEventCompat? = activity
            if (hostActivity != null) {
                val activityStep = stepState + 125
                stepCount = activityStep % 128
                // With an odd step, the dispatcher is read and then a NullPointerException ends
                // onCreate before any callback is registered.
                if (activityStep % 2 != 0) {
                    hostActivity.onBackPressedDispatcher
                    throw NullPointerException()
                }
                val onBackPressedDispatcher: BackPressDispatcher? = hostActivity.onBackPressedDispatcher
                if (onBackPressedDispatcher != null) {
                    // The callback is enabled from the start and tied to this fragment's
                    // lifecycle. On back press it restores the model's initial filter and submits
                    // it again.
                    onBackPressedDispatcher.addCallback(this as LifecycleHost, object : BackPressCallback(true) {
                        override fun onBackPressed() {
                            val model = dispatchCall(arrayOf<Any?>(this@FilterFragment), 389883488, -389883479,
                                    System.currentTimeMillis().toInt()) as GetLaborRatesListUseCaseImpl
                            model.currentFilter = model.initialFilter
                            model.submitFilter()
                        }
                    })
                }
            }
            return
        }

        // The values differ: report the mismatch and stop.
        val list = ArrayList<String>()
        // The seven Strings from slots 2 to 8 form the list passed to the write call below.
        list.add(state[2] as String)
        list.add(state[3] as String)
        list.add(state[4] as String)
        list.add(state[5] as String)
        list.add(state[6] as String)
        list.add(state[7] as String)
        list.add(state[8] as String)
        // The report carries the actual value, the expected value and 1.
        val report = MismatchReport(actualValue, expectedValue, 1)
        try {
            val reportArgs = arrayOf<Any?>(report)
            val reportBytes = reportNameBytes
            // The class name and the method name are decoded from the same two positions, 53 and
            // 41, taken in swapped order.
            val first = reportBytes[53]
            val second = reportBytes[41]
            val className = arrayOfNulls<Any>(1)
            decodeShortString(first.toShort(), second.toShort(), second.toInt(), className)
            val reportClass = Class.forName(className[0] as String)
            val methodFirst = reportBytes[41]
            val methodSecond = reportBytes[53]
            val methodName = arrayOfNulls<Any>(1)
            decodeShortString(methodFirst.toShort(), methodSecond.toShort(), methodSecond.toInt(), methodName)
            reportClass.getMethod(methodName[0] as String, Report::class.java).invoke(null, *reportArgs)
        } catch (e: Throwable) {
            // Unwraps reflection's wrapper so the reporter's own exception propagates. When there
            // is no cause, the wrapper itself is rethrown.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // The chain walk repeats from this state before reporting.
        val firstKey = (state[9] as IntArray)[0]
        val nextState: Array<Any?>?
        val code: Long
        val reporter: Any?
        try {
            val keyArgs = arrayOfNulls<Any>(2)
            keyArgs[1] = 0
            keyArgs[0] = firstKey
            var keyMethod = ReflectionCache.methodCache.get(1517736333)
            if (keyMethod == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val keyClass = ReflectionCache.loadClass(packedPositionForChild.compareTo(0L) + 492,
                        (android.os.Process.myTid() shr 22).toChar(), Color.argb(0, 0, 0, 0) + 27) as Class<*>
                val nameByte = (bytes[54] - 1).toByte()
                val negated = (-bytes[24]).toByte()
                val keyName = arrayOfNulls<Any>(1)
                decodeByteString(nameByte.toInt(), nameByte.toInt(), negated.toInt(), keyName)
                keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.java, Int::class.java)
                ReflectionCache.methodCache.put(1517736333, keyMethod)
            }
            val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
            val readArgs = arrayOfNulls<Any>(2)
            readArgs[1] = key
            readArgs[0] = state
            var readMethod = ReflectionCache.methodCache.get(-320092702)
            if (readMethod == null) {
                readMethod = (ReflectionCache.loadClass(2017 - View.resolveSize(0, 0),
                        KeyEvent.normalizeMetaState(0).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.java)
                ReflectionCache.methodCache.put(-320092702, readMethod)
            }
            nextState = (readMethod as Method).invoke(null, *readArgs) as Array<Any?>?
            code = ((actualValue xor expectedValue).toLong() and 0xffffffffL) or 0x100000000L
            var reporterMethod = ReflectionCache.methodCache.get(1066749325)
            if (reporterMethod == null) {
                reporterMethod = (ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                        shr 24) + 2217, TextUtils.indexOf("", "", 0, 0).toChar(),
                        AndroidCharacter.getMirror('0').code - 18) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                ReflectionCache.methodCache.put(1066749325, reporterMethod)
            }
            // The reporter comes from a static no-argument method and is the receiver of the write
            // call below.
            reporter = (reporterMethod as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Written with a fixed id, the code, the list of Strings and the caller tag, in that
        // argument order.
        val callerTag = BaseActivity.callerTag()
        try {
            val writeArgs = arrayOfNulls<Any>(4)
            writeArgs[3] = callerTag
            writeArgs[2] = list
            writeArgs[1] = code
            writeArgs[0] = -514326442
            var writeMethod = ReflectionCache.methodCache.get(-874641368)
            if (writeMethod == null) {
                val length = PointF.length(0.0f, 0.0f)
                writeMethod = (ReflectionCache.loadClass(2179
                        - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                        View.resolveSizeAndState(0, 0, 0).toChar(), 38 - Color.alpha(0)) as Class<*>)
                        .getMethod("write", Int::class.java, Long::class.java, List::class.java, String::class.java)
                ReflectionCache.methodCache.put(-874641368, writeMethod)
            }
            (writeMethod as Method).invoke(reporter, *writeArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // One more step along the chain from nextState. Its result is not kept.
        val nextKey = (nextState!![9] as IntArray)[0]
        try {
            val keyArgs = arrayOfNulls<Any>(2)
            keyArgs[1] = 0
            keyArgs[0] = nextKey
            var keyMethod = ReflectionCache.methodCache.get(1517736333)
            if (keyMethod == null) {
                val classId = 490 - TextUtils.indexOf("", '0')
                val complexToFloat = TypedValue.complexToFloat(0)
                val keyClass = ReflectionCache.loadClass(classId,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                        27 - (android.os.Process.myTid() shr 22)) as Class<*>
                val nameByte = (bytes[54] - 1).toByte()
                val negated = (-bytes[24]).toByte()
                val keyName = arrayOfNulls<Any>(1)
                decodeByteString(nameByte.toInt(), nameByte.toInt(), negated.toInt(), keyName)
                keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.java, Int::class.java)
                ReflectionCache.methodCache.put(1517736333, keyMethod)
            }
            val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
            val readArgs = arrayOfNulls<Any>(2)
            readArgs[1] = key
            readArgs[0] = nextState
            var readMethod = ReflectionCache.methodCache.get(-320092702)
            if (readMethod == null) {
                readMethod = (ReflectionCache.loadClass(2016 - TextUtils.lastIndexOf("", '0', 0, 0),
                        Gravity.getAbsoluteGravity(0, 0).toChar(), Drawable.resolveOpacity(0, 0) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.java)
                ReflectionCache.methodCache.put(-320092702, readMethod)
            }
            (readMethod as Method).invoke(null, *readArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The mismatch path always ends here with a NullPointerException, so onCreate never
        // completes normally after a mismatch.
        throw NullPointerException()
    }

    companion object {
        private var staticFlag = false
        private val reportNameBytes: ByteArray
        private val memberNameBytes: ByteArray
        /**
         * Shared by all instances: stepCount and stepState are updated from each other in every
         * onCreate, not per fragment.
         */
        private var stepCount = 0
        private var stepState = 0
        private var delegatedProperties: Array<KProperty<Any?>>? = null
    }
}
