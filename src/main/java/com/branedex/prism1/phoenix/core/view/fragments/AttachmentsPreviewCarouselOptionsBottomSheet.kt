/*
 * Shows a bottom sheet for one attachment that displays its file name and offers an info action,
 * which closes the sheet, and a rename action, which opens a rename dialog. Before applying its
 * dialog style, onCreate runs a check through methods looked up by reflection. Its result and a
 * time stamp are kept in static fields and reused while fresh. On a mismatch it reports the
 * details and throws. The view is built through the companion's dispatch, which inflates the
 * layout, reads the arguments and wires the click handlers in that order. Bundle keys, dialog tags
 * and reflected member names come from the companion's decoder routines at run time, and their
 * state is set up when the companion class initializes.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.widgets.AlertDataEntryDialog
import support.BottomSheetAttachmentOptionsBinding
import support.CharCursor
import support.CheckEvent
import support.CheckResult
import support.CipherState
import support.DataEntryListener
import support.DecoderCursor
import support.RuntimeLoader
import support.ViewFinder
import support.toVisibility
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * The sheet is meant to be created through newInstance so that requireArguments finds the FILENAME
 * entry and the boolean entry. The host context becomes the close listener and the data-entry
 * listener only if it implements those interfaces.
 */
class AttachmentsPreviewCarouselOptionsBottomSheet : BaseExpandedDialogFragment() {
    /**
     * Callback for the host: onClose is invoked only from dismissSheet, immediately before the
     * sheet dismisses itself, so the host hears about a close triggered by the info row but not
     * about other ways the sheet goes away.
     */
    interface OnCloseListener {
        fun onClose()
    }

    /**
     * Filled from the "FILENAME" argument in readArguments; it is shown in fileNameText and handed
     * to the rename dialog, and stays null when the argument was stored as null.
     */
    private var fileName: String? = null
    /**
     * Null until readArguments runs; createView calls readArguments before bindViews, so bindViews
     * always sees the value read from the arguments (false when the key is absent, per
     * Bundle.getBoolean).
     */
    private var showInfo: Boolean? = null

    /**
     * Assigned in createView only after bindViews has finished with the local binding; reading it
     * before onCreateView has completed throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetAttachmentOptionsBinding
    /**
     * Holds the host context only while attached: set in onAttach when the context implements
     * OnCloseListener and cleared in onDetach, so a detached sheet keeps no reference to its
     * activity.
     */
    private var listener: OnCloseListener? = null
    /**
     * Same lifetime as listener, but for DataEntryListener; showRenameDialog forwards it to the
     * rename dialog only when it is non-null.
     */
    private var apiModule: DataEntryListener? = null

