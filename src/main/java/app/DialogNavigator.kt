/*
 * Opens the app's filter and picker dialogs: each public entry builds a DialogFragment, fills or
 * reuses its argument Bundle, and ends in showFragment, which merges that Bundle into the
 * fragment's arguments and shows it under a tag through the factory's supportFragmentManager.
 * Bundle keys are produced at run time by decodeString or decodeBytes from the key fields that
 * initKeys sets. Both decoders reach helper methods by reflection and cache them in
 * MethodCache.methods by integer id. Static-filter requests travel as packed Object arrays through
 * dispatch, whose integer test picks routeStaticFilters or presentStaticFilters, and
 * presentStaticFilters is where StaticFiltersListFragment is finally shown.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.DialogFragment
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.phoenix.core.allFilters.view.AllFiltersAndSortingFragment
import com.branedex.prism1.phoenix.core.allFilters.view.StaticFiltersListFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment
import com.branedex.prism1.phoenix.core.view.fragments.BillToFragment
import com.branedex.prism1.phoenix.core.view.fragments.ChargeCodeFragment
import com.branedex.prism1.phoenix.core.view.fragments.CoreExpandedDialogFragment
import java.lang.reflect.Method

/**
 * Singleton object: its fields live for the whole process, so every caller shares the counters and
 * key fields, and the init block runs on first access before any entry point executes.
 */
object DialogNavigator {
    /**
     * Byte source that decodeMethodName reads only when its b2 argument is non-zero; each call in
     * this object passes zero there.
     */
    private val methodNameBytes = byteArrayOf()
    private val methodNameSeed = 243

    // Counters whose parity selects branches; they change no visible result.
    private var decoderState = 0
    /**
     * decoderState and decoderCounter are written only in decodeString and decodeBytes; each write
     * stores a sum mod 128, so once written they stay within 0..127.
     */
    private var decoderCounter = 1
    /**
     * flowCounter and flowState are read and written by the navigation entry points and
     * showFragment; like the decoder pair, each write stores a sum mod 128.
     */
    private var flowCounter = 0
    private var flowState = 1

    // Key material for the string decoders, set by initKeys().
    private var keyInt = 0
    private var keyCharA = '\u0000'
    private var keyCharB = '\u0000'
    /**
     * decodeString folds keyLong, keyInt and keyCharA into every output char, and only the low 16
     * bits of that combination survive the final toChar.
     */
    private var keyLong = 0L
    /**
     * Stays null until initKeys runs; decodeBytes maps each of its chars through a reflected
     * helper to form the lookup table that it indexes by row and column.
     */
    private var keyChars: CharArray? = null

