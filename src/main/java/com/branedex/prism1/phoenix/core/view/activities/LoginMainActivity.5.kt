package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.prism1.phoenix.core.view.fragments.EmailLoginFragment
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.fragments.ResetPasswordFragment
import com.branedex.prism1.phoenix.core.view.fragments.WebViewFragment
import common.MismatchReport
import common.ReflectionCache
import common.Report
import java.lang.reflect.Method

class LoginMainActivity : BaseActivity(),
    WebViewFragment.Listener, RegionsFragment.Listener,
    EmailLoginFragment.Listener, ResetPasswordFragment.Listener {

    companion object {
        // Byte tables from which reflective member names are decoded.
        private lateinit var secondaryTable: ByteArray
        private lateinit var primaryTable: ByteArray
        private var stepCounter = 0
        private var branchCounter = 0
    }

    public override fun attachBaseContext(context: Context?) {
        val remainder = 2 % 2
        val entryStep = branchCounter + 95
        stepCounter = entryStep % 128
        val entryParity = entryStep % 2
        super.attachBaseContext(context)
        val checkOffset = ViewConfiguration.getWindowTouchSlop() shr 8
        val maxVolume = AudioTrack.getMaxVolume()
        val checkKey = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 36459).toChar()
        val checkClassName = arrayOfNulls<Any>(1)
        decodeWithKey(charArrayOf(), charArrayOf(), checkOffset, checkKey, charArrayOf(), checkClassName)
        val checkClass = Class.forName(checkClassName[0] as String)
        val checkMethodName = arrayOfNulls<Any>(1)
        decodeWithSeed((ViewConfiguration.getKeyRepeatDelay() shr 16) + 64063, charArrayOf(), checkMethodName)
        val checkValue = (checkClass.getDeclaredMethod(checkMethodName[0] as String).invoke(null) as Int) % 100000

        // Values outside 99000..99999 are handed to the reporter first.
        run report@{
            if (checkValue >= 99000) {
                val step = stepCounter + 77
                branchCounter = step % 128
                val parity = step % 2
                if (checkValue <= 99999) {
                    return@report
                }
            }
            val applicationContext = if (context != null) context.applicationContext else context
            if (applicationContext != null) {
                val reporter = try {
                    var getterMethod = ReflectionCache.methodCache.get(1066749325)
                    if (getterMethod == null) {
                        val classId = 2217 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val length = PointF.length(0.0f, 0.0f)
                        getterMethod = (ReflectionCache.loadClass(classId,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                            30 - View.resolveSize(0, 0)) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, getterMethod)
                    }
                    (getterMethod as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val uptimeMillis = SystemClock.uptimeMillis()
                val firstDecoded = arrayOfNulls<Any>(1)
                decodeWithSeed(3500 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), charArrayOf(), firstDecoded)
                val firstValue = firstDecoded[0] as String
                val secondDecoded = arrayOfNulls<Any>(1)
                decodeWithKey(charArrayOf(), charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0),
                    View.getDefaultSize(0, 0).toChar(), charArrayOf(), secondDecoded)
                val secondValue = secondDecoded[0] as String
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val thirdDecoded = arrayOfNulls<Any>(1)
                decodeWithSeed(36972 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                    charArrayOf(), thirdDecoded)
                val thirdValue = thirdDecoded[0] as String
                val fourthDecoded = arrayOfNulls<Any>(1)
                decodeWithKey(charArrayOf(), charArrayOf(), -247357609 - View.MeasureSpec.getSize(0),
                    (40062 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(), charArrayOf(), fourthDecoded)
                val fourthValue = fourthDecoded[0] as String
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val fifthDecoded = arrayOfNulls<Any>(1)
                decodeWithSeed(49560 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1), charArrayOf(), fifthDecoded)
                val fifthValue = fifthDecoded[0] as String
                val sixthDecoded = arrayOfNulls<Any>(1)
                decodeWithSeed(49747 - (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf(), sixthDecoded)
                val sixthValue = sixthDecoded[0] as String
                try {
                    val arguments = arrayOfNulls<Any>(8)
                    arguments[7] = sixthValue
                    arguments[6] = fifthValue
                    arguments[5] = true
                    arguments[4] = fourthValue
                    arguments[3] = thirdValue
                    arguments[2] = secondValue
                    arguments[1] = firstValue
                    arguments[0] = applicationContext
                    var initMethod = ReflectionCache.methodCache.get(-1641271951)
                    if (initMethod == null) {
                        initMethod = (ReflectionCache.loadClass(2179 - KeyEvent.keyCodeFromString(""),
                            View.getDefaultSize(0, 0).toChar(), 37 - TextUtils.indexOf("", '0')) as Class<*>)
                            .getMethod("IconCompatParcelizer", Context::class.java, String::class.java, String::class.java,
                                String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                                String::class.java)
                        ReflectionCache.methodCache.put(-1641271951, initMethod)
                    }
                    (initMethod as Method).invoke(reporter, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        val afterReport = branchCounter + 63
        stepCounter = afterReport % 128
        if (afterReport % 2 != 0) {
            val quotient = 2 / 4
        }

        // Results are kept with a timestamp and reused while it is fresh; otherwise they are rebuilt.
        val timestampKey: Byte = 46
        val table = primaryTable
        val cacheValid = try {
            val holderClass = ReflectionCache.loadClass(491 - TextUtils.getCapsMode("", 0, 0),
                TextUtils.indexOf("", "", 0).toChar(), (ViewConfiguration.getTapTimeout() shr 16) + 27) as Class<*>
            val timestampName = arrayOfNulls<Any>(1)
            decodeFromTable(timestampKey, table[6].toInt(), table[54].toInt(), timestampName)
            val timestamp = holderClass.getField(timestampName[0] as String).getLong(null)
            if (timestamp == -1L) {
                false
            } else {
                val expiry = timestamp + 1950L
                val timeSourceName = arrayOfNulls<Any>(1)
                decodeWithSeed(9029 - View.resolveSize(0, 0), charArrayOf(), timeSourceName)
                val timeSourceClass = Class.forName(timeSourceName[0] as String)
                val nowMethodName = arrayOfNulls<Any>(1)
                decodeWithKey(charArrayOf(), charArrayOf(), Color.alpha(0) - 1077285628,
                    (24658 - ExpandableListView.getPackedPositionGroup(0L)).toChar(), charArrayOf(), nowMethodName)
                expiry >= (timeSourceClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val results: Array<Any?>
        if (cacheValid) {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val classId = 492 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
            val elapsedCpuTimeAgain = Process.getElapsedCpuTime()
            val holderClass = ReflectionCache.loadClass(classId, classKey,
                28 - (if (elapsedCpuTimeAgain < 0L) -1 else if (elapsedCpuTimeAgain == 0L) 0 else 1)) as Class<*>
            val resultsKey = (table[74] - 1).toByte()
            val resultsName = arrayOfNulls<Any>(1)
            decodeFromTable(resultsKey, (resultsKey.toInt() or 0x12).toByte().toInt(), 39, resultsName)
            val cached = holderClass.getField(resultsName[0] as String).get(null)
            results = try {
                val indexArguments = arrayOfNulls<Any>(2)
                indexArguments[1] = 0
                indexArguments[0] = -2048000807
                var indexMethod = ReflectionCache.methodCache.get(1517736333)
                if (indexMethod == null) {
                    val elapsedCpuTimeForClass = Process.getElapsedCpuTime()
                    val methodClass = ReflectionCache.loadClass(492
                            - (if (elapsedCpuTimeForClass < 0L) -1 else if (elapsedCpuTimeForClass == 0L) 0 else 1),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        View.MeasureSpec.getMode(0) + 27) as Class<*>
                    val nameKey: Byte = 22
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFromTable(37, nameKey.toInt(), (nameKey.toInt() and 0x78).toByte().toInt(), methodName)
                    indexMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, *indexArguments) as Int
                val selectArguments = arrayOfNulls<Any>(2)
                selectArguments[1] = index
                selectArguments[0] = cached
                var selectMethod = ReflectionCache.methodCache.get(-320092702)
                if (selectMethod == null) {
                    val selectClassId = 2017 - (Process.myPid() shr 22)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    selectMethod = (ReflectionCache.loadClass(selectClassId,
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                        34 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, selectMethod)
                }
                (selectMethod as Method).invoke(null, *selectArguments) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val builderOffset = -1 - TextUtils.indexOf("", '0', 0, 0)
            val uptimeMillis = SystemClock.uptimeMillis()
            val builderKey = (30651 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
            val builderClassName = arrayOfNulls<Any>(1)
            decodeWithKey(charArrayOf(), charArrayOf(), builderOffset, builderKey, charArrayOf(), builderClassName)
            val builderClass = Class.forName(builderClassName[0] as String)
            val builderMethodName = arrayOfNulls<Any>(1)
            decodeWithKey(charArrayOf(), charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 1,
                (14571 - Color.red(0)).toChar(), charArrayOf(), builderMethodName)
            val seed = builderClass.getMethod(builderMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            results = try {
                val buildArguments = arrayOfNulls<Any>(3)
                buildArguments[2] = -2048000807
                buildArguments[1] = 0
                buildArguments[0] = seed
                var buildMethod = ReflectionCache.methodCache.get(27057028)
                if (buildMethod == null) {
                    val methodClass = ReflectionCache.loadClass(TextUtils.indexOf("", "") + 491,
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 27) as Class<*>
                    val firstKey = (-table[71]).toByte()
                    val secondKey = (table[74] - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFromTable(42, firstKey.toInt(), secondKey.toInt(), methodName)
                    buildMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(27057028, buildMethod)
                }
                (buildMethod as Method).invoke(null, *buildArguments) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holderClass = ReflectionCache.loadClass(491 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 27) as Class<*>
            val resultsKey = (table[74] - 1).toByte()
            val resultsName = arrayOfNulls<Any>(1)
            decodeFromTable(resultsKey, (resultsKey.toInt() or 0x12).toByte().toInt(), 39, resultsName)
            holderClass.getField(resultsName[0] as String).set(null, results)
            val now = try {
                val timeSourceName = arrayOfNulls<Any>(1)
                decodeWithSeed((ViewConfiguration.getDoubleTapTimeout() shr 16) + 9029, charArrayOf(), timeSourceName)
                val timeSourceClass = Class.forName(timeSourceName[0] as String)
                val nowMethodName = arrayOfNulls<Any>(1)
                decodeWithKey(charArrayOf(), charArrayOf(), -1077285628 - View.MeasureSpec.getMode(0),
                    (24658 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(), charArrayOf(), nowMethodName)
                timeSourceClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestampClassId = 491 - TextUtils.getOffsetBefore("", 0)
            val timestampClassKey = Color.alpha(0).toChar()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val timestampHolder = ReflectionCache.loadClass(timestampClassId, timestampClassKey,
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 27) as Class<*>
            val timestampName = arrayOfNulls<Any>(1)
            decodeFromTable(timestampKey, table[6].toInt(), table[54].toInt(), timestampName)
            timestampHolder.getField(timestampName[0] as String).set(null, now)
        }

        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual != expected) {
            // A mismatch is dispatched and written out before failing.
            val list = ArrayList<String>()
            list.add(results[2] as String)
            list.add(results[3] as String)
            list.add(results[4] as String)
            list.add(results[5] as String)
            list.add(results[6] as String)
            list.add(results[7] as String)
            list.add(results[8] as String)
            val report = MismatchReport(actual, expected, 1)
            val dispatchKey: Byte = 37
            try {
                val reportArguments = arrayOf<Any?>(report)
                val reportTable = secondaryTable
                val classKey = reportTable[57]
                val dispatcherClassName = arrayOfNulls<Any>(1)
                decodeFromSecondaryTable(classKey, (classKey.toInt() or 0x16).toByte(), classKey.toInt(), dispatcherClassName)
                val dispatcherClass = Class.forName(dispatcherClassName[0] as String)
                val methodKey = reportTable[119]
                val dispatchMethodName = arrayOfNulls<Any>(1)
                decodeFromSecondaryTable(83, dispatchKey, methodKey.toInt(), dispatchMethodName)
                dispatcherClass.getMethod(dispatchMethodName[0] as String, Report::class.java).invoke(null, *reportArguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val reportIndex = (results[9] as IntArray)[0]
            val rotated: Array<Any?>
            val packedIds: Long
            val writer: Any?
            try {
                val indexArguments = arrayOfNulls<Any>(2)
                indexArguments[1] = 0
                indexArguments[0] = reportIndex
                var indexMethod = ReflectionCache.methodCache.get(1517736333)
                if (indexMethod == null) {
                    val methodClass = ReflectionCache.loadClass(((Process.getThreadPriority(0) + 20) shr 6) + 491,
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        27 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                    val nameKey: Byte = 22
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFromTable(dispatchKey, nameKey.toInt(), (nameKey.toInt() and 0x78).toByte().toInt(), methodName)
                    indexMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, *indexArguments) as Int
                val selectArguments = arrayOfNulls<Any>(2)
                selectArguments[1] = index
                selectArguments[0] = results
                var selectMethod = ReflectionCache.methodCache.get(-320092702)
                if (selectMethod == null) {
                    selectMethod = (ReflectionCache.loadClass(2017 - Color.red(0),
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        35 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, selectMethod)
                }
                rotated = (selectMethod as Method).invoke(null, *selectArguments) as Array<Any?>
                packedIds = ((expected xor actual).toLong() and 0xffffffffL) or 0x100000000L
                var getterMethod = ReflectionCache.methodCache.get(1066749325)
                if (getterMethod == null) {
                    getterMethod = (ReflectionCache.loadClass(2217 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        30 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, getterMethod)
                }
                writer = (getterMethod as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val label = BaseActivity.reportLabel()
            try {
                val writeArguments = arrayOfNulls<Any>(4)
                writeArguments[3] = label
                writeArguments[2] = list
                writeArguments[1] = packedIds
                writeArguments[0] = 376490508
                var writeMethod = ReflectionCache.methodCache.get(-874641368)
                if (writeMethod == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val writerClassId = 2179 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val writerClassKey = TextUtils.getOffsetAfter("", 0).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    writeMethod = (ReflectionCache.loadClass(writerClassId, writerClassKey,
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 37) as Class<*>)
                        .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java,
                            String::class.java)
                    ReflectionCache.methodCache.put(-874641368, writeMethod)
                }
                (writeMethod as Method).invoke(writer, *writeArguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val rotatedIndex = (rotated[9] as IntArray)[0]
            try {
                val indexArguments = arrayOfNulls<Any>(2)
                indexArguments[1] = 0
                indexArguments[0] = rotatedIndex
                var indexMethod = ReflectionCache.methodCache.get(1517736333)
                if (indexMethod == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val methodClass = ReflectionCache.loadClass((if (complexToFraction > 0.0f) 1
                            else if (complexToFraction == 0.0f) 0 else -1) + 491,
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        27 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                    val nameKey: Byte = 22
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFromTable(dispatchKey, nameKey.toInt(), (nameKey.toInt() and 0x78).toByte().toInt(), methodName)
                    indexMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, *indexArguments) as Int
                val selectArguments = arrayOfNulls<Any>(2)
                selectArguments[1] = index
                selectArguments[0] = rotated
                var selectMethod = ReflectionCache.methodCache.get(-320092702)
                if (selectMethod == null) {
                    val selectClassId = 2017 - Color.red(0)
                    val selectClassKey = TextUtils.indexOf("", "", 0).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    selectMethod = (ReflectionCache.loadClass(selectClassId, selectClassKey,
                        36 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, selectMethod)
                }
                (selectMethod as Method).invoke(null, *selectArguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            throw NullPointerException()
        }

        val firstIndex = (results[9] as IntArray)[0]
        val firstRotation = try {
            val indexArguments = arrayOfNulls<Any>(2)
            indexArguments[1] = 0
            indexArguments[0] = firstIndex
            var indexMethod = ReflectionCache.methodCache.get(1517736333)
            if (indexMethod == null) {
                val methodClassId = ExpandableListView.getPackedPositionType(0L) + 491
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val methodClass = ReflectionCache.loadClass(methodClassId,
                    (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                    28 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>
                val nameKey: Byte = 22
                val methodName = arrayOfNulls<Any>(1)
                decodeFromTable(37, nameKey.toInt(), (nameKey.toInt() and 0x78).toByte().toInt(), methodName)
                indexMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1517736333, indexMethod)
            }
            val index = (indexMethod as Method).invoke(null, *indexArguments) as Int
            val selectArguments = arrayOfNulls<Any>(2)
            selectArguments[1] = index
            selectArguments[0] = results
            var selectMethod = ReflectionCache.methodCache.get(-320092702)
            if (selectMethod == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                selectMethod = (ReflectionCache.loadClass((if (globalActionKeyTimeout < 0L) -1
                        else if (globalActionKeyTimeout == 0L) 0 else 1) + 2016,
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    35 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-320092702, selectMethod)
            }
            (selectMethod as Method).invoke(null, *selectArguments) as Array<Any?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val secondIndex = (firstRotation[9] as IntArray)[0]
        val secondRotation = try {
            val indexArguments = arrayOfNulls<Any>(2)
            indexArguments[1] = 0
            indexArguments[0] = secondIndex
            var indexMethod = ReflectionCache.methodCache.get(1517736333)
            if (indexMethod == null) {
                val methodClass = ReflectionCache.loadClass(491 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    TextUtils.indexOf("", "", 0, 0).toChar(), 27 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                val nameKey: Byte = 22
                val methodName = arrayOfNulls<Any>(1)
                decodeFromTable(37, nameKey.toInt(), (nameKey.toInt() and 0x78).toByte().toInt(), methodName)
                indexMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1517736333, indexMethod)
            }
            val index = (indexMethod as Method).invoke(null, *indexArguments) as Int
            val selectArguments = arrayOfNulls<Any>(2)
            selectArguments[1] = index
            selectArguments[0] = firstRotation
            var selectMethod = ReflectionCache.methodCache.get(-320092702)
            if (selectMethod == null) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                selectMethod = (ReflectionCache.loadClass(2018
                        - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    (Process.getGidForName("") + 1).toChar(), MotionEvent.axisFromString("") + 36) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-320092702, selectMethod)
            }
            (selectMethod as Method).invoke(null, *selectArguments) as Array<Any?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val thirdIndex = (secondRotation[9] as IntArray)[0]
        try {
            val indexArguments = arrayOfNulls<Any>(2)
            indexArguments[1] = 0
            indexArguments[0] = thirdIndex
            var indexMethod = ReflectionCache.methodCache.get(1517736333)
            if (indexMethod == null) {
                val maxVolumeAgain = AudioTrack.getMaxVolume()
                val methodClassId = (if (maxVolumeAgain > 0.0f) 1 else if (maxVolumeAgain == 0.0f) 0 else -1) + 490
                val methodClassKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val methodClass = ReflectionCache.loadClass(methodClassId, methodClassKey,
                    28 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)) as Class<*>
                val nameKey: Byte = 22
                val methodName = arrayOfNulls<Any>(1)
                decodeFromTable(37, nameKey.toInt(), (nameKey.toInt() and 0x78).toByte().toInt(), methodName)
                indexMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1517736333, indexMethod)
            }
            val index = (indexMethod as Method).invoke(null, *indexArguments) as Int
            val selectArguments = arrayOfNulls<Any>(2)
            selectArguments[1] = index
            selectArguments[0] = secondRotation
            var selectMethod = ReflectionCache.methodCache.get(-320092702)
            if (selectMethod == null) {
                val selectClassId = KeyEvent.keyCodeFromString("") + 2017
                val selectClassKey = (-1 - MotionEvent.axisFromString("")).toChar()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                selectMethod = (ReflectionCache.loadClass(selectClassId, selectClassKey,
                    36 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-320092702, selectMethod)
            }
            (selectMethod as Method).invoke(null, *selectArguments)
            return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
