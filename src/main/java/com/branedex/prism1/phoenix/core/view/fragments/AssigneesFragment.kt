/*
 * Shows a dialog listing assignees, filters the list as the user types into a search field, and
 * hands the picked assignee back to the host before closing. onCreate first loads or rebuilds a
 * cached integrity state through reflection and compares two of its values. On a match it reads
 * the fragment arguments; on a mismatch it reports the state and throws. onAttach captures the
 * host listener, onCreateView inflates the binding, and onViewCreated wires the adapter and
 * observers and asks the view model to load assignees. The companion object holds the key material
 * and the string decoders that produce the reflected names and argument keys.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.core.view.isVisible
import binding.FragmentAssigneesListBottomSheetDialogBinding
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import java.lang.reflect.Method
import common.ListDividerDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.AssigneesAdapter
import shared.AssigneesViewModel
import common.AutoClearedValue
import app.DecodeState as CipherState
import app.DecodeState as DecoderState
import shared.TamperEvent as IntegrityEvent
import shared.MismatchEvent as IntegrityViolation
import o.ReflectionCache as ProtectionRuntime

/**
 * Dialog fragment that also acts as the TextWatcher of its own search field, so each edit goes
 * straight to the adapter filter.
 */
class AssigneesFragment : BaseExpandedDialogFragment(), TextWatcher {

    /**
     * Read and written through AutoClearedValue, so every access goes through that delegate;
     * onCreateView assigns it before onViewCreated reads it.
     */
    private var binding: FragmentAssigneesListBottomSheetDialogBinding by
        AutoClearedValue<FragmentAssigneesListBottomSheetDialogBinding>(this, null)
    private val assigneesViewModel: AssigneesViewModel by viewModel()
    /**
     * Created in onViewCreated; stays null before then, and the text and LiveData callbacks use a
     * safe call so nothing happens while it is null.
     */
    private var assigneesAdapter: AssigneesAdapter? = null
    /**
     * Set in onAttach from the host context and cleared in onDetach, so a selection only reaches a
     * host that is still attached.
     */
    private var sheetListener: AssigneesSheetListener? = null
    /**
     * Argument string read in onCreate; the dialog dismisses itself when it is null or empty, and
     * it is passed to loadAssignees as a one-element list.
     */
    private var readText: String? = null
    /**
     * This flag and the two below are read from the arguments in onViewCreated, with defaults
     * false, true and true, and are passed unchanged on every loadAssignees call.
     */
    private var itemReceiverFlag = false
    private var searchReceiverFlag = false
    private var metadataFlag = false
    /**
     * Optional argument string that is handed back with the chosen assignee as the entityId of the
     * listener callback.
     */
    private var selectedText: String? = null

