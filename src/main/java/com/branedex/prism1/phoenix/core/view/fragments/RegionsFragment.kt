/*
 * Shows the list of regions in a dialog, lets the user pick one, and applies the pick either at
 * once or after a confirmation alert. Before it sets the dialog style, onCreate runs a state check
 * through methods resolved by reflection. It loads or rebuilds a state array, compares two of its
 * entries, and on a mismatch reports the details and throws. The view collects regions from the
 * injected RegionsUseCase into a RegionsAdapter. The use case holds the picked region until
 * clearSelection saves it and passes it to RegionSwitcher. Every method also steps the shared
 * counters in CipherTables, and several methods throw when a counter sum is odd or even.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.branedex.kmm.core.interfaces.service.EnvironmentManager
import com.branedex.kmm.core.service.KmmServiceLocator
import binding.FragmentRegionsListBottomSheetDialogBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.RegionObject
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog

import java.lang.reflect.Method

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import o.Priority
import common.AlertDialogListener
import o.ReportedByUserParams
import common.BindingInflater
import shared.CipherState
import common.AutoClearedValue
import shared.MismatchEvent
import o.ReflectionCache
import shared.RegionPreferences
import shared.RegionSwitcher
import shared.RegionsAdapter
import shared.RegionsUseCase
import shared.TamperEvent

/**
 * Takes its EnvironmentManager only through the private constructor, so each instance made by the
 * framework gets it from defaultEnvironmentManager; the fragment is also the adapter's selection
 * listener and the alert's button listener.
 */
