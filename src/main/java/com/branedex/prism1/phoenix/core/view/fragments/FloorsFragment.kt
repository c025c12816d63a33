/*
 * Displays a list of building floors that the user can filter by typing in a search field, and
 * closes on a floor tap or the close button. onCreate first gets a state array through reflected
 * helper methods, compares the first integers of its first two slots, and on a mismatch sends
 * seven of its strings to a reporter. In both cases it applies three state steps before
 * super.onCreate runs, then reads a string argument into customResult. onCreateView wires the
 * list, adapter, search watcher and close button. observeViewModels carries each building from one
 * view model through a sort into the other, whose floor list refills the adapter. The companion
 * object holds the string decoders and a key-indexed cache of reflected methods that all of these
 * steps share.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.lifecycle.Lifecycle

import timber.log.Timber

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import java.lang.reflect.Method
import o.GetMessageDetailUseCaseImpl
import o.`GetMessageDetailUseCaseImpl$4`
import o.`GetMessageDetailUseCaseImpl$5`
import o.`GetMessageDetailUseCaseImpl$RemoteActionCompatParcelizer`
import o.GetPmTaskWorkOrderUseCase
import o.LoadPmTasksUseCaseImpl
import o.ReadingParams
import o.ReportedByUsersUseCaseModuleKtreportedByUsersUseCaseModule1
import o.SaveMaterialTemplateUseCase
import o.getPerformedById
import o.isDownloading
import o.setBoxBackgroundColorResource
import o.setBoxBackgroundColorStateList
import o.setBoxStrokeColorStateList
import o.setBoxStrokeWidthResource
import o.setLaborQuantity
import o.setPmTaskSteps
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the adapter's item callback through the read interface, so a tapped floor arrives in
 * write, and as the TextWatcher of its own search field.
 */
class FloorsFragment : BaseExpandedDialogFragment(), ReportedByUsersUseCaseModuleKtreportedByUsersUseCaseModule1.read, TextWatcher {
    /**
     * Created in onCreateView, so it is null until then; every use goes through a safe call.
     */
    private var adapterModule: ReportedByUsersUseCaseModuleKtreportedByUsersUseCaseModule1? = null
    private var recyclerView: RecyclerView? = null
    private var searchField: EditText? = null
    /**
     * Filled from ReadingParams.onSupportNavigateUp() in onCreateView and handed to the adapter's
     * write field right after the adapter is attached to the list.
     */
    private var mediaItem: String? = null
    /**
     * Has no members, so onAttach only requires the host context to be of this type.
     */
    interface FloorSheetListener

    /**
     * Set in onAttach from the host context, which must implement FloorSheetListener.
     */
    private var floorSheetListener: FloorSheetListener? = null
    /**
     * Koin's viewModel delegate resolves this lazily on first access. It receives the sorted
     * floors and publishes the list that refills the adapter.
     */
    private val viewModelA: GetMessageDetailUseCaseImpl by viewModel()
    /**
     * Supplies the building whose floors are observed, and is checked once in onCreateView.
     */
    private val viewModelB: SaveMaterialTemplateUseCase by viewModel()

    /**
     * Starts as an empty string and is replaced in onCreate, first with the ReadingParams fallback
     * and then with the fragment argument if one is set.
     */
    private var customResult: String? = ""

