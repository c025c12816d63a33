/*
 * Shows a searchable list of country codes in a dialog, passes the tapped country to the hosting
 * context through CountryCodeListener and then dismisses. Before super.onCreate runs, onCreate
 * fetches a table of values. It reuses the table held in a static field while a stored stamp is
 * recent enough; otherwise it builds a new table and stores it together with a new stamp. It then
 * compares two entries of the table and runs several seed-and-derive rounds. On a mismatch it also
 * passes a ChecksumMismatch to a reporter and writes a record. The companion decodes class, field
 * and method names from byte and char arrays, and the lookups are cached in
 * ProtectionRuntime.methodCache under fixed integer keys, so every branch shares the same cached
 * methods.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity

import java.lang.reflect.Method

import shared.CountryItem as ApiCountry
import shared.CipherState as CharDecoderState
import shared.MismatchEvent as ChecksumMismatch
import common.CountryCodesAdapter
import o.LoadFloorSpaceUseCase as CountryListLoader
import common.ListDividerDecoration
import o.getPerformedById
import o.ReflectionCache as ProtectionRuntime
import shared.TamperEvent as SecurityEvent

/**
 * Initialize and handle click events the [CountryCodesFragment]
 */
class CountryCodesFragment : BaseExpandedDialogFragment(), CountryCodesAdapter.OnCountryClickListener,
    TextWatcher {

    /**
     * Set in onCreateView; this fragment registers itself as its TextWatcher, so each edit
     * re-filters the adapter.
     */
    private var searchEditText: EditText? = null
    /**
     * Assigned in onAttach from the hosting context and used by onCountryClicked; stays null until
     * the fragment is attached.
     */
    private var listener: CountryCodeListener? = null
    /**
     * Created in onCreateView with an empty list and filled right after from CountryListLoader;
     * onTextChanged filters through it.
     */
    private var countryAdapter: CountryCodesAdapter? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Callback the host must implement; onAttach throws if the attaching context does not
     * implement it.
     */
    interface CountryCodeListener {
        fun onCountrySelected(country: ApiCountry?)
    }

    /**
     * Does its table work before super.onCreate and computes the first setStyle argument from the
     * last table it derives, so any exception along the way stops creation before the base class
     * runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Every decodeString call below reads this array at fixed offsets, for example data[6],
        // data[11], data[12], data[24] and data[65].
        val data = stringData
        // The stored table is reused only while its timestamp is recent enough
        var reuseStoredTable = false
        try {
            // The three arguments to loadClass mix platform readings with fixed constants to pick
            // the class that holds the stamp field.
            val scrollBarIndex = (ViewConfiguration.getScrollBarSize() shr 8) + 491
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val stampHolder = ProtectionRuntime.loadClass(
                scrollBarIndex,
                (globalActionKeyTimeout.compareTo(0L) - 1).toChar(),
                27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            ) as Class<*>
            // The same byte serves as both start and seed here, and the identical call at 225
            // yields the same field name, so the read here and the write there use one field.
            val stampIndex = (data[6] - 1).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeString(stampIndex.toInt(), stampIndex.toInt(), data[11], stampName)
            // getLong(null) reads a static field; a stamp of -1 is treated as absent and leaves
            // reuseStoredTable false.
            val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
            if (stamp != -1L) {
                val maxVolume = AudioTrack.getMaxVolume()
                val clockClassName = arrayOfNulls<Any>(1)
                // The key is 16566 plus the sign of the maximum volume, so a positive volume gives
                // 16567 and a zero volume gives 16566.
                decryptChars(
                    (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 16566,
                    charArrayOf(),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptChars(
                    (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 56989,
                    charArrayOf(),
                    clockMethodName
                )
                // The table is reused when stamp + 1960 is at least the value the clock method
                // returns. For example, stamp 10000 with a reading of 11500 gives 11960 >= 11500,
                // so the table is reused; a reading of 12000 forces a rebuild.
                reuseStoredTable =
                    stamp + 1960L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any reflective failure in the stamp check is replaced by a bare RuntimeException
            // without cause or message.
            throw RuntimeException()
        }

        // Both branches produce the same table shape: [0] and [1] are IntArrays that are compared,
        // [2] to [8] are Strings and [9] holds the IntArray used to seed the next round.
        val table: Array<Any?> = if (reuseStoredTable) {
            val holderIndex = 491 - TextUtils.indexOf("", "", 0)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val tableHolder = ProtectionRuntime.loadClass(
                holderIndex,
                (1 - elapsedRealtimeNanos.compareTo(0L)).toChar(),
                26 - TextUtils.lastIndexOf("", '0', 0, 0)
            ) as Class<*>
            val tableName = arrayOfNulls<Any>(1)
            // These arguments match the call at 198, so this branch reads the same static field
            // that the rebuild branch writes.
            decodeString(
                (-data[12]).toByte().toInt(),
                (data[65] - 1).toByte().toInt(),
                (data[6] - 1).toByte(),
                tableName
            )
            // get(null) reads the static field, which holds whatever the rebuild branch stored on
            // an earlier onCreate.
            val source = tableHolder.getField(tableName[0] as String).get(null)
            try {
                // The method is looked up once and cached under this key; every later seed step in
                // onCreate takes the cached Method instead of resolving the class again.
                var seedMethod = ProtectionRuntime.methodCache.get(1517736333)
                if (seedMethod == null) {
                    val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
                    val seedHolder = ProtectionRuntime.loadClass(
                        492 - elapsedRealtimeNanos1.compareTo(0L),
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 27
                    ) as Class<*>
                    val seedName = arrayOfNulls<Any>(1)
                    decodeString(23, data[24].toInt(), 23.toByte(), seedName)
                    seedMethod = seedHolder.getMethod(
                        seedName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(1517736333, seedMethod)
                }
                // The constant passed here is the same one the rebuild branch passes as the third
                // argument of the build call, so both branches start from the same value.
                val seed = (seedMethod as Method).invoke(null, -1343377573, 0) as Int
                var deriveMethod = ProtectionRuntime.methodCache.get(-320092702)
                if (deriveMethod == null) {
                    val gidIndex = android.os.Process.getGidForName("") + 2018
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    deriveMethod = (ProtectionRuntime.loadClass(
                        gidIndex,
                        packedPositionForGroup.compareTo(0L).toChar(),
                        36 - zoomControlsTimeout.compareTo(0L)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(-320092702, deriveMethod)
                }
                (deriveMethod as Method).invoke(null, source, seed) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so unwrapping the cause rethrows the target's own
                // exception; anything else is rethrown unchanged.
                throw e.cause ?: e
            }
        } else {
            val scanClassName = arrayOfNulls<Any>(1)
            decryptChars(196 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), scanClassName)
            val scanClass = Class.forName(scanClassName[0] as String)
            val complexToFloat = TypedValue.complexToFloat(0)
            val scanMethodName = arrayOfNulls<Any>(1)
            decryptChars(
                63839 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1),
                charArrayOf(),
                scanMethodName
            )
            // The scan method is called with this fragment as its only argument, and its Int
            // result feeds the table build.
            val fingerprint = scanClass.getMethod(scanMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            // The build method takes three ints, namely the fingerprint, 0 and a fixed constant,
            // and returns the new table array.
            val freshTable = try {
                var buildMethod = ProtectionRuntime.methodCache.get(27057028)
                if (buildMethod == null) {
                    val edgeSlopIndex = 491 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val length = PointF.length(0f, 0f)
                    val buildHolder = ProtectionRuntime.loadClass(
                        edgeSlopIndex,
                        (if (length > 0f) 1 else if (length == 0f) 0 else -1).toChar(),
                        27 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>
                    val first = (-data[72]).toByte()
                    val second = data[62]
                    val buildName = arrayOfNulls<Any>(1)
                    // The third argument is second with the bits 0x23 set, so the name length
                    // depends on data[62].
                    decodeString(first.toInt(), second.toInt(), (second.toInt() or 0x23).toByte(), buildName)
                    buildMethod = buildHolder.getMethod(
                        buildName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(27057028, buildMethod)
                }
                (buildMethod as Method).invoke(null, fingerprint, 0, -1343377573) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val storeHolder = ProtectionRuntime.loadClass(
                (android.os.Process.myPid() shr 22) + 491,
                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                27 - View.resolveSizeAndState(0, 0, 0)
            ) as Class<*>
            val tableName = arrayOfNulls<Any>(1)
            decodeString(
                (-data[12]).toByte().toInt(),
                (data[65] - 1).toByte().toInt(),
                (data[6] - 1).toByte(),
                tableName
            )
            // set(null, ...) writes the new table into the static field, so a later onCreate
            // inside the reuse window reads it back at 114.
            storeHolder.getField(tableName[0] as String).set(null, freshTable)
            // The clock reading taken here becomes the new stamp; as at 96, any failure becomes a
            // bare RuntimeException.
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decryptChars(android.os.Process.getGidForName("") + 16568, charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptChars((ViewConfiguration.getKeyRepeatDelay() shr 16) + 56989, charArrayOf(), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolderIndex = 491 - View.combineMeasuredStates(0, 0)
            val stampMarker = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val stampHolder = ProtectionRuntime.loadClass(
                stampHolderIndex,
                stampMarker,
                28 - currentThreadTimeMillis.compareTo(-1L)
            ) as Class<*>
            val stampIndex = (data[6] - 1).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeString(stampIndex.toInt(), stampIndex.toInt(), data[11], stampName)
            // The stamp is written after the table, so a failure between 204 and 226 leaves the
            // new table stored under the old stamp.
            stampHolder.getField(stampName[0] as String).set(null, now)
            // This is the value of the else block and becomes table.
            freshTable
        }

        // Both casts require these entries to be IntArrays with at least one element; otherwise a
        // ClassCastException or an index exception ends onCreate.
        val expected = (table[1] as IntArray)[0]
        val actual = (table[0] as IntArray)[0]
        // On a match the table passes through three rounds. Each round seeds from the previous
        // array's [9][0] and derives the next array, so table leads to firstRound, then
        // secondRound, and the third result becomes result.
        val result: Array<Any?> = if (actual == expected) {
            val firstSeed = (table[9] as IntArray)[0]
            val firstRound = try {
                var seedMethod = ProtectionRuntime.methodCache.get(1517736333)
                if (seedMethod == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val seedHolder = ProtectionRuntime.loadClass(
                        492 - elapsedCpuTime.compareTo(0L),
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        27 - Color.blue(0)
                    ) as Class<*>
                    val seedName = arrayOfNulls<Any>(1)
                    decodeString(23, data[24].toInt(), 23.toByte(), seedName)
                    seedMethod = seedHolder.getMethod(
                        seedName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(1517736333, seedMethod)
                }
                // Each seed call passes the previous array's value with 0 as the second argument.
                val seed = (seedMethod as Method).invoke(null, firstSeed, 0) as Int
                var deriveMethod = ProtectionRuntime.methodCache.get(-320092702)
                if (deriveMethod == null) {
                    deriveMethod = (ProtectionRuntime.loadClass(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 2017,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        83 - AndroidCharacter.getMirror('0').code
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(-320092702, deriveMethod)
                }
                (deriveMethod as Method).invoke(null, table, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The seed for the second round comes from firstRound, not from table, so the rounds
            // must run in this order.
            val secondSeed = (firstRound[9] as IntArray)[0]
            val secondRound = try {
                var seedMethod = ProtectionRuntime.methodCache.get(1517736333)
                if (seedMethod == null) {
                    val flingIndex = 491 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val seedHolder = ProtectionRuntime.loadClass(
                        flingIndex,
                        (uptimeMillis.compareTo(0L) - 1).toChar(),
                        View.MeasureSpec.getSize(0) + 27
                    ) as Class<*>
                    val seedName = arrayOfNulls<Any>(1)
                    decodeString(23, data[24].toInt(), 23.toByte(), seedName)
                    seedMethod = seedHolder.getMethod(
                        seedName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(1517736333, seedMethod)
                }
                val seed = (seedMethod as Method).invoke(null, secondSeed, 0) as Int
                var deriveMethod = ProtectionRuntime.methodCache.get(-320092702)
                if (deriveMethod == null) {
                    deriveMethod = (ProtectionRuntime.loadClass(
                        2017 - TextUtils.indexOf("", "", 0, 0),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        34 - MotionEvent.axisFromString("")
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(-320092702, deriveMethod)
                }
                (deriveMethod as Method).invoke(null, firstRound, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The try block's value is the derived array from secondRound, and it becomes result.
            val thirdSeed = (secondRound[9] as IntArray)[0]
            try {
                var seedMethod = ProtectionRuntime.methodCache.get(1517736333)
                if (seedMethod == null) {
                    val seedHolder = ProtectionRuntime.loadClass(
                        View.resolveSizeAndState(0, 0, 0) + 491,
                        Color.alpha(0).toChar(),
                        TextUtils.getTrimmedLength("") + 27
                    ) as Class<*>
                    val seedName = arrayOfNulls<Any>(1)
                    decodeString(23, data[24].toInt(), 23.toByte(), seedName)
                    seedMethod = seedHolder.getMethod(
                        seedName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(1517736333, seedMethod)
                }
                val seed = (seedMethod as Method).invoke(null, thirdSeed, 0) as Int
                var deriveMethod = ProtectionRuntime.methodCache.get(-320092702)
                if (deriveMethod == null) {
                    deriveMethod = (ProtectionRuntime.loadClass(
                        TextUtils.indexOf("", '0') + 2018,
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        34 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(-320092702, deriveMethod)
                }
                (deriveMethod as Method).invoke(null, secondRound, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Gathers the seven strings in table[2] to table[8] in order; they are passed to the
            // write call at 443.
            val names: MutableList<String> = ArrayList()
            names.add(table[2] as String)
            names.add(table[3] as String)
            names.add(table[4] as String)
            names.add(table[5] as String)
            names.add(table[6] as String)
            names.add(table[7] as String)
            names.add(table[8] as String)
            // The event carries the computed value, the expected value and the constant 1.
            val mismatch = ChecksumMismatch(actual, expected, 1)
            try {
                val reporterSource = reporterData
                val classFirst = reporterSource[53]
                val classSecond = reporterSource[35]
                val reporterClassName = arrayOfNulls<Any>(1)
                // classSecond is passed as both the second and the third argument. The method name
                // at 364 swaps the two source bytes, so the class name and the method name decode
                // differently.
                decodeReporterString(classFirst, classSecond, classSecond.toShort(), reporterClassName)
                val reporterClass = Class.forName(reporterClassName[0] as String)
                val methodFirst = reporterSource[35]
                val methodSecond = reporterSource[53]
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeReporterString(methodFirst, methodSecond, methodSecond.toShort(), reportMethodName)
                // The method is resolved with a single SecurityEvent parameter and called
                // statically with the mismatch event.
                reporterClass.getMethod(reportMethodName[0] as String, SecurityEvent::class.java)
                    .invoke(null, mismatch)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // As on the match path, the seed is read from table[9][0], and reported is derived
            // from table itself.
            val reportSeed = (table[9] as IntArray)[0]
            val reported = try {
                var seedMethod = ProtectionRuntime.methodCache.get(1517736333)
                if (seedMethod == null) {
                    val seedHolder = ProtectionRuntime.loadClass(
                        TextUtils.indexOf("", '0', 0) + 492,
                        Color.green(0).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 27
                    ) as Class<*>
                    val seedName = arrayOfNulls<Any>(1)
                    decodeString(23, data[24].toInt(), 23.toByte(), seedName)
                    seedMethod = seedHolder.getMethod(
                        seedName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(1517736333, seedMethod)
                }
                val seed = (seedMethod as Method).invoke(null, reportSeed, 0) as Int
                var deriveMethod = ProtectionRuntime.methodCache.get(-320092702)
                if (deriveMethod == null) {
                    val keyCodeIndex = (KeyEvent.getMaxKeyCode() shr 16) + 2017
                    val marker = TextUtils.indexOf("", "", 0).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    deriveMethod = (ProtectionRuntime.loadClass(
                        keyCodeIndex,
                        marker,
                        (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 35
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(-320092702, deriveMethod)
                }
                (deriveMethod as Method).invoke(null, table, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Takes the low 32 bits of actual xor expected and sets bit 32, so eventId is never
            // zero. For example, actual 5 and expected 3 give 0x100000006, and an xor of -1 gives
            // 0x1FFFFFFFF.
            val eventId = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
            // A static no-argument method, cached under 1066749325, returns the object whose write
            // method is called at 443.
            val reporter = try {
                var reporterMethod = ProtectionRuntime.methodCache.get(1066749325)
                if (reporterMethod == null) {
                    reporterMethod = (ProtectionRuntime.loadClass(
                        android.os.Process.getGidForName("") + 2218,
                        (android.os.Process.getGidForName("") + 1).toChar(),
                        30 - Gravity.getAbsoluteGravity(0, 0)
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ProtectionRuntime.methodCache.put(1066749325, reporterMethod)
                }
                (reporterMethod as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The tag from BaseActivity is passed as the final String argument of write.
            val label = BaseActivity.getReportTag()
            try {
                var writeMethod = ProtectionRuntime.methodCache.get(-874641368)
                if (writeMethod == null) {
                    val jumpTapIndex = (ViewConfiguration.getJumpTapTimeout() shr 16) + 2179
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    writeMethod = (ProtectionRuntime.loadClass(
                        jumpTapIndex,
                        (elapsedRealtime.compareTo(0L) - 1).toChar(),
                        38 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>).getMethod(
                        "write",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
                    ProtectionRuntime.methodCache.put(-874641368, writeMethod)
                }
                (writeMethod as Method).invoke(reporter, -378568432, eventId, names, label)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The seed comes from reported, so followUp depends on the derive at 405 having
            // finished.
            val followUpSeed = (reported[9] as IntArray)[0]
            val followUp = try {
                var seedMethod = ProtectionRuntime.methodCache.get(1517736333)
                if (seedMethod == null) {
                    val seedHolder = ProtectionRuntime.loadClass(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 491,
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        View.MeasureSpec.getMode(0) + 27
                    ) as Class<*>
                    val seedName = arrayOfNulls<Any>(1)
                    decodeString(23, data[24].toInt(), 23.toByte(), seedName)
                    seedMethod = seedHolder.getMethod(
                        seedName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(1517736333, seedMethod)
                }
                val seed = (seedMethod as Method).invoke(null, followUpSeed, 0) as Int
                var deriveMethod = ProtectionRuntime.methodCache.get(-320092702)
                if (deriveMethod == null) {
                    deriveMethod = (ProtectionRuntime.loadClass(
                        2017 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        TextUtils.indexOf("", '0', 0) + 36
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(-320092702, deriveMethod)
                }
                (deriveMethod as Method).invoke(null, reported, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // (n - 1) * n is always even, so this division always fails
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
            // The last derive of this branch uses followUp's [9][0], and its array becomes result.
            val finalSeed = (followUp[9] as IntArray)[0]
            try {
                var seedMethod = ProtectionRuntime.methodCache.get(1517736333)
                if (seedMethod == null) {
                    val tapIndex = 491 - (ViewConfiguration.getTapTimeout() shr 16)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val seedHolder = ProtectionRuntime.loadClass(
                        tapIndex,
                        (1 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar(),
                        27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    val seedName = arrayOfNulls<Any>(1)
                    decodeString(23, data[24].toInt(), 23.toByte(), seedName)
                    seedMethod = seedHolder.getMethod(
                        seedName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(1517736333, seedMethod)
                }
                val seed = (seedMethod as Method).invoke(null, finalSeed, 0) as Int
                var deriveMethod = ProtectionRuntime.methodCache.get(-320092702)
                if (deriveMethod == null) {
                    deriveMethod = (ProtectionRuntime.loadClass(
                        2017 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        35 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(-320092702, deriveMethod)
                }
                (deriveMethod as Method).invoke(null, followUp, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // super.onCreate runs only after the table work above has succeeded.
        super.onCreate(savedInstanceState)
        // The style's first argument is derived from the verified table value
        val finalValue = (result[9] as IntArray)[0]
        // All arithmetic below is on Int and wraps modulo 2^32.
        val square = finalValue * finalValue
        val scaledA = -(126962471 * finalValue)
        // (a xor b) + ((a and b) shl 1) equals a + b, so sumA is f*f - 126962471*f, with f
        // standing for finalValue.
        val sumA = (square xor scaledA) + ((square and scaledA) shl 1)
        val scaledB = -(finalValue * -690492175)
        // By the same identity sumB is sumA + 690492175*f, which makes sumB equal to f*f +
        // 563529704*f.
        val sumB = (sumA xor scaledB) + ((scaledB and sumA) shl 1)
        // (x and c) + (x or c) equals x + c, so offset is sumB + 0x2bfea090.
        val offset = (sumB and 0x2bfea090) + (0x2bfea090 or sumB)
        val high23 = offset shr 23
        // -0x3ff equals the inverse of 0x3fe, so this is (high23 - 1023) / 512. With high23
        // between -256 and 255 the quotient is -2 when offset is negative and -1 otherwise.
        val high23Term = ((high23 xor -0x3ff) + ((high23 and 0x3fe.inv()) shl 1)) / 512
        // This adds 1, giving -1 for a negative offset and 0 for a non-negative one.
        val high23Sum = (high23Term xor 1) + ((high23Term and 1) shl 1)
        val high21 = offset shr 21
        // As at 535, this is (high21 - 4095) / 2048: -2 for a negative offset and -1 otherwise.
        val high21Term = ((high21 xor -0xfff) + ((high21 and 0xffe.inv()) shl 1)) / 2048
        // For offset >= 0 this gives -(0 xor offset), which is -offset. For a negative offset it
        // gives -((-1) xor (offset - 1)), which is offset. So combined is minus the magnitude of
        // offset.
        val combined = -(((high21Term xor 1) + ((high21Term and 1) shl 1)) xor
                ((offset xor high23Sum) + ((high23Sum and offset) shl 1)))
        // This is combined + 6, so merged is positive only when offset lies between -5 and 5.
        val merged = (combined and 6) + (combined or 6)
        val high29 = merged shr 29
        // (high29 - 15) / 8 gives -2 when merged is negative and -1 otherwise.
        val high29Term = ((high29 xor -0xf) + ((high29 and 0xe.inv()) shl 1)) / 8
        // 2 * (t or 1) - (t xor 1) equals t + 1.
        val high29Sum = ((high29Term or 1) shl 1) - (high29Term xor 1)
        // The divisor is -(high29Term + 2) and merged, times 1985. For positive merged it is
        // merged * 1985, which is nonzero because 1985 is odd, so the argument is 0. Otherwise it
        // is 0 and the division throws ArithmeticException. Example: offset 3 gives merged 3,
        // divisor 5955 and argument 0; offset 100 gives merged -94 and a zero divisor.
        setStyle(0 / ((-((high29Sum xor 1) + ((high29Sum and 1) shl 1)) and merged) * 1985), 2132017453)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here; the dialog attaches it.
        val view = layoutInflater.inflate(R.layout.phx_country_codes_fragment, container, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        val context = requireContext()
        val list = mutableListOf<ApiCountry>()
        // The adapter starts with an empty list and is filled below, once it is wired to the
        // RecyclerView.
        countryAdapter = CountryCodesAdapter(context, this, list)
        val layoutManager = LinearLayoutManager(getContext())
        recyclerView?.layoutManager = layoutManager
        recyclerView?.itemAnimator = getPerformedById()
        recyclerView?.let { it.addItemDecoration(ListDividerDecoration(it.context)) }
        recyclerView?.adapter = countryAdapter

        // The list is loaded synchronously on this thread; nothing is loaded if the context or the
        // adapter is null.
        getContext()?.let { ctx ->
            countryAdapter?.let { adapter ->
                val countryList = CountryListLoader.getCountryCodes(ctx)
                // filteredCountries is cleared and refilled rather than replaced, so the adapter
                // keeps its own list instance.
                adapter.filteredCountries.clear()
                adapter.allCountries = countryList
                adapter.filteredCountries.addAll(countryList)
                // A query kept in the adapter is applied again, so a non-empty search still
                // narrows the new list.
                if (!TextUtils.isEmpty(adapter.searchQuery)) {
                    adapter.applySearch(adapter.searchQuery)
                }
                // A full refresh, because both lists were replaced.
                adapter.notifyDataSetChanged()
            }
        }
        searchEditText = view.findViewById(R.id.country_code_search_edit_text)
        // Each keystroke reaches onTextChanged, which runs the adapter's filter with the whole
        // text.
        searchEditText?.addTextChangedListener(this)
        view.findViewById<View>(R.id.ivCloseBtn)?.setOnClickListener { dismiss() }
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast must succeed for selections to reach the host; the rethrown exception names
            // the context in its message.
            listener = context as CountryCodeListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement CountryCodeListener")
        }
    }

    /**
     * call this on selecting generic country code.
     * @param apiCountry [ApiCountry] instance .
     */
    override fun onCountryClicked(apiCountry: ApiCountry?) {
        // The country, which may be null, goes to the host before the dialog closes; with no
        // listener only the dismiss happens.
        listener?.onCountrySelected(apiCountry)
        dismiss()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The filter runs with the full current text; an empty string goes to the filter like any
        // other value.
        countryAdapter?.filter?.filter(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }

    /**
     * Holds the static byte arrays and the key used by the string decoders; the key is set once
     * when the class loads.
     */
    companion object {

        /**
         * Mixed with a fixed constant in decryptChars; set by initCharKey from the init block.
         */
        private var charKey: Long = 0L
        private val lookupData = byteArrayOf()
        private val reporterData = byteArrayOf()
        private val stringData = byteArrayOf()

        /**
         * Runs once when the companion loads, before any decoder can read charKey.
         */
        init {
            initCharKey()
        }

        /**
         * Runs in two passes over encoded: the first turns each char into a Long and masks it with
         * the key, and the second turns each Long into a char. Both loops rely on the advance
         * method moving state.index forward, because the loop never increments it.
         */
        private fun decryptChars(key: Int, encoded: CharArray, out: Array<Any?>) {
            val state = CharDecoderState()
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val position = state.index
                val encodedChar = encoded[state.index]
                val value = try {
                    // The transform is resolved on first use and cached under 421346221. It
                    // receives the char code together with the shared state object twice.
                    var transform = ProtectionRuntime.methodCache.get(421346221)
                    if (transform == null) {
                        val fadingEdgeIndex = 518 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val marker = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val transformHolder = ProtectionRuntime.loadClass(
                            fadingEdgeIndex,
                            marker,
                            15 - packedPositionForChild.compareTo(0L)
                        ) as Class<*>
                        val zero: Byte = 0
                        val transformName = arrayOfNulls<Any>(1)
                        decodeLookupString(zero.toInt(), zero.toShort(), zero.toInt(), transformName)
                        transform = transformHolder.getMethod(
                            transformName[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ProtectionRuntime.methodCache.put(421346221, transform)
                    }
                    (transform as Method).invoke(null, encodedChar.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // charKey xor the constant gives a single 64-bit mask that is applied to every
                // transformed value.
                values[position] = value xor (charKey xor 0xbfda57f399f50042uL.toLong())
                try {
                    // The same advance method, cached under 1868794589, drives both loops.
                    var advance = ProtectionRuntime.methodCache.get(1868794589)
                    if (advance == null) {
                        val priorityIndex = 1892 - (android.os.Process.getThreadPriority(0) + 20 shr 6)
                        val flingMarker = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        advance = (ProtectionRuntime.loadClass(
                            priorityIndex,
                            flingMarker,
                            23 - elapsedRealtime.compareTo(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ProtectionRuntime.methodCache.put(1868794589, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // toInt().toChar() keeps the low 16 bits of each masked value.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var advance = ProtectionRuntime.methodCache.get(1868794589)
                    if (advance == null) {
                        advance = (ProtectionRuntime.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1892,
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            22 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ProtectionRuntime.methodCache.put(1868794589, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes into out[0]; callers read it back as a String.
            out[0] = String(chars)
        }

        private fun initCharKey() {
            charKey = -2134333263274024926L
        }

        /**
         * Produces length + 5 bytes, starting from seed + 73 and reading deltas from stringData at
         * index start + 4 onward. Each next byte is the previous value minus the delta, and the
         * loop returns once position reaches length + 4. For example, length 2 gives 7 bytes.
         */
        private fun decodeString(start: Int, seed: Int, length: Byte, out: Array<Any?>) {
            var value = seed + 73
            var index = start + 4
            val data = stringData
            val bytes = ByteArray(length + 5)
            val last = length + 4
            var position: Int
            if (data == null) {
                val previous = index
                position = 0
                index++
                value = last + -previous
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = data[index]
                index++
                value += -delta
            }
        }

        /**
         * The output holds 44 - second*26 bytes, starts at 115 - first*38 and reads from
         * reporterData at 21 - third*17. Each step adds the next byte plus 2. For example, second
         * 1 gives 18 bytes.
         */
        private fun decodeReporterString(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            var index = 21 - third * 17
            var value = 115 - first * 38
            val data = reporterData
            val scaled = second * 26
            val bytes = ByteArray(44 - scaled)
            val last = 43 - scaled
            var position: Int
            if (data == null) {
                value = value + index + 2
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = data[index]
                position++
                value = value + delta + 2
                index++
            }
        }

        /**
         * The output holds 1 - size*4 bytes, so size 0 gives 1 byte and size -1 gives 5. The first
         * value is seed*3 + 66, and each later byte subtracts lookupData at an index that starts
         * at 4 - offset*3.
         */
        private fun decodeLookupString(offset: Int, size: Short, seed: Int, out: Array<Any?>) {
            val data = lookupData
            val scaled = size * 4
            var value = seed * 3 + 66
            var index = 3 - offset * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (data == null) {
                value = -value + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // index is incremented before the end check, so the first byte read is at 4 -
                // offset*3; a single-byte output returns without reading lookupData.
                index++
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = -data[index] + value
            }
        }
    }
}