    /**
     * Decides between a cached and a freshly built integrity state, checks it, and only then runs
     * the normal DialogFragment setup. On the matching path it runs three more state rounds, calls
     * super.onCreate, sets the style and reads the arguments. On the mismatching path it reports
     * and throws, so super.onCreate is never reached there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Loads the cached integrity state; it is rebuilt when missing or when its timestamp has expired
        val timestamp: Long
        // Reads a static long field from a class loaded through ProtectionRuntime; the field name
        // is decoded from memberNameData using the length and offset bytes below.
        try {
            val timestampClass = ProtectionRuntime.loadClass(490 - TextUtils.indexOf("", '0'),
                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                SystemClock.uptimeMillis().compareTo(0L) + 26) as Class<*>
            // The same length and offset derivation is repeated where the timestamp is written
            // back further down, so both places address the same field.
            val data = memberNameData
            val length = (-data[54]).toByte()
            val offset = (data[6] - 1).toByte()
            timestamp = timestampClass.getField(decodeStringA(length, offset, (offset.toInt() or 0x2e).toByte()))
                .getLong(null)
        } catch (e: Exception) {
            // Any reflection failure becomes a bare RuntimeException, and the original exception
            // is not attached as its cause.
            throw RuntimeException()
        }
        // A stored timestamp of -1 is taken as having no cache yet, so the state is always
        // rebuilt.
        val expired = if (timestamp == -1L) {
            true
        } else {
            try {
                // For a stored value of 1000 the limit is 2861; a clock reading of 3000 is larger,
                // so the cache counts as expired and the state is rebuilt.
                val validUntil = timestamp + 1861L
                // The clock class and its no-argument static method are both resolved by name, and
                // the method's return value is cast to Long.
                val clockClass = Class.forName(decodeStringB((Process.myTid() shr 22).toChar(), charArrayOf(),
                    AudioTrack.getMinVolume().compareTo(0.0f), charArrayOf(), charArrayOf()))
                val clockMethod = decodeStringB((47782 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) - 237655024, charArrayOf(), charArrayOf())
                validUntil < clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
        }
        val state: Array<Any?>
        // Unexpired branch: reuses the cached state, but passes it through one seed-and-step round
        // before it is used.
        if (!expired) {
            val stateClass = ProtectionRuntime.loadClass(TextUtils.indexOf("", '0', 0, 0) + 492,
                TypedValue.complexToFloat(0).compareTo(0.0f).toChar(), Color.green(0) + 27) as Class<*>
            val data = memberNameData
            // Same decodeStringA arguments as the write in the rebuild branch, so this reads the
            // field that branch stores.
            val cachedState = stateClass.getField(decodeStringA(39, (-data[12]).toByte(), (data[6] - 1).toByte()))
                .get(null)
            state = try {
                // Reflected methods are cached in ProtectionRuntime.methodCache under a fixed int
                // key; only on a miss is the class loaded and the method looked up, and the result
                // is stored for later calls under the same key.
                var seedMethod = ProtectionRuntime.methodCache[1517736333]
                if (seedMethod == null) {
                    val seedClass = ProtectionRuntime.loadClass(491 - Color.alpha(0),
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        KeyEvent.keyCodeFromString("") + 27) as Class<*>
                    val offset = (data[95] - 1).toByte()
                    seedMethod = seedClass.getMethod(
                        decodeStringA(offset, (offset.toInt() or 7).toByte(), (data[13] + 1).toByte()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ProtectionRuntime.methodCache.put(1517736333, seedMethod)
                }
                // The seed method takes two ints and returns an int; here it is given a fixed
                // constant, whereas the later rounds pass entry 9 of the previous state.
                val seed = (seedMethod as Method).invoke(null, -259079371, 0) as Int
                // The step method takes the state array and the seed and returns the next state
                // array; every round in this class uses cache key -320092702 for it.
                var stepMethod = ProtectionRuntime.methodCache[-320092702]
                if (stepMethod == null) {
                    stepMethod = (ProtectionRuntime.loadClass(KeyEvent.normalizeMetaState(0) + 2017,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        Process.getElapsedCpuTime().compareTo(0L) + 34) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ProtectionRuntime.methodCache.put(-320092702, stepMethod)
                }
                @Suppress("UNCHECKED_CAST")
                (stepMethod as Method).invoke(null, cachedState, seed) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the called method in an
                // InvocationTargetException; rethrowing the cause lets the original exception
                // propagate.
                throw e.cause ?: e
            }
        } else {
            // Rebuild branch, taken when there is no timestamp or when it has expired.
            val identityClass = Class.forName(decodeStringB((45389 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                charArrayOf(), ViewConfiguration.getKeyRepeatTimeout() shr 16, charArrayOf(), charArrayOf()))
            val identityMethod = decodeStringB((Color.argb(0, 0, 0, 0) + 7024).toChar(), charArrayOf(),
                Gravity.getAbsoluteGravity(0, 0), charArrayOf(), charArrayOf())
            // Calls a static method on this fragment instance and uses its int result as the input
            // for creating the state.
            val identity = identityClass.getMethod(identityMethod, Any::class.java).invoke(null, this) as Int
            val freshState = try {
                var createMethod = ProtectionRuntime.methodCache[27057028]
                if (createMethod == null) {
                    val createClass = ProtectionRuntime.loadClass(ExpandableListView.getPackedPositionType(0L) + 491,
                        TypedValue.complexToFloat(0).compareTo(0.0f).toChar(),
                        27 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                    val data = memberNameData
                    createMethod = createClass.getMethod(
                        decodeStringA((data[6] - 1).toByte(), (-data[72]).toByte(), (memberNameSalt and 0x3b).toByte()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ProtectionRuntime.methodCache.put(27057028, createMethod)
                }
                // Builds a fresh state array from the identity value, 0 and the same constant that
                // the unexpired branch feeds to the seed method.
                @Suppress("UNCHECKED_CAST")
                (createMethod as Method).invoke(null, identity, 0, -259079371) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Stores the fresh state in the static field that the unexpired branch reads, so the
            // next onCreate within the time window can reuse it.
            val stateClass = ProtectionRuntime.loadClass(491 - Color.argb(0, 0, 0, 0),
                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                27 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
            val data = memberNameData
            stateClass.getField(decodeStringA(39, (-data[12]).toByte(), (data[6] - 1).toByte()))
                .set(null, freshState)
            // The current clock value is read after the state is stored and then written as the
            // new timestamp, which starts a new window for the cache.
            val now = try {
                val clockClass = Class.forName(decodeStringB((ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    charArrayOf(), KeyEvent.normalizeMetaState(0), charArrayOf(), charArrayOf()))
                val clockMethod = decodeStringB((47782 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                    charArrayOf(), -254432240 - Color.rgb(0, 0, 0), charArrayOf(), charArrayOf())
                clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestampClass = ProtectionRuntime.loadClass(
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 492,
                (Process.myTid() shr 22).toChar(), AudioTrack.getMaxVolume().compareTo(0.0f) + 26) as Class<*>
            val length = (-data[54]).toByte()
            val offset = (data[6] - 1).toByte()
            timestampClass.getField(decodeStringA(length, offset, (offset.toInt() or 0x2e).toByte())).set(null, now)
            state = freshState
        }
        // Entries 0 and 1 of the state are int arrays, and only their first elements are compared;
        // equal values select the normal creation path.
        val expectedValue = (state[1] as IntArray)[0]
        val stateValue = (state[0] as IntArray)[0]
        if (stateValue == expectedValue) {
            // Three chained rounds follow: each one seeds from entry 9 of the previous state and
            // steps that state, so firstState feeds secondState and secondState feeds thirdState.
            val firstState = try {
                var seedMethod = ProtectionRuntime.methodCache[1517736333]
                if (seedMethod == null) {
                    val seedClass = ProtectionRuntime.loadClass(
                        492 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        (Process.getElapsedCpuTime().compareTo(0L) - 1).toChar(),
                        27 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
                    val data = memberNameData
                    val offset = (data[95] - 1).toByte()
                    seedMethod = seedClass.getMethod(
                        decodeStringA(offset, (offset.toInt() or 7).toByte(), (data[13] + 1).toByte()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ProtectionRuntime.methodCache.put(1517736333, seedMethod)
                }
                val seed = (seedMethod as Method).invoke(null, (state[9] as IntArray)[0], 0) as Int
                var stepMethod = ProtectionRuntime.methodCache[-320092702]
                if (stepMethod == null) {
                    stepMethod = (ProtectionRuntime.loadClass(2017 - Color.green(0),
                        TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toChar(),
                        View.combineMeasuredStates(0, 0) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ProtectionRuntime.methodCache.put(-320092702, stepMethod)
                }
                @Suppress("UNCHECKED_CAST")
                (stepMethod as Method).invoke(null, state, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondState = try {
                var seedMethod = ProtectionRuntime.methodCache[1517736333]
                if (seedMethod == null) {
                    val seedClass = ProtectionRuntime.loadClass(491 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (TextUtils.indexOf("", '0', 0) + 1).toChar(), ImageFormat.getBitsPerPixel(0) + 28) as Class<*>
                    val data = memberNameData
                    val offset = (data[95] - 1).toByte()
                    seedMethod = seedClass.getMethod(
                        decodeStringA(offset, (offset.toInt() or 7).toByte(), (data[13] + 1).toByte()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ProtectionRuntime.methodCache.put(1517736333, seedMethod)
                }
                val seed = (seedMethod as Method).invoke(null, (firstState[9] as IntArray)[0], 0) as Int
                var stepMethod = ProtectionRuntime.methodCache[-320092702]
                if (stepMethod == null) {
                    stepMethod = (ProtectionRuntime.loadClass((Process.myPid() shr 22) + 2017,
                        (-1 - Process.getGidForName("")).toChar(), 35 - View.MeasureSpec.getMode(0)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ProtectionRuntime.methodCache.put(-320092702, stepMethod)
                }
                @Suppress("UNCHECKED_CAST")
                (stepMethod as Method).invoke(null, firstState, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val thirdState = try {
                var seedMethod = ProtectionRuntime.methodCache[1517736333]
                if (seedMethod == null) {
                    val seedClass = ProtectionRuntime.loadClass(491 - TextUtils.getCapsMode("", 0, 0),
                        (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar(),
                        27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                    val data = memberNameData
                    val offset = (data[95] - 1).toByte()
                    seedMethod = seedClass.getMethod(
                        decodeStringA(offset, (offset.toInt() or 7).toByte(), (data[13] + 1).toByte()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ProtectionRuntime.methodCache.put(1517736333, seedMethod)
                }
                val seed = (seedMethod as Method).invoke(null, (secondState[9] as IntArray)[0], 0) as Int
                var stepMethod = ProtectionRuntime.methodCache[-320092702]
                if (stepMethod == null) {
                    stepMethod = (ProtectionRuntime.loadClass((KeyEvent.getMaxKeyCode() shr 16) + 2017,
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        35 - TypedValue.complexToFloat(0).compareTo(0.0f)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ProtectionRuntime.methodCache.put(-320092702, stepMethod)
                }
                @Suppress("UNCHECKED_CAST")
                (stepMethod as Method).invoke(null, secondState, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The base onCreate runs only after all three rounds succeed; any exception thrown
            // during them escapes before the fragment's normal setup.
            super.onCreate(savedInstanceState)
            // Check value derived from the integrity state; the division throws when the divisor is zero
            val checkValue = (thirdState[9] as IntArray)[0]
            // The bitwise steps below use the identities (a or b) shl 1 minus (a xor b) equal to a
            // + b, (a xor b) + ((a and b) shl 1) equal to a + b, and (a and m) + (a or m) equal to
            // a + m, all modulo 2^32.
            val square = checkValue * checkValue
            val scaled = -(370678 * checkValue)
            // By the first identity, sum is square + scaled, wrapping on overflow.
            val sum = ((square or scaled) shl 1) - (square xor scaled)
            val product = -(checkValue * 1055710808)
            // total is sum + product, and shifted on the next line is total + 0xfe7b6ff1, both
            // with 32-bit wraparound.
            val total = (sum xor product) + ((product and sum) shl 1)
            val shifted = (total and 0xfe7b6ff1.toInt()) + (0xfe7b6ff1.toInt() or total)
            val high = shifted shr 22
            // 0xfffff801 is the complement of 0x7fe, so the numerator is high minus 2047; integer
            // division truncates toward zero, so a numerator of 1025 gives 1 and one of -1025
            // gives -1.
            val highBits = ((high and 0x7fe.inv()) + (high or 0xfffff801.toInt())) / 1024
            // highMask is highBits + 1, so a highBits of 1 gives 2.
            val highMask = (highBits and 1) + (highBits or 1)
            val top = shifted shr 26
            // 0xffffff81 is the complement of 0x7e, so this computes (top - 127) / 64; a top of
            // 191 gives 1.
            val topBits = ((top xor 0xffffff81.toInt()) + ((top and 0x7e.inv()) shl 1)) / 64
            // The left term is topBits + 1 and the right term is shifted + highMask; the two are
            // XORed and then negated.
            val combined = -(((topBits xor 1) + ((topBits and 1) shl 1)) xor
                ((shifted and highMask) + (highMask or shifted)))
            // adjusted is combined + 3.
            val adjusted = (combined and 3) + (combined or 3)
            val tail = adjusted shr 21
            // 0xfffff001 is the complement of 0xffe, so this computes (tail - 4095) / 2048, and
            // the next line adds 1.
            val tailBits = ((tail xor 0xfffff001.toInt()) + ((tail and 0xffe.inv()) shl 1)) / 2048
            val tailMask = (tailBits and 1) + (tailBits or 1)
            // The divisor is (-(tailMask + 1) and adjusted) * 840; the dividend is 0, so check is
            // 0 for any divisor other than zero.
            val check = 0 / (((-(((tailMask or 1) shl 1) - (tailMask xor 1))) and adjusted) * 840)
            // DialogFragment applies setStyle when the dialog is created, so it has to be called
            // here in onCreate; style 0 keeps the normal frame and the second value is a theme
            // resource id.
            setStyle(0, 2132017453)
            // The key is decoded from the argument-key table, and intern returns the canonical
            // instance of an equal string, so the Bundle lookup behaves as it would with a literal
            // key.
            readText = requireArguments().getString(decodeStringD(
                30 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                137 - View.combineMeasuredStates(0, 0), true, charArrayOf(),
                29 - TextUtils.getOffsetAfter("", 0)).intern())
            // dismiss is only called here and does not stop the method, so selectedText is still
            // read below.
            if (readText.isNullOrEmpty() || check != 0) {
                dismiss()
            }
            // The second argument is optional; a missing key leaves selectedText null, and the
            // listener then receives null as entityId.
            selectedText = requireArguments().getString(decodeStringD(
                10 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                140 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), true, charArrayOf(),
                TextUtils.lastIndexOf("", '0') + 14).intern())
            // Returning here keeps the mismatch path below from running after a successful setup.
            return
        }
        // Integrity state mismatch: report it and abort
        val stateEntries = ArrayList<String>()
        // Entries 2 to 8 of a mismatching state are Strings; a non-String value in any of them
        // would make the cast throw before the report is written.
        stateEntries.add(state[2] as String)
        stateEntries.add(state[3] as String)
        stateEntries.add(state[4] as String)
        stateEntries.add(state[5] as String)
        stateEntries.add(state[6] as String)
        stateEntries.add(state[7] as String)
        stateEntries.add(state[8] as String)
        // The event records the actual value, the expected value and a fixed 1.
        val violation = IntegrityViolation(stateValue, expectedValue, 1)
        try {
            val data = classNameData
            val classSeed = data[35]
            // decodeStringC is called with the same byte three times, so a single table entry
            // picks both where reading starts and how long the name is.
            val eventClass = Class.forName(decodeStringC(classSeed, classSeed, classSeed))
            val methodSeed = data[53]
            // Calls the resolved static method with the violation event, before any state stepping
            // or report writing takes place.
            eventClass.getMethod(decodeStringC(methodSeed, methodSeed, methodSeed), IntegrityEvent::class.java)
                .invoke(null, violation)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val reportState: Array<Any?>
        val reportKey: Long
        val reporter: Any?
        try {
            // Steps the mismatching state once more, seeded from its own entry 9, and keeps the
            // result as reportState for the final round.
            var seedMethod = ProtectionRuntime.methodCache[1517736333]
            if (seedMethod == null) {
                val seedClass = ProtectionRuntime.loadClass(539 - AndroidCharacter.getMirror('0').code,
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(), Color.blue(0) + 27) as Class<*>
                val data = memberNameData
                val offset = (data[95] - 1).toByte()
                seedMethod = seedClass.getMethod(
                    decodeStringA(offset, (offset.toInt() or 7).toByte(), (data[13] + 1).toByte()),
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ProtectionRuntime.methodCache.put(1517736333, seedMethod)
            }
            val seed = (seedMethod as Method).invoke(null, (state[9] as IntArray)[0], 0) as Int
            var stepMethod = ProtectionRuntime.methodCache[-320092702]
            if (stepMethod == null) {
                stepMethod = (ProtectionRuntime.loadClass((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2017,
                    KeyEvent.normalizeMetaState(0).toChar(), Color.red(0) + 35) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ProtectionRuntime.methodCache.put(-320092702, stepMethod)
            }
            @Suppress("UNCHECKED_CAST")
            reportState = (stepMethod as Method).invoke(null, state, seed) as Array<Any?>
            // Takes the low 32 bits of expected xor actual as an unsigned value and sets bit 32.
            // For values 5 and 3 the XOR is 6, which gives 0x100000006; because the values differ
            // on this path, the low half is never zero.
            reportKey = (expectedValue xor stateValue).toLong() and 0xffffffffL or 0x100000000L
            // A no-argument static method supplies the reporter object whose instance method write
            // is called below.
            var reporterMethod = ProtectionRuntime.methodCache[1066749325]
            if (reporterMethod == null) {
                reporterMethod = (ProtectionRuntime.loadClass(2217 - View.getDefaultSize(0, 0),
                    (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                    29 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")
                ProtectionRuntime.methodCache.put(1066749325, reporterMethod)
            }
            reporter = (reporterMethod as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Tag supplied by BaseActivity that is sent with the report as its last argument.
        val clientIdentifier = BaseActivity.getReportTag()
        try {
            // write takes an int code, the report key, the seven state strings and the tag, and is
            // invoked on the reporter instance, not statically.
            var reportMethod = ProtectionRuntime.methodCache[-874641368]
            if (reportMethod == null) {
                reportMethod = (ProtectionRuntime.loadClass((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2179,
                    Color.alpha(0).toChar(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 38) as Class<*>)
                    .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        List::class.java, String::class.java)
                ProtectionRuntime.methodCache.put(-874641368, reportMethod)
            }
            (reportMethod as Method).invoke(reporter, -1030105852, reportKey, stateEntries, clientIdentifier)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // A final round steps reportState, and its result is discarded.
        try {
            var seedMethod = ProtectionRuntime.methodCache[1517736333]
            if (seedMethod == null) {
                val seedClass = ProtectionRuntime.loadClass(490 - KeyEvent.getModifierMetaStateMask().toByte(),
                    Color.red(0).toChar(), 27 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                val data = memberNameData
                val offset = (data[95] - 1).toByte()
                seedMethod = seedClass.getMethod(
                    decodeStringA(offset, (offset.toInt() or 7).toByte(), (data[13] + 1).toByte()),
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ProtectionRuntime.methodCache.put(1517736333, seedMethod)
            }
            val seed = (seedMethod as Method).invoke(null, (reportState[9] as IntArray)[0], 0) as Int
            var stepMethod = ProtectionRuntime.methodCache[-320092702]
            if (stepMethod == null) {
                stepMethod = (ProtectionRuntime.loadClass(2017 - AudioTrack.getMinVolume().compareTo(0.0f),
                    TextUtils.indexOf("", "").toChar(),
                    34 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ProtectionRuntime.methodCache.put(-320092702, stepMethod)
            }
            (stepMethod as Method).invoke(null, reportState, seed)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The mismatch path always ends in an exception, so the fragment never finishes creation
        // once the state check has failed.
        throw NullPointerException()
    }

    /**
     * The binding is stored first so that onViewCreated and the observers can use it, and its root
     * view becomes the fragment's content.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAssigneesListBottomSheetDialogBinding.inflate(inflater, container)
        // Setting the lifecycle owner lets LiveData expressions in the layout update while this
        // fragment is active.
        binding.lifecycleOwner = this
        return binding.rootLayout
    }

    /**
     * Builds the adapter from three callbacks and the current user id, wires the list, the search
     * field and the close button, and then starts the first assignee load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once so that the lambdas below use this binding and do not go through the
        // delegate again when they run.
        val viewBinding = binding
        // Passed to the adapter, which decides when to call it; it scrolls the list back to the
        // first row.
        val scrollToTop: () -> Unit = {
            viewBinding.assigneesRecyclerView.scrollToPosition(0)
        }
        // Reports the chosen assignee together with selectedText and then closes the dialog; with
        // no listener attached, only the dismiss happens.
        val onAssigneeClick: (AssigneeObject) -> Unit = { assignee ->
            sheetListener?.onAssigneeSelected(assignee, selectedText)
            dismiss()
        }
        // The list is hidden while the adapter reports no items and shown again once it has items.
        val onEmptyChanged: (Boolean) -> Unit = { isEmpty ->
            viewBinding.assigneesRecyclerView.isVisible = !isEmpty
        }
        val currentUserId = assigneesViewModel.currentUserId
        assigneesAdapter = AssigneesAdapter(scrollToTop, onAssigneeClick, onEmptyChanged, currentUserId)
        viewBinding.assigneesRecyclerView.addItemDecoration(ListDividerDecoration(viewBinding.assigneesRecyclerView.context))
        viewBinding.assigneesRecyclerView.adapter = assigneesAdapter
        // Registers this fragment as the watcher, so onTextChanged below receives every edit of
        // the search field.
        viewBinding.searchEditText.addTextChangedListener(this)
        viewBinding.closeButton.setOnClickListener {
            dismiss()
        }
        // The observers are registered before the flags below are read; this works because the
        // assigneesChanged handler reads the flag fields only when it fires.
        observeViewModel()
        // Each flag is read through getBooleanArgument with its own default, so missing arguments
        // produce the same defaults as the field initializers.
        searchReceiverFlag = getBooleanArgument(decodeStringD((ViewConfiguration.getPressedStateDuration() shr 16) + 24,
            Color.green(0) + 139, false, charArrayOf(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 32).intern(), true)
        itemReceiverFlag = getBooleanArgument(decodeStringD(
            23 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 139, true, charArrayOf(),
            84 - AndroidCharacter.getMirror('0').code).intern(), false)
        metadataFlag = getBooleanArgument(decodeStringD(26 - (ViewConfiguration.getTouchSlop() shr 8),
            137 - TextUtils.indexOf("", '0', 0, 0), false, charArrayOf(),
            (ViewConfiguration.getEdgeSlop() shr 16) + 43).intern(), true)
        // An empty or null readText becomes a null list; otherwise it is wrapped in a one-element
        // list.
        assigneesViewModel.loadAssignees(readText?.takeIf { !it.isEmpty() }?.let { listOf(it) },
            itemReceiverFlag,
            searchReceiverFlag, metadataFlag)
    }

    /**
     * Both observers are tied to the view lifecycle, so they stop when the view is destroyed and
     * are added again on the next onViewCreated.
     */
    private fun observeViewModel() {
        // New assignee lists replace the adapter contents; this does nothing before the adapter
        // exists.
        assigneesViewModel.assignees.observe(viewLifecycleOwner) { assignees ->
            assigneesAdapter?.setAssignees(assignees)
        }
        // A change signal reloads the list with the same arguments as the first load in
        // onViewCreated.
        assigneesViewModel.assigneesChanged.observe(viewLifecycleOwner) {
            assigneesViewModel.loadAssignees(readText?.takeIf { !it.isEmpty() }?.let { listOf(it) },
                itemReceiverFlag,
                searchReceiverFlag, metadataFlag)
        }
    }

