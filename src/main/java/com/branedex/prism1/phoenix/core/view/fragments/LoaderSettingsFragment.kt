package com.branedex.prism1.phoenix.core.view.fragments

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity

import java.lang.reflect.Method

import common.ApplyClickListener
import common.BindingDelegate
import common.BindingInflater
import common.CharDecoder
import common.ChecksumMismatchEvent
import common.ClassProvider
import common.CloseClickListener
import common.InflationHooks
import common.IntegrityEvent
import common.LoaderSettingsAdapter
import common.LoaderSettingsFragmentBinding
import common.LoaderSettingsStore

class LoaderSettingsFragment : BaseExpandedDialogFragment(), CloseClickListener, ApplyClickListener {
    private val adapter = LoaderSettingsAdapter()
    private var binding: LoaderSettingsFragmentBinding by BindingDelegate(this, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        val entry = stepCounter + 1
        branchCounter = entry % 128
        val entryParity = entry % 2
        val bytes = memberNameBytes
        // A stored timestamp that is present and recent enough lets the cached check state be reused
        val cachedStateValid: Boolean = try {
            if (entryParity == 0) {
                val holder = ClassProvider.loadClass(
                    491 - TextUtils.getOffsetAfter("", 0),
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                ) as Class<*>
                val stampName = arrayOfNulls<Any>(1)
                decodeMemberName((-bytes[11]).toByte().toInt(), (bytes[74] - 1).toByte().toShort(), bytes[72].toInt(), stampName)
                val stamp = holder.getField(stampName[0] as String).getLong(null)
                if (stamp != -1L) {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeCipherName(Color.argb(0, 0, 0, 0), charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeCipherName(TextUtils.getCapsMode("", 0, 0), charArrayOf(), clockMethodName)
                    stamp + 1955L >= clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } else {
                    false
                }
            } else {
                val holder = ClassProvider.loadClass(
                    (ViewConfiguration.getEdgeSlop() shr 16) + 491,
                    Color.red(0).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 27
                ) as Class<*>
                val stampName = arrayOfNulls<Any>(1)
                decodeMemberName((-bytes[11]).toByte().toInt(), (bytes[74] - 1).toByte().toShort(), bytes[72].toInt(), stampName)
                holder.getField(stampName[0] as String).getLong(null)
                throw NullPointerException()
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val state: Array<*>
        if (cachedStateValid) {
            val length = PointF.length(0.0f, 0.0f)
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val holder = ClassProvider.loadClass(
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 491,
                (zoomTimeout.compareTo(0L) - 1).toChar(),
                27 - View.MeasureSpec.makeMeasureSpec(0, 0)
            ) as Class<*>
            val first = (bytes[74] - 1).toByte()
            val last = (-bytes[58]).toByte()
            val stateName = arrayOfNulls<Any>(1)
            decodeMemberName(first.toInt(), (first.toInt() or 0x2e).toByte().toShort(), last.toInt(), stateName)
            val cached = holder.getField(stateName[0] as String).get(null)
            state = try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = 1134896227
                var keyMethod = ClassProvider.methodCache[1517736333]
                if (keyMethod == null) {
                    val keyClass = ClassProvider.loadClass(
                        491 - ExpandableListView.getPackedPositionType(0L),
                        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 28
                    ) as Class<*>
                    val low = (bytes[54] - 1).toByte()
                    val high = (-bytes[24]).toByte()
                    val keyName = arrayOfNulls<Any>(1)
                    decodeMemberName(low.toInt(), high.toShort(), (high.toInt() or 0x12).toByte().toInt(), keyName)
                    keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassProvider.methodCache[1517736333] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val stepArgs = arrayOfNulls<Any>(2)
                stepArgs[1] = key
                stepArgs[0] = cached
                var stepMethod = ClassProvider.methodCache[-320092702]
                if (stepMethod == null) {
                    stepMethod = (ClassProvider.loadClass(
                        KeyEvent.keyCodeFromString("") + 2017,
                        View.resolveSize(0, 0).toChar(),
                        35 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ClassProvider.methodCache[-320092702] = stepMethod
                }
                (stepMethod as Method).invoke(null, *stepArgs) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val helperClassName = arrayOfNulls<Any>(1)
            decodeCipherName(Color.argb(0, 0, 0, 0), charArrayOf(), helperClassName)
            val helperClass = Class.forName(helperClassName[0] as String)
            val helperMethodName = arrayOfNulls<Any>(1)
            decodeCipherName(-1 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), helperMethodName)
            val checksum = helperClass.getMethod(helperMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            state = try {
                val checkArgs = arrayOfNulls<Any>(3)
                checkArgs[2] = 1134896227
                checkArgs[1] = 0
                checkArgs[0] = checksum
                var checkMethod = ClassProvider.methodCache[27057028]
                if (checkMethod == null) {
                    val checkClass = ClassProvider.loadClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 491,
                        View.MeasureSpec.getMode(0).toChar(),
                        27 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>
                    val high = bytes[93]
                    val checkName = arrayOfNulls<Any>(1)
                    decodeMemberName(39, high.toShort(), (high - 4).toByte().toInt(), checkName)
                    checkMethod = checkClass.getMethod(
                        checkName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassProvider.methodCache[27057028] = checkMethod
                }
                (checkMethod as Method).invoke(null, *checkArgs) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val minVolume = AudioTrack.getMinVolume()
            val maxVolume = AudioTrack.getMaxVolume()
            val stateHolder = ClassProvider.loadClass(
                491 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                27 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            ) as Class<*>
            val first = (bytes[74] - 1).toByte()
            val last = (-bytes[58]).toByte()
            val stateName = arrayOfNulls<Any>(1)
            decodeMemberName(first.toInt(), (first.toInt() or 0x2e).toByte().toShort(), last.toInt(), stateName)
            stateHolder.getField(stateName[0] as String).set(null, state)
            val now: Long = try {
                val maxVolumeNow = AudioTrack.getMaxVolume()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeCipherName(
                    (if (maxVolumeNow > 0.0f) 1 else if (maxVolumeNow == 0.0f) 0 else -1) - 1,
                    charArrayOf(),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeCipherName(TextUtils.indexOf("", '0') + 1, charArrayOf(), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ClassProvider.loadClass(
                539 - AndroidCharacter.getMirror('0').code,
                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                27 - Gravity.getAbsoluteGravity(0, 0)
            ) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodeMemberName((-bytes[11]).toByte().toInt(), (bytes[74] - 1).toByte().toShort(), bytes[72].toInt(), stampName)
            stampHolder.getField(stampName[0] as String).set(null, now)
            stepCounter = (branchCounter + 107) % 128
        }

        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        val finalState: Array<*>
        if (actual == expected) {
            val firstSeed = (state[9] as IntArray)[0]
            val firstPass = try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = firstSeed
                var keyMethod = ClassProvider.methodCache[1517736333]
                if (keyMethod == null) {
                    val classId = Gravity.getAbsoluteGravity(0, 0) + 491
                    val minVolume = AudioTrack.getMinVolume()
                    val keyClass = ClassProvider.loadClass(
                        classId,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        Color.blue(0) + 27
                    ) as Class<*>
                    val low = (bytes[54] - 1).toByte()
                    val high = (-bytes[24]).toByte()
                    val keyName = arrayOfNulls<Any>(1)
                    decodeMemberName(low.toInt(), high.toShort(), (high.toInt() or 0x12).toByte().toInt(), keyName)
                    keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassProvider.methodCache[1517736333] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val stepArgs = arrayOfNulls<Any>(2)
                stepArgs[1] = key
                stepArgs[0] = state
                var stepMethod = ClassProvider.methodCache[-320092702]
                if (stepMethod == null) {
                    stepMethod = (ClassProvider.loadClass(
                        2016 - TextUtils.lastIndexOf("", '0', 0),
                        (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                        34 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ClassProvider.methodCache[-320092702] = stepMethod
                }
                (stepMethod as Method).invoke(null, *stepArgs) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondSeed = (firstPass[9] as IntArray)[0]
            val secondPass = try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = secondSeed
                var keyMethod = ClassProvider.methodCache[1517736333]
                if (keyMethod == null) {
                    val uptime = SystemClock.uptimeMillis()
                    val keyClass = ClassProvider.loadClass(
                        uptime.compareTo(0L) + 490,
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        26 - ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>
                    val low = (bytes[54] - 1).toByte()
                    val high = (-bytes[24]).toByte()
                    val keyName = arrayOfNulls<Any>(1)
                    decodeMemberName(low.toInt(), high.toShort(), (high.toInt() or 0x12).toByte().toInt(), keyName)
                    keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassProvider.methodCache[1517736333] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val stepArgs = arrayOfNulls<Any>(2)
                stepArgs[1] = key
                stepArgs[0] = firstPass
                var stepMethod = ClassProvider.methodCache[-320092702]
                if (stepMethod == null) {
                    val classId = TextUtils.indexOf("", '0', 0, 0) + 2018
                    val uptime = SystemClock.uptimeMillis()
                    stepMethod = (ClassProvider.loadClass(
                        classId,
                        (uptime.compareTo(0L) - 1).toChar(),
                        View.combineMeasuredStates(0, 0) + 35
                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ClassProvider.methodCache[-320092702] = stepMethod
                }
                (stepMethod as Method).invoke(null, *stepArgs) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val thirdSeed = (secondPass[9] as IntArray)[0]
            finalState = try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = thirdSeed
                var keyMethod = ClassProvider.methodCache[1517736333]
                if (keyMethod == null) {
                    val classId = TextUtils.getOffsetBefore("", 0) + 491
                    val maxVolume = AudioTrack.getMaxVolume()
                    val keyClass = ClassProvider.loadClass(
                        classId,
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 28
                    ) as Class<*>
                    val low = (bytes[54] - 1).toByte()
                    val high = (-bytes[24]).toByte()
                    val keyName = arrayOfNulls<Any>(1)
                    decodeMemberName(low.toInt(), high.toShort(), (high.toInt() or 0x12).toByte().toInt(), keyName)
                    keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassProvider.methodCache[1517736333] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val stepArgs = arrayOfNulls<Any>(2)
                stepArgs[1] = key
                stepArgs[0] = secondPass
                var stepMethod = ClassProvider.methodCache[-320092702]
                if (stepMethod == null) {
                    stepMethod = (ClassProvider.loadClass(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 2017,
                        View.MeasureSpec.getSize(0).toChar(),
                        35 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ClassProvider.methodCache[-320092702] = stepMethod
                }
                (stepMethod as Method).invoke(null, *stepArgs) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            stepCounter = (branchCounter + 103) % 128
        } else {
            // Checksum mismatch: report it and stop
            val names = ArrayList<String>()
            names.add(state[2] as String)
            names.add(state[3] as String)
            names.add(state[4] as String)
            names.add(state[5] as String)
            names.add(state[6] as String)
            names.add(state[7] as String)
            names.add(state[8] as String)
            val event = ChecksumMismatchEvent(actual, expected, 1)
            branchCounter = (stepCounter + 29) % 128
            try {
                val eventArgs = arrayOf<Any?>(event)
                val table = reportNameBytes
                val lead = table[41]
                val tail = table[53]
                val reporterClassName = arrayOfNulls<Any>(1)
                decodeReportName(lead, lead.toInt(), tail.toInt(), reporterClassName)
                val reporterClass = Class.forName(reporterClassName[0] as String)
                val methodLead = table[53]
                val methodTail = table[41]
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeReportName(methodLead, methodLead.toInt(), methodTail.toInt(), reportMethodName)
                reporterClass.getMethod(reportMethodName[0] as String, IntegrityEvent::class.java).invoke(null, *eventArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val firstSeed = (state[9] as IntArray)[0]
            val firstPass: Array<*>
            val packedCodes: Long
            val reporter: Any?
            try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = firstSeed
                var keyMethod = ClassProvider.methodCache[1517736333]
                if (keyMethod == null) {
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val keyClass = ClassProvider.loadClass(
                        elapsed.compareTo(0L) + 490,
                        (1 - zoomTimeout.compareTo(0L)).toChar(),
                        Color.argb(0, 0, 0, 0) + 27
                    ) as Class<*>
                    val low = (bytes[54] - 1).toByte()
                    val high = (-bytes[24]).toByte()
                    val keyName = arrayOfNulls<Any>(1)
                    decodeMemberName(low.toInt(), high.toShort(), (high.toInt() or 0x12).toByte().toInt(), keyName)
                    keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassProvider.methodCache[1517736333] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val stepArgs = arrayOfNulls<Any>(2)
                stepArgs[1] = key
                stepArgs[0] = state
                var stepMethod = ClassProvider.methodCache[-320092702]
                if (stepMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val minVolume = AudioTrack.getMinVolume()
                    stepMethod = (ClassProvider.loadClass(
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2016,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        Color.green(0) + 35
                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ClassProvider.methodCache[-320092702] = stepMethod
                }
                firstPass = (stepMethod as Method).invoke(null, *stepArgs) as Array<*>
                packedCodes = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
                var reporterGetter = ClassProvider.methodCache[1066749325]
                if (reporterGetter == null) {
                    val classId = 2217 - Color.argb(0, 0, 0, 0)
                    val cpuTime = Process.getElapsedCpuTime()
                    reporterGetter = (ClassProvider.loadClass(
                        classId,
                        (cpuTime.compareTo(0L) - 1).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 30
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ClassProvider.methodCache[1066749325] = reporterGetter
                }
                reporter = (reporterGetter as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tag = BaseActivity.clientTag()
            try {
                val reportArgs = arrayOfNulls<Any>(4)
                reportArgs[3] = tag
                reportArgs[2] = names
                reportArgs[1] = packedCodes
                reportArgs[0] = 992110514
                var reportMethod = ClassProvider.methodCache[-874641368]
                if (reportMethod == null) {
                    val friction = ViewConfiguration.getScrollFriction()
                    val classId = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 2178
                    val variant = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    reportMethod = (ClassProvider.loadClass(
                        classId,
                        variant,
                        39 - zoomTimeout.compareTo(0L)
                    ) as Class<*>).getMethod(
                        "write",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
                    ClassProvider.methodCache[-874641368] = reportMethod
                }
                (reportMethod as Method).invoke(reporter, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondSeed = (firstPass[9] as IntArray)[0]
            val secondPass = try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = secondSeed
                var keyMethod = ClassProvider.methodCache[1517736333]
                if (keyMethod == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val classId = 491 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val variant = TextUtils.getTrimmedLength("").toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val keyClass = ClassProvider.loadClass(
                        classId,
                        variant,
                        27 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    ) as Class<*>
                    val low = (bytes[54] - 1).toByte()
                    val high = (-bytes[24]).toByte()
                    val keyName = arrayOfNulls<Any>(1)
                    decodeMemberName(low.toInt(), high.toShort(), (high.toInt() or 0x12).toByte().toInt(), keyName)
                    keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassProvider.methodCache[1517736333] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val stepArgs = arrayOfNulls<Any>(2)
                stepArgs[1] = key
                stepArgs[0] = firstPass
                var stepMethod = ClassProvider.methodCache[-320092702]
                if (stepMethod == null) {
                    val classId = Color.green(0) + 2017
                    val variant = TextUtils.indexOf("", "", 0, 0).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    stepMethod = (ClassProvider.loadClass(
                        classId,
                        variant,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 34
                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ClassProvider.methodCache[-320092702] = stepMethod
                }
                (stepMethod as Method).invoke(null, *stepArgs) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The divisor is always zero, so this ends in an ArithmeticException
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
            val thirdSeed = (secondPass[9] as IntArray)[0]
            finalState = try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = thirdSeed
                var keyMethod = ClassProvider.methodCache[1517736333]
                if (keyMethod == null) {
                    val classId = 491 - View.getDefaultSize(0, 0)
                    val variant = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val keyClass = ClassProvider.loadClass(
                        classId,
                        variant,
                        zoomTimeout.compareTo(0L) + 26
                    ) as Class<*>
                    val low = (bytes[54] - 1).toByte()
                    val high = (-bytes[24]).toByte()
                    val keyName = arrayOfNulls<Any>(1)
                    decodeMemberName(low.toInt(), high.toShort(), (high.toInt() or 0x12).toByte().toInt(), keyName)
                    keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassProvider.methodCache[1517736333] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val stepArgs = arrayOfNulls<Any>(2)
                stepArgs[1] = key
                stepArgs[0] = secondPass
                var stepMethod = ClassProvider.methodCache[-320092702]
                if (stepMethod == null) {
                    stepMethod = (ClassProvider.loadClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 2017,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 35
                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ClassProvider.methodCache[-320092702] = stepMethod
                }
                (stepMethod as Method).invoke(null, *stepArgs) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        super.onCreate(savedInstanceState)
        // The dialog style is derived from the check result
        val seed = (finalState[9] as IntArray)[0]
        val square = seed * seed
        val scaled = -(659661225 * seed)
        val mixed = (square and scaled) + (square or scaled) - (-(seed * 845569045)).inv() - 1219934656
        val high = ((mixed shr 16) - 131071) / 65536 + 1
        val shifted = mixed shr 17
        val folded = ((0xffff0001.toInt() xor shifted) + ((shifted and 0xfffe.inv()) shl 1)) / 32768
        val combined = -(((folded xor 1) + ((folded and 1) shl 1)) xor ((mixed and high) + (high or mixed)))
        val masked = (combined and 9) + (combined or 9)
        val top = masked shr 15
        setStyle(
            11772 / (((-(((0xfffc0001.toInt() xor top) + ((top and 0x3fffe.inv()) shl 1)) / 131072 + 2)) and masked) * 654),
            2132017453
        )
    }

    protected override fun configureContainer(container: FrameLayout) {
        val next = stepCounter + 87
        branchCounter = next % 128
        if (next % 2 != 0) {
            super.configureContainer(container)
            container.layoutParams.height = -1
            throw NullPointerException()
        }
        super.configureContainer(container)
        container.layoutParams.height = -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        InflationHooks.beforeInflate()
        binding = BindingInflater.inflate(inflater, 2131558644, container) as LoaderSettingsFragmentBinding
        binding.setLifecycleOwner(this)
        binding.setCloseListener(this)
        binding.setApplyListener(this)
        binding.setShowActions(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, 1, false)
        val root = binding.rootLayout
        stepCounter = (branchCounter + 3) % 128
        return root
    }

    override fun onCloseClicked() {
        val next = stepCounter + 41
        branchCounter = next % 128
        val parity = next % 2
        dismissDialog()
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        branchCounter = (stepCounter + 77) % 128
        super.onDismiss(dialog)
        val next = branchCounter + 95
        stepCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onApplyClicked() {
        applySettings(arrayOf<Any?>(this), -1934794898, 1934794898, System.identityHashCode(this))
    }

    companion object {
        private var cipherKey: Long = 0L
        private val invokerNameBytes: ByteArray = byteArrayOf()
        private const val invokerNameKey = 213
        private var decodeStep = 0
        private var decodeCounter = 1
        private val reportNameBytes: ByteArray = byteArrayOf()
        private const val reportNameKey = 176
        private val memberNameBytes: ByteArray = byteArrayOf()
        private const val memberNameKey = 65
        private var branchCounter = 0
        private var stepCounter = 1

        init {
            initCipherKey()
            val next = stepCounter + 75
            branchCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun applySettings(args: Array<Any?>, seed: Int, mask: Int, identity: Int): Any? {
            val fragment = args[0] as LoaderSettingsFragment
            branchCounter = (stepCounter + 117) % 128
            LoaderSettingsStore.write(fragment.adapter.values)
            fragment.dismissDialog()
            stepCounter = (branchCounter + 105) % 128
            return null
        }

        private fun initCipherKey() {
            cipherKey = -9033674797692471207L
        }

        private fun decodeCipherName(seed: Int, chars: CharArray, out: Array<Any?>) {
            val decoder = CharDecoder()
            val decoded = CharDecoder.prepare(cipherKey xor -0x15f01c85cb4775cbL, chars, seed)
            decoder.index = 4
            decodeCounter = (decodeStep + 35) % 128
            // Each pass decodes one char; the second reflective call advances decoder.index
            while (decoder.index < decoded.size) {
                decodeStep = (decodeCounter + 57) % 128
                decoder.position = decoder.index - 4
                val target = decoder.index
                val mixed = (decoded[decoder.index].code xor decoded[decoder.index % 4].code).toLong()
                val offset = decoder.position.toLong()
                val key = cipherKey
                val charValue = try {
                    val charArgs = arrayOfNulls<Any>(3)
                    charArgs[2] = key
                    charArgs[1] = offset
                    charArgs[0] = mixed
                    var charMethod = ClassProvider.methodCache[1243873976]
                    if (charMethod == null) {
                        val classId = 99 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cpuTime = Process.getElapsedCpuTime()
                        charMethod = (ClassProvider.loadClass(
                            classId,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            20 - cpuTime.compareTo(0L)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ClassProvider.methodCache[1243873976] = charMethod
                    }
                    (charMethod as Method).invoke(null, *charArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[target] = charValue
                try {
                    val advanceArgs = arrayOf<Any?>(decoder, decoder)
                    var advanceMethod = ClassProvider.methodCache[-794985922]
                    if (advanceMethod == null) {
                        val classId = ((Process.getThreadPriority(0) + 20) shr 6) + 1744
                        val variant = TextUtils.getOffsetBefore("", 0).toChar()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val advanceClass = ClassProvider.loadClass(
                            classId,
                            variant,
                            23 - zoomTimeout.compareTo(0L)
                        ) as Class<*>
                        val zero: Byte = 0
                        val start: Byte = zero
                        val advanceName = arrayOfNulls<Any>(1)
                        decodeInvokerName(zero.toShort(), start, (start - 1).toByte().toInt(), advanceName)
                        advanceMethod = advanceClass.getMethod(advanceName[0] as String, Any::class.java, Any::class.java)
                        ClassProvider.methodCache[-794985922] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        private fun decodeMemberName(length: Int, start: Short, offset: Int, out: Array<Any?>) {
            var index = 54 - offset
            val size = length + 5
            val table: ByteArray? = memberNameBytes
            var value = start + 73
            val result = ByteArray(size)
            var position: Int
            if (table == null) {
                value = index + size
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += table!![index]
                index++
                position = next
            }
        }

        private fun decodeReportName(sizeFactor: Byte, offsetFactor: Int, startFactor: Int, out: Array<Any?>) {
            var index = 20 - offsetFactor * 17
            val scaled = sizeFactor * 26
            val table: ByteArray? = reportNameBytes
            var value = 115 - startFactor * 38
            val result = ByteArray(44 - scaled)
            val last = 43 - scaled
            var position: Int
            if (table == null) {
                value = index + -last + 2
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value = value + -table!![index] + 2
                position = next
            }
        }

        private fun decodeInvokerName(sizeFactor: Short, startFactor: Byte, offset: Int, out: Array<Any?>) {
            var index = offset + 4
            var value = 107 - startFactor * 2
            val table: ByteArray? = invokerNameBytes
            val last = sizeFactor * 4
            val result = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                value = -value + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value = -table!![index] + value
                position = next
            }
        }
    }
}