    /**
     * initKeys must run before any decode, because decodeString reads keyLong, keyInt and keyCharA
     * and decodeBytes reads keyChars and keyCharB; calling it from init makes that happen on first
     * access.
     */
    init {
        initKeys()
        // flowCounter is still 0 at this point, so counter is 33, flowState becomes 33, and the
        // odd value skips the throw.
        val counter = flowCounter + 33
        flowState = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /** Routes packed arguments to the static filters handlers. */
    @JvmStatic
    fun dispatch(createFactory: Array<Any?>, i: Int, m: Int, startIdx: Int): Any? {
        // Every call in this object passes System.currentTimeMillis().toInt() as startIdx; its
        // bits cancel out in the test below, so the time never affects the route.
        val orValue = i or m
        val notI = i.inv()
        val mixed = notI or startIdx.inv()
        val notAll = (startIdx or orValue).inv()
        // The sum reduces to i + m under 32-bit wraparound. The -502 mask term exceeds the +502
        // term by exactly (i and m), which leaves 503(i+m) - 502((i or m) + (i and m)), and (i or
        // m) + (i and m) equals i + m. Calls with 1159346074 and -1159346073 sum to 1 and reach
        // presentStaticFilters with a 10-element array. showStaticFilters passes 1653977784 and
        // -1653977784, which sum to 0, and reaches routeStaticFilters with a 7-element array.
        return if (i * 503 + m * 503 + orValue * -502 + ((m.inv() or notI).inv() or mixed.inv() or notAll) * -502 +
            ((mixed or m).inv() or notAll) * 502 != 1
        ) routeStaticFilters(createFactory) else presentStaticFilters(createFactory)
    }

    /**
     * Builds AllStatusFragment through newInstance, which receives all six arguments, and shows it
     * under the literal tag "AllStatusFragment"; the counter arithmetic before and after only
     * moves flowState.
     */
    @JvmStatic
    fun showSaveFilter(
        factory: FormEntityFactory,
        str: String,
        isSearching: Boolean,
        hideSaveFilter: Boolean,
        id: String,
        str2: String,
        useSearch: Boolean
    ) {
        val zero = 2 % 2
        val counter = flowCounter + 11
        flowState = counter % 128
        val parity = counter % 2
        val companion = AllStatusFragment.newInstance(str, isSearching, hideSaveFilter, id, str2, useSearch)
        // The fragment's own arguments are passed back as the Bundle, so showFragment's merge only
        // re-puts keys the fragment already holds.
        showFragment(factory, companion as DialogFragment, companion.arguments, "AllStatusFragment")
        val next = flowCounter + 43
        flowState = next % 128
        val nextParity = next % 2
    }

    /**
     * Shows AllCompaniesFragment with a Bundle of three strings and three booleans, then returns
     * that same instance so the caller holds the shown dialog. The three string arguments land, in
     * order, under three decoded keys. The booleans are fixed as false, false and true rather than
     * taken from the parameters.
     */
    @JvmStatic
    fun createAllCompanies(
        factory: FormEntityFactory,
        firstArgument: String,
        secondArgument: String,
        thirdArgument: String,
        flag: Boolean
    ): AllCompaniesFragment {
        val zero = 2 % 2
        val dlgFrag: AllCompaniesFragment = AllCompaniesFragment()
        val paramForDlgFragment: Bundle = Bundle()
        var decoded = arrayOfNulls<Any>(1)
        // Each key comes from decodeString or decodeBytes with seeds computed from framework
        // calls. Here MeasureSpec.getMode(0) and makeMeasureSpec(0, 0) are both 0, so this call
        // gets mask char 27199 and shift -2003229742.
        decodeString(
            charArrayOf(), (27199 - View.MeasureSpec.getMode(0)).toChar(), charArrayOf(),
            -2003229742 + View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), decoded
        )
        // intern() returns the canonical String for the decoded text, so equal keys from separate
        // decodes become one shared instance in the Bundle.
        paramForDlgFragment.putString((decoded[0] as String).intern(), firstArgument)
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        decoded = arrayOfNulls(1)
        // The sign of getGlobalActionKeyTimeout, as -1, 0 or 1, is added to the mask char, so this
        // seed follows that value's sign.
        decodeString(
            charArrayOf(), ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 64149).toChar(), charArrayOf(),
            875793108 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), decoded
        )
        paramForDlgFragment.putBoolean((decoded[0] as String).intern(), false)
        decoded = arrayOfNulls(1)
        decodeBytes(
            20 - MotionEvent.axisFromString(""), charArrayOf(),
            ((android.os.Process.myPid() shr 22) + 110).toByte(), decoded
        )
        paramForDlgFragment.putBoolean((decoded[0] as String).intern(), false)
        decoded = arrayOfNulls(1)
        decodeString(
            charArrayOf(), (2466 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(), charArrayOf(),
            -1913571574 - (android.os.Process.myTid() shr 22), charArrayOf(), decoded
        )
        paramForDlgFragment.putString((decoded[0] as String).intern(), secondArgument)
        val elapsed = SystemClock.elapsedRealtime()
        decoded = arrayOfNulls(1)
        decodeBytes(
            11 - View.resolveSize(0, 0), charArrayOf(),
            ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 41).toByte(), decoded
        )
        paramForDlgFragment.putString((decoded[0] as String).intern(), thirdArgument)
        val timeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
        val elapsed1 = SystemClock.elapsedRealtime()
        decoded = arrayOfNulls(1)
        decodeBytes(
            21 - (if (timeout1 < 0L) -1 else if (timeout1 == 0L) 0 else 1), charArrayOf(),
            (79 - (if (elapsed1 < 0L) -1 else if (elapsed1 == 0L) 0 else 1)).toByte(), decoded
        )
        paramForDlgFragment.putBoolean((decoded[0] as String).intern(), true)
        // showFragment merges paramForDlgFragment into any arguments the new fragment already has,
        // then shows it under the tag from AllCompaniesFragment.fragmentTag().
        showFragment(factory, dlgFrag as DialogFragment, paramForDlgFragment, AllCompaniesFragment.fragmentTag())
        val counter = flowCounter + 79
        flowState = counter % 128
        val parity = counter % 2
        return dlgFrag
    }

    /** Bits of [mask] mark the arguments that take their default values. */
    @JvmStatic
    fun createFragmentWithDefaults(
        factory: FormEntityFactory,
        building_id: String?,
        saveParams: String?,
        useServiceRequest: Boolean,
        useWorkOrder: Boolean,
        isSearching: Boolean,
        hideSaveFilter: Boolean,
        showAssetSearch: Boolean,
        mask: Int
    ) {
        val zero = 2 % 2
        // Only bits 4, 8, 0x10, 0x20, 0x40 and 0x80 of mask are tested, and building_id always
        // passes through unchanged. For mask 0x84, saveParams becomes null and showAssetSearch
        // false, so createFragment builds an AssigneesFragment.
        val selectedParams: String?
        if ((mask and 4) != 0) {
            val counter = flowState + 65
            flowCounter = counter % 128
            val parity = counter % 2
            selectedParams = null
        } else {
            selectedParams = saveParams
        }
        var serviceRequest = useServiceRequest
        // Bit 8 does not force a fixed value: serviceRequest becomes true when flowCounter + 63 is
        // odd. For example, flowCounter 0 gives 63 and true, while flowCounter 1 gives 64 and
        // false.
        if ((mask and 8) != 0) {
            val counter = flowCounter + 63
            flowState = counter % 128
            serviceRequest = counter % 2 != 0
        }
        var workOrder = useWorkOrder
        if ((mask and 0x10) != 0) {
            val counter = flowState + 47
            flowCounter = counter % 128
            val parity = counter % 2
            workOrder = false
        }
        var searching = isSearching
        // Bit 0x20 likewise takes searching from parity: with flowState 33, counter is 64 and
        // searching is true. flowCounter is then overwritten from flowState + 83.
        if ((mask and 0x20) != 0) {
            var base = flowState
            val counter = base + 31
            flowCounter = counter % 128
            searching = counter % 2 == 0
            base += 83
            flowCounter = base % 128
            val parity = base % 2
        }
        // Bits 0x40 and 0x80 force hideSaveFilter and showAssetSearch to false. With 0x80 set,
        // hideSaveFilter has no effect, because only AllAssigneesFragmentPlus receives it.
        createFragment(
            factory, building_id, selectedParams, serviceRequest, workOrder, searching,
            if ((mask and 0x40) != 0) false else hideSaveFilter,
            if ((mask and 0x80) != 0) false else showAssetSearch
        )
        val counter = flowState + 103
        flowCounter = counter % 128
        val parity = counter % 2
    }

    /**
     * Shows an assignee picker: AllAssigneesFragmentPlus when showAssetSearch is true, otherwise
     * AssigneesFragment, each under a tag equal to its class's simple name. The Bundle carries
     * saveParams and building_id as strings and the three remaining flags as booleans, all under
     * decoded keys.
     */
    private fun createFragment(
        factory: FormEntityFactory,
        building_id: String?,
        saveParams: String?,
        useServiceRequest: Boolean,
        useWorkOrder: Boolean,
        isSearching: Boolean,
        hideSaveFilter: Boolean,
        showAssetSearch: Boolean
    ) {
        val zero = 2 % 2
        val fragment: CoreExpandedDialogFragment
        if (showAssetSearch) {
            // hideSaveFilter reaches only this variant, through newInstance; the plain
            // AssigneesFragment gets no matching entry.
            fragment = AllAssigneesFragmentPlus.newInstance(hideSaveFilter)
        } else {
            fragment = AssigneesFragment()
        }
        val tag: String
        // The tag must match the branch above, because it is used both to find an earlier dialog
        // and to show the new one.
        if (!showAssetSearch) {
            val counter = flowState + 105
            flowCounter = counter % 128
            if (counter % 2 != 0) {
                val quotient = 5 / 4
            }
            tag = "AssigneesFragment"
        } else {
            val counter = flowState + 29
            flowCounter = counter % 128
            if (counter % 2 != 0) {
                val quotient = 53 / 0
            }
            tag = "AllAssigneesFragmentPlus"
        }
        val bundle = Bundle()
        var decoded = arrayOfNulls<Any>(1)
        decodeBytes(
            MotionEvent.axisFromString("") + 30, charArrayOf(), (View.resolveSize(0, 0) + 62).toByte(), decoded
        )
        // A null saveParams or building_id is stored as a null value under its key rather than
        // skipped.
        bundle.putString((decoded[0] as String).intern(), saveParams)
        decoded = arrayOfNulls(1)
        decodeString(
            charArrayOf(), (TextUtils.getTrimmedLength("") + 27199).toChar(), charArrayOf(),
            -2003229742 + (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf(), decoded
        )
        bundle.putString((decoded[0] as String).intern(), building_id)
        decoded = arrayOfNulls(1)
        decodeBytes(
            32 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(),
            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 110).toByte(), decoded
        )
        bundle.putBoolean((decoded[0] as String).intern(), useServiceRequest)
        val packedPositionType = ExpandableListView.getPackedPositionType(0L)
        decoded = arrayOfNulls(1)
        decodeString(
            charArrayOf(), ExpandableListView.getPackedPositionType(0L).toChar(), charArrayOf(),
            packedPositionType, charArrayOf(), decoded
        )
        bundle.putBoolean((decoded[0] as String).intern(), useWorkOrder)
        decoded = arrayOfNulls(1)
        decodeBytes(
            42 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(),
            (104 - View.combineMeasuredStates(0, 0)).toByte(), decoded
        )
        bundle.putBoolean((decoded[0] as String).intern(), isSearching)
        // The lookup runs before showFragment, so it can only find a dialog shown earlier under
        // the same tag, never the new fragment.
        val existing = factory.supportFragmentManager.findFragmentByTag(tag)
        val dialog: DialogFragment?
        if (existing is DialogFragment) {
            val counter = flowCounter + 83
            flowState = counter % 128
            val parity = counter % 2
            dialog = existing
        } else {
            dialog = null
        }
        // The safe call skips z_ when no earlier DialogFragment was found.
        dialog?.z_()
        showFragment(factory, fragment as DialogFragment, bundle, tag)
    }

    /** Decodes [data] with the key tables and stores the text in out[0]. */
    private fun decodeString(
        key: CharArray,
        keyMask: Char,
        table: CharArray,
        tableShift: Int,
        data: CharArray,
        out: Array<Any?>
    ) {
        val zero = 2 % 2
        val state = StringDecoderState()
        val keyLength = key.size
        // Key and table are copied so the caller's arrays stay unchanged while the loop overwrites
        // entries at index second.
        val keyCopy = CharArray(keyLength)
        val tableLength = table.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(key, 0, keyCopy, 0, keyLength)
        System.arraycopy(table, 0, tableCopy, 0, tableLength)
        // Only key index 0 takes keyMask and only table index 2 takes tableShift. toChar keeps the
        // low 16 bits of tableShift, and the Char sum wraps at 16 bits.
        keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
        tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
        val dataLength = data.size
        val result = CharArray(dataLength)
        state.index = 0
        val counter = decoderCounter + 105
        decoderState = counter % 128
        val parity = counter % 2
        // The loop emits one output char per data char, so result has the same length as data;
        // state.index is the shared cursor that the reflected helpers also receive.
        while (state.index < dataLength) {
            val step = decoderCounter + 67
            decoderState = step % 128
            val stepParity = step % 2
            val first = try {
                val args = arrayOf<Any?>(state)
                // Each helper Method is looked up only once. MethodCache.methods is checked under
                // a fixed integer id; on a miss, MethodCache.loadClass supplies the class and
                // decodeMethodName the name, and the Method is stored under that id for later
                // calls.
                var method = MethodCache.methods.get(2078934361)
                if (method == null) {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val cls = MethodCache.loadClass(
                        (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 1743,
                        TextUtils.indexOf("", "").toChar(),
                        22 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>
                    val b = (-1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b, (b.toInt() and 0x19).toByte(), 0, name)
                    method = cls.getMethod(name[0] as String, Any::class.java)
                    MethodCache.methods.put(2078934361, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException. Rethrowing
                // its cause lets the helper's own exception reach the caller, falling back to e
                // when there is no cause.
                throw e.cause ?: e
            }
            val second = try {
                val args = arrayOf<Any?>(state)
                var method = MethodCache.methods.get(-1645505163)
                if (method == null) {
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (MethodCache.loadClass(
                        (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 119,
                        (1471 - Drawable.resolveOpacity(0, 0)).toChar(),
                        Color.green(0) + 34
                    ) as Class<*>).getMethod("", Any::class.java)
                    MethodCache.methods.put(-1645505163, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // state.index % 4 cycles through 0..3, so the key copy needs at least four chars; the
            // product goes to the helper together with the table char at first.
            val scrambled = keyCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[first]
            try {
                val args = arrayOf<Any?>(state, scrambled, tableChar.code)
                var method = MethodCache.methods.get(-74699720)
                if (method == null) {
                    val cls = MethodCache.loadClass(
                        490 - TextUtils.indexOf("", '0'),
                        TextUtils.getTrimmedLength("").toChar(),
                        KeyEvent.getDeadChar(0, 0) + 27
                    ) as Class<*>
                    val b = (-1).toByte()
                    val b1 = (b + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b, b1, b1, name)
                    method = cls.getMethod(
                        name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    MethodCache.methods.put(-74699720, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // first and second come from state before the table entry at second is replaced, so
            // these reads see values from the current step.
            val mixed = keyCopy[second].code * 32718
            val nextTableChar = tableCopy[first]
            val charValue = try {
                val args = arrayOf<Any?>(mixed, nextTableChar.code)
                var method = MethodCache.methods.get(102454288)
                if (method == null) {
                    val cls = MethodCache.loadClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 332,
                        (18962 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        30 - View.MeasureSpec.getMode(0)
                    ) as Class<*>
                    val b = (-1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b, (b.toInt() and 0x1b).toByte(), 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(102454288, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing back into tableCopy and keyCopy makes every later char depend on all earlier
            // ones. The key char at second becomes state.nextChar, read after the helper calls
            // that took state.
            tableCopy[second] = charValue
            keyCopy[second] = state.nextChar
            // The keyLong, keyInt and keyCharA terms each XOR with the same constant. Only the low
            // 16 bits of the whole value survive the final toChar, so the upper bits of keyLong
            // and keyInt have no effect on the output.
            result[state.index] = ((data[state.index].code xor keyCopy[second].code).toLong()
                    xor (keyLong xor -0x7efeffbad24dc928L)
                    xor (keyInt.toLong() xor -0x7efeffbad24dc928L).toInt().toLong()
                    xor (keyCharA.code.toLong() xor -0x7efeffbad24dc928L).toInt().toChar().code.toLong())
                .toInt().toChar()
            state.index++
        }
        out[0] = String(result)
    }

    /**
     * Always dispatches a 10-element array with false at position 3 and true at position 4.
     * Positions 6 and 7 are both false when flowState + 25 is odd and both true when it is even;
     * for example, flowState 33 gives 58 and true. The ints sum to 1, so dispatch goes to
     * presentStaticFilters.
     */
    @JvmStatic
    fun showStaticFiltersList(
        factory: FormEntityFactory,
        text: String,
        building: BuildingFilter,
        firstFlag: Boolean,
        otherText: String,
        secondFlag: Boolean,
        saveFilter: SaveFilterObj,
        resourceTypes: ResourceTypeFilter?
    ) {
        val zero = 2 % 2
        val counter = flowState + 25
        flowCounter = counter % 128
        if (counter % 2 != 0) {
            dispatch(
                arrayOf<Any?>(factory, text, building, false, true, otherText, false, false, saveFilter, resourceTypes),
                1159346074, -1159346073, System.currentTimeMillis().toInt()
            )
        } else {
            dispatch(
                arrayOf<Any?>(factory, text, building, false, true, otherText, true, true, saveFilter, resourceTypes),
                1159346074, -1159346073, System.currentTimeMillis().toInt()
            )
        }
    }

    /**
     * Takes the 7-element layout from showStaticFilters: factory, text, building, otherText, a
     * Boolean, saveFilter and resourceTypes. It rebuilds the 10-element layout and dispatches
     * again with ints summing to 1, which reaches presentStaticFilters.
     */
    private fun routeStaticFilters(os: Array<Any?>): Any? {
        val factory = os[0] as FormEntityFactory
        val flag = true
        val text = os[1] as String
        val building = os[2] as BuildingFilter
        val otherText = os[3] as String
        // The Boolean at index 4 is only cast, which throws if the slot holds null or a
        // non-Boolean; its value is not forwarded.
        os[4] as Boolean
        val saveFilter = os[5] as SaveFilterObj
        val resourceTypes = os[6] as ResourceTypeFilter?
        val zero = 2 % 2
        val counter = flowState + 69
        flowCounter = counter % 128
        // Positions 4, 6 and 7 are true in both branches; position 3 is true when flowState + 69
        // is odd and false when it is even.
        if (counter % 2 != 0) {
            dispatch(
                arrayOf<Any?>(factory, text, building, flag, flag, otherText, flag, flag, saveFilter, resourceTypes),
                1159346074, -1159346073, System.currentTimeMillis().toInt()
            )
        } else {
            dispatch(
                arrayOf<Any?>(factory, text, building, false, flag, otherText, flag, flag, saveFilter, resourceTypes),
                1159346074, -1159346073, System.currentTimeMillis().toInt()
            )
        }
        val next = flowCounter + 117
        flowState = next % 128
        if (next % 2 == 0) {
            val quotient = 14 / 0
        }
        return null
    }

    /**
     * Forwards every parameter unchanged, in the 10-element order that presentStaticFilters
     * unpacks, with ints summing to 1.
     */
    @JvmStatic
    fun showStaticFiltersWithOptions(
        factory: FormEntityFactory,
        text: String,
        building: BuildingFilter,
        firstFlag: Boolean,
        secondFlag: Boolean,
        otherText: String,
        thirdFlag: Boolean,
        fourthFlag: Boolean,
        saveFilter: SaveFilterObj,
        resourceTypes: ResourceTypeFilter?
    ) {
        val zero = 2 % 2
        val counter = flowCounter + 5
        flowState = counter % 128
        val parity = counter % 2
        dispatch(
            arrayOf<Any?>(factory, text, building, firstFlag, secondFlag, otherText, thirdFlag, fourthFlag, saveFilter, resourceTypes),
            1159346074, -1159346073, System.currentTimeMillis().toInt()
        )
        val next = flowState + 85
        flowCounter = next % 128
        val nextParity = next % 2
    }

    /** Decodes [data] pairwise through the key table and stores the text in out[0]. */
    private fun decodeBytes(length: Int, data: CharArray, mask: Byte, out: Array<Any?>) {
        val zero = 2 % 2
        val state = PairDecoderState()
        // When keyChars is set, a fresh array holds each char mapped through the helper cached
        // under 1349265985, so keyChars itself is never modified.
        var table = keyChars
        if (table != null) {
            val size = table.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                val counter = decoderCounter + 91
                decoderState = counter % 128
                val parity = counter % 2
                val c = table[index]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = MethodCache.methods.get(1349265985)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            221 - AndroidCharacter.getMirror('0').code,
                            View.getDefaultSize(0, 0).toChar(),
                            29 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1349265985, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = charValue
            }
            table = mapped
        }
        // keyCharB goes through the same helper, and the result serves as the row width, so an
        // entry at row r and column c sits at r * width + c. This lookup shares cache id
        // 1349265985 with the loop above, so whichever lookup runs first supplies the Method for
        // both.
        val c = keyCharB
        val charValue = try {
            val args = arrayOf<Any?>(c.code)
            var method = MethodCache.methods.get(1349265985)
            if (method == null) {
                val classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 173
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (MethodCache.loadClass(
                    classId,
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 30
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                MethodCache.methods.put(1349265985, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(length)
        val pairEnd: Int
        // An odd length leaves the last char outside the pairs. For length 21, pairEnd is 20,
        // index 20 becomes data[20] minus mask, and the pairs cover 0..19.
        if (length % 2 != 0) {
            val counter = decoderState + 121
            decoderCounter = counter % 128
            val parity = counter % 2
            pairEnd = length - 1
            result[pairEnd] = (data[pairEnd].code - mask).toChar()
        } else {
            pairEnd = length
        }
        // Lengths 0 and 1 leave pairEnd at 0, so the pair loop is skipped.
        if (pairEnd > 1) {
            state.position = 0
            val counter = decoderCounter + 17
            decoderState = counter % 128
            if (counter % 2 != 0) {
                val remainder = 5 % 2
            }
            while (state.position < pairEnd) {
                state.first = data[state.position]
                state.second = data[state.position + 1]
                // Two equal chars are not looked up in the table; each is shifted by mask alone.
                if (state.first == state.second) {
                    result[state.position] = (state.first.code - mask).toChar()
                    result[state.position + 1] = (state.second.code - mask).toChar()
                } else {
                    // The helper given state is the only step between reading the pair and reading
                    // firstRow, firstColumn, secondRow and secondColumn, so those fields are read
                    // as the helper leaves them. Its result is compared with secondColumn to pick
                    // one of the three cases.
                    val located = try {
                        val args = arrayOf<Any?>(
                            state, state, charValue.code, state, state, charValue.code,
                            state, state, charValue.code, state, state, charValue.code, state
                        )
                        var method = MethodCache.methods.get(-743926803)
                        if (method == null) {
                            val cls = MethodCache.loadClass(
                                1039 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                Color.alpha(0).toChar(),
                                19 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>
                            val b1 = (-1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b1, (b1.toInt() and 0x18).toByte(), 0, name)
                            method = cls.getMethod(
                                name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            MethodCache.methods.put(-743926803, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (located == state.secondColumn) {
                        val resolved = try {
                            val args = arrayOf<Any?>(
                                state, state, charValue.code, charValue.code, state, state,
                                charValue.code, charValue.code, state, charValue.code, state
                            )
                            var method = MethodCache.methods.get(-1282828918)
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                val fraction = TypedValue.complexToFloat(0)
                                val cls = MethodCache.loadClass(
                                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 742,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 26
                                ) as Class<*>
                                val b1 = (-1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(b1, (b1.toInt() and 0x17).toByte(), 0, name)
                                method = cls.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                MethodCache.methods.put(-1282828918, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case a second helper gives the first char's index, and the
                        // second char's index is secondRow * width + secondColumn.
                        val secondIndex = state.secondRow * charValue.code + state.secondColumn
                        result[state.position] = table!![resolved]
                        result[state.position + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: both columns move back one with wraparound. With width 5,
                        // column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                        state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                        state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                        val firstIndex = state.firstRow * charValue.code + state.firstColumn
                        val secondIndex = state.secondRow * charValue.code + state.secondColumn
                        result[state.position] = table!![firstIndex]
                        result[state.position + 1] = table[secondIndex]
                    } else {
                        // Different rows: each char keeps its own row and takes the other char's
                        // column, the opposite corners of the rectangle the pair spans.
                        val firstIndex = state.firstRow * charValue.code + state.secondColumn
                        val secondIndex = state.secondRow * charValue.code + state.firstColumn
                        result[state.position] = table!![firstIndex]
                        result[state.position + 1] = table[secondIndex]
                    }
                }
                state.position += 2
            }
        }
        // The XOR with 0x359a runs over every slot, including the odd tail and equal pairs, and
        // only after all table work is done.
        for (index in 0 until length) {
            result[index] = (result[index].code xor 0x359a).toChar()
        }
        out[0] = String(result)
    }

    /**
     * Unpacks the 10-element layout in the order every caller builds it, then shows
     * StaticFiltersListFragment under fragmentTag() with the arguments newInstance put on it. It
     * returns null, so dispatch yields null on both routes.
     */
    private fun presentStaticFilters(os: Array<Any?>): Any? {
        val factory = os[0] as FormEntityFactory
        val text = os[1] as String
        val building = os[2] as BuildingFilter
        val firstFlag = os[3] as Boolean
        val secondFlag = os[4] as Boolean
        val otherText = os[5] as String
        val thirdFlag = os[6] as Boolean
        val fourthFlag = os[7] as Boolean
        val saveFilter = os[8] as SaveFilterObj
        val resourceTypes = os[9] as ResourceTypeFilter?
        val zero = 2 % 2
        val counter = flowCounter + 3
        flowState = counter % 128
        val parity = counter % 2
        val companion = StaticFiltersListFragment.newInstance(
            text, building, firstFlag, secondFlag, otherText, thirdFlag, fourthFlag, saveFilter, resourceTypes
        )
        showFragment(factory, companion as DialogFragment, companion.arguments, StaticFiltersListFragment.fragmentTag())
        val next = flowCounter + 103
        flowState = next % 128
        val nextParity = next % 2
        return null
    }

    /**
     * Attaches optListParams to savePageManquent, then shows it. Existing arguments absorb
     * optListParams through putAll, with optListParams winning on equal keys; a fragment without
     * arguments takes optListParams itself, which may be null. Callers pass the fragment tag as
     * withBackStack.
     */
    private fun showFragment(
        factory: FormEntityFactory, savePageManquent: DialogFragment, optListParams: Bundle?,
        withBackStack: String?
    ) {
        val zero = 2 % 2
        val counter = flowState + 83
        flowCounter = counter % 128
        val parity = counter % 2
        // Arguments are settled before the show call, since Fragment rejects setArguments once its
        // state has been saved.
        if (savePageManquent.arguments != null) {
            val next = flowCounter + 11
            flowState = next % 128
            if (next % 2 == 0) {
                savePageManquent.arguments!!.putAll(optListParams)
                throw NullPointerException()
            }
            savePageManquent.arguments!!.putAll(optListParams)
        } else {
            savePageManquent.arguments = optListParams
        }
        // MediaBrowserCompatCustomActionResultReceiver on the fragment receives the activity's
        // supportFragmentManager and the tag only after the arguments are in place.
        savePageManquent.MediaBrowserCompatCustomActionResultReceiver(
            factory.supportFragmentManager,
            withBackStack
        )
    }

    /**
     * Shows AllFiltersAndSortingFragment with one string entry, argument, under a decoded key;
     * showFragment merges it into whatever arguments newInstance created.
     */
    @JvmStatic
    fun showAllFiltersAndSorting(factory: FormEntityFactory, argument: String) {
        val zero = 2 % 2
        val bundle = Bundle()
        // complexToFraction(0, 0f, 0f) is 0, so the sign term is 0 and the mask char is 27199.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(), ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 27199).toChar(),
            charArrayOf(), -2003229743 - MotionEvent.axisFromString(""), charArrayOf(), decoded
        )
        bundle.putString((decoded[0] as String).intern(), argument)
        val fragment = AllFiltersAndSortingFragment.newInstance() as DialogFragment
        showFragment(factory, fragment, bundle, AllFiltersAndSortingFragment.fragmentTag())
        val counter = flowState + 107
        flowCounter = counter % 128
        val parity = counter % 2
    }

    /**
     * Both branches show ChargeCodeFragment under fragmentTag() with its own arguments. The parity
     * of flowCounter + 121 picks the branch; for example, flowCounter 0 gives 121, which is odd,
     * so the first branch runs.
     */
    @JvmStatic
    fun showChargeCode(factory: FormEntityFactory) {
        val zero = 2 % 2
        val counter = flowCounter + 121
        flowState = counter % 128
        if (counter % 2 != 0) {
            val companion = ChargeCodeFragment.newInstance()
            showFragment(factory, companion as DialogFragment, companion.arguments, ChargeCodeFragment.fragmentTag())
            val next = flowCounter + 49
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        val companion = ChargeCodeFragment.newInstance()
        showFragment(factory, companion as DialogFragment, companion.arguments, ChargeCodeFragment.fragmentTag())
        throw NullPointerException()
    }

    @JvmStatic
    fun showBillTo(factory: FormEntityFactory) {
        val zero = 2 % 2
        val counter = flowState + 19
        flowCounter = counter % 128
        val parity = counter % 2
        // Shows BillToFragment under the literal tag "BillToFragment" with the arguments
        // newInstance set.
        val companion = BillToFragment.newInstance()
        showFragment(factory, companion as DialogFragment, companion.arguments, "BillToFragment")
        val next = flowCounter + 65
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Sets the five key fields that decodeString and decodeBytes read. init calls it on first
     * access, and a repeat call writes the same values along with a new keyChars array.
     */
    @JvmStatic
    internal fun initKeys() {
        keyLong = -9151032670720739624L
        keyInt = 766654168
        keyCharA = '\ubc7d'
        keyChars = charArrayOf()
        keyCharB = '\u6e07'
    }

    /**
     * Packs the 7-element layout with ints summing to 0, so dispatch runs routeStaticFilters. That
     * method rebuilds a 10-element array and dispatches again, ending in presentStaticFilters,
     * with position 3 chosen by flowState parity.
     */
    @JvmStatic
    fun showStaticFilters(
        factory: FormEntityFactory,
        text: String,
        building: BuildingFilter,
        otherText: String,
        flag: Boolean,
        saveFilter: SaveFilterObj,
        resourceTypes: ResourceTypeFilter?
    ) {
        dispatch(
            arrayOf<Any?>(factory, text, building, otherText, flag, saveFilter, resourceTypes),
            1653977784, -1653977784, System.currentTimeMillis().toInt()
        )
    }

    /**
     * Does the same 10-element dispatch as showStaticFiltersWithOptions, but without touching the
     * flow counters.
     */
    private fun requestStaticFilters(
        factory: FormEntityFactory,
        text: String,
        building: BuildingFilter,
        firstFlag: Boolean,
        secondFlag: Boolean,
        otherText: String,
        thirdFlag: Boolean,
        fourthFlag: Boolean,
        saveFilter: SaveFilterObj,
        resourceTypes: ResourceTypeFilter?
    ) {
        dispatch(
            arrayOf<Any?>(
                factory, text, building, firstFlag, secondFlag, otherText, thirdFlag, fourthFlag, saveFilter,
                resourceTypes
            ),
            1159346074, -1159346073, System.currentTimeMillis().toInt()
        )
    }

    /** Builds a reflective method name from [methodNameBytes] into out[0]. */
    private fun decodeMethodName(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
        // Every call here passes 0 for b2, so length is 0, decoded holds one byte and last is 0.
        // The loop therefore writes value once and returns on its first pass without reading
        // methodNameBytes.
        val length = b2 * 4
        // value starts at b1 * 2 + 68 and is truncated to a byte when stored; when b2 is 0 it is
        // the only byte of the name.
        var value = b1 * 2 + 68
        val bytes: ByteArray? = methodNameBytes
        var source = b + 4
        val decoded = ByteArray(1 - length)
        val last = 0 - length
        var position = -1
        if (bytes == null) {
            position = -1
            value = source + last
        }
        while (true) {
            position++
            source++
            decoded[position] = value.toByte()
            if (position == last) {
                // The String(byte[], int) constructor sets each char's high byte to the second
                // argument and its low byte to the unsigned byte, so with 0 each byte maps to the
                // char of the same value, 0..255.
                out[0] = java.lang.String(decoded, 0).toString()
                return
            }
            // For a non-zero b2, each further byte is the running sum of methodNameBytes entries,
            // starting from index b + 5.
            value = bytes!![source] + value
        }
    }
}