    /**
     * The host context has to implement AssigneesSheetListener; otherwise attaching fails
     * immediately with a message naming the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            sheetListener = context as AssigneesSheetListener
        } catch (e: ClassCastException) {
            // Replaces the platform cast message with one that names the context and the interface
            // it lacks.
            throw ClassCastException("$context must implement AssigneesSheetListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared after detaching so that a late click cannot call back into the old host.
        sheetListener = null
    }

    /**
     * Each keystroke filters the adapter by the full current text, and the adapter's filter
     * determines the matching.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        assigneesAdapter?.filter?.filter(s)
    }

    /**
     * Only onTextChanged is needed for filtering, so this method and afterTextChanged are left
     * empty.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable) = Unit

    /**
     * Returns the default both when there are no arguments and when the key is missing.
     */
    private fun getBooleanArgument(key: String, defaultValue: Boolean): Boolean {
        return arguments?.getBoolean(key, defaultValue) ?: defaultValue
    }

    /**
     * Holds the key values and name tables that the decoders read; they are all static, so every
     * instance of the fragment shares them.
     */
    companion object {
        private const val CIPHER_MASK = -0x7efeffbad24dc928L // 0x810100452db236d8

        /**
         * Set by initCipherKeys when the companion is initialized; decodeStringB XORs each of them
         * with CIPHER_MASK before using it.
         */
        private var cipherLongKey: Long = 0L
        private var cipherIntKey: Int = 0
        private var cipherCharKey: Char = '\u0000'
        private var argumentKeySeed: Int = 0

        /**
         * Each table is read by one decoder, and the salt values next to them are used only as
         * shown.
         */
        private val reflectNameData = byteArrayOf()
        private val reflectNameSalt = 144
        private val classNameData = byteArrayOf()
        private val classNameSalt = 216
        private val memberNameData = byteArrayOf()
        private val memberNameSalt = 238

        /**
         * Property initializers and init blocks in this object run in declaration order, so the
         * key fields above are set to zero first and then overwritten here; moving this block
         * above them would leave the keys at zero.
         */
        init {
            initCipherKeys()
            initArgumentKeySeed()
        }

        private fun initCipherKeys() {
            cipherLongKey = -9151032670720739624L
            cipherIntKey = 766654168
            cipherCharKey = '\ufc70'
        }

        /**
         * This seed is passed as the second argument to the mix call in decodeStringD.
         */
        private fun initArgumentKeySeed() {
            argumentKeySeed = -639442160
        }

        // Decodes the argument keys
        private fun decodeStringD(rotation: Int, offset: Int, reverse: Boolean, data: CharArray, length: Int): String {
            // state.index drives the loop but is not incremented in it; the loop relies on the
            // reflected advance call to move it forward.
            val state = DecoderState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Adds offset to each source char, and the reflected mix call, seeded with
                // argumentKeySeed, then replaces the result.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = decoded[position]
                val seed = argumentKeySeed
                val mixed = try {
                    var mixMethod = ProtectionRuntime.methodCache[-398871381]
                    if (mixMethod == null) {
                        val mixClass = ProtectionRuntime.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 1202,
                            ((Process.myTid() shr 22) + 7756).toChar(),
                            23 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                        mixMethod = mixClass.getMethod(decodeStringE(1, -1, 0), Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        ProtectionRuntime.methodCache.put(-398871381, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, encoded.code, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                try {
                    var advanceMethod = ProtectionRuntime.methodCache[-468498406]
                    if (advanceMethod == null) {
                        advanceMethod = (ProtectionRuntime.loadClass(ExpandableListView.getPackedPositionType(0L) + 3251,
                            (-1 - MotionEvent.axisFromString("")).toChar(), 20 - (Process.myPid() shr 22)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ProtectionRuntime.methodCache.put(-468498406, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, the chars at
            // positions 2 to 4 move to the front and positions 0 and 1 move to the end. The
            // rotation must not exceed length, or the copies go out of bounds.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reversal runs after the rotation, so for the same input the two orders give
            // different results.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var advanceMethod = ProtectionRuntime.methodCache[-468498406]
                        if (advanceMethod == null) {
                            advanceMethod = (ProtectionRuntime.loadClass(3251 - (ViewConfiguration.getTapTimeout() shr 16),
                                PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar(),
                                Color.rgb(0, 0, 0) + 16777236) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ProtectionRuntime.methodCache.put(-468498406, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            return String(decoded)
        }

        // Decodes class and method names used through reflection
        private fun decodeStringB(key: Char, data: CharArray, shift: Int, keyData: CharArray, tableData: CharArray): String {
            // Decodes one char per source entry, and each step updates both the key array and the
            // table, so every output char depends on all the earlier steps.
            val state = CipherState()
            val keyLength = keyData.size
            val keys = CharArray(keyLength)
            val tableLength = tableData.size
            val table = CharArray(tableLength)
            // keys and table are working copies, so the caller's arrays are never changed; keyData
            // needs at least one entry and tableData at least three for the two seed writes below.
            System.arraycopy(keyData, 0, keys, 0, keyLength)
            System.arraycopy(tableData, 0, table, 0, tableLength)
            keys[0] = (keys[0].code xor key.code).toChar()
            table[2] = (table[2].code + shift).toChar()
            val length = data.size
            val decoded = CharArray(length)
            state.index = 0
            // Here, unlike decodeStringD, the loop advances state.index itself at its end.
            while (state.index < length) {
                val tableIndex: Int
                val swapIndex: Int
                try {
                    var indexMethod = ProtectionRuntime.methodCache[2078934361]
                    if (indexMethod == null) {
                        val indexClass = ProtectionRuntime.loadClass(View.getDefaultSize(0, 0) + 1744,
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(), (Process.myPid() shr 22) + 22) as Class<*>
                        indexMethod = indexClass.getMethod(decodeStringE(2, -1, 0), Any::class.java)
                        ProtectionRuntime.methodCache.put(2078934361, indexMethod)
                    }
                    // Both indexes come from reflected calls on the current state and select the
                    // table entry and key slot used in this step.
                    tableIndex = (indexMethod as Method).invoke(null, state) as Int
                    var swapMethod = ProtectionRuntime.methodCache[-1645505163]
                    if (swapMethod == null) {
                        swapMethod = (ProtectionRuntime.loadClass(118 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (1471 - Color.blue(0)).toChar(),
                            34 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>)
                            .getMethod("", Any::class.java)
                        ProtectionRuntime.methodCache.put(-1645505163, swapMethod)
                    }
                    swapIndex = (swapMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key slot cycles through positions 0 to 3, so keys must have at least four
                // entries.
                val keyProduct = keys[state.index % 4].code * 32718
                val tableChar = table[tableIndex]
                try {
                    var mixMethod = ProtectionRuntime.methodCache[-74699720]
                    if (mixMethod == null) {
                        val mixClass = ProtectionRuntime.loadClass(View.MeasureSpec.getMode(0) + 491,
                            Color.alpha(0).toChar(), 27 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                        mixMethod = mixClass.getMethod(decodeStringE(27, -1, 0), Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ProtectionRuntime.methodCache.put(-74699720, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The swap call combines the selected key with the same table char as the mix
                // call, and its result overwrites the table entry at swapIndex.
                val swapProduct = keys[swapIndex].code * 32718
                val swapChar = table[tableIndex]
                val swapped = try {
                    var swapMethod = ProtectionRuntime.methodCache[102454288]
                    if (swapMethod == null) {
                        val swapClass = ProtectionRuntime.loadClass(331 - ImageFormat.getBitsPerPixel(0),
                            (18962 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                            30 - KeyEvent.normalizeMetaState(0)) as Class<*>
                        swapMethod = swapClass.getMethod(decodeStringE(0, -1, 0), Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        ProtectionRuntime.methodCache.put(102454288, swapMethod)
                    }
                    (swapMethod as Method).invoke(null, swapProduct, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[swapIndex] = swapped
                // The key slot takes state.value, which the mix call above may have updated, and
                // the XOR on the next line uses it at once.
                keys[swapIndex] = state.value
                val position = state.index
                // Each of the three key values is XORed with CIPHER_MASK; the int and char keys
                // are first cut to 32 and 16 bits, and toChar keeps only the low 16 bits of the
                // final result.
                val mixed = data[state.index].code.toLong() xor keys[swapIndex].code.toLong() xor
                    (cipherLongKey xor CIPHER_MASK)
                decoded[position] = ((cipherIntKey.toLong() xor CIPHER_MASK).toInt().toLong() xor mixed xor
                    (cipherCharKey.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(decoded)
        }

        // Decodes field and method names of the integrity state holder
        private fun decodeStringA(first: Byte, second: Byte, third: Byte): String {
            // Output length is 44 minus first, and each next byte is the previous byte minus the
            // next table entry, with reading starting at second + 4; for example, a first of 40
            // gives 4 bytes.
            var value = 119 - third
            var index = second + 4
            val data = memberNameData
            val decoded = ByteArray(44 - first)
            val last = 43 - first
            var position = 0
            while (true) {
                decoded[position] = value.toByte()
                val next = position + 1
                // The check comes after the write, so the byte at the last position is stored
                // before the method returns, and the table is read one time fewer than bytes are
                // written.
                if (position == last) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                val current = data[index]
                index++
                position = next
                value = -current + value
            }
        }

        // Decodes the event class and method names
        private fun decodeStringC(first: Byte, second: Byte, third: Byte): String {
            // Output length is 44 minus 26 times third, so a third of 1 gives 18 bytes and a third
            // of 2 or more gives a negative size.
            val length = third * 26
            // Reading starts at 20 minus 17 times first, and the index is incremented before each
            // read.
            var index = 20 - first * 17
            var value = second * 38 + 77
            val data = classNameData
            val decoded = ByteArray(44 - length)
            val last = 43 - length
            var position = 0
            while (true) {
                decoded[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                // Each next byte is the previous byte plus the table entry plus 2, and the bytes
                // become a String through ISO-8859-1, one char per byte.
                value = value + data[index] + 2
                position = next
            }
        }

        // Decodes method names used by the other decoders
        private fun decodeStringE(seed: Int, offset: Int, half: Int): String {
            // Output length is 1 minus twice half, so half 0 gives one byte and the method returns
            // right after writing it, without reading reflectNameData; a half of 1 or more gives a
            // negative size.
            var index = offset + 4
            // The only byte written for half 0 is 122 minus twice seed, truncated to a byte.
            var value = 122 - seed * 2
            val data = reflectNameData
            val doubled = half * 2
            val decoded = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            while (true) {
                index++
                decoded[position] = value.toByte()
                if (position == last) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                position++
                value += data[index]
            }
        }
    }

    /**
     * The host of this dialog implements this interface; entityId is the optional selectedText
     * argument and may be null.
     */
    interface AssigneesSheetListener {
        fun onAssigneeSelected(assignee: AssigneeObject, entityId: String?)
    }
}
