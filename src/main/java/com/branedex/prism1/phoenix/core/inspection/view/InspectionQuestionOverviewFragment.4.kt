package com.branedex.prism1.phoenix.core.inspection.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import runtime.CallDispatcher
import runtime.CategoryData
import runtime.CheckReport
import runtime.MismatchReport
import runtime.OverviewActions
import runtime.OverviewCallback
import runtime.OverviewController
import runtime.OverviewListener
import o.ReadingParams
import runtime.ReflectionRegistry
import java.lang.reflect.Method

class InspectionQuestionOverviewFragment : InspectionBaseFragment(),
    OverviewListener, OverviewActions, OverviewCallback {

    private var mediaDescription: String? = null
    private var categoryData: CategoryData? = null

    companion object {
        private var reflectionCacheChar: Char = 0.toChar()
        private val encodedLookupM: ByteArray
        private val encodedData: ByteArray
        private var initCounter: Int = 0
        private var accessCounter: Int = 0

        /**
         * Runs the reflective state check, calls the superclass onCreate and then reads the
         * fragment arguments.
         */
        @JvmStatic
        private fun reflectCall(args: Array<Any?>): Any? {
            var s = ""
            val zero = 0
            val fragment = args[0] as InspectionQuestionOverviewFragment
            val bundle = args[1] as Bundle?
            val remainder = 2 % 2
            lateinit var failure: Throwable
            run l1@{
                lateinit var encoded: ByteArray
                lateinit var state: Array<Any?>
                run l2@{
                    run l3@{
                        try {
                            val classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 491
                            val classKey = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val clockClass = ReflectionRegistry.resolveClass(classId, classKey,
                                28 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)) as Class<*>
                            encoded = encodedData
                            val fieldName = arrayOfNulls<Any>(1)
                            decodeSecond(encoded[11].toInt(), (encoded[6] - 1).toByte(), encoded[74].toShort(), fieldName)
                            val stamp = clockClass.getField(fieldName[0] as String).getLong(null)
                            if (stamp == -1L) {
                                return@l3
                            }
                            val className = arrayOfNulls<Any>(1)
                            decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 22, charArrayOf(), className)
                            val timeClass = Class.forName(className[0] as String)
                            val methodName = arrayOfNulls<Any>(1)
                            decodeString(View.combineMeasuredStates(0, 0) + 15, charArrayOf(), methodName)
                            if (stamp + 1969L < (timeClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)) {
                                return@l3
                            }
                        } catch (ex: Exception) {
                            throw RuntimeException()
                        }
                        val valueClassId = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 491
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val valueClass = ReflectionRegistry.resolveClass(valueClassId,
                            (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            27 - View.MeasureSpec.getMode(0)) as Class<*>
                        val stateKey = (encoded[6] - 1).toByte()
                        val stateFieldName = arrayOfNulls<Any>(1)
                        decodeSecond(stateKey.toInt(), (stateKey.toInt() or 0x2e).toByte(), (encoded[95] + 1).toByte().toShort(), stateFieldName)
                        val storedState = valueClass.getField(stateFieldName[0] as String).get(null)
                        state = try {
                            val hashArgs = arrayOf<Any?>(-44455211, zero)
                            var hashMethod = ReflectionRegistry.reflectionCache.get(1517736333)
                            if (hashMethod == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val hashClass = ReflectionRegistry.resolveClass(491
                                    - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                    26 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                                val hashName = arrayOfNulls<Any>(1)
                                decodeSecond(23, encoded[24], (encoded[21] + 1).toByte().toShort(), hashName)
                                hashMethod = hashClass.getMethod(hashName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.reflectionCache.put(1517736333, hashMethod)
                            }
                            val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                            val stepArgs = arrayOf<Any?>(storedState, hash)
                            var stepMethod = ReflectionRegistry.reflectionCache.get(-320092702)
                            if (stepMethod == null) {
                                val stepClassId = View.getDefaultSize(0, 0) + 2017
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                stepMethod = (ReflectionRegistry.resolveClass(stepClassId,
                                    (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                    AndroidCharacter.getMirror('0').code - 13) as Class<*>)
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                        Int::class.javaPrimitiveType)
                                ReflectionRegistry.reflectionCache.put(-320092702, stepMethod)
                            }
                            (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
                        } catch (t: Throwable) {
                            failure = t
                            return@l1
                        }
                        return@l2
                    }
                    val helperName = arrayOfNulls<Any>(1)
                    decodeString(16 - KeyEvent.getDeadChar(0, 0), charArrayOf(), helperName)
                    val helperClass = Class.forName(helperName[0] as String)
                    val helperMethodName = arrayOfNulls<Any>(1)
                    decodeString(Drawable.resolveOpacity(0, 0) + 16, charArrayOf(), helperMethodName)
                    val fragmentHash = helperClass.getMethod(helperMethodName[0] as String, Any::class.java)
                        .invoke(null, fragment) as Int
                    state = try {
                        val initArgs = arrayOf<Any?>(fragmentHash, zero, -44455211)
                        var initMethod = ReflectionRegistry.reflectionCache.get(27057028)
                        if (initMethod == null) {
                            val initClass = ReflectionRegistry.resolveClass(491
                                - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (android.os.Process.myTid() shr 22).toChar(), 27 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                            val initName = arrayOfNulls<Any>(1)
                            decodeSecond(39, encoded[62], encoded[71].toShort(), initName)
                            initMethod = initClass.getMethod(initName[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(27057028, initMethod)
                        }
                        (initMethod as Method).invoke(null, *initArgs) as Array<Any?>
                    } catch (t: Throwable) {
                        failure = t
                        return@l1
                    }
                    val stateClass = ReflectionRegistry.resolveClass(491 - View.combineMeasuredStates(0, 0),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), 27 - View.resolveSize(0, 0)) as Class<*>
                    val stateKey = (encoded[6] - 1).toByte()
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeSecond(stateKey.toInt(), (stateKey.toInt() or 0x2e).toByte(), (encoded[95] + 1).toByte().toShort(), stateFieldName)
                    stateClass.getField(stateFieldName[0] as String).set(null, state)
                    val now = try {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val timeClassName = arrayOfNulls<Any>(1)
                        decodeString((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 21,
                            charArrayOf(), timeClassName)
                        val timeClass = Class.forName(timeClassName[0] as String)
                        val timeMethodName = arrayOfNulls<Any>(1)
                        decodeString(android.os.Process.getGidForName("") + 16, charArrayOf(), timeMethodName)
                        timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                    } catch (ex: Exception) {
                        throw RuntimeException()
                    }
                    val clockClassId = Color.alpha(0) + 491
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val clockClass = ReflectionRegistry.resolveClass(clockClassId,
                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 27) as Class<*>
                    val stampFieldName = arrayOfNulls<Any>(1)
                    decodeSecond(encoded[11].toInt(), (encoded[6] - 1).toByte(), encoded[74].toShort(), stampFieldName)
                    clockClass.getField(stampFieldName[0] as String).set(null, now)
                    val counter = initCounter + 67
                    accessCounter = counter % 128
                    if (counter % 2 == 0) {
                        val ignored = 5 % 3
                    }
                }
                val expected = (state[1] as IntArray)[0]
                val current = (state[0] as IntArray)[0]
                val finalState: Array<Any?>
                if (current == expected) {
                    val counter = initCounter + 85
                    accessCounter = counter % 128
                    val parity = counter % 2
                    val firstSeed = (state[9] as IntArray)[0]
                    val firstStep = try {
                        val hashArgs = arrayOf<Any?>(firstSeed, zero)
                        var hashMethod = ReflectionRegistry.reflectionCache.get(1517736333)
                        if (hashMethod == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val hashClass = ReflectionRegistry.resolveClass(492
                                - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                27 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                            val hashName = arrayOfNulls<Any>(1)
                            decodeSecond(23, encoded[24], (encoded[21] + 1).toByte().toShort(), hashName)
                            hashMethod = hashClass.getMethod(hashName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(1517736333, hashMethod)
                        }
                        val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                        val stepArgs = arrayOf<Any?>(state, hash)
                        var stepMethod = ReflectionRegistry.reflectionCache.get(-320092702)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionRegistry.resolveClass(2017
                                - (ViewConfiguration.getEdgeSlop() shr 16),
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 35) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(-320092702, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
                    } catch (t: Throwable) {
                        failure = t
                        return@l1
                    }
                    val secondSeed = (firstStep[9] as IntArray)[0]
                    val secondStep = try {
                        val hashArgs = arrayOf<Any?>(secondSeed, zero)
                        var hashMethod = ReflectionRegistry.reflectionCache.get(1517736333)
                        if (hashMethod == null) {
                            val hashClassId = View.MeasureSpec.makeMeasureSpec(0, 0) + 491
                            val hashClassKey = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val hashClass = ReflectionRegistry.resolveClass(hashClassId, hashClassKey,
                                27 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)) as Class<*>
                            val hashName = arrayOfNulls<Any>(1)
                            decodeSecond(23, encoded[24], (encoded[21] + 1).toByte().toShort(), hashName)
                            hashMethod = hashClass.getMethod(hashName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(1517736333, hashMethod)
                        }
                        val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                        val stepArgs = arrayOf<Any?>(firstStep, hash)
                        var stepMethod = ReflectionRegistry.reflectionCache.get(-320092702)
                        if (stepMethod == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            stepMethod = (ReflectionRegistry.resolveClass((if (elapsedRealtimeNanos < 0L) -1
                                else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2016, View.getDefaultSize(0, 0).toChar(),
                                Color.blue(0) + 35) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(-320092702, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
                    } catch (t: Throwable) {
                        failure = t
                        return@l1
                    }
                    val thirdSeed = (secondStep[9] as IntArray)[0]
                    finalState = try {
                        val hashArgs = arrayOf<Any?>(thirdSeed, zero)
                        var hashMethod = ReflectionRegistry.reflectionCache.get(1517736333)
                        if (hashMethod == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val hashClass = ReflectionRegistry.resolveClass(492
                                - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                27 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                            val hashName = arrayOfNulls<Any>(1)
                            decodeSecond(23, encoded[24], (encoded[21] + 1).toByte().toShort(), hashName)
                            hashMethod = hashClass.getMethod(hashName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(1517736333, hashMethod)
                        }
                        val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                        val stepArgs = arrayOf<Any?>(secondStep, hash)
                        var stepMethod = ReflectionRegistry.reflectionCache.get(-320092702)
                        if (stepMethod == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            stepMethod = (ReflectionRegistry.resolveClass((if (maxVolume > 0.0f) 1
                                else if (maxVolume == 0.0f) 0 else -1) + 2016,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                -16777181 - Color.rgb(0, 0, 0)) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(-320092702, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
                    } catch (t: Throwable) {
                        failure = t
                        return@l1
                    }
                } else {
                    val list = ArrayList<String?>()
                    list.add(state[2] as String?)
                    list.add(state[3] as String?)
                    list.add(state[4] as String?)
                    list.add(state[5] as String?)
                    list.add(state[6] as String?)
                    list.add(state[7] as String?)
                    list.add(state[8] as String?)
                    val report = MismatchReport(current, expected, 1)
                    try {
                        val reportArgs = arrayOf<Any?>(report)
                        val lookup = encodedLookupM
                        val reporterName = arrayOfNulls<Any>(1)
                        decodeThird(lookup[57].toShort(), lookup[12].toShort(), lookup[57], reporterName)
                        val reporterClass = Class.forName(reporterName[0] as String)
                        val reportMethodName = arrayOfNulls<Any>(1)
                        decodeThird(lookup[12].toShort(), lookup[57].toShort(), lookup[12], reportMethodName)
                        reporterClass.getMethod(reportMethodName[0] as String, CheckReport::class.java).invoke(null, *reportArgs)
                    } catch (t: Throwable) {
                        val cause = t.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw t
                    }
                    val reportSeed = (state[9] as IntArray)[0]
                    val reportState: Array<Any?>
                    val packed: Long
                    val writer: Any?
                    try {
                        val hashArgs = arrayOf<Any?>(reportSeed, zero)
                        var hashMethod = ReflectionRegistry.reflectionCache.get(1517736333)
                        if (hashMethod == null) {
                            val hashClass = ReflectionRegistry.resolveClass(491
                                - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 27) as Class<*>
                            val hashName = arrayOfNulls<Any>(1)
                            decodeSecond(23, encoded[24], (encoded[21] + 1).toByte().toShort(), hashName)
                            hashMethod = hashClass.getMethod(hashName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(1517736333, hashMethod)
                        }
                        val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                        val stepArgs = arrayOf<Any?>(state, hash)
                        var stepMethod = ReflectionRegistry.reflectionCache.get(-320092702)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionRegistry.resolveClass(2017 - KeyEvent.getDeadChar(0, 0),
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 35) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(-320092702, stepMethod)
                        }
                        reportState = (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
                        packed = ((current xor expected).toLong() and 0xffffffffL) or 0x100000000L
                        var writerMethod = ReflectionRegistry.reflectionCache.get(1066749325)
                        if (writerMethod == null) {
                            writerMethod = (ReflectionRegistry.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0)
                                + 2218, ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer")
                            ReflectionRegistry.reflectionCache.put(1066749325, writerMethod)
                        }
                        writer = (writerMethod as Method).invoke(null)
                    } catch (t: Throwable) {
                        failure = t
                        return@l1
                    }
                    val context = BaseActivity.reportContext()
                    try {
                        val writeArgs = arrayOf<Any?>(988086822, packed, list, context)
                        var writeMethod = ReflectionRegistry.reflectionCache.get(-874641368)
                        if (writeMethod == null) {
                            writeMethod = (ReflectionRegistry.resolveClass(2179 - Gravity.getAbsoluteGravity(0, 0),
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                38 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>)
                                .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    List::class.java, String::class.java)
                            ReflectionRegistry.reflectionCache.put(-874641368, writeMethod)
                        }
                        (writeMethod as Method).invoke(writer, *writeArgs)
                    } catch (t: Throwable) {
                        failure = t
                        return@l1
                    }
                    val nextSeed = (reportState[9] as IntArray)[0]
                    val nextState = try {
                        val hashArgs = arrayOf<Any?>(nextSeed, zero)
                        var hashMethod = ReflectionRegistry.reflectionCache.get(1517736333)
                        if (hashMethod == null) {
                            val hashClass = ReflectionRegistry.resolveClass(Color.blue(0) + 491,
                                (android.os.Process.myTid() shr 22).toChar(), TextUtils.getOffsetAfter("", 0) + 27) as Class<*>
                            val hashName = arrayOfNulls<Any>(1)
                            decodeSecond(23, encoded[24], (encoded[21] + 1).toByte().toShort(), hashName)
                            hashMethod = hashClass.getMethod(hashName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(1517736333, hashMethod)
                        }
                        val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                        val stepArgs = arrayOf<Any?>(reportState, hash)
                        var stepMethod = ReflectionRegistry.reflectionCache.get(-320092702)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionRegistry.resolveClass((ViewConfiguration.getKeyRepeatTimeout()
                                shr 16) + 2017, View.MeasureSpec.getMode(0).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 36) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(-320092702, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
                    } catch (t: Throwable) {
                        failure = t
                        return@l1
                    }
                    val values = IntArray(current)
                    val last = current - 1
                    values[last] = 1
                    // The index is always -1, so this throws.
                    Toast.makeText(null, values[current * last % 2 - 1], 1).show()
                    val finalSeed = (nextState[9] as IntArray)[0]
                    finalState = try {
                        val hashArgs = arrayOf<Any?>(finalSeed, zero)
                        var hashMethod = ReflectionRegistry.reflectionCache.get(1517736333)
                        if (hashMethod == null) {
                            val hashClass = ReflectionRegistry.resolveClass(490 - TextUtils.indexOf("", '0', 0, 0),
                                TextUtils.getCapsMode("", 0, 0).toChar(), 26 - MotionEvent.axisFromString("")) as Class<*>
                            val hashName = arrayOfNulls<Any>(1)
                            decodeSecond(23, encoded[24], (encoded[21] + 1).toByte().toShort(), hashName)
                            hashMethod = hashClass.getMethod(hashName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(1517736333, hashMethod)
                        }
                        val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                        val stepArgs = arrayOf<Any?>(nextState, hash)
                        var stepMethod = ReflectionRegistry.reflectionCache.get(-320092702)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionRegistry.resolveClass(2017 - TextUtils.getCapsMode("", 0, 0),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                (android.os.Process.myPid() shr 22) + 35) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(-320092702, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
                    } catch (t: Throwable) {
                        failure = t
                        return@l1
                    }
                }
                fragment.callSuperOnCreate(bundle)
                val arguments = fragment.arguments
                if (arguments != null) {
                    val counter = accessCounter + 105
                    initCounter = counter % 128
                    val parity = counter % 2
                    val flagKeyId = 9 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    val callArgs = arrayOfNulls<Any>(2)
                    val flagKeyOut = arrayOfNulls<Any>(1)
                    decodeFirst(flagKeyId, charArrayOf(), flagKeyOut)
                    val flagKeySource = "".plus((flagKeyOut[0] as String).intern())
                    val seed = (finalState[9] as IntArray)[0]
                    val squared = seed * seed
                    val scaled = -(987992053 * seed)
                    val mixed = (squared and scaled) + (squared or scaled) - (-(seed * -284016281)).inv() - (-2001983043)
                    val upper = ((mixed shr 20) - 8191) / 4096
                    val upperOdd = ((upper or 1) shl 1) - (upper xor 1)
                    val shifted = mixed shr 21
                    val folded = -((((mixed or upperOdd) shl 1) - (upperOdd xor mixed)) xor
                        ((((shifted xor 0xfffff001.toInt()) + ((shifted and 0xffe.inv()) shl 1)) / 2048) + 1))
                    val combined = ((folded or 9) shl 1) - (folded xor 9)
                    val combinedHigh = combined shr 21
                    val combinedScaled = ((combinedHigh xor 0xfffff001.toInt()) + ((combinedHigh and 0xffe.inv()) shl 1)) / 2048
                    val combinedOdd = (combinedScaled and 1) + (combinedScaled or 1)
                    val flag = arguments.getBoolean(flagKeySource.substring(155304
                        / (((-(((combinedOdd or 1) shl 1) - (combinedOdd xor 1))) and combined) * 1438)))
                    val controller = fragment.getController() as OverviewController
                    callArgs[0] = controller
                    callArgs[1] = flag
                    CallDispatcher.dispatch(callArgs, -870550213, 870550216,
                        System.identityHashCode(controller))
                    val optionalKeyOut = arrayOfNulls<Any>(1)
                    decodeFirst(Color.red(0) + 11, charArrayOf(), optionalKeyOut)
                    if (arguments.containsKey((optionalKeyOut[0] as String).intern())) {
                        val valueKeyOut = arrayOfNulls<Any>(1)
                        decodeFirst(11 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), valueKeyOut)
                        val string = arguments.getString((valueKeyOut[0] as String).intern())
                        if (string != null) {
                            s = string
                        }
                        fragment.mediaDescription = s
                        ReadingParams.store(s)
                    }
                }
                return null
            }
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }
    }
}
