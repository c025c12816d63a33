package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.branedex.prism1.phoenix.core.view.fragments.BuildingsFragment
import com.branedex.prism1.phoenix.core.view.fragments.ChooseAssetTypeFragment
import com.branedex.prism1.phoenix.core.view.fragments.ChooseCategoryFragment
import com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.SuitesFragment

import java.lang.reflect.Method
import java.util.ArrayList
import shared.ActivityCallback
import o.ReflectionCache
import shared.Report
import shared.StatusReport

class CreateEquipmentActivity : BaseActivity(), BuildingsFragment.Callback, SuitesFragment.Callback, ChooseAssetTypeFragment.Callback, ChooseCategoryFragment.Callback, EditDetailsFragment.Callback, ActivityCallback {

    companion object {
        private val reportTable: ByteArray
        private val reportSeed: Int
        private val fieldTable: ByteArray
        private val fieldSeed: Int
        private var flowCounter: Int = 0
        private var flowState: Int = 0
        private var charTable: CharArray? = null
    }

    private var equipmentFragment: CreateEquipmentFragment? = null

    override fun attachBaseContext(context: Context?) {
        val initialParity = 2 % 2
        super.attachBaseContext(context)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val checkClassOut = arrayOfNulls<Any>(1)
        decodeChars(1 - elapsedCpuTime.compareTo(0L), charArrayOf(), checkClassOut)
        val checkClass = Class.forName(checkClassOut[0] as String)
        val checkMethodOut = arrayOfNulls<Any>(1)
        decodeChars(-1 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), checkMethodOut)
        val checkValue = (checkClass.getDeclaredMethod(checkMethodOut[0] as String).invoke(null) as Int) % 100000