    /**
     * Each interface is tested separately, so the context may supply both listeners, one, or
     * neither. Only the attaching context is examined, not a parent fragment, so a hosting
     * fragment that implements these interfaces is not picked up here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnCloseListener) {
            listener = context
        }
        if (context is DataEntryListener) {
            apiModule = context
        }
    }

    // Runs the integrity check; the sheet style is only applied when it passes.
    override fun onCreate(savedInstanceState: Bundle?) {
        // onCreate either reaches setStyle and returns, or throws. The stored time stamp is read
        // first. Any failure while loading the holder class, producing the field name or reading
        // the long is replaced by a bare RuntimeException, so the original exception and its
        // message are lost.
        val stamp: Long = try {
            val holder = RuntimeLoader.loadClass(
                491 - TextUtils.getOffsetAfter("", 0),
                Color.red(0).toChar(),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 27
            ) as Class<*>
            // The field name comes from decodeName using three bytes taken from nameTable; the
            // write at the end of the fresh branch builds its field name from the same three table
            // expressions, so both calls produce the same name.
            val table = nameTable
            val first = (table[65] - 1).toByte()
            val second = (table[6] - 1).toByte()
            val third = table[11]
            val fieldName = arrayOfNulls<Any>(1)
            decodeName(first, second.toInt(), third, fieldName)
            // getLong(null) reads a static long field, so no instance of the holder class is
            // needed; a non-static or non-long field would throw and end up as the
            // RuntimeException below.
            holder.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // A stamp of -1 means no earlier result is recorded, so the state must be computed afresh
        // without consulting the clock.
        var stale = stamp == -1L
        if (!stale) {
            // Freshness test: the state counts as stale once the clock value exceeds stamp + 1920.
            // Example: stamp 1000 and clock 2920 gives 2920 < 2920, false, so the stored state is
            // reused; clock 2921 makes it stale. Lookup failures again become a bare
            // RuntimeException.
            stale = try {
                val clockName = arrayOfNulls<Any>(1)
                decodeSeeded((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1, charArrayOf(), clockName)
                val clock = Class.forName(clockName[0] as String)
                val length = PointF.length(0.0f, 0.0f)
                val methodName = arrayOfNulls<Any>(1)
                decodeSeeded(
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1,
                    charArrayOf(),
                    methodName
                )
                // The clock method is found with getDeclaredMethod and invoked with a null
                // receiver, so it must be a no-argument static method declared on that class and
                // returning a Long.
                stamp + 1920L < (clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            } catch (e: Exception) {
                throw RuntimeException()
            }
        }

        // Assigned in exactly one of the two branches below. Whichever branch runs, later code
        // reads it as an array whose slots 0 and 1 hold IntArrays, slots 2 to 8 hold strings, and
        // slot 9 holds an IntArray key.
        val state: Array<Any?>
        if (!stale) {
            // Reuse the state stored by the last check.
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val holder = RuntimeLoader.loadClass(
                492 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 27
            ) as Class<*>
            // The field name is built from the same expressions (table[6] - 1 twice and
            // -table[12]) as the name the fresh branch writes to, so this reads the object that
            // branch last stored.
            val table = nameTable
            val base = table[6]
            val second = (-table[12]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeName((base - 1).toByte(), second.toInt(), (base - 1).toByte(), fieldName)
            val stored = holder.getField(fieldName[0] as String).get(null)
            state = try {
                // Reflected methods are cached in RuntimeLoader.methodCache under an integer key,
                // and loadClass and getMethod run only on a cache miss. Every indexer lookup in
                // this class uses the key 1517736333, so whichever site runs first fills the cache
                // and the others skip their own lookup arguments.
                var indexer = RuntimeLoader.methodCache.get(1517736333)
                if (indexer == null) {
                    val loaded = RuntimeLoader.loadClass(
                        491 - View.resolveSize(0, 0),
                        TextUtils.indexOf("", "").toChar(),
                        27 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>
                    val indexerName = arrayOfNulls<Any>(1)
                    decodeName((table[13] + 1).toByte(), 23, 23.toByte(), indexerName)
                    indexer = loaded.getMethod(
                        indexerName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeLoader.methodCache.put(1517736333, indexer)
                }
                // The slot comes from the indexer called with 1573621013 and 0. The fresh branch
                // passes the same 1573621013 as the third argument to the check method, which
                // pairs the stored object with this slot.
                val slot = (indexer as Method).invoke(null, 1573621013, 0) as Int
                // The unwrap method is cached under -320092702 at every site in this class. It
                // takes an object array and the slot and returns the next array that is read here.
                var unwrap = RuntimeLoader.methodCache.get(-320092702)
                if (unwrap == null) {
                    unwrap = (RuntimeLoader.loadClass(
                        TextUtils.indexOf("", "", 0) + 2017,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        35 - View.resolveSize(0, 0)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeLoader.methodCache.put(-320092702, unwrap)
                }
                (unwrap as Method).invoke(null, stored, slot) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps anything thrown by the target in InvocationTargetException.
                // Rethrowing the cause lets the target's own exception escape onCreate; a
                // Throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        } else {
            // Compute a fresh state and store it together with the current time.
            val minVolume = AudioTrack.getMinVolume()
            val scannerName = arrayOfNulls<Any>(1)
            decodeSeeded(
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1,
                charArrayOf(),
                scannerName
            )
            val scanner = Class.forName(scannerName[0] as String)
            val scanName = arrayOfNulls<Any>(1)
            decodeSeeded(Color.alpha(0) + 1, charArrayOf(), scanName)
            // The scanner method takes a single Object and is called on this fragment; its Int
            // result is the checksum fed into the check method. A non-Int result fails the cast
            // with ClassCastException.
            val checksum = scanner.getMethod(scanName[0] as String, Any::class.java).invoke(null, this) as Int
            state = try {
                // The check method is cached under 27057028 and called statically with (checksum,
                // 0, 1573621013). Its Object array result becomes state, with the slot layout
                // described at the declaration above.
                var check = RuntimeLoader.methodCache.get(27057028)
                if (check == null) {
                    val loaded = RuntimeLoader.loadClass(
                        491 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        TextUtils.indexOf("", "", 0).toChar(),
                        Color.alpha(0) + 27
                    ) as Class<*>
                    val table = nameTable
                    val first = (table[7] - 1).toByte()
                    val second = (-table[72]).toByte()
                    val checkName = arrayOfNulls<Any>(1)
                    decodeName(first, second.toInt(), 39.toByte(), checkName)
                    check = loaded.getMethod(
                        checkName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeLoader.methodCache.put(27057028, check)
                }
                (check as Method).invoke(null, checksum, 0, 1573621013) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The new state is stored before the time stamp. If the clock read below fails, this
            // state stays stored while the stamp keeps its old value, and the next onCreate
            // decides freshness from that old stamp.
            val stateHolder = RuntimeLoader.loadClass(
                490 - TextUtils.lastIndexOf("", '0', 0),
                Color.green(0).toChar(),
                27 - TextUtils.indexOf("", "")
            ) as Class<*>
            val table = nameTable
            val base = table[6]
            val second = (-table[12]).toByte()
            val stateFieldName = arrayOfNulls<Any>(1)
            decodeName((base - 1).toByte(), second.toInt(), (base - 1).toByte(), stateFieldName)
            // set(null, state) writes a static field. The cached branch later reads this same
            // field and unwraps it with the slot from the indexer.
            stateHolder.getField(stateFieldName[0] as String).set(null, state)
            // Reads the current clock value in the same way as the freshness test: a no-argument
            // static method found with getDeclaredMethod. Any failure becomes a bare
            // RuntimeException.
            val now: Long = try {
                val clockName = arrayOfNulls<Any>(1)
                decodeSeeded(1 - TextUtils.getTrimmedLength(""), charArrayOf(), clockName)
                val clock = Class.forName(clockName[0] as String)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val methodName = arrayOfNulls<Any>(1)
                decodeSeeded(
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1,
                    charArrayOf(),
                    methodName
                )
                clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // The field name is built from table[65] - 1, table[6] - 1 and table[11], the same
            // values used when the stamp was read, so a later onCreate within 1920 clock units of
            // now takes the cached branch.
            val stampHolder = RuntimeLoader.loadClass(
                491 - Color.green(0),
                (-1 - TextUtils.indexOf("", '0')).toChar(),
                27 - Color.green(0)
            ) as Class<*>
            val first = (table[65] - 1).toByte()
            val third = (table[6] - 1).toByte()
            val fourth = table[11]
            val stampFieldName = arrayOfNulls<Any>(1)
            decodeName(first, third.toInt(), fourth, stampFieldName)
            stampHolder.getField(stampFieldName[0] as String).set(null, now)
        }

        // The check passes only when the first element of slot 1 equals the first element of slot
        // 0; either slot being something other than an IntArray fails the cast.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            // On success the state goes through three unwrap steps in a row. Each step takes its
            // key from slot 9 of the previous array, turns it into a slot with the indexer, and
            // unwraps with it, so the steps cannot be reordered.
            val firstState: Array<Any?> = try {
                val key = (state[9] as IntArray)[0]
                var indexer = RuntimeLoader.methodCache.get(1517736333)
                if (indexer == null) {
                    val loaded = RuntimeLoader.loadClass(
                        490 - ExpandableListView.getPackedPositionChild(0L),
                        View.resolveSize(0, 0).toChar(),
                        27 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>
                    val indexerName = arrayOfNulls<Any>(1)
                    decodeName((nameTable[13] + 1).toByte(), 23, 23.toByte(), indexerName)
                    indexer = loaded.getMethod(
                        indexerName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeLoader.methodCache.put(1517736333, indexer)
                }
                val slot = (indexer as Method).invoke(null, key, 0) as Int
                var unwrap = RuntimeLoader.methodCache.get(-320092702)
                if (unwrap == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    unwrap = (RuntimeLoader.loadClass(
                        2018 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 35
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeLoader.methodCache.put(-320092702, unwrap)
                }
                (unwrap as Method).invoke(null, state, slot) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Second step: its key comes from firstState, so this step needs the first one to have
            // finished.
            val secondState: Array<Any?> = try {
                val key = (firstState[9] as IntArray)[0]
                var indexer = RuntimeLoader.methodCache.get(1517736333)
                if (indexer == null) {
                    val loaded = RuntimeLoader.loadClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 491,
                        View.MeasureSpec.getSize(0).toChar(),
                        27 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>
                    val indexerName = arrayOfNulls<Any>(1)
                    decodeName((nameTable[13] + 1).toByte(), 23, 23.toByte(), indexerName)
                    indexer = loaded.getMethod(
                        indexerName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeLoader.methodCache.put(1517736333, indexer)
                }
                val slot = (indexer as Method).invoke(null, key, 0) as Int
                var unwrap = RuntimeLoader.methodCache.get(-320092702)
                if (unwrap == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    unwrap = (RuntimeLoader.loadClass(
                        2017 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        (1 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                        (if (degrees1 > 0.0) 1 else if (degrees1 == 0.0) 0 else -1) + 35
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeLoader.methodCache.put(-320092702, unwrap)
                }
                (unwrap as Method).invoke(null, firstState, slot) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Third step: its key comes from secondState, and its result supplies the value used
            // to compute the style argument.
            val thirdState: Array<Any?> = try {
                val key = (secondState[9] as IntArray)[0]
                var indexer = RuntimeLoader.methodCache.get(1517736333)
                if (indexer == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val loaded = RuntimeLoader.loadClass(
                        491 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        TextUtils.indexOf("", "", 0).toChar(),
                        27 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    ) as Class<*>
                    val indexerName = arrayOfNulls<Any>(1)
                    decodeName((nameTable[13] + 1).toByte(), 23, 23.toByte(), indexerName)
                    indexer = loaded.getMethod(
                        indexerName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeLoader.methodCache.put(1517736333, indexer)
                }
                val slot = (indexer as Method).invoke(null, key, 0) as Int
                var unwrap = RuntimeLoader.methodCache.get(-320092702)
                if (unwrap == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    unwrap = (RuntimeLoader.loadClass(
                        ImageFormat.getBitsPerPixel(0) + 2018,
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        36 - elapsedRealtime.compareTo(0L)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeLoader.methodCache.put(-320092702, unwrap)
                }
                (unwrap as Method).invoke(null, secondState, slot) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // super.onCreate is called only on this success path; the failure path ends in an
            // exception without ever calling it.
            super.onCreate(savedInstanceState)
            // Key value from the last unwrapped array; everything down to setStyle is plain
            // integer arithmetic on it, with Int overflow wrapping silently.
            val check = (thirdState[9] as IntArray)[0]
            // The pairs of bitwise terms below are addition identities: (a and b) + (a or b), ((a
            // or b) shl 1) - (a xor b) and (a xor b) + ((a and b) shl 1) each equal a + b. So sumA
            // is square + scaledA, sumB is sumA + scaledB, and mixed is sumB + 0x4f327e51.
            val square = check * check
            val scaledA = -(1027355155 * check)
            val sumA = (square and scaledA) + (square or scaledA)
            val scaledB = -(check * -1265975333)
            val sumB = ((sumA or scaledB) shl 1) - (scaledB xor sumA)
            val mixed = (sumB xor 0x4f327e51) + ((0x4f327e51 and sumB) shl 1)
            // mixed shr 20 lies in -2048..2047, so high - 8191 lies in -10239..-6144. Truncating
            // division by 4096 gives -2 or -1, so highBit, which equals highStep + 1, is -1 or 0.
            val high = mixed shr 20
            val highStep = (((high or -0x1fff) shl 1) - (high xor -0x1fff)) / 4096
            val highBit = (highStep xor 1) + ((highStep and 1) shl 1)
            // mixed shr 18 lies in -8192..8191, so subtracting 32767 gives -40959..-24576.
            // Dividing by 16384 truncates to -2 or -1, so low + 1 below is -1 or 0.
            val low = ((mixed shr 18) - 32767) / 16384
            // By the same identities, combined is the negation of (mixed + highBit) xor (low + 1).
            val combined =
                -((((mixed or highBit) shl 1) - (highBit xor mixed)) xor (((low or 1) shl 1) - (low xor 1)))
            // styleSeed equals combined + 2. styleFlag becomes -1 when styleSeed is negative (its
            // top four bits, shifted down, are -8..-1, and -39..-32 divided by 16 gives -2) and 0
            // otherwise.
            val styleSeed = (combined and 2) + (combined or 2)
            val styleFlag = ((styleSeed shr 28) - 31) / 16 + 1
            // The divisor is -(styleFlag + 1) and styleSeed: styleSeed itself when styleFlag is 0,
            // and 0 when it is -1. So the first argument is 0, STYLE_NORMAL, when styleSeed is
            // positive; when styleSeed is zero or negative the division throws
            // ArithmeticException. The theme resource id is passed as is.
            setStyle(0 / ((-((styleFlag and 1) + (styleFlag or 1))) and styleSeed) * 1327, 2132017453)
            // Returning here keeps the success path from falling into the reporting code below.
            return
        }

        // The check failed: report it and stop.
        val details = ArrayList<String?>()
        details.add(state[2] as String?)
        details.add(state[3] as String?)
        details.add(state[4] as String?)
        details.add(state[5] as String?)
        details.add(state[6] as String?)
        details.add(state[7] as String?)
        details.add(state[8] as String?)
        // Records the observed value, the expected value and the constant 1; the object is handed
        // to the reporter method found just below.
        val result = CheckResult(actual, expected, 1)
        try {
            // The reporter class and method names come from decodeClassName over classNameTable.
            // The method is static, takes a CheckEvent, and receives the CheckResult built above.
            val table = classNameTable
            val first = table[15]
            val second = (first + 1).toByte()
            val reporterName = arrayOfNulls<Any>(1)
            decodeClassName(first.toInt(), second.toShort(), second.toInt(), reporterName)
            val reporterClass = Class.forName(reporterName[0] as String)
            val third = table[19]
            val fourth = (-table[15]).toByte()
            val reportName = arrayOfNulls<Any>(1)
            decodeClassName(third.toInt(), fourth.toShort(), fourth.toInt(), reportName)
            reporterClass.getMethod(reportName[0] as String, CheckEvent::class.java).invoke(null, result)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val nextState: Array<Any?>
        val reportKey: Long
        val reporter: Any?
        try {
            // The failed state is unwrapped once with its own slot-9 key before the report is
            // sent, and that result is unwrapped once more after the write.
            val key = (state[9] as IntArray)[0]
            var indexer = RuntimeLoader.methodCache.get(1517736333)
            if (indexer == null) {
                val loaded = RuntimeLoader.loadClass(
                    491 - Color.alpha(0),
                    (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 27
                ) as Class<*>
                val indexerName = arrayOfNulls<Any>(1)
                decodeName((nameTable[13] + 1).toByte(), 23, 23.toByte(), indexerName)
                indexer = loaded.getMethod(
                    indexerName[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                RuntimeLoader.methodCache.put(1517736333, indexer)
            }
            val slot = (indexer as Method).invoke(null, key, 0) as Int
            var unwrap = RuntimeLoader.methodCache.get(-320092702)
            if (unwrap == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                unwrap = (RuntimeLoader.loadClass(
                    2017 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                    packedPositionForChild.compareTo(0L) + 36
                ) as Class<*>).getMethod(
                    "MediaBrowserCompatCustomActionResultReceiver",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType
                )
                RuntimeLoader.methodCache.put(-320092702, unwrap)
            }
            nextState = (unwrap as Method).invoke(null, state, slot) as Array<Any?>
            // Report key: the 32 bits of actual xor expected, read as unsigned, with bit 32 set.
            // Example: actual 5 and expected 3 give xor 6, so the key is 0x100000006; an xor of -1
            // gives 0x1ffffffff.
            reportKey = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
            // The reporter instance comes from a static, no-argument method named
            // RemoteActionCompatParcelizer, cached under 1066749325; its result is the receiver of
            // the write call below.
            var reporterGetter = RuntimeLoader.methodCache.get(1066749325)
            if (reporterGetter == null) {
                reporterGetter = (RuntimeLoader.loadClass(
                    TextUtils.indexOf("", '0', 0, 0) + 2218,
                    (-1 - android.os.Process.getGidForName("")).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 30
                ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                RuntimeLoader.methodCache.put(1066749325, reporterGetter)
            }
            reporter = (reporterGetter as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The tag comes from BaseActivity.reportTag and is passed as the last argument of the
        // write call.
        val tag = BaseActivity.reportTag()
        try {
            // The write method, cached under -874641368, is an instance method taking (Int, Long,
            // List, String). It is invoked on the reporter with the constant -80857092, the report
            // key, the detail strings and the tag.
            var send = RuntimeLoader.methodCache.get(-874641368)
            if (send == null) {
                send = (RuntimeLoader.loadClass(
                    2179 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 38
                ) as Class<*>).getMethod(
                    "write",
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java
                )
                RuntimeLoader.methodCache.put(-874641368, send)
            }
            (send as Method).invoke(reporter, -80857092, reportKey, details, tag)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Last unwrap on the failure path; its result is not kept, so only the call itself matters
        // before the method throws.
        try {
            val key = (nextState[9] as IntArray)[0]
            var indexer = RuntimeLoader.methodCache.get(1517736333)
            if (indexer == null) {
                val loaded = RuntimeLoader.loadClass(
                    MotionEvent.axisFromString("") + 492,
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    27 - View.MeasureSpec.getSize(0)
                ) as Class<*>
                val indexerName = arrayOfNulls<Any>(1)
                decodeName((nameTable[13] + 1).toByte(), 23, 23.toByte(), indexerName)
                indexer = loaded.getMethod(
                    indexerName[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                RuntimeLoader.methodCache.put(1517736333, indexer)
            }
            val slot = (indexer as Method).invoke(null, key, 0) as Int
            var unwrap = RuntimeLoader.methodCache.get(-320092702)
            if (unwrap == null) {
                unwrap = (RuntimeLoader.loadClass(
                    View.resolveSize(0, 0) + 2017,
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 36
                ) as Class<*>).getMethod(
                    "MediaBrowserCompatCustomActionResultReceiver",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType
                )
                RuntimeLoader.methodCache.put(-320092702, unwrap)
            }
            (unwrap as Method).invoke(null, nextState, slot)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The failure path always ends here. onCreate therefore never returns normally after a
        // failed check, and the fragment does not finish creation.
        throw NullPointerException()
    }

    /**
     * Builds the view through the companion's dispatch instead of inflating directly; whatever
     * dispatch returns is cast to View, so a null result would throw.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The selector and check sum to 1 (277133239 + -277133238), which sends dispatch to
        // createView. The identity hash passed as salt has no effect on which branch runs.
        return dispatch(
            arrayOf<Any?>(this, inflater, container, savedInstanceState),
            277133239,
            -277133238,
            System.identityHashCode(
                this
            )
        ) as View
    }

    /**
     * requireArguments throws IllegalStateException when the sheet was created without arguments.
     * createView calls this before bindViews so both fields are ready when the views are filled.
     */
    private fun readArguments() {
        fileName = requireArguments().getString("FILENAME")
        val bundle = requireArguments()
        val key = arrayOfNulls<Any>(1)
        // The key name for the boolean argument is produced by decodeChars. With the flags left by
        // dispatch's reset branch, the byte-array branch runs, which is the branch this call feeds
        // by passing a byte array and null for the other inputs.
        decodeChars(byteArrayOf(), null, Color.green(0) + 127, null, key)
        // Bundle.getBoolean returns false when the key is missing. The decoded key is interned
        // before use, which does not change how the Bundle matches keys, since it compares by
        // equals.
        showInfo = bundle.getBoolean(
            (key[0] as String).intern()
        )
    }

