package com.branedex.prism1.phoenix.core.view.activities

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment
import com.branedex.prism1.phoenix.core.view.fragments.CalendarFragment
import com.branedex.prism1.phoenix.core.view.fragments.CountryCodesFragment
import com.branedex.prism1.phoenix.core.view.fragments.DefaultCommentResponsesFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.EquipmentDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import com.branedex.prism1.phoenix.core.view.fragments.OnCompleteFormFragment
import com.branedex.prism1.phoenix.core.view.fragments.PmTaskDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.PriorityFragment
import com.branedex.prism1.phoenix.core.view.fragments.StatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.WorkOrderDetailFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import o.ActivityTaskDetailBinding
import o.FormEntityCompanion
import o.MaterialUseCaseModuleKt
import o.PatchPmStepUseCaseImpl
import o.TaskDetailHost
import o.TaskDetailListener
import o.TaskDetailView
import o.VisibilityExtensions
import o.transforms
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.DecodeState
import common.ReflectiveLoader
import common.TableState
import common.TaskDetailCallback
import common.TaskDetailContract
import common.TaskDetailHost
import common.TaskDetailListener
import common.TaskForm
import android.text.AndroidCharacter
import o.AddMaterialUseCaseImpl
import o.CipherCursor
import o.LaborListUseCaseImpl
import o.LazyFactory
import o.ReflectionCache
import o.TaskDetailCallback
import o.TaskDetailHandler
import o.TaskDetailObserver
import o.UpdateMarkupLocationUseCaseImpl
import android.content.Context
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.branedex.prism1.phoenix.core.inspection.view.InspectionSingleQuestionViewFragment
import com.branedex.prism1.phoenix.core.view.fragments.FullScreenPlansFragment
import common.CipherState
import o.CountWorkOrdersUseCaseImpl
import common.DetailActionListener
import common.DetailEventListener
import common.DetailHostListener
import common.DetailScreenListener
import o.GetWorkflowUseCaseImpl
import o.UnRegisterDeviceUseCaseImpl
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailFragment
import com.branedex.prism1.phoenix.core.inspection.view.InspectionQuestionOverviewFragment
import com.branedex.prism1.phoenix.core.view.fragments.MessageDetailFragment
import o.GetTaskListUseCase
import o.MaterialCategoryUseCaseModuleKtmaterialCategoryUseCaseModule11
import o.MaterialUseCaseModuleKtmaterialUseCaseModule14
import shared.equal
import shared.getMaterialUseCaseModule
import common.EquipmentLaunch
import common.Logger
import android.app.Activity
import android.content.Intent
import com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity
import kotlin.jvm.internal.Intrinsics
import o.DetailActionCallback
import o.DetailResultCallback
import o.DetailSelectionCallback
import o.EquipmentDetailParams
import o.FormFieldEntityFactory
import o.ListEntry
import o.ModuleDispatcher
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import o.AddBarcodeUseCaseImpl
import o.AssigneeInfo
import o.GetFavBuildingSkipUseCaseImpl
import o.GetSerdyFormUseCaseImpl
import o.Logger
import o.MaterialCallbacks
import o.MaterialCategoryCallbacks
import o.MaterialModuleCallbacks
import com.branedex.prism1.R
import shared.BaseFragment
import shared.FormEntity
import shared.MaterialCategoryListener
import shared.MaterialLoader
import shared.MaterialSelectionListener
import shared.MaterialUseCaseListener
import com.branedex.kmm.network.model.CommentModel
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import java.util.UUID
import common.CommentReceiver
import common.DateFormats
import common.DateFormatter
import common.StatusUpdater
import common.TaskDetailActions
import common.TaskDetailCallbacks
import common.TaskDetailEvents
import common.WorkflowStatus
import android.os.Bundle
import java.time.LocalDate
import common.BaseFragment
import common.CollectionUtils
import common.TaskDetailNavigation
import common.TaskDetailResponse
import common.TaskDetailView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.branedex.prism1.phoenix.R
import common.FormFragment
import o.GetWorkflowUseCase
import common.TaskDetailController
import common.VisibilityMapper
import common.TaskActionCallbacks
import common.TaskEventListener
import common.TaskState
import common.TaskUpdateListener

/**
 * Implements the listener interfaces of the status, country-code, assignee, edit-details,
 * priority, comment-response and on-complete fragments, so those fragments call back into this
 * activity. Each callback is forwarded to the fragment the activity is tracking: timer callbacks
 * to timerFragment, status and comment callbacks to the work-order, PM or inspection fragment, and
 * completion callbacks to onCompleteFragment. Most of that tracking is set up by startFragment and
 * openEquipmentDetail.
 */
