/*
 * Runs a gate in onCreate before the base fragment is created. It loads a stored timestamp and a
 * status array through reflection, and rebuilds the status when the stamp is unset or too old.
 * Only when two counters in that status match does it call super.onCreate and store the label
 * text; on a mismatch it reports the status strings and throws. initViewModels creates the labour,
 * material and assignees view models from factories that take the label text and the params object
 * returned by BaseFragment.dispatch, and hasLabourOrMaterials reads their lists. The companion
 * holds inspectionDispatch, through which the label getter and the material setter run, and the
 * routines that rebuild member names for reflection; onCreate must finish before initViewModels,
 * because the factories read the label text.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.global.ModuleType
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.fragments.BaseFragment
import com.branedex.prism1.phoenix.core.view.fragments.DetailsBaseFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.AlertDialogListener
import common.DecryptCursor
import common.DecryptIndex
import o.DeleteMaterialTemplateListUseCase
import common.FragmentPropertyDelegate
import o.InspectionEntityCompanion
import common.IntegrityFailure
import common.IntegrityReport
import o.LoadMessageUseCaseImpl
import common.MaterialsFragmentViewModel
import o.ReportedByUserParams
import common.RuntimeLoader
import o.TaskParams
import common.ViewModelHost
import java.lang.reflect.Method

/**
 * Base fragment for inspection screens.
 * Provides shared ViewModel access for labor, material and assignees,
 * as well as the labor/material validation.
 */
abstract class InspectionBaseFragment : DetailsBaseFragment(), AlertDialogListener {
    /**
     * Set only on the matching branch of onCreate through setLabelText. Because it is lateinit,
     * reading it earlier through getLabelText or initViewModels throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var labelText: String

    /**
     * Assigned directly in initViewModels; the setter is private, so subclasses can only read it.
     */
    protected var labourFragmentViewModel: LoadMessageUseCaseImpl by FragmentPropertyDelegate(this, null)
        private set
    /**
     * Unlike the other two view models, this one is assigned through inspectionDispatch and
     * assignMaterialViewModel. The companion may use the private setter because it is nested in
     * this class.
     */
    protected var materialFragmentViewModel: MaterialsFragmentViewModel by FragmentPropertyDelegate(this, null)
        private set
    /**
     * Built from a factory that receives the dispatched params object cast to Application.
     */
    protected var assigneesFragmentViewModel: DeleteMaterialTemplateListUseCase by FragmentPropertyDelegate(this, null)
        private set

    /**
     * Final and empty, so subclasses cannot hook task params here and any call has no effect.
     */
    final override fun read(taskParams: TaskParams) {
    }