    /**
     * Uses the freshly built binding passed in, because the binding field is assigned only after
     * this call returns.
     */
    private fun bindViews(binding: BottomSheetAttachmentOptionsBinding) {
        // The info row's visibility comes from the nullable showInfo through the toVisibility
        // extension.
        binding.infoOption
            .visibility = showInfo.toVisibility()
        with(binding) {
            // Tapping the info row notifies the host and dismisses the sheet, in that order (see
            // dismissSheet).
            infoOption.setOnClickListener { dismissSheet() }
            // Tapping the rename row hands off to the rename dialog, which also dismisses this
            // sheet.
            renameOption.setOnClickListener {
                showRenameDialog()
            }
            // A null fileName leaves the text view with empty text.
            fileNameText.text = fileName
        }
    }

    /**
     * The dialog is created with the current fileName in rename mode, linked to the host's
     * data-entry listener when there is one, shown, and then this sheet is dismissed.
     */
    private fun showRenameDialog() {
        val dialog: DialogFragment = AlertDataEntryDialog.newInstance(
            fileName,
            AlertDataEntryDialog.DialogType.RENAME_DIALOG
        )
        // Copied into a local because apiModule is a mutable property, so the null check and the
        // use refer to the same value.
        val dataEntryListener = apiModule
        if (dataEntryListener != null) {
            // Passes the dialog and the listener to AlertDataEntryDialog.dispatch with a selector
            // and check that sum to 1; nothing is forwarded when the host does not implement
            // DataEntryListener.
            AlertDataEntryDialog.dispatch(
                arrayOf<Any?>(dialog, dataEntryListener),
                623779986,
                -623779985,
                System.identityHashCode(dialog)
            )
        }
        // The dialog goes on the activity's fragment manager rather than this sheet's child
        // manager, so dismissing the sheet right after does not remove the dialog with it.
        // requireActivity throws if the sheet is no longer attached.
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val tag = arrayOfNulls<Any>(1)
        // The fragment tag is produced by decodeChars with a different offset argument from the
        // one readArguments uses for its bundle key.
        decodeChars(byteArrayOf(), null, TextUtils.indexOf("", '0', 0) + 128, null, tag)
        dialog.show(fragmentManager, (tag[0] as String).intern())
        // Dismissed after show, so the rename dialog is already queued on the activity's manager
        // when this sheet goes away. The close listener is not called on this path.
        dismiss()
    }

