/*
 * Shows the buildings in a searchable expanded dialog and passes the tapped building to the host
 * context, which must implement BuildingSheetListener. Before calling super.onCreate, onCreate
 * either reuses a recently stored state array or rebuilds it from a checksum of the fragment. It
 * then compares two ints in that array and passes the array through chained hash rounds whose last
 * result feeds the value given to read. After the view exists, the ViewModel's buildings fill the
 * adapter, the current user decides which building is selected, and each text change starts a
 * filter coroutine. The companion keeps the static keys and byte tables, and the decoders that
 * turn them into class, method, field and argument-key names at run time.
 */
package com.branedex.prism1.phoenix.core.view.fragments
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch


import androidx.lifecycle.Lifecycle

import timber.log.Timber

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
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
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import java.lang.reflect.Method
import java.util.ArrayList
import o.AddWorkOrderUseCase
import common.AutoClearedValue
import o.BuildingListAdapter
import o.CharDecodeState
import o.CurrentUserExtensions
import o.FormEntityFactory
import o.FragmentBuildingListBottomSheetDialogBinding
import o.GetPmTaskWorkOrderUseCase
import o.IntegrityEvent
import o.IntegrityViolation
import o.ListDividerDecoration
import o.ReadingParams
import o.ReflectionCache
import o.SaveMaterialTemplateUseCase
import o.`SaveMaterialTemplateUseCase$filterBuildings`
import o.StreamDecodeState
import o.ViewVisibility
import o.arrayLiteral
import o.createStringLiteral
import o.ifStatement
import o.isDownloading
import o.timeout
import o.transforms

/**
 * The fragment is its own TextWatcher, so search edits reach onTextChanged directly;
 * afterTextChanged and beforeTextChanged stay empty. The binding is assigned in onCreateView, and
 * onViewCreated, the click handlers, clearSearch and onTextChanged all read it, so they depend on
 * that assignment having already run.
 */
class BuildingsFragment : BaseExpandedDialogFragment(), TextWatcher {

    /**
     * The click callback forwards through buildingSheetListener with ?., so a tap that arrives
     * while no listener is attached (before onAttach or after onDetach) does nothing and does not
     * throw.
     */
    private var adapter: BuildingListAdapter by AutoClearedValue<BuildingListAdapter>(this) {
        BuildingListAdapter { building: Building -> buildingSheetListener?.onBuildingSelected(building) }
    }
    /**
     * Holds the latest search text and starts out empty. onTextChanged writes each new value here
     * and then passes this same object, cast to arrayLiteral, to the filter coroutine.
     */
    private val searchQuery: createStringLiteral<String> = ifStatement.MediaBrowserCompatCustomActionResultReceiver("")
    private val viewModelHolder: transforms

    init {
        // The producer casts this first to FormEntityFactory and then to ViewModelStoreOwner. The
        // fragment's type must satisfy both casts, or the first read of viewModel throws
        // ClassCastException when the block runs.
        val ownerProducer: () -> FormEntityFactory = { this as FormEntityFactory }
        // Hands LazyThreadSafetyMode.NONE and a factory block to timeout.write. The block asks
        // ViewModelProvider, with this fragment as the store owner, for the
        // SaveMaterialTemplateUseCase instance.
        viewModelHolder = timeout.write(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(ownerProducer() as ViewModelStoreOwner)[SaveMaterialTemplateUseCase::class.java]
        }
    }

    private var binding: FragmentBuildingListBottomSheetDialogBinding by AutoClearedValue<FragmentBuildingListBottomSheetDialogBinding>(this, null)
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    private var buildingSheetListener: BuildingSheetListener? = null
    /**
     * Id of the building to highlight. onCreate sets it from the arguments, or onCurrentUserLoaded
     * fills it. The buildings observer compares it against Building.id.
     */
    private var selectedBuildingId: String? = null
    /**
     * Limits the selection jump in the buildings observer to the first list delivered for this
     * fragment instance. Later deliveries leave the list position alone.
     */
    private var hasScrolledToSelection = false

    /**
     * Goes through the holder on every access and casts the result; this getter stores no copy of
     * its own.
     */
    private val viewModel: SaveMaterialTemplateUseCase
        get() = viewModelHolder.RemoteActionCompatParcelizer() as SaveMaterialTemplateUseCase

