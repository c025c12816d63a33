/*
 * Shows a dialog listing labor rates for a work order and reports the rate the user taps back to
 * the host context. newInstance packs a work order id, facility name, asset id and asset name into
 * the arguments under keys built by decryptArgumentKey, and onCreate and onCreateView read values
 * back under keys built by decryptString. onCreateView builds a LaborRatesViewModel from those
 * values, wires the adapter and recycler, then laborRatesList subscribes to the view model so the
 * list, heading and null-state layout switch as data arrives. onAttach must succeed first, because
 * onLaborRateClicked reports through the listener it stores. The companion's decrypt helpers run
 * their per-block and per-char steps through methods looked up by reflection and cached in
 * ReflectionRegistry.methodCache.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branedex.kmm.core.interfaces.data.LaborRate

import java.lang.reflect.Method

import o.InspectionEntityCompanion
import o.getPerformedById
import o.setHref

import shared.BlockCipherState
import shared.CharCipherState
import shared.DividerDecoration
import shared.LaborRatesAdapter
import shared.LaborRatesViewModel
import shared.ReflectionRegistry
import shared.UserSession
import shared.VisibilityHelper

/**
 * Serves as its own adapter tile listener, so row taps come back through onLaborRateClicked.
 */
class LaborRatesFragment : BaseExpandedDialogFragment(),
    LaborRatesAdapter.LaborRateTileListener {

    private var recyclerLabourRateList: RecyclerView? = null
    private var tvLabourRateHeading: TextView? = null
    private var laborRatesSheetListener: LaborRatesSheetListener? = null
    private var mLabourRatesAdapter: LaborRatesAdapter? = null
    /**
     * Read in onCreate and handed to the adapter in onCreateView; stays null when the fragment has
     * no arguments.
     */
    private var workOrderUuid: String? = null

    private var layoutLaborRateNullState: ConstraintLayout? = null
    private var tvLaborRateNullText: TextView? = null
    /**
     * These four fields are filled in onCreateView and stay null without arguments; they are
     * passed unchanged to the view model factory.
     */
    private var workOrderId: String? = null
    private var facilityName: String? = null
    private var assetId: String? = null
    private var assetName: String? = null
    /**
     * Assigned in onCreateView before laborRatesList runs, and laborRatesList still guards on
     * isInitialized before using it.
     */
    private lateinit var vm: LaborRatesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        read(0, 2132017453)
        // Only read when arguments exist. The length passed to decryptString is Color.rgb(0, 0,
        // 0), the opaque black int -16777216, plus 16777235, which gives 19.
        if (arguments != null) {
            workOrderUuid =
                requireArguments().getString(
                    decryptString(Color.rgb(0, 0, 0) + 16777235, intArrayOf()).intern()
                )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Context is non-null, so the cast fails for any host that does not implement
            // LaborRatesSheetListener; the exception is rethrown with a message naming the
            // context.
            laborRatesSheetListener = context as LaborRatesSheetListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement LaborRatesSheetListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args = arguments
        // Without arguments none of the four values is set, and the view model below is still
        // built, with nulls.
        if (args != null) {
            facilityName = args.getString(
                decryptString(8 - (ViewConfiguration.getWindowTouchSlop() shr 8), intArrayOf()).intern()
            )
            workOrderId = args.getString(
                decryptString((ViewConfiguration.getEdgeSlop() shr 16) + 19, intArrayOf()).intern()
            )
            assetName = args.getString(
                decryptString(16 - ImageFormat.getBitsPerPixel(0), intArrayOf()).intern()
            )
            assetId = args.getString(
                decryptString(11 - (ViewConfiguration.getLongPressTimeout() shr 16), intArrayOf()).intern()
            )
        }

        // Passes requireActivity() and a factory holding the four argument values to
        // InspectionEntityCompanion, then asks it for a LaborRatesViewModel; this must run before
        // laborRatesList.
        vm = InspectionEntityCompanion(
            requireActivity(),
            LaborRatesViewModel.Factory(
                workOrderId, facilityName, assetId, assetName
            )
        ).MediaBrowserCompatCustomActionResultReceiver(LaborRatesViewModel::class.java)

        // Inflated with attachToRoot false, since the dialog attaches the returned view itself.
        val view = inflater.inflate(R.layout.dialog_labor_rates, container, false)
        tvLabourRateHeading = view.findViewById<View?>(R.id.tvLabourRateHeading) as TextView?
        recyclerLabourRateList =
            view.findViewById<View?>(R.id.recyclerLabourRateList) as RecyclerView?

        val user = UserSession.getCurrentUser()

        // The adapter gets the current user from UserSession and this fragment as its tile
        // listener.
        mLabourRatesAdapter = LaborRatesAdapter(
            user,
            requireContext(),
            this,
        )

        recyclerLabourRateList?.layoutManager = LinearLayoutManager(context)
        recyclerLabourRateList?.itemAnimator = getPerformedById()
        recyclerLabourRateList?.addItemDecoration(
            DividerDecoration(
                recyclerLabourRateList?.context
            )
        )
        recyclerLabourRateList?.adapter = mLabourRatesAdapter

        // Set after the adapter exists; the adapter receives null when onCreate found no
        // arguments.
        mLabourRatesAdapter?.workOrderUuid = workOrderUuid

        layoutLaborRateNullState =
            view.findViewById<View?>(R.id.layoutLaborRateNullState) as ConstraintLayout?
        tvLaborRateNullText = view.findViewById<View?>(R.id.tvLaborRateNullText) as TextView?

        view.findViewById<View>(R.id.ivClose).setOnClickListener { z_() }

        // Runs last, so the observers it registers can reach the heading, recycler and null-state
        // views found above.
        laborRatesList()

        return view
    }

    /**
     * Forwards the tapped rate to the host listener, then calls z_; with no listener stored only
     * z_ runs.
     */
    override fun onLaborRateClicked(labourRate: LaborRate) {
        laborRatesSheetListener?.onLaborRateSelected(labourRate)
        z_()
    }

    /**
     * Registers two observers on the view lifecycle: one for the rate list that refreshes the
     * adapter and the heading/recycler swap, one for hasLaborRates that drives the null-state
     * layout. Both are passed to read wrapped by setHref.
     */
    private fun laborRatesList() {
        if (::vm.isInitialized) {
            vm.laborRates?.read(viewLifecycleOwner, setHref {
                mLabourRatesAdapter?.apply {
                    // laborRateList keeps the full list while displayedLaborRates is rebuilt from
                    // it, so a non-empty filterText is reapplied to the new data before the
                    // adapter is notified.
                    displayedLaborRates.clear()
                    laborRateList = it
                    displayedLaborRates.addAll(it)

                    if (!TextUtils.isEmpty(filterText)) {
                        filter(filterText)
                    }
                    notifyDataSetChanged()
                }

                // An empty list shows the heading and hides the recycler, for example 0 rates
                // leads to toggleWorkRequestState(true); any rates show the recycler.
                if (!it.isEmpty()) toggleWorkRequestState(false) else toggleWorkRequestState(true)
            })

            // The null-state layout follows this flag on its own, not the emptiness of the list
            // above.
            vm.stateProvider.getState().hasLaborRates?.read(
                viewLifecycleOwner,
                setHref { state ->
                    showHideEmptyView(state)
                }
            )
        }
    }

    /**
     * True hides the null-state layout; false sets the no_labour_rate text in bold italic on the
     * current typeface before showing it, so the text is reset each time it appears.
     */
    private fun showHideEmptyView(hideEmptyView: Boolean) {
        layoutLaborRateNullState?.visibility =
            if (hideEmptyView) {
                VisibilityHelper.toVisibility(false)
            } else {
                tvLaborRateNullText?.text = getString(R.string.no_labour_rate)
                tvLaborRateNullText?.setTypeface(
                    tvLaborRateNullText?.typeface,
                    Typeface.BOLD_ITALIC
                )
                VisibilityHelper.toVisibility(true)
            }
    }

    /**
     * The heading and recycler are always set to opposite visibilities, with GONE so the hidden
     * one takes no space.
     */
    private fun toggleWorkRequestState(showEmptyLayout: Boolean) {
        if (showEmptyLayout) {
            tvLabourRateHeading?.visibility = View.VISIBLE
            recyclerLabourRateList?.visibility = View.GONE
        } else {
            tvLabourRateHeading?.visibility = View.GONE
            recyclerLabourRateList?.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Byte table read by decodeMethodName, stepping from position 4 onward.
         */
        private val methodNameData = byteArrayOf()
        /**
         * Byte table read by decodeArgumentMethodName.
         */
        private val argumentMethodNameData = byteArrayOf()
        /**
         * Run through transformKeys to form the round keys in decryptString.
         */
        private val cipherKeys = intArrayOf()
        /**
         * XORed with a fixed constant as the prepareChars seed, and also passed unchanged to the
         * per-char method in decryptArgumentKey.
         */
        private const val argumentKeySeed = -3942511677302263865L

        fun newInstance(
            workOrderId: String?,
            facilityName: String?,
            assetId: String?,
            assetName: String?
        ): LaborRatesFragment {
            // Each of the four values is stored under a key built by decryptArgumentKey, whose
            // length argument comes from a platform call; for example Color.blue(0) is 0.
            val fragment = LaborRatesFragment()
            val args = Bundle()
            args.putString(
                decryptArgumentKey(AndroidCharacter.getMirror('0').code - 48, charArrayOf()).intern(),
                workOrderId
            )
            args.putString(
                decryptArgumentKey(Color.blue(0), charArrayOf()).intern(),
                facilityName
            )
            args.putString(
                decryptArgumentKey(-1 - android.os.Process.getGidForName(""), charArrayOf()).intern(),
                assetId
            )
            args.putString(
                decryptArgumentKey(ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf()).intern(),
                assetName
            )
            // Arguments are attached before return, so onCreate and onCreateView can read them.
            fragment.arguments = args
            return fragment
        }

        // Decrypts a string of the given length from pairs of 32-bit blocks.
        private fun decryptString(length: Int, data: IntArray): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // transformKeys is called twice: once only to size the key array, once to fill it.
            val keyCount = transformKeys(cipherKeys).size
            val keys = IntArray(keyCount)
            System.arraycopy(transformKeys(cipherKeys), 0, keys, 0, keyCount)
            state.index = 0
            while (state.index < data.size) {
                // Each pair of ints is split into four 16-bit chars and rejoined as two 32-bit
                // halves; for example 0x00010002 gives chars 1 and 2, and left becomes (1 shl 16)
                // + 2 = 0x00010002.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key array is passed to prepareKeys before and after each pair of blocks.
                BlockCipherState.prepareKeys(keys)
                // Each of the 16 rounds XORs the left half with that round's key, runs
                // roundFunction on it, lets the reflected method produce the new right half, and
                // moves the old right half to the left.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        // Looked up once and cached under a fixed int key; later rounds reuse the
                        // cached Method. Reflection wraps thrown errors, so the catch rethrows the
                        // cause when there is one.
                        var method = ReflectionRegistry.methodCache[448442984]
                        if (method == null) {
                            val cls = ReflectionRegistry.loadClass(
                                1058 - TextUtils.indexOf("", "", 0),
                                View.MeasureSpec.getSize(0).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 25
                            ) as Class<*>
                            method = cls.getMethod(
                                decodeMethodName(13, 0, 0),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionRegistry.methodCache[448442984] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then XORs the halves with keys 16 and 17 before
                // splitting them back into four chars.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.prepareKeys(keys)
                // Chars are written at index * 2, so if the step below advances index by 2 per
                // pair, each pair of ints fills the next four chars contiguously.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Moves the state on to the next pair of blocks.
                try {
                    var method = ReflectionRegistry.methodCache[-310164818]
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionRegistry.loadClass(
                            1337 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            37 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        ) as Class<*>
                        method = cls.getMethod(decodeMethodName(11, 0, 0), Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[-310164818] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output holds data.size * 2 chars; only the first length of them form the result.
            return String(output, 0, length)
        }

        // Maps each cipher key through the registered key transform.
        private fun transformKeys(keys: IntArray): IntArray {
            // Each key is passed on its own to a reflected method taking an int, so the result has
            // the same length and order as the input.
            val transformed = IntArray(keys.size)
            for (index in keys.indices) {
                transformed[index] = try {
                    var method = ReflectionRegistry.methodCache[-790518499]
                    if (method == null) {
                        // These platform calls are made with zero inputs, and their results feed
                        // the loadClass arguments.
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val length = PointF.length(0.0f, 0.0f)
                        val cls = ReflectionRegistry.loadClass(
                            TextUtils.indexOf("", "", 0) + 1530,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            37 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        ) as Class<*>
                        method = cls.getMethod(decodeMethodName(12, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-790518499] = method
                    }
                    (method as Method).invoke(null, keys[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return transformed
        }

        // Builds a method name from the encoded byte table.
        private fun decodeMethodName(seed: Byte, offset: Byte, size: Byte): String {
            // Builds size * 3 + 1 bytes: the first is 122 - seed, and each later byte subtracts
            // the next table byte, starting at position 4 - offset * 3.
            val last = size * 3
            var position = 4 - offset * 3
            var value = 122 - seed
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has last + 1
                    // characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value -= methodNameData[position]
                position++
            }
        }

        // Decrypts an argument key, skipping the four leading header chars.
        private fun decryptArgumentKey(length: Int, data: CharArray): String {
            val state = CharCipherState()
            // The chars are prepared from the seed XORed with a constant; the loop starts at 4,
            // leaving the first four chars as the key that each later char is XORed with via
            // position % 4.
            val chars = CharCipherState.prepareChars(
                argumentKeySeed xor 0xea0fe37a34b88a35uL.toLong(), data, length
            )
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val position = state.position
                // The XORed char, its offset past the four leading chars, and the unchanged seed
                // are the three long arguments of the per-char method, which returns the decoded
                // Char.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = argumentKeySeed
                val decoded = try {
                    var method = ReflectionRegistry.methodCache[1243873976]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 99,
                            Color.alpha(0).toChar(),
                            19 - TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache[1243873976] = method
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes the decoded char back in place, at the position read before the step
                // below moves the state on.
                chars[position] = decoded
                // Moves the state on to the next char.
                try {
                    var method = ReflectionRegistry.methodCache[-794985922]
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1744,
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            22 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        method = cls.getMethod(
                            decodeArgumentMethodName(0, 0, 0),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionRegistry.methodCache[-794985922] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four leading key chars; the rest is the decoded key.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a method name from the encoded byte table used for argument keys.
        private fun decodeArgumentMethodName(index: Int, size: Byte, seed: Short): String {
            // Builds size * 2 + 1 bytes: the first is 107 - seed * 3, and each later byte
            // subtracts the next table byte, starting at position index * 4 + 4.
            var value = 107 - seed * 3
            var position = index * 4 + 4
            val last = size * 2
            val bytes = ByteArray(last + 1)
            var current = 0
            while (true) {
                bytes[current] = value.toByte()
                if (current == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                current++
                val next = argumentMethodNameData[position]
                position++
                value = -next + value
            }
        }
    }

    /**
     * onAttach requires the host context to implement this. The parameter is nullable, although
     * onLaborRateClicked always passes the non-null rate it received.
     */
    interface LaborRatesSheetListener {
        fun onLaborRateSelected(labourRate: LaborRate?)
    }
}