    /**
     * Clearing both references ends the link to the host taken in onAttach; onClose after this
     * point goes nowhere.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
        apiModule = null
    }

    /**
     * The listener is told first and then the sheet dismisses; if no host listener is set, the
     * sheet just dismisses.
     */
    private fun dismissSheet() {
        listener?.onClose()
        dismiss()
    }

    /**
     * Holds the byte tables that the decode routines walk, the mutable decoder state, the dispatch
     * entry point and the factory. All of this is shared by every instance of the sheet.
     */
    companion object {
        /**
         * Each decode routine reads only its own table: decodeName uses nameTable, decodeClassName
         * uses classNameTable, decodeShortName uses shortNameTable and decodeKeyName uses
         * keyNameTable.
         */
        private val nameTable = byteArrayOf()
        private val nameTableMark = 208
        private val classNameTable = byteArrayOf()
        private val classNameTableMark = 114
        private val shortNameTable = byteArrayOf()
        private val shortNameTableMark = 183
        private val keyNameTable = byteArrayOf()
        private val keyNameTableMark = 18

        /**
         * Decoder state read by decodeChars and decodeSeeded. Dispatch's reset branch sets the
         * alphabet, charKey and both input flags, and initSeed sets charSeed; none of it is
         * guarded against concurrent access.
         */
        private var alphabet: CharArray? = null
        private var charKey = 0
        private var useByteInput = false
        private var useCharInput = false
        private var charSeed = 0L

        /**
         * Constants mixed into every output character of decodeKey, each xored with the same
         * 64-bit constant there before being combined.
         */
        private val keyMaskA = -9151032670720739624L
        private val keyMaskB = -1299897
        private val keyMaskC = '\u36d8'

        /**
         * Runs when the companion class initializes, so charSeed and the decodeChars state are in
         * place before any instance code decodes a string. The reset call passes a selector and
         * check that sum to 0.
         */
        init {
            initSeed()
            dispatch(arrayOfNulls(0), -1170906176, 1170906176, System.currentTimeMillis().toInt())
        }

        // Creates the view when selector + check == 1, otherwise resets the string decoder.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, check: Int, salt: Int): Any? {
            // Worked bit by bit over all eight combinations of selector, check and salt bits, the
            // expression reduces to selector + check, with Int wraparound, and salt cancels out.
            // Example: 277133239 and -277133238 give 1, so createView runs; -1170906176 and
            // 1170906176 give 0, so the reset runs.
            val notSelector = selector.inv()
            val notCheck = check.inv()
            return if (selector * 284 + check * -282 +
                ((notSelector or check).inv() or (notSelector or salt).inv()) * -283 +
                (selector or notCheck).inv() * 283 +
                (notSelector or notCheck or salt).inv() * 283 != 1
            ) {
                // Reset branch: installs a new alphabet and charKey and sets both input flags.
                // Because decodeChars tests useByteInput first, the byte branch wins while both
                // flags are true. It returns null.
                alphabet = charArrayOf()
                charKey = -855985645
                useCharInput = true
                useByteInput = true
                null
            } else {
                // Only this branch returns a value, the root view produced by createView.
                createView(args)
            }
        }

