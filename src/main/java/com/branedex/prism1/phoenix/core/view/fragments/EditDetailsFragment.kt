/*
 * Shows a bottom-sheet dialog for editing a title and a description described by an
 * EditDetailObject taken from the fragment arguments, and hands a trimmed copy back to the host
 * activity through EditDetailsListener. onCreate first runs a reflective state check through
 * ReflectionCache, and only after it passes calls super.onCreate and setStyle. onCreateView reads
 * the argument and inflates the binding, then onViewCreated goes through dispatch to
 * completeViewCreated, which calls setupViews to set visibility, hints, filters and listeners from
 * the detail. The keyboard's send action runs validateFields, passes collectDetails to the
 * listener and closes the sheet. Companion counters flowState and flowSeed are shared across the
 * class and advanced modulo 128, and dispatch maps integer key pairs to private handlers.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.icu.text.DecimalFormatSymbols
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.branedex.prism1.databinding.FragmentEditDetailsSheetDialogBinding
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity

import java.lang.reflect.Method

import common.AppLog
import common.AutoClearedValue
import common.BindingInflater
import common.ChecksumMismatch
import common.DecodeCursor
import common.Drawables
import common.ImageLoader
import common.KeyboardHelper
import common.NumberInputFormatter
import o.ReflectionCache
import common.RotateCursor
import common.SecurityEvent
import common.ViewExtensions

/**
 * Acts as its own click listener and editor-action listener for the buttons and the description
 * field it wires up in setupViews. Its per-instance state is the detail read in onCreateView, the
 * host listener set in onAttach and the view binding. The binding is touched directly only by
 * requireBinding and updateBinding; every other method goes through requireBinding.
 */