        if (checkValue < 99000 || checkValue > 99999) {
            val applicationContext: Context? = context?.applicationContext
            if (applicationContext != null) {
                val reportNext = flowState + 15
                flowCounter = reportNext % 128
                val reportParity = reportNext % 2
                val instance: Any? = try {
                    var getter = ReflectionCache.methods.get(1066749325)
                    if (getter == null) {
                        getter = (ReflectionCache.loadClass(2217 - TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                30 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methods.put(1066749325, getter)
                    }
                    (getter as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val complexFloat = TypedValue.complexToFloat(0)
                val firstArgOut = arrayOfNulls<Any>(1)
                decodeNumbers(((if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1) - 6).toShort(),
                        -1956705728 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1),
                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 112).toByte(),
                        (ViewConfiguration.getTapTimeout() shr 16) - 26,
                        SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1420815710, firstArgOut)
                val firstArg = firstArgOut[0] as String
                val secondArgOut = arrayOfNulls<Any>(1)
                decodeChars(TextUtils.lastIndexOf("", '0', 0, 0) + 1, charArrayOf(), secondArgOut)
                val secondArg = secondArgOut[0] as String
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val thirdArgOut = arrayOfNulls<Any>(1)
                decodeNumbers((79 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toShort(),
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 1956705681,
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 55).toByte(),
                        -10 - TextUtils.indexOf("", ""),
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1420815713, thirdArgOut)
                val thirdArg = thirdArgOut[0] as String
                val fourthArgOut = arrayOfNulls<Any>(1)
                decodeChars(AndroidCharacter.getMirror('0').code - 48, charArrayOf(), fourthArgOut)
                val fourthArg = fourthArgOut[0] as String
                val fifthArgOut = arrayOfNulls<Any>(1)
                decodeChars(Gravity.getAbsoluteGravity(0, 0), charArrayOf(), fifthArgOut)
                val fifthArg = fifthArgOut[0] as String
                val sixthArgOut = arrayOfNulls<Any>(1)
                decodeChars(TextUtils.getOffsetAfter("", 0), charArrayOf(), sixthArgOut)
                val sixthArg = sixthArgOut[0] as String
                try {
                    val initArgs = arrayOfNulls<Any>(8)
                    initArgs[7] = sixthArg
                    initArgs[6] = fifthArg
                    initArgs[5] = true
                    initArgs[4] = fourthArg
                    initArgs[3] = thirdArg
                    initArgs[2] = secondArg
                    initArgs[1] = firstArg
                    initArgs[0] = applicationContext
                    var initializer = ReflectionCache.methods.get(-1641271951)
                    if (initializer == null) {
                        initializer = (ReflectionCache.loadClass(2179 - View.getDefaultSize(0, 0),
                                (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                                Color.alpha(0) + 38) as Class<*>)
                                .getMethod("IconCompatParcelizer", Context::class.java, String::class.java,
                                        String::class.java, String::class.java, String::class.java,
                                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java)
                        ReflectionCache.methods.put(-1641271951, initializer)
                    }
                    (initializer as Method).invoke(instance, *initArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        val cacheNext = flowCounter + 37
        flowState = cacheNext % 128
        val cacheParity = cacheNext % 2
        val table = fieldTable
        // The cached array is reused while its stored stamp is recent enough; otherwise it is rebuilt and stored.
        val cacheIsFresh: Boolean = try {
            val stampClass = ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 491,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    27 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
            val stampKey = table[72]
            val stampFieldOut = arrayOfNulls<Any>(1)
            decodeField(stampKey, (stampKey - 4).toByte(), table[54], stampFieldOut)
            val storedStamp = stampClass.getField(stampFieldOut[0] as String).getLong(null)
            if (storedStamp == -1L) {
                false
            } else {
                val stampLimit = storedStamp + 2009L
                val clockOut = arrayOfNulls<Any>(1)
                decodeChars((android.os.Process.getThreadPriority(0) + 20) shr 6, charArrayOf(), clockOut)
                val clockClass = Class.forName(clockOut[0] as String)
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeNumbers((Color.argb(0, 0, 0, 0) + 28).toShort(),
                        -1956705618 - TextUtils.getOffsetBefore("", 0),
                        (120 - SystemClock.uptimeMillis().compareTo(0L)).toByte(),
                        View.combineMeasuredStates(0, 0) - 59,
                        -1420815709 - View.MeasureSpec.getSize(0), clockMethodOut)
                stampLimit >= (clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val resultArray: Array<Any?>
        if (cacheIsFresh) {
            val cacheClass = ReflectionCache.loadClass(492 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 27) as Class<*>
            val cacheKey = (-table[58]).toByte()
            val cacheSecond = (table[74] - 1).toByte()
            val cacheFieldOut = arrayOfNulls<Any>(1)
            decodeField(cacheKey, cacheSecond, (cacheSecond.toInt() or 0x27).toByte(), cacheFieldOut)
            val cached = cacheClass.getField(cacheFieldOut[0] as String).get(null)
            resultArray = try {
                val selectorArgs = arrayOfNulls<Any>(2)
                selectorArgs[1] = 0
                selectorArgs[0] = -1128104752
                var selector = ReflectionCache.methods.get(1517736333)
                if (selector == null) {
                    val selectorClass = ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 491,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 27) as Class<*>
                    val selectorNameOut = arrayOfNulls<Any>(1)
                    decodeField((table[4] + 1).toByte(), 37.toByte(), (fieldSeed and 0x54).toByte(), selectorNameOut)
                    selector = selectorClass.getMethod(selectorNameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, selector)
                }
                val index = (selector as Method).invoke(null, *selectorArgs) as Int
                val transformArgs = arrayOfNulls<Any>(2)
                transformArgs[1] = index
                transformArgs[0] = cached
                var transform = ReflectionCache.methods.get(-320092702)
                if (transform == null) {
                    transform = (ReflectionCache.loadClass(
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 2016,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            android.os.Process.getElapsedCpuTime().compareTo(0L) + 34) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-320092702, transform)
                }
                (transform as Method).invoke(null, *transformArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val hashClassOut = arrayOfNulls<Any>(1)
            decodeChars(-1 - android.os.Process.getGidForName(""), charArrayOf(), hashClassOut)
            val hashClass = Class.forName(hashClassOut[0] as String)
            val hashMethodOut = arrayOfNulls<Any>(1)
            decodeNumbers((-109 - ExpandableListView.getPackedPositionType(0L)).toShort(),
                    -1956705604 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (View.combineMeasuredStates(0, 0) - 35).toByte(),
                    (ViewConfiguration.getTouchSlop() shr 8) - 58,
                    (android.os.Process.myTid() shr 22) - 1420815705, hashMethodOut)
            val seedValue = hashClass.getMethod(hashMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
            resultArray = try {
                val buildArgs = arrayOfNulls<Any>(3)
                buildArgs[2] = -1128104752
                buildArgs[1] = 0
                buildArgs[0] = seedValue
                var builder = ReflectionCache.methods.get(27057028)
                if (builder == null) {
                    val builderClass = ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 491,
                            (1 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 28) as Class<*>
                    val builderLast = table[74]
                    val builderFirst = (builderLast - 1).toByte()
                    val builderNameOut = arrayOfNulls<Any>(1)
                    decodeField(builderFirst, (builderFirst.toInt() or 0x2a).toByte(), (builderLast - 1).toByte(),
                            builderNameOut)
                    builder = builderClass.getMethod(builderNameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(27057028, builder)
                }
                (builder as Method).invoke(null, *buildArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val storeClass = ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 491,
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    SystemClock.uptimeMillis().compareTo(0L) + 26) as Class<*>
            val storeKey = (-table[58]).toByte()
            val storeSecond = (table[74] - 1).toByte()
            val storeFieldOut = arrayOfNulls<Any>(1)
            decodeField(storeKey, storeSecond, (storeSecond.toInt() or 0x27).toByte(), storeFieldOut)
            storeClass.getField(storeFieldOut[0] as String).set(null, resultArray)
            val currentStamp: Long = try {
                val clockOut = arrayOfNulls<Any>(1)
                decodeChars(View.getDefaultSize(0, 0), charArrayOf(), clockOut)
                val clockClass = Class.forName(clockOut[0] as String)
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeNumbers((28 - (ViewConfiguration.getScrollBarSize() shr 8)).toShort(),
                        (ViewConfiguration.getTapTimeout() shr 16) - 1956705618,
                        (TextUtils.indexOf("", '0', 0) + 120).toByte(),
                        View.resolveSizeAndState(0, 0, 0) - 59,
                        (ViewConfiguration.getEdgeSlop() shr 16) - 1420815709, clockMethodOut)
                clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampClass = ReflectionCache.loadClass(AndroidCharacter.getMirror('0').code + 443,
                    (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                    26 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
            val stampKey = table[72]
            val stampFieldOut = arrayOfNulls<Any>(1)
            decodeField(stampKey, (stampKey - 4).toByte(), table[54], stampFieldOut)
            stampClass.getField(stampFieldOut[0] as String).set(null, currentStamp)
            val refreshNext = flowState + 105
            flowCounter = refreshNext % 128
            if (refreshNext % 2 != 0) {
                val refreshParity = 3 / 3
            }
        }

        val referenceValue = (resultArray[1] as IntArray)[0]
        val checkedValue = (resultArray[0] as IntArray)[0]
        if (checkedValue == referenceValue) {
            val matchIndex = (resultArray[9] as IntArray)[0]
            val firstPass: Array<Any?> = try {
                val selectorArgs = arrayOfNulls<Any>(2)
                selectorArgs[1] = 0
                selectorArgs[0] = matchIndex
                var selector = ReflectionCache.methods.get(1517736333)
                if (selector == null) {
                    val selectorClass = ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 492,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            TextUtils.getTrimmedLength("") + 27) as Class<*>
                    val selectorNameOut = arrayOfNulls<Any>(1)
                    decodeField((table[4] + 1).toByte(), 37.toByte(), (fieldSeed and 0x54).toByte(), selectorNameOut)
                    selector = selectorClass.getMethod(selectorNameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, selector)
                }
                val index = (selector as Method).invoke(null, *selectorArgs) as Int
                val transformArgs = arrayOfNulls<Any>(2)
                transformArgs[1] = index
                transformArgs[0] = resultArray
                var transform = ReflectionCache.methods.get(-320092702)
                if (transform == null) {
                    transform = (ReflectionCache.loadClass(2017 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                            35 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-320092702, transform)
                }
                (transform as Method).invoke(null, *transformArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondIndex = (firstPass[9] as IntArray)[0]
            val secondPass: Array<Any?> = try {
                val selectorArgs = arrayOfNulls<Any>(2)
                selectorArgs[1] = 0
                selectorArgs[0] = secondIndex
                var selector = ReflectionCache.methods.get(1517736333)
                if (selector == null) {
                    val selectorClass = ReflectionCache.loadClass(490 - TextUtils.lastIndexOf("", '0'),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            27 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                    val selectorNameOut = arrayOfNulls<Any>(1)
                    decodeField((table[4] + 1).toByte(), 37.toByte(), (fieldSeed and 0x54).toByte(), selectorNameOut)
                    selector = selectorClass.getMethod(selectorNameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, selector)
                }
                val index = (selector as Method).invoke(null, *selectorArgs) as Int
                val transformArgs = arrayOfNulls<Any>(2)
                transformArgs[1] = index
                transformArgs[0] = firstPass
                var transform = ReflectionCache.methods.get(-320092702)
                if (transform == null) {
                    transform = (ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 2017,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            View.resolveSize(0, 0) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-320092702, transform)
                }
                (transform as Method).invoke(null, *transformArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val thirdIndex = (secondPass[9] as IntArray)[0]
            try {
                val selectorArgs = arrayOfNulls<Any>(2)
                selectorArgs[1] = 0
                selectorArgs[0] = thirdIndex
                var selector = ReflectionCache.methods.get(1517736333)
                if (selector == null) {
                    val classKey = TextUtils.indexOf("", "", 0, 0) + 491
                    val complexValue = TypedValue.complexToFloat(0)
                    val selectorClass = ReflectionCache.loadClass(classKey,
                            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar(),
                            28 - android.os.Process.getElapsedCpuTime().compareTo(0L)) as Class<*>
                    val selectorNameOut = arrayOfNulls<Any>(1)
                    decodeField((table[4] + 1).toByte(), 37.toByte(), (fieldSeed and 0x54).toByte(), selectorNameOut)
                    selector = selectorClass.getMethod(selectorNameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, selector)
                }
                val index = (selector as Method).invoke(null, *selectorArgs) as Int
                val transformArgs = arrayOfNulls<Any>(2)
                transformArgs[1] = index
                transformArgs[0] = secondPass
                var transform = ReflectionCache.methods.get(-320092702)
                if (transform == null) {
                    transform = (ReflectionCache.loadClass(2016 - TextUtils.indexOf("", '0', 0, 0),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            34 - TextUtils.indexOf("", '0', 0)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-320092702, transform)
                }
                (transform as Method).invoke(null, *transformArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val matchNext = flowCounter + 9
            flowState = matchNext % 128
            val matchParity = matchNext % 2
            return
        }

        val list = ArrayList<String?>()
        list.add(resultArray[2] as String?)
        list.add(resultArray[3] as String?)
        list.add(resultArray[4] as String?)
        list.add(resultArray[5] as String?)
        list.add(resultArray[6] as String?)
        list.add(resultArray[7] as String?)
        list.add(resultArray[8] as String?)
        val report = StatusReport(checkedValue, referenceValue, 1)
        try {
            val reportArgs = arrayOf<Any?>(report)
            val bytes = reportTable
            val reportKey = bytes[60]
            val reportClassOut = arrayOfNulls<Any>(1)
            decodeReport(reportKey.toShort(), (reportKey.toInt() or 0x16).toByte().toInt(),
                    (reportSeed + 5).toShort(), reportClassOut)
            val reportClass = Class.forName(reportClassOut[0] as String)
            val reportMethodKey = bytes[33]
            val reportMethodOut = arrayOfNulls<Any>(1)
            decodeReport(reportMethodKey.toShort(), (reportMethodKey - 3).toByte().toInt(), 143.toShort(),
                    reportMethodOut)
            reportClass.getMethod(reportMethodOut[0] as String, Report::class.java).invoke(null, *reportArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val reportIndex = (resultArray[9] as IntArray)[0]
        val nextResult: Array<Any?>
        val pairedValue: Long
        val instance: Any?
        try {
            val selectorArgs = arrayOfNulls<Any>(2)
            selectorArgs[1] = 0
            selectorArgs[0] = reportIndex
            var selector = ReflectionCache.methods.get(1517736333)
            if (selector == null) {
                val selectorClass = ReflectionCache.loadClass(491 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (-1 - android.os.Process.getGidForName("")).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 28) as Class<*>
                val selectorNameOut = arrayOfNulls<Any>(1)
                decodeField((table[4] + 1).toByte(), 37.toByte(), (fieldSeed and 0x54).toByte(), selectorNameOut)
                selector = selectorClass.getMethod(selectorNameOut[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1517736333, selector)
            }
            val index = (selector as Method).invoke(null, *selectorArgs) as Int
            val transformArgs = arrayOfNulls<Any>(2)
            transformArgs[1] = index
            transformArgs[0] = resultArray
            var transform = ReflectionCache.methods.get(-320092702)
            if (transform == null) {
                transform = (ReflectionCache.loadClass(2017 - View.combineMeasuredStates(0, 0),
                        TextUtils.indexOf("", "").toChar(), 35 - Drawable.resolveOpacity(0, 0)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-320092702, transform)
            }
            nextResult = (transform as Method).invoke(null, *transformArgs) as Array<Any?>
            pairedValue = ((referenceValue xor checkedValue).toLong() and 0xffffffffL) or 0x100000000L
            var getter = ReflectionCache.methods.get(1066749325)
            if (getter == null) {
                val classKey = KeyEvent.normalizeMetaState(0) + 2217
                val classChar = TextUtils.indexOf("", "", 0, 0).toChar()
                getter = (ReflectionCache.loadClass(classKey, classChar,
                        30 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                ReflectionCache.methods.put(1066749325, getter)
            }
            instance = (getter as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val sessionId = BaseActivity.getSessionId()
        try {
            val writeArgs = arrayOfNulls<Any>(4)
            writeArgs[3] = sessionId
            writeArgs[2] = list
            writeArgs[1] = pairedValue
            writeArgs[0] = 135388376
            var writer = ReflectionCache.methods.get(-874641368)
            if (writer == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                writer = (ReflectionCache.loadClass(
                        2180 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        TextUtils.getCapsMode("", 0, 0).toChar(), TextUtils.indexOf("", "", 0, 0) + 38) as Class<*>)
                        .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                List::class.java, String::class.java)
                ReflectionCache.methods.put(-874641368, writer)
            }
            (writer as Method).invoke(instance, *writeArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val followIndex = (nextResult[9] as IntArray)[0]
        val finalResult: Array<Any?> = try {
            val selectorArgs = arrayOfNulls<Any>(2)
            selectorArgs[1] = 0
            selectorArgs[0] = followIndex
            var selector = ReflectionCache.methods.get(1517736333)
            if (selector == null) {
                val selectorClass = ReflectionCache.loadClass(AndroidCharacter.getMirror('0').code + 443,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        26 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                val selectorNameOut = arrayOfNulls<Any>(1)
                decodeField((table[4] + 1).toByte(), 37.toByte(), (fieldSeed and 0x54).toByte(), selectorNameOut)
                selector = selectorClass.getMethod(selectorNameOut[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1517736333, selector)
            }
            val index = (selector as Method).invoke(null, *selectorArgs) as Int
            val transformArgs = arrayOfNulls<Any>(2)
            transformArgs[1] = index
            transformArgs[0] = nextResult
            var transform = ReflectionCache.methods.get(-320092702)
            if (transform == null) {
                val classKey = 2017 - (ViewConfiguration.getTapTimeout() shr 16)
                val classChar = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                transform = (ReflectionCache.loadClass(classKey, classChar,
                        35 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-320092702, transform)
            }
            (transform as Method).invoke(null, *transformArgs) as Array<Any?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Always throws ArithmeticException: (n - 1) * n is even, so the divisor is zero.
        Toast.makeText(null, checkedValue / ((checkedValue - 1) * checkedValue % 2), 0).show()
        val closingIndex = (finalResult[9] as IntArray)[0]
        try {
            val selectorArgs = arrayOfNulls<Any>(2)
            selectorArgs[1] = 0
            selectorArgs[0] = closingIndex
            var selector = ReflectionCache.methods.get(1517736333)
            if (selector == null) {
                val selectorClass = ReflectionCache.loadClass(490 - ExpandableListView.getPackedPositionChild(0L),
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                        27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
                val selectorNameOut = arrayOfNulls<Any>(1)
                decodeField((table[4] + 1).toByte(), 37.toByte(), (fieldSeed and 0x54).toByte(), selectorNameOut)
                selector = selectorClass.getMethod(selectorNameOut[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1517736333, selector)
            }
            val index = (selector as Method).invoke(null, *selectorArgs) as Int
            val transformArgs = arrayOfNulls<Any>(2)
            transformArgs[1] = index
            transformArgs[0] = finalResult
            var transform = ReflectionCache.methods.get(-320092702)
            if (transform == null) {
                transform = (ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() shr 16) + 2017,
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        35 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-320092702, transform)
            }
            (transform as Method).invoke(null, *transformArgs)
            return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