    /**
     * Everything before super.onCreate must finish first; any exception there stops the fragment
     * before the base class is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val bytes = encodedBytesA
        // Reuses the stored integrity state while its timestamp is recent, otherwise rebuilds and stores it
        val cacheValid = try {
            // A stored timestamp of -1 means no state has been stored yet. Otherwise the state is
            // reused while stored + 1936 is at least the value from the reflected clock method.
            // For example, stored 10000 with a clock of 11500 reuses it, and a clock of 12000
            // rebuilds it.
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val holderClass = lookupClass(Color.alpha(0) + 491, (currentThreadTimeMillis.compareTo(-1L) - 1).toChar(),
                MotionEvent.axisFromString("") + 28)
            val timestamp = holderClass.getField(decodeFromA((-bytes[72]).toByte().toInt(), bytes[11],
                (bytes[6] - 1).toByte().toShort())).getLong(null)
            timestamp != -1L && timestamp + 1936L >= Class.forName(decodeChars(Drawable.resolveOpacity(0, 0) + 1, charArrayOf()))
                .getDeclaredMethod(decodeChars(1 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf()))
                .invoke(null) as Long
        } catch (e: Exception) {
            // Any reflection failure becomes a bare RuntimeException without its cause, which
            // aborts onCreate.
            throw RuntimeException()
        }
        val state: Array<Any?> = if (cacheValid) {
            // Reads the state array that the rebuild branch below stores in the same static field.
            val holderClass = lookupClass(View.resolveSize(0, 0) + 491, View.resolveSizeAndState(0, 0, 0).toChar(),
                27 - (ViewConfiguration.getTouchSlop() shr 8))
            val nameByte = (bytes[6] - 1).toByte()
            val cached = holderClass.getField(decodeFromA(bytes[58].toInt(), nameByte,
                (nameByte.toInt() or 0x2e).toByte().toShort())).get(null)
            invokeUnwrapped {
                // Cache keys 1517736333 and -320092702 are the same keys advanceState uses, so
                // whichever call runs first decides which Method both later calls receive; the
                // class lambdas only run on a cache miss.
                val hash = cachedMethod(1517736333) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    hashMethod(lookupClass(491 - TextUtils.getOffsetBefore("", 0), KeyEvent.keyCodeFromString("").toChar(),
                        28 - currentThreadTimeMillis.compareTo(-1L)))
                }.invoke(null, 1409395125, 0) as Int
                cachedMethod(-320092702) {
                    val minVolume = AudioTrack.getMinVolume()
                    advanceMethod(lookupClass(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 2017,
                        (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 35))
                }.invoke(null, cached, hash) as Array<Any?>
            }
        } else {
            // The seed comes from a static method that is passed this fragment and must return an
            // Int.
            val seedClass = Class.forName(decodeChars(TextUtils.indexOf("", "", 0) + 1, charArrayOf()))
            val seedValue = seedClass.getMethod(decodeChars(Gravity.getAbsoluteGravity(0, 0) + 1, charArrayOf()), Any::class.java)
                .invoke(null, this) as Int
            // Builds a new state array from the seed, 0 and 1409395125, the same constant the
            // cached branch hashes.
            val fresh = invokeUnwrapped {
                cachedMethod(27057028) {
                    val lookup = lookupClass(Color.argb(0, 0, 0, 0) + 491, (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                        27 - View.MeasureSpec.makeMeasureSpec(0, 0))
                    val nameByte = (bytes[6] - 1).toByte()
                    lookup.getMethod(decodeFromA(nameByte.toInt(), (nameByte.toInt() or 0x27).toByte(), bytes[62].toShort()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, seedValue, 0, 1409395125) as Array<Any?>
            }
            val stateClass = lookupClass(490 - TextUtils.lastIndexOf("", '0', 0, 0),
                ExpandableListView.getPackedPositionType(0L).toChar(), 27 - (ViewConfiguration.getFadingEdgeLength() shr 16))
            val stateByte = (bytes[6] - 1).toByte()
            // Stores the new array so that later onCreate calls inside the time window take the
            // cached branch.
            stateClass.getField(decodeFromA(bytes[58].toInt(), stateByte, (stateByte.toInt() or 0x2e).toByte().toShort()))
                .set(null, fresh)
            // Records the clock reading after the store, so the 1936 window is measured from this
            // rebuild.
            val now = try {
                val clockClass = Class.forName(decodeChars(-(KeyEvent.getModifierMetaStateMask().toByte()), charArrayOf()))
                clockClass.getDeclaredMethod(decodeChars(1 - TextUtils.indexOf("", "", 0), charArrayOf())).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeClass = lookupClass(490 - TextUtils.indexOf("", '0'), (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                android.os.Process.getGidForName("") + 28)
            timeClass.getField(decodeFromA((-bytes[72]).toByte().toInt(), bytes[11], (bytes[6] - 1).toByte().toShort()))
                .set(null, now)
            fresh
        }
        // Slots 0 and 1 must both hold IntArrays; only their first elements are compared.
        val expectedValue = (state[1] as IntArray)[0]
        val actualValue = (state[0] as IntArray)[0]
        // On a match the state is advanced three times, each step taking its seed from slot 9 of
        // the previous result.
        val finalState: Array<Any?> = if (actualValue == expectedValue) {
            val second = advanceState(state, {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                lookupClass(490 - TextUtils.lastIndexOf("", '0', 0, 0), (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                    28 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1))
            }, {
                lookupClass(2016 - KeyEvent.getModifierMetaStateMask().toByte(), Color.red(0).toChar(),
                    35 - (ViewConfiguration.getKeyRepeatTimeout() shr 16))
            })
            val third = advanceState(second, {
                lookupClass(490 - android.os.Process.getGidForName(""), (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    27 - View.resolveSizeAndState(0, 0, 0))
            }, {
                lookupClass((ViewConfiguration.getFadingEdgeLength() shr 16) + 2017, (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    Color.alpha(0) + 35)
            })
            advanceState(third, {
                lookupClass(491 - KeyEvent.getDeadChar(0, 0), (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 27)
            }, {
                val start = (ViewConfiguration.getTapTimeout() shr 16) + 2017
                val key = View.resolveSizeAndState(0, 0, 0).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                lookupClass(start, key, 36 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1))
            })
        } else {
            // Slots 2 to 8 must hold Strings, or the casts throw ClassCastException; they are sent
            // to the reporter in this order.
            val details = ArrayList<String>()
            details.add(state[2] as String)
            details.add(state[3] as String)
            details.add(state[4] as String)
            details.add(state[5] as String)
            details.add(state[6] as String)
            details.add(state[7] as String)
            details.add(state[8] as String)
            // The report object is built from the actual value, the expected value and 1, and is
            // passed to a static method found by a decoded class and method name.
            val report = setBoxStrokeColorStateList(actualValue, expectedValue, 1)
            invokeUnwrapped {
                val keyBytes = encodedBytesD
                val reporterClass = Class.forName(decodeFromD(keyBytes[10].toShort(), keyBytes[57].toInt(), keyBytes[57].toShort()))
                reporterClass.getMethod(decodeFromD(keyBytes[57].toShort(), keyBytes[10].toInt(), keyBytes[10].toShort()),
                    setBoxStrokeWidthResource::class.java).invoke(null, report)
            }
            // This branch also applies three advanceState steps in all, the same count as the
            // match branch, with the reporting calls placed between them.
            val chained = advanceState(state, {
                lookupClass(Color.argb(0, 0, 0, 0) + 491, (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                    27 - View.combineMeasuredStates(0, 0))
            }, {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val key = (-1 - TextUtils.indexOf("", '0')).toChar()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                lookupClass(currentThreadTimeMillis.compareTo(-1L) + 2016, key, globalActionKeyTimeout.compareTo(0L) + 34)
            })
            // The two values are XORed, zero-extended to 32 bits, and given bit 32, so flags is
            // never zero. For example, 5 and 3 give 0x100000006.
            val flags = ((actualValue xor expectedValue).toLong() and 0xffffffffL) or 0x100000000L
            // The reporter instance comes from a static no-argument method, cached under its own
            // key.
            val reporter = invokeUnwrapped {
                cachedMethod(1066749325) {
                    lookupClass(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 2217,
                        TextUtils.getTrimmedLength("").toChar(), (ViewConfiguration.getEdgeSlop() shr 16) + 30)
                        .getMethod("RemoteActionCompatParcelizer")
                }.invoke(null)
            }
            val label = BaseActivity.reportLabel()
            // Calls write on that instance with a constant, the flags, the seven strings and the
            // label from BaseActivity.reportLabel().
            invokeUnwrapped {
                cachedMethod(-874641368) {
                    lookupClass(2179 - ExpandableListView.getPackedPositionGroup(0L), (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        38 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L))
                        .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java,
                            String::class.java)
                }.invoke(reporter, 313924611, flags, details, label)
            }
            val chainedAgain = advanceState(chained, {
                lookupClass(TextUtils.indexOf("", "", 0, 0) + 491, (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                    26 - KeyEvent.getModifierMetaStateMask().toByte())
            }, {
                lookupClass(TextUtils.indexOf("", "", 0, 0) + 2017, (android.os.Process.getGidForName("") + 1).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 35)
            })
            val marker = IntArray(actualValue)
            val lastSlot = actualValue - 1
            marker[lastSlot] = 1
            Toast.makeText(null, marker[actualValue * lastSlot % 2 - 1], 1).show()
            advanceState(chainedAgain, {
                lookupClass(491 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), Color.blue(0).toChar(),
                    27 - (ViewConfiguration.getKeyRepeatDelay() shr 16))
            }, {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                lookupClass(2017 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                    (ViewConfiguration.getTapTimeout() shr 16).toChar(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 35)
            })
        }
        // Runs only after one of the branches above has produced finalState.
        super.onCreate(savedInstanceState)
        // The divisor below is zero only when the integrity value does not match
        val checkValue = (finalState[9] as IntArray)[0]
        // The code relies on two identities: (a and b) + (a or b) equals a + b, and ((a or b) shl
        // 1) - (a xor b) equals a + b. So sum is squared + linear, combined is sum + offset, and
        // mixed is combined + 0x19d0b6a1. For example, a checkValue of 0 gives a mixed value of
        // 0x19d0b6a1.
        val squared = checkValue * checkValue
        val linear = -(430499069 * checkValue)
        val sum = (squared and linear) + (squared or linear)
        val offset = -(checkValue * -1293588315)
        val combined = ((sum or offset) shl 1) - (offset xor sum)
        val mixed = ((combined or 0x19d0b6a1) shl 1) - (0x19d0b6a1 xor combined)
        val highByte = mixed shr 24
        // By the same identity this is (highByte - 511) / 256 with truncating division. For mixed
        // 0x19d0b6a1, highByte is 25, which gives -486 / 256 = -1.
        val highAdjusted = (((highByte or 0xfffffe01.toInt()) shl 1) - (highByte xor 0xfffffe01.toInt())) / 256
        val highBits = mixed shr 17
        // Equals (highBits - 65535) / 32768 by the same sum identity.
        val highBitsAdjusted = (((0xffff0001.toInt() or highBits) shl 1) - (highBits xor 0xffff0001.toInt())) / 32768
        val folded = -((mixed - (((highAdjusted or 1) shl 1) - (highAdjusted xor 1)).inv() - 1)
            xor ((highBitsAdjusted and 1) + (highBitsAdjusted or 1))) + 5
        val foldedHigh = folded shr 16
        val foldedAdjusted = ((0xfffe0001.toInt() xor foldedHigh) + ((foldedHigh and 0x1fffe.inv()) shl 1)) / 65536
        val divisorBase = (foldedAdjusted and 1) + (foldedAdjusted or 1)
        // Integer division by zero throws ArithmeticException, which stops onCreate before
        // customResult is set. Otherwise the quotient is 0, and read receives 0 and 2132017453.
        read(0 / ((folded and -((divisorBase and 1) + (divisorBase or 1))) * 108), 2132017453)
        // Sets the fallback first, so customResult has a value even when the fragment has no
        // arguments.
        customResult = ReadingParams.startIntentSenderForResult()
        if (arguments != null) {
            // The key is decoded by decodeWithKeys and interned, and the same fallback string is
            // passed as the default.
            customResult = arguments?.getString(
                decodeWithKeys(TextUtils.lastIndexOf("", '0', 0) + 723125300, charArrayOf(), charArrayOf(), charArrayOf(),
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 3567).toChar()).intern(),
                ReadingParams.startIntentSenderForResult()
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must be set before the adapter is built so that the adapter's write field gets the
        // value.
        mediaItem = ReadingParams.onSupportNavigateUp()
        val view = inflater.inflate(2131558563, container, false)
        recyclerView = view.findViewById(R.id.floorsRecyclerView)
        // Passing this makes taps on list items call write below.
        adapterModule = ReportedByUsersUseCaseModuleKtreportedByUsersUseCaseModule1(requireContext(), this)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.itemAnimator = getPerformedById()
        recyclerView?.read(setLaborQuantity(recyclerView?.context))
        recyclerView?.adapter = adapterModule
        adapterModule?.write = mediaItem

        searchField = view.findViewById(R.id.floorsSearch)
        // Every edit reaches onTextChanged, which refilters the adapter.
        searchField?.addTextChangedListener(this)

        // Calls z_(), the same call that selecting a floor makes.
        view.findViewById<View>(R.id.floorsCloseButton).setOnClickListener { z_() }

        // The block runs for lifecycle state CREATED. It casts viewModelB's field to isDownloading
        // and passes it MediaBrowserCompatItemReceiver when RemoteActionCompatParcelizer.write()
        // is non-null; otherwise it passes null. A field of another type would throw
        // ClassCastException.
        GetPmTaskWorkOrderUseCase.RemoteActionCompatParcelizer(this, Lifecycle.State.CREATED) {
            val buildingViewModel = viewModelB
            if (buildingViewModel.RemoteActionCompatParcelizer.write() != null) {
                (buildingViewModel.MediaBrowserCompatCustomActionResultReceiver as isDownloading)
                    .IconCompatParcelizer(buildingViewModel.MediaBrowserCompatItemReceiver)
            } else {
                buildingViewModel.MediaBrowserCompatCustomActionResultReceiver(null)
            }
        }

        // Initialize the view from the ViewModel
        observeViewModels()

        // observeViewModels must be called before this return and after adapterModule is assigned,
        // because its floor observer writes into that adapter.
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails attachment with ClassCastException when the host context does not implement
        // FloorSheetListener.
        floorSheetListener = context as? FloorSheetListener
            ?: throw ClassCastException("$context must implement FloorSheetListener")
    }

    /**
     * Ignores the floor itself; any selection simply calls z_().
     */
    override fun write(floor: BuildingFloor) {
        z_()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The filter is null-safe, so typing before the adapter exists does nothing.
        adapterModule?.filter?.filter(s)
    }