class EditDetailsFragment : BaseExpandedDialogFragment(), View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Set in onCreateView and not written anywhere else. It stays null when the fragment has no
     * arguments or when, below API 33, the stored parcelable is not an EditDetailObject.
     * setupViews skips all detail-driven setup when it is null, and collectDetails then falls back
     * to 0 for callId and category.
     */
    private var editDetail: EditDetailObject? = null
    /**
     * Assigned in onAttach from the host context, which must implement EditDetailsListener.
     * onEditorAction does nothing on the send action while it is null, and forwardListClick
     * returns without a call.
     */
    private var listener: EditDetailsListener? = null
    /**
     * Backed by the AutoClearedValue delegate bound to this fragment, with null as its initial
     * value. onCreateView writes it through updateBinding, and all later reads go through
     * requireBinding.
     */
    private var binding: FragmentEditDetailsSheetDialogBinding by AutoClearedValue(this, null)

    /**
     * Returns the current binding and also advances the shared counters. flowState becomes
     * (flowSeed + 117) mod 128, then flowSeed becomes (flowState + 75) mod 128. For example, with
     * flowSeed 1, flowState turns 118 and flowSeed turns 65. These updates never change the
     * returned value.
     */
    private fun requireBinding(): FragmentEditDetailsSheetDialogBinding {
        val zero = 2 % 2
        val step = flowSeed + 117
        flowState = step % 128
        val parity = step % 2
        val current = binding
        val next = flowState + 75
        flowSeed = next % 128
        val nextParity = next % 2
        return current
    }

    /**
     * Stores the freshly inflated binding. onCreateView calls it before requireBinding, so the
     * root view returned there comes from this binding. Its counter updates only touch flowSeed,
     * which is written twice, and the second write replaces the first.
     */
    private fun updateBinding(value: FragmentEditDetailsSheetDialogBinding) {
        val zero = 2 % 2
        val step = flowState + 109
        flowSeed = step % 128
        val parity = step % 2
        binding = value
        val next = flowState + 73
        flowSeed = next % 128
        val nextParity = next % 2
    }

    // Runs the reflective state check before the dialog style is applied.
    override fun onCreate(savedInstanceState: Bundle?) {
        val zero = 2 % 2
        // flowState ends as (flowSeed + 27) mod 128 because the second assignment overwrites the
        // first. The parity of that second sum picks which of the two stamp reads below runs.
        val seed = flowSeed
        val first = seed + 61
        flowState = first % 128
        val firstParity = first % 2
        val second = seed + 27
        flowState = second % 128
        val secondParity = second % 2
        // Holds the exception that a step inside the check block caught. Each return@check leaves
        // the block right after setting it. The code after the block rethrows its cause if it has
        // one, otherwise the exception itself. The block's normal end returns from onCreate before
        // that point, so reaching that code means a failure was recorded.
        lateinit var failure: Throwable
        // The nested labels route control. Leaving abort reaches the RuntimeException thrown right
        // after it. Leaving refresh rebuilds the state from a fresh checksum and stores it.
        // Leaving verify goes to the comparison of the state's two checksum slots. Leaving stamped
        // goes on to the expiry test. Reading the cached state ends with return@verify, so a valid
        // cache skips the rebuild entirely.
        run check@{
            // Filled either by casting the unwrapped cached object or by the state method in the
            // rebuild path. After verify it must hold int arrays at indexes 0, 1 and 9. When the
            // two checksums differ, it must also hold strings at indexes 2 through 8.
            lateinit var state: Array<Any?>
            run verify@{
                run refresh@{
                    run abort@{
                        // Timestamp read from a static long field of a class resolved through
                        // ReflectionCache. A value of -1 sends control to the rebuild path, and
                        // any other value goes to the expiry test.
                        var stamp = 0L
                        run stamped@{
                            try {
                                if (secondParity == 0) {
                                    // Each class-lookup argument is a small constant offset by a
                                    // platform call's result. The result is either folded into -1,
                                    // 0 or 1 through a sign test or shifted right to drop its low
                                    // bits. The field name comes from decodeFieldName, and
                                    // getLong(null) reads it as a static field.
                                    val holder = ReflectionCache.loadClass(491 - TextUtils.getTrimmedLength(""),
                                            (-1 - MotionEvent.axisFromString("")).toChar(), Color.red(0) + 27) as Class<*>
                                    val bytes = fieldNameBytes
                                    val b = (-bytes[72]).toByte()
                                    val b1 = (bytes[6] - 1).toByte()
                                    val b2 = bytes[11]
                                    val name = arrayOfNulls<Any>(1)
                                    decodeFieldName(b.toShort(), b1, b2.toInt(), name)
                                    stamp = holder.getField(name[0] as String).getLong(null)
                                    // Only a stamp other than -1 goes on past the stamped block to
                                    // the expiry test.
                                    if (stamp != -1L) {
                                        return@stamped
                                    }
                                    return@refresh
                                }
                                val holder = ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() shr 8) + 491,
                                        (KeyEvent.getMaxKeyCode() shr 16).toChar(), TextUtils.indexOf("", "", 0) + 27) as Class<*>
                                val bytes = fieldNameBytes
                                val b = (-bytes[72]).toByte()
                                val b1 = (bytes[6] - 1).toByte()
                                val b2 = bytes[11]
                                val name = arrayOfNulls<Any>(1)
                                decodeFieldName(b.toShort(), b1, b2.toInt(), name)
                                stamp = holder.getField(name[0] as String).getLong(null)
                            } catch (e2: Exception) {
                                return@abort
                            }
                            try {
                                val trap = 88 / 0
                            } catch (e2: Exception) {
                                return@abort
                            }
                            if (stamp == -1L) {
                                return@refresh
                            }
                        }
                        // The cached state stays in use while stamp + 2035 is not below the value
                        // returned by a reflectively found no-argument static method. For example,
                        // a stamp of 1000 gives 3035, so a result of 3036 triggers the rebuild and
                        // a result of 3035 keeps the cache. A failure inside this try also leaves
                        // through abort.
                        try {
                            val expiry = stamp + 2035L
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val classLength = 22 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            val classChars = charArrayOf()
                            val length = PointF.length(0.0f, 0.0f)
                            val classRotation = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 18
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val classOffset = 137 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                            val className = arrayOfNulls<Any>(1)
                            decodeRotated(classLength, classChars, classRotation, classOffset, true, className)
                            // Class.forName resolves the decoded class name. getDeclaredMethod
                            // with no parameter types then picks its static no-argument method,
                            // whose result is read as a Long.
                            val clock = Class.forName(className[0] as String)
                            val methodLength = 15 - (android.os.Process.myTid() shr 22)
                            val methodChars = charArrayOf()
                            val methodRotation = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5
                            val methodOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 140
                            val methodName = arrayOfNulls<Any>(1)
                            decodeRotated(methodLength, methodChars, methodRotation, methodOffset, true, methodName)
                            if (expiry < (clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)) {
                                return@refresh
                            }
                        } catch (e2: Exception) {
                            return@abort
                        }
                        // The parity of flowSeed + 107 picks one of two branches. Both run the
                        // same steps with differently computed class arguments: they read the
                        // cached object, derive an index and unwrap the object into result.
                        val step = flowSeed + 107
                        flowState = step % 128
                        val result: Any?
                        if (step % 2 != 0) {
                            val holder = ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 492,
                                    Gravity.getAbsoluteGravity(0, 0).toChar(), 27 - Drawable.resolveOpacity(0, 0)) as Class<*>
                            val bytes = fieldNameBytes
                            val b = bytes[58]
                            val b1 = (bytes[65] - 1).toByte()
                            val b2 = (bytes[6] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeFieldName(b.toShort(), b1, b2.toInt(), name)
                            // The field name here is decoded from the same table positions as the
                            // one written in the rebuild path. So this get(null) reads the object
                            // that path stored with set(null, state).
                            val cached = holder.getField(name[0] as String).get(null)
                            try {
                                val indexArgs = arrayOfNulls<Any>(2)
                                indexArgs[1] = 0
                                indexArgs[0] = -2084027010
                                // Methods are cached in ReflectionCache.methodCache under fixed
                                // integer keys. The class lookup and name decoding run only while
                                // the key has no entry. Every store under 1517736333 in this class
                                // is a method taking two ints, called with a null receiver.
                                var indexMethod = ReflectionCache.methodCache[1517736333]
                                if (indexMethod == null) {
                                    val indexHolder = ReflectionCache.loadClass(491 - Gravity.getAbsoluteGravity(0, 0),
                                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                            26 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                                    val b3 = (bytes[83] - 1).toByte()
                                    val b4 = bytes[24]
                                    val b5 = bytes[3]
                                    val indexName = arrayOfNulls<Any>(1)
                                    decodeFieldName(b3.toShort(), b4, b5.toInt(), indexName)
                                    indexMethod = indexHolder.getMethod(indexName[0] as String, Integer.TYPE, Integer.TYPE)
                                    ReflectionCache.methodCache[1517736333] = indexMethod
                                }
                                // The index method receives (-2084027010, 0) in that order,
                                // because the code fills indexArgs[1] before indexArgs[0]. Its Int
                                // result becomes the second argument of the unwrap call, whose
                                // first argument is the cached object.
                                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                                val unwrapArgs = arrayOfNulls<Any>(2)
                                unwrapArgs[1] = index
                                unwrapArgs[0] = cached
                                // The unwrap method is the method named
                                // MediaBrowserCompatCustomActionResultReceiver that takes an
                                // object array and an int. It is cached under -320092702, and each
                                // later step of the state chain calls it the same way.
                                var unwrapMethod = ReflectionCache.methodCache[-320092702]
                                if (unwrapMethod == null) {
                                    unwrapMethod = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 2018,
                                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                            -16777181 - Color.rgb(0, 0, 0)) as Class<*>)
                                            .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                            Array<Any>::class.java, Integer.TYPE)
                                    ReflectionCache.methodCache[-320092702] = unwrapMethod
                                }
                                result = (unwrapMethod as Method).invoke(null, *unwrapArgs)
                            } catch (e2: Throwable) {
                                failure = e2
                                return@check
                            }
                        } else {
                            val holder = ReflectionCache.loadClass(491 - (android.os.Process.myTid() shr 22),
                                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                    27 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                            val bytes = fieldNameBytes
                            val b = bytes[58]
                            val b1 = (bytes[65] - 1).toByte()
                            val b2 = (bytes[6] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeFieldName(b.toShort(), b1, b2.toInt(), name)
                            val cached = holder.getField(name[0] as String).get(null)
                            try {
                                val indexArgs = arrayOfNulls<Any>(2)
                                indexArgs[1] = 0
                                indexArgs[0] = -2084027010
                                var indexMethod = ReflectionCache.methodCache[1517736333]
                                if (indexMethod == null) {
                                    val classIndex = ImageFormat.getBitsPerPixel(0) + 492
                                    val classChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val indexHolder = ReflectionCache.loadClass(classIndex, classChar,
                                            27 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>
                                    val b3 = (bytes[83] - 1).toByte()
                                    val b4 = bytes[24]
                                    val b5 = bytes[3]
                                    val indexName = arrayOfNulls<Any>(1)
                                    decodeFieldName(b3.toShort(), b4, b5.toInt(), indexName)
                                    indexMethod = indexHolder.getMethod(indexName[0] as String, Integer.TYPE, Integer.TYPE)
                                    ReflectionCache.methodCache[1517736333] = indexMethod
                                }
                                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                                val unwrapArgs = arrayOfNulls<Any>(2)
                                unwrapArgs[1] = index
                                unwrapArgs[0] = cached
                                var unwrapMethod = ReflectionCache.methodCache[-320092702]
                                if (unwrapMethod == null) {
                                    val classIndex = Color.alpha(0) + 2017
                                    val classChar = TextUtils.indexOf("", "", 0).toChar()
                                    val minVolume = AudioTrack.getMinVolume()
                                    unwrapMethod = (ReflectionCache.loadClass(classIndex, classChar,
                                            35 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>)
                                            .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                            Array<Any>::class.java, Integer.TYPE)
                                    ReflectionCache.methodCache[-320092702] = unwrapMethod
                                }
                                result = (unwrapMethod as Method).invoke(null, *unwrapArgs)
                            } catch (e2: Throwable) {
                                failure = e2
                                return@check
                            }
                        }
                        // A result that is not an object array fails this cast. The error is
                        // recorded in failure, and the verify step is never reached.
                        try {
                            @Suppress("UNCHECKED_CAST")
                            state = result as Array<Any?>
                            return@verify
                        } catch (e2: Throwable) {
                            failure = e2
                            return@check
                        }
                    }
                    // Reached only when a step left through abort.
                    throw RuntimeException()
                }
                // The rebuild path decodes a class name and a method name with decodeRotated,
                // without reversal.
                val classLength = KeyEvent.normalizeMetaState(0) + 16
                val classChars = charArrayOf()
                val classRotation = TextUtils.getOffsetAfter("", 0) + 1
                val minVolume = AudioTrack.getMinVolume()
                val classOffset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 135
                val className = arrayOfNulls<Any>(1)
                decodeRotated(classLength, classChars, classRotation, classOffset, false, className)
                val checker = Class.forName(className[0] as String)
                val methodLength = KeyEvent.getDeadChar(0, 0) + 16
                val methodChars = charArrayOf()
                val length = PointF.length(0.0f, 0.0f)
                val methodRotation = 2 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val methodOffset = TextUtils.lastIndexOf("", '0') + 140
                val methodName = arrayOfNulls<Any>(1)
                decodeRotated(methodLength, methodChars, methodRotation, methodOffset, false, methodName)
                // The decoded method is called with this fragment as its single Object argument.
                // Its Int result is the checksum that seeds the new state.
                val checksum = checker.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
                try {
                    // The state method takes three ints in the order checksum, 0, -2084027010 and
                    // returns the new state array. It is cached under 27057028 after the first
                    // lookup.
                    val stateArgs = arrayOfNulls<Any>(3)
                    stateArgs[2] = -2084027010
                    stateArgs[1] = 0
                    stateArgs[0] = checksum
                    var stateMethod = ReflectionCache.methodCache[27057028]
                    if (stateMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val stateHolder = ReflectionCache.loadClass((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                + 491, (TextUtils.indexOf("", '0') + 1).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 27) as Class<*>
                        val bytes = fieldNameBytes
                        val b = (bytes[6] - 1).toByte()
                        val b1 = bytes[62]
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldName(b.toShort(), b1, (b1.toInt() or 0x23).toByte().toInt(), name)
                        stateMethod = stateHolder.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[27057028] = stateMethod
                    }
                    @Suppress("UNCHECKED_CAST")
                    state = (stateMethod as Method).invoke(null, *stateArgs) as Array<Any?>
                } catch (e1: Throwable) {
                    failure = e1
                    return@check
                }
                // Stores the new state in the same static field that the cached path reads, using
                // identical decodeFieldName arguments. The next onCreate can then reuse it without
                // recomputing the checksum.
                val stateHolder = ReflectionCache.loadClass(491 - Color.blue(0),
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        27 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                val bytes = fieldNameBytes
                val b = bytes[58]
                val b1 = (bytes[65] - 1).toByte()
                val b2 = (bytes[6] - 1).toByte()
                val stateField = arrayOfNulls<Any>(1)
                decodeFieldName(b.toShort(), b1, b2.toInt(), stateField)
                stateHolder.getField(stateField[0] as String).set(null, state)
                // Obtains the current clock value from another decoded class and no-argument
                // method. A failure here throws a plain RuntimeException directly; it is not
                // recorded in failure.
                val now: Long = try {
                    val clockLength = 22 - View.MeasureSpec.getMode(0)
                    val clockChars = charArrayOf()
                    val clockRotation = TextUtils.lastIndexOf("", '0', 0) + 19
                    val clockOffset = 136 - (ViewConfiguration.getTouchSlop() shr 8)
                    val clockName = arrayOfNulls<Any>(1)
                    decodeRotated(clockLength, clockChars, clockRotation, clockOffset, true, clockName)
                    val clock = Class.forName(clockName[0] as String)
                    val timeLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 15
                    val timeChars = charArrayOf()
                    val timeRotation = 5 - Color.blue(0)
                    val timeOffset = AndroidCharacter.getMirror('0').code + 92
                    val timeName = arrayOfNulls<Any>(1)
                    decodeRotated(timeLength, timeChars, timeRotation, timeOffset, true, timeName)
                    clock.getDeclaredMethod(timeName[0] as String).invoke(null) as Long
                } catch (e1: Exception) {
                    throw RuntimeException()
                }
                // Writes that value into the stamp field, decoded with the same arguments as the
                // reads at the start. The next onCreate compares this stamp in its expiry test.
                val stampValue: Long? = now
                val stampHolder = ReflectionCache.loadClass(491 - (KeyEvent.getMaxKeyCode() shr 16),
                        TextUtils.getCapsMode("", 0, 0).toChar(), AndroidCharacter.getMirror('0').code - 21) as Class<*>
                val b3 = (-bytes[72]).toByte()
                val b4 = (bytes[6] - 1).toByte()
                val b5 = bytes[11]
                val stampField = arrayOfNulls<Any>(1)
                decodeFieldName(b3.toShort(), b4, b5.toInt(), stampField)
                stampHolder.getField(stampField[0] as String).set(null, stampValue)
            }
            // The check passes when the ints at state[1][0] and state[0][0] are equal. On a match,
            // the state is walked three times through the index and unwrap methods. Each step
            // feeds the previous array's int at [9][0] into the index method, and the last array
            // becomes verified.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            lateinit var verified: Array<Any?>
            if (actual == expected) {
                val firstIndex = (state[9] as IntArray)[0]
                val secondState: Array<Any?>
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = firstIndex
                    var indexMethod = ReflectionCache.methodCache[1517736333]
                    if (indexMethod == null) {
                        val classIndex = 491 - ExpandableListView.getPackedPositionGroup(0L)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val indexHolder = ReflectionCache.loadClass(classIndex,
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                                27 - Color.blue(0)) as Class<*>
                        val bytes = fieldNameBytes
                        val b = (bytes[83] - 1).toByte()
                        val b1 = bytes[24]
                        val b2 = bytes[3]
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldName(b.toShort(), b1, b2.toInt(), name)
                        indexMethod = indexHolder.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[1517736333] = indexMethod
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val unwrapArgs = arrayOfNulls<Any>(2)
                    unwrapArgs[1] = index
                    unwrapArgs[0] = state
                    var unwrapMethod = ReflectionCache.methodCache[-320092702]
                    if (unwrapMethod == null) {
                        unwrapMethod = (ReflectionCache.loadClass(2016 - TextUtils.lastIndexOf("", '0'),
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(), TextUtils.getOffsetAfter("", 0) + 35) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Integer.TYPE)
                        ReflectionCache.methodCache[-320092702] = unwrapMethod
                    }
                    @Suppress("UNCHECKED_CAST")
                    secondState = (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                } catch (e1: Throwable) {
                    failure = e1
                    return@check
                }
                // Second step of the chain. The index input now comes from secondState, and the
                // unwrap call receives secondState as its array.
                val secondIndex = (secondState[9] as IntArray)[0]
                val thirdState: Array<Any?>
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = secondIndex
                    var indexMethod = ReflectionCache.methodCache[1517736333]
                    if (indexMethod == null) {
                        val indexHolder = ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                shr 24) + 491, TextUtils.indexOf("", "", 0).toChar(),
                                27 - TextUtils.getCapsMode("", 0, 0)) as Class<*>
                        val bytes = fieldNameBytes
                        val b = (bytes[83] - 1).toByte()
                        val b1 = bytes[24]
                        val b2 = bytes[3]
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldName(b.toShort(), b1, b2.toInt(), name)
                        indexMethod = indexHolder.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[1517736333] = indexMethod
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val unwrapArgs = arrayOfNulls<Any>(2)
                    unwrapArgs[1] = index
                    unwrapArgs[0] = secondState
                    var unwrapMethod = ReflectionCache.methodCache[-320092702]
                    if (unwrapMethod == null) {
                        unwrapMethod = (ReflectionCache.loadClass(2017
                                - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                android.os.Process.getGidForName("") + 36) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Integer.TYPE)
                        ReflectionCache.methodCache[-320092702] = unwrapMethod
                    }
                    @Suppress("UNCHECKED_CAST")
                    thirdState = (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                } catch (e1: Throwable) {
                    failure = e1
                    return@check
                }
                // Third step of the chain. Its unwrap result is the array whose [9][0] value later
                // feeds the style computation.
                val thirdIndex = (thirdState[9] as IntArray)[0]
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = thirdIndex
                    var indexMethod = ReflectionCache.methodCache[1517736333]
                    if (indexMethod == null) {
                        val classIndex = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 491
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val indexHolder = ReflectionCache.loadClass(classIndex,
                                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                - 1).toChar(), (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 26) as Class<*>
                        val bytes = fieldNameBytes
                        val b = (bytes[83] - 1).toByte()
                        val b1 = bytes[24]
                        val b2 = bytes[3]
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldName(b.toShort(), b1, b2.toInt(), name)
                        indexMethod = indexHolder.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[1517736333] = indexMethod
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val unwrapArgs = arrayOfNulls<Any>(2)
                    unwrapArgs[1] = index
                    unwrapArgs[0] = thirdState
                    var unwrapMethod = ReflectionCache.methodCache[-320092702]
                    if (unwrapMethod == null) {
                        unwrapMethod = (ReflectionCache.loadClass(2017
                                - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 35) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Integer.TYPE)
                        ReflectionCache.methodCache[-320092702] = unwrapMethod
                    }
                    @Suppress("UNCHECKED_CAST")
                    verified = (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                } catch (e1: Throwable) {
                    failure = e1
                    return@check
                }
            } else {
                // On a mismatch, the seven strings at state[2] through state[8] are collected in
                // index order for the report sent further down.
                val list: MutableList<String> = ArrayList()
                list.add(state[2] as String)
                list.add(state[3] as String)
                list.add(state[4] as String)
                list.add(state[5] as String)
                list.add(state[6] as String)
                list.add(state[7] as String)
                list.add(state[8] as String)
                // The event carries actual, expected and the constant 1. It is passed as the
                // SecurityEvent argument of a static method whose class and name come from
                // decodeReflectName. A failure in this report rethrows its cause directly; it does
                // not go through failure.
                val mismatch = ChecksumMismatch(actual, expected, 1)
                try {
                    val reportArgs = arrayOf<Any?>(mismatch)
                    val bytes = reflectNameBytes
                    val b = bytes[12]
                    val b1 = b
                    val className = arrayOfNulls<Any>(1)
                    decodeReflectName(b, b1, b1, className)
                    val reportClass = Class.forName(className[0] as String)
                    val b2 = bytes[57]
                    val b3 = b2
                    val methodName = arrayOfNulls<Any>(1)
                    decodeReflectName(b2, b3, b3, methodName)
                    reportClass.getMethod(methodName[0] as String, SecurityEvent::class.java).invoke(null, *reportArgs)
                } catch (e1: Throwable) {
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
                // The mismatch path advances the state once through the same index and unwrap
                // methods before building the report.
                val firstIndex = (state[9] as IntArray)[0]
                val secondState: Array<Any?>
                var packed = 0L
                var reporter: Any? = null
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = firstIndex
                    var indexMethod = ReflectionCache.methodCache[1517736333]
                    if (indexMethod == null) {
                        val classIndex = View.getDefaultSize(0, 0) + 491
                        val classChar = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val indexHolder = ReflectionCache.loadClass(classIndex, classChar,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 26) as Class<*>
                        val bytes = fieldNameBytes
                        val b = (bytes[83] - 1).toByte()
                        val b1 = bytes[24]
                        val b2 = bytes[3]
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldName(b.toShort(), b1, b2.toInt(), name)
                        indexMethod = indexHolder.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[1517736333] = indexMethod
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val unwrapArgs = arrayOfNulls<Any>(2)
                    unwrapArgs[1] = index
                    unwrapArgs[0] = state
                    var unwrapMethod = ReflectionCache.methodCache[-320092702]
                    if (unwrapMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        unwrapMethod = (ReflectionCache.loadClass(2018
                                - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                35 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Integer.TYPE)
                        ReflectionCache.methodCache[-320092702] = unwrapMethod
                    }
                    @Suppress("UNCHECKED_CAST")
                    secondState = (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                    // packed holds the XOR of the two checksums in its low 32 bits and always sets
                    // bit 32. For expected 5 and actual 3 the XOR is 6, so packed is 0x100000006.
                    // The 0xffffffff mask keeps a negative XOR from sign-extending into the upper
                    // half.
                    packed = ((expected xor actual).toLong() and 0xffffffffL) or 0x100000000L
                    // The reporter instance comes from a static no-argument method named
                    // RemoteActionCompatParcelizer, cached under 1066749325.
                    var reporterMethod = ReflectionCache.methodCache[1066749325]
                    if (reporterMethod == null) {
                        reporterMethod = (ReflectionCache.loadClass(2217
                                - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache[1066749325] = reporterMethod
                    }
                    reporter = (reporterMethod as Method).invoke(null)
                } catch (e1: Throwable) {
                    failure = e1
                    return@check
                }
                // The report tag is taken from BaseActivity and goes last in the write call.
                val reportTag = BaseActivity.getReportTag()
                try {
                    // Calls write on the reporter with the constant 1228862614, the packed
                    // checksums, the seven strings and the tag. The method is looked up with the
                    // matching int, long, List and String parameter types and cached under
                    // -874641368.
                    val sendArgs = arrayOfNulls<Any>(4)
                    sendArgs[3] = reportTag
                    sendArgs[2] = list
                    sendArgs[1] = packed
                    sendArgs[0] = 1228862614
                    var sendMethod = ReflectionCache.methodCache[-874641368]
                    if (sendMethod == null) {
                        sendMethod = (ReflectionCache.loadClass(2179 - Gravity.getAbsoluteGravity(0, 0),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                KeyEvent.keyCodeFromString("") + 38) as Class<*>)
                                .getMethod("write", Integer.TYPE, java.lang.Long.TYPE, List::class.java, String::class.java)
                        ReflectionCache.methodCache[-874641368] = sendMethod
                    }
                    (sendMethod as Method).invoke(reporter, *sendArgs)
                } catch (e1: Throwable) {
                    failure = e1
                    return@check
                }
                val secondIndex = (secondState[9] as IntArray)[0]
                val thirdState: Array<Any?>
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = secondIndex
                    var indexMethod = ReflectionCache.methodCache[1517736333]
                    if (indexMethod == null) {
                        val classIndex = 490 - ExpandableListView.getPackedPositionChild(0L)
                        val classChar = (AndroidCharacter.getMirror('0').code - 48).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val indexHolder = ReflectionCache.loadClass(classIndex, classChar,
                                27 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>
                        val bytes = fieldNameBytes
                        val b = (bytes[83] - 1).toByte()
                        val b1 = bytes[24]
                        val b2 = bytes[3]
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldName(b.toShort(), b1, b2.toInt(), name)
                        indexMethod = indexHolder.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[1517736333] = indexMethod
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val unwrapArgs = arrayOfNulls<Any>(2)
                    unwrapArgs[1] = index
                    unwrapArgs[0] = secondState
                    var unwrapMethod = ReflectionCache.methodCache[-320092702]
                    if (unwrapMethod == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        unwrapMethod = (ReflectionCache.loadClass((if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1) + 2016,
                                KeyEvent.normalizeMetaState(0).toChar(), 35 - TextUtils.getTrimmedLength("")) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Integer.TYPE)
                        ReflectionCache.methodCache[-320092702] = unwrapMethod
                    }
                    @Suppress("UNCHECKED_CAST")
                    thirdState = (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                } catch (e1: Throwable) {
                    failure = e1
                    return@check
                }
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
                val thirdIndex = (thirdState[9] as IntArray)[0]
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = thirdIndex
                    var indexMethod = ReflectionCache.methodCache[1517736333]
                    if (indexMethod == null) {
                        val classIndex = View.MeasureSpec.getSize(0) + 491
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val indexHolder = ReflectionCache.loadClass(classIndex,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                                + 26) as Class<*>
                        val bytes = fieldNameBytes
                        val b = (bytes[83] - 1).toByte()
                        val b1 = bytes[24]
                        val b2 = bytes[3]
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldName(b.toShort(), b1, b2.toInt(), name)
                        indexMethod = indexHolder.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[1517736333] = indexMethod
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val unwrapArgs = arrayOfNulls<Any>(2)
                    unwrapArgs[1] = index
                    unwrapArgs[0] = thirdState
                    var unwrapMethod = ReflectionCache.methodCache[-320092702]
                    if (unwrapMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        unwrapMethod = (ReflectionCache.loadClass((if (uptimeMillis < 0L) -1
                                else if (uptimeMillis == 0L) 0 else 1) + 2016,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(), View.resolveSize(0, 0) + 35) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Integer.TYPE)
                        ReflectionCache.methodCache[-320092702] = unwrapMethod
                    }
                    @Suppress("UNCHECKED_CAST")
                    verified = (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                } catch (e1: Throwable) {
                    failure = e1
                    return@check
                }
                val tail = flowSeed + 35
                flowState = tail % 128
                if (tail % 2 != 0) {
                    val remainder = 5 % 4
                }
            }
            // super.onCreate runs only after the check block completes. Any failure above
            // propagates out of onCreate before the base class is created.
            super.onCreate(savedInstanceState)
            val seedValue = (verified[9] as IntArray)[0]
            // The arithmetic relies on identities that reduce to plain sums. ((a or b) shl 1) - (a
            // xor b) and (a xor b) + ((a and b) shl 1) both equal a + b. So sum is squared +
            // scaled, mixed is sum + offset, and salted is mixed + 0x7b6aa4b1, all with Int
            // wraparound.
            val squared = seedValue * seedValue
            val scaled = -(1937919654 * seedValue)
            val sum = ((squared or scaled) shl 1) - (squared xor scaled)
            val offset = -(seedValue * -327349812)
            val mixed = (sum xor offset) + ((offset and sum) shl 1)
            val salted = ((mixed or 0x7b6aa4b1) shl 1) - (0x7b6aa4b1 xor mixed)
            val high = salted shr 24
            // -0x1ff equals 0x1fe.inv(), so by the same identity this is (high - 511) / 256, which
            // truncates toward zero. For high in -128..127 it yields -1 or -2. The upper part
            // below follows the same pattern with 8191 and 4096.
            val highPart = ((high xor -0x1ff) + ((high and 0x1fe.inv()) shl 1)) / 256
            val folded = -((salted - (((highPart or 1) shl 1) - (highPart xor 1)).inv() - 1)
                    xor ((((salted shr 16) - 131071) / 65536) + 1))
            // (folded and 8) + (folded or 8) equals folded + 8, and the next increment is
            // upperPart + 1.
            val flagged = (folded and 8) + (folded or 8)
            val upper = flagged shr 20
            val upperPart = ((upper xor -0x1fff) + ((upper and 0x1ffe.inv()) shl 1)) / 4096
            val incremented = (upperPart xor 1) + ((upperPart and 1) shl 1)
            // (incremented and 1) + (incremented or 1) equals incremented + 1. The style argument
            // is therefore 14384 divided by a product derived from flagged, so it depends on
            // verified[9][0]. The theme is the fixed resource id 2132017452.
            setStyle(14384 / (((-((incremented and 1) + (incremented or 1))) and flagged) * 899), 2132017452)
            return
        }
        // Rethrows the cause when there is one, so an exception wrapped by reflection surfaces
        // with its original type.
        val cause = failure.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    }

    /**
     * Reads the detail from the arguments before inflating. setupViews runs later, from
     * onViewCreated, and finds editDetail already set. The method returns the binding's rootLayout
     * as the fragment view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val zero = 2 % 2
        val step = flowState + 121
        flowSeed = step % 128
        var detail: EditDetailObject? = null
        // Leaving the read block early keeps detail null. This happens when the fragment has no
        // arguments.
        run read@{
            val args: Bundle?
            if (step % 2 == 0) {
                args = arguments
                val trap = 95 / 0
                if (args == null) {
                    detail = null
                    return@read
                }
            } else {
                args = arguments
                if (args == null) {
                    detail = null
                    return@read
                }
            }
            val parcelable: Parcelable?
            if (Build.VERSION.SDK_INT >= 33) {
                val keyLength = -android.os.Process.getGidForName("")
                val keyChars = charArrayOf()
                val key = arrayOfNulls<Any>(1)
                decodeString(keyLength, keyChars, key)
                parcelable = args.getParcelable((key[0] as String).intern(), EditDetailObject::class.java)
            } else {
                val keyLength = Color.argb(0, 0, 0, 0) + 1
                val keyChars = charArrayOf()
                val key = arrayOfNulls<Any>(1)
                decodeString(keyLength, keyChars, key)
                @Suppress("DEPRECATION")
                var legacy: Parcelable? = args.getParcelable((key[0] as String).intern())
                // A stored value of any other type is discarded, so editDetail becomes null and
                // the cast below cannot fail.
                if (legacy !is EditDetailObject) {
                    val next = flowState + 43
                    flowSeed = next % 128
                    val parity = next % 2
                    legacy = null
                }
                parcelable = legacy as EditDetailObject?
            }
            detail = parcelable as EditDetailObject?
        }
        editDetail = detail
        // Layout 2131558560 is inflated without a parent, and BindingInflater's result is cast to
        // the sheet binding type before being stored.
        val inflated = BindingInflater.inflate(inflater, 2131558560, null)
        updateBinding(inflated as FragmentEditDetailsSheetDialogBinding)
        val root = requireBinding().rootLayout
        return root
    }

    /**
     * Requires the host context to implement EditDetailsListener. Otherwise it fails immediately
     * with a ClassCastException whose message is string resource 2131951830, formatted with the
     * interface's class name.
     */
    override fun onAttach(context: Context) {
        val zero = 2 % 2
        val step = flowSeed + 81
        flowState = step % 128
        val parity = step % 2
        super.onAttach(context)
        if (context !is EditDetailsListener) {
            val message = getString(2131951830, EditDetailsListener::class.java.name)
            throw ClassCastException(message)
        }
        listener = context
        val next = flowState + 103
        flowSeed = next % 128
        val nextParity = next % 2
    }

    /**
     * Runs from completeViewCreated after super.onViewCreated, when the binding already exists.
     * The view parameter is used only to find the phone click target by id.
     */
    private fun setupViews(view: View) {
        val zero = 2 % 2
        val viewBinding = requireBinding()
        val cancelView: View = viewBinding.cancelButton
        // The cancel, close and dismiss buttons share this fragment's onClick, which decides by
        // view id. The expand button goes through onExpandClick and dispatch to toggleExpanded.
        val clickListener: View.OnClickListener = this
        cancelView.setOnClickListener(clickListener)
        viewBinding.expandButton.setOnClickListener { onExpandClick(this) }
        viewBinding.closeButton.setOnClickListener(clickListener)
        viewBinding.dismissButton.setOnClickListener(clickListener)
        // imeOptions 4 is EditorInfo.IME_ACTION_SEND, the action id that onEditorAction waits for.
        // setRawInputType(1), which is InputType.TYPE_CLASS_TEXT, changes the type without
        // replacing the key listener.
        viewBinding.descriptionInput.imeOptions = 4
        viewBinding.descriptionInput.setRawInputType(1)
        viewBinding.descriptionInput.setOnEditorActionListener(this)
        // The description asks for focus first. When the title is editable, the title requests
        // focus further down and takes it over.
        viewBinding.descriptionInput.requestFocus()
        val detail = editDetail
        val defaultInputType = 0
        // Detail-driven setup happens only when a detail exists. Without one, the sheet keeps its
        // layout defaults, and only the keyboard request and the IME action at the end apply.
        if (detail != null) {
            val step = flowState + 35
            flowSeed = step % 128
            val parity = step % 2
            var inputType: Int? = null
            if (parity == 0) {
                viewBinding.cancelButton
                throw NullPointerException()
            }
            val cancelButton = viewBinding.cancelButton
            // Each flag becomes a visibility through ViewExtensions.toVisibility. A missing detail
            // counts as false through the == true comparison.
            cancelButton.visibility = ViewExtensions.toVisibility(editDetail?.isShowCancel == true)
            val expandButton = viewBinding.expandButton
            expandButton.visibility = ViewExtensions.toVisibility(editDetail?.isShowExpand == true)
            val auxCheckBox = viewBinding.auxCheckBox
            val auxDetail = editDetail
            val showAux: Boolean
            if (auxDetail != null) {
                val next = flowSeed + 19
                flowState = next % 128
                showAux = if (next % 2 != 0) auxDetail.isShowCheckAux else auxDetail.isShowCheckAux
            } else {
                showAux = false
            }
            auxCheckBox.visibility = ViewExtensions.toVisibility(showAux)
            // Null or empty labels, hints and texts in this block become "", so the checkbox,
            // hints and inputs receive non-null values.
            val checkLabel: CharSequence? = editDetail?.checkLabel
            val checkText: CharSequence?
            if (checkLabel != null && checkLabel.length != 0) {
                checkText = editDetail?.checkLabel
            } else {
                checkText = ""
            }
            viewBinding.auxCheckBox.setText(checkText)
            // isChecked mirrors isCheckAux. collectDetails reads it back from the checkbox, so the
            // returned value is whatever the user left.
            viewBinding.auxCheckBox.isChecked = editDetail?.isCheckAux == true
            val descriptionHint: CharSequence? = editDetail?.descriptionHint
            val descriptionHintText: CharSequence?
            if (descriptionHint != null) {
                val next = flowSeed + 51
                flowState = next % 128
                if (next % 2 != 0) {
                    descriptionHint.length
                    throw NullPointerException()
                }
                if (descriptionHint.length != 0) {
                    descriptionHintText = editDetail?.descriptionHint
                } else {
                    descriptionHintText = ""
                }
            } else {
                descriptionHintText = ""
            }
            // The hints fall back to "" like the labels, so a missing hint clears any hint the
            // layout defined.
            viewBinding.descriptionInput.setHint(descriptionHintText)
            val titleHint: CharSequence? = editDetail?.titleHint
            val titleHintText: CharSequence?
            if (titleHint != null && titleHint.length != 0) {
                titleHintText = editDetail?.titleHint
            } else {
                titleHintText = ""
            }
            viewBinding.titleInput.setHint(titleHintText)
            val description: CharSequence? = editDetail?.description
            val descriptionText: String?
            if (description != null) {
                val next = flowSeed + 95
                flowState = next % 128
                val nextParity = next % 2
                if (description.length != 0) {
                    descriptionText = editDetail?.description
                } else {
                    descriptionText = ""
                }
            } else {
                descriptionText = ""
            }
            viewBinding.descriptionInput.setText(descriptionText)
            // Moves the cursor to the end of the description that was just set.
            viewBinding.descriptionInput.setSelection(viewBinding.descriptionInput.text.length)
            val selectionDetail = editDetail
            val currentDescription: String?
            if (selectionDetail != null) {
                val next = flowSeed + 99
                flowState = next % 128
                val nextParity = next % 2
                currentDescription = selectionDetail.description
            } else {
                currentDescription = null
            }
            val currentDescriptionChars: CharSequence? = currentDescription
            // When the stored description is null or empty, the selection is set to its length,
            // which is 0 for an empty string. With a non-empty description, the earlier selection
            // at the end stays.
            run selection@{
                if (currentDescriptionChars != null) {
                    val next = flowState + 11
                    flowSeed = next % 128
                    if (next % 2 == 0) {
                        currentDescriptionChars.length
                        throw NullPointerException()
                    }
                    if (currentDescriptionChars.length != 0) {
                        return@selection
                    }
                }
                val emptyDetail = editDetail
                if (emptyDetail != null) {
                    val emptyDescription = emptyDetail.description
                    if (emptyDescription != null) {
                        val length = emptyDescription.length
                        viewBinding.descriptionInput.setSelection(length)
                    }
                }
            }
            val titleDetail = editDetail
            val titleText: String?
            if (titleDetail != null && titleDetail.isEditTitle) {
                val title: CharSequence? = editDetail?.title
                if (title != null && title.length != 0) {
                    val next = flowSeed + 11
                    flowState = next % 128
                    if (next % 2 == 0) {
                        titleText = editDetail?.title
                    } else {
                        titleText = ""
                    }
                } else {
                    titleText = ""
                }
            } else {
                titleText = ""
            }
            viewBinding.titleInput.setText(titleText)
            // The read-only title label shows exactly when the title is not editable. Because a
            // detail is present here, the null fallbacks below cannot pick the other case.
            val titleLabel = viewBinding.titleLabel
            val labelDetail = editDetail
            val showTitleLabel: Boolean
            if (labelDetail != null && !labelDetail.isEditTitle) {
                val next = flowSeed + 29
                flowState = next % 128
                val nextParity = next % 2
                showTitleLabel = true
            } else {
                if (editDetail?.isEditTitle != null) {
                    showTitleLabel = false
                } else {
                    showTitleLabel = true
                }
            }
            titleLabel.visibility = ViewExtensions.toVisibility(showTitleLabel)
            val titleInput = viewBinding.titleInput
            // The title input shows exactly when the title is editable, so exactly one of the
            // label and the input is visible.
            titleInput.visibility = ViewExtensions.toVisibility(editDetail?.isEditTitle == true)
            val labelTitle: CharSequence? = editDetail?.title
            val labelText: CharSequence?
            if (labelTitle != null && labelTitle.length != 0) {
                labelText = editDetail?.title
            } else {
                labelText = ""
            }
            viewBinding.titleLabel.setText(labelText)
            val infoLabel = viewBinding.infoLabel
            // The info label is visible only together with the auxiliary checkbox, since both use
            // isShowCheckAux. Focus hints and validation errors are written into it.
            infoLabel.visibility = ViewExtensions.toVisibility(editDetail?.isShowCheckAux == true)
            // Title focus changes reach titleFocusChanged directly. Description focus changes
            // reach applyDescriptionFocus through dispatch. Both put the detail's info text into
            // the info label when a field gains focus.
            viewBinding.titleInput.setOnFocusChangeListener { _, hasFocus -> onTitleFocus(this, hasFocus) }
            viewBinding.descriptionInput.setOnFocusChangeListener { _, hasFocus -> onDescriptionFocus(this, hasFocus) }
            val focusDetail = editDetail
            // The editable title takes focus from the description, which asked for it earlier.
            if (focusDetail != null && focusDetail.isEditTitle) {
                viewBinding.titleInput.requestFocus()
            }
            val lengthDetail = editDetail
            // A positive maxDescriptionLength replaces the description's filters with a single
            // LengthFilter. A value of 0 or less leaves the filters unchanged. The decimal input
            // type below installs its own filter through NumberInputFormatter.
            if (lengthDetail != null && lengthDetail.maxDescriptionLength > 0) {
                val filters = arrayOfNulls<InputFilter>(1)
                val maxLength = editDetail?.maxDescriptionLength ?: 0
                filters[0] = InputFilter.LengthFilter(maxLength)
                viewBinding.descriptionInput.filters = filters
            }
            val headerDetail = editDetail
            // The header is shown (0 is View.VISIBLE) only when isShowHeader is set. Inside it,
            // target 2131362135 is wired to onPhoneClick.
            if (headerDetail != null && headerDetail.isShowHeader) {
                val header: View = viewBinding.headerLayout
                header.visibility = 0
                view.findViewById<View>(2131362135).setOnClickListener { onPhoneClick(this) }
                val phoneButton = viewBinding.phoneButton
                val phoneVisibility: Int
                // The dispatch keys sum to 1, which selects checkTelephony. The phone button is
                // visible only when the host can make calls and the phone is non-empty. Otherwise
                // it is set to 4, View.INVISIBLE, which keeps its space in the layout.
                if (dispatch(arrayOf<Any?>(this), 1381519823, -1381519822, System.identityHashCode(this)) as Boolean) {
                    val phone: CharSequence? = editDetail?.phone
                    if (phone != null && phone.length != 0) {
                        phoneVisibility = 0
                    } else {
                        phoneVisibility = 4
                    }
                } else {
                    phoneVisibility = 4
                }
                phoneButton.visibility = phoneVisibility
                val avatarDetail = editDetail
                val avatarImage: String?
                if (avatarDetail != null) {
                    val next = flowState + 9
                    flowSeed = next % 128
                    if (next % 2 == 0) {
                        avatarDetail.avatarImage
                        throw NullPointerException()
                    }
                    avatarImage = avatarDetail.avatarImage
                } else {
                    avatarImage = null
                }
                val avatarChars: CharSequence? = avatarImage
                // The avatar is loaded only for a non-empty image string, so an empty value keeps
                // the layout's image.
                if (avatarChars != null && avatarChars.length != 0) {
                    val imageDetail = editDetail
                    if (imageDetail != null) {
                        val image = imageDetail.avatarImage
                        if (image != null) {
                            loadAvatar(image)
                        }
                    }
                }
                // The header title is set only when non-empty, so an empty value keeps the
                // layout's text.
                val headerTitle: CharSequence? = editDetail?.headerTitle
                if (headerTitle != null && headerTitle.length != 0) {
                    val titleSource = editDetail
                    if (titleSource != null) {
                        val next = flowState + 87
                        flowSeed = next % 128
                        if (next % 2 == 0) {
                            titleSource.headerTitle
                            throw NullPointerException()
                        }
                        val headerTitleText = titleSource.headerTitle
                        if (headerTitleText != null) {
                            setHeaderTitle(headerTitleText)
                        }
                    }
                }
            }
            val listDetail = editDetail
            // The list row appears only with isShowList. The label serves as the value's hint, and
            // a click goes through dispatch to forwardListClick, which passes the current detail
            // to the listener.
            if (listDetail != null && listDetail.isShowList) {
                viewBinding.listContainer.visibility = 0
                viewBinding.listTitle.visibility = 0
                // listTitle and listLabel are passed on as they are, so null leaves the title
                // empty and the hint cleared.
                viewBinding.listTitle.setText(editDetail?.listTitle)
                viewBinding.listValue.visibility = 0
                viewBinding.listValue.setHint(editDetail?.listLabel)
                viewBinding.listValue.setOnClickListener { onListClick(this) }
            }
            val typeDetail = editDetail
            // Only a positive inputType changes the description's input handling. 3 is
            // InputType.TYPE_CLASS_PHONE and 2 is TYPE_CLASS_NUMBER; both get a DigitsKeyListener
            // limited to a character set from decodeString. 8192, TYPE_NUMBER_FLAG_DECIMAL, goes
            // to setupDecimalInput, and any other value is applied as is.
            if (typeDetail != null && typeDetail.inputType > 0) {
                val typeSource = editDetail
                if (typeSource != null) {
                    inputType = typeSource.inputType
                }
                if (inputType != null && inputType.toInt() == 3) {
                    viewBinding.descriptionInput.inputType = editDetail?.inputType ?: 0
                    val digitsLength = -TextUtils.lastIndexOf("", '0', 0)
                    val digitsChars = charArrayOf()
                    val digits = arrayOfNulls<Any>(1)
                    decodeString(digitsLength, digitsChars, digits)
                    // DigitsKeyListener.getInstance(String) accepts only the characters in that
                    // string. It replaces the key listener that setRawInputType left in place.
                    viewBinding.descriptionInput.keyListener = DigitsKeyListener.getInstance((digits[0] as String).intern())
                } else if (inputType != null && inputType.toInt() == 8192) {
                    setupDecimalInput(viewBinding.descriptionInput)
                } else if (inputType != null && inputType.toInt() == 2) {
                    viewBinding.descriptionInput.inputType = 2
                    val digitsLength = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val digitsChars = charArrayOf()
                    val digits = arrayOfNulls<Any>(1)
                    decodeString(digitsLength, digitsChars, digits)
                    viewBinding.descriptionInput.keyListener = DigitsKeyListener.getInstance((digits[0] as String).intern())
                } else {
                    viewBinding.descriptionInput.inputType = editDetail?.inputType ?: defaultInputType
                }
            }
        }
        // The keyboard is requested only while the fragment is attached to a context.
        val currentContext = context
        if (currentContext != null) {
            KeyboardHelper.showKeyboard(currentContext, viewBinding.descriptionInput)
        }
        // The IME action is set again after the input type and key listener changes above, making
        // SEND the final value before onEditorAction sees any action.
        viewBinding.descriptionInput.imeOptions = 4
    }

    /**
     * Prepares the description field for decimal numbers. It chooses a length filter, then passes
     * it to NumberInputFormatter.setupInput together with the detail's decimal places,
     * separator-replacement and localisation flags and the constant 15.
     */
    private fun setupDecimalInput(input: EditText) {
        val zero = 2 % 2
        val detail = editDetail
        val localizeDefault = false
        val ignoreSeparator: Int
        // The custom filter is used only when the detail asks that the decimal separator not count
        // toward the length limit. Otherwise a plain LengthFilter with maxDescriptionLength is
        // used, and a limit of 0 there admits no characters.
        if (detail != null && detail.isIgnoreDecimalSeparatorForLength) {
            val step = flowState + 85
            flowSeed = step % 128
            val parity = step % 2
            ignoreSeparator = 1
        } else {
            ignoreSeparator = 0
        }
        val noDecimalPlaces: Int? = null
        val filter: InputFilter?
        if (ignoreSeparator != 0) {
            val fragment = this
            // The filter captures its limits once, at construction. Later changes to the detail's
            // maxDescriptionLength or decimalPlaces do not reach it.
            filter = object : InputFilter {
                private var maxLength: Int
                private var decimalPlaces: Int?

                init {
                    // getEditDetail is the companion accessor for the outer fragment's private
                    // detail. A missing detail gives maxLength 0 and no decimal places.
                    val lengthDetail = getEditDetail(fragment)
                    maxLength = lengthDetail?.maxDescriptionLength ?: 0
                    val placesDetail = getEditDetail(fragment)
                    decimalPlaces = placesDetail?.decimalPlaces
                }

                // Returns "" to reject the edit when the text is longer than the limit.
                private fun checkLength(text: String, limit: Int): String? {
                    // On rejection, the info label turns to the error color. It then shows string
                    // 2131952061 formatted with maxLength, sent through dispatch with keys that
                    // sum to 0 and select applyInfoText. Returning null accepts the edit
                    // unchanged.
                    if (text.length > limit) {
                        showErrorColor(fragment)
                        val infoArgs = arrayOfNulls<Any>(2)
                        infoArgs[0] = fragment
                        infoArgs[1] = fragment.getString(2131952061, maxLength)
                        dispatch(infoArgs, 1186312715, -1186312715, System.currentTimeMillis().toInt())
                        return ""
                    }
                    return null
                }

                // Each call first clears the info text by sending "" through applyInfoText. A
                // previous length or decimal message therefore disappears on the next edit.
                override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                    // The separator comes from the default locale's DecimalFormatSymbols, read
                    // again on every call.
                    val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator
                    try {
                        dispatch(arrayOf<Any?>(fragment, ""), 1186312715, -1186312715,
                                System.currentTimeMillis().toInt())
                        val separator = if (decimalSeparator == '.') "\\." else decimalSeparator.toString()
                        // An empty source means characters are being removed rather than typed.
                        val sourceEmpty = if (source.toString().length == 0) 1 else 0
                        val none: String? = null
                        val result: String?
                        if (sourceEmpty != 0) {
                            // For a removal, the candidate text is dest without its last
                            // character, whichever range is actually being deleted.
                            val parts = dest.toString().split(separator).toTypedArray()
                            if (parts.size == 2) {
                                val length = parts[1].length
                                val places: Number? = decimalPlaces
                                // When dest splits into exactly two parts and the fractional part
                                // already has decimalPlaces digits, the error color and message
                                // 2131952060 are shown. The candidate is then null, and the final
                                // return passes null, which accepts the removal.
                                if (places != null && length == places.toInt()) {
                                    showErrorColor(fragment)
                                    val infoArgs = arrayOfNulls<Any>(2)
                                    infoArgs[0] = fragment
                                    infoArgs[1] = fragment.getString(2131952060, decimalPlaces)
                                    dispatch(infoArgs, 1186312715, -1186312715,
                                            System.currentTimeMillis().toInt())
                                    result = null
                                } else {
                                    // An empty dest makes the end index -1, which throws
                                    // StringIndexOutOfBoundsException. The catch below handles it.
                                    result = dest.toString().substring(0, dest.length - 1)
                                }
                            } else {
                                result = dest.toString().substring(0, dest.length - 1)
                            }
                        } else {
                            // For an insertion, the candidate is dest with the whole source
                            // appended at the end, even when dstart points elsewhere. The
                            // start..end range of source is not applied.
                            val firstChar = source.firstOrNull()
                            if (firstChar != null && firstChar == decimalSeparator
                                    && dest.length == maxLength) {
                                result = ""
                            } else {
                                result = StringBuilder().append(dest).append(source).toString()
                            }
                        }
                        // A candidate without the separator is limited to maxLength, and one
                        // containing it to maxLength + 1, so the separator takes no length. With
                        // maxLength 5 and '.' as separator, "12345" + "6" has length 6 and is
                        // rejected with "", while "12345" + "." also has length 6 but passes.
                        return if (result != null && result.indexOf(decimalSeparator) == -1) checkLength(result, maxLength)
                                else (if (result != null) checkLength(result, maxLength + 1) else none)
                    } catch (e: StringIndexOutOfBoundsException) {
                        val places = decimalPlaces
                        val limit = maxLength
                        AppLog.tag("EditDetailsFragment").report(e,
                                "Handled safely, source=$source, start=$start, end=$end, dest=$dest, dstart=$dstart, dend=$dend, decimalSeparator=$decimalSeparator, decimalPlaces=$places, maxLength=$limit")
                        return ""
                    }
                }
            }
            val next = flowSeed + 109
            flowState = next % 128
            val nextParity = next % 2
        } else {
            val lengthDetail = editDetail
            // Without the separator rule, this is a plain length cap. The filter stays null only
            // when there is no detail.
            filter = if (lengthDetail != null) InputFilter.LengthFilter(lengthDetail.maxDescriptionLength) else null
        }
        val placesDetail = editDetail
        // decimalPlaces stays null without a detail, and both flags then default to false.
        val decimalPlaces: Int? = if (placesDetail != null) placesDetail.decimalPlaces else noDecimalPlaces
        val separatorDetail = editDetail
        val replaceInputtedDecimalSeparator: Boolean
        if (separatorDetail != null) {
            replaceInputtedDecimalSeparator = separatorDetail.isReplaceInputtedDecimalSeparator
        } else {
            val next = flowState + 1
            flowSeed = next % 128
            val nextParity = next % 2
            replaceInputtedDecimalSeparator = false
        }
        val localizeDetail = editDetail
        // The second argument is fixed to false, and the chosen filter goes in as the only element
        // of the filter array.
        NumberInputFormatter.setupInput(input, false, decimalPlaces, replaceInputtedDecimalSeparator,
                localizeDetail?.isLocalizeNumber ?: localizeDefault, arrayOf(filter), 15)
    }

    /**
     * Writes the header title. setupViews calls it only with a non-empty value.
     */
    private fun setHeaderTitle(title: String) {
        val zero = 2 % 2
        val step = flowSeed + 45
        flowState = step % 128
        val parity = step % 2
        requireBinding().headerTitle.setText(title)
        val next = flowSeed + 109
        flowState = next % 128
        val nextParity = next % 2
    }

    /**
     * Takes a color resource id and resolves it without a theme. This class uses 2131100530 as the
     * normal color and 2131099792 for errors.
     */
    private fun setInfoLabelColor(color: Int) {
        val zero = 2 % 2
        val step = flowState + 11
        flowSeed = step % 128
        if (step % 2 == 0) {
            requireBinding().infoLabel.setTextColor(resources.getColor(color, null))
            throw NullPointerException()
        }
        requireBinding().infoLabel.setTextColor(resources.getColor(color, null))
    }

    /**
     * Replaces the info label text; passing "" clears it.
     */
    private fun setInfoText(text: String) {
        val zero = 2 % 2
        val step = flowState + 29
        flowSeed = step % 128
        val parity = step % 2
        requireBinding().infoLabel.setText(text)
        if (parity == 0) {
            throw NullPointerException()
        }
        val next = flowState + 43
        flowSeed = next % 128
        if (next % 2 == 0) {
            val trap = 27 / 0
        }
    }

    /**
     * Switches the content area between wrap-content (-2) and match-parent (-1) height. On the
     * path chosen when flowState + 109 is odd, a height other than -2 becomes -2 with icon
     * 2131231064, and a height of -2 becomes -1 with icon 2131231053.
     */
    private fun toggleExpanded() {
        val zero = 2 % 2
        val step = flowState + 109
        flowSeed = step % 128
        lateinit var params: ViewGroup.LayoutParams
        run resize@{
            if (step % 2 == 0) {
                val layoutParams = requireBinding().contentLayout.layoutParams
                params = layoutParams as ConstraintLayout.LayoutParams
                requireBinding().contentLayout.id
                if (params.height != 7) {
                    params.height = -2
                    requireBinding().expandButton.setImageDrawable(Drawables.getDrawable(requireContext(), 2131231064))
                    return@resize
                }
            } else {
                val layoutParams = requireBinding().contentLayout.layoutParams
                params = layoutParams as ConstraintLayout.LayoutParams
                requireBinding().contentLayout.id
                if (params.height != -2) {
                    params.height = -2
                    requireBinding().expandButton.setImageDrawable(Drawables.getDrawable(requireContext(), 2131231064))
                    return@resize
                }
            }
            params.height = -1
            requireBinding().expandButton.setImageDrawable(Drawables.getDrawable(requireContext(), 2131231053))
            val next = flowSeed + 35
            flowState = next % 128
            val nextParity = next % 2
        }
        // beginDelayedTransition starts on the root before the params are reassigned, so the
        // height change animates. Reassigning layoutParams also requests a new layout.
        TransitionManager.beginDelayedTransition(requireBinding().rootLayout as ViewGroup)
        requireBinding().contentLayout.layoutParams = params
        val last = flowSeed + 9
        flowState = last % 128
        val lastParity = last % 2
    }

    /**
     * After the base setup, forces the bottom-sheet frame to match-parent height. The params are
     * written back only when the height differed.
     */
    override fun setupBottomSheet(frame: FrameLayout) {
        val zero = 2 % 2
        super.setupBottomSheet(frame)
        val layoutParams = frame.layoutParams
        if (layoutParams.height != -1) {
            val step = flowSeed + 105
            flowState = step % 128
            if (step % 2 != 0) {
                layoutParams.height = -1
                frame.layoutParams = layoutParams
                throw NullPointerException()
            }
            layoutParams.height = -1
            frame.layoutParams = layoutParams
            val next = flowState + 79
            flowSeed = next % 128
            val nextParity = next % 2
        }
        val last = flowSeed + 85
        flowState = last % 128
        val lastParity = last % 2
    }

    /**
     * Routes clicks by view id. Three ids close the sheet through dismissSheet, 2131362368 toggles
     * the content height, and any other id is ignored.
     */
    override fun onClick(v: View) {
        val zero = 2 % 2
        val step = flowSeed + 85
        flowState = step % 128
        if (step % 2 != 0) {
            v.id
            throw NullPointerException()
        }
        when (v.id) {
            2131362042, 2131362140, 2131363709 -> {
                // dismissSheet hides the keyboard before the base class dismisses the sheet.
                dismissSheet()
                val next = flowSeed + 5
                flowState = next % 128
                val nextParity = next % 2
                return
            }
            2131362368 -> {
                toggleExpanded()
                return
            }
            else -> return
        }
    }

    /**
     * Acts only on action 4, IME_ACTION_SEND, and only while a listener is attached. Both return
     * statements give true, so the event counts as handled and the editor applies no default
     * action.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val zero = 2 % 2
        if (actionId == 4 && this.listener != null) {
            val detail = editDetail
            val validate: Int
            if (detail != null) {
                val step = flowSeed + 67
                flowState = step % 128
                if (if (step % 2 != 0) !detail.isValidateFields else detail.isValidateFields) {
                    validate = 1
                } else {
                    validate = 0
                }
            } else {
                validate = 0
            }
            // When validation is requested and validateFields passes, collectDetails goes to the
            // listener and the sheet closes. If validation fails, the sheet stays open with the
            // error that validateFields wrote into the info label.
            if ((validate xor 1) == 0 && validateFields()) {
                val step = flowSeed + 123
                flowState = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                val current = this.listener
                if (current != null) {
                    current.onDetailsEdited(collectDetails())
                }
                dismissSheet()
                return true
            }
            // Without validation, the result is sent only when checkInputEmpty, reached through
            // dispatch keys summing to 4, reports false. The sheet closes either way.
            val fieldsDetail = editDetail
            if (fieldsDetail != null) {
                val step = flowSeed + 45
                flowState = step % 128
                if (if (step % 2 != 0) !fieldsDetail.isValidateFields else !fieldsDetail.isValidateFields) {
                    if (!(dispatch(arrayOf<Any?>(this), 1051832525, -1051832521, System.identityHashCode(this)) as Boolean)) {
                        val current = this.listener
                        if (current != null) {
                            val next = flowState + 45
                            flowSeed = next % 128
                            if (next % 2 == 0) {
                                current.onDetailsEdited(collectDetails())
                                throw NullPointerException()
                            }
                            current.onDetailsEdited(collectDetails())
                        }
                    }
                    dismissSheet()
                }
            }
        }
        return true
    }

    /**
     * Hides the keyboard while the root view is still attached, using the close button's context,
     * then lets the base class dismiss.
     */
    override fun dismissSheet() {
        val zero = 2 % 2
        val step = flowSeed + 97
        flowState = step % 128
        if (step % 2 != 0) {
            val root: View = requireBinding().rootLayout
            val closeContext = requireBinding().closeButton.context
            ViewExtensions.hideKeyboard(root, closeContext)
            super.dismissSheet()
            val trap = 49 / 0
        } else {
            val root: View = requireBinding().rootLayout
            val closeContext = requireBinding().closeButton.context
            ViewExtensions.hideKeyboard(root, closeContext)
            super.dismissSheet()
        }
        val next = flowSeed + 69
        flowState = next % 128
        val nextParity = next % 2
    }

    private fun callPhone(phone: String) {
        val zero = 2 % 2
        val step = flowSeed + 7
        flowState = step % 128
        val parity = step % 2
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        val activity = requireActivity()
        (activity as BaseActivity).callPhone(phone)
        if (parity != 0) {
            val trap = 77 / 0
        }
        val next = flowState + 113
        flowSeed = next % 128
        val nextParity = next % 2
    }

    /**
     * Loads the image string into the avatar view through ImageLoader, with a null third argument.
     * An empty string does nothing.
     */
    private fun loadAvatar(image: String) {
        val zero = 2 % 2
        if ((image as CharSequence).length > 0) {
            val step = flowSeed + 75
            val state = step % 128
            flowState = state
            val parity = step % 2
            val next = state + 13
            flowSeed = next % 128
            val nextParity = next % 2
            val avatarView = requireBinding().avatarImage
            ImageLoader.loadImage(avatarView, image, null)
            val last = flowSeed + 123
            flowState = last % 128
            val lastParity = last % 2
        }
    }

    /**
     * Resets the info label to the normal color, then checks the title, only when it is editable,
     * before the description. The first field that is empty after trimming gets focus, the error
     * color and the detail's matching message, and the method returns false.
     */
    private fun validateFields(): Boolean {
        val zero = 2 % 2
        setInfoLabelColor(2131100530)
        val detail = editDetail
        if (detail != null) {
            val step = flowState + 55
            flowSeed = step % 128
            if (if (step % 2 == 0) !detail.isEditTitle else detail.isEditTitle) {
                val next = flowState + 51
                flowSeed = next % 128
                val title: CharSequence
                var titleEnd: Int
                if (next % 2 == 0) {
                    title = requireBinding().titleInput.text.toString()
                    titleEnd = title.length ushr 1
                } else {
                    title = requireBinding().titleInput.text.toString()
                    titleEnd = title.length - 1
                }
                // The scan trims like String.trim. It first advances titleStart past characters at
                // or below ' ', then moves titleEnd back over such characters until it meets a
                // non-blank one. Starting from the last index, "  ab " ends with titleStart 2 and
                // titleEnd 3, giving "ab". An all-blank title ends with titleStart past titleEnd
                // and an empty result.
                var titleStart = 0
                var titleStartFound = 0
                while (titleStart <= titleEnd) {
                    val blank: Int
                    if (title[if (titleStartFound == 0) titleStart else titleEnd] <= ' ') {
                        val blankStep = flowState + 35
                        flowSeed = blankStep % 128
                        val blankParity = blankStep % 2
                        blank = 1
                    } else {
                        blank = 0
                    }
                    if (titleStartFound != 1) {
                        val startStep = flowSeed + 19
                        flowState = startStep % 128
                        if (startStep % 2 != 0) {
                            throw NullPointerException()
                        }
                        if ((blank xor 1) != 1) {
                            titleStart++
                            continue
                        }
                        titleStartFound = 1
                        continue
                    }
                    if (blank == 0) {
                        break
                    }
                    titleEnd--
                }
                // The error color and focus apply whether or not the detail supplies
                // emptyEditTitleErrorMessage; the text changes only when it does.
                if (title.subSequence(titleStart, titleEnd + 1).toString().length == 0) {
                    requireBinding().titleInput.requestFocus()
                    setInfoLabelColor(2131099792)
                    val errorDetail = editDetail
                    if (errorDetail != null) {
                        val emptyEditTitleErrorMessage = errorDetail.emptyEditTitleErrorMessage
                        if (emptyEditTitleErrorMessage != null) {
                            setInfoText(emptyEditTitleErrorMessage)
                        }
                    }
                    return false
                }
            }
        }
        // The description goes through the same two-phase start-and-end scan, and its result
        // decides the second error.
        val description: CharSequence = requireBinding().descriptionInput.text.toString()
        var end = description.length - 1
        var start = 0
        var startFound = 0
        while (start <= end) {
            val blank: Int
            if (description[if (startFound == 0) start else end] <= ' ') {
                val blankStep = flowState + 19
                flowSeed = blankStep % 128
                if (blankStep % 2 != 0) {
                    blank = 1
                } else {
                    blank = 0
                }
            } else {
                blank = 0
            }
            if (startFound == 0) {
                val startStep = flowSeed + 75
                var startState = startStep % 128
                flowState = startState
                if (startStep % 2 != 0) {
                    throw NullPointerException()
                }
                if (blank == 0) {
                    startState += 77
                    flowSeed = startState % 128
                    val startParity = startState % 2
                    startFound = 1
                    continue
                }
                start++
                continue
            }
            if (blank == 0) {
                break
            }
            val endStep = flowState + 125
            flowSeed = endStep % 128
            val endParity = endStep % 2
            end--
        }
        // Same error handling as for the title, using emptyDescriptionErrorMessage. With no
        // message, the label keeps its previous text but turns to the error color.
        if (description.subSequence(start, end + 1).toString().length == 0) {
            val emptyStep = flowState + 85
            flowSeed = emptyStep % 128
            val emptyParity = emptyStep % 2
            requireBinding().descriptionInput.requestFocus()
            setInfoLabelColor(2131099792)
            val errorDetail = editDetail
            if (errorDetail != null) {
                val emptyDescriptionErrorMessage = errorDetail.emptyDescriptionErrorMessage
                if (emptyDescriptionErrorMessage != null) {
                    val messageStep = flowSeed + 5
                    flowState = messageStep % 128
                    val messageParity = messageStep % 2
                    setInfoText(emptyDescriptionErrorMessage)
                    if (messageParity != 0) {
                        throw NullPointerException()
                    }
                }
            }
            return false
        }
        // Reached only when neither field was empty after trimming.
        return true
    }

    /**
     * Builds a new result and leaves editDetail unchanged. callId, commentFor and category are
     * copied from the detail, with 0 as the fallback. The checkbox state and the trimmed title and
     * description come from the views. When the title is not editable, setupViews filled the title
     * input with "", so the returned title is empty.
     */
    private fun collectDetails(): EditDetailObject {
        val zero = 2 % 2
        val result = EditDetailObject()
        val source = editDetail
        val defaultCategory = 0
        result.callId = source?.callId ?: 0
        result.isCheckAux = requireBinding().auxCheckBox.isChecked
        val title: CharSequence = requireBinding().titleInput.text.toString()
        var titleEnd = title.length - 1
        var titleStart = 0
        var titleStartFound = 0
        // Same trim as in validateFields: start moves past leading characters at or below ' ',
        // then end moves back over trailing ones.
        while (titleStart <= titleEnd) {
            val index: Int
            if (titleStartFound == 0) {
                val indexStep = flowSeed + 21
                flowState = indexStep % 128
                val indexParity = indexStep % 2
                index = titleStart
            } else {
                index = titleEnd
            }
            val blank: Int
            if (title[index] <= ' ') {
                blank = 1
            } else {
                blank = 0
            }
            if (titleStartFound == 0) {
                var seed = flowSeed
                val startStep = seed + 17
                flowState = startStep % 128
                val startParity = startStep % 2
                if ((blank xor 1) != 0) {
                    seed += 87
                    flowState = seed % 128
                    val foundParity = seed % 2
                    titleStartFound = 1
                    continue
                }
                titleStart++
                continue
            }
            if (blank == 0) {
                break
            }
            titleEnd--
        }
        // subSequence(titleStart, titleEnd + 1) gives "" when the scan crossed, as with an
        // all-blank title.
        result.title = title.subSequence(titleStart, titleEnd + 1).toString()
        val description: CharSequence = requireBinding().descriptionInput.text.toString()
        var end = description.length - 1
        var start = 0
        var startFound = 0
        while (start <= end) {
            val step = flowSeed + 43
            flowState = step % 128
            val index: Int
            if (step % 2 != 0) {
                val trap = 93 / 0
                if (startFound == 1) {
                    index = end
                } else {
                    index = start
                }
            } else if (startFound != 0) {
                index = end
            } else {
                index = start
            }
            val blank: Int
            if (description[index] <= ' ') {
                val blankStep = flowState + 51
                flowSeed = blankStep % 128
                val blankParity = blankStep % 2
                blank = 1
            } else {
                blank = 0
            }
            if (startFound == 0) {
                if (blank == 0) {
                    startFound = 1
                    continue
                }
                start++
                continue
            }
            if (blank == 0) {
                break
            }
            end--
        }
        // The trimmed description is stored the same way, so surrounding blanks are not returned.
        result.description = description.subSequence(start, end + 1).toString()
        val commentSource = editDetail
        result.commentFor = commentSource?.commentFor
        val categorySource = editDetail
        // commentFor stays null without a detail, and category falls back to 0.
        result.category = categorySource?.category ?: defaultCategory
        return result
    }

    /**
     * Public entry that shows a value in the list row. While the fragment is attached, it reopens
     * the keyboard on the description.
     */
    fun setListValue(value: String?) {
        val zero = 2 % 2
        val step = flowState + 93
        flowSeed = step % 128
        val parity = step % 2
        requireBinding().listValue.setText(value)
        val currentContext = context
        if (currentContext != null) {
            val next = flowState + 89
            flowSeed = next % 128
            val nextParity = next % 2
            val input = requireBinding().descriptionInput
            if (nextParity == 0) {
                KeyboardHelper.showKeyboard(currentContext, input)
                throw NullPointerException()
            }
            KeyboardHelper.showKeyboard(currentContext, input)
        }
    }

    /**
     * Goes through dispatch with keys summing to 5, which selects completeViewCreated. That
     * handler runs super.onViewCreated before setupViews.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dispatch(arrayOf<Any?>(this, view, savedInstanceState), -1435836373, 1435836378, System.identityHashCode(this))
    }

    /**
     * Reports a peek height of 0 to the base class.
     */
    override fun getPeekHeight(): Int {
        val zero = 2 % 2
        val step = flowSeed + 19
        flowState = step % 128
        val parity = step % 2
        return 0
    }

    /**
     * Keys summing to 4 select checkInputEmpty.
     */
    private fun isInputEmpty(): Boolean {
        return dispatch(arrayOf<Any?>(this), 1051832525, -1051832521, System.identityHashCode(this)) as Boolean
    }

    /**
     * Keys summing to 1 select checkTelephony.
     */
    private fun canCallPhone(): Boolean {
        return dispatch(arrayOf<Any?>(this), 1381519823, -1381519822, System.identityHashCode(this)) as Boolean
    }

    /**
     * Gives the companion handler a way to call the base onViewCreated, which it cannot reach with
     * super.
     */
    private fun superOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Implemented by the host activity and checked in onAttach. onListClicked receives the current
     * detail, possibly null, when the list row is tapped. onDetailsEdited receives the new object
     * from collectDetails when the sheet is submitted.
     */
    interface EditDetailsListener {
        fun onListClicked(detail: EditDetailObject?)

        fun onDetailsEdited(detail: EditDetailObject)
    }

    companion object {
        /**
         * decodeKey and charKey are set once in the companion init. decodeString and decodeRotated
         * read them as keys.
         */
        private var decodeKey: Long = 0L
        private var charKey: Int = 0
        private val lookupNameBytes: ByteArray = byteArrayOf()
        private val lookupNameSeed: Int = 238
        /**
         * A second counter pair, used only by decodeString and decodeRotated and updated the same
         * way as flowState and flowSeed.
         */
        private var decodeState: Int = 0
        private var decodeSeed: Int = 1
        private val reflectNameBytes: ByteArray = byteArrayOf()
        private val reflectNameSeed: Int = 104
        private val fieldNameBytes: ByteArray = byteArrayOf()
        private val fieldNameSeed: Int = 210
        /**
         * Shared counters. Each update adds a positive constant and reduces modulo 128, so
         * starting from 0 and 1 they stay in 0..127. Their parity chooses branches across the
         * class, and as companion values they are shared by all instances.
         */
        private var flowState: Int = 0
        private var flowSeed: Int = 1

        init {
            // Both keys are set when the companion initialises, before any decoder can read them.
            initCharKey()
            initDecodeKey()
            val step = flowSeed + 59
            flowState = step % 128
            val parity = step % 2
        }

        internal fun initCharKey() {
            charKey = -639442159
        }

        internal fun initDecodeKey() {
            val zero = 2 % 2
            val step = flowSeed + 41
            flowState = step % 128
            val parity = step % 2
            decodeKey = -7747294443813721440L
            if (parity != 0) {
                val trap = 70 / 0
            }
        }

        // Routes to the handler selected by the mixed key arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val firstMask = first.inv() or second
            val thirdMask = third.inv()
            // The selector equals first + second for every input, and third contributes nothing;
            // the identity holds bit by bit for all eight combinations of the three inputs. Sums 1
            // to 6 pick checkTelephony, forwardListClick, applyExpandToggle, checkInputEmpty,
            // completeViewCreated and applyDescriptionFocus. Any other sum picks applyInfoText.
            // For example, 1381519823 + -1381519822 is 1, and 1186312715 + -1186312715 is 0.
            val result: Any?
            when (first * 141 + second * -279 + (second or third) * 140 + (firstMask.inv() or (thirdMask or second).inv()) * -280
                    + ((first or thirdMask).inv() or (second.inv() or first).inv() or (firstMask or third).inv()) * 140) {
                1 -> result = checkTelephony(args)
                2 -> result = forwardListClick(args)
                3 -> result = applyExpandToggle(args)
                4 -> result = checkInputEmpty(args)
                5 -> result = completeViewCreated(args)
                6 -> result = applyDescriptionFocus(args)
                else -> result = applyInfoText(args)
            }
            return result
        }

        /**
         * Sets the info label to error color 2131099792, the same color validateFields uses.
         */
        @JvmStatic
        fun showErrorColor(fragment: EditDetailsFragment) {
            val zero = 2 % 2
            val step = flowState + 35
            flowSeed = step % 128
            val parity = step % 2
            fragment.setInfoLabelColor(2131099792)
            if (parity == 0) {
                throw NullPointerException()
            }
            val next = flowSeed + 7
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Lets the anonymous filter read the private editDetail through the companion.
         */
        @JvmStatic
        fun getEditDetail(fragment: EditDetailsFragment): EditDetailObject? {
            val zero = 2 % 2
            val step = flowState + 1
            flowSeed = step % 128
            val parity = step % 2
            val detail = fragment.editDetail
            if (parity == 0) {
                throw NullPointerException()
            }
            return detail
        }

        /**
         * Expects the fragment at args[0] and a String at args[1], and writes that text into the
         * info label.
         */
        private fun applyInfoText(args: Array<Any?>): Any? {
            val fragment = args[0] as EditDetailsFragment
            val text = args[1] as String
            val zero = 2 % 2
            val step = flowState + 81
            flowSeed = step % 128
            val parity = step % 2
            fragment.setInfoText(text)
            val next = flowState + 107
            flowSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        // Decodes a keyed string; the first four characters are the key.
        private fun decodeString(length: Int, source: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = DecodeCursor()
            // The expanded array keeps four leading key characters, so decoding starts at position
            // 4. Each character is XORed with the key character at position % 4. It is then
            // passed, together with its offset from the key and decodeKey, to a method taking
            // three longs, cached under 1243873976.
            val chars = DecodeCursor.expand(decodeKey xor -0x15f01c85cb4775cbL, source, length)
            cursor.position = 4
            val step = decodeState + 107
            decodeSeed = step % 128
            val parity = step % 2
            while (cursor.position < chars.size) {
                val loopStep = decodeSeed + 79
                decodeState = loopStep % 128
                val loopParity = loopStep % 2
                cursor.offset = cursor.position - 4
                val index = cursor.position
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = decodeKey
                val decoded: Char = try {
                    val decodeArgs = arrayOfNulls<Any>(3)
                    decodeArgs[2] = key
                    decodeArgs[1] = offset
                    decodeArgs[0] = mixed
                    var decodeMethod = ReflectionCache.methodCache[1243873976]
                    if (decodeMethod == null) {
                        decodeMethod = (ReflectionCache.loadClass(98 - TextUtils.indexOf("", '0', 0, 0),
                                (android.os.Process.getGidForName("") + 1).toChar(), View.MeasureSpec.getMode(0) + 19) as Class<*>)
                                .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache[1243873976] = decodeMethod
                    }
                    (decodeMethod as Method).invoke(null, *decodeArgs) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The loop body never moves cursor.position itself. Termination relies on the
                // advance method, which is called with the cursor as both arguments.
                chars[index] = decoded
                try {
                    val advanceArgs = arrayOf<Any?>(cursor, cursor)
                    var advanceMethod = ReflectionCache.methodCache[-794985922]
                    if (advanceMethod == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val holder = ReflectionCache.loadClass(1744
                                - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                View.getDefaultSize(0, 0).toChar(), View.getDefaultSize(0, 0) + 22) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                        advanceMethod = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-794985922] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // String(chars, 4, size - 4) drops the four key characters from the result.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes a shifted string, then rotates and optionally reverses it.
        private fun decodeRotated(length: Int, source: CharArray, rotation: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = RotateCursor()
            // Each character becomes offset plus the source character, then passes through a
            // two-int method together with charKey, cached under -398871381. As in decodeString,
            // cursor.index advances only through the reflectively called method.
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeSeed + 39
                decodeState = step % 128
                val parity = step % 2
                cursor.current = source[cursor.index]
                chars[cursor.index] = (offset + cursor.current.code).toChar()
                val index = cursor.index
                val raw = chars[index]
                val key = charKey
                val decoded: Char = try {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    decodeArgs[1] = key
                    decodeArgs[0] = raw.code
                    var decodeMethod = ReflectionCache.methodCache[-398871381]
                    if (decodeMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val holder = ReflectionCache.loadClass((if (elapsedRealtimeNanos < 0L) -1
                                else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1201,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 7757).toChar(),
                                View.MeasureSpec.getSize(0) + 23) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(b.toShort(), b1.toInt(), b1.toInt(), name)
                        decodeMethod = holder.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[-398871381] = decodeMethod
                    }
                    (decodeMethod as Method).invoke(null, *decodeArgs) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = decoded
                try {
                    val advanceArgs = arrayOf<Any?>(cursor, cursor)
                    var advanceMethod = ReflectionCache.methodCache[-468498406]
                    if (advanceMethod == null) {
                        val classIndex = 3251 - View.MeasureSpec.getSize(0)
                        val classChar = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        advanceMethod = (ReflectionCache.loadClass(classIndex, classChar,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 19) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-468498406] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // A positive rotation moves the first rotation characters to the end: "abcde" with
            // rotation 2 becomes "cdeab". A rotation larger than length gives negative copy
            // bounds, and System.arraycopy then throws.
            if (rotation > 0) {
                val step = decodeState + 107
                decodeSeed = step % 128
                val parity = step % 2
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            // Reversal happens after the rotation, so "abcde" with rotation 2 and reverse true
            // yields "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        val advanceArgs = arrayOf<Any?>(cursor, cursor)
                        var advanceMethod = ReflectionCache.methodCache[-468498406]
                        if (advanceMethod == null) {
                            val classIndex = 3251 - (KeyEvent.getMaxKeyCode() shr 16)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            advanceMethod = (ReflectionCache.loadClass(classIndex,
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                    19 - android.os.Process.getGidForName("")) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-468498406] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, *advanceArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val step = decodeSeed + 73
                decodeState = step % 128
                if (step % 2 != 0) {
                    val remainder = 3 % 3
                }
                chars = reversed
            }
            val text = String(chars)
            val last = decodeState + 77
            decodeSeed = last % 128
            val lastParity = last % 2
            out[0] = text
        }

        /**
         * Calls the base onViewCreated first and setupViews second; it is the dispatch target for
         * sum 5.
         */
        private fun completeViewCreated(args: Array<Any?>): Any? {
            val fragment = args[0] as EditDetailsFragment
            val view = args[1] as View
            val savedInstanceState = args[2] as Bundle?
            val zero = 2 % 2
            val step = flowState + 15
            flowSeed = step % 128
            if (step % 2 == 0) {
                fragment.superOnViewCreated(view, savedInstanceState)
                fragment.setupViews(view)
                val trap = 75 / 0
            } else {
                fragment.superOnViewCreated(view, savedInstanceState)
                fragment.setupViews(view)
            }
            return null
        }

        /**
         * Dispatch target for sum 3. It calls toggleExpanded and returns null.
         */
        private fun applyExpandToggle(args: Array<Any?>): Any? {
            val fragment = args[0] as EditDetailsFragment
            val zero = 2 % 2
            val step = flowSeed + 17
            flowState = step % 128
            val parity = step % 2
            fragment.toggleExpanded()
            val next = flowState + 41
            flowSeed = next % 128
            val nextParity = next % 2
            return null
        }

        /**
         * On gaining focus, resets the label color and shows infoLabelTitle. A null or empty
         * infoLabelTitle, or a missing detail, leaves label at "" and clears the info text. Losing
         * focus changes nothing.
         */
        private fun titleFocusChanged(fragment: EditDetailsFragment, hasFocus: Boolean) {
            val zero = 2 % 2
            var label: String? = ""
            if (hasFocus) {
                val step = flowState + 33
                flowSeed = step % 128
                val parity = step % 2
                fragment.setInfoLabelColor(2131100530)
                val detail = fragment.editDetail
                val infoLabelTitle: CharSequence? = detail?.infoLabelTitle
                run pick@{
                    if (infoLabelTitle != null) {
                        val next = flowState + 61
                        flowSeed = next % 128
                        if (next % 2 == 0) {
                            infoLabelTitle.length
                            throw NullPointerException()
                        }
                        if (infoLabelTitle.length != 0) {
                            val seed = flowSeed
                            val seedStep = seed + 43
                            flowState = seedStep % 128
                            val seedParity = seedStep % 2
                            val pickStep = seed + 91
                            var pickState = pickStep % 128
                            flowState = pickState
                            val titleDetail: EditDetailObject?
                            if (pickStep % 2 != 0) {
                                titleDetail = fragment.editDetail
                                val trap = 8 / 0
                                if (titleDetail == null) {
                                    label = null
                                    return@pick
                                }
                            } else {
                                titleDetail = fragment.editDetail
                                if (titleDetail == null) {
                                    label = null
                                    return@pick
                                }
                            }
                            pickState += 19
                            flowSeed = pickState % 128
                            if (pickState % 2 == 0) {
                                titleDetail.infoLabelTitle
                                throw NullPointerException()
                            }
                            label = titleDetail.infoLabelTitle
                        }
                    }
                }
                val labelText = label
                if (labelText != null) {
                    fragment.setInfoText(labelText)
                }
            }
        }

        /**
         * Dispatch target for sum 6, working like titleFocusChanged but with infoLabelDescription.
         * An empty or missing value clears the info text when the description gains focus.
         */
        private fun applyDescriptionFocus(args: Array<Any?>): Any? {
            val fragment = args[0] as EditDetailsFragment
            val hasFocus = args[1] as Boolean
            val zero = 2 % 2
            var label: String? = ""
            if (hasFocus) {
                fragment.setInfoLabelColor(2131100530)
                val detail = fragment.editDetail
                val infoLabelDescription: String?
                if (detail != null) {
                    val step = flowState + 7
                    flowSeed = step % 128
                    if (step % 2 == 0) {
                        detail.infoLabelDescription
                        throw NullPointerException()
                    }
                    infoLabelDescription = detail.infoLabelDescription
                } else {
                    infoLabelDescription = null
                }
                val descriptionChars: CharSequence? = infoLabelDescription
                if (descriptionChars != null && descriptionChars.length != 0) {
                    val state = flowState
                    val step = state + 83
                    flowSeed = step % 128
                    val parity = step % 2
                    val pickStep = state + 11
                    flowSeed = pickStep % 128
                    val labelDetail: EditDetailObject?
                    if (pickStep % 2 == 0) {
                        labelDetail = fragment.editDetail
                        val trap = 2 / 0
                        if (labelDetail == null) {
                            label = null
                        } else {
                            label = labelDetail.infoLabelDescription
                        }
                    } else {
                        labelDetail = fragment.editDetail
                        if (labelDetail == null) {
                            label = null
                        } else {
                            label = labelDetail.infoLabelDescription
                        }
                    }
                } else {
                    val step = flowState + 31
                    flowSeed = step % 128
                    val parity = step % 2
                }
                val labelText = label
                if (labelText != null) {
                    val step = flowState + 33
                    flowSeed = step % 128
                    val parity = step % 2
                    fragment.setInfoText(labelText)
                }
            }
            return null
        }

        /**
         * Passes the detail's phone to callPhone only when both the detail and the phone exist. An
         * empty phone string is passed on.
         */
        private fun phoneClicked(fragment: EditDetailsFragment) {
            val zero = 2 % 2
            val step = flowState + 87
            flowSeed = step % 128
            if (step % 2 == 0) {
                val pending = fragment.editDetail
                throw NullPointerException()
            }
            val detail = fragment.editDetail
            if (detail != null) {
                val phone = detail.phone
                if (phone != null) {
                    val next = flowSeed + 7
                    flowState = next % 128
                    if (next % 2 != 0) {
                        fragment.callPhone(phone)
                        throw NullPointerException()
                    }
                    fragment.callPhone(phone)
                }
            }
        }

        /**
         * Dispatch target for sum 2. Without a listener it returns null and sends nothing.
         */
        private fun forwardListClick(args: Array<Any?>): Any? {
            val fragment = args[0] as EditDetailsFragment
            val zero = 2 % 2
            val step = flowState + 33
            flowSeed = step % 128
            val current: EditDetailsListener?
            if (step % 2 == 0) {
                current = fragment.listener
                val trap = 51 / 0
                if (current == null) {
                    return null
                }
            } else {
                current = fragment.listener
                if (current == null) {
                    return null
                }
            }
            current.onListClicked(fragment.editDetail)
            val next = flowState + 73
            flowSeed = next % 128
            val nextParity = next % 2
            return null
        }

        /**
         * Dispatch target for sum 1. Returns the host BaseActivity's canMakeCalls result, which
         * callers cast to Boolean.
         */
        private fun checkTelephony(args: Array<Any?>): Any? {
            val fragment = args[0] as EditDetailsFragment
            val zero = 2 % 2
            val step = flowState + 85
            flowSeed = step % 128
            val parity = step % 2
            val activity = fragment.requireActivity()
            val canMakeCalls = (activity as BaseActivity).canMakeCalls()
            val next = flowState + 27
            flowSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return canMakeCalls
        }

        /**
         * Dispatch target for sum 4. Returns true only when the description and title are empty,
         * the detail shows the list, and the list text equals listLabel. For example, with
         * listLabel null the empty list text "" does not match, so the result is false.
         */
        private fun checkInputEmpty(args: Array<Any?>): Any? {
            var empty = false
            val fragment = args[0] as EditDetailsFragment
            val zero = 2 % 2
            if (fragment.requireBinding().descriptionInput.text.toString().length == 0) {
                val step = flowSeed + 35
                flowState = step % 128
                val parity = step % 2
                if (fragment.requireBinding().titleInput.text.toString().length == 0) {
                    val detail = fragment.editDetail
                    if (detail != null) {
                        val next = flowState + 21
                        flowSeed = next % 128
                        val nextParity = next % 2
                        val showList = detail.isShowList
                        if (if (nextParity == 0) showList else showList) {
                            val listText = fragment.requireBinding().listValue.text.toString()
                            val labelDetail = fragment.editDetail
                            if (listText == labelDetail?.listLabel) {
                                empty = true
                            }
                        }
                    }
                } else {
                    val next = flowState + 59
                    flowSeed = next % 128
                    if (next % 2 == 0) {
                        val one = 4 / 4
                    }
                }
            }
            return empty
        }

        private fun descriptionFocusChanged(fragment: EditDetailsFragment, hasFocus: Boolean) {
            // Keys summing to 6 select applyDescriptionFocus. The time value in the third slot has
            // no effect on routing.
            dispatch(arrayOf<Any?>(fragment, hasFocus), -877505818, 877505824, System.currentTimeMillis().toInt())
        }

        private fun listClicked(fragment: EditDetailsFragment) {
            // Keys summing to 2 select forwardListClick.
            dispatch(arrayOf<Any?>(fragment), -1303083266, 1303083268, System.currentTimeMillis().toInt())
        }

        private fun expandClicked(fragment: EditDetailsFragment) {
            // Keys summing to 3 select applyExpandToggle.
            dispatch(arrayOf<Any?>(fragment), 237102358, -237102355, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun showInfoText(fragment: EditDetailsFragment, text: String?) {
            // Keys summing to 0 select applyInfoText. That handler casts args[1] to String.
            dispatch(arrayOf<Any?>(fragment, text), 1186312715, -1186312715, System.currentTimeMillis().toInt())
        }

        /**
         * Entry used by the description's focus listener; it dispatches with keys summing to 6.
         */
        @JvmStatic
        fun onDescriptionFocus(fragment: EditDetailsFragment, hasFocus: Boolean) {
            val zero = 2 % 2
            val step = flowSeed + 9
            flowState = step % 128
            val parity = step % 2
            val focusArgs = arrayOf<Any?>(fragment, hasFocus)
            val stamp = System.currentTimeMillis().toInt()
            if (parity != 0) {
                dispatch(focusArgs, -877505818, 877505824, stamp)
                throw NullPointerException()
            }
            dispatch(focusArgs, -877505818, 877505824, stamp)
        }

        /**
         * Entry used by the title's focus listener; it calls titleFocusChanged directly, without
         * dispatch.
         */
        @JvmStatic
        fun onTitleFocus(fragment: EditDetailsFragment, hasFocus: Boolean) {
            val zero = 2 % 2
            val step = flowState + 75
            flowSeed = step % 128
            val parity = step % 2
            titleFocusChanged(fragment, hasFocus)
            if (parity == 0) {
                throw NullPointerException()
            }
            val next = flowState + 105
            flowSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Entry used by the expand button; it dispatches with keys summing to 3, which reaches
         * toggleExpanded.
         */
        @JvmStatic
        fun onExpandClick(fragment: EditDetailsFragment) {
            val zero = 2 % 2
            val step = flowSeed + 57
            flowState = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(fragment), 237102358, -237102355, System.currentTimeMillis().toInt())
            val next = flowState + 41
            flowSeed = next % 128
            if (next % 2 == 0) {
                val trap = 29 / 0
            }
        }

        /**
         * Entry used by the header's phone target; it calls phoneClicked directly.
         */
        @JvmStatic
        fun onPhoneClick(fragment: EditDetailsFragment) {
            val zero = 2 % 2
            val step = flowState + 31
            flowSeed = step % 128
            val parity = step % 2
            phoneClicked(fragment)
            if (parity == 0) {
                val trap = 48 / 0
            }
            val next = flowSeed + 83
            flowState = next % 128
            val nextParity = next % 2
        }

        /**
         * Entry used by the list row; it dispatches with keys summing to 2, which reaches
         * forwardListClick.
         */
        @JvmStatic
        fun onListClick(fragment: EditDetailsFragment) {
            val zero = 2 % 2
            val step = flowSeed + 55
            flowState = step % 128
            val parity = step % 2
            val clickArgs = arrayOf<Any?>(fragment)
            if (parity != 0) {
                dispatch(clickArgs, -1303083266, 1303083268, System.currentTimeMillis().toInt())
                throw NullPointerException()
            }
            dispatch(clickArgs, -1303083266, 1303083268, System.currentTimeMillis().toInt())
            val next = flowState + 103
            flowSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Builds a name from the field name table.
        private fun decodeFieldName(seed: Short, start: Byte, length: Int, out: Array<Any?>) {
            // The output has length + 5 bytes, at positions 0 through length + 4. Each byte is a
            // running value that starts at start + 73 and drops by the next table byte, with the
            // table read from index 54 - seed onward. For length 3, eight bytes are written.
            // ISO-8859-1 maps each byte to one char.
            var index = 54 - seed
            val bytes = fieldNameBytes
            var value = start + 73
            val result = ByteArray(length + 5)
            val last = length + 4
            var position: Int
            if (bytes == null) {
                position = 0
                index++
                value += -last
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes[index]
                position++
                index++
                value += -delta
            }
        }

        // Builds a name from the reflection name table.
        private fun decodeReflectName(count: Byte, start: Byte, seed: Byte, out: Array<Any?>) {
            // The output length is count * 80 + 4, so count 0 gives 4 bytes and count 1 gives 84.
            // The value starts at 114 - start * 15, and each later byte adds the next table byte
            // plus 4. The table index starts at 86 - seed * 83 and is incremented before each
            // read.
            val length = count * 80 + 4
            var value = 114 - start * 15
            val bytes = reflectNameBytes
            var index = 86 - seed * 83
            val result = ByteArray(length)
            var position: Int
            if (bytes == null) {
                value = value + length + 4
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + bytes[index] + 4
                position = next
            }
        }

        // Builds a name from the lookup name table.
        private fun decodeLookupName(seed: Short, start: Int, offset: Int, out: Array<Any?>) {
            // The output size is 1 - seed * 4. With seed 0, which both callers pass, the result is
            // a single byte derived from offset alone. The loop returns right after writing it,
            // without reading the table.
            var value = 120 - offset * 13
            val scaled = seed * 4
            val bytes = lookupNameBytes
            var index = start * 2 + 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (bytes == null) {
                val previous = index
                index++
                value += previous
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes[index]
                index++
                value += delta
                position = next
            }
        }
    }
}
