/*
 * Shows a searchable list of floors and suites in a dialog fragment and reports the chosen suite
 * to the host context. onCreate first runs a reflective check over a cached report and calls
 * super.onCreate only when the report's two values match. onCreateView sets up the RecyclerView
 * adapter, turns search text into filtered lists of spaces, and registers two observers on the
 * activity-scoped view model: floor updates call read on the view model again, and space updates
 * refill the adapter. Companion helpers give those observers the adapter and view model. Other
 * companion helpers decode, from byte tables and keys, the names used by the reflective calls.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import kotlinx.coroutines.launch

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope

import android.content.Context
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
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.core.interfaces.data.Space
import com.branedex.kmm.network.representation.SpaceRepr
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity

import java.lang.reflect.Method

import o.GetMessageAudienceUseCaseImpl
import o.ReadingParams
import o.WoUseCaseModuleKtwoUseCaseModule12
import o.addExpr
import o.arrayComprehension
import o.assignExpr
import o.`bitOrExpr$MediaBrowserCompatCustomActionResultReceiver`
import o.`checkBadIncDec$read`
import o.`continueStatement$MediaBrowserCompatCustomActionResultReceiver`
import o.`createRequire$5`
import o.`createRequire$IconCompatParcelizer`
import o.getPerformedById
import o.scriptSignature
import o.setBoxBackgroundColorStateList
import o.setBoxStrokeColorStateList
import o.setBoxStrokeWidthResource
import o.setLaborQuantity
import o.setPmTaskSteps
import o.setPostExec
import o.`setPreExec$write`
import o.timeout
import o.transforms
import o.visitNew

/**
 * The adapter is built with this fragment as its callback, so a picked suite arrives in
 * IconCompatParcelizer.
 */
class SuitesFragment : BaseExpandedDialogFragment(), WoUseCaseModuleKtwoUseCaseModule12.write {

    /**
     * Null until onCreateView runs; the search collector reads the text of this box.
     */
    private var searchInput: EditText? = null
    private var suitesList: RecyclerView? = null
    /**
     * Created empty in onCreateView; readAdapter hands it to SuitesSpacesObserver, which replaces
     * its items on each update.
     */
    private var adapter: WoUseCaseModuleKtwoUseCaseModule12? = null
    /**
     * Set in onAttach from the attaching context; while it is null a picked suite is only
     * forwarded to ReadingParams and z_.
     */
    private var listener: SuiteSheetListener? = null
    /**
     * The initializer resolves the instance through Koin against the host activity's
     * ViewModelStore, so it belongs to the activity rather than this fragment;
     * LazyThreadSafetyMode.NONE asks for no locking around the first creation.
     */
    private val viewModel: transforms =
        timeout.write(LazyThreadSafetyMode.NONE, SuitesFragmentViewModelInitializer(this, SuitesActivityProvider(this)))

    /**
     * Forwards the building name to ReadingParams with fixed keys and the current time, tells the
     * listener, then calls z_. With the counters at their post-init values (guardCounter 0,
     * guardCounterNext 29), step is 29, check is 52 and even, so the listener is called once and
     * nothing is thrown.
     */
    override fun IconCompatParcelizer(space: Space, buildingName: String) {
        val step = guardCounter + 29
        guardCounterNext = step % 128
        ReadingParams.IconCompatParcelizer(arrayOf<Any?>(buildingName), 269603011, -269603011, System.currentTimeMillis().toInt())
        val current = listener
        if (current != null) {
            val check = guardCounterNext + 23
            guardCounter = check % 128
            // On an odd check the listener has already been told when the NullPointerException is
            // thrown, so z_ does not run.
            if (check % 2 != 0) {
                current.onSuiteSelected(space)
                throw NullPointerException()
            }
            current.onSuiteSelected(space)
            val after = guardCounterNext + 1
            guardCounter = after % 128
        }
        z_()
    }

    /**
     * The context this fragment attaches to must implement this; onAttach enforces that with a
     * cast.
     */
    interface SuiteSheetListener {
        fun onSuiteSelected(space: Space)
    }