    /**
     * The host context must implement this interface; onAttach rejects any context that does not.
     */
    interface BuildingSheetListener {
        fun onBuildingSelected(building: Building)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runtime integrity check; a mismatch is reported and ends in an exception
        val names = nameData
        // Reads a static long field from a class obtained through ReflectionCache. A value of -1
        // means no earlier state is stored. Any failure in this block, such as a missing class or
        // field, becomes a bare RuntimeException and the cause is lost.
        val stamp: Long = try {
            val classIndex = (ViewConfiguration.getWindowTouchSlop() shr 8) + 491
            val classKey = View.MeasureSpec.getSize(0).toChar()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val stateClass = ReflectionCache.loadClass(classIndex, classKey, elapsedRealtimeNanos.compareTo(0L) + 26) as Class<*>
            val first = names[6]
            val second = names[54]
            val third = (names[74] - 1).toByte()
            val fieldOut = arrayOfNulls<Any>(1)
            decodeName(first, second.toShort(), third, fieldOut)
            val field = stateClass.getField(fieldOut[0] as String)
            field.getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        var checkResult: Array<Any?>? = null
        var restored = false
        // A stored stamp allows a recent state to be reused only while now ≤ stamp + 1870. For a
        // stamp of 10,000, a clock reading of 11,500 reuses the state, while 12,000 falls through
        // to the full recompute below.
        if (stamp != -1L) {
            val deadline = stamp + 1870L
            // decodeString supplies both the clock class and its method name. The method is called
            // statically with no arguments and must return a Long, or the cast failure turns into
            // the RuntimeException below.
            val now: Long = try {
                val minVolume = AudioTrack.getMinVolume()
                val salt = minVolume.compareTo(0.0f).toShort()
                val start = KeyEvent.getDeadChar(0, 0) - 2099027608
                val mask = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte()
                val lengthSeed = -56 - KeyEvent.getModifierMetaStateMask().toByte()
                val streamSeed = TextUtils.indexOf("", '0', 0) + 1470110934
                val classOut = arrayOfNulls<Any>(1)
                decodeString(salt, start, mask, lengthSeed, streamSeed, classOut)
                val clockClass = Class.forName(classOut[0] as String)
                val maxVolume = AudioTrack.getMaxVolume()
                val salt2 = (maxVolume.compareTo(0.0f) - 1).toShort()
                val start2 = -2099027586 - TextUtils.indexOf("", "")
                val mask2 = Drawable.resolveOpacity(0, 0).toByte()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val lengthSeed2 = -54 - elapsedCpuTime.compareTo(0L)
                val minVolume1 = AudioTrack.getMinVolume()
                val streamSeed2 = 1470110937 - minVolume1.compareTo(0.0f)
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(salt2, start2, mask2, lengthSeed2, streamSeed2, methodOut)
                clockClass.getDeclaredMethod(methodOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Inside the window, the cached array is read from a static field and passed once
            // through the hash and chain pair. restored is set only after that call returns, and
            // it skips the recompute block.
            if (deadline >= now) {
                val stateClass = ReflectionCache.loadClass(491 - ExpandableListView.getPackedPositionGroup(0L),
                        (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        TextUtils.indexOf("", "") + 27) as Class<*>
                // These decodeName arguments are the same ones the recompute branch uses when it
                // writes the state, so both branches work on the same field name.
                val first = (names[12] - 1).toByte()
                val second = (names[2] + 1).toByte()
                val fieldOut = arrayOfNulls<Any>(1)
                decodeName(first, second.toShort(), 46.toByte(), fieldOut)
                val cached = stateClass.getField(fieldOut[0] as String).get(null)
                checkResult = try {
                    // hashArgs is filled from the last index down. The hash method takes two ints,
                    // here the constant 116456257 and 0. Its Int result becomes the second
                    // argument of the chain call, and the array being carried forward is the
                    // first.
                    val hashArgs = arrayOfNulls<Any>(2)
                    hashArgs[1] = 0
                    hashArgs[0] = 116456257
                    // Each reflective Method is resolved once and then kept in
                    // ReflectionCache.methodCache under a fixed int key. Every hash call site in
                    // this file shares the key 1517736333, so the first site to run resolves it
                    // and the others reuse it without evaluating their own loadClass arguments.
                    var hashMethod = ReflectionCache.methodCache.get(1517736333)
                    if (hashMethod == null) {
                        val hashIndex = 491 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val hashClass = ReflectionCache.loadClass(hashIndex,
                                (-1 - packedPositionForChild.compareTo(0L)).toChar(),
                                27 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
                        val seedByte: Byte = 22
                        val last = (-names[24]).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seedByte, (seedByte.toInt() and 0x78).toByte().toShort(), last, nameOut)
                        hashMethod = hashClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1517736333, hashMethod)
                    }
                    val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                    val chainArgs = arrayOfNulls<Any>(2)
                    chainArgs[1] = hash
                    chainArgs[0] = cached
                    var chainMethod = ReflectionCache.methodCache.get(-320092702)
                    if (chainMethod == null) {
                        // The chain method is looked up by a fixed name with an Object[] parameter
                        // and an int parameter, and it returns the next state array. It is cached
                        // under -320092702 for every chain call in this file.
                        chainMethod = (ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2017,
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                35 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-320092702, chainMethod)
                    }
                    (chainMethod as Method).invoke(null, *chainArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException thrown by Method.invoke so that the
                    // callee's own exception propagates. When there is no cause, the original
                    // throwable is rethrown.
                    throw e.cause ?: e
                }
                restored = true
            }
        }
        // The recompute path runs when no stamp was stored or the stamp has aged past the window.
        // The steps run in order: checksum this, compute the state from the checksum, write the
        // state to the static field, and only then write the new stamp, so the stamp is always
        // stored after the state it dates.
        if (!restored) {
            val salt = TextUtils.indexOf("", "", 0, 0).toShort()
            val start = Drawable.resolveOpacity(0, 0) - 2099027571
            val mask = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toByte()
            val lengthSeed = -55 - (ViewConfiguration.getTapTimeout() shr 16)
            val streamSeed = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1470110942
            val classOut = arrayOfNulls<Any>(1)
            decodeString(salt, start, mask, lengthSeed, streamSeed, classOut)
            val checksumClass = Class.forName(classOut[0] as String)
            val salt2 = ((Process.getThreadPriority(0) + 20) shr 6).toShort()
            val start2 = -2099027555 - ExpandableListView.getPackedPositionType(0L)
            val mask2 = (ViewConfiguration.getPressedStateDuration() shr 16).toByte()
            val maxVolume = AudioTrack.getMaxVolume()
            val lengthSeed2 = maxVolume.compareTo(0.0f) - 56
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val streamSeed2 = currentThreadTimeMillis.compareTo(-1L) + 1470110940
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(salt2, start2, mask2, lengthSeed2, streamSeed2, methodOut)
            // The checksum method receives the fragment instance as its single Object argument and
            // must return an Int, which seeds the compute call.
            val checksum = checksumClass.getMethod(methodOut[0] as String, Any::class.java).invoke(null, this) as Int
            checkResult = try {
                // The compute method gets three ints: the checksum, 0, and the same 116456257 the
                // hash calls use. It returns the state array that every later step indexes.
                val computeArgs = arrayOfNulls<Any>(3)
                computeArgs[2] = 116456257
                computeArgs[1] = 0
                computeArgs[0] = checksum
                // The compute method has its own cache key, 27057028, separate from the hash and
                // chain keys, so it is resolved only on the first recompute.
                var computeMethod = ReflectionCache.methodCache.get(27057028)
                if (computeMethod == null) {
                    val computeIndex = Color.blue(0) + 491
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val computeClass = ReflectionCache.loadClass(computeIndex,
                            (uptimeMillis.compareTo(0L) - 1).toChar(),
                            View.MeasureSpec.getSize(0) + 27) as Class<*>
                    val first = (-names[71]).toByte()
                    val second = (names[74] - 1).toByte()
                    val third = names[93]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), third, nameOut)
                    computeMethod = computeClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(27057028, computeMethod)
                }
                (computeMethod as Method).invoke(null, *computeArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val stateClass = ReflectionCache.loadClass(492 - scrollFriction.compareTo(0.0f),
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(), Color.rgb(0, 0, 0) + 16777243) as Class<*>
            val first = (names[12] - 1).toByte()
            val second = (names[2] + 1).toByte()
            val fieldOut = arrayOfNulls<Any>(1)
            decodeName(first, second.toShort(), 46.toByte(), fieldOut)
            // Stores the fresh array in the static field that the reuse branch reads. Another
            // onCreate that runs within the window can then skip the checksum and compute steps.
            stateClass.getField(fieldOut[0] as String).set(null, checkResult)
            val now: Long = try {
                val uptimeMillis = SystemClock.uptimeMillis()
                val salt3 = (1 - uptimeMillis.compareTo(0L)).toShort()
                val start3 = -2099027608 - TextUtils.indexOf("", "", 0, 0)
                val length = PointF.length(0.0f, 0.0f)
                val mask3 = length.compareTo(0.0f).toByte()
                val lengthSeed3 = -55 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val scrollFriction1 = ViewConfiguration.getScrollFriction()
                val streamSeed3 = 1470110934 - scrollFriction1.compareTo(0.0f)
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeString(salt3, start3, mask3, lengthSeed3, streamSeed3, clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val salt4 = (ViewConfiguration.getTouchSlop() shr 8).toShort()
                val start4 = -2099027586 - View.getDefaultSize(0, 0)
                val mask4 = (ViewConfiguration.getScrollDefaultDelay() shr 16).toByte()
                val maxVolume1 = AudioTrack.getMaxVolume()
                val lengthSeed4 = maxVolume1.compareTo(0.0f) - 56
                val streamSeed4 = ((Process.getThreadPriority(0) + 20) shr 6) + 1470110937
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeString(salt4, start4, mask4, lengthSeed4, streamSeed4, clockMethodOut)
                clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampClass = ReflectionCache.loadClass(491 - TextUtils.getCapsMode("", 0, 0),
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    27 - Drawable.resolveOpacity(0, 0)) as Class<*>
            val stampFirst = names[6]
            val stampSecond = names[54]
            val stampThird = (names[74] - 1).toByte()
            val stampOut = arrayOfNulls<Any>(1)
            decodeName(stampFirst, stampSecond.toShort(), stampThird, stampOut)
            // Stores the clock reading as the new stamp in the field read at the top of the
            // method, so the reuse window starts from this moment.
            stampClass.getField(stampOut[0] as String).set(null, now)
        }
        // Both branches either leave checkResult non-null or have already thrown, so !! holds
        // here. This method reads [0] and [1] as IntArrays whose first values it compares, [2] to
        // [8] as report strings, and [9] as the IntArray seed for the next round.
        val state = checkResult!!
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        val finalState: Array<Any?>?
        if (actual == expected) {
            // On the matching path there are three rounds. Each round hashes the previous array's
            // [9][0] and chains that array with the hash: state feeds round1, round1 feeds round2,
            // and round2 feeds finalState.
            val seed1 = (state[9] as IntArray)[0]
            val round1 = try {
                val hashArgs = arrayOfNulls<Any>(2)
                hashArgs[1] = 0
                hashArgs[0] = seed1
                var hashMethod = ReflectionCache.methodCache.get(1517736333)
                if (hashMethod == null) {
                    val hashIndex = 491 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val hashKey = TextUtils.getCapsMode("", 0, 0).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val hashClass = ReflectionCache.loadClass(hashIndex, hashKey, length.compareTo(0.0f) + 27) as Class<*>
                    val seedByte: Byte = 22
                    val last = (-names[24]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(seedByte, (seedByte.toInt() and 0x78).toByte().toShort(), last, nameOut)
                    hashMethod = hashClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, hashMethod)
                }
                val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                val chainArgs = arrayOfNulls<Any>(2)
                chainArgs[1] = hash
                chainArgs[0] = state
                var chainMethod = ReflectionCache.methodCache.get(-320092702)
                if (chainMethod == null) {
                    chainMethod = (ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() shr 16) + 2017,
                            View.MeasureSpec.getSize(0).toChar(),
                            35 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, chainMethod)
                }
                (chainMethod as Method).invoke(null, *chainArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // round1 must be non-null with an IntArray at [9], or the !! and the cast throw before
            // round2 starts.
            val seed2 = (round1!![9] as IntArray)[0]
            val round2 = try {
                val hashArgs = arrayOfNulls<Any>(2)
                hashArgs[1] = 0
                hashArgs[0] = seed2
                var hashMethod = ReflectionCache.methodCache.get(1517736333)
                if (hashMethod == null) {
                    val hashIndex = TextUtils.getOffsetAfter("", 0) + 491
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val hashClass = ReflectionCache.loadClass(hashIndex,
                            (elapsedCpuTime.compareTo(0L) - 1).toChar(),
                            27 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                    val seedByte: Byte = 22
                    val last = (-names[24]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(seedByte, (seedByte.toInt() and 0x78).toByte().toShort(), last, nameOut)
                    hashMethod = hashClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, hashMethod)
                }
                val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                val chainArgs = arrayOfNulls<Any>(2)
                chainArgs[1] = hash
                chainArgs[0] = round1
                var chainMethod = ReflectionCache.methodCache.get(-320092702)
                if (chainMethod == null) {
                    val chainIndex = KeyEvent.keyCodeFromString("") + 2017
                    val maxVolume = AudioTrack.getMaxVolume()
                    chainMethod = (ReflectionCache.loadClass(chainIndex,
                            (1 - maxVolume.compareTo(0.0f)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, chainMethod)
                }
                (chainMethod as Method).invoke(null, *chainArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val seed3 = (round2!![9] as IntArray)[0]
            finalState = try {
                val hashArgs = arrayOfNulls<Any>(2)
                hashArgs[1] = 0
                hashArgs[0] = seed3
                var hashMethod = ReflectionCache.methodCache.get(1517736333)
                if (hashMethod == null) {
                    val hashClass = ReflectionCache.loadClass(491 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            View.MeasureSpec.getMode(0).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 27) as Class<*>
                    val seedByte: Byte = 22
                    val last = (-names[24]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(seedByte, (seedByte.toInt() and 0x78).toByte().toShort(), last, nameOut)
                    hashMethod = hashClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, hashMethod)
                }
                val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                val chainArgs = arrayOfNulls<Any>(2)
                chainArgs[1] = hash
                chainArgs[0] = round2
                var chainMethod = ReflectionCache.methodCache.get(-320092702)
                if (chainMethod == null) {
                    chainMethod = (ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() shr 8) + 2017,
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, chainMethod)
                }
                (chainMethod as Method).invoke(null, *chainArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // On the mismatch path, the seven strings at indexes 2 to 8 go into the report list in
            // index order. Any entry that is not a String fails the cast.
            val details = ArrayList<String>()
            details.add(state[2] as String)
            details.add(state[3] as String)
            details.add(state[4] as String)
            details.add(state[5] as String)
            details.add(state[6] as String)
            details.add(state[7] as String)
            details.add(state[8] as String)
            // The violation carries actual, expected and the int 1. It goes to a static method
            // whose class and name decodeEventName builds from eventNameData.
            val violation = IntegrityViolation(actual, expected, 1)
            try {
                val eventArgs = arrayOf<Any?>(violation)
                // eventNames[15] drives both decodeEventName calls. The class name uses it and the
                // value one above it, and the method name uses eventNames[19] and the negation of
                // eventNames[15].
                val eventNames = eventNameData
                val first = eventNames[15]
                val second = (first + 1).toByte()
                val classOut = arrayOfNulls<Any>(1)
                decodeEventName(first.toInt(), second.toInt(), second, classOut)
                val eventClass = Class.forName(classOut[0] as String)
                val third = eventNames[19]
                val fourth = (-eventNames[15]).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decodeEventName(third.toInt(), fourth.toInt(), fourth, methodOut)
                eventClass.getMethod(methodOut[0] as String, IntegrityEvent::class.java).invoke(null, *eventArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val seed1 = (state[9] as IntArray)[0]
            // These three are declared before the try so that the report step after it can use the
            // chained array, the mismatch code and the reporter instance.
            var chained: Array<Any?>? = null
            var mismatchCode = 0L
            var reporter: Any? = null
            try {
                val hashArgs = arrayOfNulls<Any>(2)
                hashArgs[1] = 0
                hashArgs[0] = seed1
                var hashMethod = ReflectionCache.methodCache.get(1517736333)
                if (hashMethod == null) {
                    val hashIndex = 491 - ExpandableListView.getPackedPositionType(0L)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val hashClass = ReflectionCache.loadClass(hashIndex,
                            (uptimeMillis.compareTo(0L) - 1).toChar(),
                            27 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
                    val seedByte: Byte = 22
                    val last = (-names[24]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(seedByte, (seedByte.toInt() and 0x78).toByte().toShort(), last, nameOut)
                    hashMethod = hashClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, hashMethod)
                }
                val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                val chainArgs = arrayOfNulls<Any>(2)
                chainArgs[1] = hash
                chainArgs[0] = state
                var chainMethod = ReflectionCache.methodCache.get(-320092702)
                if (chainMethod == null) {
                    val chainIndex = KeyEvent.normalizeMetaState(0) + 2017
                    val uptimeMillis = SystemClock.uptimeMillis()
                    chainMethod = (ReflectionCache.loadClass(chainIndex,
                            (uptimeMillis.compareTo(0L) - 1).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, chainMethod)
                }
                chained = (chainMethod as Method).invoke(null, *chainArgs) as Array<Any?>?
                mismatchCode = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
                var reporterMethod = ReflectionCache.methodCache.get(1066749325)
                if (reporterMethod == null) {
                    reporterMethod = (ReflectionCache.loadClass(2217 - Gravity.getAbsoluteGravity(0, 0),
                            KeyEvent.keyCodeFromString("").toChar(),
                            30 - View.MeasureSpec.getMode(0)) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, reporterMethod)
                }
                // Invoked statically with no arguments; the object it returns is the receiver for
                // the write call below.
                reporter = (reporterMethod as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The context string comes from BaseActivity and fills the String parameter of write.
            val reportContext = BaseActivity.getReportContext()
            try {
                // write receives, in parameter order, the int 824807357, the mismatch code as a
                // long, the detail list and the report context.
                val reportArgs = arrayOfNulls<Any>(4)
                reportArgs[3] = reportContext
                reportArgs[2] = details
                reportArgs[1] = mismatchCode
                reportArgs[0] = 824807357
                var reportMethod = ReflectionCache.methodCache.get(-874641368)
                if (reportMethod == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    reportMethod = (ReflectionCache.loadClass(elapsedCpuTime.compareTo(0L) + 2178,
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            38 - KeyEvent.keyCodeFromString("")) as Class<*>)
                            .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    List::class.java, String::class.java)
                    ReflectionCache.methodCache.put(-874641368, reportMethod)
                }
                (reportMethod as Method).invoke(reporter, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // chained is assigned inside the try above before anything else in it can throw, so !!
            // holds once that block has returned.
            val seed2 = (chained!![9] as IntArray)[0]
            val reported = try {
                val hashArgs = arrayOfNulls<Any>(2)
                hashArgs[1] = 0
                hashArgs[0] = seed2
                var hashMethod = ReflectionCache.methodCache.get(1517736333)
                if (hashMethod == null) {
                    val hashClass = ReflectionCache.loadClass(491 - (ViewConfiguration.getEdgeSlop() shr 16),
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
                    val seedByte: Byte = 22
                    val last = (-names[24]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(seedByte, (seedByte.toInt() and 0x78).toByte().toShort(), last, nameOut)
                    hashMethod = hashClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, hashMethod)
                }
                val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                val chainArgs = arrayOfNulls<Any>(2)
                chainArgs[1] = hash
                chainArgs[0] = chained
                var chainMethod = ReflectionCache.methodCache.get(-320092702)
                if (chainMethod == null) {
                    chainMethod = (ReflectionCache.loadClass(Color.green(0) + 2017,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            TextUtils.indexOf("", '0', 0) + 36) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, chainMethod)
                }
                (chainMethod as Method).invoke(null, *chainArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The divisor is always zero here, so a detected mismatch ends in an ArithmeticException
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
            // The Toast line above always throws. This round, and everything after it in onCreate
            // including super.onCreate, therefore runs only on the matching path.
            val seed3 = (reported!![9] as IntArray)[0]
            finalState = try {
                val hashArgs = arrayOfNulls<Any>(2)
                hashArgs[1] = 0
                hashArgs[0] = seed3
                var hashMethod = ReflectionCache.methodCache.get(1517736333)
                if (hashMethod == null) {
                    val hashIndex = TextUtils.getOffsetAfter("", 0) + 491
                    val hashKey = View.getDefaultSize(0, 0).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val hashClass = ReflectionCache.loadClass(hashIndex, hashKey, minVolume.compareTo(0.0f) + 27) as Class<*>
                    val seedByte: Byte = 22
                    val last = (-names[24]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(seedByte, (seedByte.toInt() and 0x78).toByte().toShort(), last, nameOut)
                    hashMethod = hashClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, hashMethod)
                }
                val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                val chainArgs = arrayOfNulls<Any>(2)
                chainArgs[1] = hash
                chainArgs[0] = reported
                var chainMethod = ReflectionCache.methodCache.get(-320092702)
                if (chainMethod == null) {
                    chainMethod = (ReflectionCache.loadClass(2017 - View.resolveSize(0, 0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, chainMethod)
                }
                (chainMethod as Method).invoke(null, *chainArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // super.onCreate runs only after the state work has produced finalState, so a throw above
        // leaves the fragment's own creation unfinished.
        super.onCreate(savedInstanceState)
        // The style argument works out to 0 while the integrity state is intact
        val styleSeed = (finalState!![9] as IntArray)[0]
        // squared, negScaled, mixed and every term derived below depend only on styleSeed, so
        // finalState[9][0] alone fixes the value handed to read. Products that overflow wrap
        // silently in 32-bit arithmetic.
        val squared = styleSeed * styleSeed
        val negScaled = -(247322664 * styleSeed)
        val mixed = ((squared or negScaled) shl 1) - (squared xor negScaled) - (-(styleSeed * 178461872)).inv() - 1358226033
        val upper16 = mixed shr 16
        val upperPart = ((0xfffe0001.toInt() xor upper16) + ((upper16 and 0x1fffe.inv()) shl 1)) / 65536
        val upperTerm = ((upperPart or 1) shl 1) - (upperPart xor 1)
        val top8 = mixed shr 24
        val topPart = (((top8 or 0xfffffe01.toInt()) shl 1) - (top8 xor 0xfffffe01.toInt())) / 256
        val combined = -(((mixed and upperTerm) + (upperTerm or mixed)) xor (((topPart or 1) shl 1) - (topPart xor 1)))
        val adjusted = ((combined or 4) shl 1) - (combined xor 4)
        val shifted = ((adjusted shr 18) - 32767) / 16384
        val shiftedTerm = (shifted and 1) + (shifted or 1)
        // 0 divided by any nonzero divisor is 0, so the first argument to read is 0 unless the
        // divisor works out to 0, in which case ArithmeticException is thrown before read is
        // called.
        read(0 / ((-(((shiftedTerm or 1) shl 1) - (shiftedTerm xor 1)) and adjusted) * 251), 2132017453)
        // The argument key comes from decodeKey at run time rather than from a literal, and it is
        // interned before the lookup.
        val argumentsBundle = arguments
        val hasKey: Boolean?
        if (argumentsBundle != null) {
            val offset = 24 - Color.argb(0, 0, 0, 0)
            val shift = ((Process.getThreadPriority(0) + 20) shr 6) + 106
            val source = charArrayOf()
            val length = 29 - Color.red(0)
            val keyOut = arrayOfNulls<Any>(1)
            decodeKey(offset, shift, false, source, length, keyOut)
            hasKey = argumentsBundle.containsKey((keyOut[0] as String).intern())
        } else {
            hasKey = null
        }
        // hasKey is null only when arguments is null. This block therefore runs whenever arguments
        // exist, whatever containsKey returned, and reads the id under a key that decodeKey builds
        // again with its own arguments.
        if (hasKey != null) {
            val argumentsBundle1 = arguments
            var buildingId: String? = null
            if (argumentsBundle1 != null) {
                val offset = MotionEvent.axisFromString("") + 25
                val shift = TextUtils.indexOf("", "", 0) + 106
                val source = charArrayOf()
                val length = ExpandableListView.getPackedPositionChild(0L) + 30
                val keyOut = arrayOfNulls<Any>(1)
                decodeKey(offset, shift, false, source, length, keyOut)
                buildingId = argumentsBundle1.getString((keyOut[0] as String).intern())
            }
            // Whatever getString returned, null included, replaces the current selection.
            this.selectedBuildingId = buildingId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is read once and captured by the listeners and observers below, so they all
        // act on the binding set in onCreateView.
        val viewBinding = binding
        val recyclerView = viewBinding.recyclerView
        val listContext = viewBinding.recyclerView.context
        // Passes a ListDividerDecoration built from the list's own context to recyclerView.read
        // before the adapter is attached.
        recyclerView.read(ListDividerDecoration(listContext))
        viewBinding.recyclerView.setAdapter(adapter)
        // Runs each time the view lifecycle reaches CREATED. If buildings.write() returns
        // non-null, pendingBuildings is passed to buildingsSignal; otherwise loadBuildings(null)
        // is called.
        GetPmTaskWorkOrderUseCase.repeatOnViewLifecycle(this, Lifecycle.State.CREATED) {
            val model = viewModel
            if (model.buildings.write() != null) {
                (model.buildingsSignal as isDownloading).IconCompatParcelizer(model.pendingBuildings)
            } else {
                model.loadBuildings(null)
            }
        }
        // Registers this fragment as the TextWatcher, so every edit reaches onTextChanged.
        viewBinding.searchInput.addTextChangedListener(this)
        updateFeatureViewVisibility()
        // Both click handlers read the binding at click time, so they act on the view bound in
        // onCreateView.
        viewBinding.clearSearchButton.setOnClickListener { clearSearch() }
        viewBinding.closeButton.setOnClickListener { onCloseClicked(viewBinding) }
        // Each delivered list replaces the adapter's data. displayedBuildings is cleared,
        // allBuildings is swapped for the new list, displayedBuildings is refilled with that full
        // list, and the adapter is told to redraw.
        viewModel.buildings.read(viewLifecycleOwner) { value ->
            val buildings = value as List<Building>
            val buildingAdapter = adapter
            buildingAdapter.displayedBuildings.clear()
            buildingAdapter.allBuildings = buildings
            buildingAdapter.displayedBuildings.addAll(buildings)
            buildingAdapter.notifyDataSetChanged()
            // Reapplies any active filter text, so the rows shown after a reload still match the
            // query in the search field.
            if (!TextUtils.isEmpty(buildingAdapter.filterText)) {
                buildingAdapter.filter(buildingAdapter.filterText)
            }
            // The remembered selection is copied into the adapter on each delivery; a null
            // selection leaves the adapter's previous value in place.
            val selectedId = selectedBuildingId
            if (selectedId != null) {
                adapter.selectedBuildingId = selectedId
            }
            // getString needs an attached context, so the hint, which includes buildingsTitle, is
            // set only while context is non-null.
            if (context != null) {
                viewBinding.searchInput.setHint(getString(R.string.buildings_filter_hint, viewModel.buildingsTitle))
            }
            // Only the first delivery gets here. With ids [a, b, c] and selection c, index is 2;
            // with no match, indexOfBuilding returns 0. The list and the index are passed to
            // RecyclerView.IconCompatParcelizer.
            if (!hasScrolledToSelection) {
                hasScrolledToSelection = true
                val index = indexOfBuilding(selectedBuildingId, buildings)
                RecyclerView.IconCompatParcelizer(arrayOf<Any?>(viewBinding.recyclerView, index), 966054104, -966054077, index)
            }
        }
        // Each currentUser update goes to onCurrentUserLoaded, which can replace
        // selectedBuildingId.
        viewModel.currentUser.read(viewLifecycleOwner) { user ->
            onCurrentUserLoaded(user as CurrentUser?)
        }
    }

    /**
     * Picks the current building in this order: an existing selectedBuildingId, then a non-empty
     * savedBuildingId from the ViewModel, then the user's default building, then null.
     */
    private fun onCurrentUserLoaded(user: CurrentUser?) {
        val selectedId: CharSequence? = selectedBuildingId
        // A non-empty selection wins and is only pushed to ReadingParams; selectedBuildingId
        // itself stays unchanged.
        if (selectedId != null && selectedId.length != 0) {
            ReadingParams.setCurrentBuildingId(selectedBuildingId)
            return
        }
        // Empty strings count as absent, so a saved id of "" falls through to the user's default
        // building, or to null when user is null.
        val savedId: CharSequence? = viewModel.savedBuildingId.write()
        val buildingId: String? = if (savedId != null && savedId.length != 0) {
            viewModel.savedBuildingId.write()
        } else if (user != null) {
            CurrentUserExtensions.getDefaultBuildingId(user)
        } else {
            null
        }
        ReadingParams.setCurrentBuildingId(buildingId)
        // Reads the id back from ReadingParams instead of reusing buildingId, so
        // selectedBuildingId holds whatever ReadingParams reports after the set.
        selectedBuildingId = ReadingParams.getCurrentBuildingId()
    }

    /**
     * Hides the keyboard for the search field only when a BaseActivity is present, then calls z_
     * either way.
     */
    private fun onCloseClicked(viewBinding: FragmentBuildingListBottomSheetDialogBinding) {
        val searchInput = viewBinding.searchInput
        val activity = getBaseActivity()
        if (activity != null) {
            activity.hideKeyboard(searchInput)
        }
        z_()
    }

    /**
     * setText("") also triggers onTextChanged with empty text. That call hides the keyboard, hides
     * the clear button and starts a filter for the empty query, so the showClearSearch(false) that
     * follows repeats the hide.
     */
    private fun clearSearch() {
        val text = binding.searchInput.text
        Timber.d("clearSearchFilter=$text}")
        binding.searchInput.setText("")
        showClearSearch(false)
    }

    /**
     * Reads AddWorkOrderUseCase.isEnabled() once, from onViewCreated. A later change to that flag
     * does not update this view until the method runs again.
     */
    private fun updateFeatureViewVisibility() {
        binding.featureGatedView.setVisibility(ViewVisibility.visibleIfTrue(AddWorkOrderUseCase.isEnabled()))
    }

    /**
     * The button's visibility comes from ViewVisibility.visibleOrHidden with show and true.
     */
    private fun showClearSearch(show: Boolean) {
        Timber.d("showClearSearch=$show")
        binding.clearSearchButton.setVisibility(ViewVisibility.visibleOrHidden(show, true))
    }

    /**
     * Throws ClassCastException as soon as the host context does not implement
     * BuildingSheetListener, so buildingSheetListener only ever holds a listener or null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is BuildingSheetListener) {
            throw ClassCastException("$context must implement BuildingSheetListener")
        }
        this.buildingSheetListener = context
    }

    /**
     * Inflates without attaching to viewGroup, because the fragment framework adds the returned
     * view itself. Setting lifecycleOwner to viewLifecycleOwner ties the binding's LiveData
     * expressions to the view's lifecycle.
     */
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated: ViewDataBinding =
                DataBindingUtil.inflate(inflater, 2131558545, viewGroup, false)
        binding = inflated as FragmentBuildingListBottomSheetDialogBinding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.rootLayout
    }

    /**
     * Clearing the listener drops the reference to the host context; adapter clicks after this
     * point go nowhere.
     */
    override fun onDetach() {
        super.onDetach()
        this.buildingSheetListener = null
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text is ignored. For any other text, the clear button shows only while the text is
        // non-empty.
        if (s != null) {
            showClearSearch(s.length > 0)
            // Clearing the field by hand also hides the keyboard, if a BaseActivity is present.
            if (s.length == 0) {
                val searchInput = binding.searchInput
                val activity = getBaseActivity()
                if (activity != null) {
                    activity.hideKeyboard(searchInput)
                }
            }
            // The query is stored before the coroutine starts, so the filter block reads the new
            // text through searchQuery.
            searchQuery.setValue(s.toString())
            val model = viewModel
            // Each change starts a new filterBuildings coroutine in the ViewModel's scope on
            // model.dispatcher; this method does not cancel earlier ones.
            val query = searchQuery as arrayLiteral
            ((model as ViewModel).viewModelScope).launch(model.dispatcher, block = `SaveMaterialTemplateUseCase$filterBuildings`(query, model, null))
        }
    }

    /**
     * The static decode state is shared by every instance. The keys and tables are set once when
     * the companion is initialised, and the decoders below read them.
     */
    companion object {
        private var keyCharMask = 0
        private var encodedBytes: ByteArray? = null
        private var encodedOffset = 0
        private var encodedShorts: ShortArray? = null
        private var encodedStreamKey = 0
        private var encodedLengthKey = 0
        private val helperNameData: ByteArray = byteArrayOf()
        private val eventNameData: ByteArray = byteArrayOf()
        private val nameData: ByteArray = byteArrayOf()

        /**
         * Both setups run before any decoder can be called: decodeString reads the keys from
         * initStringKeys, and decodeKey reads keyCharMask.
         */
        init {
            initStringKeys()
            initKeyMask()
        }

        private fun initStringKeys() {
            encodedOffset = 1187785893
            encodedLengthKey = 1003532811
            encodedStreamKey = -1819323983
            encodedBytes = byteArrayOf()
        }

        private fun initKeyMask() {
            keyCharMask = -639442127
        }

        /**
         * Scans by Building.id and returns the first match, or 0 when nothing matches, so a
         * missing selection maps to the first row. A null id still matches a building whose id is
         * null.
         */
        private fun indexOfBuilding(id: String?, buildings: List<Building>): Int {
            val size = buildings.size
            for (index in 0 until size) {
                if (buildings[index].id == id) {
                    return index
                }
            }
            return 0
        }

        // Decodes the argument keys
        private fun decodeKey(offset: Int, shift: Int, reverse: Boolean, source: CharArray, length: Int, out: Array<Any?>) {
            // For each index, the code adds shift to the source char, passes that code and
            // keyCharMask through the helper method, stores the returned char, and then calls the
            // step method with state. The loop never increments state.index itself and relies on
            // the step call to advance it.
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (shift + state.current.code).toChar()
                val position = state.index
                val encoded = chars[position]
                val mask = keyCharMask
                val decoded: Char = try {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    decodeArgs[1] = mask
                    decodeArgs[0] = encoded.code
                    // The per-char helper is cached under -398871381, so its class and name are
                    // resolved on the first char and reused after that.
                    var decodeMethod = ReflectionCache.methodCache.get(-398871381)
                    if (decodeMethod == null) {
                        val helperClass = ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 1202,
                                (7756 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                23 - View.combineMeasuredStates(0, 0)) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeHelperName(zero, zero, zero, nameOut)
                        decodeMethod = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-398871381, decodeMethod)
                    }
                    (decodeMethod as Method).invoke(null, *decodeArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    val stepArgs = arrayOf<Any?>(state, state)
                    var stepMethod = ReflectionCache.methodCache.get(-468498406)
                    if (stepMethod == null) {
                        val stepIndex = 3251 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        stepMethod = (ReflectionCache.loadClass(stepIndex,
                                (1 - maxVolume.compareTo(0.0f)).toChar(),
                                21 - globalActionKeyTimeout.compareTo(0L)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-468498406, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the chars left by offset: for length 5 and offset 2, abcde becomes cdeab.
            // offset must not exceed length, or System.arraycopy throws IndexOutOfBoundsException.
            if (offset > 0) {
                state.offset = offset
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
            }
            // When reverse is set, the rotated chars are copied back to front into a new array.
            // The step call again advances state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val stepArgs = arrayOf<Any?>(state, state)
                        var stepMethod = ReflectionCache.methodCache.get(-468498406)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionCache.loadClass(MotionEvent.axisFromString("") + 3252,
                                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 20) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-468498406, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Decodes the class and method names used by the integrity check
        private fun decodeString(salt: Short, start: Int, mask: Byte, lengthSeed: Int, streamSeed: Int, out: Array<Any?>) {
            // The length helper, applied to lengthSeed and encodedLengthKey, supplies the length.
            // A result of -1 means the real length is stored in a table, at an index derived from
            // start and encodedOffset.
            val state = StreamDecodeState()
            val builder = StringBuilder()
            val lengthKey = encodedLengthKey
            var length: Int = try {
                val lengthArgs = arrayOfNulls<Any>(2)
                lengthArgs[1] = lengthKey
                lengthArgs[0] = lengthSeed
                var lengthMethod = ReflectionCache.methodCache.get(1093652749)
                if (lengthMethod == null) {
                    val helperIndex = 295 - TextUtils.getTrimmedLength("")
                    val helperKey = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val helperClass = ReflectionCache.loadClass(helperIndex, helperKey,
                            17 - globalActionKeyTimeout.compareTo(0L)) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeHelperName(zero, (zero.toInt() or 0x17).toByte(), zero, nameOut)
                    lengthMethod = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1093652749, lengthMethod)
                }
                (lengthMethod as Method).invoke(null, *lengthArgs) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable also moves the starting read position one place further along below.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (index in 0 until size) {
                        val raw = bytes[index]
                        val value: Byte = try {
                            val byteArgs = arrayOf<Any?>(raw.toInt())
                            var byteMethod = ReflectionCache.methodCache.get(360733321)
                            if (byteMethod == null) {
                                byteMethod = (ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 1892,
                                        (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                        22 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(360733321, byteMethod)
                            }
                            (byteMethod as Method).invoke(null, *byteArgs) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = value
                    }
                    bytes = converted
                }
                // When encodedBytes is present, the length comes from the byte table at the index
                // the helper computes; otherwise it comes from encodedShorts.
                if (bytes != null) {
                    val source = encodedBytes
                    val offset = encodedOffset
                    val tableIndex: Int = try {
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = offset
                        indexArgs[0] = start
                        var indexMethod = ReflectionCache.methodCache.get(1093652749)
                        if (indexMethod == null) {
                            val helperClass = ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 295,
                                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                    16 - View.MeasureSpec.getMode(0)) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeHelperName(zero, (zero.toInt() or 0x17).toByte(), zero, nameOut)
                            indexMethod = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1093652749, indexMethod)
                        }
                        (indexMethod as Method).invoke(null, *indexArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table value and the key are each xored with the same 64-bit constant and
                    // truncated before they are added. The sum is cut to a byte, so byte-table
                    // lengths fall in -128 to 127.
                    val decodedLength = (source!![tableIndex].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte() +
                            (encodedLengthKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                    length = decodedLength.toByte().toInt()
                } else {
                    length = ((encodedShorts!![start + (encodedOffset.toLong() xor 0x69a3025d3bd0b23dL).toInt()].toLong()
                            xor 0x69a3025d3bd0b23dL).toInt().toShort() +
                            (encodedLengthKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toShort().toInt()
                }
            }
            // Only positive lengths produce text. Zero or a negative length leaves builder empty,
            // so out[0] receives an empty string.
            if (length > 0) {
                // Chars are read from the end of the span backwards. position starts at start +
                // length - 2 plus the decoded offset, plus one more when the length came from a
                // table, and it is decremented after each read.
                val position = start + length - 2 + (encodedOffset.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                val extra = if (fromTable == 0) 0 else 1
                state.position = position + extra
                val streamKey = encodedStreamKey
                // The stream helper gets the state, streamSeed, the stream key and the builder.
                // Its result is cast to StringBuilder, and state.current is appended to it as the
                // first char.
                val appended: Any? = try {
                    val streamArgs = arrayOfNulls<Any>(4)
                    streamArgs[3] = builder
                    streamArgs[2] = streamKey
                    streamArgs[1] = streamSeed
                    streamArgs[0] = state
                    var streamMethod = ReflectionCache.methodCache.get(451210786)
                    if (streamMethod == null) {
                        val helperClass = ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() shr 8) + 1373,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 21) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeHelperName(zero, (zero.toInt() or 0x13).toByte(), zero, nameOut)
                        streamMethod = helperClass.getMethod(nameOut[0] as String, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(451210786, streamMethod)
                    }
                    (streamMethod as Method).invoke(null, *streamArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (index in 0 until size) {
                        converted[index] = (bytes[index].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                    }
                    bytes = converted
                }
                // useBytes chooses which table the loop reads and stays fixed for the whole
                // string.
                val useBytes = if (bytes != null) 1 else 0
                state.counter = 1
                // Each later char is a delta from the previous one: previous + ((value + salt) xor
                // mask), with value + salt truncated to a byte or short first. With previous 97,
                // value + salt = 3 and mask 0, the next char is 100.
                while (state.counter < length) {
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.position--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                        state.current = (state.previous.code + ((value + salt).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.position--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toShort()
                        state.current = (state.previous.code + ((value + salt).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds 44 - length bytes as a running sum. The first byte is seed + 73, and each next
         * byte adds data[index], with index starting at first + 5. With seed 2 the first byte is
         * 75, and a following table byte of 3 gives 78. String(byte[], 0) maps each byte to a char
         * from 0 to 255.
         */
        private fun decodeName(first: Byte, length: Short, seed: Byte, out: Array<Any?>) {
            var value = seed + 73
            var index = first + 4
            val data: ByteArray? = nameData
            val result = ByteArray(44 - length)
            val last = 43 - length
            var position: Int
            // When data is null, value also absorbs index. The next table read then throws
            // NullPointerException through the !!, unless the name is only one byte long.
            if (data == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value = data!![index] + value
            }
        }

        /**
         * Builds length * 3 + 17 bytes. The first byte is 111 - seed * 38, and each next byte adds
         * data[index] - 10, with the first table read at start + 5. With seed 1 the first byte is
         * 73, and a table byte of 12 makes the next 75.
         */
        private fun decodeEventName(start: Int, seed: Int, length: Byte, out: Array<Any?>) {
            val scaledLength = length * 3
            val data: ByteArray? = eventNameData
            var index = start + 4
            var value = 111 - seed * 38
            val result = ByteArray(scaledLength + 17)
            val last = scaledLength + 16
            var position: Int
            if (data == null) {
                value = value + last - 10
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value = value + data!![index] - 10
                position = next
            }
        }

        /**
         * Builds length * 4 + 1 bytes. Each byte is the previous one minus the next table byte,
         * starting from 120 - seed, with the first table read at 4 - start * 3. With seed 20 the
         * first byte is 100, and a table byte of 5 makes the next 95. With length 0 the loop
         * returns after one byte without reading the table.
         */
        private fun decodeHelperName(length: Byte, seed: Byte, start: Byte, out: Array<Any?>) {
            var index = 4 - start * 3
            var value = 120 - seed
            val last = length * 4
            val data: ByteArray? = helperNameData
            val result = ByteArray(last + 1)
            var position = -1
            if (data == null) {
                var nextIndex = index
                nextIndex++
                value += -index
                index = nextIndex
                position = -1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = data!![index]
                index++
                value += -step
            }
        }
    }
}
