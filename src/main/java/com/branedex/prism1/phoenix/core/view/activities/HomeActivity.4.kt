package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import common.AnalyticsProvider
import o.ClearLogContentUseCase
import common.HomeScreenBinding
import common.HomeScreenContract
import common.IntegrityEvent
import common.IntegrityReport
import common.ReflectionCache
import common.ScreenBinding
import common.ScreenBindings
import common.ViewHost
import java.lang.reflect.Method

open class HomeActivity : BaseOfflineTaskActivity(), RegionsFragment.Host, HomeScreenContract,
    RegionsFragment.Listener {
    private var titleTextView: TextView? = null
    private var stateFlag: Boolean = false
    private var launchExtra: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val remainder = 2 % 2
        val uptimeMillis = SystemClock.uptimeMillis()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val contextClassNameResult = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131951771).substring(0, 5).codePointAt(2) - 93,
            -1562441241 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion - 34).toByte(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131952211).substring(0, 5).length - 5).toShort(),
            80295555 + (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
            contextClassNameResult
        )
        val contextClassName = contextClassNameResult[0] as String?
        val contextMethodNameResult = arrayOfNulls<Any>(1)
        decodeName(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131952211).substring(0, 5).codePointAt(1) - 49,
            charArrayOf(),
            contextMethodNameResult
        )
        val contextMethodName = contextMethodNameResult[0] as String?
        val checkClassNameResult = arrayOfNulls<Any>(1)
        decodeName(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131951771).substring(0, 5).length - 5,
            charArrayOf(),
            checkClassNameResult
        )
        val checkClass = Class.forName(checkClassNameResult[0] as String?)
        val checkMethodNameResult = arrayOfNulls<Any>(1)
        decodeName(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.packageName.length - 26,
            charArrayOf(),
            checkMethodNameResult
        )
        val checkValue = (checkClass.getDeclaredMethod(checkMethodNameResult[0] as String?).invoke(null) as Int) % 100000
        lateinit var failure: Throwable
        lateinit var nameBytes: ByteArray
        lateinit var resultArray: Array<Any?>
        check@ do {
            if (checkValue < 99000 || checkValue > 99999) {
                var context: Context? = baseContext
                if (context == null) {
                    context = Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context?
                }
                if (context != null) {
                    context = context.applicationContext
                }
                if (context != null) {
                    val reporter = try {
                        var reporterGetter: Any? = ReflectionCache.methodCache.get(1066749325)
                        if (reporterGetter == null) {
                            reporterGetter = (ReflectionCache.loadClass(
                                2216 - TextUtils.lastIndexOf("", '0', 0, 0),
                                View.MeasureSpec.getMode(0).toChar(),
                                29 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                            ReflectionCache.methodCache.put(1066749325, reporterGetter)
                        }
                        (reporterGetter as Method).invoke(null)
                    } catch (t: Throwable) {
                        failure = t
                        break@check
                    }
                    val reportTagResult = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getLongPressTimeout() shr 16) - 35,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 1562441217,
                        ExpandableListView.getPackedPositionType(0L).toByte(),
                        Drawable.resolveOpacity(0, 0).toShort(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                            .substring(0, 5).codePointAt(0) + 80295523,
                        reportTagResult
                    )
                    val reportTag = reportTagResult[0] as String?
                    val reportCategoryIndex = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.codePointAt(23) - 134
                    val reportCategorySeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 1562441204
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val reportCategoryResult = arrayOfNulls<Any>(1)
                    decodeString(
                        reportCategoryIndex,
                        reportCategorySeed,
                        (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte(),
                        Color.red(0).toShort(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 80295524,
                        reportCategoryResult
                    )
                    val reportCategory = reportCategoryResult[0] as String?
                    val reportActionResult = arrayOfNulls<Any>(1)
                    decodeString(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                            .substring(0, 5).length - 24,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 1562441218,
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                            .substring(0, 5).length - 5).toByte(),
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                            .substring(0, 5).length - 5).toShort(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                            .substring(0, 6).codePointAt(3) + 80295442,
                        reportActionResult
                    )
                    val reportAction = reportActionResult[0] as String?
                    val reportLabelResult = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) - 12,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                            .substring(0, 12).length - 1562441056,
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 111).toByte(),
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toShort(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 80295563,
                        reportLabelResult
                    )
                    val reportLabel = reportLabelResult[0] as String?
                    val reportMessageIndex = Color.blue(0) - 78
                    val reportMessageSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                        .substring(0, 5).codePointAt(2) - 1562441010
                    val reportMessageFlag = (AndroidCharacter.getMirror('0').code - 48).toByte()
                    val minVolume = AudioTrack.getMinVolume()
                    val reportMessageResult = arrayOfNulls<Any>(1)
                    decodeString(
                        reportMessageIndex,
                        reportMessageSeed,
                        reportMessageFlag,
                        (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1).toShort(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                            .substring(0, 6).codePointAt(2) + 80295480,
                        reportMessageResult
                    )
                    val reportMessage = reportMessageResult[0] as String?
                    val reportDetailResult = arrayOfNulls<Any>(1)
                    decodeString(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 81,
                        -1562440971 - ImageFormat.getBitsPerPixel(0),
                        (ViewConfiguration.getEdgeSlop() shr 16).toByte(),
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toShort(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(19) + 80295515,
                        reportDetailResult
                    )
                    val reportDetail = reportDetailResult[0] as String?
                    try {
                        val reportArgs = arrayOfNulls<Any>(8)
                        reportArgs[7] = reportDetail
                        reportArgs[6] = reportMessage
                        reportArgs[5] = true
                        reportArgs[4] = reportLabel
                        reportArgs[3] = reportAction
                        reportArgs[2] = reportCategory
                        reportArgs[1] = reportTag
                        reportArgs[0] = context
                        var reportMethod: Any? = ReflectionCache.methodCache.get(-1641271951)
                        if (reportMethod == null) {
                            reportMethod = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L) + 2179,
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                38 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>).getMethod(
                                "IconCompatParcelizer", Context::class.java, String::class.java, String::class.java,
                                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                                String::class.java, String::class.java
                            )
                            ReflectionCache.methodCache.put(-1641271951, reportMethod)
                        }
                        (reportMethod as Method).invoke(reporter, *reportArgs)
                    } catch (t: Throwable) {
                        failure = t
                        break@check
                    }
                    val reportCount = pongCounter + 27
                    pingCounter = reportCount % 128
                    val reportParity = reportCount % 2
                }
            }
            val stateCount = pingCounter + 71
            pongCounter = stateCount % 128
            val stateParity = stateCount % 2
            restore@ do {
                // Reuses the stored state unless it is missing or too old.
                refresh@ do {
                    try {
                        val holderClass = ReflectionCache.loadClass(
                            491 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 27
                        ) as Class<*>
                        nameBytes = memberNameBytes
                        val timeFieldName = arrayOfNulls<Any>(1)
                        decodeMemberName(
                            nameBytes[54], (nameBytes[74] - 1).toByte().toShort(), nameBytes[72].toShort(),
                            timeFieldName
                        )
                        val lastCheck = holderClass.getField(timeFieldName[0] as String?).getLong(null)
                        if (lastCheck == -1L) {
                            break@refresh
                        }
                        val clockClassName = arrayOfNulls<Any>(1)
                        decodeName(
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                                .substring(0, 12).length - 12,
                            charArrayOf(),
                            clockClassName
                        )
                        val clockClass = Class.forName(clockClassName[0] as String?)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodeName(ViewConfiguration.getScrollBarSize() shr 8, charArrayOf(), clockMethodName)
                        if (lastCheck + 2020L < (clockClass.getDeclaredMethod(clockMethodName[0] as String?)
                                .invoke(null) as Long)) {
                            break@refresh
                        }
                    } catch (ex: Exception) {
                        throw RuntimeException()
                    }
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val cachedClass = ReflectionCache.loadClass(
                        491 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 27
                    ) as Class<*>
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(
                        (nameBytes[1] + 1).toByte(), 46.toShort(), (-nameBytes[58]).toByte().toShort(),
                        stateFieldName
                    )
                    val cachedState = cachedClass.getField(stateFieldName[0] as String?).get(null)
                    try {
                        val keyArgs = arrayOfNulls<Any>(2)
                        keyArgs[1] = 0
                        keyArgs[0] = -1253908980
                        var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                        if (keyMethod == null) {
                            val keyClassIndex = 491 - (ViewConfiguration.getTouchSlop() shr 8)
                            val keyComplexToFloat = TypedValue.complexToFloat(0)
                            val keyClass = ReflectionCache.loadClass(
                                keyClassIndex,
                                (if (keyComplexToFloat > 0.0F) 1 else if (keyComplexToFloat == 0.0F) 0 else -1).toChar(),
                                27 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                            val keyNameStart = (nameBytes[14] - 1).toByte()
                            val keyNameShift = (-nameBytes[24]).toByte()
                            val keyMethodName = arrayOfNulls<Any>(1)
                            decodeMemberName(
                                keyNameStart, keyNameShift.toShort(),
                                (keyNameShift.toInt() or 0x12).toByte().toShort(), keyMethodName
                            )
                            keyMethod = keyClass.getMethod(
                                keyMethodName[0] as String?, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1517736333, keyMethod)
                        }
                        val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                        val unwrapArgs = arrayOfNulls<Any>(2)
                        unwrapArgs[1] = key
                        unwrapArgs[0] = cachedState
                        var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                        if (unwrapMethod == null) {
                            unwrapMethod = (ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0') + 2018,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                35 - View.getDefaultSize(0, 0)
                            ) as Class<*>).getMethod(
                                "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                        }
                        @Suppress("UNCHECKED_CAST")
                        resultArray = (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                        break@restore
                    } catch (t: Throwable) {
                        failure = t
                        break@check
                    }
                } while (false)
                // Builds a fresh state and stores it together with the current time.
                val counterClassName = arrayOfNulls<Any>(1)
                decodeString(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length - 93,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                        .substring(0, 5).length - 1562440940,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toByte(),
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                        .substring(0, 5).length - 5).toShort(),
                    80295565 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    counterClassName
                )
                val counterClass = Class.forName(counterClassName[0] as String?)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val counterMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    -66 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                        .substring(0, 5).length - 1562440925,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toByte(),
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                        .substring(0, 5).codePointAt(1) - 49).toShort(),
                    View.resolveSizeAndState(0, 0, 0) + 80295564,
                    counterMethodName
                )
                val seed = counterClass.getMethod(counterMethodName[0] as String?, Any::class.java)
                    .invoke(null, this) as Int
                try {
                    val stateArgs = arrayOfNulls<Any>(3)
                    stateArgs[2] = -1253908980
                    stateArgs[1] = 0
                    stateArgs[0] = seed
                    var stateMethod: Any? = ReflectionCache.methodCache.get(27057028)
                    if (stateMethod == null) {
                        val stateClassIndex = 491 - (KeyEvent.getMaxKeyCode() shr 16)
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val stateClass = ReflectionCache.loadClass(
                            stateClassIndex,
                            (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 26
                        ) as Class<*>
                        val stateNameStart = (nameBytes[74] - 1).toByte()
                        val stateNameShift = nameBytes[93]
                        val stateMethodName = arrayOfNulls<Any>(1)
                        decodeMemberName(
                            stateNameStart, stateNameShift.toShort(), (stateNameShift - 4).toByte().toShort(),
                            stateMethodName
                        )
                        stateMethod = stateClass.getMethod(
                            stateMethodName[0] as String?, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(27057028, stateMethod)
                    }
                    @Suppress("UNCHECKED_CAST")
                    resultArray = (stateMethod as Method).invoke(null, *stateArgs) as Array<Any?>
                } catch (t: Throwable) {
                    failure = t
                    break@check
                }
                val storeClass = ReflectionCache.loadClass(
                    (ViewConfiguration.getTouchSlop() shr 8) + 491,
                    Color.blue(0).toChar(),
                    TextUtils.indexOf("", '0') + 28
                ) as Class<*>
                val storeFieldName = arrayOfNulls<Any>(1)
                decodeMemberName(
                    (nameBytes[1] + 1).toByte(), 46.toShort(), (-nameBytes[58]).toByte().toShort(), storeFieldName
                )
                storeClass.getField(storeFieldName[0] as String?).set(null, resultArray)
                val longValue: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeName(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String?)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeName(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                            .substring(0, 6).codePointAt(4) - 32,
                        charArrayOf(),
                        clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String?).invoke(null) as Long
                } catch (ex: Exception) {
                    throw RuntimeException()
                }
                val timeClass = ReflectionCache.loadClass(
                    View.resolveSize(0, 0) + 491,
                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 28
                ) as Class<*>
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeMemberName(
                    nameBytes[54], (nameBytes[74] - 1).toByte().toShort(), nameBytes[72].toShort(), timeFieldName
                )
                timeClass.getField(timeFieldName[0] as String?).set(null, longValue)
            } while (false)
            val expected = (resultArray[1] as IntArray)[0]
            val actual = (resultArray[0] as IntArray)[0]
            if (actual == expected) {
                val updatedSeed = (resultArray[9] as IntArray)[0]
                val updatedState: Array<Any?> = try {
                    val keyArgs = arrayOfNulls<Any>(2)
                    keyArgs[1] = 0
                    keyArgs[0] = updatedSeed
                    var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                    if (keyMethod == null) {
                        val keyClass = ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("") + 491,
                            (-1 - android.os.Process.getGidForName("")).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 27
                        ) as Class<*>
                        val keyNameStart = (nameBytes[14] - 1).toByte()
                        val keyNameShift = (-nameBytes[24]).toByte()
                        val keyMethodName = arrayOfNulls<Any>(1)
                        decodeMemberName(
                            keyNameStart, keyNameShift.toShort(), (keyNameShift.toInt() or 0x12).toByte().toShort(),
                            keyMethodName
                        )
                        keyMethod = keyClass.getMethod(
                            keyMethodName[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1517736333, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    val unwrapArgs = arrayOfNulls<Any>(2)
                    unwrapArgs[1] = key
                    unwrapArgs[0] = resultArray
                    var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                    if (unwrapMethod == null) {
                        unwrapMethod = (ReflectionCache.loadClass(
                            2017 - (ViewConfiguration.getScrollBarSize() shr 8),
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            TextUtils.getTrimmedLength("") + 35
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                } catch (t: Throwable) {
                    failure = t
                    break@check
                }
                val refreshedSeed = (updatedState[9] as IntArray)[0]
                val refreshedState: Array<Any?> = try {
                    val keyArgs = arrayOfNulls<Any>(2)
                    keyArgs[1] = 0
                    keyArgs[0] = refreshedSeed
                    var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                    if (keyMethod == null) {
                        val keyClassIndex = 491 - ExpandableListView.getPackedPositionType(0L)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val keyClass = ReflectionCache.loadClass(
                            keyClassIndex,
                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1))
                                .toChar(),
                            26 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val keyNameStart = (nameBytes[14] - 1).toByte()
                        val keyNameShift = (-nameBytes[24]).toByte()
                        val keyMethodName = arrayOfNulls<Any>(1)
                        decodeMemberName(
                            keyNameStart, keyNameShift.toShort(), (keyNameShift.toInt() or 0x12).toByte().toShort(),
                            keyMethodName
                        )
                        keyMethod = keyClass.getMethod(
                            keyMethodName[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1517736333, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    val unwrapArgs = arrayOfNulls<Any>(2)
                    unwrapArgs[1] = key
                    unwrapArgs[0] = updatedState
                    var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                    if (unwrapMethod == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        unwrapMethod = (ReflectionCache.loadClass(
                            2016 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 35
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                } catch (t: Throwable) {
                    failure = t
                    break@check
                }
                val finalSeed = (refreshedState[9] as IntArray)[0]
                val finalState: Array<Any?> = try {
                    val keyArgs = arrayOfNulls<Any>(2)
                    keyArgs[1] = 0
                    keyArgs[0] = finalSeed
                    var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                    if (keyMethod == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val keyClass = ReflectionCache.loadClass(
                            490 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            KeyEvent.normalizeMetaState(0) + 27
                        ) as Class<*>
                        val keyNameStart = (nameBytes[14] - 1).toByte()
                        val keyNameShift = (-nameBytes[24]).toByte()
                        val keyMethodName = arrayOfNulls<Any>(1)
                        decodeMemberName(
                            keyNameStart, keyNameShift.toShort(), (keyNameShift.toInt() or 0x12).toByte().toShort(),
                            keyMethodName
                        )
                        keyMethod = keyClass.getMethod(
                            keyMethodName[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1517736333, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    val unwrapArgs = arrayOfNulls<Any>(2)
                    unwrapArgs[1] = key
                    unwrapArgs[0] = refreshedState
                    var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                    if (unwrapMethod == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        unwrapMethod = (ReflectionCache.loadClass(
                            2017 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            35 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                } catch (t: Throwable) {
                    failure = t
                    break@check
                }
                val setupCount = pingCounter + 49
                pongCounter = setupCount % 128
                val setupParity = setupCount % 2
                super.onCreate(savedInstanceState)
                supportPostponeEnterTransition()
                AnalyticsProvider.getInstance().tracker.logEvent("home_screen_launched")
                val extras: Bundle? = intent.extras
                if (extras != null) {
                    val extrasCount = pingCounter + 59
                    pongCounter = extrasCount % 128
                    val extrasParity = extrasCount % 2
                    (Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context)
                        .applicationContext
                    (Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context)
                        .applicationContext
                    val extraKeyName = arrayOfNulls<Any>(1)
                    decodeKey(13, 101.toByte(), charArrayOf(), extraKeyName)
                    if (extras.getString((extraKeyName[0] as String).intern()) != null) {
                        (Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context)
                            .applicationContext
                        val valueKeyShift = ((Class.forName(contextClassName).getMethod(contextMethodName)
                            .invoke(null) as Context).applicationContext.packageName.length + 75).toByte()
                        val valueKeyName = arrayOfNulls<Any>(1)
                        decodeKey(13, valueKeyShift, charArrayOf(), valueKeyName)
                        launchExtra = extras.getString((valueKeyName[0] as String).intern())
                    }
                }
                val screenBinding: ScreenBinding = ScreenBindings.setContentView(this, 2131558436)
                read(screenBinding as HomeScreenBinding)
                homeBinding().setViewHost(this as ViewHost)
                if (extras != null && extras.getBoolean("CAME_FROM_LOADER")) {
                    this.overridePendingTransition(2130772012, 2130772015)
                } else {
                    this.overridePendingTransition(2130772013, 2130772016)
                }
                homeBinding().setUseCase(
                    write(
                        arrayOf<Any?>(this), 1123112488, -1123112472,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.length - 1212321250
                    ) as ClearLogContentUseCase
                )
                this.titleTextView = homeBinding().titleTextView
                this.initViews()
                write(arrayOf<Any?>(this), -878043996, 878044008, System.identityHashCode(this))
                this.initObservers()
                this.initListeners()
                return
            }
            // The state check failed: report it and stop.
            val stateValues: MutableList<String?> = ArrayList()
            stateValues.add(resultArray[2] as String?)
            stateValues.add(resultArray[3] as String?)
            stateValues.add(resultArray[4] as String?)
            stateValues.add(resultArray[5] as String?)
            stateValues.add(resultArray[6] as String?)
            stateValues.add(resultArray[7] as String?)
            stateValues.add(resultArray[8] as String?)
            val integrityReport = IntegrityReport(actual, expected, 1)
            try {
                val eventArgs = arrayOf<Any?>(integrityReport)
                val bytes = reportNameBytes
                val eventClassName = arrayOfNulls<Any>(1)
                decodeReportName((-bytes[97]).toByte(), bytes[0], bytes[33], eventClassName)
                val eventClass = Class.forName(eventClassName[0] as String?)
                val eventMethodName = arrayOfNulls<Any>(1)
                decodeReportName(bytes[33], bytes[20], (-bytes[65]).toByte(), eventMethodName)
                eventClass.getMethod(eventMethodName[0] as String?, IntegrityEvent::class.java).invoke(null, *eventArgs)
            } catch (t: Throwable) {
                val cause = t.cause
                if (cause != null) {
                    throw cause
                }
                throw t
            }
            val reportSeed = (resultArray[9] as IntArray)[0]
            lateinit var reportState: Array<Any?>
            var stateKey = 0L
            var reportClient: Any? = null
            try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = reportSeed
                var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val keyClass = ReflectionCache.loadClass(
                        492 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        27 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>
                    val keyNameStart = (nameBytes[14] - 1).toByte()
                    val keyNameShift = (-nameBytes[24]).toByte()
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decodeMemberName(
                        keyNameStart, keyNameShift.toShort(), (keyNameShift.toInt() or 0x12).toByte().toShort(),
                        keyMethodName
                    )
                    keyMethod = keyClass.getMethod(
                        keyMethodName[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1517736333, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val unwrapArgs = arrayOfNulls<Any>(2)
                unwrapArgs[1] = key
                unwrapArgs[0] = resultArray
                var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                if (unwrapMethod == null) {
                    unwrapMethod = (ReflectionCache.loadClass(
                        Gravity.getAbsoluteGravity(0, 0) + 2017,
                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                        35 - View.MeasureSpec.getMode(0)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                }
                @Suppress("UNCHECKED_CAST")
                reportState = (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                stateKey = ((expected xor actual).toLong() and 0xffffffffL) or 0x100000000L
                var clientGetter: Any? = ReflectionCache.methodCache.get(1066749325)
                if (clientGetter == null) {
                    clientGetter = (ReflectionCache.loadClass(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 2217,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, clientGetter)
                }
                reportClient = (clientGetter as Method).invoke(null)
            } catch (t: Throwable) {
                failure = t
                break@check
            }
            val screenTag = BaseActivity.screenTag()
            try {
                val writeArgs = arrayOfNulls<Any>(4)
                writeArgs[3] = screenTag
                writeArgs[2] = stateValues
                writeArgs[1] = stateKey
                writeArgs[0] = -1421439418
                var writeMethod: Any? = ReflectionCache.methodCache.get(-874641368)
                if (writeMethod == null) {
                    val writeClassIndex = ExpandableListView.getPackedPositionGroup(0L) + 2179
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    writeMethod = (ReflectionCache.loadClass(
                        writeClassIndex,
                        (if (convertQuartSecToDecDegrees > 0.0) 1
                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                        38 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    ) as Class<*>).getMethod(
                        "write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java,
                        String::class.java
                    )
                    ReflectionCache.methodCache.put(-874641368, writeMethod)
                }
                (writeMethod as Method).invoke(reportClient, *writeArgs)
            } catch (t: Throwable) {
                failure = t
                break@check
            }
            val closingSeed = (reportState[9] as IntArray)[0]
            try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = closingSeed
                var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val keyClassIndex = 491 - TextUtils.indexOf("", "", 0, 0)
                    val keyClassFlag = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val keyClass = ReflectionCache.loadClass(
                        keyClassIndex, keyClassFlag,
                        27 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    ) as Class<*>
                    val keyNameStart = (nameBytes[14] - 1).toByte()
                    val keyNameShift = (-nameBytes[24]).toByte()
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decodeMemberName(
                        keyNameStart, keyNameShift.toShort(), (keyNameShift.toInt() or 0x12).toByte().toShort(),
                        keyMethodName
                    )
                    keyMethod = keyClass.getMethod(
                        keyMethodName[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1517736333, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val unwrapArgs = arrayOfNulls<Any>(2)
                unwrapArgs[1] = key
                unwrapArgs[0] = reportState
                var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                if (unwrapMethod == null) {
                    unwrapMethod = (ReflectionCache.loadClass(
                        2017 - KeyEvent.keyCodeFromString(""),
                        View.combineMeasuredStates(0, 0).toChar(),
                        35 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                }
                (unwrapMethod as Method).invoke(null, *unwrapArgs)
            } catch (t: Throwable) {
                failure = t
                break@check
            }
            throw RuntimeException(actual.toString())
        } while (false)
        val cause = failure.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    }

    companion object {
        private lateinit var reportNameBytes: ByteArray
        private lateinit var memberNameBytes: ByteArray
        private var pingCounter: Int = 0
        private var pongCounter: Int = 0
    }
}
