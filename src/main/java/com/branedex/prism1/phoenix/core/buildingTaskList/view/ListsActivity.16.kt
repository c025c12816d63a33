package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import shared.CheckEvent
import shared.EncodedClassLoader
import shared.ListsCallbacks
import shared.ListsHost
import shared.ListsListener
import shared.ListsScreen
import shared.ListsView
import shared.MismatchCheckEvent
import o.WorkOrderParams
import java.lang.reflect.Method

class ListsActivity : BaseOfflineTaskActivity(), FiltersListFragment.Callback, ListsScreen,
    ListsCallbacks, ListsHost, TextWatcher,
    ListsListener,
    AllAssigneesFragmentPlus.Callback,
    AllStatusFragment.Callback,
    WorkOrderParams, ListsView, AllCompaniesFragment.Callback {

    companion object {
        private lateinit var reporterNameBytes: ByteArray
        private lateinit var memberNameBytes: ByteArray
        private var opaqueState = 0
        private var opaqueSeed = 0
    }

    public override fun attachBaseContext(context: Context?) {
        val opaqueZero = 2 % 2
        super.attachBaseContext(context)
        val probeClassKey = 10936 - KeyEvent.getModifierMetaStateMask().toByte()
        val probeClassOut = arrayOfNulls<Any>(1)
        decodeKeyedString(probeClassKey, charArrayOf(), probeClassOut)
        val probeClass = Class.forName(probeClassOut[0] as String)
        val probeMethodChar = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
        val probeMethodStart = View.resolveSizeAndState(0, 0, 0) + 5
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val probeMethodLength =
            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1
        val probeMethodOut = arrayOfNulls<Any>(1)
        decodeIndexedString(probeMethodChar, probeMethodStart, probeMethodLength, probeMethodOut)
        val probeValue = (probeClass.getDeclaredMethod(probeMethodOut[0] as String).invoke(null) as Int) % 100000

        // Outside 99000..99999 the reporter is set up with the application context and decoded values.
        if (probeValue < 99000 || probeValue > 99999) {
            val applicationContext: Context?
            if (context != null) {
                val seed = opaqueSeed + 117
                opaqueState = seed % 128
                if (seed % 2 != 0) {
                    applicationContext = context.applicationContext
                    val trap = 13 / 0
                } else {
                    applicationContext = context.applicationContext
                }
            } else {
                applicationContext = context
            }
            if (applicationContext != null) {
                val seed = opaqueSeed + 11
                opaqueState = seed % 128
                val parity = seed % 2
                val reporter: Any? = try {
                    var getInstance = EncodedClassLoader.methodCache.get(1066749325)
                    if (getInstance == null) {
                        getInstance = (EncodedClassLoader.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 2217,
                            Color.alpha(0).toChar(),
                            30 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                        EncodedClassLoader.methodCache.put(1066749325, getInstance)
                    }
                    (getInstance as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val firstChar = View.resolveSizeAndState(0, 0, 0).toChar()
                val firstStart = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 48
                val firstLength = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                val firstOut = arrayOfNulls<Any>(1)
                decodeIndexedString(firstChar, firstStart, firstLength, firstOut)
                val firstValue = firstOut[0] as String
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val secondKey = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 27142
                val secondOut = arrayOfNulls<Any>(1)
                decodeKeyedString(secondKey, charArrayOf(), secondOut)
                val secondValue = secondOut[0] as String
                val thirdChar = TextUtils.getOffsetBefore("", 0).toChar()
                val thirdStart = (ViewConfiguration.getLongPressTimeout() shr 16) + 64
                val thirdLength = 53 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val thirdOut = arrayOfNulls<Any>(1)
                decodeIndexedString(thirdChar, thirdStart, thirdLength, thirdOut)
                val thirdValue = thirdOut[0] as String
                val fourthKey = TextUtils.getCapsMode("", 0, 0) + 59141
                val fourthOut = arrayOfNulls<Any>(1)
                decodeKeyedString(fourthKey, charArrayOf(), fourthOut)
                val fourthValue = fourthOut[0] as String
                val fifthKey = 6569 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val fifthOut = arrayOfNulls<Any>(1)
                decodeKeyedString(fifthKey, charArrayOf(), fifthOut)
                val fifthValue = fifthOut[0] as String
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val sixthChar =
                    ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 29581).toChar()
                val sixthStart = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 36
                val sixthLength = 117 - View.MeasureSpec.getMode(0)
                val sixthOut = arrayOfNulls<Any>(1)
                decodeIndexedString(sixthChar, sixthStart, sixthLength, sixthOut)
                val sixthValue = sixthOut[0] as String
                try {
                    val setupArgs = arrayOfNulls<Any>(8)
                    setupArgs[7] = sixthValue
                    setupArgs[6] = fifthValue
                    setupArgs[5] = true
                    setupArgs[4] = fourthValue
                    setupArgs[3] = thirdValue
                    setupArgs[2] = secondValue
                    setupArgs[1] = firstValue
                    setupArgs[0] = applicationContext
                    var setupMethod = EncodedClassLoader.methodCache.get(-1641271951)
                    if (setupMethod == null) {
                        val classKey = TextUtils.lastIndexOf("", '0', 0, 0) + 2180
                        val classChar = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        setupMethod = (EncodedClassLoader.loadClass(
                            classKey, classChar,
                            39 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        ) as Class<*>).getMethod(
                            "IconCompatParcelizer", Context::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                            String::class.java, String::class.java
                        )
                        EncodedClassLoader.methodCache.put(-1641271951, setupMethod)
                    }
                    (setupMethod as Method).invoke(reporter, *setupArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        val nameBytes = memberNameBytes
        val timestampSeed: Byte = 46
        // The cached table is reused only while its stored stamp is set and within 2037 of the current one.
        val needsRefresh: Boolean = try {
            val maxVolume = AudioTrack.getMaxVolume()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val stateClass = EncodedClassLoader.loadClass(
                492 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                26 - KeyEvent.getModifierMetaStateMask().toByte()
            ) as Class<*>
            val timestampFirst = nameBytes[72]
            val timestampSecond = (-nameBytes[11]).toByte()
            val timestampOut = arrayOfNulls<Any>(1)
            decodeMemberName(timestampFirst, timestampSecond.toInt(), timestampSeed, timestampOut)
            val storedStamp = stateClass.getField(timestampOut[0] as String).getLong(null)
            if (storedStamp == -1L) {
                true
            } else {
                val clockClassKey = 14831 - Gravity.getAbsoluteGravity(0, 0)
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeKeyedString(clockClassKey, charArrayOf(), clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val uptimeMillis = SystemClock.uptimeMillis()
                val clockChar = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                val clockStart = 14 - ImageFormat.getBitsPerPixel(0)
                val clockLength = TextUtils.getTrimmedLength("") + 153
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeIndexedString(clockChar, clockStart, clockLength, clockMethodOut)
                storedStamp + 2037L < (clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val results: Array<Any?>
        if (!needsRefresh) {
            val tableClassKey = 491 - TextUtils.indexOf("", "", 0)
            val tableClassChar = View.MeasureSpec.getMode(0).toChar()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val tableClass = EncodedClassLoader.loadClass(
                tableClassKey, tableClassChar,
                27 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            ) as Class<*>
            val tableFirst = (-nameBytes[58]).toByte()
            val tableSecond = (nameBytes[74] - 1).toByte()
            val tableFieldOut = arrayOfNulls<Any>(1)
            decodeMemberName(tableFirst, tableSecond.toInt(), tableSecond, tableFieldOut)
            val cachedTable = tableClass.getField(tableFieldOut[0] as String).get(null)
            results = try {
                val deriveArgs = arrayOfNulls<Any>(2)
                deriveArgs[1] = 0
                deriveArgs[0] = 327685172
                var deriveMethod = EncodedClassLoader.methodCache.get(1517736333)
                if (deriveMethod == null) {
                    val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                    val deriveClass = EncodedClassLoader.loadClass(
                        492 - (if (globalActionKeyTimeout1 < 0L) -1 else if (globalActionKeyTimeout1 == 0L) 0 else 1),
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        View.getDefaultSize(0, 0) + 27
                    ) as Class<*>
                    val deriveFirst = (nameBytes[4] + 1).toByte()
                    val deriveNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(deriveFirst, (deriveFirst - 4).toByte().toInt(), 37, deriveNameOut)
                    deriveMethod = deriveClass.getMethod(
                        deriveNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(1517736333, deriveMethod)
                }
                val derived = (deriveMethod as Method).invoke(null, *deriveArgs) as Int
                val unpackArgs = arrayOfNulls<Any>(2)
                unpackArgs[1] = derived
                unpackArgs[0] = cachedTable
                var unpackMethod = EncodedClassLoader.methodCache.get(-320092702)
                if (unpackMethod == null) {
                    unpackMethod = (EncodedClassLoader.loadClass(
                        2017 - TextUtils.getTrimmedLength(""),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        35 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(-320092702, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val seed = opaqueSeed + 89
            opaqueState = seed % 128
            val parity = seed % 2
        } else {
            val sourceClassKey = 64150 - TextUtils.lastIndexOf("", '0', 0)
            val sourceClassOut = arrayOfNulls<Any>(1)
            decodeKeyedString(sourceClassKey, charArrayOf(), sourceClassOut)
            val sourceClass = Class.forName(sourceClassOut[0] as String)
            val sourceMethodKey = Color.argb(0, 0, 0, 0) + 13487
            val sourceMethodOut = arrayOfNulls<Any>(1)
            decodeKeyedString(sourceMethodKey, charArrayOf(), sourceMethodOut)
            val sourceValue =
                sourceClass.getMethod(sourceMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
            results = try {
                val buildArgs = arrayOfNulls<Any>(3)
                buildArgs[2] = 327685172
                buildArgs[1] = 0
                buildArgs[0] = sourceValue
                var buildMethod = EncodedClassLoader.methodCache.get(27057028)
                if (buildMethod == null) {
                    val buildClassKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 491
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val buildClass = EncodedClassLoader.loadClass(
                        buildClassKey,
                        (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 27
                    ) as Class<*>
                    val buildFirst = (nameBytes[74] - 1).toByte()
                    val buildSecond = (buildFirst.toInt() or 0x27).toByte()
                    val buildNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(buildFirst, buildSecond.toInt(), (buildSecond + 3).toByte(), buildNameOut)
                    buildMethod = buildClass.getMethod(
                        buildNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(27057028, buildMethod)
                }
                (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val tableClass = EncodedClassLoader.loadClass(
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 490,
                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                TextUtils.indexOf("", "") + 27
            ) as Class<*>
            val tableFirst = (-nameBytes[58]).toByte()
            val tableSecond = (nameBytes[74] - 1).toByte()
            val tableFieldOut = arrayOfNulls<Any>(1)
            decodeMemberName(tableFirst, tableSecond.toInt(), tableSecond, tableFieldOut)
            tableClass.getField(tableFieldOut[0] as String).set(null, results)
            val currentStamp: Long = try {
                val clockClassKey = (ViewConfiguration.getTouchSlop() shr 8) + 14831
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeKeyedString(clockClassKey, charArrayOf(), clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val clockChar = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                val clockStart = 15 - TextUtils.getOffsetBefore("", 0)
                val clockLength = Color.red(0) + 153
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeIndexedString(clockChar, clockStart, clockLength, clockMethodOut)
                clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val complexToFloat = TypedValue.complexToFloat(0)
            val stateClass = EncodedClassLoader.loadClass(
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 491,
                KeyEvent.normalizeMetaState(0).toChar(),
                27 - KeyEvent.keyCodeFromString("")
            ) as Class<*>
            val timestampFirst = nameBytes[72]
            val timestampSecond = (-nameBytes[11]).toByte()
            val timestampOut = arrayOfNulls<Any>(1)
            decodeMemberName(timestampFirst, timestampSecond.toInt(), timestampSeed, timestampOut)
            stateClass.getField(timestampOut[0] as String).set(null, currentStamp)
        }

        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual == expected) {
            val firstStep = (results[9] as IntArray)[0]
            val firstResults: Array<Any?> = try {
                val deriveArgs = arrayOfNulls<Any>(2)
                deriveArgs[1] = 0
                deriveArgs[0] = firstStep
                var deriveMethod = EncodedClassLoader.methodCache.get(1517736333)
                if (deriveMethod == null) {
                    val deriveClass = EncodedClassLoader.loadClass(
                        Color.argb(0, 0, 0, 0) + 491,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        TextUtils.indexOf("", '0') + 28
                    ) as Class<*>
                    val deriveFirst = (nameBytes[4] + 1).toByte()
                    val deriveNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(deriveFirst, (deriveFirst - 4).toByte().toInt(), 37, deriveNameOut)
                    deriveMethod = deriveClass.getMethod(
                        deriveNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(1517736333, deriveMethod)
                }
                val derived = (deriveMethod as Method).invoke(null, *deriveArgs) as Int
                val unpackArgs = arrayOfNulls<Any>(2)
                unpackArgs[1] = derived
                unpackArgs[0] = results
                var unpackMethod = EncodedClassLoader.methodCache.get(-320092702)
                if (unpackMethod == null) {
                    unpackMethod = (EncodedClassLoader.loadClass(
                        TextUtils.lastIndexOf("", '0') + 2018,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 35
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(-320092702, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondStep = (firstResults[9] as IntArray)[0]
            val secondResults: Array<Any?> = try {
                val deriveArgs = arrayOfNulls<Any>(2)
                deriveArgs[1] = 0
                deriveArgs[0] = secondStep
                var deriveMethod = EncodedClassLoader.methodCache.get(1517736333)
                if (deriveMethod == null) {
                    val deriveClassKey = View.resolveSize(0, 0) + 491
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val deriveClass = EncodedClassLoader.loadClass(
                        deriveClassKey,
                        (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 27
                    ) as Class<*>
                    val deriveFirst = (nameBytes[4] + 1).toByte()
                    val deriveNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(deriveFirst, (deriveFirst - 4).toByte().toInt(), 37, deriveNameOut)
                    deriveMethod = deriveClass.getMethod(
                        deriveNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(1517736333, deriveMethod)
                }
                val derived = (deriveMethod as Method).invoke(null, *deriveArgs) as Int
                val unpackArgs = arrayOfNulls<Any>(2)
                unpackArgs[1] = derived
                unpackArgs[0] = firstResults
                var unpackMethod = EncodedClassLoader.methodCache.get(-320092702)
                if (unpackMethod == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    unpackMethod = (EncodedClassLoader.loadClass(
                        2017 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        Drawable.resolveOpacity(0, 0).toChar(),
                        35 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(-320092702, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val thirdStep = (secondResults[9] as IntArray)[0]
            try {
                val deriveArgs = arrayOfNulls<Any>(2)
                deriveArgs[1] = 0
                deriveArgs[0] = thirdStep
                var deriveMethod = EncodedClassLoader.methodCache.get(1517736333)
                if (deriveMethod == null) {
                    val deriveClass = EncodedClassLoader.loadClass(
                        490 - TextUtils.lastIndexOf("", '0', 0, 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 27
                    ) as Class<*>
                    val deriveFirst = (nameBytes[4] + 1).toByte()
                    val deriveNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(deriveFirst, (deriveFirst - 4).toByte().toInt(), 37, deriveNameOut)
                    deriveMethod = deriveClass.getMethod(
                        deriveNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(1517736333, deriveMethod)
                }
                val derived = (deriveMethod as Method).invoke(null, *deriveArgs) as Int
                val unpackArgs = arrayOfNulls<Any>(2)
                unpackArgs[1] = derived
                unpackArgs[0] = secondResults
                var unpackMethod = EncodedClassLoader.methodCache.get(-320092702)
                if (unpackMethod == null) {
                    val unpackClassKey = 2017 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    unpackMethod = (EncodedClassLoader.loadClass(
                        unpackClassKey,
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                        35 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(-320092702, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, *unpackArgs)
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Mismatch: report the decoded values, then stop the app.
            val values = ArrayList<String>()
            values.add(results[2] as String)
            values.add(results[3] as String)
            values.add(results[4] as String)
            values.add(results[5] as String)
            values.add(results[6] as String)
            values.add(results[7] as String)
            values.add(results[8] as String)
            val event = MismatchCheckEvent(actual, expected, 1)
            val seed = opaqueSeed + 109
            opaqueState = seed % 128
            val parity = seed % 2
            try {
                val eventArgs = arrayOf<Any?>(event)
                val reporterBytes = reporterNameBytes
                val classFirst = reporterBytes[0]
                val classThird = reporterBytes[76]
                val eventClassOut = arrayOfNulls<Any>(1)
                decodeReporterName(classFirst, (classFirst + 4).toByte(), classThird.toInt(), eventClassOut)
                val eventClass = Class.forName(eventClassOut[0] as String)
                val methodFirst = reporterBytes[33]
                val methodSecond = reporterBytes[7]
                val eventMethodOut = arrayOfNulls<Any>(1)
                decodeReporterName(
                    methodFirst, methodSecond, (methodSecond.toInt() or 0x19).toByte().toInt(), eventMethodOut
                )
                eventClass.getMethod(eventMethodOut[0] as String, CheckEvent::class.java).invoke(null, *eventArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val firstStep = (results[9] as IntArray)[0]
            val firstResults: Array<Any?>
            val reportId: Long
            val reporter: Any?
            try {
                val deriveArgs = arrayOfNulls<Any>(2)
                deriveArgs[1] = 0
                deriveArgs[0] = firstStep
                var deriveMethod = EncodedClassLoader.methodCache.get(1517736333)
                if (deriveMethod == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val deriveClassKey =
                        492 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                    val deriveClassChar = (android.os.Process.getGidForName("") + 1).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val deriveClass = EncodedClassLoader.loadClass(
                        deriveClassKey, deriveClassChar,
                        27 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    ) as Class<*>
                    val deriveFirst = (nameBytes[4] + 1).toByte()
                    val deriveNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(deriveFirst, (deriveFirst - 4).toByte().toInt(), 37, deriveNameOut)
                    deriveMethod = deriveClass.getMethod(
                        deriveNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(1517736333, deriveMethod)
                }
                val derived = (deriveMethod as Method).invoke(null, *deriveArgs) as Int
                val unpackArgs = arrayOfNulls<Any>(2)
                unpackArgs[1] = derived
                unpackArgs[0] = results
                var unpackMethod = EncodedClassLoader.methodCache.get(-320092702)
                if (unpackMethod == null) {
                    val unpackClassKey = 2017 - TextUtils.indexOf("", "", 0)
                    val unpackClassChar = Color.green(0).toChar()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    unpackMethod = (EncodedClassLoader.loadClass(
                        unpackClassKey, unpackClassChar,
                        36 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(-320092702, unpackMethod)
                }
                firstResults = (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
                reportId = ((expected xor actual).toLong() and 0xffffffffL) or 0x100000000L
                var getInstance = EncodedClassLoader.methodCache.get(1066749325)
                if (getInstance == null) {
                    val reporterClassKey = TextUtils.lastIndexOf("", '0', 0) + 2218
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    getInstance = (EncodedClassLoader.loadClass(
                        reporterClassKey,
                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                        TextUtils.indexOf("", "") + 30
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    EncodedClassLoader.methodCache.put(1066749325, getInstance)
                }
                reporter = (getInstance as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tag = BaseActivity.reportTag()
            try {
                val writeArgs = arrayOfNulls<Any>(4)
                writeArgs[3] = tag
                writeArgs[2] = values
                writeArgs[1] = reportId
                writeArgs[0] = 1097869103
                var writeMethod = EncodedClassLoader.methodCache.get(-874641368)
                if (writeMethod == null) {
                    writeMethod = (EncodedClassLoader.loadClass(
                        2179 - Color.green(0),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        38 - Color.blue(0)
                    ) as Class<*>).getMethod(
                        "write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java,
                        String::class.java
                    )
                    EncodedClassLoader.methodCache.put(-874641368, writeMethod)
                }
                (writeMethod as Method).invoke(reporter, *writeArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondStep = (firstResults[9] as IntArray)[0]
            val secondResults: Array<Any?> = try {
                val deriveArgs = arrayOfNulls<Any>(2)
                deriveArgs[1] = 0
                deriveArgs[0] = secondStep
                var deriveMethod = EncodedClassLoader.methodCache.get(1517736333)
                if (deriveMethod == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val deriveClass = EncodedClassLoader.loadClass(
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 491,
                        KeyEvent.normalizeMetaState(0).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 28
                    ) as Class<*>
                    val deriveFirst = (nameBytes[4] + 1).toByte()
                    val deriveNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(deriveFirst, (deriveFirst - 4).toByte().toInt(), 37, deriveNameOut)
                    deriveMethod = deriveClass.getMethod(
                        deriveNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(1517736333, deriveMethod)
                }
                val derived = (deriveMethod as Method).invoke(null, *deriveArgs) as Int
                val unpackArgs = arrayOfNulls<Any>(2)
                unpackArgs[1] = derived
                unpackArgs[0] = firstResults
                var unpackMethod = EncodedClassLoader.methodCache.get(-320092702)
                if (unpackMethod == null) {
                    val unpackClassKey = TextUtils.indexOf("", '0', 0, 0) + 2018
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val elapsedCpuTime1 = android.os.Process.getElapsedCpuTime()
                    unpackMethod = (EncodedClassLoader.loadClass(
                        unpackClassKey,
                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                        36 - (if (elapsedCpuTime1 < 0L) -1 else if (elapsedCpuTime1 == 0L) 0 else 1)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(-320092702, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The index always works out to -1, so this throws.
            val crashValues = IntArray(actual)
            val lastIndex = actual - 1
            crashValues[lastIndex] = 1
            Toast.makeText(null, crashValues[actual * lastIndex % 2 - 1], 1).show()
            val thirdStep = (secondResults[9] as IntArray)[0]
            try {
                val deriveArgs = arrayOfNulls<Any>(2)
                deriveArgs[1] = 0
                deriveArgs[0] = thirdStep
                var deriveMethod = EncodedClassLoader.methodCache.get(1517736333)
                if (deriveMethod == null) {
                    val deriveClass = EncodedClassLoader.loadClass(
                        491 - Color.blue(0),
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        27 - (android.os.Process.myPid() shr 22)
                    ) as Class<*>
                    val deriveFirst = (nameBytes[4] + 1).toByte()
                    val deriveNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(deriveFirst, (deriveFirst - 4).toByte().toInt(), 37, deriveNameOut)
                    deriveMethod = deriveClass.getMethod(
                        deriveNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(1517736333, deriveMethod)
                }
                val derived = (deriveMethod as Method).invoke(null, *deriveArgs) as Int
                val unpackArgs = arrayOfNulls<Any>(2)
                unpackArgs[1] = derived
                unpackArgs[0] = secondResults
                var unpackMethod = EncodedClassLoader.methodCache.get(-320092702)
                if (unpackMethod == null) {
                    val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                    unpackMethod = (EncodedClassLoader.loadClass(
                        2018 - (if (globalActionKeyTimeout1 < 0L) -1 else if (globalActionKeyTimeout1 == 0L) 0 else 1),
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        35 - (android.os.Process.myPid() shr 22)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(-320092702, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, *unpackArgs)
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