        /**
         * Sets the seed that decodeSeeded xors with a constant before preparing its characters; it
         * must run before decodeSeeded is first used, which the companion init guarantees.
         */
        @JvmStatic
        internal fun initSeed() {
            charSeed = -5847824216607109142L
        }

        /**
         * Repeats the reset branch of dispatch, reinstalling the decodeChars state exactly as the
         * companion init does.
         */
        @JvmStatic
        internal fun reloadDecoder() {
            dispatch(arrayOfNulls(0), -1170906176, 1170906176, System.currentTimeMillis().toInt())
        }

        /**
         * Stores the file name under "FILENAME" and the flag under a key produced by decodeKey,
         * and sets the bundle as the fragment's arguments, which readArguments later requires.
         */
        fun newInstance(
            fileName: String?,
            showInfo: Boolean
        ): AttachmentsPreviewCarouselOptionsBottomSheet {
            val sheet = AttachmentsPreviewCarouselOptionsBottomSheet()
            val bundle = Bundle()
            bundle.putString("FILENAME", fileName)
            // The mask and bump passed to decodeKey are derived here from platform calls;
            // decodeKey xors the mask into its first key character and adds the bump to its third
            // state character.
            val mask = (-1 - TextUtils.indexOf("", '0')).toChar()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val bump = 1 - currentThreadTimeMillis.compareTo(-1L)
            val key = arrayOfNulls<Any>(1)
            decodeKey(charArrayOf(), mask, charArrayOf(), bump, charArrayOf(), key)
            // The key is interned before use; Bundle matches keys with equals, so interning does
            // not change which entry is written.
            bundle.putBoolean((key[0] as String).intern(), showInfo)
            sheet.arguments = bundle
            return sheet
        }

