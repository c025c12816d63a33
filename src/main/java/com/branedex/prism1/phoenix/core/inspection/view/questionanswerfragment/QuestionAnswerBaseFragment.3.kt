package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast
import com.branedex.kmm.core.interfaces.data.InspectionMainForm
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.fragments.BaseFragment
import java.lang.reflect.Method
import o.setPinIcon
import shared.AnswerAdapter
import shared.AnswerHost
import shared.ChecksumMismatch
import shared.IdentifiableItem
import shared.IntegrityReport
import shared.QuestionAnswerViewModel
import shared.`QuestionAnswerViewModel$IconCompatParcelizer`
import shared.`QuestionAnswerViewModel$MediaBrowserCompatCustomActionResultReceiver`
import shared.`QuestionAnswerViewModel$read`
import shared.`QuestionAnswerViewModel$write`
import shared.QuestionRecord
import shared.RuntimeClasses
import shared.UseCaseHolder

abstract class QuestionAnswerBaseFragment<VBinding : setPinIcon> : BaseFragment(), AnswerAdapter.Listener,
    AnswerHost {
    private var fragmentId: Int = 0
    private var realmField: QuestionRecord? = null

    // UI
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null

    // Binding
    private var binding: VBinding? = null
    private val useCaseHolder: UseCaseHolder
    private var itemIds: HashSet<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            val zero = 2 % 2
            val entryStep = predicateSeed + 107
            predicateState = entryStep % 128
            val entryParity = entryStep % 2
            val keyBytes = memberNameBytes
            val stamp: Long = try {
                val stampHolder = RuntimeClasses.load(491 - Color.argb(0, 0, 0, 0),
                    (-1 - MotionEvent.axisFromString("")).toChar(), 27 - Color.alpha(0)) as Class<*>
                val stampBase = keyBytes[6]
                val stampSalt = (-keyBytes[54]).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodeMemberName((stampBase - 1).toByte().toShort(), stampSalt, (stampBase - 1).toByte().toInt(),
                    stampName)
                stampHolder.getField(stampName[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }

            // The cached table is reused while its timestamp is recent enough, otherwise it is rebuilt.
            var values: Array<Any?>? = null
            var reused = false
            if (stamp != -1L) {
                val validStep = predicateSeed + 81
                predicateState = validStep % 128
                val validParity = validStep % 2
                val expiry = stamp + 1921L
                val now: Long = try {
                    val clockChars = CharArray(0)
                    val elapsed = SystemClock.elapsedRealtime()
                    val clockOffset = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 19
                    val clockKey = (ViewConfiguration.getWindowTouchSlop() shr 8) + 255
                    val clockLength = MotionEvent.axisFromString("") + 23
                    val clockName = arrayOfNulls<Any>(1)
                    decodeString(clockChars, clockOffset, clockKey, true, clockLength, clockName)
                    val clockClass = Class.forName(clockName[0] as String)
                    val timeChars = CharArray(0)
                    val timeOffset = TextUtils.indexOf("", "", 0) + 9
                    val timeKey = 259 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val timeLength = 15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    val timeName = arrayOfNulls<Any>(1)
                    decodeString(timeChars, timeOffset, timeKey, true, timeLength, timeName)
                    clockClass.getDeclaredMethod(timeName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (expiry >= now) {
                    val cacheStep = predicateSeed + 3
                    predicateState = cacheStep % 128
                    val cached: Any?
                    if (cacheStep % 2 == 0) {
                        val holderId = 491 - Color.red(0)
                        val holderKey = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val valuesHolder = RuntimeClasses.load(holderId, holderKey,
                            (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 28) as Class<*>
                        val valuesKey = (-keyBytes[12]).toByte()
                        val valuesSalt = (keyBytes[65] - 1).toByte()
                        val valuesName = arrayOfNulls<Any>(1)
                        decodeMemberName(valuesKey.toShort(), 39.toByte(), valuesSalt.toInt(), valuesName)
                        val stored = valuesHolder.getField(valuesName[0] as String).get(null)
                        cached = try {
                            val indexArgs = arrayOfNulls<Any>(2)
                            indexArgs[1] = 1
                            indexArgs[0] = -1506295871
                            var indexMethod: Any? = RuntimeClasses.methodCache.get(1517736333)
                            if (indexMethod == null) {
                                val indexHolderId = 491 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val indexHolder = RuntimeClasses.load(indexHolderId,
                                    (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1).toChar(),
                                    27 - Color.blue(0)) as Class<*>
                                val indexKey = 23.toByte()
                                val indexSalt = keyBytes[24]
                                val indexName = arrayOfNulls<Any>(1)
                                decodeMemberName(indexKey.toShort(), (indexKey.toInt() and 0x78).toByte(),
                                    indexSalt.toInt(), indexName)
                                indexMethod = indexHolder.getMethod(indexName[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                RuntimeClasses.methodCache.put(1517736333, indexMethod)
                            }
                            val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                            val selectArgs = arrayOfNulls<Any>(2)
                            selectArgs[1] = index
                            selectArgs[0] = stored
                            var selectMethod: Any? = RuntimeClasses.methodCache.get(-320092702)
                            if (selectMethod == null) {
                                val selectHolderId = 2017 - Gravity.getAbsoluteGravity(0, 0)
                                val selectKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                                val fraction = TypedValue.complexToFloat(0)
                                selectMethod = (RuntimeClasses.load(selectHolderId, selectKey,
                                    35 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)) as Class<*>)
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                        Array<Any>::class.java, Int::class.javaPrimitiveType)
                                RuntimeClasses.methodCache.put(-320092702, selectMethod)
                            }
                            (selectMethod as Method).invoke(null, *selectArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val valuesHolder = RuntimeClasses.load(491
                            - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), Color.blue(0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 27) as Class<*>
                        val valuesKey = (-keyBytes[12]).toByte()
                        val valuesSalt = (keyBytes[65] - 1).toByte()
                        val valuesName = arrayOfNulls<Any>(1)
                        decodeMemberName(valuesKey.toShort(), 39.toByte(), valuesSalt.toInt(), valuesName)
                        val stored = valuesHolder.getField(valuesName[0] as String).get(null)
                        cached = try {
                            val indexArgs = arrayOfNulls<Any>(2)
                            indexArgs[1] = 0
                            indexArgs[0] = -1506295871
                            var indexMethod: Any? = RuntimeClasses.methodCache.get(1517736333)
                            if (indexMethod == null) {
                                val indexHolder = RuntimeClasses.load(Color.alpha(0) + 491,
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    27 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                                val indexKey = 23.toByte()
                                val indexSalt = keyBytes[24]
                                val indexName = arrayOfNulls<Any>(1)
                                decodeMemberName(indexKey.toShort(), (indexKey.toInt() and 0x78).toByte(),
                                    indexSalt.toInt(), indexName)
                                indexMethod = indexHolder.getMethod(indexName[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                RuntimeClasses.methodCache.put(1517736333, indexMethod)
                            }
                            val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                            val selectArgs = arrayOfNulls<Any>(2)
                            selectArgs[1] = index
                            selectArgs[0] = stored
                            var selectMethod: Any? = RuntimeClasses.methodCache.get(-320092702)
                            if (selectMethod == null) {
                                val selectHolderId = (Process.myPid() shr 22) + 2017
                                val minVolume = AudioTrack.getMinVolume()
                                selectMethod = (RuntimeClasses.load(selectHolderId,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 35) as Class<*>)
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                        Array<Any>::class.java, Int::class.javaPrimitiveType)
                                RuntimeClasses.methodCache.put(-320092702, selectMethod)
                            }
                            (selectMethod as Method).invoke(null, *selectArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    values = cached as Array<Any?>?
                    reused = true
                }
            }
            if (!reused) {
                val sumChars = CharArray(0)
                val sumOffset = Color.alpha(0) + 1
                val sumKey = 254 - Color.argb(0, 0, 0, 0)
                val sumLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 16
                val sumClassName = arrayOfNulls<Any>(1)
                decodeString(sumChars, sumOffset, sumKey, true, sumLength, sumClassName)
                val sumClass = Class.forName(sumClassName[0] as String)
                val sumMethodChars = CharArray(0)
                val sumMethodOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 9
                val minVolume = AudioTrack.getMinVolume()
                val sumMethodKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 258
                val sumMethodLength = 16 - Color.argb(0, 0, 0, 0)
                val sumMethodName = arrayOfNulls<Any>(1)
                decodeString(sumMethodChars, sumMethodOffset, sumMethodKey, true, sumMethodLength, sumMethodName)
                val checksum = sumClass.getMethod(sumMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                values = try {
                    val computeArgs = arrayOfNulls<Any>(3)
                    computeArgs[2] = -1506295871
                    computeArgs[1] = 0
                    computeArgs[0] = checksum
                    var computeMethod: Any? = RuntimeClasses.methodCache.get(27057028)
                    if (computeMethod == null) {
                        val computeHolderId = 491 - (Process.myTid() shr 22)
                        val length = PointF.length(0.0f, 0.0f)
                        val computeHolder = RuntimeClasses.load(computeHolderId,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 28) as Class<*>
                        val computeKey = (-keyBytes[72]).toByte()
                        val computeSalt = (keyBytes[6] - 1).toByte()
                        val computeShift = keyBytes[62]
                        val computeName = arrayOfNulls<Any>(1)
                        decodeMemberName(computeKey.toShort(), computeSalt, computeShift.toInt(), computeName)
                        computeMethod = computeHolder.getMethod(computeName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(27057028, computeMethod)
                    }
                    (computeMethod as Method).invoke(null, *computeArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val valuesHolder = RuntimeClasses.load(491 - View.resolveSize(0, 0),
                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 27) as Class<*>
                val valuesKey = (-keyBytes[12]).toByte()
                val valuesSalt = (keyBytes[65] - 1).toByte()
                val valuesName = arrayOfNulls<Any>(1)
                decodeMemberName(valuesKey.toShort(), 39.toByte(), valuesSalt.toInt(), valuesName)
                valuesHolder.getField(valuesName[0] as String).set(null, values)
                val refreshed: Long = try {
                    val clockChars = CharArray(0)
                    val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val clockOffset = 19 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)
                    val clockKey = KeyEvent.getModifierMetaStateMask().toByte() + 256
                    val clockLength = 22 - (Process.myPid() shr 22)
                    val clockName = arrayOfNulls<Any>(1)
                    decodeString(clockChars, clockOffset, clockKey, true, clockLength, clockName)
                    val clockClass = Class.forName(clockName[0] as String)
                    val timeChars = CharArray(0)
                    val fraction = TypedValue.complexToFloat(0)
                    val timeOffset = 9 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                    val timeKey = View.MeasureSpec.getMode(0) + 259
                    val timeLength = 15 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val timeName = arrayOfNulls<Any>(1)
                    decodeString(timeChars, timeOffset, timeKey, true, timeLength, timeName)
                    clockClass.getDeclaredMethod(timeName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = RuntimeClasses.load((ViewConfiguration.getScrollBarSize() shr 8) + 491,
                    Color.green(0).toChar(), 26 - Process.getGidForName("")) as Class<*>
                val stampBase = keyBytes[6]
                val stampSalt = (-keyBytes[54]).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodeMemberName((stampBase - 1).toByte().toShort(), stampSalt, (stampBase - 1).toByte().toInt(),
                    stampName)
                stampHolder.getField(stampName[0] as String).set(null, refreshed)
            }

            val state = values!!
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            val verified: Array<Any?>?
            if (actual == expected) {
                val matchStep = predicateSeed + 105
                predicateState = matchStep % 128
                val matchParity = matchStep % 2
                val firstIndex = (state[9] as IntArray)[0]
                val firstPass: Array<Any?>? = try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = firstIndex
                    var indexMethod: Any? = RuntimeClasses.methodCache.get(1517736333)
                    if (indexMethod == null) {
                        val indexHolderId = TextUtils.lastIndexOf("", '0', 0, 0) + 492
                        val indexHolderKey = (Process.myPid() shr 22).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val indexHolder = RuntimeClasses.load(indexHolderId, indexHolderKey,
                            28 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
                        val indexKey = 23.toByte()
                        val indexSalt = keyBytes[24]
                        val indexName = arrayOfNulls<Any>(1)
                        decodeMemberName(indexKey.toShort(), (indexKey.toInt() and 0x78).toByte(), indexSalt.toInt(),
                            indexName)
                        indexMethod = indexHolder.getMethod(indexName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1517736333, indexMethod)
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val selectArgs = arrayOfNulls<Any>(2)
                    selectArgs[1] = index
                    selectArgs[0] = state
                    var selectMethod: Any? = RuntimeClasses.methodCache.get(-320092702)
                    if (selectMethod == null) {
                        selectMethod = (RuntimeClasses.load(2017
                            - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            35 - KeyEvent.normalizeMetaState(0)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(-320092702, selectMethod)
                    }
                    (selectMethod as Method).invoke(null, *selectArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondIndex = (firstPass!![9] as IntArray)[0]
                val secondPass: Array<Any?>? = try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = secondIndex
                    var indexMethod: Any? = RuntimeClasses.methodCache.get(1517736333)
                    if (indexMethod == null) {
                        val indexHolder = RuntimeClasses.load((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 491,
                            TextUtils.getOffsetBefore("", 0).toChar(), TextUtils.indexOf("", '0') + 28) as Class<*>
                        val indexKey = 23.toByte()
                        val indexSalt = keyBytes[24]
                        val indexName = arrayOfNulls<Any>(1)
                        decodeMemberName(indexKey.toShort(), (indexKey.toInt() and 0x78).toByte(), indexSalt.toInt(),
                            indexName)
                        indexMethod = indexHolder.getMethod(indexName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1517736333, indexMethod)
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val selectArgs = arrayOfNulls<Any>(2)
                    selectArgs[1] = index
                    selectArgs[0] = firstPass
                    var selectMethod: Any? = RuntimeClasses.methodCache.get(-320092702)
                    if (selectMethod == null) {
                        selectMethod = (RuntimeClasses.load((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2017,
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(-320092702, selectMethod)
                    }
                    (selectMethod as Method).invoke(null, *selectArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val thirdIndex = (secondPass!![9] as IntArray)[0]
                verified = try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = thirdIndex
                    var indexMethod: Any? = RuntimeClasses.methodCache.get(1517736333)
                    if (indexMethod == null) {
                        val indexHolder = RuntimeClasses.load((KeyEvent.getMaxKeyCode() shr 16) + 491,
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
                        val indexKey = 23.toByte()
                        val indexSalt = keyBytes[24]
                        val indexName = arrayOfNulls<Any>(1)
                        decodeMemberName(indexKey.toShort(), (indexKey.toInt() and 0x78).toByte(), indexSalt.toInt(),
                            indexName)
                        indexMethod = indexHolder.getMethod(indexName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1517736333, indexMethod)
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val selectArgs = arrayOfNulls<Any>(2)
                    selectArgs[1] = index
                    selectArgs[0] = secondPass
                    var selectMethod: Any? = RuntimeClasses.methodCache.get(-320092702)
                    if (selectMethod == null) {
                        selectMethod = (RuntimeClasses.load(2017 - View.resolveSizeAndState(0, 0, 0),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            34 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(-320092702, selectMethod)
                    }
                    (selectMethod as Method).invoke(null, *selectArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val lines = ArrayList<String?>()
                lines.add(state[2] as String?)
                lines.add(state[3] as String?)
                lines.add(state[4] as String?)
                lines.add(state[5] as String?)
                lines.add(state[6] as String?)
                lines.add(state[7] as String?)
                lines.add(state[8] as String?)
                val mismatch = ChecksumMismatch(actual, expected, 1)
                try {
                    val reportArgs = arrayOf<Any?>(mismatch)
                    val nameBytes = reportNameBytes
                    val sinkKey = nameBytes[57]
                    val sinkSalt = nameBytes[12]
                    val sinkClassName = arrayOfNulls<Any>(1)
                    decodeReportName(sinkKey.toInt(), sinkSalt.toShort(), sinkKey.toShort(), sinkClassName)
                    val sinkClass = Class.forName(sinkClassName[0] as String)
                    val sinkMethodKey = nameBytes[10]
                    val sinkMethodName = arrayOfNulls<Any>(1)
                    decodeReportName(sinkMethodKey.toInt(), 82.toShort(), sinkMethodKey.toShort(), sinkMethodName)
                    sinkClass.getMethod(sinkMethodName[0] as String, IntegrityReport::class.java)
                        .invoke(null, *reportArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextIndex = (state[9] as IntArray)[0]
                val firstPass: Array<Any?>?
                val reportFlags: Long
                val reporter: Any?
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = nextIndex
                    var indexMethod: Any? = RuntimeClasses.methodCache.get(1517736333)
                    if (indexMethod == null) {
                        val indexHolder = RuntimeClasses.load(491 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            26 - TextUtils.indexOf("", '0', 0)) as Class<*>
                        val indexKey = 23.toByte()
                        val indexSalt = keyBytes[24]
                        val indexName = arrayOfNulls<Any>(1)
                        decodeMemberName(indexKey.toShort(), (indexKey.toInt() and 0x78).toByte(), indexSalt.toInt(),
                            indexName)
                        indexMethod = indexHolder.getMethod(indexName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1517736333, indexMethod)
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val selectArgs = arrayOfNulls<Any>(2)
                    selectArgs[1] = index
                    selectArgs[0] = state
                    var selectMethod: Any? = RuntimeClasses.methodCache.get(-320092702)
                    if (selectMethod == null) {
                        selectMethod = (RuntimeClasses.load(2017 - TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(-320092702, selectMethod)
                    }
                    firstPass = (selectMethod as Method).invoke(null, *selectArgs) as Array<Any?>?
                    reportFlags = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
                    var reporterMethod: Any? = RuntimeClasses.methodCache.get(1066749325)
                    if (reporterMethod == null) {
                        val reporterHolderId = Process.getGidForName("") + 2218
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        reporterMethod = (RuntimeClasses.load(reporterHolderId,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            30 - View.getDefaultSize(0, 0)) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                        RuntimeClasses.methodCache.put(1066749325, reporterMethod)
                    }
                    reporter = (reporterMethod as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val context = BaseActivity.reportContext()
                try {
                    val writeArgs = arrayOfNulls<Any>(4)
                    writeArgs[3] = context
                    writeArgs[2] = lines
                    writeArgs[1] = reportFlags
                    writeArgs[0] = 1434085565
                    var writeMethod: Any? = RuntimeClasses.methodCache.get(-874641368)
                    if (writeMethod == null) {
                        val writeHolderId = 2178 - MotionEvent.axisFromString("")
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        writeMethod = (RuntimeClasses.load(writeHolderId,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            38 - (Process.myPid() shr 22)) as Class<*>)
                            .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                List::class.java, String::class.java)
                        RuntimeClasses.methodCache.put(-874641368, writeMethod)
                    }
                    (writeMethod as Method).invoke(reporter, *writeArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondIndex = (firstPass!![9] as IntArray)[0]
                val secondPass: Array<Any?>? = try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = secondIndex
                    var indexMethod: Any? = RuntimeClasses.methodCache.get(1517736333)
                    if (indexMethod == null) {
                        val indexHolder = RuntimeClasses.load((ViewConfiguration.getEdgeSlop() shr 16) + 491,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            27 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                        val indexKey = 23.toByte()
                        val indexSalt = keyBytes[24]
                        val indexName = arrayOfNulls<Any>(1)
                        decodeMemberName(indexKey.toShort(), (indexKey.toInt() and 0x78).toByte(), indexSalt.toInt(),
                            indexName)
                        indexMethod = indexHolder.getMethod(indexName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1517736333, indexMethod)
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val selectArgs = arrayOfNulls<Any>(2)
                    selectArgs[1] = index
                    selectArgs[0] = firstPass
                    var selectMethod: Any? = RuntimeClasses.methodCache.get(-320092702)
                    if (selectMethod == null) {
                        val selectHolderId = Drawable.resolveOpacity(0, 0) + 2017
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        selectMethod = (RuntimeClasses.load(selectHolderId,
                            ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar(),
                            35 - View.getDefaultSize(0, 0)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(-320092702, selectMethod)
                    }
                    (selectMethod as Method).invoke(null, *selectArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The divisor is always zero, so this throws.
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
                val thirdIndex = (secondPass!![9] as IntArray)[0]
                verified = try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = thirdIndex
                    var indexMethod: Any? = RuntimeClasses.methodCache.get(1517736333)
                    if (indexMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val indexHolder = RuntimeClasses.load((if (maxVolume > 0.0f) 1
                            else if (maxVolume == 0.0f) 0 else -1) + 490, View.resolveSizeAndState(0, 0, 0).toChar(),
                            27 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
                        val indexKey = 23.toByte()
                        val indexSalt = keyBytes[24]
                        val indexName = arrayOfNulls<Any>(1)
                        decodeMemberName(indexKey.toShort(), (indexKey.toInt() and 0x78).toByte(), indexSalt.toInt(),
                            indexName)
                        indexMethod = indexHolder.getMethod(indexName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1517736333, indexMethod)
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val selectArgs = arrayOfNulls<Any>(2)
                    selectArgs[1] = index
                    selectArgs[0] = secondPass
                    var selectMethod: Any? = RuntimeClasses.methodCache.get(-320092702)
                    if (selectMethod == null) {
                        val selectHolderId = 2017 - Color.green(0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        selectMethod = (RuntimeClasses.load(selectHolderId,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            36 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(-320092702, selectMethod)
                    }
                    (selectMethod as Method).invoke(null, *selectArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            super.onCreate(savedInstanceState)
            val field = fetchRealmField()
            this.realmField = field
            if (field != null) {
                val loadStep = predicateState + 77
                predicateSeed = loadStep % 128
                val loadParity = loadStep % 2
                val items = QuestionRecord.dispatch(arrayOf<Any?>(field), 346421900, -346421900,
                    System.identityHashCode(field)) as List<*>?
                if (items != null) {
                    val ids = ArrayList<String>()
                    for (item in items as Iterable<IdentifiableItem>) {
                        val id = item.id
                        if (id != null) {
                            ids.add(id)
                            val idStep = predicateState + 49
                            predicateSeed = idStep % 128
                            val idParity = idStep % 2
                        }
                    }
                    itemIds.addAll(ids)
                }
            }
            val bundle: Bundle = requireArguments()
            // The substring start is computed at runtime from the verified table.
            val seed = (verified!![9] as IntArray)[0]
            val square = seed * seed
            val scaled = -(430161326 * seed)
            val mixed = (square xor scaled) + ((square and scaled) shl 1) - (-(seed * -406612438)).inv() - 1
            val masked = (mixed and 0x10d17190) + (0x10d17190 or mixed)
            val high21 = masked shr 21
            val part21 = ((high21 xor 0xfffff001.toInt()) + ((high21 and 0xffe.inv()) shl 1)) / 2048
            val step21 = (part21 xor 1) + ((part21 and 1) shl 1)
            val high22 = masked shr 22
            val part22 = (((high22 or 0xfffff801.toInt()) shl 1) - (high22 xor 0xfffff801.toInt())) / 1024
            val combined = -((((part22 or 1) shl 1) - (part22 xor 1)) xor (((masked or step21) shl 1) - (step21 xor masked)))
            val shifted = (combined xor 2) + ((combined and 2) shl 1)
            val high23 = shifted shr 23
            val part23 = ((high23 and 0x3fe.inv()) + (high23 or 0xfffffc01.toInt())) / 512 + 1
            fragmentId = bundle.getInt("28;4;8;QUESTION_POSITION_ARG"
                .substring(10752 / ((-((part23 xor 1) + ((part23 and 1) shl 1)) and shifted) * 768)))
            if (inspectionViewModel().store().isLoaded()) {
                val question = this.realmField
                if (question != null) {
                    val viewModel: QuestionAnswerViewModel = questionViewModel()
                    val form: InspectionMainForm? = inspectionViewModel().store().snapshot().inspection.form
                    val formId = form?.id ?: ""
                    var questionId = QuestionRecord.dispatch(arrayOf<Any?>(question), -410581271, 410581275,
                        System.identityHashCode(question)) as String?
                    if (questionId != null) {
                        val idStep = predicateState + 53
                        predicateSeed = idStep % 128
                        val idParity = idStep % 2
                    } else {
                        questionId = ""
                    }
                    viewModel.formId = formId
                    val owner = viewModel as ViewModel
                    owner.viewModelScope.launch(block = `QuestionAnswerViewModel$write`(viewModel, formId, questionId, null) as suspend CoroutineScope.() -> Unit)
                    owner.viewModelScope.launch(block = `QuestionAnswerViewModel$MediaBrowserCompatCustomActionResultReceiver`(viewModel, formId,
                            questionId, null) as suspend CoroutineScope.() -> Unit)
                    owner.viewModelScope.launch(block = `QuestionAnswerViewModel$read`(viewModel, formId, questionId, null) as suspend CoroutineScope.() -> Unit)
                    owner.viewModelScope.launch(block = `QuestionAnswerViewModel$IconCompatParcelizer`(viewModel, formId, questionId,
                            null) as suspend CoroutineScope.() -> Unit)
                    val launchStep = predicateState + 51
                    predicateSeed = launchStep % 128
                    val launchParity = launchStep % 2
                }
            }
            setupViews()
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

    companion object {
        private lateinit var reportNameBytes: ByteArray
        private lateinit var memberNameBytes: ByteArray

        private var predicateSeed: Int = 0
        private var predicateState: Int = 0
    }
}