    /**
     * Steps run in a fixed order: decide whether the cached status is fresh, load or rebuild it,
     * compare element 0 against element 1, then either finish creation or report and throw.
     * super.onCreate runs only on the matching branch, so the base setup never happens when the
     * counters differ.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Integrity check: reuses a recent stored result or recomputes it, and only continues on a matching result
        val table = nameTable
        // Ends up as the label text. It is taken from the fragment arguments or, when that key is
        // absent, derived from the last round's output.
        var value: String? = null
        // Becomes true when the stored stamp is -1 or lags the clock value by more than 1942;
        // otherwise the cached status is reused.
        var needsRefresh = false
        try {
            val classArg = 491 - ExpandableListView.getPackedPositionType(0L)
            val charArg = (KeyEvent.getMaxKeyCode() shr 16).toChar()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // The loaded class acts as a static holder: its named long field is read with
            // getLong(null), which only works when the field is static.
            val stampClass = RuntimeLoader.loadClass(classArg, charArg, 28 - elapsedCpuTime.compareTo(0L)) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            unpackName((table[65] - 1).toByte(), (-table[72]).toByte().toInt(), (-table[54]).toByte().toInt(), stampName)
            // -1 marks a stamp that was never written, which forces a rebuild below.
            val checkedAt = stampClass.getField(stampName[0] as String).getLong(null)
            if (checkedAt == -1L) {
                needsRefresh = true
            } else {
                val clockName = arrayOfNulls<Any>(1)
                unscrambleChars(intArrayOf(), null, true, clockName)
                val clockClass = Class.forName(clockName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                unscrambleChars(intArrayOf(), byteArrayOf(), true, clockMethodName)
                // The status is stale when the stored stamp plus 1942 is still below the value
                // returned by the reflected no-argument static method. For example, stamp 1000 and
                // clock 3000 give 2942 < 3000, so the status is rebuilt.
                if (checkedAt + 1942L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)) {
                    needsRefresh = true
                }
            }
        } catch (e: Exception) {
            // Any failure while reading the stamp or the clock is replaced by a RuntimeException
            // without a cause, so the underlying reflection error does not reach the caller.
            throw RuntimeException()
        }

        val status: Array<Any?>
        if (!needsRefresh) {
            val statusClass = RuntimeLoader.loadClass(
                491 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 27
            ) as Class<*>
            val statusName = arrayOfNulls<Any>(1)
            unpackName((table[6] - 1).toByte(), table[58].toInt(), 39, statusName)
            // The cached status is stored in a static field of the loaded class. It passes through
            // one refresh round before use rather than being used as read.
            val cachedStatus = statusClass.getField(statusName[0] as String).get(null)
            status = try {
                // Each reflected Method is cached in RuntimeLoader.methodCache under a fixed key,
                // so the class load and name lookup run only on the first call. Every seed site in
                // this class uses key 1517736333, so whichever runs first fills it for the rest.
                var seedMethod = RuntimeLoader.methodCache[1517736333]
                if (seedMethod == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val loaderClass = RuntimeLoader.loadClass(
                        elapsedRealtime.compareTo(0L) + 490,
                        KeyEvent.keyCodeFromString("").toChar(),
                        (android.os.Process.myTid() shr 22) + 27
                    ) as Class<*>
                    val seedName = arrayOfNulls<Any>(1)
                    unpackName((table[13] + 1).toByte(), (table[83] - 1).toByte().toInt(), table[0].toInt(), seedName)
                    seedMethod = loaderClass.getMethod(seedName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache[1517736333] = seedMethod
                }
                // The seed method takes two ints and returns an int for the refresh call. Here its
                // first input is a fixed constant, while later rounds take it from element 9 of
                // the previous status.
                val seed = (seedMethod as Method).invoke(null, -2127981146, 0) as Int
                // The refresh method takes a status array and a seed and returns a new array; that
                // result replaces status for the comparison below.
                var refreshMethod = RuntimeLoader.methodCache[-320092702]
                if (refreshMethod == null) {
                    refreshMethod = (RuntimeLoader.loadClass(
                        2017 - Drawable.resolveOpacity(0, 0),
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 35
                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache[-320092702] = refreshMethod
                }
                (refreshMethod as Method).invoke(null, cachedStatus, seed) as Array<Any?>
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method. Rethrowing the cause
                // surfaces the original error, and the wrapper itself is thrown when it has no
                // cause.
                throw e.cause ?: e
            }
        } else {
            val helperName = arrayOfNulls<Any>(1)
            unscrambleChars(intArrayOf(), null, true, helperName)
            val helperClass = Class.forName(helperName[0] as String)
            val hashName = arrayOfNulls<Any>(1)
            unscrambleChars(intArrayOf(), byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1), false, hashName)
            // The fingerprint is the int returned by a reflected static method applied to this
            // fragment instance. It becomes the first argument of the status builder below.
            val fingerprint = helperClass.getMethod(hashName[0] as String, Any::class.java).invoke(null, this) as Int
            status = try {
                var checkMethod = RuntimeLoader.methodCache[27057028]
                if (checkMethod == null) {
                    val loaderClass = RuntimeLoader.loadClass(
                        Color.argb(0, 0, 0, 0) + 491,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 27
                    ) as Class<*>
                    val offset = (table[6] - 1).toByte()
                    val checkName = arrayOfNulls<Any>(1)
                    unpackName((table[7] - 1).toByte(), offset.toInt(), offset.toInt(), checkName)
                    // The builder takes the fingerprint, 0, and the same constant the cached path
                    // uses as its seed input, and returns a fresh status array.
                    checkMethod = loaderClass.getMethod(
                        checkName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeLoader.methodCache[27057028] = checkMethod
                }
                (checkMethod as Method).invoke(null, fingerprint, 0, -2127981146) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val statusClass = RuntimeLoader.loadClass(
                Color.red(0) + 491,
                Gravity.getAbsoluteGravity(0, 0).toChar(),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 27
            ) as Class<*>
            val statusName = arrayOfNulls<Any>(1)
            unpackName((table[6] - 1).toByte(), table[58].toInt(), 39, statusName)
            // The rebuilt status is written back to the same static field the cached path reads. A
            // later onCreate within the freshness window can therefore skip the rebuild.
            statusClass.getField(statusName[0] as String).set(null, status)
            // The clock is read after the status is stored, so the new stamp marks the time of the
            // rebuild; a failure here again becomes a bare RuntimeException.
            val checkedAt: Long = try {
                val clockName = arrayOfNulls<Any>(1)
                unscrambleChars(intArrayOf(), null, true, clockName)
                val clockClass = Class.forName(clockName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                unscrambleChars(intArrayOf(), byteArrayOf(), true, clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampClass = RuntimeLoader.loadClass(
                TextUtils.indexOf("", '0', 0, 0) + 492,
                View.getDefaultSize(0, 0).toChar(),
                (KeyEvent.getMaxKeyCode() shr 16) + 27
            ) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            unpackName((table[65] - 1).toByte(), (-table[72]).toByte().toInt(), (-table[54]).toByte().toInt(), stampName)
            // The stamp is written last, so a failure anywhere earlier leaves the old stamp in
            // place and the next call repeats the rebuild.
            stampClass.getField(stampName[0] as String).set(null, checkedAt)
        }

        // Element 1 holds the expected counter and element 0 the actual one, each as the first
        // entry of an IntArray; any other layout fails here with ClassCastException.
        val expected = (status[1] as IntArray)[0]
        val actual = (status[0] as IntArray)[0]
        // Only equality continues. For example, actual 7 and expected 7 proceed to the three
        // rounds, while 7 and 8 go to the reporting path and end in an exception.
        if (actual == expected) {
            // Each round feeds element 9 of the previous array into the seed method, then passes
            // that array with the seed to the refresh method. The rounds form the chain status,
            // firstRound, secondRound, thirdRound.
            val firstSeedInput = (status[9] as IntArray)[0]
            val firstRound = try {
                var seedMethod = RuntimeLoader.methodCache[1517736333]
                if (seedMethod == null) {
                    val loaderClass = RuntimeLoader.loadClass(
                        Gravity.getAbsoluteGravity(0, 0) + 491,
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                        27 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>
                    val seedName = arrayOfNulls<Any>(1)
                    unpackName((table[13] + 1).toByte(), (table[83] - 1).toByte().toInt(), table[0].toInt(), seedName)
                    seedMethod = loaderClass.getMethod(seedName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache[1517736333] = seedMethod
                }
                val seed = (seedMethod as Method).invoke(null, firstSeedInput, 0) as Int
                var refreshMethod = RuntimeLoader.methodCache[-320092702]
                if (refreshMethod == null) {
                    val classArg = 2016 - KeyEvent.getModifierMetaStateMask().toByte()
                    val charArg = TextUtils.getCapsMode("", 0, 0).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    refreshMethod = (RuntimeLoader.loadClass(classArg, charArg, elapsedRealtime.compareTo(0L) + 34) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache[-320092702] = refreshMethod
                }
                (refreshMethod as Method).invoke(null, status, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Second link of the chain; it consumes firstRound, so the rounds cannot be reordered.
            val secondSeedInput = (firstRound[9] as IntArray)[0]
            val secondRound = try {
                var seedMethod = RuntimeLoader.methodCache[1517736333]
                if (seedMethod == null) {
                    val classArg = 491 - View.MeasureSpec.getSize(0)
                    val charArg = (android.os.Process.myPid() shr 22).toChar()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val loaderClass = RuntimeLoader.loadClass(classArg, charArg, 28 - globalActionKeyTimeout.compareTo(0L)) as Class<*>
                    val seedName = arrayOfNulls<Any>(1)
                    unpackName((table[13] + 1).toByte(), (table[83] - 1).toByte().toInt(), table[0].toInt(), seedName)
                    seedMethod = loaderClass.getMethod(seedName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache[1517736333] = seedMethod
                }
                val seed = (seedMethod as Method).invoke(null, secondSeedInput, 0) as Int
                var refreshMethod = RuntimeLoader.methodCache[-320092702]
                if (refreshMethod == null) {
                    val classArg = 2016 - android.os.Process.getGidForName("")
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    refreshMethod = (RuntimeLoader.loadClass(
                        classArg,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                        View.getDefaultSize(0, 0) + 35
                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache[-320092702] = refreshMethod
                }
                (refreshMethod as Method).invoke(null, firstRound, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Third link; thirdRound is kept because its element 9 drives the default label below.
            val thirdSeedInput = (secondRound[9] as IntArray)[0]
            val thirdRound = try {
                var seedMethod = RuntimeLoader.methodCache[1517736333]
                if (seedMethod == null) {
                    val classArg = 491 - View.getDefaultSize(0, 0)
                    val charArg = Color.argb(0, 0, 0, 0).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val loaderClass = RuntimeLoader.loadClass(classArg, charArg, packedPositionForChild.compareTo(0L) + 28) as Class<*>
                    val seedName = arrayOfNulls<Any>(1)
                    unpackName((table[13] + 1).toByte(), (table[83] - 1).toByte().toInt(), table[0].toInt(), seedName)
                    seedMethod = loaderClass.getMethod(seedName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache[1517736333] = seedMethod
                }
                val seed = (seedMethod as Method).invoke(null, thirdSeedInput, 0) as Int
                var refreshMethod = RuntimeLoader.methodCache[-320092702]
                if (refreshMethod == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    refreshMethod = (RuntimeLoader.loadClass(
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 2017,
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 35
                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache[-320092702] = refreshMethod
                }
                (refreshMethod as Method).invoke(null, secondRound, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The base fragment is created only after all three rounds succeed; an exception from
            // any round leaves onCreate before this call.
            super.onCreate(savedInstanceState)
            // arguments is null when the fragment was created without a bundle. In that case value
            // stays null and the default below applies.
            val fragmentArguments = arguments
            if (fragmentArguments != null) {
                val keyOut = arrayOfNulls<Any>(1)
                // The argument key is rebuilt by unscrambleKey rather than written as a literal;
                // intern returns the canonical instance of that string.
                unscrambleKey(byteArrayOf(), null, TextUtils.getOffsetAfter("", 0) + 127, null, keyOut)
                // getString returns null when the key is missing, which also selects the default.
                value = fragmentArguments.getString((keyOut[0] as String).intern())
            }
            if (value == null) {
                // Default used when the argument is missing
                val i8 = (thirdRound[9] as IntArray)[0]
                val i9 = i8 * i8
                val i10 = -(485600636 * i8)
                // (a and b) + (a or b) equals a + b for ints, so i11 is i9 plus i10, wrapping on
                // overflow like plain addition.
                val i11 = (i9 and i10) + (i9 or i10)
                val i12 = -(i8 * 1569337474)
                // (a xor b) + ((a and b) shl 1) is another form of a + b, so i13 is i11 plus i12.
                val i13 = (i11 xor i12) + ((i12 and i11) shl 1)
                val i14 = (i13 and 0x4aa52201) + (0x4aa52201 or i13)
                val i15 = i14 shr 20
                val i16 = ((i15 xor 0xffffe001.toInt()) + ((i15 and 0x1ffe.inv()) shl 1)) / 4096
                // ((x or 1) shl 1) - (x xor 1) equals x + 1 for any int, so i17 is i16 plus one.
                val i17 = ((i16 or 1) shl 1) - (i16 xor 1)
                val i18 = i14 shr 25
                val i19 = -((((i14 or i17) shl 1) - (i17 xor i14))
                        xor ((((i18 or 0xffffff01.toInt()) shl 1) - (i18 xor 0xffffff01.toInt())) / 128 + 1)) + 1
                val i20 = ((i19 shr 21) - 4095) / 2048
                // Same identity as above: i21 is i20 plus one.
                val i21 = ((i20 or 1) shl 1) - (i20 xor 1)
                // The division throws ArithmeticException when its divisor is zero. substring
                // throws StringIndexOutOfBoundsException when the computed start lies outside the
                // literal's bounds.
                value = "".substring(15300 / ((i19 and -((i21 and 1) + (i21 or 1))) * 1530))
            }
            // Stored before returning so that getLabelText and initViewModels can read it
            // afterwards.
            setLabelText(value)
            // Returning here keeps the matching path away from the reporting code and the final
            // throw.
            return
        }

        // Check failed: report the mismatch and stop
        val values = ArrayList<String>()
        // Elements 2 through 8 must be strings; they are collected in order as the report's value
        // list.
        values.add(status[2] as String)
        values.add(status[3] as String)
        values.add(status[4] as String)
        values.add(status[5] as String)
        values.add(status[6] as String)
        values.add(status[7] as String)
        values.add(status[8] as String)
        // Records the actual and expected counters, with a fixed 1 as the third argument.
        val failure = IntegrityFailure(actual, expected, 1)
        try {
            val typeTable = typeNameTable
            val reporterName = arrayOfNulls<Any>(1)
            unpackTypeName(typeTable[57].toShort(), typeTable[10].toInt(), typeTable[10], reporterName)
            val reporterClass = Class.forName(reporterName[0] as String)
            val notifyName = arrayOfNulls<Any>(1)
            unpackTypeName(typeTable[10].toShort(), typeTable[57].toInt(), typeTable[57], notifyName)
            // The notifier class and method names come from unpackTypeName. The method is static
            // and takes the failure as an IntegrityReport, so IntegrityFailure must be assignable
            // to that type.
            reporterClass.getMethod(notifyName[0] as String, IntegrityReport::class.java).invoke(null, failure)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Applies the same seed and refresh pair as the matching path, once, to the current
        // status. Its result, reported, feeds the final round below.
        val reportSeedInput = (status[9] as IntArray)[0]
        var reported: Array<Any?> = emptyArray()
        var reportCode = 0L
        var reporter: Any? = null
        try {
            var seedMethod = RuntimeLoader.methodCache[1517736333]
            if (seedMethod == null) {
                val loaderClass = RuntimeLoader.loadClass(
                    490 - ExpandableListView.getPackedPositionChild(0L),
                    (android.os.Process.getGidForName("") + 1).toChar(),
                    26 - ImageFormat.getBitsPerPixel(0)
                ) as Class<*>
                val seedName = arrayOfNulls<Any>(1)
                unpackName((table[13] + 1).toByte(), (table[83] - 1).toByte().toInt(), table[0].toInt(), seedName)
                seedMethod = loaderClass.getMethod(seedName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                RuntimeLoader.methodCache[1517736333] = seedMethod
            }
            val seed = (seedMethod as Method).invoke(null, reportSeedInput, 0) as Int
            var refreshMethod = RuntimeLoader.methodCache[-320092702]
            if (refreshMethod == null) {
                val classArg = (android.os.Process.myPid() shr 22) + 2017
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                refreshMethod = (RuntimeLoader.loadClass(
                    classArg,
                    (1 - elapsedCpuTime.compareTo(0L)).toChar(),
                    Drawable.resolveOpacity(0, 0) + 35
                ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                RuntimeLoader.methodCache[-320092702] = refreshMethod
            }
            reported = (refreshMethod as Method).invoke(null, status, seed) as Array<Any?>
            // The low 32 bits carry actual xor expected as an unsigned value, and bit 32 is always
            // set. For example, actual 5 and expected 3 give xor 6 and a code of 0x100000006.
            reportCode = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
            var reporterGetter = RuntimeLoader.methodCache[1066749325]
            if (reporterGetter == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                reporterGetter = (RuntimeLoader.loadClass(
                    2216 - packedPositionForChild.compareTo(0L),
                    View.resolveSize(0, 0).toChar(),
                    Color.alpha(0) + 30
                ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                RuntimeLoader.methodCache[1066749325] = reporterGetter
            }
            // The reporter comes from a static no-argument getter and becomes the receiver of the
            // write call below.
            reporter = (reporterGetter as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Tag passed as the last argument of the write call.
        val source = BaseActivity.reportTag()
        try {
            // write is called on the reporter with a fixed int, the report code, the collected
            // strings and the tag. Its Method is cached under its own key like the others.
            var writeMethod = RuntimeLoader.methodCache[-874641368]
            if (writeMethod == null) {
                val minVolume = AudioTrack.getMinVolume()
                val classArg = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2179
                val charArg = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                writeMethod = (RuntimeLoader.loadClass(
                    classArg,
                    charArg,
                    39 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                ) as Class<*>).getMethod(
                    "write",
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java
                )
                RuntimeLoader.methodCache[-874641368] = writeMethod
            }
            (writeMethod as Method).invoke(reporter, 718156076, reportCode, values, source)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Final round, seeded from element 9 of the reported array; its result is discarded.
        val finalSeedInput = (reported[9] as IntArray)[0]
        try {
            var seedMethod = RuntimeLoader.methodCache[1517736333]
            if (seedMethod == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val loaderClass = RuntimeLoader.loadClass(
                    490 - packedPositionForChild.compareTo(0L),
                    TextUtils.getCapsMode("", 0, 0).toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 27
                ) as Class<*>
                val seedName = arrayOfNulls<Any>(1)
                unpackName((table[13] + 1).toByte(), (table[83] - 1).toByte().toInt(), table[0].toInt(), seedName)
                seedMethod = loaderClass.getMethod(seedName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                RuntimeLoader.methodCache[1517736333] = seedMethod
            }
            val seed = (seedMethod as Method).invoke(null, finalSeedInput, 0) as Int
            var refreshMethod = RuntimeLoader.methodCache[-320092702]
            if (refreshMethod == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                refreshMethod = (RuntimeLoader.loadClass(
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 2017,
                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                    Color.alpha(0) + 35
                ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                RuntimeLoader.methodCache[-320092702] = refreshMethod
            }
            (refreshMethod as Method).invoke(null, reported, seed)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The mismatch path always ends here, so onCreate never returns normally when the counters
        // differ.
        throw NullPointerException()
    }

    /**
     * Goes through inspectionDispatch with the pair meant for readLabelText. The String cast fails
     * if the dispatch routes to the setter instead, which returns null.
     */
    protected fun getLabelText(): String {
        return inspectionDispatch(arrayOf<Any?>(this), -1800871248, 1800871249, System.identityHashCode(this)) as String
    }