class RegionsFragment private constructor(
    private val environmentManager: EnvironmentManager,
) : BaseExpandedDialogFragment(), RegionsAdapter.OnRegionSelectedListener, AlertDialogListener {

    /**
     * Fragments are re-created through a public no-argument constructor, and this one fetches the
     * EnvironmentManager from KmmServiceLocator, stepping the counters on the way.
     */
    constructor() : this(defaultEnvironmentManager())

    // Lookup tables, key and rolling counters used by the string decoders and the state checks.
    private object CipherTables {
        // Mutable key that decryptChars XORs, together with a fixed constant, into every decoded
        // value, so changing it changes every name decryptChars produces.
        var xorKey: Long = 8918530923995613314L
        val stringTableA: ByteArray = byteArrayOf()
        val stringSeedA: Int = 83
        val sliceTableA: ByteArray = byteArrayOf()
        val sliceSeedA: Int = 105
        val sliceTableB: ByteArray = byteArrayOf()
        val sliceSeedB: Int = 115
        // Counter pair shared by every instance and every method of this class. Each update adds
        // an odd constant and keeps the result in 0..127 with % 128.
        var stateIndexA: Int = 0
        var stateIndexB: Int = 1
        // Second counter pair, read and written only by decryptChars.
        var counterA: Int = 0
        var counterB: Int = 1

        // Property initializers run in declaration order before this block, so stateIndexB is 1
        // only briefly and holds 101 once the object is ready.
        init {
            stateIndexB = (stateIndexA + 101) % 128
        }
    }

    /**
     * When true, a region that differs from the stored one is applied at once and the dialog
     * closes; when false, a ChangeYourRegion alert asks first.
     */
    @JvmField
    var useSheetMode: Boolean = false

    /**
     * Called after a region has been applied, just before dismiss, in both the sheet path and the
     * alert confirmation path.
     */
    @JvmField
    var dismissListener: OnDismissListener? = null

    /**
     * Set in attach from the host context; clearSelection tells it when a region has been applied.
     */
    private var sheetListener: RegionsSheetListener? = null

    /**
     * Null until onViewCreated creates it, which is why the selection and collection code reach it
     * through null checks.
     */
    private var adapter: RegionsAdapter? = null

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view is inflated.
     */
    private var binding: FragmentRegionsListBottomSheetDialogBinding by AutoClearedValue(this, null)

    /**
     * Koin resolves this on first access. The same instance carries selectedRegion from
     * onRegionSelected through the alert callback to clearSelection, and it supplies the regions
     * flow.
     */
    private val lazyUseCase: RegionsUseCase by inject()

    interface OnDismissListener {
        fun onDismiss()
    }

    interface RegionsSheetListener {
        fun onRegionsSheetClosed()
    }

    /**
     * Counter trace from the start values: 101 + 51 = 152, so stateIndexA = 24 and the even sum
     * passes; then 24 + 71 = 95 becomes stateIndexB.
     */
    override fun onCreate(bundle: Bundle?) {
        var step = CipherTables.stateIndexB + 51
        CipherTables.stateIndexA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        step = CipherTables.stateIndexA + 71
        CipherTables.stateIndexB = step % 128
        val table = CipherTables.stringTableA

        // Integrity check: reuse the cached state while its time stamp is recent, otherwise rebuild it.
        val cachedFresh: Boolean = try {
            // The class and field that hold the last time stamp are resolved by ReflectionCache
            // and decodeStateName from computed arguments. The same arguments are used again at
            // 206, where the stamp is written.
            val stampClass = ReflectionCache.resolveClass(TextUtils.indexOf("", "") + 491,
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                27 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>
            val first = table[6]
            val stamp = stampClass.getField(decodeStateName((first - 1).toByte(), (-table[54]).toByte(),
                (first - 1).toByte())).getLong(null)
            // A stored stamp of -1 counts as having no cached state, so the state is rebuilt.
            if (stamp == -1L) {
                false
            } else {
                val clockClass = Class.forName(decryptChars(ExpandableListView.getPackedPositionChild(0L) + 36434,
                    charArrayOf()))
                val now = clockClass.getDeclaredMethod(decryptChars(View.MeasureSpec.getMode(0) + 42443,
                    charArrayOf())).invoke(null) as Long
                // The cache counts as fresh while it is at most 1996 clock units old: with stamp
                // 10000, a time of 11500 gives 11996 >= 11500, which is fresh, and a time of 12500
                // is stale.
                stamp + 1996L >= now
            }
        } catch (e: Exception) {
            // Any reflective failure in the freshness check becomes a bare RuntimeException, and
            // the original cause is dropped.
            throw RuntimeException()
        }

        val state: Array<Any?>
        // Fresh path: the cached array is read from the holder field and moved forward one round,
        // using a selector made from the fixed seed -231611372.
        if (cachedFresh) {
            val next = CipherTables.stateIndexA + 29
            CipherTables.stateIndexB = next % 128
            val holderClass = ReflectionCache.resolveClass(491 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                KeyEvent.normalizeMetaState(0) + 27) as Class<*>
            val cached = holderClass.getField(decodeStateName((-table[12]).toByte(), 39.toByte(),
                (table[65] - 1).toByte())).get(null)
            state = try {
                // methodCache is keyed by fixed ints. Whichever branch first resolves a method
                // stores it, and every later call with the same key reuses that Method instead of
                // resolving it again.
                var selectorMethod = ReflectionCache.methodCache.get(1517736333)
                if (selectorMethod == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val selectorClass = ReflectionCache.resolveClass(
                        491 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (1 - signOf(zoomControlsTimeout)).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 27) as Class<*>
                    selectorMethod = selectorClass.getMethod(decodeStateName(23.toByte(), (23 and 0x78).toByte(),
                        table[24]), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, selectorMethod)
                }
                // Each round works the same way: the selector method turns a seed into an int, and
                // the advance method takes the current array plus that int and returns the next
                // array.
                val selector = (selectorMethod as Method).invoke(null, -231611372, 0) as Int
                var advanceMethod = ReflectionCache.methodCache.get(-320092702)
                if (advanceMethod == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    advanceMethod = (ReflectionCache.resolveClass(KeyEvent.keyCodeFromString("") + 2017,
                        (1 - signOf(elapsedCpuTime)).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 36) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cached, selector) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception, and other failures pass
                // through unchanged.
                throw e.cause ?: e
            }
        } else {
            // Rebuild path: a one-argument static method, resolved by a name from decryptChars,
            // turns this fragment into an int that seeds the new state.
            val sourceClass = Class.forName(decryptChars((ViewConfiguration.getTapTimeout() shr 16) + 46957,
                charArrayOf()))
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val hash = sourceClass.getMethod(decryptChars(signOf(scrollFriction) + 28162, charArrayOf()),
                Any::class.java).invoke(null, this) as Int
            // The build method takes the hash, 0 and the same fixed seed used by the fresh path,
            // and returns the new state array.
            state = try {
                var buildMethod = ReflectionCache.methodCache.get(27057028)
                if (buildMethod == null) {
                    val buildClass = ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0') + 492,
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        27 - TextUtils.getOffsetAfter("", 0)) as Class<*>
                    buildMethod = buildClass.getMethod(decodeStateName((-table[72]).toByte(), (table[6] - 1).toByte(),
                        table[62]), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(27057028, buildMethod)
                }
                (buildMethod as Method).invoke(null, hash, 0, -231611372) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val holderClass = ReflectionCache.resolveClass(491 - ExpandableListView.getPackedPositionGroup(0L),
                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                signOf(zoomControlsTimeout) + 26) as Class<*>
            // Stores the new array in the same holder field the fresh path reads, so a later
            // onCreate inside the time window can reuse it.
            holderClass.getField(decodeStateName((-table[12]).toByte(), 39.toByte(), (table[65] - 1).toByte()))
                .set(null, state)
            // Reads the clock through the same reflected class and method as the freshness check,
            // so the stamp and the later comparison use one time base.
            val now: Long = try {
                val clockClass = Class.forName(decryptChars(TextUtils.indexOf("", "") + 36433, charArrayOf()))
                clockClass.getDeclaredMethod(decryptChars(42443 - View.resolveSize(0, 0), charArrayOf()))
                    .invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val minVolume = AudioTrack.getMinVolume()
            val stampClass = ReflectionCache.resolveClass(491 - signOf(minVolume),
                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(), TextUtils.indexOf("", '0') + 28) as Class<*>
            val first = table[6]
            // Writes the stamp only after the state has been stored, so a fresh stamp always has a
            // stored state behind it.
            stampClass.getField(decodeStateName((first - 1).toByte(), (-table[54]).toByte(), (first - 1).toByte()))
                .set(null, now)
        }

        // The array layout the code relies on: entries 0 and 1 are IntArrays whose first ints must
        // be equal, entries 2 to 8 are strings used only when reporting, and entry 9 is an
        // IntArray holding the seed for the next round.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            // On a match, the state is moved forward three times in a chain. Each round takes its
            // seed from entry 9 of the array the previous round returned.
            val firstSeed = (state[9] as IntArray)[0]
            val round1 = try {
                var selectorMethod = ReflectionCache.methodCache.get(1517736333)
                if (selectorMethod == null) {
                    val selectorClass = ReflectionCache.resolveClass(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 491,
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        27 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                    selectorMethod = selectorClass.getMethod(decodeStateName(23.toByte(), (23 and 0x78).toByte(),
                        table[24]), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, selectorMethod)
                }
                val selector = (selectorMethod as Method).invoke(null, firstSeed, 0) as Int
                var advanceMethod = ReflectionCache.methodCache.get(-320092702)
                if (advanceMethod == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    advanceMethod = (ReflectionCache.resolveClass(signOf(zoomControlsTimeout) + 2016,
                        (signOf(elapsedRealtimeNanos) - 1).toChar(),
                        35 - TextUtils.getOffsetAfter("", 0)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, selector) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The seed for the second round comes from the first round's result, not from the
            // original state.
            val secondSeed = (round1[9] as IntArray)[0]
            val round2 = try {
                var selectorMethod = ReflectionCache.methodCache.get(1517736333)
                if (selectorMethod == null) {
                    val selectorClass = ReflectionCache.resolveClass(491 - View.getDefaultSize(0, 0),
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        27 - TextUtils.getOffsetAfter("", 0)) as Class<*>
                    selectorMethod = selectorClass.getMethod(decodeStateName(23.toByte(), (23 and 0x78).toByte(),
                        table[24]), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, selectorMethod)
                }
                val selector = (selectorMethod as Method).invoke(null, secondSeed, 0) as Int
                var advanceMethod = ReflectionCache.methodCache.get(-320092702)
                if (advanceMethod == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    advanceMethod = (ReflectionCache.resolveClass(2018 - signOf(elapsedRealtimeNanos),
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        35 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, round1, selector) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The third round's output feeds only the style arithmetic below.
            val thirdSeed = (round2[9] as IntArray)[0]
            val round3 = try {
                var selectorMethod = ReflectionCache.methodCache.get(1517736333)
                if (selectorMethod == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val selectorClass = ReflectionCache.resolveClass(signOf(packedPositionForChild) + 492,
                        (signOf(elapsedRealtimeNanos) - 1).toChar(),
                        28 - signOf(globalActionKeyTimeout)) as Class<*>
                    selectorMethod = selectorClass.getMethod(decodeStateName(23.toByte(), (23 and 0x78).toByte(),
                        table[24]), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, selectorMethod)
                }
                val selector = (selectorMethod as Method).invoke(null, thirdSeed, 0) as Int
                var advanceMethod = ReflectionCache.methodCache.get(-320092702)
                if (advanceMethod == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    advanceMethod = (ReflectionCache.resolveClass(signOf(packedPositionForGroup) + 2017,
                        Color.argb(0, 0, 0, 0).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 36) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, round2, selector) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // super.onCreate runs only on this matching path; the mismatch path below never
            // reaches it.
            super.onCreate(bundle)
            // The style argument always folds to zero.
            val value = (round3[9] as IntArray)[0]
            // All of this is Int arithmetic, which wraps silently on overflow, so the products
            // cannot be checked with ordinary integer sizes.
            val square = value * value
            val scaled = -(729276303 * value)
            val folded = (square xor scaled) + ((square and scaled) shl 1)
            val offset = -(value * -277254843)
            val combined = (folded and offset) + (offset or folded)
            val mixed = (combined xor 0x338da3e4) + ((0x338da3e4 and combined) shl 1)
            val highBits = mixed shr 28
            val adjust = (((highBits or 0xffffffe1.toInt()) shl 1) - (highBits xor 0xffffffe1.toInt())) / 16
            val roundedAdjust = ((adjust or 1) shl 1) - (adjust xor 1)
            val midBits = ((mixed shr 22) - 2047) / 1024
            val styleMask = -((((mixed or roundedAdjust) shl 1) - (roundedAdjust xor mixed))
                xor ((midBits and 1) + (midBits or 1))) + 2
            val lowBits = ((styleMask shr 16) - 131071) / 65536
            val carry = (lowBits and 1) + (lowBits or 1)
            setStyle(0 / ((styleMask and -((carry xor 1) + ((carry and 1) shl 1))) * 1097), 2132017453)
            return
        }

        // The state did not match: report the mismatch and fail.
        val details = ArrayList<String>()
        // Copies entries 2 to 8 in order; if any of them is not a String, the cast throws
        // ClassCastException before anything is reported.
        details.add(state[2] as String)
        details.add(state[3] as String)
        details.add(state[4] as String)
        details.add(state[5] as String)
        details.add(state[6] as String)
        details.add(state[7] as String)
        details.add(state[8] as String)
        // The event carries the observed value, the expected value and the constant 1.
        val event = MismatchEvent(actual, expected, 1)
        try {
            val args = arrayOf<Any?>(event)
            val reportTable = CipherTables.sliceTableB
            val classKey = reportTable[57]
            val classSeed = reportTable[10]
            // The reporter's class name and method name both come from decodeReportName, using the
            // same two table bytes with their roles swapped. The method is then invoked statically
            // with the event as its single argument.
            val reporterClass = Class.forName(decodeReportName(classKey, classKey.toShort(), classSeed.toInt()))
            val methodKey = reportTable[10]
            val methodSeed = reportTable[57]
            reporterClass.getMethod(decodeReportName(methodKey, methodKey.toShort(), methodSeed.toInt()),
                TamperEvent::class.java).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // On the mismatch path the state is still moved forward one round, using its own entry 9,
        // before the detailed report is sent.
        val reportSeed = (state[9] as IntArray)[0]
        val nextState: Array<Any?>
        val mask: Long
        val reporter: Any?
        try {
            var selectorMethod = ReflectionCache.methodCache.get(1517736333)
            if (selectorMethod == null) {
                val minVolume = AudioTrack.getMinVolume()
                val selectorClass = ReflectionCache.resolveClass(signOf(minVolume) + 491,
                    TextUtils.getOffsetBefore("", 0).toChar(), TextUtils.getOffsetAfter("", 0) + 27) as Class<*>
                selectorMethod = selectorClass.getMethod(decodeStateName(23.toByte(), (23 and 0x78).toByte(),
                    table[24]), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1517736333, selectorMethod)
            }
            val selector = (selectorMethod as Method).invoke(null, reportSeed, 0) as Int
            var advanceMethod = ReflectionCache.methodCache.get(-320092702)
            if (advanceMethod == null) {
                advanceMethod = (ReflectionCache.resolveClass((KeyEvent.getMaxKeyCode() shr 16) + 2017,
                    KeyEvent.keyCodeFromString("").toChar(), 35 - Color.red(0)) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-320092702, advanceMethod)
            }
            nextState = (advanceMethod as Method).invoke(null, state, selector) as Array<Any?>
            // Keeps the XOR of the two values in the low 32 bits and sets bit 32: actual 5 and
            // expected 3 give 5 xor 3 = 6, so the mask is 0x100000006.
            mask = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
            var reporterMethod = ReflectionCache.methodCache.get(1066749325)
            if (reporterMethod == null) {
                val classIndex = 2216 - TextUtils.lastIndexOf("", '0')
                val classChar = (-1 - TextUtils.indexOf("", '0')).toChar()
                val minVolume = AudioTrack.getMinVolume()
                reporterMethod = (ReflectionCache.resolveClass(classIndex, classChar,
                    signOf(minVolume) + 30) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                ReflectionCache.methodCache.put(1066749325, reporterMethod)
            }
            // The reporter object comes from a static no-argument method; it becomes the receiver
            // of the write call below.
            reporter = (reporterMethod as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The tag from BaseActivity is passed as the last argument of write, after the code, the
        // mask and the details list.
        val tag = BaseActivity.getReportTag()
        try {
            // Resolves a write(Int, Long, List, String) method once, then calls it on the reporter
            // with a fixed code, the mask, the seven detail strings and the tag.
            var sendMethod = ReflectionCache.methodCache.get(-874641368)
            if (sendMethod == null) {
                sendMethod = (ReflectionCache.resolveClass(View.MeasureSpec.getMode(0) + 2179,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    Drawable.resolveOpacity(0, 0) + 38) as Class<*>)
                    .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        List::class.java, String::class.java)
                ReflectionCache.methodCache.put(-874641368, sendMethod)
            }
            (sendMethod as Method).invoke(reporter, 563756665, mask, details, tag)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // One more round is run on nextState, and its result is thrown away.
        val finalSeed = (nextState[9] as IntArray)[0]
        try {
            var selectorMethod = ReflectionCache.methodCache.get(1517736333)
            if (selectorMethod == null) {
                val classIndex = TextUtils.indexOf("", '0', 0) + 492
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val selectorClass = ReflectionCache.resolveClass(classIndex,
                    (1 - signOf(scrollFriction)).toChar(), TextUtils.indexOf("", "", 0) + 27) as Class<*>
                selectorMethod = selectorClass.getMethod(decodeStateName(23.toByte(), (23 and 0x78).toByte(),
                    table[24]), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1517736333, selectorMethod)
            }
            val selector = (selectorMethod as Method).invoke(null, finalSeed, 0) as Int
            var advanceMethod = ReflectionCache.methodCache.get(-320092702)
            if (advanceMethod == null) {
                val classIndex = 2016 - MotionEvent.axisFromString("")
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                advanceMethod = (ReflectionCache.resolveClass(classIndex, (1 - signOf(elapsedRealtime)).toChar(),
                    signOf(packedPositionForChild) + 36) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-320092702, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, nextState, selector)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Every mismatch ends here, so on a mismatch onCreate never completes normally and the
        // dialog style is never set.
        throw NullPointerException()
    }

    /**
     * Inflates the layout with no parent, then makes the view lifecycle the binding's lifecycle
     * owner so that bound data follows the view and not the fragment.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val step = CipherTables.stateIndexB + 11
        CipherTables.stateIndexA = step % 128
        binding = BindingInflater.inflate(layoutInflater, R.layout.fragment_regions_list_bottom_sheet_dialog, null) as FragmentRegionsListBottomSheetDialogBinding
        binding.lifecycleOwner = viewLifecycleOwner
        val view: View = binding.container
        val next = CipherTables.stateIndexA + 97
        CipherTables.stateIndexB = next % 128
        // With the start values, onCreate leaves stateIndexB at 95: 95 + 11 = 106 gives
        // stateIndexA 106, and 106 + 97 = 203 is odd, so the view is returned.
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return view
    }

    /**
     * Builds the list after the view exists, because it needs the binding from onCreateView and
     * viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = RegionsAdapter(this)
        val layoutManager = LinearLayoutManager(context)
        val regionsBinding = binding
        // Closing drops any pending selection through onCloseClicked, without applying it.
        regionsBinding.closeButton.setOnClickListener { onCloseClicked(this) }
        regionsBinding.regionsList.layoutManager = layoutManager
        regionsBinding.regionsList.itemAnimator = DefaultItemAnimator()
        val regionsList = regionsBinding.regionsList
        val listContext = regionsBinding.regionsList.context
        // Adds a vertical divider between rows, using the list's own context.
        regionsList.addItemDecoration(DividerItemDecoration(listContext, DividerItemDecoration.VERTICAL))
        regionsBinding.regionsList.adapter = adapter
        val currentAdapter = adapter
        if (currentAdapter != null) {
            // The region already stored is highlighted before the first list arrives, so the
            // current choice shows as soon as the items appear.
            currentAdapter.selectedRegionId = RegionPreferences.getCurrentRegionId()
            val step = CipherTables.stateIndexA + 5
            CipherTables.stateIndexB = step % 128
        }
        // repeatOnLifecycle starts collecting each time the lifecycle reaches STARTED and cancels
        // the collection when it drops below, so list updates only arrive while the dialog is
        // visible.
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                lazyUseCase.regions.collect { regions ->
                    adapter?.updateRegions(regions)
                }
            }
        }
        val step = CipherTables.stateIndexB + 113
        CipherTables.stateIndexA = step % 128
    }

    // Applies the selected region, notifies the host and clears the pending selection.
    private fun clearSelection() {
        // When this sum is odd the method throws before applying anything; starting from
        // stateIndexB 95, the sum is 122, which is even, so the region is applied.
        val step = CipherTables.stateIndexB + 27
        CipherTables.stateIndexA = step % 128
        if (step % 2 != 0) {
            lazyUseCase.selectedRegion
            throw NullPointerException()
        }
        // With no pending selection, only the counters change.
        val region = lazyUseCase.selectedRegion
        if (region != null) {
            lazyUseCase
            // Saves the region first, so that whatever RegionSwitcher does next works with the new
            // stored choice.
            RegionsUseCase.saveRegion(region)
            // The four slots are, in order, the switcher, the application context, the
            // EnvironmentManager and the region; this order is what RegionSwitcher.dispatch
            // receives along with the fixed keys.
            val args = arrayOfNulls<Any>(4)
            val switcher = RegionSwitcher.INSTANCE
            args[0] = switcher
            args[1] = ReportedByUserParams.instance().applicationContext
            args[2] = environmentManager
            args[3] = region
            RegionSwitcher.dispatch(args, 1804797052, -1804797052, System.identityHashCode(switcher))
            sheetListener?.onRegionsSheetClosed()
            // The pending selection is cleared last, so a second call does nothing until a new
            // region is picked.
            lazyUseCase.selectedRegion = null
        }
        val next = CipherTables.stateIndexB + 85
        CipherTables.stateIndexA = next % 128
    }

    /**
     * Stores the pick on the use case and moves the adapter's highlight to it; a null region
     * clears both.
     */
    override fun onRegionSelected(region: RegionObject?) {
        lazyUseCase.selectedRegion = region
        val currentAdapter = adapter
        if (currentAdapter != null) {
            currentAdapter.selectedRegionId = region?.id
        }
        if (lazyUseCase.selectedRegion != null) {
            val selected = lazyUseCase.selectedRegion
            val selectedId: String?
            if (selected != null) {
                val step = CipherTables.stateIndexA + 111
                CipherTables.stateIndexB = step % 128
                selectedId = selected.id
            } else {
                val step = CipherTables.stateIndexA + 91
                CipherTables.stateIndexB = step % 128
                selectedId = null
            }
            // Only a region whose id differs from the stored one leads to applying or confirming;
            // picking the current region, or null, skips straight to the dismiss at the end.
            if (selectedId != RegionPreferences.getCurrentRegionId()) {
                // Sheet mode: clearSelection applies the region at once, then the dismiss listener
                // is told and the dialog closes.
                if (useSheetMode) {
                    val step = CipherTables.stateIndexA + 33
                    CipherTables.stateIndexB = step % 128
                    if (step % 2 == 0) {
                        clearSelection()
                        throw NullPointerException()
                    }
                    clearSelection()
                    val listener = dismissListener
                    if (listener != null) {
                        listener.onDismiss()
                        val next = CipherTables.stateIndexB + 43
                        CipherTables.stateIndexA = next % 128
                    }
                    dismiss()
                } else {
                    // Confirmation mode: selectedRegion stays set, so that onDialogButtonClicked
                    // can apply it if the user confirms the alert.
                    val currentName = RegionPreferences.getCurrentRegionName()
                    val target = lazyUseCase.selectedRegion
                    val titleContext = context
                    val title: String?
                    if (titleContext != null) {
                        val step = CipherTables.stateIndexB + 101
                        CipherTables.stateIndexA = step % 128
                        if (step % 2 != 0) {
                            titleContext.getString(2131952766)
                            throw NullPointerException()
                        }
                        // The title uses the string resource with this id, formatted with the
                        // current name first and the new name second; with a current name of North
                        // and a target of South the call is String.format(template, "North",
                        // "South").
                        val template: String? = titleContext.getString(2131952766)
                        if (template != null) {
                            val name: String?
                            if (target != null) {
                                val next = CipherTables.stateIndexB + 125
                                CipherTables.stateIndexA = next % 128
                                name = target.name
                            } else {
                                name = null
                            }
                            // If the context is missing or the template is null, the title stays
                            // null and the alert is still shown.
                            title = String.format(template, currentName, name)
                        } else {
                            title = null
                        }
                    } else {
                        title = null
                    }
                    val messageContext = context
                    // The message template is formatted with the target's name only, and the
                    // message is null when there is no context.
                    val messageTemplate: String? = messageContext?.getString(2131951801)
                    val message: String?
                    if (messageTemplate != null) {
                        val step = CipherTables.stateIndexA + 49
                        CipherTables.stateIndexB = step % 128
                        val name: String?
                        if (target == null) {
                            name = null
                        } else {
                            val next = CipherTables.stateIndexA + 115
                            CipherTables.stateIndexB = next % 128
                            if (next % 2 == 0) {
                                target.name
                                throw NullPointerException()
                            }
                            name = target.name
                        }
                        message = String.format(messageTemplate, name)
                    } else {
                        message = null
                    }
                    // The alert is shown only when baseActivityOrNull returns an activity, and
                    // this fragment is passed as its button listener.
                    val activity = baseActivityOrNull()
                    if (activity != null) {
                        val step = CipherTables.stateIndexA + 49
                        CipherTables.stateIndexB = step % 128
                        if (step % 2 == 0) {
                            activity.showAlertDialog(AlertMessageDialog.DialogType.ChangeYourRegion, title, message, this)
                            throw NullPointerException()
                        }
                        activity.showAlertDialog(AlertMessageDialog.DialogType.ChangeYourRegion, title, message, this)
                    }
                }
            }
        }
        // Runs on every path, so the list dialog always closes and the adapter redraws with the
        // new highlight.
        dismiss()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Only a ChangeYourRegion confirmation applies the pending region. Other dialog types, null
     * and the priority argument change nothing except the counters.
     */
    override fun onDialogButtonClicked(type: AlertMessageDialog.DialogType?, priority: Priority) {
        val step = CipherTables.stateIndexB + 87
        CipherTables.stateIndexA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (type == null) {
            val next = CipherTables.stateIndexA + 51
            CipherTables.stateIndexB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            when (type) {
                // Applies the region kept since onRegionSelected, tells the dismiss listener, then
                // closes the dialog.
                AlertMessageDialog.DialogType.ChangeYourRegion -> {
                    clearSelection()
                    val listener = dismissListener
                    if (listener != null) {
                        val next = CipherTables.stateIndexA + 117
                        CipherTables.stateIndexB = next % 128
                        listener.onDismiss()
                    }
                    dismiss()
                }
                else -> {
                }
            }
        }
        val last = CipherTables.stateIndexB + 113
        CipherTables.stateIndexA = last % 128
        if (last % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Closing the alert without a button press leaves selectedRegion as it was; only the counters
     * move.
     */
    override fun onDialogDismissed() {
        val step = CipherTables.stateIndexB + 73
        CipherTables.stateIndexA = step % 128
    }

    /**
     * The keys -1660277638 and 1660277638 add up to 0, so dispatch picks attach, which calls the
     * superclass onAttach and stores the listener.
     */
    override fun onAttach(context: Context) {
        dispatch(arrayOf(this, context), -1660277638, 1660277638, System.identityHashCode(this))
    }

    /**
     * A super call is only allowed inside the instance, so the static attach path uses this method
     * to reach the superclass onAttach.
     */
    private fun callSuperOnAttach(context: Context) {
        super.onAttach(context)
    }

    companion object {

        /**
         * Throws when the counter sum is even; from the start values 0 + 43 = 43 is odd, so the
         * manager is returned.
         */
        private fun defaultEnvironmentManager(): EnvironmentManager {
            val step = CipherTables.stateIndexA + 43
            CipherTables.stateIndexB = step % 128
            val manager = KmmServiceLocator.environmentManager
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val next = CipherTables.stateIndexB + 101
            CipherTables.stateIndexA = next % 128
            return manager
        }

        // Routes to the attach handler or the use case getter depending on the mixed key arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Checking each combination of bits shows the whole expression equals first + second,
            // with third cancelling out. It picks useCaseOf only when that sum is 1 and attach
            // otherwise.
            val notFirst = first.inv()
            val notThird = third.inv()
            return if (first * 302 + second * 603 + ((notFirst or notThird).inv() or second) * -602 +
                ((first or notThird or second).inv() or ((third or notFirst).inv() or (second.inv() or notFirst).inv())) * -301 +
                (notThird or second).inv() * 301 != 1
            ) attach(args) else useCaseOf(args)
        }

        /**
         * Returns the fragment's injected use case, first triggering its lazy lookup; args[0] must
         * be a RegionsFragment.
         */
        private fun useCaseOf(args: Array<Any?>): Any? {
            val fragment = args[0] as RegionsFragment
            val step = CipherTables.stateIndexB + 15
            CipherTables.stateIndexA = step % 128
            val useCase = fragment.lazyUseCase
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return useCase
        }

        /**
         * args[0] must be the fragment and args[1] the context; the superclass onAttach runs
         * before the listener check.
         */
        private fun attach(args: Array<Any?>): Any? {
            val fragment = args[0] as RegionsFragment
            val context = args[1] as Context
            val step = CipherTables.stateIndexB + 115
            CipherTables.stateIndexA = step % 128
            fragment.callSuperOnAttach(context)
            // A host that does not implement RegionsSheetListener fails here with a
            // ClassCastException that names the context.
            val listener = try {
                context as RegionsSheetListener
            } catch (e: ClassCastException) {
                throw ClassCastException(StringBuilder().append(context).append(" must implement RegionsSheetListener")
                    .toString())
            }
            fragment.sheetListener = listener
            val next = CipherTables.stateIndexA + 105
            CipherTables.stateIndexB = next % 128
            return null
        }

        /**
         * Drops the pending selection before dismissing, so closing never applies a region.
         */
        @JvmStatic
        fun onCloseClicked(fragment: RegionsFragment) {
            val step = CipherTables.stateIndexB + 77
            CipherTables.stateIndexA = step % 128
            fragment.lazyUseCase.selectedRegion = null
            fragment.dismiss()
            val next = CipherTables.stateIndexB + 61
            CipherTables.stateIndexA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Returns -1, 0 or 1 by the sign of a Long.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * NaN is neither greater than zero nor equal to it, so it maps to -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Decodes a character array through runtime-resolved cipher steps.
        private fun decryptChars(seed: Int, chars: CharArray): String {
            // Two passes over a shared CipherState: the first maps each char through a reflected
            // mixing method and XORs in the key, the second turns the stored longs back into
            // chars.
            val state = CipherState()
            state.seed = seed
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            val step = CipherTables.counterB + 75
            CipherTables.counterA = step % 128
            // Nothing in the loop body changes state.index itself, so the loop ends only because
            // the reflected advance method moves the index forward.
            while (state.index < chars.size) {
                val position = state.index
                val current = chars[state.index]
                val longValue: Long = try {
                    val args = arrayOf<Any?>(current.code, state, state)
                    var mixMethod = ReflectionCache.methodCache.get(421346221)
                    if (mixMethod == null) {
                        val mixClass = ReflectionCache.resolveClass(517 - Process.getGidForName(""),
                            Gravity.getAbsoluteGravity(0, 0).toChar(), 16 - (Process.myPid() shr 22)) as Class<*>
                        val zero: Byte = 0
                        val lengthKey: Byte = zero
                        mixMethod = mixClass.getMethod(decodeCipherName(zero, lengthKey, lengthKey.toInt()),
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(421346221, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is the XOR of CipherTables.xorKey and a fixed constant, so changing
                // xorKey alters every decoded char.
                decoded[position] = longValue xor (CipherTables.xorKey xor -0x4025a80c660affbeL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var advanceMethod = ReflectionCache.methodCache.get(1868794589)
                    if (advanceMethod == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        advanceMethod = (ReflectionCache.resolveClass(1892 - signOf(pointLength),
                            Drawable.resolveOpacity(0, 0).toChar(), 22 - Color.argb(0, 0, 0, 0)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1868794589, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The index is reset to 0 so the second pass walks the same positions again, through
            // the same advance method.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var advanceMethod = ReflectionCache.methodCache.get(1868794589)
                    if (advanceMethod == null) {
                        val classIndex = (Process.myPid() shr 22) + 1892
                        val classChar = KeyEvent.getDeadChar(0, 0).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        advanceMethod = (ReflectionCache.resolveClass(classIndex, classChar,
                            signOf(elapsedRealtime) + 21) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1868794589, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = CipherTables.counterA + 31
                CipherTables.counterB = next % 128
            }
            return String(result)
        }

        // Builds a name from the first byte table.
        private fun decodeStateName(offset: Byte, lengthDelta: Byte, seed: Byte): String {
            // The first byte is seed + 73, and each later byte is the previous one minus the next
            // table entry starting at offset + 4; the length is 44 - lengthDelta, so a lengthDelta
            // of 40 gives 4 bytes.
            var value = seed + 73
            val length = 44 - lengthDelta
            val table: ByteArray? = CipherTables.stringTableA
            var position = offset + 4
            val out = ByteArray(length)
            var step: Int
            var written: Int
            if (table == null) {
                step = position
                written = 0
            } else {
                out[0] = value.toByte()
                written = 1
                if (written == length) {
                    // java.lang.String(bytes, 0) uses each byte as the low 8 bits of a char with a
                    // zero high byte, so every char falls in 0..255.
                    return java.lang.String(out, 0).toString()
                }
                step = table[position].toInt()
            }
            while (true) {
                position++
                value -= step
                out[written] = value.toByte()
                written++
                if (written == length) {
                    break
                }
                step = table!![position].toInt()
            }
            return java.lang.String(out, 0).toString()
        }

        // Builds a name from the report byte table.
        private fun decodeReportName(offset: Byte, lengthFactor: Short, seed: Int): String {
            // The start position is offset * 83 + 4, the first byte is 114 - seed * 15, and the
            // length is 84 - lengthFactor * 80. For example, lengthFactor 1 gives 4 bytes, and
            // seed 2 gives a first byte of 84.
            var position = offset * 83 + 4
            var value = 114 - seed * 15
            val table: ByteArray? = CipherTables.sliceTableB
            val scaled = lengthFactor * 80
            val out = ByteArray(84 - scaled)
            val last = 83 - scaled
            var step: Int
            var written: Int
            if (table == null) {
                step = last
                written = 0
            } else {
                written = 0
                out[written] = value.toByte()
                if (written == last) {
                    return java.lang.String(out, 0).toString()
                }
                written++
                step = table[position].toInt()
            }
            while (true) {
                // Each following byte is the previous value minus the table entry plus 4, and the
                // loop stops once index 83 - lengthFactor * 80 has been written.
                value = value - step + 4
                position++
                out[written] = value.toByte()
                if (written == last) {
                    break
                }
                written++
                step = table!![position].toInt()
            }
            return java.lang.String(out, 0).toString()
        }

        // Builds a name from the cipher byte table.
        private fun decodeCipherName(offset: Byte, lengthFactor: Byte, seed: Int): String {
            // The start position is offset * 3 + 4, the first byte is 66 - seed * 2, and the
            // length is lengthFactor * 3 + 1, so lengthFactor 2 gives 7 bytes.
            var position = offset * 3 + 4
            val table: ByteArray? = CipherTables.sliceTableA
            var value = 66 - seed * 2
            val length = lengthFactor * 3 + 1
            val out = ByteArray(length)
            var written: Int
            if (table == null) {
                val start = position
                position++
                value = start + length
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                out[written] = value.toByte()
                if (next == length) {
                    return java.lang.String(out, 0).toString()
                }
                // Each following byte adds the next table entry to the running value, unlike the
                // other two decoders, which subtract.
                val delta = table!![position]
                position++
                value += delta
                written = next
            }
        }
    }
}