        /**
         * args holds the sheet, the inflater and the nullable container, in that order; the
         * inflated view is not attached to the container, so the dialog attaches it itself.
         */
        private fun createView(args: Array<Any?>): Any {
            val sheet = args[0] as AttachmentsPreviewCarouselOptionsBottomSheet
            val inflater = args[1] as LayoutInflater
            val container = args[2] as ViewGroup?
            val view = inflater.inflate(2131558542, container, false)
            // Before each lookup, missingId is set to the id about to be searched, so when a
            // lookup returns null the exception below names exactly that view. The lookups stop at
            // the first missing view.
            var missingId = 2131362339
            val firstText = ViewFinder.findById(view, 2131362339) as TextView?
            if (firstText != null) {
                missingId = 2131362340
                val firstRow = ViewFinder.findById(view, 2131362340) as LinearLayout?
                if (firstRow != null) {
                    missingId = 2131362389
                    val firstDivider = ViewFinder.findById(view, 2131362389)
                    if (firstDivider != null) {
                        missingId = 2131362390
                        val secondDivider = ViewFinder.findById(view, 2131362390)
                        if (secondDivider != null) {
                            missingId = 2131362391
                            val thirdDivider = ViewFinder.findById(view, 2131362391)
                            if (thirdDivider != null) {
                                missingId = 2131362534
                                val secondText = ViewFinder.findById(view, 2131362534) as TextView?
                                if (secondText != null) {
                                    missingId = 2131363273
                                    val thirdText = ViewFinder.findById(view, 2131363273) as TextView?
                                    if (thirdText != null) {
                                        missingId = 2131363275
                                        val secondRow = ViewFinder.findById(view, 2131363275) as LinearLayout?
                                        if (secondRow != null) {
                                            // The root is cast to ConstraintLayout; a layout with
                                            // a different root type throws ClassCastException here
                                            // even when every child was found.
                                            val binding = BottomSheetAttachmentOptionsBinding(
                                                view as ConstraintLayout,
                                                firstText,
                                                firstRow,
                                                firstDivider,
                                                secondDivider,
                                                thirdDivider,
                                                secondText,
                                                thirdText,
                                                secondRow
                                            )
                                            // Arguments are read before bindViews so the file name
                                            // and info visibility are set from the bundle, and the
                                            // binding field is assigned last, after the views are
                                            // wired.
                                            sheet.readArguments()
                                            sheet.bindViews(binding)
                                            sheet.binding = binding
                                            return sheet.binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. The resource name for missingId is put
            // into the NullPointerException message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * decodeSeeded treats the first four prepared characters as a header. Each later character
         * is xored with header character position % 4, transformed by the step method together
         * with its offset from the header and charSeed, and written back in place. The result is
         * everything after the header.
         */
        private fun decodeSeeded(length: Int, data: CharArray, out: Array<Any?>) {
            val cursor = DecoderCursor()
            // DecoderCursor.prepare receives the length argument and charSeed xored with a fixed
            // constant, so the output depends on initSeed having run.
            val chars = DecoderCursor.prepare(charSeed xor 0xea0fe37a34b88a35uL.toLong(), data, length)
            // The loop body never changes cursor.position itself; it moves only through the
            // advance method invoked at the end of each pass, which is what lets the loop end.
            cursor.position = 4
            while (cursor.position < chars.size) {
                cursor.offset = cursor.position - 4
                val index = cursor.position
                // Example: at position 6 the character is xored with header character 6 % 4 = 2,
                // and the offset passed to the step method is 2.
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val seed = charSeed
                val decoded: Char = try {
                    var step = RuntimeLoader.methodCache.get(1243873976)
                    if (step == null) {
                        step = (RuntimeLoader.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 99,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            View.MeasureSpec.getMode(0) + 19
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        RuntimeLoader.methodCache.put(1243873976, step)
                    }
                    (step as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into chars in place is what later positions and the final String
                // constructor see.
                chars[index] = decoded
                // The advance method is cached under -794985922, and its name comes from
                // decodeShortName with count 0, which produces a single character. The cursor is
                // passed as both of its arguments.
                try {
                    var advance = RuntimeLoader.methodCache.get(-794985922)
                    if (advance == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val loaded = RuntimeLoader.loadClass(
                            1744 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            View.MeasureSpec.getSize(0).toChar(),
                            23 - zoomControlsTimeout.compareTo(0L)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeShortName(zero.toShort(), zero, zero.toShort(), name)
                        advance = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(-794985922, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Copies everything after the four-character header; prepare must return at least four
            // characters for this length to be non-negative.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * decodeChars maps the optional alphabet through a mapper method, derives a shift from
         * charKey, then fills the output from one input array read back to front. Each input
         * value, adjusted by offset, picks a character in the mapped alphabet, and shift is
         * subtracted from that character's code.
         */
        private fun decodeChars(
            bytes: ByteArray?,
            chars: CharArray?,
            offset: Int,
            ints: IntArray?,
            out: Array<Any?>
        ) {
            val cursor = CharCursor()
            // The mapped alphabet is kept in a local array; the shared alphabet field itself is
            // never modified here, so repeated calls map the same source table each time.
            var table = alphabet
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val source = table[index]
                    val value: Char = try {
                        var mapper = RuntimeLoader.methodCache.get(-1317867712)
                        if (mapper == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val loaded = RuntimeLoader.loadClass(
                                Color.alpha(0) + 311,
                                (globalActionKeyTimeout.compareTo(0L) + 26239).toChar(),
                                22 - elapsedRealtime.compareTo(0L)
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeShortName(zero.toShort(), zero, (zero + 5).toByte().toShort(), name)
                            mapper = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            RuntimeLoader.methodCache.put(-1317867712, mapper)
                        }
                        (mapper as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                table = mapped
            }
            // The shift is derived from charKey by a reflected static Int method cached under
            // -1101133625, so it changes only when dispatch's reset installs a new key.
            val key = charKey
            val shift: Int = try {
                var shifter = RuntimeLoader.methodCache.get(-1101133625)
                if (shifter == null) {
                    val loaded = RuntimeLoader.loadClass(
                        1288 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (13147 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 21
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeShortName(zero.toShort(), zero, (zero.toInt() or 8).toByte().toShort(), name)
                    shifter = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache.put(-1101133625, shifter)
                }
                (shifter as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte branch takes priority over the char branch, and the int branch runs only
            // when neither flag is set. Each branch dereferences its own input with !!, so the
            // array for the chosen branch must be non-null.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output index i reads input index length - 1 - i, reversing the order.
                    // Example: with bytes [b0, b1, b2], result[0] comes from b2 and result[2] from
                    // b0. Byte values are shifted up by offset before indexing the table.
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    // cursor.index is moved only by this reflected advance method, cached under
                    // 2051617730 and shared with the char branch; the loop ends only if that call
                    // increments the index.
                    try {
                        var advance = RuntimeLoader.methodCache.get(2051617730)
                        if (advance == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            advance = (RuntimeLoader.loadClass(
                                229 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (14984 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                Drawable.resolveOpacity(0, 0) + 25
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache.put(2051617730, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Char branch: same reversed order, but offset is subtracted from the character code
            // before the table lookup, so offset must not exceed the smallest character code in
            // use.
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    try {
                        var advance = RuntimeLoader.methodCache.get(2051617730)
                        if (advance == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            advance = (RuntimeLoader.loadClass(
                                packedPositionForChild.compareTo(0L) + 229,
                                (View.MeasureSpec.getSize(0) + 14984).toChar(),
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 25
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache.put(2051617730, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Int branch: same reversed order with offset subtracted. Unlike the other branches,
            // it increments cursor.index directly.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        /**
         * decodeName writes extra + 5 bytes. The first is 119 - seed, and each later byte is the
         * previous one minus the next nameTable entry, read from start + 4 onward. Example: extra
         * 0 gives five bytes built from four table reads, positions start + 4 to start + 7.
         */
        private fun decodeName(seed: Byte, start: Int, extra: Byte, out: Array<Any?>) {
            var position = start + 4
            val table = nameTable
            var value = 119 - seed
            val size = extra + 5
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                bytes[written] = value.toByte()
                if (++written == size) {
                    // String(bytes, 0) is the Java constructor that uses a high byte of 0, so each
                    // character code is the byte's unsigned value, 0 to 255, without any charset
                    // decoding.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = table[position]
                position++
                value = -step + value
            }
        }

        /**
         * decodeClassName writes count * 3 + 17 bytes. The first is 111 - seed * 38, and each
         * later byte adds table entry minus 10 to the previous one. Position is incremented before
         * any read, so reads start at start + 5. Example: count 0 gives 17 bytes and 16 reads,
         * positions start + 5 to start + 20.
         */
        private fun decodeClassName(start: Int, count: Short, seed: Int, out: Array<Any?>) {
            var position = start + 4
            val table = classNameTable
            var value = 111 - seed * 38
            val scaled = count * 3
            val bytes = ByteArray(scaled + 17)
            val last = scaled + 16
            var written = 0
            while (true) {
                position++
                bytes[written] = value.toByte()
                val next = written + 1
                // The check runs after storing the byte but before reading the table, so the last
                // byte never triggers a read past position start + 4 + last.
                if (written == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = table[position]
                written = next
                value = value + step - 10
            }
        }

        /**
         * decodeShortName writes 1 - 2 * count bytes, starting from seed + 107 and subtracting
         * shortNameTable entries from position 4 - start * 4 onward. Every caller here passes
         * count 0, which gives a single character with code seed + 107, with the table never read.
         */
        private fun decodeShortName(count: Short, start: Byte, seed: Short, out: Array<Any?>) {
            var value = seed + 107
            var position = 3 - start * 4
            val doubled = count * 2
            val table = shortNameTable
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var written = -1
            while (true) {
                written++
                bytes[written] = value.toByte()
                position++
                if (written == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -table[position]
            }
        }

        /**
         * decodeKey works on copies of the key and state arrays, so the caller's arrays are never
         * changed. For each data index it asks two reflected methods for indices into the state
         * and key, updates the cipher state, mixes a new state character, and xors the data
         * character with the updated key character and the three masks.
         */
        private fun decodeKey(
            keyChars: CharArray,
            mask: Char,
            stateChars: CharArray,
            bump: Int,
            data: CharArray,
            out: Array<Any?>
        ) {
            val cipher = CipherState()
            val keyLength = keyChars.size
            val key = CharArray(keyLength)
            val stateLength = stateChars.size
            val table = CharArray(stateLength)
            System.arraycopy(keyChars, 0, key, 0, keyLength)
            System.arraycopy(stateChars, 0, table, 0, stateLength)
            // key[0] needs a non-empty keyChars, and table[2] needs at least three state
            // characters; with shorter arrays these lines throw ArrayIndexOutOfBoundsException.
            key[0] = (key[0].code xor mask.code).toChar()
            table[2] = (table[2].code + bump).toChar()
            val size = data.size
            val result = CharArray(size)
            cipher.index = 0
            // Each pass handles one data index, and cipher.index is incremented only at the end of
            // the loop body; all reflected calls in between read the cipher state as the current
            // index left it.
            while (cipher.index < size) {
                val first: Int
                val second: Int
                try {
                    var firstIndexer = RuntimeLoader.methodCache.get(2078934361)
                    if (firstIndexer == null) {
                        val loaded = RuntimeLoader.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1745,
                            Color.red(0).toChar(),
                            22 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val two = (zero + 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(zero, two.toInt(), (two - 2).toByte(), name)
                        firstIndexer = loaded.getMethod(name[0] as String, Any::class.java)
                        RuntimeLoader.methodCache.put(2078934361, firstIndexer)
                    }
                    first = (firstIndexer as Method).invoke(null, cipher) as Int
                    var secondIndexer = RuntimeLoader.methodCache.get(-1645505163)
                    if (secondIndexer == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        secondIndexer = (RuntimeLoader.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 118,
                            (View.combineMeasuredStates(0, 0) + 1471).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 34
                        ) as Class<*>).getMethod("", Any::class.java)
                        RuntimeLoader.methodCache.put(-1645505163, secondIndexer)
                    }
                    second = (secondIndexer as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Key character index % 4 is read, so each group of four data characters cycles
                // through key slots 0 to 3, and the key must hold at least four characters. The
                // product and the state character at the first index go to the update method,
                // cached under -74699720.
                val product = key[cipher.index % 4].code * 32718
                val current = table[first]
                try {
                    var update = RuntimeLoader.methodCache.get(-74699720)
                    if (update == null) {
                        val loaded = RuntimeLoader.loadClass(
                            491 - View.resolveSize(0, 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            27 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(zero, (zero.toInt() or 0x1b).toByte().toInt(), zero, name)
                        update = loaded.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeLoader.methodCache.put(-74699720, update)
                    }
                    (update as Method).invoke(null, cipher, product, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixer, cached under 102454288, combines the key character at the second
                // index (times 32718) with the state character at the first index. Its Char result
                // replaces the state character at the second index.
                val product2 = key[second].code * 32718
                val current2 = table[first]
                val mixed: Char = try {
                    var mixer = RuntimeLoader.methodCache.get(102454288)
                    if (mixer == null) {
                        val loaded = RuntimeLoader.loadClass(
                            TextUtils.indexOf("", "", 0) + 332,
                            (18962 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 30
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(zero, zero.toInt(), zero, name)
                        mixer = loaded.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeLoader.methodCache.put(102454288, mixer)
                    }
                    (mixer as Method).invoke(null, product2, current2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[second] = mixed
                // The key slot at the second index takes cipher.value as updated by the update
                // call, and the output character below reads that new value, so this assignment
                // must stay before the xor.
                key[second] = cipher.value
                // The data character is xored with the new key character and with the three masks,
                // each first xored with the same 64-bit constant; the two narrower masks are
                // truncated to Int, and the char mask to 16 bits, before the final xor, and the
                // sum is cut back to a Char.
                result[cipher.index] = ((data[cipher.index].code xor key[second].code).toLong()
                        xor (keyMaskA xor 0x810100452db236d8uL.toLong())
                        xor (keyMaskB.toLong() xor 0x810100452db236d8uL.toLong()).toInt().toLong()
                        xor (keyMaskC.code.toLong() xor 0x810100452db236d8uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cipher.index++
            }
            out[0] = String(result)
        }

        /**
         * decodeKeyName writes count * 4 + 1 bytes. The first is 122 - seed * 2, and each later
         * byte subtracts the next keyNameTable entry, starting at start * 4 + 4. Every caller here
         * passes count 0, so the table is not read and the result is that single character.
         */
        private fun decodeKeyName(count: Byte, seed: Int, start: Byte, out: Array<Any?>) {
            val size = count * 4 + 1
            var position = start * 4 + 4
            val table = keyNameTable
            var value = 122 - seed * 2
            val bytes = ByteArray(size)
            var written = 0
            bytes[written++] = value.toByte()
            // With size 1 the loop is skipped entirely; otherwise each pass subtracts the current
            // step, stores the byte, and reads the next step only when more bytes remain, so no
            // read happens past the last byte.
            if (written != size) {
                var step = table[position].toInt()
                while (true) {
                    value += -step
                    position++
                    bytes[written++] = value.toByte()
                    if (written == size) {
                        break
                    }
                    step = table[position].toInt()
                }
            }
            out[0] = java.lang.String(bytes, 0).toString()
        }
    }
}