open class TaskDetailActivity : BaseTaskDetailActivityWithTimer(), StatusFragment.Listener,
    TaskDetailListener, TaskDetailHost,
    TaskDetailView, CountryCodesFragment.Listener, AssigneesFragment.Listener,
    EditDetailsFragment.Listener, PriorityFragment.Listener,
    DefaultCommentResponsesFragment.Listener, MaterialUseCaseModuleKt,
    OnCompleteFormFragment.Listener {

    /**
     * Set by openEquipmentDetail when the equipment screen is opened from a detail view;
     * onEditDetailResult reads it as the comment receiver for equipment comments. It is separate
     * from equipmentFragment, which startFragment fills and forwardScanResult and
     * updateRefreshDate read.
     */
    private var equipmentDetailFragment: EquipmentDetailFragment? = null

    /**
     * Read by onEditDetailResult when commentFor is "PMTask", where the same object serves as both
     * status updater and comment receiver.
     */
    private var pmTaskDetailFragment: PmTaskDetailFragment? = null

    /**
     * Shares its name with the private workOrderDetailFragment() function further down; calls
     * written with parentheses resolve to that function, which looks the fragment up by
     * WorkOrderDetailFragment.TAG on every call instead of reading this field.
     */
    private var workOrderDetailFragment: WorkOrderDetailFragment? = null

    /**
     * onEditDetailResult sends results with callId 8 to this fragment through applyEditDetail;
     * onStatusChanged stores newly created on-complete forms in the separate onCompleteFragment
     * field, which the date, detail-response and callId 2 callbacks use.
     */
    private var onCompleteFormFragment: OnCompleteFormFragment? = null

    /**
     * The detail fragment most recently created or adopted by startFragment; startFragment later
     * shows it with BaseActivity.showFragment and updateRefreshDate names it. Being lateinit, any
     * read before the first assignment throws UninitializedPropertyAccessException, which
     * updateRefreshDate catches and logs.
     */
    protected lateinit var formEntity: TaskForm

    private val primaryTransforms: transforms

    /**
     * Delegated property: each read and write goes through the PatchPmStepUseCaseImpl delegate's
     * getValue and setValue. Companion code that holds only the activity reaches it through
     * readCalendarFragment, and writeCalendarFragment stores into it.
     */
    private var calendarFragment: CalendarFragment by PatchPmStepUseCaseImpl()

    private val secondaryTransforms: transforms

    /**
     * Delegated the same way as calendarFragment. dispatch reads it through readBinding, which is
     * its fallback case, writes it through writeBinding in case 11, and case 1 fetches it through
     * a nested dispatch before touching the footer views.
     */
    private var binding: ActivityTaskDetailBinding by PatchPmStepUseCaseImpl()

    /**
     * Everything here is static, so all TaskDetailActivity instances share the decode keys and the
     * branch counters; one screen's calls change the counter values another screen then sees, and
     * the parity checks in the methods depend on that shared history.
     */
    companion object {
        private var keySeed: Long = 0L

        private var keyChars: CharArray? = null

        private var keyChar: Char = '\u0000'

        private var keyMultiplier: Long = 0L

        private var keyLength: Int = 0

        private var keyOffsetChar: Char = '\u0000'

        private var keyIncrement: Long = 0L

        private var keyTable: CharArray? = null

        private val lookupBytes: ByteArray = byteArrayOf()

        private val lookupOffset: Int = 58

        private var decodeCounter: Int = 0

        private var decodeState: Int = 1

        private val reflectionBytes: ByteArray = byteArrayOf()

        private val reflectionOffset: Int = 38

        private val decodeBytes: ByteArray = byteArrayOf()

        private val decodeOffset: Int = 72

        // Branch counters mixed into every accessor of this class.
        private var flowCounter: Int = 0

        // Opaque branch counters; their parity selects between equivalent paths and trap paths.
        private var flowState = 0

        // Runs when the companion is first initialized. Property initializers declared below this
        // block, such as tableKey, xorKey, flowSeed and the cipher keys, run after it in textual
        // order, so whatever initKeyState or initTableState stores in those fields is replaced by
        // the declared values. If flowCounter is still 0 here, flowState becomes (0 + 107) % 128 =
        // 107.
        init {
            initKeyState()
            initTableState()
            val next = flowCounter + 107
            flowState = next % 128
        }

        // Fallback case of dispatch; reads the binding through its delegate. Counter trace: with
        // flowCounter 0, flowState becomes 25, then second = 25 + 89 = 114, which is even, so
        // flowCounter becomes 114 and the binding is returned; an odd second sum throws
        // NullPointerException after the read.
        private fun readBinding(args: Array<Any?>): Any? {
            val activity = args[0] as TaskDetailActivity
            val first = flowCounter + 25
            flowState = first % 128
            val binding = activity.binding
            val second = flowState + 89
            flowCounter = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return binding
        }

        // Case 11 of dispatch: args[0] must be the activity and args[1] an
        // ActivityTaskDetailBinding, or the casts throw ClassCastException. The binding is stored
        // through the delegate and null is always returned, whatever the counters hold.
        private fun writeBinding(args: Array<Any?>): Any? {
            val activity = args[0] as TaskDetailActivity
            val binding = args[1] as ActivityTaskDetailBinding
            val first = flowCounter + 93
            flowState = first % 128
            activity.binding = binding
            val second = flowState + 77
            flowCounter = second % 128
            return null
        }

        // Routes a call to the member picked by the three keys
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, mask: Int, identity: Int): Any? {
            // The three masked terms and the raw selector and mask feed a fixed integer
            // combination whose value picks the case. The value depends on the bits of selector,
            // mask and identity together, so callers must pass the exact key pairs used elsewhere
            // in this class; a value that matches no case falls through to readBinding.
            val maskedSelector = (selector.inv() or mask).inv()
            val invertedMask = mask.inv()
            val maskedInverse = (selector or invertedMask).inv()
            var result: Any? = null
            // Cases 1 and 13 are handled inline; every other listed value hands the same args
            // array to a helper, so each caller must build args in the layout its helper casts,
            // activity first.
            when (selector * -523 + mask * 263 + (maskedSelector or maskedInverse or (invertedMask or identity).inv()) * 262 +
                    maskedInverse * -786 + (maskedInverse or ((invertedMask or identity.inv()).inv() or maskedSelector)) * 262) {
                // Case 1 expects args = (activity, Boolean). true hides the footer container and
                // calls actionView.hide(0); false makes it visible and calls actionView.show(0).
                // Each footer access fetches the binding again through a nested dispatch with the
                // key pair 2086553922 / -2086553922, the same pair currentTaskState uses.
                1 -> {
                    val activity = args[0] as TaskDetailActivity
                    val hidden = args[1] as Boolean
                    var state = flowState
                    val next = state + 35
                    flowCounter = next % 128
                    if (hidden) {
                        state += 25
                        flowCounter = state % 128
                        (dispatch(arrayOf<Any?>(activity), 2086553922, -2086553922, System.identityHashCode(activity)) as ActivityTaskDetailBinding)
                            .footer.container.visibility = VisibilityExtensions.toVisibility(false)
                        val footerBinding = dispatch(arrayOf<Any?>(activity), 2086553922, -2086553922,
                            System.identityHashCode(activity)) as ActivityTaskDetailBinding
                        footerBinding.footer.actionView.hide(0)
                    } else {
                        (dispatch(arrayOf<Any?>(activity), 2086553922, -2086553922, System.identityHashCode(activity)) as ActivityTaskDetailBinding)
                            .footer.container.visibility = VisibilityExtensions.toVisibility(true)
                        (dispatch(arrayOf<Any?>(activity), 2086553922, -2086553922, System.identityHashCode(activity)) as ActivityTaskDetailBinding)
                            .footer.actionView.show(0)
                        val after = flowCounter + 7
                        flowState = after % 128
                    }
                }
                2 -> result = dispatchCase2(args)
                3 -> result = dispatchCase3(args)
                4 -> result = dispatchCase4(args)
                5 -> result = readCalendarFragment(args)
                6 -> result = dispatchCase6(args)
                7 -> result = dispatchCase7(args)
                8 -> result = dispatchCase8(args)
                9 -> result = dispatchCase9(args)
                10 -> result = dispatchCase10(args)
                11 -> result = writeBinding(args)
                12 -> result = dispatchCase12(args)
                // Case 13 binds the view fields with findViewById. detailsTitle and detailsValue
                // are searched inside detailsContainer rather than in the whole window, so
                // detailsContainer has to be assigned before those two lookups and the order of
                // these statements matters.
                13 -> {
                    val activity = args[0] as TaskDetailActivity
                    activity.noticeText = activity.findViewById<TextView>(2131363700)
                    activity.detailsContainer = activity.findViewById<View>(2131363258)
                    activity.detailsTitle = activity.detailsContainer.findViewById<TextView>(2131363259)
                    activity.detailsValue = activity.detailsContainer.findViewById<TextView>(2131363260)
                    activity.noticeContainer = activity.findViewById<View>(2131363696)
                    activity.noticeIcon = activity.findViewById<ImageView>(2131363698)
                    activity.actionButton = activity.findViewById<ImageButton>(2131362759)
                    val next = flowCounter + 83
                    flowState = next % 128
                }
                14 -> result = dispatchCase14(args)
                else -> result = readBinding(args)
            }
            return result
        }

        // Case 5 of dispatch; returns the delegated calendarFragment after stepping flowState, for
        // example flowCounter 10 gives flowState (10 + 43) % 128 = 53.
        private fun readCalendarFragment(args: Array<Any?>): Any? {
            val activity = args[0] as TaskDetailActivity
            val first = flowCounter + 43
            flowState = first % 128
            return activity.calendarFragment
        }

        // Passed as the third long argument to the cached mixing method in decodeFromTable, so
        // every table-decoded string depends on it.
        private var tableKey: Long = 0

        // Source chars for decodeFromTable; each call reads a run of entries from a start index,
        // either charTable[start + position] or charTable[start shr position] depending on counter
        // parity.
        private lateinit var charTable: CharArray

        // XORed with a fixed 64-bit constant before DecodeState.decode and passed unchanged as the
        // third argument to the per-char method in decodeString.
        private var xorKey: Long = 0

        // Written by decodeFromTable's loop and read by decodeString and resolveDetailFragment to
        // drive their counter updates.
        private var flowSeed: Int = 0

        // Rebuilds a string from an encoded char array; each step goes through helpers resolved by reflection and cached by id.
        private fun decodeString(i: Int, cs: CharArray, os: Array<Any?>) {
            val i1 = 2 % 2
            val state = DecodeState()
            // DecodeState.decode yields the working array whose first four chars act as a key
            // block; each later char at position n is XORed with the key char at n % 4 before the
            // reflective step. For a 10-char working array, positions 4 through 9 are rewritten
            // and become the 6-char result.
            val cs1 = DecodeState.decode(xorKey xor 0xea0fe37a34b88a35u.toLong(), cs, i)
            state.index = 4
            val i2 = flowSeed + 51
            flowState = i2 % 128
            val i3 = i2 % 2
            // The loop body never increments state.index; the loop only ends because the cached
            // (state, state) method with id -794985922 moves the index forward, so changing or
            // removing that call changes termination.
            while (state.index < cs1.size) {
                val i4 = flowSeed + 39
                flowState = i4 % 128
                val i5 = i4 % 2
                // state.offset is the position within the output, the index minus the 4-char key
                // block, and becomes the second long argument of the per-char method.
                state.offset = state.index - 4
                val i6 = state.index
                val l = (cs1[state.index].code xor cs1[state.index % 4].code).toLong()
                val l1 = state.offset.toLong()
                val currentKey = xorKey
                val charValue = try {
                    val os1 = arrayOf<Any?>(l, l1, currentKey)
                    // Method objects are kept in ReflectiveLoader.methodCache under fixed int ids;
                    // the class load and getMethod happen only when get returns null, and later
                    // calls reuse the stored Method.
                    var o1 = ReflectiveLoader.methodCache.get(1243873976)
                    if (o1 == null) {
                        val i7 = 99 - View.resolveSizeAndState(0, 0, 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        // ReflectiveLoader.loadClass picks the class from three numbers partly
                        // derived from platform calls; the method wanted is a static "l" taking
                        // three primitive longs and returning a Char.
                        o1 = (ReflectiveLoader.loadClass(i7,
                                (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 19) as Class<*>)
                                .getMethod("l", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectiveLoader.methodCache.put(1243873976, o1)
                    }
                    (o1 as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing e.cause surfaces the target's own exception, and e itself is
                    // rethrown when there is no cause, such as for a lookup failure.
                    throw e.cause ?: e
                }
                cs1[i6] = charValue
                try {
                    val os1 = arrayOf<Any?>(state, state)
                    var o1 = ReflectiveLoader.methodCache.get(-794985922)
                    if (o1 == null) {
                        val c = ReflectiveLoader.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 1745,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 23) as Class<*>
                        val b: Byte = 0
                        val os2 = arrayOfNulls<Any>(1)
                        // The method name is itself produced by decodeStringThree from a small
                        // byte code (15 here, 17, 19 and 20 in decodeFromTable), so this lookup
                        // depends on that helper's output.
                        decodeStringThree(15.toByte(), b, b.toShort(), os2)
                        o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectiveLoader.methodCache.put(-794985922, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the key block: a working array of n chars yields a string of n - 4 chars, and
            // an array shorter than 4 makes the String constructor throw for a negative length.
            os[0] = String(cs1, 4, cs1.size - 4)
        }

        // Rebuilds a string of length i from the char table starting at i1, keyed by c.
        private fun decodeFromTable(c: Char, i: Int, i1: Int, os: Array<Any?>) {
            val i2 = 2 % 2
            val state = TableState()
            // One long per output char; a length of 3 gives three longs and, after the second
            // loop, a 3-char string.
            val ls = LongArray(i)
            state.index = 0
            while (state.index < i) {
                val i3 = flowState + 97
                flowSeed = i3 % 128
                // Counter parity picks how the source char is indexed: even sums read charTable[i1
                // shr index], odd sums read charTable[i1 + index]. With i1 = 8 and index 1 that is
                // entry 4 versus entry 9. The two arms otherwise call the same cached methods (ids
                // -222273921, 2064621990, 1487226411) in the same order.
                if (i3 % 2 == 0) {
                    val i4 = state.index
                    val c1 = charTable[i1 shr state.index]
                    val longValue = try {
                        // First step: the source char's code goes to a static method taking one
                        // int and returning a Long.
                        val os1 = arrayOf<Any?>(c1.code)
                        var o1 = ReflectiveLoader.methodCache.get(-222273921)
                        if (o1 == null) {
                            val c2 = ReflectiveLoader.loadClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 1373,
                                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    21 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                            val b: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringThree(17.toByte(), b, b.toShort(), os2)
                            o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache.put(-222273921, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val l = state.index.toLong()
                    val currentKey = tableKey
                    val longValue1 = try {
                        // Second step mixes that long with the position, tableKey and the key char
                        // c; the result for position n is stored in ls[n].
                        val os1 = arrayOf<Any?>(longValue, l, currentKey, c.code)
                        var o1 = ReflectiveLoader.methodCache.get(2064621990)
                        if (o1 == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val c2 = ReflectiveLoader.loadClass((if (elapsedRealtime < 0L) -1
                                    else if (elapsedRealtime == 0L) 0 else 1) + 1001,
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 279).toChar(),
                                    -16777194 - Color.rgb(0, 0, 0)) as Class<*>
                            val b: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringThree(19.toByte(), b, b.toShort(), os2)
                            o1 = c2.getMethod(os2[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache.put(2064621990, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ls[i4] = longValue1
                    // The (state, state) method with id 1487226411 is what moves state.index
                    // forward in both arms; neither arm increments it directly.
                    try {
                        val os1 = arrayOf<Any?>(state, state)
                        var o1 = ReflectiveLoader.methodCache.get(1487226411)
                        if (o1 == null) {
                            val i5 = 1180 - ExpandableListView.getPackedPositionGroup(0L)
                            val c2 = (Color.rgb(0, 0, 0) + 16777216).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val c3 = ReflectiveLoader.loadClass(i5, c2,
                                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 21) as Class<*>
                            val b: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringThree(20.toByte(), b, b.toShort(), os2)
                            o1 = c3.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectiveLoader.methodCache.put(1487226411, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val i4 = state.index
                    val c1 = charTable[i1 + state.index]
                    val longValue = try {
                        val os1 = arrayOf<Any?>(c1.code)
                        var o1 = ReflectiveLoader.methodCache.get(-222273921)
                        if (o1 == null) {
                            val i5 = TextUtils.getCapsMode("", 0, 0) + 1373
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val c2 = ReflectiveLoader.loadClass(i5,
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                    20 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                            val b: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringThree(17.toByte(), b, b.toShort(), os2)
                            o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache.put(-222273921, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val l = state.index.toLong()
                    val currentKey = tableKey
                    val longValue1 = try {
                        val os1 = arrayOf<Any?>(longValue, l, currentKey, c.code)
                        var o1 = ReflectiveLoader.methodCache.get(2064621990)
                        if (o1 == null) {
                            val c2 = ReflectiveLoader.loadClass(1001 - MotionEvent.axisFromString(""),
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 279).toChar(),
                                    22 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
                            val b: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringThree(19.toByte(), b, b.toShort(), os2)
                            o1 = c2.getMethod(os2[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache.put(2064621990, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ls[i4] = longValue1
                    try {
                        val os1 = arrayOf<Any?>(state, state)
                        var o1 = ReflectiveLoader.methodCache.get(1487226411)
                        if (o1 == null) {
                            val c2 = ReflectiveLoader.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 1180,
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                    TextUtils.getOffsetBefore("", 0) + 22) as Class<*>
                            val b: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringThree(20.toByte(), b, b.toShort(), os2)
                            o1 = c2.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectiveLoader.methodCache.put(1487226411, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass narrows each long to Int and then Char, keeping only the low 16 bits;
            // 0x10041 becomes 'A'. The index again advances only through the cached (state, state)
            // method.
            val cs = CharArray(i)
            state.index = 0
            while (state.index < i) {
                cs[state.index] = ls[state.index].toInt().toChar()
                try {
                    val os1 = arrayOf<Any?>(state, state)
                    var o1 = ReflectiveLoader.methodCache.get(1487226411)
                    if (o1 == null) {
                        val i3 = Drawable.resolveOpacity(0, 0) + 1180
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val c1 = ReflectiveLoader.loadClass(i3,
                                (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                22 - TextUtils.indexOf("", "")) as Class<*>
                        val b: Byte = 0
                        val os2 = arrayOfNulls<Any>(1)
                        decodeStringThree(20.toByte(), b, b.toShort(), os2)
                        o1 = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectiveLoader.methodCache.put(1487226411, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val s = String(cs)
            val i3 = flowSeed + 123
            flowState = i3 % 128
            // The result is stored only when flowSeed + 123 is even; flowSeed 5 gives 128, so
            // os[0] is set, while an odd sum throws NullPointerException before os[0] is written.
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            os[0] = s
        }

        private var cipherCharKey: Char = '\u0000'

        // XORed with the constant 0x810100452db236d8 before use in decodeChars, as are
        // cipherIntKey and cipherCharKey, and the three results are XORed into every output char.
        private var cipherLongKey: Long = 0L

        private var cipherIntKey: Int = 0

        // Its size, and that size minus 4, are the byte arguments decodeChars passes to
        // decodeMethodName when resolving the index method.
        private val byteBlobB = byteArrayOf()

        // decodeChars uses byteCountC - 4 as the first byte argument to decodeMethodName when
        // resolving the step method name.
        private var byteCountC: Int = 0

        private var nextSlot: Int = 0

        private var currentSlot: Int = 0

        // Written by readMetadataField, hasStateFlag, executorValue and labelValue, and read by
        // the use-case and field accessors for their parity checks.
        private var flowMirror: Int = 0

        // Decodes a char array; each permutation step is looked up reflectively and cached.
        @JvmStatic
        private fun decodeChars(input: CharArray, seed: Char, table: CharArray, shift: Int, mask: CharArray, out: Array<Any?>) {
            val i1 = 2 % 2
            // Works on copies of mask and table, so the caller's arrays are never modified; the
            // copies are keyed first: maskCopy[0] is XORed with seed and tableCopy[2] is raised by
            // shift. table therefore needs at least 3 entries, and mask must cover indices 0 to 3
            // once the input has 4 or more chars, because the loop reads maskCopy[index % 4].
            val cursor = CipherCursor()
            val maskLength = mask.size
            val maskCopy = CharArray(maskLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(mask, 0, maskCopy, 0, maskLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val inputLength = input.size
            val result = CharArray(inputLength)
            cursor.index = 0
            val i2 = currentSlot + 125
            nextSlot = i2 % 128
            val i3 = i2 % 2
            while (cursor.index < inputLength) {
                val i4 = currentSlot + 73
                nextSlot = i4 % 128
                val i5 = i4 % 2
                try {
                    val indexArgs = arrayOf<Any?>(cursor)
                    var indexMethod = ReflectionCache.methodCache.get(2078934361)
                    if (indexMethod == null) {
                        val ownerClass = ReflectionCache.loadClass(Color.alpha(0) + 1744,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            22 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>
                        val b = byteBlobB.size.toByte()
                        val b1 = (b - 4).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, b1.toShort(), nameOut)
                        indexMethod = ownerClass.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(2078934361, indexMethod)
                    }
                    // The index method's result selects the tableCopy entry read for this char;
                    // the slot method's result (id -1645505163) selects the maskCopy and tableCopy
                    // entries this step rewrites.
                    val intValue = (indexMethod as Method).invoke(null, *indexArgs) as Int

                    val slotArgs = arrayOf<Any?>(cursor)
                    var slotMethod = ReflectionCache.methodCache.get(-1645505163)
                    if (slotMethod == null) {
                        slotMethod = (ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() shr 16) + 118,
                            (1471 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            34 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1645505163, slotMethod)
                    }
                    val intValue1 = (slotMethod as Method).invoke(null, *slotArgs) as Int

                    // The mask char code times 32718 and the table char are passed to the step
                    // method along with the cursor; cursor.current, read below, is not assigned
                    // anywhere in this loop body, so it holds whatever the cached methods leave in
                    // the cursor.
                    val i6 = maskCopy[cursor.index % 4].code * 32718
                    val c1 = tableCopy[intValue]
                    val stepArgs = arrayOfNulls<Any>(3)
                    stepArgs[2] = c1.code
                    stepArgs[1] = i6
                    stepArgs[0] = cursor
                    var stepMethod = ReflectionCache.methodCache.get(-74699720)
                    if (stepMethod == null) {
                        val ownerClass = ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() shr 8) + 491,
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 27) as Class<*>
                        val b = (byteCountC - 4).toByte()
                        val b1 = 0.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, b1.toShort(), nameOut)
                        stepMethod = ownerClass.getMethod(nameOut[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-74699720, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)

                    val i7 = maskCopy[intValue1].code * 32718
                    val c2 = tableCopy[intValue]
                    val mixArgs = arrayOfNulls<Any>(2)
                    mixArgs[1] = c2.code
                    mixArgs[0] = i7
                    var mixMethod = ReflectionCache.methodCache.get(102454288)
                    if (mixMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val ownerClass = ReflectionCache.loadClass(333
                            - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            (18962 - View.resolveSize(0, 0)).toChar(), 30 - KeyEvent.normalizeMetaState(0)) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, b1.toShort(), nameOut)
                        mixMethod = ownerClass.getMethod(nameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(102454288, mixMethod)
                    }
                    val charValue = (mixMethod as Method).invoke(null, *mixArgs) as Char

                    // The mixed char replaces tableCopy at the slot and cursor.current replaces
                    // maskCopy at the slot, so later chars see keys changed by earlier ones; the
                    // decoding depends on order and cannot be done for one char in isolation.
                    tableCopy[intValue1] = charValue
                    maskCopy[intValue1] = cursor.current
                    val i8 = cursor.index
                    // Output char = input char XOR the updated mask char XOR the three keys (each
                    // XORed with the same 64-bit constant and narrowed), truncated to 16 bits.
                    val l = (input[cursor.index].code xor maskCopy[intValue1].code).toLong() xor
                            (cipherLongKey xor 0x810100452db236d8uL.toLong())
                    result[i8] = ((cipherIntKey.toLong() xor 0x810100452db236d8uL.toLong()).toInt().toLong() xor l xor
                            (cipherCharKey.code.toLong() xor 0x810100452db236d8uL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    // Unlike decodeString and decodeFromTable, this loop advances cursor.index
                    // itself after every char.
                    cursor.index++
                } catch (e: Throwable) {
                    // Reflective calls wrap the original failure.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // One output char per input char: a 5-char input yields a 5-char string.
            out[0] = String(result)
        }

        @JvmStatic
        private fun readMetadataField(args: Array<Any?>): Any? {
            val activity = args[0] as TaskDetailActivity
            val i = 2 % 2
            val i1 = flowCounter + 1
            var i2 = i1 % 128
            flowMirror = i2
            val i3 = i1 % 2
            val value = activity.metadataField
            if (i3 == 0) {
                val i4 = 27 / 0
            }
            i2 += 7
            flowCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        // Its code, mapped through the cached one-int method "q", becomes the grid width used by
        // decodeStringOne.
        private var decodeKeyChar: Char = '\u0000'

        // Grid for decodeStringOne; each entry is mapped through method "q" into a fresh array
        // before use, and when this field is null that mapping pass is skipped.
        private var decodeTable: CharArray? = null

        // Its bits masked with 0xc, so one of 0, 4, 8 or 12, give the byte argument for
        // decodeStringThree when decodeStringOne resolves its column-case method.
        private var decodeSeed: Long = 0L

        private var decodeStep: Int = 0

        private var branchState: Int = 0

        private var branchCounter: Int = 0

        /**
         * Decodes an encoded string with the shared lookup table and stores the result in os[0].
         */
        private fun decodeStringOne(i: Int, cs: CharArray, b: Byte, os: Array<Any?>) {
            val i1 = 2 % 2
            val state = CipherState()
            // Each table char is mapped through the cached method "q" (id 1349265985) into a new
            // array, so decodeTable itself is not changed; only the local table reference is
            // replaced.
            var table = decodeTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var i2 = 0
                while (i2 < length) {
                    val c = table[i2]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.methodCache.get(1349265985)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 173,
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                29 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1349265985, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i2] = charValue
                    i2++
                    val i3 = decodeStep + 33
                    decodeState = i3 % 128
                    val i4 = i3 % 2
                }
                val i3 = decodeStep + 113
                decodeState = i3 % 128
                val i4 = i3 % 2
                table = decoded
            }
            val keySource = decodeKeyChar
            // keyChar is the width of the grid: every index below is computed as row *
            // keyChar.code + column.
            val keyChar: Char = try {
                val args = arrayOf<Any?>(keySource.code)
                var method: Any? = ReflectionCache.methodCache.get(1349265985)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        173 - (KeyEvent.getMaxKeyCode() shr 16),
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        29 - TextUtils.getTrimmedLength("")
                    ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1349265985, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Odd lengths handle the last char alone as cs[last] - b, and pairs cover the rest.
            // For i = 5, cArr[4] = cs[4] - b and the pairs (0, 1) and (2, 3) go through the grid.
            val cArr = CharArray(i)
            val i2: Int
            if (i % 2 != 0) {
                i2 = i - 1
                cArr[i2] = (cs[i2].code - b).toChar()
            } else {
                i2 = i
            }
            // Counter parity decides whether pairing starts at position 0 or 1; starting at 1
            // shifts every pair by one place.
            if (i2 > 1) {
                val i3 = decodeState + 75
                decodeStep = i3 % 128
                if (i3 % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < i2) {
                    state.first = cs[state.index]
                    state.second = cs[state.index + 1]
                    // Identical pairs skip the grid: both chars are simply reduced by b.
                    if (state.first == state.second) {
                        cArr[state.index] = (state.first.code - b).toChar()
                        cArr[state.index + 1] = (state.second.code - b).toChar()
                    } else {
                        val pairValue: Int = try {
                            val args = arrayOf<Any?>(
                                state,
                                state,
                                keyChar.code,
                                state,
                                state,
                                keyChar.code,
                                state,
                                state,
                                keyChar.code,
                                state,
                                state,
                                keyChar.code,
                                state
                            )
                            var method: Any? = ReflectionCache.methodCache.get(-743926803)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val loaded = ReflectionCache.loadClass(
                                    1040 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                    19 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                ) as Class<*>
                                val b1 = 0.toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeStringThree(6.toByte(), b1, b1.toShort(), names)
                                method = loaded.getMethod(
                                    names[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-743926803, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The cached methods receive state directly and fill its row and column
                        // fields and pairValue. When pairValue equals secondColumn, the
                        // column-case method gives the first index and secondRow * width +
                        // secondColumn the second.
                        if (pairValue == state.secondColumn) {
                            val msg: Int = try {
                                val args = arrayOf<Any?>(
                                    state,
                                    state,
                                    keyChar.code,
                                    keyChar.code,
                                    state,
                                    state,
                                    keyChar.code,
                                    keyChar.code,
                                    state,
                                    keyChar.code,
                                    state
                                )
                                var method: Any? = ReflectionCache.methodCache.get(-1282828918)
                                if (method == null) {
                                    val loaded = ReflectionCache.loadClass(
                                        741 - (android.os.Process.myPid() shr 22),
                                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                        26 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                    ) as Class<*>
                                    val b1 = (decodeSeed and 0xc).toByte()
                                    val b2 = 0.toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeStringThree(b1, b2, b2.toShort(), names)
                                    method = loaded.getMethod(
                                        names[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-1282828918, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val content = state.secondRow * keyChar.code + state.secondColumn
                            cArr[state.index] = table!![msg]
                            cArr[state.index + 1] = table[content]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
                            state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                            val content = state.firstRow * keyChar.code + state.firstColumn
                            val msg = state.secondRow * keyChar.code + state.secondColumn
                            cArr[state.index] = table!![content]
                            cArr[state.index + 1] = table[msg]
                        } else {
                            val value = state.firstRow * keyChar.code + state.secondColumn
                            val value2 = state.secondRow * keyChar.code + state.firstColumn
                            cArr[state.index] = table!![value]
                            cArr[state.index + 1] = table[value2]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output char, the odd tail included, is finally XORed with 0x359a; XOR is its
            // own inverse, so applying the same mask twice restores a char.
            var codePoint = 0
            while (codePoint < i) {
                cArr[codePoint] = (cArr[codePoint].code xor 0x359a).toChar()
                codePoint += 1
            }
            os[0] = String(cArr)
        }

        // Target of the back-stack listener registered by observeBackStack; it calls
        // refreshForCurrentFragment between counter updates, and an odd branchCounter + 91 then
        // ends in ArithmeticException from the division by zero.
        private fun handleMenuSelection(activity: TaskDetailActivity) {
            val i = 2 % 2
            val i1 = branchState + 25
            branchCounter = i1 % 128
            val i2 = i1 % 2
            activity.refreshForCurrentFragment()
            val i3 = branchCounter + 91
            branchState = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 81 / 0
            }
        }

        // Maps the fragment's runtime type to a decoded, interned name that updateRefreshDate
        // turns into display text. The work-order and message cases take their decode length from
        // the running application (package name length + 2, target SDK - 34), and any other type,
        // null included, yields the empty string.
        private fun fragmentName(_formEntity: FormEntityCompanion?): String = when (_formEntity) {
            is WorkOrderDetailFragment -> {
                val classOut = arrayOfNulls<Any>(1)
                decodeName(Color.alpha(0).toChar(), KeyEvent.getModifierMetaStateMask().toByte() + 27, Process.getGidForName("") + 1, classOut)
                val appClass = Class.forName(classOut[0] as String)
                val methodOut = arrayOfNulls<Any>(1)
                decodeName(KeyEvent.getDeadChar(0, 0).toChar(), SystemClock.elapsedRealtimeNanos().compareTo(0L) + 17, (ViewConfiguration.getJumpTapTimeout() shr 16) + 26, methodOut)
                // Only the length of the package name is used here; a 20-char package name gives a
                // decode length of 22.
                val textLength = (appClass.getMethod(methodOut[0] as String).invoke(null) as Context).applicationContext
                    .packageName.length + 2
                val chars = charArrayOf()
                val secondClassOut = arrayOfNulls<Any>(1)
                decodeName(Color.red(0).toChar(), 26 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), ViewConfiguration.getKeyRepeatTimeout() shr 16, secondClassOut)
                val secondAppClass = Class.forName(secondClassOut[0] as String)
                val secondMethodOut = arrayOfNulls<Any>(1)
                decodeName(KeyEvent.normalizeMetaState(0).toChar(), ImageFormat.getBitsPerPixel(0) + 19, 27 - Process.getElapsedCpuTime().compareTo(0L), secondMethodOut)
                (secondAppClass.getMethod(secondMethodOut[0] as String).invoke(null) as Context).applicationContext
                val textOut = arrayOfNulls<Any>(1)
                decodeKeyedText(textLength, chars, 121.toByte(), textOut)
                (textOut[0] as String).intern()
            }

            is PmTaskDetailFragment -> {
                val textOut = arrayOfNulls<Any>(1)
                decodeText(PointF.length(0.0f, 0.0f).compareTo(0.0f), charArrayOf(), textOut)
                (textOut[0] as String).intern()
            }
            is InspectionDetailFragment -> {
                val classOut = arrayOfNulls<Any>(1)
                decodeName((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), (Process.myTid() shr 22) + 26, Color.red(0), classOut)
                val appClass = Class.forName(classOut[0] as String)
                val methodOut = arrayOfNulls<Any>(1)
                decodeName(ExpandableListView.getPackedPositionGroup(0L).toChar(), View.combineMeasuredStates(0, 0) + 18, 26 - (ViewConfiguration.getScrollDefaultDelay() shr 16), methodOut)
                (appClass.getMethod(methodOut[0] as String).invoke(null) as Context).applicationContext
                val textOut = arrayOfNulls<Any>(1)
                decodeText(0, charArrayOf(), textOut)
                (textOut[0] as String).intern()
            }
            is EquipmentDetailFragment -> {
                val textOut = arrayOfNulls<Any>(1)
                decodeText(ViewConfiguration.getWindowTouchSlop() shr 8, charArrayOf(), textOut)
                (textOut[0] as String).intern()
            }
            is MessageDetailFragment -> {
                val classOut = arrayOfNulls<Any>(1)
                decodeName(AudioTrack.getMinVolume().compareTo(0.0f).toChar(), (ViewConfiguration.getPressedStateDuration() shr 16) + 26, -1 - MotionEvent.axisFromString(""), classOut)
                val appClass = Class.forName(classOut[0] as String)
                val methodOut = arrayOfNulls<Any>(1)
                decodeName((ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), 18 - Color.alpha(0), -16777190 - Color.rgb(0, 0, 0), methodOut)
                val textLength = (appClass.getMethod(methodOut[0] as String).invoke(null) as Context).applicationContext
                    .applicationInfo.targetSdkVersion - 34
                val textOut = arrayOfNulls<Any>(1)
                decodeText(textLength, charArrayOf(), textOut)
                (textOut[0] as String).intern()
            }
            else -> ""
        }

        // Branch counters updated as the methods of this class run
        private var branchSeed = 0

        @JvmStatic
        private fun finishActivity(os: Array<Any?>): Any? {
            // Calls finish() on the activity in args[0]. With flowState 0 the sums are 113 and
            // then 113 + 47 = 160, which is even, so null is returned without throwing.
            val activity: Activity = os[0] as TaskDetailActivity
            val i = 2 % 2
            val i1 = flowState + 113
            flowCounter = i1 % 128
            val i2 = i1 % 2
            activity.finish()
            val i3 = flowCounter + 47
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        // Counter shared by the activity-result, assignee, scan and back-press paths.
        private var flowIndex = 0

        @JvmStatic
        private fun handleActivityResult(args: Array<Any?>): Any? {
            val activity = args[0] as TaskDetailActivity
            val requestCode = (args[1] as Number).toInt()
            val resultCode = (args[2] as Number).toInt()
            val data = args[3] as Intent?
            activity.callSuperOnActivityResult(requestCode, resultCode, data)
            // A result code of -100 only shows the message from string resource 2131952530; any
            // other code that is not RESULT_OK (-1) falls through without further action.
            if (resultCode != -100) {
                var counter = flowCounter
                val step = counter + 57
                flowIndex = step % 128
                if (resultCode == Activity.RESULT_OK) {
                    // Request code 4 is the scan started by startBarcodeScanner; request code 3
                    // carries a boolean extra that triggers a work-order refresh; other request
                    // codes do nothing more.
                    if (requestCode != 3) {
                        if (requestCode == 4) {
                            val barcode: String?
                            if (data != null) {
                                counter += 57
                                flowIndex = counter % 128
                                // The extra key is resolved at runtime.
                                val holderSeed = ((Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null) as Context).applicationContext
                                    .packageName.codePointAt(5) - 117).toChar()
                                val holderShift = (Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null) as Context).applicationContext
                                    .resources.getString(2131952392).substring(0, 5).codePointAt(3) - 89
                                val holderCount = (Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null) as Context).applicationContext
                                    .applicationInfo.targetSdkVersion - 34
                                val holderNameOut = arrayOfNulls<Any>(1)
                                decodeChars(holderSeed, holderShift, holderCount, holderNameOut)
                                val holderClass = Class.forName(holderNameOut[0] as String)
                                val getterSeed = View.combineMeasuredStates(0, 0).toChar()
                                val getterShift = (Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null) as Context).applicationContext
                                    .applicationInfo.targetSdkVersion - 16
                                val getterCount = (Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null) as Context).applicationContext
                                    .resources.getString(2131951906).substring(1, 3).length + 24
                                val getterNameOut = arrayOfNulls<Any>(1)
                                decodeChars(getterSeed, getterShift, getterCount, getterNameOut)
                                val keySeed = (holderClass.getMethod(getterNameOut[0] as String)
                                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34
                                val keyChars = charArrayOf()
                                val keyOut = arrayOfNulls<Any>(1)
                                decodeArray(keySeed, keyChars, keyOut)
                                // getStringExtra returns null when the key is absent, and a null
                                // barcode skips forwarding.
                                barcode = data.getStringExtra((keyOut[0] as String).intern())
                            } else {
                                barcode = null
                            }
                            if (barcode != null) {
                                val next = flowIndex + 57
                                flowCounter = next % 128
                                if (next % 2 != 0) {
                                    activity.forwardScanResult(barcode)
                                    // Throws ArithmeticException.
                                    val trap = 27 / 0
                                    return null
                                }
                                // forwardScanResult passes the code on only when the equipment
                                // fragment exists and is visible.
                                activity.forwardScanResult(barcode)
                                return null
                            }
                        }
                    } else if (data != null) {
                        // The extra key is resolved at runtime.
                        val holderSeed = ((Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null) as Context).applicationContext
                            .resources.getString(2131952610).substring(0, 12).codePointAt(1) - 80).toChar()
                        val holderShift = 26 - KeyEvent.normalizeMetaState(0)
                        val holderCount = (Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null) as Context).applicationContext
                            .resources.getString(2131952211).substring(0, 5).codePointAt(1) - 49
                        val holderNameOut = arrayOfNulls<Any>(1)
                        decodeChars(holderSeed, holderShift, holderCount, holderNameOut)
                        val holderClass = Class.forName(holderNameOut[0] as String)
                        val getterSeed = ((Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null) as Context).applicationContext
                            .packageName.length - 26).toChar()
                        val getterShift = (Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null) as Context).applicationContext
                            .applicationInfo.targetSdkVersion - 16
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val getterCount = (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 25
                        val getterNameOut = arrayOfNulls<Any>(1)
                        decodeChars(getterSeed, getterShift, getterCount, getterNameOut)
                        val keySeed = (holderClass.getMethod(getterNameOut[0] as String)
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(23) - 115
                        val keyChars = charArrayOf()
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeArray(keySeed, keyChars, keyOut)
                        // The refresh runs only when the extra is true and the work-order
                        // fragment, looked up by tag, is attached and visible; the missing-extra
                        // default is false.
                        if (data.getBooleanExtra((keyOut[0] as String).intern(), false)) {
                            val current: FormEntityCompanion? = activity.workOrderDetailFragment()
                            if (current != null) {
                                val next = flowIndex + 105
                                flowCounter = next % 128
                                if (!current.isVisible) return null
                                val fragment = activity.workOrderDetailFragment()
                                if (fragment != null) {
                                    fragment.refresh()
                                    return null
                                }
                            }
                        }
                    }
                }
            } else {
                activity.showMessage(CountWorkOrdersUseCaseImpl.getString(activity, 2131952530))
            }
            return null
        }

        @JvmStatic
        private fun handleAssigneeClicked(args: Array<Any?>): Any? {
            val activity = args[0] as TaskDetailActivity
            val assignee = args[1] as AssigneeObject?
            val source = args[2] as String?
            val step = flowIndex + 41
            flowCounter = step % 128
            Logger.tree.tag("TaskDetailActivity").debug("onAssigneeClicked")
            assignee ?: return null
            val info: AssigneeInfo = GetSerdyFormUseCaseImpl.toAssigneeInfo(assignee) ?: return null
            val id = info.id
            val type = info.type
            val name = info.name
            val receiver: AddBarcodeUseCaseImpl? = activity.findAssigneeReceiver(source.toString())
            // setAssignee is skipped when findAssigneeReceiver finds no receiver for the source.
            receiver?.setAssignee(id, type, name)
            val next = flowCounter + 41
            flowIndex = next % 128
            return null
        }

        private var decodeKey: Long = 0L

        private lateinit var decodeChars: CharArray

        private var decodeChar: Char = '\u0000'

        private var altDecodeChar: Char = '\u0000'

        private var altDecodeKey: Long = 0L

        private lateinit var altDecodeChars: CharArray

        // Delta table read by decodeTripleDeltaString, starting at index offset * 4 + 4.
        private val tripleDeltaBytes: ByteArray? = byteArrayOf()

        // Delta table read by decodeInvertedDeltaString; starts out null.
        private var invertedDeltaBytes: ByteArray? = null

        // Delta table read by decodeDeltaString; starts out null.
        private var deltaBytes: ByteArray? = null

        // Calls handleRefresh for args[0]. With flowCounter 0 the sum is 49, which is odd, so null
        // is returned; an even sum throws NullPointerException after the refresh has already run.
        private fun invokeRefresh(args: Array<Any?>): Any? {
            val activity = args[0] as TaskDetailActivity
            val zero = 2 % 2
            val next = flowCounter + 49
            flowState = next % 128
            val parity = next % 2
            handleRefresh(activity)
            if (parity == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        internal fun initDecodeKeys() {
            decodeChars = charArrayOf()
            decodeKey = -8572088645184625844L
            decodeSeed = -9151032670720739624L
            decodeOffset = 766654168
            decodeChar = '\ue9ed'
        }

        @JvmStatic
        internal fun initAltDecodeKeys() {
            val zero = 2 % 2
            val next = flowCounter + 95
            var state = next % 128
            flowState = state
            if (next % 2 != 0) {
                altDecodeChars = charArrayOf()
                altDecodeChar = '\u6e07'
                altDecodeKey = -7975872297838923581L
                state += 55
                flowCounter = state % 128
                if (state % 2 != 0) {
                    val unreachable = 61 / 0
                }
                return
            }
            altDecodeChars = charArrayOf()
            altDecodeChar = '\u6e07'
            altDecodeKey = -7975872297838923581L
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }

        @JvmStatic
        fun applyFlags(activity: TaskDetailActivity, primaryFlag: Boolean, secondaryFlag: Boolean, mask: Int) {
            dispatch(arrayOf<Any?>(activity, primaryFlag, secondaryFlag, mask), -643260625, 643260633, mask)
        }

        @JvmStatic
        fun requestUpdate(activity: TaskDetailActivity) {
            dispatch(arrayOf<Any?>(activity), -817737657, 817737663, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun reload(activity: TaskDetailActivity) {
            val zero = 2 % 2
            val next = flowState + 49
            flowCounter = next % 128
            val parity = next % 2
            handleReload(activity)
            if (parity != 0) {
                val unreachable = 46 / 0
            }
            val after = flowState + 23
            flowCounter = after % 128
            val afterParity = after % 2
        }

        // Builds a string from running sums over deltaBytes and stores it in out[0].
        private fun decodeDeltaString(lengthKey: Byte, offset: Int, seed: Int, out: Array<Any?>) {
            val table = deltaBytes
            var value = seed + 73
            var index = 53 - offset
            // Output length is 44 - lengthKey and the last index 43 - lengthKey, so lengthKey 40
            // gives 4 bytes. The first byte is seed + 73 and each later byte adds the next table
            // entry, starting at deltaBytes[54 - offset].
            val result = ByteArray(44 - lengthKey)
            val last = 43 - lengthKey
            var position = -1
            // When the table is null, the start value is shifted by the current index instead.
            if (table == null) {
                value = index + value
            }
            while (true) {
                position++
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, 0 to
                    // 255, so the string has exactly one char per byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += table!![index]
            }
        }

        // Builds a string from inverted running sums over invertedDeltaBytes and stores it in out[0].
        private fun decodeInvertedDeltaString(seed: Short, offset: Byte, lengthKey: Byte, out: Array<Any?>) {
            var index = offset + 4
            val table = invertedDeltaBytes
            var value = seed + 73
            // Output length is 84 - lengthKey; each step subtracts the next table byte and adds 4,
            // reading invertedDeltaBytes from offset + 4. For lengthKey 82 the two bytes are seed
            // + 73 and seed + 73 - table[offset + 4] + 4.
            val result = ByteArray(84 - lengthKey)
            val last = 83 - lengthKey
            var position: Int
            if (table == null) {
                value = last + -index + 4
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                position++
                value = value + -delta + 4
                index++
            }
        }

        // Builds a string from running sums over tripleDeltaBytes and stores it in out[0].
        private fun decodeTripleDeltaString(seed: Byte, lengthKey: Byte, offset: Short, out: Array<Any?>) {
            // Output has lengthKey * 3 + 1 bytes, starting at 122 - seed and adding
            // tripleDeltaBytes entries from offset * 4 + 4; lengthKey 1 gives 4 bytes.
            val last = lengthKey * 3
            var index = offset * 4 + 4
            val table = tripleDeltaBytes
            var value = 122 - seed
            val result = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                position = 0
                value += last
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table!![index]
                index++
            }
        }
    }

    /**
     * Stores through the delegate before the parity check, so the value is set even when an odd
     * flowState + 37 then throws NullPointerException.
     */
    private fun writeCalendarFragment(value: CalendarFragment) {
        val first = flowState + 75
        flowCounter = first % 128
        calendarFragment = value
        val second = flowState + 37
        flowCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Declared without an initializer; the init block below assigns it once per instance.
     */
    private var decodedName: String

    /**
     * Built by LazyFactory with LazyThreadSafetyMode.NONE and read through get() in
     * laborListUseCase.
     */
    private val useCaseA = LazyFactory.create(LazyThreadSafetyMode.NONE, TaskDetailActivity3(this))

    private val presenterA = PatchPmStepUseCaseImpl(this)

    /**
     * Built the same way as useCaseA and read through get() in addMaterialUseCase.
     */
    private val useCaseB = LazyFactory.create(LazyThreadSafetyMode.NONE, TaskDetailActivity2(this))

    /**
     * Runs while the activity object is constructed, before any lifecycle callback, so decodedName
     * is ready by onCreate; the result is interned, so other interned copies of the same text are
     * the same object.
     */
    init {
        val i = 67 - AndroidCharacter.getMirror('0').code
        val cs = charArrayOf()
        val b = (34 - TextUtils.getTrimmedLength("")).toByte()
        val out = arrayOfNulls<Any>(1)
        decodeString(i, cs, b, out)
        decodedName = (out[0] as String).intern()
    }

    private val presenterB = PatchPmStepUseCaseImpl(this)

    private var equipmentFragment: EquipmentDetailFragment? = null

    /**
     * Returns useCaseA's value cast to LaborListUseCaseImpl; the generic argument is erased at run
     * time, so only the raw class is checked. With flowMirror 0, (0 + 89) is odd and leads to
     * NullPointerException after the value is fetched.
     */
    private fun laborListUseCase(): LaborListUseCaseImpl<UpdateMarkupLocationUseCaseImpl> {
        val i = 2 % 2
        val i1 = flowMirror + 37
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val impl = useCaseA.get() as LaborListUseCaseImpl<UpdateMarkupLocationUseCaseImpl>
        val i3 = flowMirror + 89
        flowCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return impl
    }

    /**
     * With flowMirror 1 the sum is 54, even, so the cast use case is returned; an odd sum throws
     * NullPointerException.
     */
    private fun addMaterialUseCase(): AddMaterialUseCaseImpl {
        val i = 2 % 2
        val i1 = flowMirror + 53
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val impl = useCaseB.get() as AddMaterialUseCaseImpl
        if (i2 != 0) {
            throw NullPointerException()
        }
        return impl
    }

    /**
     * Returns stateFlag only when flowMirror + 69 is even: flowMirror 1 gives 70, the flag is
     * returned and flowMirror becomes (70 + 83) % 128 = 25.
     */
    protected fun hasStateFlag(): Boolean {
        val i = 2 % 2
        val i1 = flowMirror + 69
        var i2 = i1 % 128
        flowCounter = i2
        val i3 = i1 % 2
        val value = stateFlag
        if (i3 != 0) {
            val i4 = 60 / 0
        }
        i2 += 83
        flowMirror = i2 % 128
        val i5 = i2 % 2
        return value
    }

    /**
     * flowMirror + 1 must be even for executorField to be returned; flowMirror 1 gives 2, after
     * which flowMirror becomes (2 + 103) % 128 = 105.
     */
    protected fun executorValue(): String? {
        val i = 2 % 2
        val i1 = flowMirror + 1
        var i2 = i1 % 128
        flowCounter = i2
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val value = executorField
        i2 += 103
        flowMirror = i2 % 128
        val i3 = i2 % 2
        return value
    }

    /**
     * Here flowCounter + 71 must be odd: flowCounter 0 gives 71, labelField is returned and
     * flowCounter becomes (71 + 119) % 128 = 62.
     */
    protected fun labelValue(): String? {
        val i = 2 % 2
        val i1 = flowCounter + 71
        var i2 = i1 % 128
        flowMirror = i2
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val value = labelField
        i2 += 119
        flowCounter = i2 % 128
        val i3 = i2 % 2
        return value
    }

    private val primaryStepUseCase: PatchPmStepUseCaseImpl = PatchPmStepUseCaseImpl()

    private val secondaryStepUseCase: PatchPmStepUseCaseImpl = PatchPmStepUseCaseImpl()

    /**
     * Order matters: the pending title goes to the add-material use case, the session is validated
     * (userId and sessionToken must be non-null or !! throws NullPointerException), the
     * reloadContent key pair runs, the title is applied from userId, the refreshContent key pair
     * runs, and only then are observations, the workflow, the back-stack listener and the
     * registration state set up.
     */
    private fun initializeScreen() {
        val i = 2 % 2
        val i1 = branchCounter + 83
        branchState = i1 % 128
        val i2 = i1 % 2
        applyPendingTitle()
        validateSession(this.userId!!, this.sessionToken!!)
        invokeDecoded(arrayOf<Any?>(this), -1399192456, 1399192469,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(2131951704).substring(0, 5).codePointAt(1) + 2059747862))
        applyTitle(this.userId!!)
        invokeDecoded(arrayOf<Any?>(this), -134249206, 134249218,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(2131951766).substring(0, 6).codePointAt(3) - 583924776))
        onCreateObservations()
        applyWorkflow(GetWorkflowUseCaseImpl.current())
        observeBackStack()
        applyRegistrationState(UnRegisterDeviceUseCaseImpl.isEnabled())
        val i3 = branchCounter + 9
        branchState = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * A null pendingTitle skips the update; only the counters change.
     */
    private fun applyPendingTitle() {
        val i = 2 % 2
        val s = pendingTitle
        if (s != null) {
            val i1 = branchState + 61
            branchCounter = i1 % 128
            val i2 = i1 % 2
            addMaterialUseCase().update(s)
            if (i2 == 0) {
                throw NullPointerException()
            }
        }
        val i1 = branchState + 83
        branchCounter = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * Registers a fragment manager callback that refreshes the screen for the current fragment.
     */
    private fun observeBackStack() {
        val i = 2 % 2
        val manager = supportFragmentManager
        val activity = this
        // The listener captures this activity, so every back-stack change routes through
        // handleMenuSelection to refreshForCurrentFragment.
        val args = arrayOf<Any?>(manager, FragmentManager.RemoteActionCompatParcelizer {
            val i2 = 2 % 2
            val i3 = branchState + 51
            branchCounter = i3 % 128
            val i4 = i3 % 2
            handleMenuSelection(activity)
            if (i4 == 0) {
                throw NullPointerException()
            }
            val i5 = branchCounter + 111
            branchState = i5 % 128
            val i6 = i5 % 2
        })
        // FragmentManager.write with this key pair and the manager's identity hash is the step
        // that hands the listener in args to the manager.
        FragmentManager.write(args, 1027897493, -1027897479, System.identityHashCode(manager))
        val i1 = branchCounter + 51
        branchState = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Does nothing unless o.BackEventCompat() is positive. Otherwise it binds the current form
     * entity, passes true through the applyEnabledState key pair for ordinary detail fragments and
     * false for OnCompleteFormFragment, CalendarFragment and FullScreenPlansFragment, and finally
     * picks the menu drawable.
     */
    private fun refreshForCurrentFragment() {
        val i = 2 % 2
        if (o.BackEventCompat() > 0) {
            val i1 = branchCounter + 67
            branchState = i1 % 128
            val i2 = i1 % 2
            if (i2 != 0) {
                val companion = currentFormEntity()
                bindCompanion(companion)
                val z = companion is OnCompleteFormFragment
                throw NullPointerException()
            }
            val companion = currentFormEntity()
            bindCompanion(companion)
            // Both counter arms inside make the same call with true; parity only decides which
            // return leaves the block.
            run l1@{
                if (companion !is OnCompleteFormFragment && companion !is CalendarFragment) {
                    val i3 = branchCounter + 11
                    var i4 = i3 % 128
                    branchState = i4
                    val i5 = i3 % 2
                    if (companion !is FullScreenPlansFragment) {
                        i4 += 123
                        branchCounter = i4 % 128
                        if (i4 % 2 == 0) {
                            invokeDecoded(arrayOf<Any?>(this, true), 1244988740, -1244988733,
                                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion + 618395153))
                            return@l1
                        }
                        invokeDecoded(arrayOf<Any?>(this, true), 1244988740, -1244988733,
                            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion + 618395153))
                        return@l1
                    }
                }
                invokeDecoded(arrayOf<Any?>(this, false), 1244988740, -1244988733,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion + 618395153))
            }
            // A single-question inspection uses its own menu drawable and hides menuView (8 is
            // View.GONE); every other fragment gets the default drawable and menuView keeps its
            // visibility.
            if (companion is InspectionSingleQuestionViewFragment) {
                updateMenuItem(2131231008)
                if (!this::menuView.isInitialized) {
                    val i3 = branchCounter + 75
                    branchState = i3 % 128
                    val i4 = i3 % 2
                }
                menuView.visibility = 8
                return
            }
            updateMenuItem(2131230983)
        }
    }

    /**
     * Stores and shows the title, then passes whether it equals the string resource that
     * tagForFragment maps to EquipmentDetailFragment, plus false and a mask of 2 or 4 chosen by
     * counter parity, through the applyFlags key pair.
     */
    private fun applyTitle(v: String) {
        val i = 2 % 2
        val i1 = branchCounter + 83
        branchState = i1 % 128
        if (i1 % 2 != 0) {
            storeTitle(v)
            initToolbar()
            invokeDecoded(arrayOf<Any?>(this, v == CountWorkOrdersUseCaseImpl.resolveString(this, 2131952021), false, 4), -643260625, 643260633, 4)
        } else {
            storeTitle(v)
            initToolbar()
            invokeDecoded(arrayOf<Any?>(this, v == CountWorkOrdersUseCaseImpl.resolveString(this, 2131952021), false, 2), -643260625, 643260633, 2)
        }
    }

    /**
     * First passes false through the applyEditableState key pair. When _refreshCleanupTimer is
     * true the refresh-date text is rebuilt from fragmentName of formEntity, or of
     * equipmentFragment when _isMultipleEquipment is true; any Exception, an unassigned formEntity
     * included, is logged instead of thrown.
     */
    private fun updateRefreshDate(_isMultipleEquipment: Boolean = false, _refreshCleanupTimer: Boolean = true) {
        dispatch(arrayOf<Any?>(this, false), -1712602327, 1712602328, System.identityHashCode(this))
        if (_refreshCleanupTimer) {
            try {
                var activityName = fragmentName(formEntity)
                if (_isMultipleEquipment) {
                    activityName = fragmentName(equipmentFragment as FormEntityCompanion?)
                }
                refreshDateView.text = GetTaskListUseCase.toDisplayText(activityName)
            } catch (e: Exception) {
                equal.logError(e, "Error in updating refresh date: ${e.message}")
            }
        }
    }

    // Fragment tag names
    private fun tagForFragment(degree: String, country: String): String = when (degree) {
        // Branches compare degree with string resources in order, so getString runs for each until
        // one matches; an unmatched degree returns the empty string. These are the same resources
        // startFragment and detailTitle test.
        CountWorkOrdersUseCaseImpl.getString(this,
            2131953091) -> WorkOrderDetailFragment.TAG

        CountWorkOrdersUseCaseImpl.getString(this,
            2131952707) -> "PmTaskDetailFragment"

        CountWorkOrdersUseCaseImpl.getString(this,
            2131952021) -> EquipmentDetailFragment.TAG

        // Inspection tasks have two tags: a country equal to the decoded text selects the
        // question-overview tag, anything else the inspection detail tag.
        CountWorkOrdersUseCaseImpl.getString(this,
            2131952187) -> {
            // Looked up reflectively on every call
            fun currentApplication(): Context = (Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Context).applicationContext

            val classKey = (currentApplication().resources.getString(2131952211).substring(0, 5).length - 5).toChar()
            val classLength = currentApplication().packageName.length
            val classOffset = currentApplication().applicationInfo.targetSdkVersion - 34
            val classOut = arrayOfNulls<Any>(1)
            decodeName(classKey, classLength, classOffset, classOut)
            val appClass = Class.forName(classOut[0] as String)
            val methodKey = (currentApplication().resources.getString(2131952610).substring(0, 12).length - 12).toChar()
            val methodLength = currentApplication().resources.getString(2131952392).substring(0, 5).length + 13
            val methodOffset = 26 - View.MeasureSpec.getMode(0)
            val methodOut = arrayOfNulls<Any>(1)
            decodeName(methodKey, methodLength, methodOffset, methodOut)
            (appClass.getMethod(methodOut[0] as String).invoke(null) as Context).applicationContext
            val textLength = "Progress".codePointAt(7) - 95
            val chars = charArrayOf()
            val secondClassKey = (currentApplication().resources.getString(2131952610).substring(0, 12).codePointAt(6) - 95).toChar()
            val secondClassLength = currentApplication().resources.getString(2131952211).substring(0, 5).length + 21
            val secondClassOffset = currentApplication().packageName.codePointAt(25) - 49
            val secondClassOut = arrayOfNulls<Any>(1)
            decodeName(secondClassKey, secondClassLength, secondClassOffset, secondClassOut)
            val secondAppClass = Class.forName(secondClassOut[0] as String)
            val secondMethodKey = (currentApplication().resources.getString(2131952610).substring(0, 12).codePointAt(10) - 69).toChar()
            val secondMethodLength = 18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val secondMethodOffset = currentApplication().resources.getString(2131951771).substring(0, 5).length + 21
            val secondMethodOut = arrayOfNulls<Any>(1)
            decodeName(secondMethodKey, secondMethodLength, secondMethodOffset, secondMethodOut)
            (secondAppClass.getMethod(secondMethodOut[0] as String).invoke(null) as Context).applicationContext
            val textKey = ("Last Modified".codePointAt(7) - 79).toByte()
            val textOut = arrayOfNulls<Any>(1)
            decodeKeyedText(textLength, chars, textKey, textOut)
            if (country != (textOut[0] as String).intern()) {
                InspectionDetailFragment.TAG
            } else {
                InspectionQuestionOverviewFragment.fragmentTag()
            }
        }

        else -> ""
    }

    /**
     * Set by startFragment when it adopts an existing fragment: the fragment itself if it is a
     * work order, otherwise null.
     */
    private var workOrderFragment: WorkOrderDetailFragment? = null

    /**
     * Set by startFragment when it adopts a fragment or creates a PM task fragment; read by
     * onStatusClicked and resolveDetailFragment.
     */
    private var pmTaskFragment: PmTaskDetailFragment? = null

    private val patchPmStepUseCase = PatchPmStepUseCaseImpl()

    /**
     * Works in two phases: if a fragment already carries the resolved tag, its references are
     * taken over and no transaction runs; otherwise a new fragment is built for the string
     * resource the tag matches and shown under its own tag.
     */
    private fun startFragment(tag: String, fragmentTag: String) {
        branchState = (branchSeed + 57) % 128
        var resolvedTag: String = resolveTag(tag, this.initialTag)
        var source: EquipmentLaunch.Source? = null
        var inspectionExtra: String? = null
        // Adoption: formEntity changes only when the fragment is a TaskForm, while
        // equipmentFragment, timerFragment, pmTaskFragment and workOrderFragment are each set to
        // the fragment or to null according to its type.
        if (hasFragment(resolvedTag)) {
            branchSeed = (branchState + 5) % 128
            val fragment = supportFragmentManager.findFragmentByTag(resolvedTag) as? FormEntityCompanion
            if (fragment is TaskForm) formEntity = fragment
            equipmentFragment = fragment as? EquipmentDetailFragment
            val timer: FragmentWithTimer?
            if (fragment !is FragmentWithTimer) {
                timer = null
            } else {
                branchState = (branchSeed + 47) % 128
                timer = fragment
            }
            timerFragment = timer
            pmTaskFragment = fragment as? PmTaskDetailFragment
            workOrderFragment = fragment as? WorkOrderDetailFragment
            return
        }

        val context: Context = this
        // Tags are compared with localized string resources, so the incoming tag must come from
        // the same resources; an unmatched tag other than resource 2131952403 returns without
        // showing anything.
        if (tag == CountWorkOrdersUseCaseImpl.getString(context, 2131953091)) {
            val fragment = WorkOrderDetailFragment.newInstance(
                fragmentTag,
                flagEnabled,
                pendingMode,
                pendingTag,
                pendingSource
            )
            resolvedTag = WorkOrderDetailFragment.TAG
            timerFragment = fragment as FragmentWithTimer
            formEntity = fragment as FormEntityCompanion

        } else if (tag == CountWorkOrdersUseCaseImpl.getString(context, 2131952707)) {
            val fragment = PmTaskDetailFragment.newInstance(fragmentTag, flagEnabled, "", "", pendingMode, pendingTag)
            pmTaskFragment = fragment
            formEntity = fragment as FormEntityCompanion
            timerFragment = fragment as FragmentWithTimer
            resolvedTag = "PmTaskDetailFragment"

        } else if (tag == CountWorkOrdersUseCaseImpl.getString(context, 2131952021)) {
            // The equipment id and the source are optional extras; a source that is not the name
            // of an EquipmentLaunch.Source constant makes valueOf throw IllegalArgumentException.
            val extraIntent = intent
            val equipmentExtra: String?
            if (extraIntent != null) {
                val extraLength = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                val extraChars = charArrayOf()
                val extraName = arrayOfNulls<Any>(1)
                decodeFromChars(extraLength, extraChars, extraName)
                equipmentExtra = extraIntent.getStringExtra((extraName[0] as String).intern())
            } else {
                equipmentExtra = null
            }
            val sourceIntent = intent
            if (sourceIntent != null) {
                val sourceLength = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
                val sourceChars = charArrayOf()
                val sourceName = arrayOfNulls<Any>(1)
                decodeFromChars(sourceLength, sourceChars, sourceName)
                val sourceExtra = sourceIntent.getStringExtra((sourceName[0] as String).intern())
                if (sourceExtra != null) {
                    source = EquipmentLaunch.Source.valueOf(sourceExtra)
                }
            }
            val fragment = EquipmentDetailFragment.newInstance(fragmentTag, equipmentExtra, source)
            equipmentFragment = fragment
            resolvedTag = EquipmentDetailFragment.TAG
            formEntity = fragment as FormEntityCompanion

        } else if (tag == CountWorkOrdersUseCaseImpl.getString(context, 2131952187)) {
            // The inspection fragment is built first and replaced by a question-overview fragment
            // when initialTag equals the decoded value; only the chosen one becomes formEntity and
            // timerFragment.
            val fragment = InspectionDetailFragment.newInstance(
                fragmentTag,
                "",
                "",
                pendingTag,
                flagEnabled,
                pendingKey
            )
            val currentInitialTag = initialTag
            // The decode parameters are derived at runtime from the application context
            val providerKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952211).substring(0, 5)
                .codePointAt(2) - 36).toChar()
            val providerOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 8
            val providerCount = ExpandableListView.getPackedPositionType(0L)
            val providerName = arrayOfNulls<Any>(1)
            decodeFromRange(providerKey, providerOffset, providerCount, providerName)
            val providerClass = Class.forName(providerName[0] as String)
            val providerMethodKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .codePointAt(1) - 114).toChar()
            val providerMethodOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .length + 13
            val providerMethodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
                .length + 24
            val providerMethodName = arrayOfNulls<Any>(1)
            decodeFromRange(providerMethodKey, providerMethodOffset, providerMethodCount, providerMethodName)
            (providerClass.getMethod(providerMethodName[0] as String).invoke(null) as Context).applicationContext
            val emptyChars = charArrayOf()
            val contextKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952211).substring(0, 5)
                .length - 5).toChar()
            val contextOffset = View.MeasureSpec.getSize(0) + 26
            val contextCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(9) - 105
            val contextName = arrayOfNulls<Any>(1)
            decodeFromRange(contextKey, contextOffset, contextCount, contextName)
            val contextClass = Class.forName(contextName[0] as String)
            val contextMethodKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(8) - 100).toChar()
            val contextMethodOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .length + 12
            val contextMethodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 8
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeFromRange(contextMethodKey, contextMethodOffset, contextMethodCount, contextMethodName)
            val initialKeyByte = ((contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context)
                .applicationContext.packageName.length - 5).toByte()
            val initialValue = arrayOfNulls<Any>(1)
            decodeWithKey(20, emptyChars, initialKeyByte, initialValue)
            if (currentInitialTag == (initialValue[0] as String).intern()) {
                val launchIntent = intent
                if (launchIntent != null) {
                    val extraClassKey = ((Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).applicationContext
                        .applicationInfo.targetSdkVersion - 34).toChar()
                    val extraClassOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                        .substring(0, 5).length + 21
                    val extraClassCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length - 26
                    val extraClassName = arrayOfNulls<Any>(1)
                    decodeFromRange(extraClassKey, extraClassOffset, extraClassCount, extraClassName)
                    val extraClass = Class.forName(extraClassName[0] as String)
                    val extraMethodKey = ((Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
                        .getString(2131951771).substring(0, 5).length - 5).toChar()
                    val extraMethodOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952392)
                        .substring(0, 5).length + 13
                    val extraMethodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                        .substring(0, 6).length + 20
                    val extraMethodName = arrayOfNulls<Any>(1)
                    decodeFromRange(extraMethodKey, extraMethodOffset, extraMethodCount, extraMethodName)
                    val extraKeyLength = (extraClass.getMethod(extraMethodName[0] as String).invoke(null) as Context)
                        .applicationContext.packageName.length - 19
                    val extraChars = charArrayOf()
                    val keyClassKey = ((Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).applicationContext
                        .applicationInfo.targetSdkVersion - 34).toChar()
                    val keyClassOffset = Color.rgb(0, 0, 0) + 16777242
                    val keyClassCount = KeyEvent.getMaxKeyCode() shr 16
                    val keyClassName = arrayOfNulls<Any>(1)
                    decodeFromRange(keyClassKey, keyClassOffset, keyClassCount, keyClassName)
                    val keyClass = Class.forName(keyClassName[0] as String)
                    val keyMethodKey = ((Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
                        .getString(2131951906).substring(1, 3).codePointAt(0) - 45).toChar()
                    val keyMethodOffset = 17 - TextUtils.indexOf("", '0', 0)
                    val keyMethodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952392)
                        .substring(0, 5).codePointAt(4) - 6
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decodeFromRange(keyMethodKey, keyMethodOffset, keyMethodCount, keyMethodName)
                    val extraKeyByte = ((keyClass.getMethod(keyMethodName[0] as String).invoke(null) as Context)
                        .applicationContext.packageName.codePointAt(24) - 1).toByte()
                    val extraName = arrayOfNulls<Any>(1)
                    decodeWithKey(extraKeyLength, extraChars, extraKeyByte, extraName)
                    inspectionExtra = launchIntent.getStringExtra((extraName[0] as String).intern())
                }
                val overviewFragment = InspectionQuestionOverviewFragment.newInstance(
                    fragmentTag,
                    pendingTag,
                    flagEnabled,
                    inspectionExtra
                )
                timerFragment = overviewFragment as FragmentWithTimer
                formEntity = overviewFragment as FormEntityCompanion
                resolvedTag = InspectionQuestionOverviewFragment.fragmentTag()
                branchState = (branchSeed + 87) % 128
            } else {
                timerFragment = fragment as FragmentWithTimer
                formEntity = fragment as FormEntityCompanion
                resolvedTag = InspectionDetailFragment.TAG
            }

        } else if (tag != CountWorkOrdersUseCaseImpl.getString(context, 2131952403)) {
            return
        }

        // formEntity is lateinit, so reaching this read before any assignment throws
        // UninitializedPropertyAccessException instead of skipping the show.
        val current = formEntity
        if (current != null) {
            branchSeed = (branchState + 61) % 128
            BaseActivity.showFragment(this as BaseActivity, current, resolvedTag)
        }
    }

    /**
     * True when the fragment manager holds a fragment with this tag. After the counter update it
     * throws ArithmeticException when branchSeed + 125 is even: with nothing found and branchSeed
     * 3 the sum 128 throws, with branchSeed 0 the sum 125 returns.
     */
    fun hasFragment(tag: String): Boolean {
        val found: Boolean
        if (supportFragmentManager.findFragmentByTag(tag) != null) {
            branchSeed = (branchState + 35) % 128
            found = true
        } else {
            found = false
        }
        val step = branchSeed + 125
        branchState = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("divide by zero")
        }
        return found
    }

    /**
     * Routes the status change to the fragment matching tag: the one findWorkOrderFragment
     * returns, the stored pmTaskFragment, or the one findInspectionFragment returns; unknown tags
     * and missing fragments only update the counters.
     */
    final override fun onStatusClicked(tag: String, fragmentTag: String) {
        Logger.tag("TaskDetailActivity")
            .log("onStatusClicked")

        when (tag) {
            WorkOrderDetailFragment.TAG -> {
                val timer: FragmentWithTimer? = findWorkOrderFragment()
                if (timer != null) {
                    timer.onStatusChanged(fragmentTag)
                    return
                }
            }
            "PmTaskDetailFragment" -> {
                val timer: FragmentWithTimer? = pmTaskFragment
                if (timer != null) {
                    val step = branchState + 121
                    branchSeed = step % 128
                    if (step % 2 != 0) {
                        timer.onStatusChanged(fragmentTag)
                        throw ArithmeticException("divide by zero")
                    } else {
                        timer.onStatusChanged(fragmentTag)
                    }
                    return
                }
            }
            InspectionDetailFragment.TAG -> {
                val timer: FragmentWithTimer? = findInspectionFragment()
                if (timer != null) {
                    timer.onStatusChanged(fragmentTag)
                    branchSeed = (branchState + 61) % 128
                }
            }
        }
        val step = branchSeed + 107
        branchState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Logs the current timer fragment and stops it running; with a null timerFragment only the log
     * line is written.
     */
    final override fun onTimerStopped() {
        Logger.log("stoppedTimer=$timerFragment")

        val timer = timerFragment
        if (timer != null) {
            branchSeed = (branchState + 41) % 128
            timer.setTimerRunning(false)
        }
        branchState = (branchSeed + 83) % 128
    }

    @JvmField
    protected var contentFragment: FormEntityCompanion? = null

    /**
     * Enables the tracked timer fragment; with none tracked nothing happens.
     */
    final override fun enableTimer() {
        val i = 2 % 2
        val timer = timerFragment
        if (timer != null) {
            val i1 = flowCounter + 97
            flowState = i1 % 128
            val i2 = i1 % 2
            timer.setTimerEnabled(true)
            val i3 = flowState + 23
            flowCounter = i3 % 128
            val i4 = i3 % 2
        }
    }

    /**
     * Titles the screen with the equipment string, creates a new EquipmentDetailFragment and adds
     * it through the transaction factory from supportFragmentManager.read().
     */
    final override fun openEquipmentDetail(s: String, s1: String?, params: EquipmentDetailParams.Entry?) {
        val i = 2 % 2
        val i1 = flowCounter + 95
        flowState = i1 % 128
        val i2 = i1 % 2
        updateTitle(CountWorkOrdersUseCaseImpl.resolveString(this, 2131952021))
        equipmentDetailFragment = EquipmentDetailFragment.newInstance(s, s1, params)
        val factory: FormFieldEntityFactory = supportFragmentManager.read()
        // factory.MediaBrowserCompatMediaItem must be true, otherwise the call throws
        // IllegalStateException with the back-stack message before anything is added.
        if (!factory.MediaBrowserCompatMediaItem) {
            throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
        }
        factory.write = true
        factory.RatingCompat = "recipe"
        val i3 = flowCounter + 43
        flowState = i3 % 128
        val i4 = flowState
        val i5 = i3 % 2
        val i6 = i4 + 35
        flowCounter = i6 % 128
        val i7 = i6 % 2
        val fragment = equipmentDetailFragment!!
        // Adds the fragment under container id 2131362593 with EquipmentDetailFragment.TAG and op
        // 1; write() is called last, after the write flag and the RatingCompat name are set.
        factory.RemoteActionCompatParcelizer(2131362593, fragment, EquipmentDetailFragment.TAG, 1)
        factory.write()
    }

    /**
     * Passes the timer text and flag to the tracked timer fragment, if any.
     */
    final override fun onTimerValueChanged(s: String, z: Boolean) {
        val i = 2 % 2
        val timer = timerFragment
        if (timer != null) {
            val i1 = flowState + 113
            flowCounter = i1 % 128
            val i2 = i1 % 2
            timer.applyTimerValue(s, z)
            val i3 = flowState + 15
            flowCounter = i3 % 128
            val i4 = i3 % 2
        }
    }

    /**
     * When o.BackEventCompat() exceeds 1 and finishOnBack is false, the activity stays open: with
     * registration enabled, or with listId equal to initialListId,
     * addObserverForBackInvokerlambda7 runs and the title is recomputed, while a different listId
     * opens the lists screen. Otherwise the activity returns RESULT_OK and finishes.
     */
    final override fun navigateBack() {
        val i = 2 % 2
        if (o.BackEventCompat() > 1 && !finishOnBack) {
            val i1 = flowState + 39
            flowCounter = i1 % 128
            if (i1 % 2 == 0) {
                val enabled = UnRegisterDeviceUseCaseImpl.isEnabled()
                val i2 = 95 / 0
                if (enabled) {
                    supportFragmentManager.addObserverForBackInvokerlambda7()
                    updateTitle(titleForCurrentScreen())
                    return
                }
            } else {
                if (UnRegisterDeviceUseCaseImpl.isEnabled()) {
                    supportFragmentManager.addObserverForBackInvokerlambda7()
                    updateTitle(titleForCurrentScreen())
                    return
                }
            }
            // A null listId throws through Intrinsics.throwUninitializedPropertyAccessException,
            // so listId must be set before back navigation reaches this branch.
            val s = listId
            if (s == null) {
                val i2 = flowState + 11
                flowCounter = i2 % 128
                if (i2 % 2 == 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("")
                    throw NullPointerException()
                }
                Intrinsics.throwUninitializedPropertyAccessException("")
            }
            if (s != initialListId) {
                val i2 = flowCounter + 103
                flowState = i2 % 128
                if (i2 % 2 != 0) {
                    openListsActivity()
                    throw NullPointerException()
                }
                openListsActivity()
                return
            }
            supportFragmentManager.addObserverForBackInvokerlambda7()
            updateTitle(titleForCurrentScreen())
            return
        }
        // The result intent is always delivered; it carries resultExtraValue under a decoded key
        // only when includeResultExtra is true.
        val intent = Intent()
        if (includeResultExtra) {
            // The extra key is decoded at runtime from values of the running application.
            val c = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
            val i1 = 26 - (ViewConfiguration.getTouchSlop() shr 8)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val i2 = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1
            val os = arrayOfNulls<Any>(1)
            decodeName(c, i1, i2, os)
            val c1 = Class.forName(os[0] as String)
            val c2 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                    .substring(0, 5).codePointAt(2) - 36).toChar()
            val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                    .substring(0, 12).length + 6
            val i4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 8
            val os1 = arrayOfNulls<Any>(1)
            decodeName(c2, i3, i4, os1)
            val i5 = (c1.getMethod(os1[0] as String).invoke(null) as Context).applicationContext
                    .applicationInfo.targetSdkVersion - 10
            val cs = charArrayOf()
            val c3 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                    .substring(0, 12).length - 12).toChar()
            val i6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(10) - 84
            val i7 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 26
            val os2 = arrayOfNulls<Any>(1)
            decodeName(c3, i6, i7, os2)
            val c4 = Class.forName(os2[0] as String)
            val c5 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                    .substring(0, 5).codePointAt(1) - 49).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            val i8 = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 17
            val i9 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                    .substring(0, 5).length + 21
            val os3 = arrayOfNulls<Any>(1)
            decodeName(c5, i8, i9, os3)
            (c4.getMethod(os3[0] as String).invoke(null) as Context).applicationContext
            val os4 = arrayOfNulls<Any>(1)
            decodeKey(i5, cs, 15.toByte(), os4)
            intent.putExtra((os4[0] as String).intern(), resultExtraValue)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Launches ListsActivity with three extras under decoded keys: the fixed text "List",
     * entry.extraValue() from the ModuleDispatcher lookup of listLookupKey, and listId; then
     * finishes this activity. A null listId throws before the launch.
     */
    private fun openListsActivity() {
        val i = 2 % 2
        val dispatcher = ModuleDispatcher.instance
        val entry = ModuleDispatcher.dispatch(arrayOf<Any?>(listLookupKey),
                -368780459, 368780476, System.currentTimeMillis().toInt()) as ListEntry
        val context: Context = this
        val intent = Intent(context, ListsActivity::class.java)
        val method: Method = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        var s: String? = null
        val c = ((method.invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion
                - 34).toChar()
        val i1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 8
        val i2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(22) - 105
        val os = arrayOfNulls<Any>(1)
        decodeName(c, i1, i2, os)
        val c1 = Class.forName(os[0] as String)
        val c2 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(2) - 109).toChar()
        val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(9) - 87
        val i4 = TextUtils.indexOf("", '0') + 27
        val os1 = arrayOfNulls<Any>(1)
        decodeName(c2, i3, i4, os1)
        val i5 = (c1.getMethod(os1[0] as String).invoke(null) as Context).applicationContext
                .packageName.length - 26
        val cs = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodeString(i5, cs, os2)
        intent.putExtra((os2[0] as String).intern(), "List")
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val i6 = if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1
        val cs1 = charArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decodeString(i6, cs1, os3)
        intent.putExtra((os3[0] as String).intern(), entry.extraValue())
        val s1 = listId
        if (s1 == null) {
            val i7 = flowCounter + 119
            flowState = i7 % 128
            if (i7 % 2 != 0) {
                Intrinsics.throwUninitializedPropertyAccessException("")
                throw NullPointerException()
            }
            Intrinsics.throwUninitializedPropertyAccessException("")
        } else {
            s = s1
        }
        val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
        val cs2 = charArrayOf()
        val os4 = arrayOfNulls<Any>(1)
        decodeString(makeMeasureSpec, cs2, os4)
        intent.putExtra((os4[0] as String).intern(), s)
        launchActivity(ListsActivity::class.java, intent)
        finish()
    }

    /**
     * Close requests follow the same path as back navigation.
     */
    final override fun onCloseRequested() {
        val i = 2 % 2
        val i1 = flowState + 75
        flowCounter = i1 % 128
        val i2 = i1 % 2
        navigateBack()
        if (i2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Forwards to the base class handler; only the counters are added around it.
     */
    final override fun onValueSelected(s: String?) {
        val i = 2 % 2
        val i1 = flowCounter + 65
        flowState = i1 % 128
        val i2 = i1 % 2
        super.handleValueSelected(s)
        if (i2 != 0) {
            val trap = 1 / 0
        }
        val i3 = flowCounter + 7
        flowState = i3 % 128
        val i4 = i3 % 2
    }

    final override fun onValueEntered(s: String?) {
        val i = 2 % 2
        val i1 = flowCounter + 45
        flowState = i1 % 128
        val i2 = i1 % 2
        super.handleValueEntered(s)
        val i3 = flowState + 113
        flowCounter = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * lateinit, so it must be assigned before any read.
     */
    private lateinit var patchStep: PatchPmStepUseCaseImpl

    /**
     * Read by detailTitle to choose the screen title.
     */
    @JvmField
    protected var detailFragment: FormEntityCompanion? = null

    /**
     * Starts BarcodeScannerActivity with request code 4, which handleActivityResult matches to
     * read the scanned code back; extraValue is stored under a decoded key and may be null.
     */
    fun startBarcodeScanner(extraValue: String?) {
        val intent = Intent(this, BarcodeScannerActivity::class.java)
        // The extra key is resolved at runtime.
        val holderSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(10) - 110).toChar()
        val holderShift = 26 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val holderCount = TextUtils.indexOf("", "")
        val holderNameOut = arrayOfNulls<Any>(1)
        decodeChars(holderSeed, holderShift, holderCount, holderNameOut)
        val holderClass = Class.forName(holderNameOut[0] as String)
        val getterSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
            .codePointAt(4) - 79).toChar()
        val getterShift = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 8
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val getterCount = 26 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        val getterNameOut = arrayOfNulls<Any>(1)
        decodeChars(getterSeed, getterShift, getterCount, getterNameOut)
        val keyLength = (holderClass.getMethod(getterNameOut[0] as String).invoke(null) as Context)
            .applicationContext.resources.getString(2131951906).substring(1, 3).length + 11
        val keyChars = charArrayOf()
        val secondHolderSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
            .length - 5).toChar()
        val secondHolderShift = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(11) - 77
        val secondHolderCount = TextUtils.getOffsetAfter("", 0)
        val secondHolderNameOut = arrayOfNulls<Any>(1)
        decodeChars(secondHolderSeed, secondHolderShift, secondHolderCount, secondHolderNameOut)
        val secondHolderClass = Class.forName(secondHolderNameOut[0] as String)
        val secondGetterSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952392).substring(0, 5)
            .codePointAt(3) - 115).toChar()
        val secondGetterShift = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 8
        val secondGetterCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
            .codePointAt(1) - 23
        val secondGetterNameOut = arrayOfNulls<Any>(1)
        decodeChars(secondGetterSeed, secondGetterShift, secondGetterCount, secondGetterNameOut)
        val keyMask = ((secondHolderClass.getMethod(secondGetterNameOut[0] as String).invoke(null) as Context)
            .applicationContext.packageName.length + 62).toByte()
        val keyOut = arrayOfNulls<Any>(1)
        decodeKeyed(keyLength, keyChars, keyMask, keyOut)
        intent.putExtra((keyOut[0] as String).intern(), extraValue)
        startActivityForResult(intent, 4)
        val step = flowIndex + 29
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Only a non-null, visible equipmentFragment receives the code; both parity arms perform the
     * same hard cast to GetFavBuildingSkipUseCaseImpl, which throws ClassCastException if the
     * fragment is not of that type.
     */
    private fun forwardScanResult(barcode: String) {
        val fragment: FormEntityCompanion? = equipmentFragment
        val receiver: GetFavBuildingSkipUseCaseImpl?
        if (fragment != null) {
            val step = flowIndex + 69
            flowCounter = step % 128
            if (fragment.isVisible) {
                val next = flowCounter + 43
                flowIndex = next % 128
                receiver = if (next % 2 != 0) {
                    equipmentFragment as GetFavBuildingSkipUseCaseImpl?
                } else {
                    equipmentFragment as GetFavBuildingSkipUseCaseImpl?
                }
            } else {
                receiver = null
            }
        } else {
            receiver = null
        }
        receiver?.onBarcodeScanned(barcode)
        val step = flowIndex + 95
        flowCounter = step % 128
    }

    /**
     * Delegates to handleBackPressed; the counter checks run only after it returns.
     */
    override fun onBackPressed() {
        val step = flowIndex + 81
        flowCounter = step % 128
        val parity = step % 2
        handleBackPressed()
        if (parity != 0) {
            // Throws ArithmeticException.
            val trap = 19 / 0
        }
        val next = flowCounter + 31
        flowIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Title by the type of detailFragment: work order, PM task, inspection and equipment each map
     * to a string resource, and anything else, null included, maps to resource 2131952966.
     */
    private fun detailTitle(): String {
        var snapshot = flowIndex
        val step = snapshot + 97
        var parity = step % 128
        flowCounter = parity
        val fragment: FormEntityCompanion?
        if (step % 2 != 0) {
            fragment = detailFragment
            val isWorkOrder = fragment is WorkOrderDetailFragment
            // Throws ArithmeticException.
            val trap = 55 / 0
            if (isWorkOrder) {
                snapshot += 53
                flowCounter = snapshot % 128
                return CountWorkOrdersUseCaseImpl.getString(this, 2131953091)
            }
        } else {
            fragment = detailFragment
            if (fragment is WorkOrderDetailFragment) {
                snapshot += 53
                flowCounter = snapshot % 128
                return CountWorkOrdersUseCaseImpl.getString(this, 2131953091)
            }
        }
        val title: String
        if (fragment is PmTaskDetailFragment) {
            title = CountWorkOrdersUseCaseImpl.getString(this, 2131952707)
        } else if (fragment is InspectionDetailFragment) {
            title = CountWorkOrdersUseCaseImpl.getString(this, 2131952179)
        } else if (fragment is EquipmentDetailFragment) {
            parity += 83
            flowIndex = parity % 128
            title = CountWorkOrdersUseCaseImpl.getString(this, 2131952021)
            val next = flowCounter + 117
            flowIndex = next % 128
        } else {
            title = CountWorkOrdersUseCaseImpl.getString(this, 2131952966)
        }
        return title
    }

    // Returns the detail fragment whose decoded key matches the given string.
    private fun resolveDetailFragment(s: String): BaseFragment? {
        try {
            val sequence = s as CharSequence
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val classKey = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
            val classStart = TextUtils.indexOf("", "", 0) + 26
            val classCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(25) - 49
            val classNameOut = arrayOfNulls<Any>(1)
            decodeFromTable(classKey, classStart, classCount, classNameOut)
            val contextClass = Class.forName(classNameOut[0] as String)
            val methodKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
            val methodStart = (ViewConfiguration.getJumpTapTimeout() shr 16) + 18
            val methodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.password).substring(1, 3).length + 24
            val methodNameOut = arrayOfNulls<Any>(1)
            decodeFromTable(methodKey, methodStart, methodCount, methodNameOut)
            val workOrderStart = (contextClass.getMethod(methodNameOut[0] as String).invoke(null) as Context).applicationContext.packageName.codePointAt(13) - 93
            val workOrderChars = CharArray(0)
            val frictionForMask = ViewConfiguration.getScrollFriction()
            val workOrderMask = (14 - (if (frictionForMask > 0.0f) 1 else if (frictionForMask == 0.0f) 0 else -1)).toByte()
            val workOrderNameOut = arrayOfNulls<Any>(1)
            decodeWithKey(workOrderStart, workOrderChars, workOrderMask, workOrderNameOut)
            // Names are compared in a fixed order: the work-order name returns the fragment found
            // by tag, the inspection name returns inspectionDetailFragment(), the PM name returns
            // pmTaskFragment, and any other string returns null.
            if (TextUtils.equals(sequence, (workOrderNameOut[0] as String).intern() as CharSequence)) {
                val seedBefore = flowSeed + 97
                flowCounter = seedBefore % 128
                val fragment = workOrderDetailFragment() as BaseFragment?
                val seedAfter = flowSeed + 41
                flowCounter = seedAfter % 128
                return fragment
            }
            val inspectionClassKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(5).minus(117).toChar()
            val inspectionClassStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.help).substring(0, 6).length + 20
            val inspectionClassCount = ViewConfiguration.getPressedStateDuration() shr 16
            val inspectionClassNameOut = arrayOfNulls<Any>(1)
            decodeFromTable(inspectionClassKey, inspectionClassStart, inspectionClassCount, inspectionClassNameOut)
            val inspectionContextClass = Class.forName(inspectionClassNameOut[0] as String)
            val inspectionMethodKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(4) - 98).toChar()
            val inspectionMethodStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.ngrok_download_url).substring(0, 5).codePointAt(3) - 97
            val inspectionMethodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.help_deletePmScheduleFailed).substring(0, 12).codePointAt(6) - 69
            val inspectionMethodNameOut = arrayOfNulls<Any>(1)
            decodeFromTable(inspectionMethodKey, inspectionMethodStart, inspectionMethodCount, inspectionMethodNameOut)
            val inspectionStart = (inspectionContextClass.getMethod(inspectionMethodNameOut[0] as String).invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 111
            val inspectionChars = CharArray(0)
            val inspectionNameOut = arrayOfNulls<Any>(1)
            decodeString(inspectionStart, inspectionChars, inspectionNameOut)
            if (!TextUtils.equals(sequence, (inspectionNameOut[0] as String).intern() as CharSequence)) {
                val pmClassKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
                val pmClassStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.full).substring(0, 5).length + 21
                val pmClassCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 26
                val pmClassNameOut = arrayOfNulls<Any>(1)
                decodeFromTable(pmClassKey, pmClassStart, pmClassCount, pmClassNameOut)
                val pmContextClass = Class.forName(pmClassNameOut[0] as String)
                val pmMethodKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
                val myTid = android.os.Process.myTid() shr 22
                val pmMethodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.help).substring(0, 6).length + 20
                val pmMethodNameOut = arrayOfNulls<Any>(1)
                decodeFromTable(pmMethodKey, myTid + 18, pmMethodCount, pmMethodNameOut)
                (pmContextClass.getMethod(pmMethodNameOut[0] as String).invoke(null) as Context).applicationContext
                val pmStart = "Priority".codePointAt(0) - 63
                val pmChars = CharArray(0)
                val extraClassKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                val extraClassStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 8
                val extraClassCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 26
                val extraClassNameOut = arrayOfNulls<Any>(1)
                decodeFromTable(extraClassKey, extraClassStart, extraClassCount, extraClassNameOut)
                val extraContextClass = Class.forName(extraClassNameOut[0] as String)
                val extraMethodKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.workorder).substring(0, 5).length - 5
                val extraMethodStart = 17 - TextUtils.indexOf("", '0')
                val extraMethodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.ngrok_download_url).substring(0, 5).length + 21
                val extraMethodNameOut = arrayOfNulls<Any>(1)
                decodeFromTable(extraMethodKey.toChar(), extraMethodStart, extraMethodCount, extraMethodNameOut)
                (extraContextClass.getMethod(extraMethodNameOut[0] as String).invoke(null) as Context).applicationContext
                val pmNameOut = arrayOfNulls<Any>(1)
                decodeWithKey(pmStart, pmChars, 110.toByte(), pmNameOut)
                if (!TextUtils.equals(sequence, (pmNameOut[0] as String).intern() as CharSequence)) return null
                return pmTaskFragment as BaseFragment?
            }
            return inspectionDetailFragment() as BaseFragment?
        } catch (th: Throwable) {
            throw th
        }
    }

    protected var form: TaskForm? = null

    /**
     * commentDraft survives only callId 100; every other result, a null one included (null?.callId
     * is null, not 100), clears it before anything else happens.
     */
    override fun onEditDetailResult(editDetailData: EditDetailObject?) {
        if (editDetailData?.callId != 100) {
            commentDraft = null
        }
        if (editDetailData == null) {
            return
        }
        when (editDetailData.callId) {
            // Call ids 100, 2 and 0 add a comment; 7, 1, 8 and 9 update fields of the work-order
            // or on-complete fragment; 4 and any other id do nothing.
            100, 2, 0 -> {
                val newComment = CommentModel()
                newComment.isPrivate = editDetailData.isCheckAux
                // With a draft, the text is formatted from resource 2131952593 with the draft text
                // and the new description; without one it is the description alone.
                newComment.text = if (commentDraft != null) {
                    getString(2131952593, commentDraft?.text, editDetailData.description)
                } else {
                    editDetailData.description
                }

                // Each comment gets a new random UUID as its id and a creation time formatted with
                // DateFormats.REMOTE_DATE_FORMAT.
                newComment.id = UUID.randomUUID().toString()
                newComment.createdAt = DateFormatter.currentDate(DateFormats.REMOTE_DATE_FORMAT)

                val commentFor = editDetailData.commentFor
                var statusUpdater: StatusUpdater? = null
                var commentReceiver: CommentReceiver? = null
                // Matched on the hash code first, so a tag is only decoded when it can match
                when (commentFor?.hashCode()) {
                    -1930924766 -> if (commentFor == "PMTask") {
                        // The hash only narrows the choice; the string comparison confirms it, so
                        // a colliding commentFor leaves both targets null.
                        val fragment = pmTaskDetailFragment
                        statusUpdater = fragment as StatusUpdater?
                        commentReceiver = fragment as CommentReceiver?
                    }
                    -1214642834 -> {
                        val firstClassName = arrayOfNulls<Any>(1)
                        decodeFromTable(
                            (android.os.Process.myTid() shr 22).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 27,
                            ViewConfiguration.getKeyRepeatDelay() shr 16,
                            firstClassName
                        )
                        val firstClass = Class.forName(firstClassName[0] as String)
                        val firstMethodName = arrayOfNulls<Any>(1)
                        decodeFromTable(
                            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131952392).substring(0, 5).length - 5).toChar(),
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131951704).substring(0, 5).length + 13,
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131951766).substring(0, 6).codePointAt(2) - 10,
                            firstMethodName
                        )
                        (firstClass.getMethod(firstMethodName[0] as String).invoke(null) as Context).applicationContext
                        val secondClassName = arrayOfNulls<Any>(1)
                        decodeFromTable(
                            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131952392).substring(0, 5).codePointAt(2) - 36).toChar(),
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131952610).substring(0, 12).codePointAt(2) - 58,
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            secondClassName
                        )
                        val secondClass = Class.forName(secondClassName[0] as String)
                        val secondMethodName = arrayOfNulls<Any>(1)
                        decodeFromTable(
                            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131952392).substring(0, 5).length - 5).toChar(),
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131952211).substring(0, 5).length + 13,
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.packageName.codePointAt(23) - 89,
                            secondMethodName
                        )
                        val tag = arrayOfNulls<Any>(1)
                        decodeWithKey(
                            "Progress".codePointAt(7) - 106,
                            charArrayOf(),
                            ((secondClass.getMethod(secondMethodName[0] as String).invoke(null) as Context)
                                .applicationContext.resources.getString(2131952211).substring(0, 5).length + 90).toByte(),
                            tag
                        )
                        // Equipment comments get a receiver but no status updater, so they never
                        // put the task on hold.
                        if (commentFor == (tag[0] as String).intern()) {
                            commentReceiver = equipmentDetailFragment as CommentReceiver?
                        }
                    }
                    -921832763 -> {
                        val tag = arrayOfNulls<Any>(1)
                        decodeString(-1 - TextUtils.indexOf("", '0', 0), charArrayOf(), tag)
                        if (commentFor == (tag[0] as String).intern()) {
                            statusUpdater = findWorkOrderDetailFragment() as StatusUpdater?
                            commentReceiver = findWorkOrderDetailFragment() as CommentReceiver?
                        }
                    }
                }

                // addComment's second argument is whether commentFor equals one more decoded tag;
                // with no receiver matched, the comment is not delivered.
                if (commentReceiver != null) {
                    val target = editDetailData.commentFor
                    val maxVolume = AudioTrack.getMaxVolume()
                    val firstClassName = arrayOfNulls<Any>(1)
                    decodeFromTable(
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131952392).substring(0, 5).codePointAt(3) - 89,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131951906).substring(1, 3).length - 2,
                        firstClassName
                    )
                    val firstClass = Class.forName(firstClassName[0] as String)
                    val firstMethodName = arrayOfNulls<Any>(1)
                    decodeFromTable(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131951906).substring(1, 3).length + 16,
                        (ViewConfiguration.getTouchSlop() shr 8) + 26,
                        firstMethodName
                    )
                    (firstClass.getMethod(firstMethodName[0] as String).invoke(null) as Context).applicationContext
                    val secondClassName = arrayOfNulls<Any>(1)
                    decodeFromTable(
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.applicationInfo.targetSdkVersion - 34).toChar(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.packageName.length,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131951766).substring(0, 6).length - 6,
                        secondClassName
                    )
                    val secondClass = Class.forName(secondClassName[0] as String)
                    val secondMethodName = arrayOfNulls<Any>(1)
                    decodeFromTable(
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131952392).substring(0, 5).codePointAt(4) - 14,
                        26 - (KeyEvent.getMaxKeyCode() shr 16),
                        secondMethodName
                    )
                    val tag = arrayOfNulls<Any>(1)
                    decodeWithKey(
                        "Last Modified".codePointAt(0) - 67,
                        charArrayOf(),
                        ((secondClass.getMethod(secondMethodName[0] as String).invoke(null) as Context)
                            .applicationContext.packageName.codePointAt(4) - 3).toByte(),
                        tag
                    )
                    commentReceiver.addComment(newComment, target == (tag[0] as String).intern())
                }


                // Only callId 100 can put the task on hold, and only when a draft existed or the
                // new text is non-empty; statusUpdater is null unless the PM or work-order branch
                // matched.
                if (editDetailData.callId == 100 && (commentDraft != null || newComment.text?.isNotEmpty() == true)) {
                    statusUpdater?.updateStatus(WorkflowStatus.ON_HOLD.value)
                }

            }
            7 -> {
                val item = WorkOrderModel().apply {
                    // Commas become dots, so "1,5" is stored as "1.5".
                    estimatedLabor = editDetailData.description.replace(',', '.')
                }
                if (findWorkOrderDetailFragment() != null) {
                    findWorkOrderDetailFragment()?.updateEstimatedLabor(item)
                }
            }
            1 -> {
                val item = WorkOrderModel().apply {
                    locationDetails = editDetailData.title
                    description = editDetailData.description
                }
                if (findWorkOrderDetailFragment() != null) {
                    findWorkOrderDetailFragment()?.updateLocationDetails(item)
                }
            }
            8 -> {
                onCompleteFormFragment?.applyEditDetail(editDetailData)
            }
            4 -> {}
            9 -> {
                val fragment = findWorkOrderDetailFragment()
                if (fragment != null) {
                    // Call id 9 hands the description to the work-order fragment through that
                    // fragment's own dispatch key pair.
                    WorkOrderDetailFragment.dispatch(
                        arrayOf<Any?>(fragment, editDetailData.description),
                        66759511,
                        -66759507,
                        System.identityHashCode(fragment)
                    )
                }
            }

        }
    }

    protected lateinit var currentFragment: BaseFragment

    private var onCompleteFragment: OnCompleteFormFragment? = null

    /**
     * pendingComment is stored for every key; only a key equal to the decoded value, with a
     * non-null comment and an attached work-order fragment, forwards the comment.
     */
    final override fun onCommentResponseSelected(key: String, comment: Comment?) {
        pendingComment = comment
        // The expected key is produced at runtime by the string decoders
        val classSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
            .codePointAt(0) - 79).toChar()
        val classOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(13) - 84
        val classLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
            .length - 6
        val classResult = arrayOfNulls<Any>(1)
        decodeWithSeed(classSeed, classOffset, classLength, classResult)
        val contextHolder = Class.forName(classResult[0] as String)
        val methodSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
            .length - 5).toChar()
        val methodOffset = 18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val methodLength = TextUtils.indexOf("", "", 0) + 26
        val methodResult = arrayOfNulls<Any>(1)
        decodeWithSeed(methodSeed, methodOffset, methodLength, methodResult)
        val keyOffset = (contextHolder.getMethod(methodResult[0] as String).invoke(null) as Context)
            .applicationContext.resources.getString(2131951906).substring(1, 3).length - 2
        val keyResult = arrayOfNulls<Any>(1)
        decodeChars(keyOffset, charArrayOf(), keyResult)
        if ((keyResult[0] as String).intern() == key) {
            if (comment != null) {
                val fragment = workOrderDetailFragment()
                if (fragment != null) {
                    // Hands the comment to the fragment member selected by the dispatch ids
                    WorkOrderDetailFragment.dispatch(
                        arrayOf(fragment, comment), -705954052, 705954075, System.identityHashCode(fragment)
                    )
                }
            }
        }
    }

    /**
     * callId 100 clears pendingComment and opens the response picker through initLearnMore; callId
     * 2 goes to onCompleteFragment; other ids and null are ignored.
     */
    final override fun onEditFragmentInteraction(learnMoreObject: EditDetailObject?) {
        if (learnMoreObject?.callId == 100) {
            pendingComment = null
            initLearnMore(learnMoreObject)
        } else if (learnMoreObject != null && learnMoreObject.callId == 2) {
            onCompleteFragment?.onEditDetailSelected(learnMoreObject)

        }
    }

    /**
     * Shows a DefaultCommentResponsesFragment whose arguments hold the title resource 2131953083,
     * the pending comment's id, and, when learnMoreObject is non-null, its commentFor; the bundle
     * keys and the Context lookups come from decodeWithSeed and decodeWithKey.
     */
    private fun initLearnMore(learnMoreObject: EditDetailObject?) {
        // Bundle keys are produced at runtime by the string decoders
        val classSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 26).toChar()
        val classOffset = 26 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val classLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
            .codePointAt(5) - 78
        val classResult = arrayOfNulls<Any>(1)
        decodeWithSeed(classSeed, classOffset, classLength, classResult)
        val key = classResult[0] as String
        val methodSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(11) - 103).toChar()
        val methodOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
            .length + 6
        var mediaId: String? = ""
        val methodLength = 25 - TextUtils.indexOf("", '0', 0)
        val methodResult = arrayOfNulls<Any>(1)
        decodeWithSeed(methodSeed, methodOffset, methodLength, methodResult)
        val someFormMethodName = methodResult[0] as String
        val defaultCommentResponsesFragment = DefaultCommentResponsesFragment()
        val bundle = Bundle()
        val titleKeyOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 21
        val titleKeyByte = ((Class.forName(key).getMethod(someFormMethodName).invoke(null) as Context)
            .applicationContext.packageName.codePointAt(14) - 99).toByte()
        val titleKeyResult = arrayOfNulls<Any>(1)
        decodeWithKey(titleKeyOffset, charArrayOf(), titleKeyByte, titleKeyResult)
        bundle.putString((titleKeyResult[0] as String).intern(), getString(2131953083))
        // With no pendingComment the id entry keeps the empty string; onEditFragmentInteraction
        // clears pendingComment just before calling here, so that path stores the empty id.
        pendingComment?.let {
            mediaId = it.id

        }
        val idKeyOffset = (Class.forName(key).getMethod(someFormMethodName).invoke(null) as Context)
            .applicationContext.resources.getString(2131951906).substring(1, 3).codePointAt(1) - 24
        (Class.forName(key).getMethod(someFormMethodName).invoke(null) as Context).applicationContext
        val idKeyByte = ("onhold".codePointAt(3) - 13).toByte()
        val idKeyResult = arrayOfNulls<Any>(1)
        decodeWithKey(idKeyOffset, charArrayOf(), idKeyByte, idKeyResult)

        bundle.putString((idKeyResult[0] as String).intern(), mediaId)
        learnMoreObject?.let {
            (Class.forName(key).getMethod(someFormMethodName).invoke(null) as Context).applicationContext
            val commentForKeyOffset = "OPTION_INDEX".codePointAt(9) - 57
            (Class.forName(key).getMethod(someFormMethodName).invoke(null) as Context).applicationContext
            val commentForKeyResult = arrayOfNulls<Any>(1)
            decodeWithKey(commentForKeyOffset, charArrayOf(), 66.toByte(), commentForKeyResult)
            bundle.putString((commentForKeyResult[0] as String).intern(), it.commentFor)
        }
        defaultCommentResponsesFragment.arguments = bundle
        // The dialog is shown under its own tag, read before show runs.
        defaultCommentResponsesFragment.show(
            supportFragmentManager, defaultCommentResponsesFragment.tag
        )
    }

    /**
     * The selected key reaches the work-order fragment only when one is attached under its tag.
     */
    final override fun onFragmentInteraction(key: Int) {
        workOrderDetailFragment()?.onItemSelected(key)
    }

    /**
     * Creates a new OnCompleteFormFragment for mediaId on every call and keeps it in
     * onCompleteFragment, which onDateSelected, getDetailDataOnSuccess and callId 2 edits then
     * address.
     */
    final override fun onStatusChanged(mediaId: String) {

        onCompleteFragment =
            OnCompleteFormFragment.newInstance(mediaId)
        BaseActivity.showFragment(
            this,
            onCompleteFragment!!,
            OnCompleteFormFragment.FRAGMENT_TAG

        )

    }

    final override fun onDateSelected(date: LocalDate) {
        onCompleteFragment?.setSelectedDate(date)
    }

    /**
     * A null response is ignored, as is a response arriving when no on-complete form is tracked.
     */
    final override fun getDetailDataOnSuccess(taskOnDetailResponse: TaskDetailResponse?) {
        taskOnDetailResponse ?: return
        onCompleteFragment?.onTaskDetailLoaded(taskOnDetailResponse)

    }

    /**
     * If CollectionUtils.lastItem of the manager's fragments is the on-complete form, the manager
     * is sent the key pair -1522264223 / 1522264229 first; then the attached work-order fragment,
     * if any, is reset, marked "completed" and reloaded, in that order.
     */
    final override fun onTaskCompleted() {
        val isModalOpen = CollectionUtils.lastItem(supportFragmentManager.fragments) is OnCompleteFormFragment
        if (isModalOpen) {
            val fragmentManager = supportFragmentManager
            FragmentManager.write(
                arrayOf<Any?>(fragmentManager), -1522264223, 1522264229, System.identityHashCode(fragmentManager)
            )
        }
        workOrderDetailFragment()?.let {
            it.resetState()
            it.updateStatus("completed", true)
            it.reload()
        }
    }

    /**
     * Sets the calendar screen title and shows the CalendarFragment returned by dispatch with the
     * key pair obtainCalendarFragment also uses; the non-null cast throws if dispatch returns
     * null.
     */
    private fun showEmailFragment(title: String) {
        setScreenTitle(CalendarFragment.screenTitle())
        // The calendar fragment is obtained through the dispatcher
        val calendarFragment = dispatch(
            arrayOf<Any?>(this), 1437813839, -1437813834,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .length + 657487210
        ) as CalendarFragment
        BaseActivity.showFragment(this, calendarFragment, CalendarFragment.FRAGMENT_TAG)
    }

    private val patchPmStep = PatchPmStepUseCaseImpl()

    /**
     * The fragment currently in R.id.container, or null when the container is empty.
     */
    fun findFormFragment(): Fragment? =
        supportFragmentManager.findFragmentById(
            R.id.container
        )

    /**
     * Updates timerFragment and formFragment only for the interfaces the fragment implements; a
     * null or non-matching fragment leaves both unchanged.
     */
    private fun assignFragment(fragment: Fragment?) {
        if (fragment != null) {
            if (fragment is FragmentWithTimer) {
                timerFragment = fragment
            }
            if (fragment is FormFragment) {
                formFragment = fragment
            }
        }
    }

    /**
     * The title view and the action button always share one visibility.
     */
    final override fun setHeaderActionsVisible(visible: Boolean) {
        titleView.visibility = VisibilityMapper.toVisibility(visible)
        actionButton.visibility = VisibilityMapper.toVisibility(visible)
    }

    /**
     * All four detail views share one visibility value.
     */
    private fun setDetailViewsVisible(visible: Boolean) {
        val visibility = VisibilityMapper.toVisibility(visible)
        titleView.visibility = visibility
        detailsView.visibility = visibility
        contentView.visibility = visibility
        iconView.visibility = visibility
    }

    /**
     * Obtains a Context (the base context, or one fetched by reflection when none is attached),
     * narrows it to the application context, and passes it to IconCompatParcelizer on the instance
     * returned by the static RemoteActionCompatParcelizer method, all before super.onPause.
     */
    public override fun onPause() {
        var context: Context? = getBaseContext()
        // Without an attached base context, the context is obtained reflectively
        if (context == null) {
            val nameKey = TextUtils.getCapsMode("", 0, 0).toChar()
            val nameOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                .substring(0, 6).codePointAt(3) - 89
            val nameLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34
            val classNameHolder = arrayOfNulls<Any>(1)
            decodeFromTable(nameKey, nameOffset, nameLength, classNameHolder)
            val contextClass = Class.forName(classNameHolder[0] as String)
            val methodKey = (ViewConfiguration.getTapTimeout() shr 16).toChar()
            val methodOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                .substring(0, 6).codePointAt(4) - 14
            val methodLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(8) - 74
            val methodNameHolder = arrayOfNulls<Any>(1)
            decodeFromTable(methodKey, methodOffset, methodLength, methodNameHolder)
            context = contextClass.getMethod(methodNameHolder[0] as String).invoke(null) as Context
        }
        if (context != null) {
            context = context.applicationContext
        }
        // Hands the application context to the component resolved through the reflection cache
        if (context != null) {
            try {
                // Both lookups are cached under fixed ids; onResume reuses id 1066749325 for the
                // same instance getter, so whichever callback runs first pays for the lookup.
                var instanceGetter: Any? = ReflectionCache.methodCache.get(1066749325)
                if (instanceGetter == null) {
                    instanceGetter = (ReflectionCache.resolveClass(2216 - TextUtils.indexOf("", '0', 0, 0),
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(), 30 - Color.alpha(0)) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, instanceGetter)
                }
                val instance = (instanceGetter as Method).invoke(null)
                val args = arrayOf<Any?>(context)
                var callback: Any? = ReflectionCache.methodCache.get(490936031)
                if (callback == null) {
                    val runtimeClassId = -16775037 - Color.rgb(0, 0, 0)
                    val runtimeClassKey = TextUtils.indexOf("", "", 0, 0).toChar()
                    val complexValue = TypedValue.complexToFloat(0)
                    callback = (ReflectionCache.resolveClass(runtimeClassId, runtimeClassKey,
                        38 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)) as Class<*>)
                        .getMethod("IconCompatParcelizer", Context::class.java)
                    ReflectionCache.methodCache.put(490936031, callback)
                }
                (callback as Method).invoke(instance, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        super.onPause()
    }

    /**
     * Mirrors onPause but calls the instance's write(Context) method, cached under its own id
     * 2080906068, before super.onResume.
     */
    public override fun onResume() {
        var context: Context? = getBaseContext()
        // Without an attached base context, the context is obtained reflectively
        if (context == null) {
            val nameKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                .substring(0, 5).length - 5).toChar()
            val nameOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 8
            val nameLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                .substring(0, 5).codePointAt(3) - 115
            val classNameHolder = arrayOfNulls<Any>(1)
            decodeFromTable(nameKey, nameOffset, nameLength, classNameHolder)
            val contextClass = Class.forName(classNameHolder[0] as String)
            val methodKey = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
            val methodOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 16
            val methodLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 26
            val methodNameHolder = arrayOfNulls<Any>(1)
            decodeFromTable(methodKey, methodOffset, methodLength, methodNameHolder)
            context = contextClass.getMethod(methodNameHolder[0] as String).invoke(null) as Context
        }
        if (context != null) {
            context = context.applicationContext
        }
        // Hands the application context to the component resolved through the reflection cache
        if (context != null) {
            try {
                var instanceGetter: Any? = ReflectionCache.methodCache.get(1066749325)
                if (instanceGetter == null) {
                    instanceGetter = (ReflectionCache.resolveClass(2217 - View.MeasureSpec.getMode(0),
                        (48 - AndroidCharacter.getMirror('0').code).toChar(), View.getDefaultSize(0, 0) + 30) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, instanceGetter)
                }
                val instance = (instanceGetter as Method).invoke(null)
                val args = arrayOf<Any?>(context)
                var callback: Any? = ReflectionCache.methodCache.get(2080906068)
                if (callback == null) {
                    val runtimeClassId = 2179 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val runtimeClassKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    callback = (ReflectionCache.resolveClass(runtimeClassId, runtimeClassKey,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 38) as Class<*>)
                        .getMethod("write", Context::class.java)
                    ReflectionCache.methodCache.put(2080906068, callback)
                }
                (callback as Method).invoke(instance, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        super.onResume()
    }

    /**
     * Confirmation leads to handleBackPress only for a current dialog type other than
     * CancelTimeTracker; with no current dialog type nothing happens.
     */
    final override fun onAlertConfirmed() {
        if (currentDialogType() != null) {
            if (currentDialogType() != AlertMessageDialog.DialogType.CancelTimeTracker) {
                handleBackPress()
            }
        }
    }

    final override fun onChangesMade() {
        changesMade = true
    }

    /**
     * resolveLaborList runs first; matches come from GetWorkflowUseCase.findMatches over the
     * LaborListUseCaseImpl instance and lookupKey, and the result is cast to List<String> without
     * checking element types.
     */
    fun getSuggestions(query: String): List<String> {
        resolveLaborList()
        return GetWorkflowUseCase.findMatches(query, LaborListUseCaseImpl.getInstance(), lookupKey) as List<String>
    }

    /**
     * Looks the fragment up by tag on every call, so it returns null once the fragment is removed;
     * the safe cast also yields null if another type holds that tag.
     */
    private fun inspectionDetailFragment() =
        supportFragmentManager.findFragmentByTag(InspectionDetailFragment.TAG) as? InspectionDetailFragment

    private fun setAvatarIcon(@DrawableRes icon: Int) {
        findViewById<ImageView>(R.id.avatar_icon).setImageResource(icon)
    }

    /**
     * Same tag lookup as inspectionDetailFragment, for the work-order tag; the field of the same
     * name is not consulted.
     */
    private fun workOrderDetailFragment() =
        supportFragmentManager.findFragmentByTag(WorkOrderDetailFragment.TAG) as? WorkOrderDetailFragment

    private val secondaryPatchPmStepUseCase = PatchPmStepUseCaseImpl()

    /**
     * super.onStart runs before the parity check.
     */
    public override fun onStart() {
        val zero = 2 % 2
        val next = flowCounter + 27
        flowState = next % 128
        val parity = next % 2
        super.onStart()
        if (parity == 0) {
            val unreachable = 57 / 0
        }
    }

    /**
     * Uses the activity's identity hash as the identity key, so the selected case depends on this
     * instance's hash as well as the key pair.
     */
    override fun onOptionSelected(value: String) {
        dispatch(arrayOf<Any?>(this, value), 935598591, -935598581, System.identityHashCode(this))
    }

    override fun onActionSelected(action: String, vararg args: String) {
        dispatch(arrayOf<Any?>(this, action, args), 1557746613, -1557746609, System.identityHashCode(this))
    }

    /**
     * Same key pair and identity derivation as the second invokeDecoded call in initializeScreen.
     */
    private fun refreshContent() {
        dispatch(
            arrayOf<Any?>(this), -134249206, 134249218,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .codePointAt(3) - 583924776
        )
    }

    private fun applyTaskState(state: TaskState) {
        dispatch(
            arrayOf<Any?>(this, state), 1013697952, -1013697941,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
                .length - 846527796
        )
    }

    override fun onOptionChanged(value: String) {
        val zero = 2 % 2
        val next = flowState + 83
        flowCounter = next % 128
        val parity = next % 2
        if (parity != 0) {
            throw NullPointerException()
        }
        val after = flowState + 83
        flowCounter = after % 128
        val afterParity = after % 2
    }

    /**
     * Args have the (activity, assignee, string) layout that handleAssigneeClicked reads.
     */
    override fun onAssigneeSelected(assignee: AssigneeObject, value: String) {
        dispatch(
            arrayOf<Any?>(this, assignee, value), -1377587297, 1377587306,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 1695882755
        )
    }

    /**
     * The request code doubles as the identity key; args follow the (activity, requestCode,
     * resultCode, data) layout the companion handleActivityResult reads.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        dispatch(arrayOf<Any?>(this, requestCode, resultCode, data), 702359146, -702359132, requestCode)
    }

    override fun onCancel() {
        val zero = 2 % 2
        val next = flowState + 17
        flowCounter = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
    }

    protected fun loadDisplayText(): String? {
        return dispatch(arrayOf<Any?>(this), 948188328, -948188325, System.identityHashCode(this)) as String?
    }

    /**
     * Uses the same key pair, 2086553922 / -2086553922, that case 1 uses to fetch the binding.
     */
    protected fun currentTaskState(): TaskState? {
        return dispatch(arrayOf<Any?>(this), 2086553922, -2086553922, System.identityHashCode(this)) as TaskState?
    }

    override fun onActionCompleted() {
        dispatch(
            arrayOf<Any?>(this), 1295136832, -1295136830,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .length + 830605760
        )
    }

    /**
     * The key pair refreshForCurrentFragment uses when passing true or false for the footer state.
     */
    private fun applyEnabledState(enabled: Boolean) {
        dispatch(
            arrayOf<Any?>(this, enabled), 1244988740, -1244988733,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 618395153
        )
    }

    /**
     * Same key pair as the first call in updateRefreshDate.
     */
    private fun applyEditableState(editable: Boolean) {
        dispatch(arrayOf<Any?>(this, editable), -1712602327, 1712602328, System.identityHashCode(this))
    }

    /**
     * Same key pair and identity derivation as the first invokeDecoded call in initializeScreen.
     */
    private fun reloadContent() {
        dispatch(
            arrayOf<Any?>(this), -1399192456, 1399192469,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .codePointAt(1) + 2059747862
        )
    }

    /**
     * Shares its key pair and identity derivation with showEmailFragment, but casts to a nullable
     * type, so a null result is returned instead of throwing.
     */
    private fun obtainCalendarFragment(): CalendarFragment? {
        return dispatch(
            arrayOf<Any?>(this), 1437813839, -1437813834,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .length + 657487210
        ) as CalendarFragment?
    }
}