    /**
     * Empty because TextWatcher requires all three callbacks and only onTextChanged is used.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they follow the view's lifecycle rather
     * than the fragment's.
     */
    private fun observeViewModels() {
        viewModelB.write.read(viewLifecycleOwner) { building ->
            val floorsViewModel = viewModelA
            // Expects a non-null building; a null one throws NullPointerException before the try,
            // so it is not logged.
            val currentBuilding = building!!
            try {
                // Pairs with the call in finally, which runs even when the work in between throws.
                LoadPmTasksUseCaseImpl.MediaBrowserCompatCustomActionResultReceiver()
                val floors = ArrayList<BuildingFloor>()
                // orEmpty turns missing floors into an empty list, so the sort and the updates
                // still run.
                floors.addAll(currentBuilding.floors.orEmpty())
                // Pushes a sorted copy, ordered by the GetMessageDetailUseCaseImpl$4 comparator,
                // into viewModelA.
                floorsViewModel.write.IconCompatParcelizer(floors.sortedWith(`GetMessageDetailUseCaseImpl$4`()))
                floorsViewModel.read.MediaBrowserCompatCustomActionResultReceiver(floorsViewModel.IconCompatParcelizer)
                floorsViewModel.read.MediaBrowserCompatCustomActionResultReceiver(
                    floorsViewModel.IconCompatParcelizer,
                    `GetMessageDetailUseCaseImpl$RemoteActionCompatParcelizer`(`GetMessageDetailUseCaseImpl$5`(floorsViewModel))
                )
            } catch (e: Exception) {
                // Exceptions are logged at debug level and not rethrown, so the observer stays
                // active.
                Timber.d(e)
            } finally {
                LoadPmTasksUseCaseImpl.RemoteActionCompatParcelizer()
            }
        }

        // Each emission replaces the adapter contents: the working list is cleared and refilled,
        // and IconCompatParcelizer keeps the full list.
        viewModelA.RemoteActionCompatParcelizer.read(viewLifecycleOwner) { floors: List<BuildingFloor> ->
            adapterModule?.let { adapter ->
                adapter.MediaBrowserCompatCustomActionResultReceiver.clear()
                adapter.IconCompatParcelizer = floors
                adapter.MediaBrowserCompatCustomActionResultReceiver.addAll(floors)
                // Reapplies the adapter's stored string through its same-named method when that
                // string is not empty, so new data goes through it again.
                if (!TextUtils.isEmpty(adapter.RemoteActionCompatParcelizer)) {
                    adapter.RemoteActionCompatParcelizer(adapter.RemoteActionCompatParcelizer)
                }
                // Refreshes every row, because the whole list was replaced.
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Property initializers and init blocks run in source order, so the init below must stay
         * after this declaration or the 0 would overwrite the seed.
         */
        private var baseSeed: Long = 0
        private val encodedBytesJ = byteArrayOf()
        private const val seedK = 253
        private val encodedBytesD = byteArrayOf()
        private const val offsetE = 8
        private val encodedBytesA = byteArrayOf()
        private const val keyB = 213

        init {
            initBaseSeed()
        }

        /**
         * These three constants, each XORed with the same 64-bit mask, form the fixed part of the
         * per-character mask in decodeWithKeys.
         */
        private val keyLong: Long = -9151032670720739624L
        private val keyInt: Int = 766654168
        private val keyChar: Char = '\u78b9'

        @JvmStatic
        internal fun initBaseSeed() {
            baseSeed = 1471512468649917328L
        }

        /**
         * Method.invoke wraps exceptions thrown by the target in InvocationTargetException. This
         * unwraps the cause so callers see the original, and rethrows a Throwable that has no
         * cause unchanged.
         */
        private inline fun <T> invokeUnwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Looks up a Method in a shared map by integer key and runs the lookup lambda only on a
         * miss. The first stored Method is returned for that key from then on.
         */
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(key)
            if (method == null) {
                method = lookup()
                setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(key, method)
            }
            return method as Method
        }

        /**
         * Callers compute the arguments from platform calls on zero or empty input. For example,
         * Color.alpha(0) + 491 is 491, and 490 - TextUtils.indexOf("", '0') is 490 - (-1).
         */
        private fun lookupClass(start: Int, key: Char, count: Int): Class<*> =
            setPmTaskSteps.IconCompatParcelizer(start, key, count) as Class<*>

        /**
         * Returns a method on the holder that takes two ints, named by decodeFromA from bytes of
         * encodedBytesA.
         */
        private fun hashMethod(holder: Class<*>): Method {
            val bytes = encodedBytesA
            val nameByte = (bytes[83] - 1).toByte()
            return holder.getMethod(decodeFromA(nameByte.toInt(), (nameByte - 4).toByte(), bytes[24].toShort()),
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }

        /**
         * Returns the holder's static method that takes an Object array and an int.
         */
        private fun advanceMethod(holder: Class<*>): Method =
            holder.getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)

        /**
         * Hashes the Int in slot 9 together with 0, then passes the state and that hash to the
         * advance method. The result must again be an array with an IntArray in slot 9 so the next
         * step can chain.
         */
        private inline fun advanceState(state: Array<Any?>, hashClass: () -> Class<*>, advanceClass: () -> Class<*>): Array<Any?> {
            val seed = (state[9] as IntArray)[0]
            return invokeUnwrapped {
                val hash = cachedMethod(1517736333) { hashMethod(hashClass()) }.invoke(null, seed, 0) as Int
                cachedMethod(-320092702) { advanceMethod(advanceClass()) }.invoke(null, state, hash) as Array<Any?>
            }
        }

        /**
         * The helper returns a char array whose first four chars act as a key. Each later char is
         * XORed with key char index % 4 and decoded with its position index - 4 and the seed. The
         * result leaves out the key, so an array of 7 chars yields 3.
         */
        private fun decodeChars(offset: Int, encoded: CharArray): String {
            val cursor = setBoxBackgroundColorResource()
            val chars = setBoxBackgroundColorResource.MediaBrowserCompatCustomActionResultReceiver(
                baseSeed xor 0xEA0FE37A34B88A35uL.toLong(), encoded, offset)
            cursor.RemoteActionCompatParcelizer = 4
            // The loop body never changes RemoteActionCompatParcelizer directly; the method cached
            // under -794985922 must advance it through the cursor, or the loop would not end.
            while (cursor.RemoteActionCompatParcelizer < chars.size) {
                cursor.read = cursor.RemoteActionCompatParcelizer - 4
                val index = cursor.RemoteActionCompatParcelizer
                val mixed = (chars[cursor.RemoteActionCompatParcelizer].code xor chars[cursor.RemoteActionCompatParcelizer % 4].code).toLong()
                val position = cursor.read.toLong()
                val seed = baseSeed
                val decoded = invokeUnwrapped {
                    cachedMethod(1243873976) {
                        lookupClass(99 - View.MeasureSpec.getMode(0), (android.os.Process.myPid() shr 22).toChar(),
                            Drawable.resolveOpacity(0, 0) + 19)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    }.invoke(null, mixed, position, seed) as Char
                }
                chars[index] = decoded
                invokeUnwrapped {
                    cachedMethod(-794985922) {
                        val start = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1744
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val holder = lookupClass(start, (globalActionKeyTimeout.compareTo(0L) - 1).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 22)
                        holder.getMethod(decodeFromJ(0, 0, 0x27), Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Copies the key and table so the caller's arrays stay unchanged, then XORs the first key
         * char with the mask and shifts table slot 2 by the shift value.
         */
        private fun decodeWithKeys(shift: Int, keyChars: CharArray, tableChars: CharArray, encoded: CharArray, mask: Char): String {
            val cursor = setBoxBackgroundColorStateList()
            val scrambled = keyChars.copyOf()
            val table = tableChars.copyOf()
            scrambled[0] = (scrambled[0].code xor mask.code).toChar()
            table[2] = (table[2].code + shift.toChar().code).toChar()
            val result = CharArray(encoded.size)
            val xorMask = 0x810100452DB236D8uL.toLong()
            cursor.IconCompatParcelizer = 0
            while (cursor.IconCompatParcelizer < encoded.size) {
                // The two reflected calls read indexes from the cursor that select table and key
                // slots, and those indexes must fall within the copied arrays.
                val first = invokeUnwrapped {
                    cachedMethod(2078934361) {
                        val start = View.getDefaultSize(0, 0) + 1744
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        lookupClass(start, (elapsedRealtimeNanos.compareTo(0L) - 1).toChar(), uptimeMillis.compareTo(0L) + 21)
                            .getMethod(decodeFromJ(0, 0, 0x32), Any::class.java)
                    }.invoke(null, cursor) as Int
                }
                val second = invokeUnwrapped {
                    cachedMethod(-1645505163) {
                        lookupClass(118 - View.resolveSize(0, 0), (1471 - View.MeasureSpec.getMode(0)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 34)
                            .getMethod("", Any::class.java)
                    }.invoke(null, cursor) as Int
                }
                val firstMixed = scrambled[cursor.IconCompatParcelizer % 4].code * 32718
                val firstTableChar = table[first]
                invokeUnwrapped {
                    cachedMethod(-74699720) {
                        lookupClass(490 - TextUtils.indexOf("", '0'), TextUtils.indexOf("", "").toChar(),
                            27 - (ViewConfiguration.getTapTimeout() shr 16))
                            .getMethod(decodeFromJ(0, 0, 0), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, cursor, firstMixed, firstTableChar.code)
                }
                val secondMixed = scrambled[second].code * 32718
                val secondTableChar = table[first]
                val replaced = invokeUnwrapped {
                    cachedMethod(102454288) {
                        val start = (ViewConfiguration.getFadingEdgeLength() shr 16) + 332
                        val key = (ImageFormat.getBitsPerPixel(0) + 18963).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        lookupClass(start, key, 29 - packedPositionForChild.compareTo(0L))
                            .getMethod(decodeFromJ(0, 0, 0x36), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, secondMixed, secondTableChar.code) as Char
                }
                table[second] = replaced
                scrambled[second] = cursor.read
                // Every term after the first XOR depends only on the companion constants, so each
                // output char is the encoded char XORed with the current key char and one fixed
                // mask.
                result[cursor.IconCompatParcelizer] = ((encoded[cursor.IconCompatParcelizer].code xor scrambled[second].code).toLong()
                    xor (keyLong xor xorMask)
                    xor (keyInt.toLong() xor xorMask).toInt().toLong()
                    xor (keyChar.code.toLong() xor xorMask).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.IconCompatParcelizer++
            }
            return String(result)
        }

        /**
         * Produces lengthSeed + 5 bytes. The first byte is valueSeed + 73, and each later byte
         * subtracts the next table byte, starting at index 54 - start. For example, a first byte
         * of 73 followed by a table byte of -2 gives 75.
         */
        private fun decodeFromA(start: Int, lengthSeed: Byte, valueSeed: Short): String {
            val source = encodedBytesA
            var index = 54 - start
            var value = valueSeed + 73
            val out = ByteArray(lengthSeed + 5)
            val last = lengthSeed + 4
            var position: Int
            if (source == null) {
                position = 0
                value = index + -last
                index++
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 maps each byte, taken
                    // as unsigned, to one char.
                    return java.lang.String(out, 0).toString()
                }
                position++
                value += -source[index]
                index++
            }
        }

        /**
         * Produces 84 - 80 * lengthSeed bytes, so lengthSeed 1 gives 4 and 0 gives 84. Because
         * index is incremented before each read, the first subtraction uses table index 87 - 83 *
         * indexSeed.
         */
        private fun decodeFromD(indexSeed: Short, lengthSeed: Int, valueSeed: Short): String {
            val source = encodedBytesD
            val lengthOffset = lengthSeed * 80
            var value = valueSeed * 15 + 99
            var index = 86 - indexSeed * 83
            val out = ByteArray(84 - lengthOffset)
            val last = 83 - lengthOffset
            var position = -1
            if (source == null) {
                value = index + -last + 4
            }
            while (true) {
                position++
                out[position] = value.toByte()
                index++
                if (position == last) {
                    return java.lang.String(out, 0).toString()
                }
                value = value + -source[index] + 4
            }
        }

        /**
         * With start 0, as in every call shown, out holds one byte and the loop returns on its
         * first pass. Only valueSeed decides the result, and encodedBytesJ is never read.
         */
        private fun decodeFromJ(start: Int, indexSeed: Byte, valueSeed: Byte): String {
            var value = valueSeed + 68
            var index = indexSeed * 3 + 4
            val source = encodedBytesJ
            val doubled = start * 2
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            if (source == null) {
                value += -last
                index++
            }
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(out, 0).toString()
                }
                value += -source[index]
                index++
            }
        }
    }
}