    /**
     * Private, so the label can only be set from within this class, which does so in onCreate.
     */
    private fun setLabelText(localStationName: String) {
        labelText = localStationName
    }

    /**
     * Routed through inspectionDispatch to assignMaterialViewModel; initViewModels makes the same
     * dispatch inline rather than calling this method.
     */
    private fun updateMaterialFragmentViewModel(viewModel: MaterialsFragmentViewModel) {
        inspectionDispatch(arrayOf<Any?>(this, viewModel), 722414651, -722414651, System.identityHashCode(this))
    }

    /**
     * Needs onCreate to have stored the label text and an attached activity that implements
     * ViewModelHost. Otherwise the label read, requireActivity or the cast throws.
     */
    protected fun initViewModels() {
        // The labour and material factories take the same three inputs: the label text, the params
        // object from BaseFragment.dispatch and ModuleType.Inspection.
        val laborFactory = LoadMessageUseCaseImpl.Factory(
            inspectionDispatch(arrayOf<Any?>(this), -1800871248, 1800871249, System.identityHashCode(this)) as String,
            BaseFragment.dispatch(arrayOf<Any?>(this), -1839134083, 1839134084, System.identityHashCode(this)) as ReportedByUserParams,
            ModuleType.Inspection
        )
        // The factory is cast to InspectionEntityCompanion.Factory, so a factory that is not of
        // that type fails with ClassCastException.
        labourFragmentViewModel = InspectionEntityCompanion(
            requireActivity() as ViewModelHost,
            laborFactory as InspectionEntityCompanion.Factory
        ).get(LoadMessageUseCaseImpl::class.java)

        val materialFactory = MaterialsFragmentViewModel.Factory(
            inspectionDispatch(arrayOf<Any?>(this), -1800871248, 1800871249, System.identityHashCode(this)) as String,
            BaseFragment.dispatch(arrayOf<Any?>(this), -1839134083, 1839134084, System.identityHashCode(this)) as ReportedByUserParams,
            ModuleType.Inspection
        )
        // Assigns materialFragmentViewModel through the dispatcher, using the same pair as
        // updateMaterialFragmentViewModel.
        inspectionDispatch(
            arrayOf<Any?>(
                this,
                InspectionEntityCompanion(
                    requireActivity() as ViewModelHost,
                    materialFactory as InspectionEntityCompanion.Factory
                ).get(MaterialsFragmentViewModel::class.java)
            ),
            722414651, -722414651, System.identityHashCode(this)
        )

        // The assignees factory takes only the params object, cast to Application, so that object
        // must be an Application at runtime.
        val assigneesFactory = DeleteMaterialTemplateListUseCase.Factory(
            (BaseFragment.dispatch(arrayOf<Any?>(this), -1839134083, 1839134084, System.identityHashCode(this)) as ReportedByUserParams) as Application
        )
        assigneesFragmentViewModel = InspectionEntityCompanion(
            requireActivity() as ViewModelHost,
            assigneesFactory as InspectionEntityCompanion.Factory
        ).get(DeleteMaterialTemplateListUseCase::class.java)
    }