    /**
     * Control leaves the failed@ block in one of three ways: the match path returns after
     * super.onCreate; the mismatch path and the causeless RuntimeExceptions throw straight out of
     * onCreate; a failing reflective call hands its Throwable to the rethrow at the end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Integrity check: the stored report is refreshed when stale, then either the sheet is
        // styled normally or the mismatch is reported and the fragment stops.
        val failure: Throwable = run failed@{
            val table = memberTable
            // marker is the offset for both lookups of the stamp field's name, the read here and
            // the write after a recompute, so both reach the same field.
            val marker: Byte = 46
            val report: Array<Any?> = run resolved@{
                // Returning from stale@ means the report must be rebuilt; falling out of its try
                // means the cached report is reused.
                run stale@{
                    try {
                        // Only the sign of the packed position reaches the class lookup, so its
                        // first argument is 491, 492 or 493.
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val holder = setPmTaskSteps.IconCompatParcelizer(
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 492,
                            KeyEvent.keyCodeFromString("").toChar(),
                            27 - (Process.myTid() shr 22),
                        ) as Class<*>
                        val first = (table[74] - 1).toByte()
                        val second = table[54]
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(marker.toInt(), first, second.toShort(), name)
                        // A stamp of -1 always forces a rebuild.
                        val stamp = holder.getField(name[0] as String).getLong(null)
                        if (stamp == -1L) {
                            return@stale
                        }
                        // A stored report is reused until the clock method's value passes stamp +
                        // 1877: with stamp 10000, a reading of 11877 still reuses it, while 11878
                        // triggers a rebuild.
                        val deadline = stamp + 1877L
                        val maxVolume = AudioTrack.getMaxVolume()
                        val className = arrayOfNulls<Any>(1)
                        // Each decryptString call writes its result into element 0 of the
                        // one-element array passed last, here the clock class name.
                        decryptString(
                            charArrayOf(),
                            charArrayOf(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                            (Process.myTid() shr 22).toChar(),
                            charArrayOf(),
                            className,
                        )
                        val clock = Class.forName(className[0] as String)
                        val methodName = arrayOfNulls<Any>(1)
                        decryptString(
                            charArrayOf(),
                            charArrayOf(),
                            -1776123466 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (49026 - View.getDefaultSize(0, 0)).toChar(),
                            charArrayOf(),
                            methodName,
                        )
                        if (deadline < (clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)) {
                            return@stale
                        }
                    } catch (e: Exception) {
                        // Any exception during the freshness check, including a missing class,
                        // field or method, leaves onCreate as a RuntimeException without the
                        // original cause, bypassing the rethrow at the end.
                        throw RuntimeException()
                    }
                    // Reuse path: the counters step here, and the cached report is read from its
                    // static field and passed through the derive method, not used as stored.
                    val step = guardCounterNext + 79
                    guardCounter = step % 128
                    val holder = setPmTaskSteps.IconCompatParcelizer(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 491,
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27,
                    ) as Class<*>
                    val first = (table[74] - 1).toByte()
                    val second = table[12]
                    val name = arrayOfNulls<Any>(1)
                    decodeMemberName(first.toInt(), second, 39.toShort(), name)
                    // This is the same field the rebuild path writes, because decodeMemberName
                    // gets identical arguments in both places.
                    val cached = holder.getField(name[0] as String).get(null)
                    val fresh: Array<Any?> = try {
                        val seedArgs = arrayOfNulls<Any>(2)
                        seedArgs[1] = 0
                        seedArgs[0] = -509140850
                        // Resolved methods live in the shared setPmTaskSteps map under fixed keys,
                        // so each reflective lookup runs once per process. Every site with key
                        // 1517736333 expects the (Int, Int) method returning Int, and every site
                        // with key -320092702 the (Array, Int) method returning Array. Whichever
                        // site resolves a key first wins, so every lookup for a key must stay in
                        // step.
                        var seedMethod = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1517736333)
                        if (seedMethod == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val helper = setPmTaskSteps.IconCompatParcelizer(
                                491 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                27 - View.combineMeasuredStates(0, 0),
                            ) as Class<*>
                            val seedByte = table[0]
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMemberName(37, seedByte, (seedByte.toInt() and 0x78).toByte().toShort(), methodName)
                            seedMethod = helper.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1517736333, seedMethod)
                        }
                        // Here the seed method gets (-509140850, 0); every later round passes the
                        // previous result's slot 9 instead.
                        val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                        val deriveArgs = arrayOfNulls<Any>(2)
                        deriveArgs[1] = seed
                        deriveArgs[0] = cached
                        var deriveMethod = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-320092702)
                        if (deriveMethod == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            deriveMethod = (setPmTaskSteps.IconCompatParcelizer(
                                2017 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                Color.argb(0, 0, 0, 0) + 35,
                            ) as Class<*>).getMethod(
                                "MediaBrowserCompatCustomActionResultReceiver",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                            )
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-320092702, deriveMethod)
                        }
                        (deriveMethod as Method).invoke(null, *deriveArgs) as Array<Any?>
                    } catch (t: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException;
                        // the rethrow after the block unwraps it through cause.
                        return@failed t
                    }
                    val after = guardCounterNext + 5
                    guardCounter = after % 128
                    return@resolved fresh
                }
                // Rebuild path: a token computed over this fragment produces a new report, which
                // is stored in the cached field and then stamped with the current clock reading.
                val length = PointF.length(0.0f, 0.0f)
                val className = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(),
                    charArrayOf(),
                    if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                    (17106 - Drawable.resolveOpacity(0, 0)).toChar(),
                    charArrayOf(),
                    className,
                )
                val checker = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(),
                    charArrayOf(),
                    ExpandableListView.getPackedPositionGroup(0L),
                    (40001 - View.combineMeasuredStates(0, 0)).toChar(),
                    charArrayOf(),
                    methodName,
                )
                // The checker takes this fragment and returns the Int token that becomes the first
                // argument of the report method.
                val token = checker.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
                val fresh: Array<Any?> = try {
                    // The report method is called as (token, 0, -509140850).
                    val args = arrayOfNulls<Any>(3)
                    args[2] = -509140850
                    args[1] = 0
                    args[0] = token
                    var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(27057028)
                    if (method == null) {
                        val helper = setPmTaskSteps.IconCompatParcelizer(
                            ExpandableListView.getPackedPositionChild(0L) + 492,
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            26 - Process.getGidForName(""),
                        ) as Class<*>
                        val first = table[72]
                        val second = (table[74] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(42, first, second.toShort(), name)
                        method = helper.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(27057028, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (t: Throwable) {
                    return@failed t
                }
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val holder = setPmTaskSteps.IconCompatParcelizer(
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 491,
                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                    27 - TextUtils.getOffsetAfter("", 0),
                ) as Class<*>
                val first = (table[74] - 1).toByte()
                val second = table[12]
                val name = arrayOfNulls<Any>(1)
                decodeMemberName(first.toInt(), second, 39.toShort(), name)
                // The report is stored before the stamp is written, so a failing clock read leaves
                // the new report under the old stamp.
                holder.getField(name[0] as String).set(null, fresh)
                val now: Long = try {
                    val clockName = arrayOfNulls<Any>(1)
                    decryptString(
                        charArrayOf(),
                        charArrayOf(),
                        ViewConfiguration.getEdgeSlop() shr 16,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        charArrayOf(),
                        clockName,
                    )
                    val clock = Class.forName(clockName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decryptString(
                        charArrayOf(),
                        charArrayOf(),
                        -1776123466 - TextUtils.indexOf("", "", 0, 0),
                        (49026 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        charArrayOf(),
                        clockMethodName,
                    )
                    clock.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // As in the freshness check, a failing clock read leaves onCreate as a
                    // causeless RuntimeException.
                    throw RuntimeException()
                }
                val stampHolderOffset = 490 - Process.getGidForName("")
                val minVolume = AudioTrack.getMinVolume()
                val stampHolder = setPmTaskSteps.IconCompatParcelizer(
                    stampHolderOffset,
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                    TextUtils.indexOf("", "") + 27,
                ) as Class<*>
                val stampFirst = (table[74] - 1).toByte()
                val stampSecond = table[54]
                val stampName = arrayOfNulls<Any>(1)
                decodeMemberName(marker.toInt(), stampFirst, stampSecond.toShort(), stampName)
                // Once this is stored, a later onCreate whose clock reading is at most now + 1877
                // reuses this report.
                stampHolder.getField(stampName[0] as String).set(null, now)
                // Unlike the reuse path, the rebuilt report is returned as produced, without a
                // derive round.
                fresh
            }
            // Slots 0 and 1 hold single-element int arrays that are compared. Slots 2 to 8 hold
            // strings used only on a mismatch, and slot 9 the seed for the next derive round.
            val expected = (report[1] as IntArray)[0]
            val actual = (report[0] as IntArray)[0]
            // Match path: three derive rounds run before super.onCreate, each seeded from slot 9
            // of the previous result. A failure in any round ends onCreate before the base class
            // runs.
            if (actual == expected) {
                val firstSeed = (report[9] as IntArray)[0]
                val firstRound: Array<Any?> = try {
                    val seedArgs = arrayOfNulls<Any>(2)
                    seedArgs[1] = 0
                    seedArgs[0] = firstSeed
                    var seedMethod = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1517736333)
                    if (seedMethod == null) {
                        val helper = setPmTaskSteps.IconCompatParcelizer(
                            491 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 28,
                        ) as Class<*>
                        val seedByte = table[0]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMemberName(37, seedByte, (seedByte.toInt() and 0x78).toByte().toShort(), methodName)
                        seedMethod = helper.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1517736333, seedMethod)
                    }
                    val derivedSeed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                    val deriveArgs = arrayOfNulls<Any>(2)
                    deriveArgs[1] = derivedSeed
                    deriveArgs[0] = report
                    var deriveMethod = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-320092702)
                    if (deriveMethod == null) {
                        deriveMethod = (setPmTaskSteps.IconCompatParcelizer(
                            TextUtils.indexOf("", "", 0) + 2017,
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            View.combineMeasuredStates(0, 0) + 35,
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                        )
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-320092702, deriveMethod)
                    }
                    (deriveMethod as Method).invoke(null, *deriveArgs) as Array<Any?>
                } catch (t: Throwable) {
                    return@failed t
                }
                val secondSeed = (firstRound[9] as IntArray)[0]
                val secondRound: Array<Any?> = try {
                    val seedArgs = arrayOfNulls<Any>(2)
                    seedArgs[1] = 0
                    seedArgs[0] = secondSeed
                    var seedMethod = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1517736333)
                    if (seedMethod == null) {
                        val helper = setPmTaskSteps.IconCompatParcelizer(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 491,
                            TextUtils.indexOf("", "", 0).toChar(),
                            26 - ImageFormat.getBitsPerPixel(0),
                        ) as Class<*>
                        val seedByte = table[0]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMemberName(37, seedByte, (seedByte.toInt() and 0x78).toByte().toShort(), methodName)
                        seedMethod = helper.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1517736333, seedMethod)
                    }
                    val derivedSeed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                    val deriveArgs = arrayOfNulls<Any>(2)
                    deriveArgs[1] = derivedSeed
                    deriveArgs[0] = firstRound
                    var deriveMethod = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-320092702)
                    if (deriveMethod == null) {
                        deriveMethod = (setPmTaskSteps.IconCompatParcelizer(
                            2017 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            KeyEvent.keyCodeFromString("").toChar(),
                            View.MeasureSpec.getSize(0) + 35,
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                        )
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-320092702, deriveMethod)
                    }
                    (deriveMethod as Method).invoke(null, *deriveArgs) as Array<Any?>
                } catch (t: Throwable) {
                    return@failed t
                }
                val thirdSeed = (secondRound[9] as IntArray)[0]
                val thirdRound: Array<Any?> = try {
                    val seedArgs = arrayOfNulls<Any>(2)
                    seedArgs[1] = 0
                    seedArgs[0] = thirdSeed
                    var seedMethod = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1517736333)
                    if (seedMethod == null) {
                        val helperOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 491
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val helper = setPmTaskSteps.IconCompatParcelizer(
                            helperOffset,
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                            27 - View.resolveSizeAndState(0, 0, 0),
                        ) as Class<*>
                        val seedByte = table[0]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMemberName(37, seedByte, (seedByte.toInt() and 0x78).toByte().toShort(), methodName)
                        seedMethod = helper.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1517736333, seedMethod)
                    }
                    val derivedSeed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                    val deriveArgs = arrayOfNulls<Any>(2)
                    deriveArgs[1] = derivedSeed
                    deriveArgs[0] = secondRound
                    var deriveMethod = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-320092702)
                    if (deriveMethod == null) {
                        val helperOffset = TextUtils.lastIndexOf("", '0') + 2018
                        val uptimeMillis = SystemClock.uptimeMillis()
                        deriveMethod = (setPmTaskSteps.IconCompatParcelizer(
                            helperOffset,
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                            Color.blue(0) + 35,
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                        )
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-320092702, deriveMethod)
                    }
                    (deriveMethod as Method).invoke(null, *deriveArgs) as Array<Any?>
                } catch (t: Throwable) {
                    return@failed t
                }
                // This is the only place super.onCreate runs; every other way out of onCreate
                // throws.
                super.onCreate(savedInstanceState)
                // Folds the last seed into the style argument.
                val seed = (thirdRound[9] as IntArray)[0]
                val square = seed * seed
                val scaled = -(321262892 * seed)
                // (a and b) + (a or b) equals a + b, so sum is seed² − 321262892·seed in 32-bit
                // wraparound.
                val sum = (square and scaled) + (square or scaled)
                val offset = -(seed * -1997949546)
                // 2·(a or b) − (a xor b) also equals a + b, so combined is sum + offset, and
                // shifted adds 0x74d4aec1 the same way.
                val combined = ((sum or offset) shl 1) - (offset xor sum)
                val shifted = (combined and 0x74d4aec1) + (0x74d4aec1 or combined)
                val top = shifted shr 26
                // top lies in −32..31, so (top − 127) / 64 + 1 is −1 or 0 and adjusted is shifted
                // − 1 when shifted is negative and shifted otherwise.
                val adjusted = shifted - ((((top or -0x7f) shl 1) - (top xor -0x7f)) / 64 + 1).inv() - 1
                val high = shifted shr 29
                // halved is −2 for a negative shifted and −1 otherwise, so the added term on the
                // next line is −1 or 0.
                val halved = ((high and 0xe.inv()) + (high or -0xf)) / 8
                // folded is −|shifted|: for shifted −8, adjusted is −9 and −(−9 xor −1) is −8; for
                // shifted 8 the result is also −8.
                val folded = -(adjusted xor ((halved xor 1) + ((halved and 1) shl 1)))
                val widened = (folded and 5) + (folded or 5)
                val highest = widened shr 27
                // rounded is −1 when widened is 0 or more and −2 when widened is negative.
                val rounded = ((highest and 0x3e.inv()) + (highest or -0x3f)) / 32
                // The divisor works out to widened × 1497 when widened is 0..5 and to 0 otherwise.
                // So the first argument is 0 only when shifted lies in −4..4 (widened 1..5); for
                // any other seed the division throws ArithmeticException after super.onCreate has
                // run.
                read(0 / (((-(((rounded or 1) shl 1) - (rounded xor 1) + 1)) and widened) * 1497), 2132017453)
                return
            }
            // Mismatch path: slots 2 to 8 of the report become the details list, in slot order.
            val details: MutableList<String> = ArrayList()
            details.add(report[2] as String)
            details.add(report[3] as String)
            details.add(report[4] as String)
            details.add(report[5] as String)
            details.add(report[6] as String)
            details.add(report[7] as String)
            details.add(report[8] as String)
            // setBoxStrokeColorStateList gets actual, expected and 1, and its result is the single
            // argument of the reflective report call.
            val mismatch = setBoxStrokeColorStateList(actual, expected, 1)
            val step = guardCounter + 125
            guardCounterNext = step % 128
            try {
                val args = arrayOf<Any?>(mismatch)
                val names = reportTable
                val first = (names[15] - 1).toByte()
                val second: Byte = first
                val className = arrayOfNulls<Any>(1)
                // The class and method names both come from reportTable slot 15, the class name
                // from that byte minus one.
                decodeReportName(first, second.toShort(), second.toInt(), className)
                val reporter = Class.forName(className[0] as String)
                val third = names[15]
                val fourth: Byte = third
                val methodName = arrayOfNulls<Any>(1)
                decodeReportName(third, fourth.toShort(), fourth.toInt(), methodName)
                reporter.getMethod(methodName[0] as String, setBoxStrokeWidthResource::class.java).invoke(null, *args)
            } catch (t: Throwable) {
                // Exceptions from this report call skip the failed@ rethrow and leave onCreate at
                // once, unwrapped to their cause when there is one.
                val cause = t.cause
                if (cause != null) {
                    throw cause
                }
                throw t
            }
            val reportSeed = (report[9] as IntArray)[0]
            val reported: Array<Any?>
            val packed: Long
            val sink: Any?
            try {
                val seedArgs = arrayOfNulls<Any>(2)
                seedArgs[1] = 0
                seedArgs[0] = reportSeed
                var seedMethod = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1517736333)
                if (seedMethod == null) {
                    val helper = setPmTaskSteps.IconCompatParcelizer(
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 491,
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        27 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    ) as Class<*>
                    val seedByte = table[0]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(37, seedByte, (seedByte.toInt() and 0x78).toByte().toShort(), methodName)
                    seedMethod = helper.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1517736333, seedMethod)
                }
                val derivedSeed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val deriveArgs = arrayOfNulls<Any>(2)
                deriveArgs[1] = derivedSeed
                deriveArgs[0] = report
                var deriveMethod = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-320092702)
                if (deriveMethod == null) {
                    deriveMethod = (setPmTaskSteps.IconCompatParcelizer(
                        2017 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        Process.getGidForName("") + 36,
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                    )
                    setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-320092702, deriveMethod)
                }
                // reported is the report after one more derive round; its slot 9 seeds the last
                // round.
                reported = (deriveMethod as Method).invoke(null, *deriveArgs) as Array<Any?>
                // packed holds actual xor expected as an unsigned 32-bit value with bit 32 set.
                // Actual 5 and expected 3 give 6, so packed is 0x100000006; actual −1 and expected
                // 0 give 0x1FFFFFFFF.
                packed = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
                var sinkMethod = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1066749325)
                if (sinkMethod == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    sinkMethod = (setPmTaskSteps.IconCompatParcelizer(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2217,
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1066749325, sinkMethod)
                }
                // sink is the value returned by a static no-argument method; the write call below
                // runs on it.
                sink = (sinkMethod as Method).invoke(null)
            } catch (t: Throwable) {
                return@failed t
            }
            val origin = BaseActivity.ParcelableVolumeInfo()
            try {
                // write is called on sink as (2069057561, packed, details, origin), matching the
                // (Int, Long, List, String) signature it is resolved with.
                val args = arrayOfNulls<Any>(4)
                args[3] = origin
                args[2] = details
                args[1] = packed
                args[0] = 2069057561
                var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-874641368)
                if (method == null) {
                    method = (setPmTaskSteps.IconCompatParcelizer(
                        2179 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 38,
                    ) as Class<*>).getMethod(
                        "write",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java,
                    )
                    setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-874641368, method)
                }
                (method as Method).invoke(sink, *args)
            } catch (t: Throwable) {
                return@failed t
            }
            // The last round's result is never used.
            val lastSeed = (reported[9] as IntArray)[0]
            try {
                val seedArgs = arrayOfNulls<Any>(2)
                seedArgs[1] = 0
                seedArgs[0] = lastSeed
                var seedMethod = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1517736333)
                if (seedMethod == null) {
                    val helper = setPmTaskSteps.IconCompatParcelizer(
                        TextUtils.getOffsetAfter("", 0) + 491,
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        26 - KeyEvent.getModifierMetaStateMask().toByte(),
                    ) as Class<*>
                    val seedByte = table[0]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(37, seedByte, (seedByte.toInt() and 0x78).toByte().toShort(), methodName)
                    seedMethod = helper.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1517736333, seedMethod)
                }
                val derivedSeed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val deriveArgs = arrayOfNulls<Any>(2)
                deriveArgs[1] = derivedSeed
                deriveArgs[0] = reported
                var deriveMethod = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-320092702)
                if (deriveMethod == null) {
                    val helperOffset = 2017 - TextUtils.getOffsetBefore("", 0)
                    val helperKey = Color.green(0).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    deriveMethod = (setPmTaskSteps.IconCompatParcelizer(
                        helperOffset,
                        helperKey,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 35,
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                    )
                    setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-320092702, deriveMethod)
                }
                (deriveMethod as Method).invoke(null, *deriveArgs)
            } catch (t: Throwable) {
                return@failed t
            }
            // After the mismatch has been written out, onCreate ends here unless an earlier step
            // already failed, so super.onCreate is not reached.
            throw NullPointerException()
        }
        // Reflective failures arrive here, and the caller sees InvocationTargetException's cause,
        // the callee's own exception, instead of the wrapper.
        val cause = failure.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.layout_suites_fragment, container, false)
        suitesList = view.findViewById(R.id.recycle_view_floors)
        // The adapter starts with an empty list; SuitesSpacesObserver fills it later.
        adapter = WoUseCaseModuleKtwoUseCaseModule12(requireContext(), this, ArrayList())
        val layoutManager = LinearLayoutManager(context)
        suitesList?.layoutManager = layoutManager
        suitesList?.itemAnimator = getPerformedById()
        val recycler = suitesList
        if (recycler != null) {
            // recycler.read gets the value setLaborQuantity builds from the RecyclerView's
            // context; an odd step throws before that call.
            val step = guardCounterNext + 93
            guardCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            recycler.read(setLaborQuantity(recycler.context))
        }
        suitesList?.adapter = adapter
        adapter?.IconCompatParcelizer = ReadingParams.setSupportProgressBarIndeterminate()
        searchInput = view.findViewById(R.id.editText)
        // Without the search box no search collector starts, but the list, close button and
        // observers are still set up.
        searchInput?.let { input ->
            val textView: TextView = input
            val textChanges = arrayComprehension.write(
                addExpr(`createRequire$IconCompatParcelizer`(textView, null), null, 0, null, 14, null),
                -1,
                visitNew.SUSPEND,
            )
            val currentText = `createRequire$5`(textView)
            val withCurrentText = `checkBadIncDec$read`(`setPreExec$write`(currentText, null), textChanges)
            val debounced = assignExpr.IconCompatParcelizer(setPostExec(withCurrentText), 500L)
            // When the flow builder returns null, no search is collected.
            if (debounced != null) {
                // Lists the floors whose name matches the text with all their suites, and the matching
                // suites of the other floors.
                val search: suspend (CharSequence) -> Unit = { text ->
                    val searchViewModel = viewModelOf(this)
                    val query = text.toString()
                    val floors: List<BuildingFloor>? = viewModelOf(this)!!.IconCompatParcelizer.write()
                    val results: MutableList<Space> = ArrayList()
                    if (floors != null) {
                        for (buildingFloor in floors) {
                            val name = buildingFloor.name
                            // Floors and suites with a null name never match. A floor whose name
                            // matches adds itself and all of its suites, and skips the per-suite
                            // test.
                            if (name != null && scriptSignature.read(name, query, true)) {
                                results.add(SpaceRepr(buildingFloor.id, buildingFloor.name))
                                val suites = buildingFloor.suites
                                if (suites != null) {
                                    for (suite in suites) {
                                        // Each suite entry is copied with its floor's id in
                                        // floorId.
                                        results.add(SpaceRepr(suite).copy(floorId = buildingFloor.id))
                                    }
                                }
                                continue
                            }
                            // A floor whose name does not match is first passed with the result
                            // list to GetMessageAudienceUseCaseImpl.IconCompatParcelizer. Each of
                            // its matching suites then goes through
                            // GetMessageAudienceUseCaseImpl.read before it is added. A null floor
                            // list still publishes an empty result.
                            GetMessageAudienceUseCaseImpl.IconCompatParcelizer(buildingFloor, results)
                            val suites = buildingFloor.suites
                            if (suites != null) {
                                for (suite in suites) {
                                    val suiteName = suite.name
                                    if (suiteName != null && scriptSignature.read(suiteName, query, true)) {
                                        GetMessageAudienceUseCaseImpl.read(results, buildingFloor)
                                        results.add(SpaceRepr(suite).copy(floorId = buildingFloor.id))
                                    }
                                }
                            }
                        }
                    }
                    searchViewModel!!.write.IconCompatParcelizer(results)
                }
                val searches = `continueStatement$MediaBrowserCompatCustomActionResultReceiver`(debounced, search)
                // The collector runs in the fragment's lifecycle coroutineScope, so it is
                // cancelled when the fragment's lifecycle ends, not when only its view is
                // destroyed.
                lifecycle.coroutineScope.launch(block = `bitOrExpr$MediaBrowserCompatCustomActionResultReceiver`(searches, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        // The close button goes through onCloseClicked, which calls z_ on this fragment.
        view.findViewById<View>(R.id.closeSearch).setOnClickListener { onCloseClicked(this) }
        // Floor updates are observed only when the view model and its floor source are non-null.
        // Both observers are registered with viewLifecycleOwner, so they stop with the view.
        val currentViewModel = viewModel.RemoteActionCompatParcelizer() as GetMessageAudienceUseCaseImpl?
        if (currentViewModel != null) {
            val floors = currentViewModel.MediaBrowserCompatCustomActionResultReceiver_3
            if (floors != null) {
                // Each floor update makes SuitesFloorsObserver call read on the view model; the
                // space observer registered next refills the adapter.
                floors.read(viewLifecycleOwner, SuitesObserverWrapper(SuitesFloorsObserver(this)))
                val step = guardCounterNext + 53
                guardCounter = step % 128
            }
        }
        (viewModel.RemoteActionCompatParcelizer() as GetMessageAudienceUseCaseImpl)
            .RemoteActionCompatParcelizer
            .read(viewLifecycleOwner, SuitesObserverWrapper(SuitesSpacesObserver(this)))
        (viewModel.RemoteActionCompatParcelizer() as GetMessageAudienceUseCaseImpl?)?.read()
        return view
    }

    /**
     * Both branches store the context as the listener and throw ClassCastException naming the
     * context when it is not a SuiteSheetListener. With guardCounter 0, step is 119 and odd, so
     * the first branch returns; an even step sets the listener and then throws
     * NullPointerException.
     */
    override fun onAttach(context: Context) {
        val step = guardCounter + 119
        guardCounterNext = step % 128
        if (step % 2 != 0) {
            super.onAttach(context)
            listener = try {
                context as SuiteSheetListener
            } catch (e: ClassCastException) {
                throw ClassCastException("$context must implement SuiteSheetListener")
            }
            return
        }
        super.onAttach(context)
        listener = try {
            context as SuiteSheetListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement SuiteSheetListener")
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * The three cipher keys are zero until init calls initCipherKeys; decryptString folds all
         * three into every character.
         */
        private var cipherKeyLong: Long = 0L
        private var cipherKeyInt: Int = 0
        private var cipherKeyChar: Char = '\u0000'
        /**
         * Each of the three byte tables is read as a run of deltas by its own decoder: cipherTable
         * by decodeCipherName, reportTable by decodeReportName, memberTable by decodeMemberName.
         */
        private val cipherTable = byteArrayOf()
        private val cipherTableSeed = 239
        /**
         * decryptString steps these once per decoded character.
         */
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        private val reportTable = byteArrayOf()
        private val reportTableSeed = 205
        private val memberTable = byteArrayOf()
        private val memberTableSeed = 212

        // Flow guards: counters stepped at fixed points; an unexpected parity aborts with a NullPointerException.
        private var guardCounter = 0
        private var guardCounterNext = 1

        /**
         * After this block, guardCounter is 0 and guardCounterNext is 29, the starting values for
         * the traces in this class.
         */
        init {
            initCipherKeys()
            val step = guardCounter + 29
            guardCounterNext = step % 128
        }

        /**
         * key, negatedKey and timestamp are never read; only args[0] matters, and it must be a
         * SuitesFragment.
         */
        @JvmStatic
        fun adapterAccess(args: Array<Any?>, key: Int, negatedKey: Int, timestamp: Int): Any? {
            return readAdapter(args)
        }

        /**
         * With guardCounter 0 the step is 89, odd, so the adapter is returned; an even step throws
         * instead. Before onCreateView the adapter is null.
         */
        private fun readAdapter(args: Array<Any?>): Any? {
            val fragment = args[0] as SuitesFragment
            val step = guardCounter + 89
            guardCounterNext = step % 128
            val parity = step % 2
            val adapter = fragment.adapter
            if (parity == 0) {
                throw NullPointerException()
            }
            return adapter
        }

        /**
         * The first step must be even and the second odd, or a NullPointerException follows. With
         * guardCounterNext 29, step 46 is even; then 46 + 105 = 151 leaves guardCounterNext 23 and
         * is odd, so the view model is returned. The odd-step branch still reads the view model,
         * creating it on first use, before throwing.
         */
        @JvmStatic
        fun viewModelOf(fragment: SuitesFragment): GetMessageAudienceUseCaseImpl? {
            val step = guardCounterNext + 17
            guardCounter = step % 128
            if (step % 2 != 0) {
                fragment.viewModel.RemoteActionCompatParcelizer() as GetMessageAudienceUseCaseImpl?
                throw NullPointerException()
            }
            val current = fragment.viewModel.RemoteActionCompatParcelizer() as GetMessageAudienceUseCaseImpl?
            val next = guardCounter + 105
            guardCounterNext = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return current
        }

        /**
         * Typed access to the adapter; adapterAccess ignores the constant keys and the timestamp.
         */
        @JvmStatic
        fun adapterOf(fragment: SuitesFragment): WoUseCaseModuleKtwoUseCaseModule12? {
            return adapterAccess(
                arrayOf<Any?>(fragment),
                -44892029,
                44892029,
                System.currentTimeMillis().toInt(),
            ) as WoUseCaseModuleKtwoUseCaseModule12?
        }

        /**
         * Calls z_ on the fragment; on an odd step z_ runs and a NullPointerException follows.
         */
        @JvmStatic
        fun onCloseClicked(fragment: SuitesFragment) {
            val step = guardCounterNext + 113
            guardCounter = step % 128
            if (step % 2 != 0) {
                fragment.z_()
                throw NullPointerException()
            }
            fragment.z_()
            val next = guardCounter + 67
            guardCounterNext = next % 128
        }

        @JvmStatic
        internal fun initCipherKeys() {
            cipherKeyLong = -9151032670720739624L
            cipherKeyInt = 177110736
            cipherKeyChar = '\u36d8'
        }

        // Decrypts a name from the given key arrays with the runtime cipher helpers.
        private fun decryptString(
            prefix: CharArray,
            cipherText: CharArray,
            offset: Int,
            key: Char,
            suffix: CharArray,
            out: Array<Any?>,
        ) {
            // state holds the current character index in IconCompatParcelizer and, in read, the
            // char that becomes the next key-prefix entry.
            val state = setBoxBackgroundColorStateList()
            val prefixLength = prefix.size
            val keyPrefix = CharArray(prefixLength)
            val suffixLength = suffix.size
            val keySuffix = CharArray(suffixLength)
            // Working copies keep the caller's arrays unchanged. key is folded into the first
            // prefix char and offset into the third suffix char, so prefix needs at least one
            // element and suffix at least three.
            System.arraycopy(prefix, 0, keyPrefix, 0, prefixLength)
            System.arraycopy(suffix, 0, keySuffix, 0, suffixLength)
            keyPrefix[0] = (keyPrefix[0].code xor key.code).toChar()
            keySuffix[2] = (keySuffix[2].code + offset.toChar().code).toChar()
            val length = cipherText.size
            val plain = CharArray(length)
            state.IconCompatParcelizer = 0
            // One character per pass; a reflective failure in a pass stops decoding and rethrows
            // its cause, or the failure itself when it has none.
            while (state.IconCompatParcelizer < length) {
                val step = decodeCounterNext + 121
                decodeCounter = step % 128
                val failure: Throwable? = run failed@{
                    val suffixIndex: Int
                    val targetIndex: Int
                    try {
                        val indexArgs = arrayOf<Any?>(state)
                        var indexMethod = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(2078934361)
                        if (indexMethod == null) {
                            val helper = setPmTaskSteps.IconCompatParcelizer(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1744,
                                (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                (Process.myPid() shr 22) + 22,
                            ) as Class<*>
                            val low: Byte = 0
                            val high: Byte = low
                            val name = arrayOfNulls<Any>(1)
                            decodeCipherName(low.toInt(), high.toShort(), (high.toInt() or 0x19).toByte().toShort(), name)
                            indexMethod = helper.getMethod(name[0] as String, Any::class.java)
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(2078934361, indexMethod)
                        }
                        // suffixIndex and targetIndex come from helper methods that read state,
                        // and both must be valid indexes into the key arrays.
                        suffixIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        val targetArgs = arrayOf<Any?>(state)
                        var targetMethod = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1645505163)
                        if (targetMethod == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            targetMethod = (setPmTaskSteps.IconCompatParcelizer(
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 118,
                                (View.MeasureSpec.getMode(0) + 1471).toChar(),
                                34 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            ) as Class<*>).getMethod("", Any::class.java)
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1645505163, targetMethod)
                        }
                        targetIndex = (targetMethod as Method).invoke(null, *targetArgs) as Int
                    } catch (t: Throwable) {
                        return@failed t
                    }
                    // The prefix entry at index mod 4, scaled by 32718, and the chosen suffix char
                    // are passed with state to a helper that updates state.
                    val mixed = keyPrefix[state.IconCompatParcelizer % 4].code * 32718
                    val suffixChar = keySuffix[suffixIndex]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = suffixChar.code
                        args[1] = mixed
                        args[0] = state
                        var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-74699720)
                        if (method == null) {
                            val helper = setPmTaskSteps.IconCompatParcelizer(
                                TextUtils.indexOf("", '0') + 492,
                                View.combineMeasuredStates(0, 0).toChar(),
                                27 - (ViewConfiguration.getEdgeSlop() shr 16),
                            ) as Class<*>
                            val low: Byte = 0
                            val high: Byte = low
                            val name = arrayOfNulls<Any>(1)
                            decodeCipherName(low.toInt(), high.toShort(), high.toShort(), name)
                            method = helper.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-74699720, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        return@failed t
                    }
                    val mixedTarget = keyPrefix[targetIndex].code * 32718
                    val targetSuffixChar = keySuffix[suffixIndex]
                    val decoded: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = targetSuffixChar.code
                        args[0] = mixedTarget
                        var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(102454288)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val helper = setPmTaskSteps.IconCompatParcelizer(
                                332 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (18962 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                30 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            ) as Class<*>
                            val low: Byte = 0
                            val high: Byte = low
                            val name = arrayOfNulls<Any>(1)
                            decodeCipherName(low.toInt(), high.toShort(), (high.toInt() or 0x1b).toByte().toShort(), name)
                            method = helper.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(102454288, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        return@failed t
                    }
                    // The helper's char replaces the suffix entry and state.read replaces the
                    // prefix entry, so each decoded char changes the keys used for the next one.
                    keySuffix[targetIndex] = decoded
                    keyPrefix[targetIndex] = state.read
                    // Each plain char is the cipher char xor the updated prefix entry, further
                    // xored with values folded from the three companion keys and one fixed
                    // constant, then cut to 16 bits.
                    plain[state.IconCompatParcelizer] = (
                        (cipherText[state.IconCompatParcelizer].code xor keyPrefix[targetIndex].code).toLong()
                            xor (cipherKeyLong xor -0x7efeffbad24dc928L)
                            xor (cipherKeyInt.toLong() xor -0x7efeffbad24dc928L).toInt().toLong()
                            xor (cipherKeyChar.code.toLong() xor -0x7efeffbad24dc928L).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                    state.IconCompatParcelizer++
                    val next = decodeCounter + 81
                    decodeCounterNext = next % 128
                    null
                }
                if (failure != null) {
                    val cause = failure.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw failure
                }
            }
            out[0] = String(plain)
        }

        // Decodes a member name from the member table.
        private fun decodeMemberName(offset: Int, start: Byte, length: Short, out: Array<Any?>) {
            // Produces 44 − length bytes: the first is 119 − offset, and each later byte adds the
            // next table byte, read from index start + 4 onward. With length 40 and offset 19 the
            // result has four bytes, the first being 100.
            var value = 119 - offset
            val table: ByteArray? = memberTable
            var index = start + 4
            val result = ByteArray(44 - length)
            val last = 43 - length
            var position: Int
            if (table == null) {
                value += index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // java.lang.String(bytes, 0) turns each byte into the char with high byte 0,
                    // so bytes 0x80 to 0xFF become U+0080 to U+00FF.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = table!![index]
                position++
                value += delta
                index++
            }
        }

        // Decodes a class or method name from the report table.
        private fun decodeReportName(start: Byte, length: Short, seed: Int, out: Array<Any?>) {
            // Produces length·3 + 17 bytes: the first is 111 − seed·38, and each later byte is the
            // previous value minus the current delta minus 10. Deltas are read from index start·16
            // + 4 onward. Seed 1 gives a first byte of 73, and length 1 gives 20 bytes.
            val seedValue = 111 - seed * 38
            var current = start * 16 + 4
            val table: ByteArray? = reportTable
            val scaled = length * 3
            val result = ByteArray(scaled + 17)
            val last = scaled + 16
            run decode@{
                var cursor: Int
                var delta: Int
                var position: Int
                if (table == null) {
                    cursor = current
                    delta = last
                    position = 0
                } else {
                    position = 0
                    result[position] = seedValue.toByte()
                    if (position == last) {
                        return@decode
                    }
                    delta = table[current].toInt()
                    position++
                    cursor = current
                    current = seedValue
                }
                while (true) {
                    cursor++
                    current = current + -delta - 10
                    // Only the low 8 bits are kept, so a running value of −14 is stored as 0xF2.
                    result[position] = current.toByte()
                    if (position == last) {
                        break
                    }
                    delta = table!![cursor].toInt()
                    position++
                }
            }
            out[0] = java.lang.String(result, 0).toString()
        }

        // Decodes a cipher helper method name from the cipher table.
        private fun decodeCipherName(start: Int, length: Short, seed: Short, out: Array<Any?>) {
            // Produces 1 − length·4 bytes, so length must be 0 or below for the array to hold the
            // first byte. The first byte is seed·2 + 68, and each later byte subtracts the next
            // table byte, read from index 4 − start·2 onward. Length −2 gives 9 bytes, and seed 10
            // gives a first byte of 88.
            var index = 3 - start * 2
            var value = seed * 2 + 68
            val size = 1 - length * 4
            val table: ByteArray? = cipherTable
            val result = ByteArray(size)
            var position: Int
            if (table == null) {
                position = 0
                value = -index + value
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = table!![index]
                position = next
                value = -delta + value
            }
        }
    }
}