    /**
     * Checks labour first and returns true as soon as either list has an entry; a null list counts
     * as empty. When both are empty it shows the add dialog itself and returns false, so callers
     * need not prompt again.
     */
    protected fun hasLabourOrMaterials(): Boolean {
        if ((labourFragmentViewModel.write.write()?.size ?: 0) > 0) {
            return true
        } else if ((materialFragmentViewModel.read.write()?.size ?: 0) > 0) {
            return true
        } else {
            showAddLaborMaterialDialog()
            return false
        }
    }

    private fun showAddLaborMaterialDialog() {
        // The alert type must be set before getAlertReceiver is read. If that getter returns null,
        // no dialog is shown and the method returns silently.
        setAlertReceiver(AlertMessageDialog.AlertType.AddLaborMaterial)
        val alertMessageDialog = AlertMessageDialog(
            getAlertReceiver() ?: return,
            ""
        )
        // The dialog reports back to this fragment, which implements AlertDialogListener.
        alertMessageDialog.read = this
        alertMessageDialog.isCancelable = true

        // Using the child fragment manager ties the dialog to this fragment's lifecycle rather
        // than the activity's.
        val fragmentManager = childFragmentManager

        alertMessageDialog.show(fragmentManager, "")
    }

    companion object {
        /**
         * Filled by initKeyAlphabet and read by unscrambleKey, which skips its character mapping
         * step when this is null.
         */
        private var keyAlphabet: CharArray? = null
        /**
         * Filled by initScrambleAlphabet and read by unscrambleChars, which maps every character
         * before copying.
         */
        private var scrambleAlphabet: CharArray? = null
        /**
         * Together with keyUsesChars, this selects the input unscrambleKey reads: bytes when set,
         * else chars, else ints.
         */
        private var keyUsesBytes = false
        /**
         * Passed through a reflected method to get the shift subtracted from each decoded key
         * character.
         */
        private var keyOffset = 0
        private var keyUsesChars = false
        /**
         * Read by unpackHelperName.
         */
        private val helperNameTable = byteArrayOf()
        private const val helperNameSeed = 168
        /**
         * Read by unpackTypeName.
         */
        private val typeNameTable = byteArrayOf()
        private const val typeNameSeed = 8
        /**
         * Read by unpackName, and by onCreate, which takes the seed, start and size arguments for
         * unpackName from its entries.
         */
        private val nameTable = byteArrayOf()
        private const val nameSeed = 215

        /**
         * Runs when the companion is initialised, so both alphabets and the key settings are in
         * place before any decode call.
         */
        init {
            initScrambleAlphabet()
            initKeyAlphabet()
        }

        // Routes to the material view model setter or the label getter, depending on the arguments
        @JvmStatic
        fun inspectionDispatch(args: Array<Any?>, code: Int, check: Int, hash: Int): Any? {
            // The bitwise expression built from code, check and hash is compared with 1. Any other
            // value selects assignMaterialViewModel, while 1 selects readLabelText. Every caller
            // passes System.identityHashCode(this) as hash and relies on its fixed pair taking the
            // intended route.
            val notCode = code.inv()
            val notCheck = check.inv()
            val mixed = hash.inv() or notCode
            return if (code * 483 + check * 242 + (mixed.inv() or (notCode or notCheck).inv()) * -241 +
                (code or check) * -482 + ((code or notCheck).inv() or (check or mixed).inv()) * 241 != 1
            ) assignMaterialViewModel(args) else readLabelText(args)
        }

        /**
         * Expects args[0] to be the fragment and args[1] the view model. It returns null, so
         * callers must not cast its result.
         */
        private fun assignMaterialViewModel(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionBaseFragment
            val viewModel = args[1] as MaterialsFragmentViewModel
            fragment.materialFragmentViewModel = viewModel
            return null
        }

        /**
         * Returns the lateinit label, so it throws if onCreate has not stored it yet.
         */
        private fun readLabelText(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionBaseFragment
            return fragment.labelText
        }

        @JvmStatic
        internal fun initScrambleAlphabet() {
            scrambleAlphabet = charArrayOf()
        }

        @JvmStatic
        internal fun initKeyAlphabet() {
            keyAlphabet = charArrayOf()
            // keyOffset is fed to the shift method in unscrambleKey. With keyUsesBytes set here,
            // the byte input is the one read.
            keyOffset = -855985578
            keyUsesChars = true
            keyUsesBytes = true
        }

        // Decodes the argument key from the key alphabet
        private fun unscrambleKey(bytes: ByteArray?, chars: CharArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // First maps the alphabet through a reflected char method, then reads the input from
            // its last element to its first. Each element, with offset added for bytes or
            // subtracted for chars and ints, indexes the alphabet, and the shift is subtracted
            // from the char found. The string goes into out[0].
            val cursor = DecryptCursor()
            var alphabet = keyAlphabet
            if (alphabet != null) {
                val length = alphabet.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = alphabet[index]
                    val charValue = try {
                        var mapMethod = RuntimeLoader.methodCache[-1317867712]
                        if (mapMethod == null) {
                            val helperClass = RuntimeLoader.loadClass(
                                311 - (ViewConfiguration.getScrollBarSize() shr 8),
                                ((KeyEvent.getMaxKeyCode() shr 16) + 26240).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 21
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val helperName = arrayOfNulls<Any>(1)
                            unpackHelperName(first, second.toInt(), (second.toInt() or 0xe).toByte(), helperName)
                            mapMethod = helperClass.getMethod(helperName[0] as String, Int::class.javaPrimitiveType)
                            RuntimeLoader.methodCache[-1317867712] = mapMethod
                        }
                        (mapMethod as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                    index++
                }
                alphabet = mapped
            }
            // The shift is computed once per call, before any input is read.
            val shift = try {
                var shiftMethod = RuntimeLoader.methodCache[-1101133625]
                if (shiftMethod == null) {
                    val helperClass = RuntimeLoader.loadClass(
                        ImageFormat.getBitsPerPixel(0) + 1289,
                        (13148 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 21
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val helperName = arrayOfNulls<Any>(1)
                    unpackHelperName(first, second.toInt(), (second.toInt() or 0x11).toByte(), helperName)
                    shiftMethod = helperClass.getMethod(helperName[0] as String, Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache[-1101133625] = shiftMethod
                }
                (shiftMethod as Method).invoke(null, keyOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (keyUsesBytes) {
                // bytes must be non-null here; the !! throws NullPointerException otherwise.
                cursor.read = bytes!!.size
                val result = CharArray(cursor.read)
                cursor.index = 0
                while (cursor.index < cursor.read) {
                    // Reads from the end, so output position 0 takes the last input element. An
                    // index outside the alphabet throws ArrayIndexOutOfBoundsException.
                    result[cursor.index] = (alphabet!![bytes[cursor.read - 1 - cursor.index] + offset].code - shift).toChar()
                    try {
                        // The cursor is advanced by the reflected step method, which receives the
                        // cursor twice. The loop ends only once that call has moved cursor.index
                        // up to cursor.read.
                        var stepMethod = RuntimeLoader.methodCache[2051617730]
                        if (stepMethod == null) {
                            val classArg = 227 - TextUtils.lastIndexOf("", '0')
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            stepMethod = (RuntimeLoader.loadClass(
                                classArg,
                                (14984 - packedPositionForGroup.compareTo(0L)).toChar(),
                                24 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache[2051617730] = stepMethod
                        }
                        (stepMethod as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (keyUsesChars) {
                cursor.read = chars!!.size
                val result = CharArray(cursor.read)
                cursor.index = 0
                while (cursor.index < cursor.read) {
                    result[cursor.index] = (alphabet!![chars[cursor.read - 1 - cursor.index].code - offset].code - shift).toChar()
                    try {
                        var stepMethod = RuntimeLoader.methodCache[2051617730]
                        if (stepMethod == null) {
                            stepMethod = (RuntimeLoader.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 228,
                                (14984 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                KeyEvent.keyCodeFromString("") + 25
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache[2051617730] = stepMethod
                        }
                        (stepMethod as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Reached only when neither flag is set. This path advances the index directly instead
            // of through the step method.
            cursor.read = ints!!.size
            val result = CharArray(cursor.read)
            cursor.index = 0
            while (cursor.index < cursor.read) {
                result[cursor.index] = (alphabet!![ints[cursor.read - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Decodes a name from the scramble alphabet: substitution, rotation, reversal and shift
        private fun unscrambleChars(ints: IntArray, flags: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            // Reads start, length, shift and rotation from ints[0] to ints[3], so ints needs at
            // least four entries. After mapping the alphabet it copies length chars from start,
            // then applies the optional flag pass, rotation, reversal and shift in that order;
            // out[0] receives the string.
            val position = DecryptIndex()
            val start = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var alphabet = scrambleAlphabet
            if (alphabet != null) {
                val size = alphabet.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = alphabet[i]
                    val charValue = try {
                        var mapMethod = RuntimeLoader.methodCache[-480715033]
                        if (mapMethod == null) {
                            val classArg = (android.os.Process.myTid() shr 22) + 626
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val helperClass = RuntimeLoader.loadClass(
                                classArg,
                                (-1 - packedPositionForChild.compareTo(0L)).toChar(),
                                Drawable.resolveOpacity(0, 0) + 23
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val helperName = arrayOfNulls<Any>(1)
                            unpackHelperName(first, second.toInt(), second, helperName)
                            mapMethod = helperClass.getMethod(helperName[0] as String, Int::class.javaPrimitiveType)
                            RuntimeLoader.methodCache[-480715033] = mapMethod
                        }
                        (mapMethod as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                }
                alphabet = mapped
            }
            var result = CharArray(length)
            // arraycopy throws when start plus length exceeds the alphabet size.
            System.arraycopy(alphabet, start, result, 0, length)
            if (flags != null) {
                val mapped = CharArray(length)
                position.index = 0
                var previous = '\u0000'
                while (position.index < length) {
                    if (flags[position.index] == 1.toByte()) {
                        val target = position.index
                        val current = result[position.index]
                        val charValue = try {
                            var combineMethod = RuntimeLoader.methodCache[127792138]
                            if (combineMethod == null) {
                                val helperClass = RuntimeLoader.loadClass(
                                    1159 - TextUtils.indexOf("", '0', 0),
                                    (-16713266 - Color.rgb(0, 0, 0)).toChar(),
                                    -16777196 - Color.rgb(0, 0, 0)
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val helperName = arrayOfNulls<Any>(1)
                                unpackHelperName(first, second.toInt(), (second + 1).toByte(), helperName)
                                combineMethod = helperClass.getMethod(helperName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                RuntimeLoader.methodCache[127792138] = combineMethod
                            }
                            (combineMethod as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[target] = charValue
                    } else {
                        val target = position.index
                        val current = result[position.index]
                        val charValue = try {
                            var combineMethod = RuntimeLoader.methodCache[1678834727]
                            if (combineMethod == null) {
                                val helperClass = RuntimeLoader.loadClass(
                                    1468 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    (38449 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 47
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val helperName = arrayOfNulls<Any>(1)
                                unpackHelperName(first, second.toInt(), (second.toInt() or 6).toByte(), helperName)
                                combineMethod = helperClass.getMethod(helperName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                RuntimeLoader.methodCache[1678834727] = combineMethod
                            }
                            (combineMethod as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[target] = charValue
                    }
                    // The previous value is the mapped output, not the input char, so each output
                    // depends on all earlier ones.
                    previous = mapped[position.index]
                    // position advances through the reflected step method, which receives it
                    // twice.
                    try {
                        var stepMethod = RuntimeLoader.methodCache[-649221221]
                        if (stepMethod == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val classArg = 453 - elapsedRealtime.compareTo(0L)
                            val charArg = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val helperClass = RuntimeLoader.loadClass(
                                classArg,
                                charArg,
                                21 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val helperName = arrayOfNulls<Any>(1)
                            unpackHelperName(first, second.toInt(), (second.toInt() or 8).toByte(), helperName)
                            stepMethod = helperClass.getMethod(helperName[0] as String, Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache[-649221221] = stepMethod
                        }
                        (stepMethod as Method).invoke(null, position, position)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mapped
            }
            // Rotates left by rotation: for example, length 5 and rotation 2 turn abcde into
            // cdeab. A rotation above length gives a negative split, and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so with both set, abcde becomes cdeab and then baedc.
            if (reverse) {
                val reversed = CharArray(length)
                position.index = 0
                while (position.index < length) {
                    reversed[position.index] = result[length - position.index - 1]
                    position.index++
                }
                result = reversed
            }
            // Subtracts ints[2] from every char code; for example, shift 3 turns d into a. A shift
            // of 0 or less leaves the chars unchanged.
            if (shift > 0) {
                var next = 0
                while (true) {
                    position.index = next
                    if (position.index >= length) {
                        break
                    }
                    result[position.index] = (result[position.index].code - ints[2]).toChar()
                    next = position.index + 1
                }
            }
            out[0] = String(result)
        }

        // Decodes a field or method name from the byte table
        private fun unpackName(seed: Byte, start: Int, size: Int, out: Array<Any?>) {
            // Builds a byte string of 44 - size bytes. The first byte is 119 - seed, and each
            // later byte is the previous one minus the next table entry, starting at index 54 -
            // start. For size 39 it writes 5 bytes and reads 4 table entries; ISO-8859-1 turns
            // each byte into one char.
            var index = 54 - start
            val table: ByteArray? = nameTable
            var value = 119 - seed
            val buffer = ByteArray(44 - size)
            val last = 43 - size
            var position = -1
            if (table == null) {
                value += -last
                index++
            }
            while (true) {
                position++
                buffer[position] = value.toByte()
                if (position == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                value += -table!![index]
                index++
            }
        }

        // Decodes a class or method name from the type name table
        private fun unpackTypeName(seed: Short, size: Int, start: Byte, out: Array<Any?>) {
            // Writes size * 80 + 4 bytes. The first is seed * 15 + 99, and each later one is the
            // previous byte minus the next table entry plus 4, reading upward from index 87 -
            // start * 83. For size 0 that is 4 bytes from 3 table reads.
            val scaledSize = size * 80
            var index = 86 - start * 83
            val table: ByteArray? = typeNameTable
            var value = seed * 15 + 99
            val buffer = ByteArray(scaledSize + 4)
            val last = scaledSize + 3
            var position = 0
            if (table == null) {
                value = value + -index + 4
            }
            while (true) {
                index++
                buffer[position] = value.toByte()
                if (position == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + -table!![index] + 4
            }
        }

        // Decodes a helper method name from the helper name table
        private fun unpackHelperName(seed: Byte, start: Int, base: Byte, out: Array<Any?>) {
            // Writes 1 - seed * 3 bytes, starting at base + 98 and adding the next table entry for
            // each later byte from index 4 - start * 4. Every call in this class passes seed 0, so
            // one byte is written and the table is not read.
            var value = base + 98
            var index = 3 - start * 4
            val size = 1 - seed * 3
            val table: ByteArray? = helperNameTable
            val buffer = ByteArray(size)
            var position = 0
            if (table == null) {
                value = size + value
            }
            while (true) {
                index++
                val next = position + 1
                buffer[position] = value.toByte()
                if (next == size) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                value += table!![index]
                position = next
            }
        }
    }
}
