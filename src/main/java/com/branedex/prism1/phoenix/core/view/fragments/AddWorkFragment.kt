/*
 * Drives the screen that creates a new work order. It inflates the layout binding, gets
 * AddWorkViewModel from the host activity's store, loads buildings, and observes view-model state
 * and events to toggle loading views, validation errors, attachment thumbnails and pickers. When
 * the observed AddWork passes validation, submitWorkOrder builds a WorkOrderModel from
 * ReadingParams, the labor use case and the default-comments use case and hands it to
 * createWorkOrder. Many calls go through the static dispatch method, which selects a member body
 * from x + y. Bundle keys and dialog tags are decoded at run time, and the companion's counters
 * are static fields shared by every fragment instance.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.Form
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import o.AddLaborUserCaseImpl
import o.AddWorkFragmentBinding
import o.AppLog
import o.AttachmentListener
import common.AutoClearedValue
import o.DataObserver
import o.DeleteMaterialTemplateListUseCase
import o.FormAdapter
import o.FormFieldListener
import o.LoadDefaultCommentsUseCase
import o.OfflineDataV2UseCaseImpl
import o.PendingItemStore
import o.ReadingParams
import o.ResultLauncher
import o.ViewVisibility
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.branedex.kmm.core.interfaces.data.CurrentUser
import common.AddWorkCallbacks
import common.AddWorkListener
import common.CipherState
import common.FilterUseCase
import o.GetMessageAudienceUseCaseImpl
import common.MethodLookup
import common.ResultRegistry
import o.SaveMaterialTemplateUseCase
import common.Transform
import o.UpdateMarkupLocationUseCaseImpl
import common.WorkOrderDetails
import java.lang.reflect.Method
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import o.AppStatusService
import o.FormActionListener
import o.FragmentStateHolder
import o.TitledScreen
import o.getActivityResultRegistry
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import java.util.Locale
import common.AddWorkBinding
import common.AddWorkViewModel
import common.AppLogger
import common.BaseBuildingsModel
import common.BuildingsModel
import common.FormHelper
import common.LifecycleLaunch
import common.MainApplication
import common.ModelProvider
import common.ModelStoreOwner
import common.OptionAdapter
import common.OptionListener
import common.PickerCallback
import common.ResultLauncher
import common.ScreenLifecycle
import common.SelectionCallback
import common.Translations
import common.UserRules
import common.ViewBindingUtil
import common.ViewTransforms
import common.WorkItems
import common.WorkLabels
import android.os.Process
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import common.AssigneeNameFormatter
import common.AttachmentChangeListener
import common.AttachmentProvider
import common.CancelClickListener
import common.SaveClickListener
import o.Target
import common.ViewVisibilityUtils
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.branedex.kmm.core.global.FormFieldType
import com.branedex.kmm.core.interfaces.data.AssignableOrganization
import com.branedex.kmm.core.interfaces.data.FieldsWrapper
import com.branedex.kmm.core.interfaces.data.FormField
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.network.model.FormModel
import com.branedex.kmm.network.model.FormWrapperModel
import com.branedex.prism1.phoenix.core.datalayer.model.AddWork
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.AddWorkHost
import o.AuthImpersonateUseCaseImpl
import common.CustomFieldsController
import common.DataObserver
import common.DecodeState
import common.PropertyDelegate
import o.ReflectionCache
import common.StatusHolder
import o.UnRegisterDeviceUseCaseImpl
import common.ViewUtils
import com.branedex.kmm.core.global.ResourceType
import com.branedex.kmm.core.interfaces.data.Organization
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.core.interfaces.data.Space
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.model.IssueTypeModel
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.representation.SpaceRepr
import o.ApiModuleKtapiModule115
import o.ApiModuleKtapiModule118
import o.CountTasksPlusUseCase
import o.CountTasksPlusUseCaseImplWhenMappings
import o.ErrorReporter
import o.UpdateWorkflowStatusUseCase
import o.WOUpdateAssigneeUseCaseImplinvoke1
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.text.AndroidCharacter
import android.widget.ImageView
import com.branedex.prism1.phoenix.core.view.activities.AddEquipmentActivity
import com.bumptech.glide.Glide
import common.ActivityActions
import common.CombinedTransformation
import common.CropTransformation
import common.EquipmentListener
import common.FormCallback
import common.ImageLoading
import common.ImageOptions
import common.ItemListAdapter
import common.ListItem
import common.ResultHandler
import common.RoundedCornersTransformation
import common.SelectionListener
import common.SessionData
import common.VisibilityUtils
import java.util.ArrayList
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import shared.AddWorkViewModel
import shared.AlertDialogListener
import shared.AppLogger
import shared.FilterUseCase
import shared.FormDraft
import shared.OptionSelectionListener
import shared.ResultLauncher
import shared.ViewUtils
import shared.WorkFormListener
import android.os.Handler
import android.os.Looper
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject
import common.AlertDialogCallback
import o.CountWorkOrdersUseCaseImpl
import common.FieldTransforms
import o.GetSerdyFormUseCaseImpl
import common.Launcher
import common.LifecycleScopes
import common.PendingAttachments
import o.Priority
import common.ScopeHandle
import o.SetLastRefreshTime
import androidx.recyclerview.widget.LinearLayoutManager
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.network.model.FormFieldModel
import com.branedex.prism1.phoenix.core.datalayer.model.EquipmentObject
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import common.CollectionUtils
import common.CoroutineLauncher
import common.FormFieldActionListener
import common.FormFieldFormatter
import common.ItemSelectionListener
import common.LazyProvider
import common.ListItemAnimator
import common.Lists
import common.LocationItem
import common.ScopeProvider
import common.StringUtils
import common.WorkContext
import common.WorkResult
import com.branedex.kmm.network.model.MetaModel
import shared.ActivityHost
import shared.AddWorkScreenCallbacks
import shared.CurrencySettings
import shared.DatePattern
import shared.FieldAccess
import shared.FilterState
import shared.FormFieldAccessProvider
import shared.FormFieldActions
import shared.FormFieldValues
import shared.LatestStatus
import shared.ListItem
import shared.PrivateFieldPermissions
import shared.TextTools
import shared.ValueHolder
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class AddWorkFragment : BaseFragment(),
    AttachmentProvider,
    AttachmentChangeListener,
    OfflineDataV2UseCaseImpl {
    /**
     * Holds static state and helpers shared by every AddWorkFragment: decode keys, branch
     * counters, the delegated-property table and TAG. The init block runs when the class is
     * loaded, before any instance exists. So delegatedProperties is already filled when getBinding
     * or getFormAdapter index into it.
     */
    companion object {
        // Set up by initDecodeKeys().
        private var decodeSeed: Long = 0

        private var decodeOffset: Int = 0

        private var decodeKey: Char = '\u0000'

        private val decodeTable: ByteArray = byteArrayOf()

        private val decodeBase: Int

        private var decodeIndex: Int = 0

        private var decodeStep: Int

        // Branch counters, stepped before and after each member body.
        private var branchSeed: Int

        private var branchState: Int

        // Index 0 is the binding property, index 1 the form adapter property.
        private lateinit var delegatedProperties: Array<KProperty<*>>

        /**
         * Fully qualified class name, assigned in the init block. tag() returns it, and the
         * addWork observer uses it as its logger tag.
         */
        private val TAG: String

        /**
         * Order matters here: the counters are reset before initDecodeKeys runs, and
         * delegatedProperties must be assigned because it is lateinit and getBinding and
         * getFormAdapter read indexes 0 and 1.
         */
        init {
            decodeBase = 229
            decodeIndex = 0
            decodeStep = 1
            branchSeed = 0
            branchState = 1
            initDecodeKeys()
            // Each MutablePropertyReference1Impl names a property and its getter's JVM signature,
            // giving the AutoClearedValue delegates a KProperty to receive in getValue.
            delegatedProperties = arrayOf<KProperty<*>>(
                Reflection.mutableProperty1(MutablePropertyReference1Impl(AddWorkFragment::class.java,
                    "binding", "getBinding()Lcom/branedex/prism1/databinding/AddWorkFragmentBinding;", 0)),
                Reflection.mutableProperty1(MutablePropertyReference1Impl(AddWorkFragment::class.java,
                    "formAdapter", "getFormAdapter()Lcom/branedex/prism1/phoenix/core/view/adapters/FormAdapter;", 0))
            )
            TAG = AddWorkFragment::class.java.name
            // This step pattern repeats across the class: add a constant to one counter and store
            // the sum modulo 128 in another. With branchSeed at 0 the sum is 59, so branchState
            // becomes 59.
            val step = branchSeed + 59
            branchState = step % 128
            val parity = step % 2
        }

        // Runs the member body selected by the value computed from x, y and z.
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            val notX = x.inv()
            val notY = y.inv()
            var result: Any? = null
            // Worked reduction: ~(~x or ~y) is x and y; the two 1324 terms subtract to 1324 * (x
            // and y); the 662 term is 662 * (x xor y). Since x + y = (x xor y) + 2 * (x and y),
            // the total is x + y. For example, 1573847694 + -1573847692 = 2.
            when (x * -661 + y * -661 + (z.inv() or (notX or notY).inv()) * 1324 + ((z or y).inv() or (x or z).inv()) * -1324
                    + ((x or notY).inv() or (y or notX).inv()) * 662) {
                1 -> result = onAttachmentAdded(args)
                // Case 2 expects args[0] to be the fragment and args[1] a Boolean, and sets the
                // progress view's visibility from that flag through ViewVisibility.visibilityOf.
                // accessDispatchFlag and applyFlag reach this case.
                2 -> {
                    val fragment = args[0] as AddWorkFragment
                    val booleanValue = args[1] as Boolean
                    val zero = 2 % 2
                    val stepIn = branchSeed + 35
                    branchState = stepIn % 128
                    val parityIn = stepIn % 2
                    fragment.getBinding().progressView.visibility = ViewVisibility.visibilityOf(booleanValue, true)
                    val stepOut = branchSeed + 85
                    branchState = stepOut % 128
                    val parityOut = stepOut % 2
                }
                // Case 3 applies the function in args[0] to args[1] and returns its result cast to
                // Boolean. A function that returns anything else fails with ClassCastException.
                3 -> {
                    @Suppress("UNCHECKED_CAST")
                    val function = args[0] as (Any?) -> Any?
                    val item = args[1]
                    val zero = 2 % 2
                    val stepIn = branchState + 79
                    branchSeed = stepIn % 128
                    val parityIn = stepIn % 2
                    val booleanValue = function(item) as Boolean
                    val stepOut = branchSeed + 9
                    branchState = stepOut % 128
                    val parityOut = stepOut % 2
                    result = booleanValue
                }
                4 -> result = onCameraResult(args)
                5 -> result = onPreviewResult(args)
                6 -> result = onMarkupLocationUpdated(args)
                7 -> result = onCurrentUserLoaded(args)
                8 -> result = onCommentsLoaded(args)
                9 -> result = onFloorResolved(args)
                // Case 10 blanks the building, floor, space, asset, work type, priority, category
                // and requester ids in ReadingParams and passes an empty string to four further
                // ReadingParams.dispatch calls. It then saves the pending items.
                10 -> {
                    val fragment = args[0] as AddWorkFragment
                    val zero = 2 % 2
                    ReadingParams.setBuildingId("")
                    ReadingParams.setFloorId("")
                    ReadingParams.setSpaceId("")
                    ReadingParams.setAssetId("")
                    ReadingParams.dispatch(arrayOf<Any?>(""), -639263348, 639263375,
                        System.currentTimeMillis().toInt())
                    ReadingParams.setWorkTypeId("")
                    ReadingParams.setPriorityId("")
                    ReadingParams.dispatch(arrayOf<Any?>(""), 269603011, -269603011,
                        System.currentTimeMillis().toInt())
                    ReadingParams.setCategoryId("")
                    ReadingParams.setRequesterId("")
                    ReadingParams.dispatch(arrayOf<Any?>(""), 359054090, -359054069,
                        System.currentTimeMillis().toInt())
                    ReadingParams.dispatch(arrayOf<Any?>(""), -266684913, 266684946,
                        System.currentTimeMillis().toInt())
                    // toMutableList hands PendingItemStore a new list, so later reassignment of
                    // pendingItems does not change what was saved.
                    PendingItemStore.save(fragment.pendingItems.toMutableList())
                    val step = branchSeed + 59
                    branchState = step % 128
                    val parity = step % 2
                }
                11 -> result = onFormFieldChanged(args)
                // Case 12 clears the labor use case's state through AddLaborUserCaseImpl.clear.
                // onTeamChanged reaches it when auto-assign is on, and refreshViews also reaches
                // it.
                12 -> {
                    val fragment = args[0] as AddWorkFragment
                    val zero = 2 % 2
                    val stepIn = branchSeed + 75
                    branchState = stepIn % 128
                    val parityIn = stepIn % 2
                    AddLaborUserCaseImpl.clear(fragment.laborUseCase())
                    val stepOut = branchState + 101
                    branchSeed = stepOut % 128
                    val parityOut = stepOut % 2
                }
                // Case 13 casts args[1] to a non-null String and forwards it to applyText.
                // applyText in turn dispatches selector 7.
                13 -> {
                    val fragment = args[0] as AddWorkFragment
                    val text = args[1] as String
                    val zero = 2 % 2
                    val stepIn = branchState + 37
                    branchSeed = stepIn % 128
                    val parityIn = stepIn % 2
                    fragment.applyText(text)
                    val stepOut = branchState + 93
                    branchSeed = stepOut % 128
                    val parityOut = stepOut % 2
                }
                // Case 14 refreshes the form. The showBuildingsEvent observer reaches it with
                // selector -12049871 + 12049885 = 14.
                14 -> {
                    val fragment = args[0] as AddWorkFragment
                    val zero = 2 % 2
                    val stepIn = branchSeed + 103
                    branchState = stepIn % 128
                    val parityIn = stepIn % 2
                    fragment.refreshForm()
                    val stepOut = branchState + 87
                    branchSeed = stepOut % 128
                    val parityOut = stepOut % 2
                }
                15 -> result = onLaborAdded(args)
                16 -> result = onTemplateSaved(args)
                17 -> result = onAlertAnswered(args)
                18 -> result = onFormLoaded(args)
                19 -> result = onAttachmentRemoved(args)
                20 -> result = onFormRequested(args)
                21 -> result = onLocationSelected(args)
                22 -> result = onDescriptionEdited(args)
                23 -> result = onWorkTypeSelected(args)
                24 -> result = onLaborRequested(args)
                25 -> result = onSubmitClicked(args)
                26 -> result = onViewReady(args)
                // Case 27 expects a non-null template key. The templates observer is registered
                // before loadAllApis and load(key) start, so it is already attached when those
                // loads publish. The start time of the API load is logged first.
                27 -> {
                    val fragment = args[0] as AddWorkFragment
                    val key = args[1] as String
                    val zero = 2 % 2
                    val loader = fragment.laborUseCase()
                    fragment.materialTemplateUseCase().templates
                        .observe(fragment.viewLifecycleOwner,
                            DataObserver(TemplatesLoadedCallback(key, fragment, loader)))
                    val logWriter = AppLog.writer
                    val currentTimeMillis = System.currentTimeMillis()
                    logWriter.log("loadAllApis_start_time=$currentTimeMillis")
                    loader.loadAllApis()
                    fragment.materialTemplateUseCase().load(key)
                    val step = branchSeed + 59
                    branchState = step % 128
                    val parity = step % 2
                }
                // Case 28 casts args[1] to TextView and styles it. The enabled flag comes from the
                // parity of branchSeed + 73, not from the caller. With branchSeed 0 the sum is 73,
                // which is odd, so styleTextView gets true.
                28 -> {
                    val fragment = args[0] as AddWorkFragment
                    val view = args[1] as TextView
                    val zero = 2 % 2
                    val stepIn = branchSeed + 73
                    branchState = stepIn % 128
                    if (stepIn % 2 == 0) {
                        fragment.styleTextView(view, false)
                    } else {
                        fragment.styleTextView(view, true)
                    }
                    val stepOut = branchSeed + 73
                    branchState = stepOut % 128
                    val parityOut = stepOut % 2
                }
                29 -> result = onPendingRestored(args)
                else -> {
                    // Any selector without a case lands here, including 0 (141756506 +
                    // -141756506). It returns the fragment's form adapter, which setupObservers
                    // casts to CustomFieldsController.
                    val fragment = args[0] as AddWorkFragment
                    val zero = 2 % 2
                    val stepIn = branchSeed + 117
                    branchState = stepIn % 128
                    val parityIn = stepIn % 2
                    result = fragment.getFormAdapter()
                    val stepOut = branchSeed + 53
                    branchState = stepOut % 128
                    val parityOut = stepOut % 2
                }
            }
            return result
        }

        /**
         * Folded into every output char of decryptString together with xorKeyInt and xorKeyChar,
         * each first XORed with the same 64-bit constant.
         */
        private var xorKeyLong: Long = 0

        private var xorKeyInt: Int = 0

        private var xorKeyChar: Char = '\u0000'

        // Counters that drive the always-false branch checks below.
        private var sequenceStateA: Int = 0

        private var sequenceStateB: Int = 0

        private var stateCounter: Int = 0

        private var stateIndex: Int = 0

        // Decodes an encoded string into out[0]; the cipher steps are resolved by reflection and cached.
        @JvmStatic
        private fun decryptString(
            shift: Int,
            keySeed: CharArray,
            tableSeed: CharArray,
            data: CharArray,
            mask: Char,
            out: Array<Any?>
        ) {
            val base = 2 % 2
            // CipherState carries the loop index and the value that the reflected steps leave
            // behind, which is read as state.value further down.
            val state = CipherState()
            val keys = CharArray(keySeed.size)
            val table = CharArray(tableSeed.size)
            // The key and table seeds are copied, so the updates to keys and table below never
            // touch the caller's arrays.
            System.arraycopy(keySeed, 0, keys, 0, keySeed.size)
            System.arraycopy(tableSeed, 0, table, 0, tableSeed.size)
            // Before the loop, mask is XORed into the first key char and shift is added to
            // table[2]. Calls with the same seeds but a different mask or shift therefore start
            // from different state.
            keys[0] = (keys[0].code xor mask.code).toChar()
            table[2] = (table[2].code + shift.toChar().code).toChar()
            val result = CharArray(data.size)
            state.index = 0
            val step = sequenceStateA + 115
            sequenceStateB = step % 128
            val parity = step % 2
            // One output char is produced per data char. state.index is both the loop cursor and
            // part of the state handed to the reflected steps.
            while (state.index < data.size) {
                val first: Int
                val second: Int
                try {
                    // Each reflected Method is resolved once: the class comes from
                    // MethodLookup.loadClass, the method name from decodeString, and the result is
                    // stored in methodCache under a fixed key. Later iterations and later calls
                    // reuse the cached Method.
                    var method: Any? = MethodLookup.methodCache.get(2078934361)
                    if (method == null) {
                        val type = MethodLookup.loadClass(
                            1744 - (KeyEvent.getMaxKeyCode() shr 16),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            22 - Color.red(0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeString(25.toShort(), zero.toInt(), zero.toInt(), names)
                        method = type.getMethod(names[0] as String, Any::class.java)
                        MethodLookup.methodCache.put(2078934361, method)
                    }
                    // The first reflected step yields an index into table. The second, read just
                    // below, yields an index into both keys and table.
                    first = (method as Method).invoke(null, state) as Int
                    var method2: Any? = MethodLookup.methodCache.get(-1645505163)
                    if (method2 == null) {
                        method2 = (MethodLookup.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 118,
                            (1470 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            33 - MotionEvent.axisFromString("")
                        ) as Class<*>).getMethod("w", Any::class.java)
                        MethodLookup.methodCache.put(-1645505163, method2)
                    }
                    second = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original exception instead of the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                // Only four key chars take part in this product, because the index is taken modulo
                // 4. For example, at state.index 6 it reads keys[2].
                val keyProduct = keys[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    var method: Any? = MethodLookup.methodCache.get(-74699720)
                    if (method == null) {
                        val type = MethodLookup.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 491,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            27 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val names = arrayOfNulls<Any>(1)
                        decodeString(zero.toShort(), zeroCopy.toInt(), zeroCopy.toInt(), names)
                        method = type.getMethod(
                            names[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE
                        )
                        MethodLookup.methodCache.put(-74699720, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The third reflected step combines keys[second] * 32718 with table[first] and
                // returns a Char.
                val mixProduct = keys[second].code * 32718
                val mixChar = table[first]
                val mixed: Char
                try {
                    var method: Any? = MethodLookup.methodCache.get(102454288)
                    if (method == null) {
                        val classId = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 332
                        val classKey = (18962 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        val now = SystemClock.currentThreadTimeMillis()
                        val type = MethodLookup.loadClass(
                            classId,
                            classKey,
                            (if (now < -1L) -1 else if (now == -1L) 0 else 1) + 29
                        ) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeString(27.toShort(), zero.toInt(), zero.toInt(), names)
                        method = type.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE)
                        MethodLookup.methodCache.put(102454288, method)
                    }
                    mixed = (method as Method).invoke(null, mixProduct, mixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // table[second] and keys[second] are overwritten on each pass, so every later char
                // depends on all earlier steps and the chars cannot be decoded out of order.
                table[second] = mixed
                keys[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // The output char is keys[second] XOR the data char, further XORed with values
                // derived from the three xorKey fields. Only the low 16 bits survive the final
                // toChar.
                result[position] = ((keys[second].code xor dataChar.code).toLong()
                        xor (xorKeyLong xor 0x810100452db236d8uL.toLong())
                        xor (xorKeyInt.toLong() xor 0x810100452db236d8uL.toLong()).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor 0x810100452db236d8uL.toLong()).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                state.index++
                val nextStep = sequenceStateB + 61
                sequenceStateA = nextStep % 128
                val nextParity = nextStep % 2
            }
            // The result is written into out[0] rather than returned. Callers cast it to String
            // and intern it.
            out[0] = String(result)
        }

        /**
         * The static access helpers below let companion code and other classes read or set private
         * members of a given fragment. Each also advances the shared stateCounter or stateIndex
         * pair.
         */
        @JvmStatic
        fun accessMessageAudienceUseCase(fragment: AddWorkFragment): GetMessageAudienceUseCaseImpl {
            val base = 2 % 2
            val next = stateCounter + 39
            stateIndex = next % 128
            if (next % 2 == 0) {
                fragment.getMessageAudienceUseCase()
                throw NullPointerException()
            }
            val useCase = fragment.getMessageAudienceUseCase()
            val after = stateCounter + 63
            stateIndex = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return useCase
        }

        @JvmStatic
        fun accessUpdateText(fragment: AddWorkFragment, text: String) {
            val base = 2 % 2
            val next = stateCounter + 19
            stateIndex = next % 128
            val parity = next % 2
            fragment.updateText(text)
            if (parity == 0) {
                val trap = 3 / 0
            }
            val after = stateCounter + 21
            stateIndex = after % 128
            val afterParity = after % 2
        }

        /**
         * Takes its fragment from args[0] and returns the labor use case from getLazyUser, boxed
         * as Any.
         */
        @JvmStatic
        private fun callGetLazyUser(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val base = 2 % 2
            val next = stateIndex + 49
            stateCounter = next % 128
            if (next % 2 != 0) {
                fragment.getLazyUser()
                throw NullPointerException()
            }
            val useCase: AddLaborUserCaseImpl = fragment.getLazyUser()
            val after = stateCounter + 49
            stateIndex = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return useCase
        }

        @JvmStatic
        fun accessRefresh(fragment: AddWorkFragment) {
            val base = 2 % 2
            val next = stateCounter + 95
            stateIndex = next % 128
            val parity = next % 2
            fragment.refresh()
            if (parity == 0) {
                val trap = 24 / 0
            }
            val after = stateCounter + 67
            stateIndex = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessUpdateFields(fragment: AddWorkFragment, first: String, second: String) {
            val base = 2 % 2
            val next = stateIndex + 123
            stateCounter = next % 128
            val parity = next % 2
            fragment.updateFields(first, second)
            val after = stateCounter + 79
            stateIndex = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessUpdateMarkupLocation(fragment: AddWorkFragment, useCase: UpdateMarkupLocationUseCaseImpl) {
            val base = 2 % 2
            val next = stateCounter + 21
            stateIndex = next % 128
            val parity = next % 2
            fragment.updateMarkupLocation(useCase)
            val after = stateCounter + 79
            stateIndex = after % 128
            if (after % 2 == 0) {
                val trap = 28 / 0
            }
        }

        /**
         * Returns the fragment's material-template use case, resolved through the Koin viewModel
         * delegate on first access.
         */
        @JvmStatic
        fun accessSaveMaterialTemplateUseCase(fragment: AddWorkFragment): SaveMaterialTemplateUseCase {
            val base = 2 % 2
            val next = stateIndex + 9
            stateCounter = next % 128
            if (next % 2 != 0) {
                fragment.getSaveMaterialTemplateUseCase()
                throw NullPointerException()
            }
            return fragment.getSaveMaterialTemplateUseCase()
        }

        /**
         * Returns the fragment's label field, which may be null.
         */
        @JvmStatic
        fun accessLabel(fragment: AddWorkFragment): String? {
            val base = 2 % 2
            val next = stateCounter + 35
            var counter = next % 128
            stateIndex = counter
            val parity = next % 2
            val label = fragment.label
            if (parity == 0) {
                val trap = 26 / 0
            }
            counter += 125
            stateCounter = counter % 128
            val afterParity = counter % 2
            return label
        }

        @JvmStatic
        fun accessWorkOrderDetails(fragment: AddWorkFragment): WorkOrderDetails {
            val base = 2 % 2
            val next = stateIndex + 79
            stateCounter = next % 128
            val parity = next % 2
            val details = fragment.getWorkOrderDetails()
            val after = stateIndex + 123
            stateCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return details
        }

        @JvmStatic
        fun accessExtraLabel(fragment: AddWorkFragment): String? {
            val base = 2 % 2
            val next = stateIndex + 39
            var counter = next % 128
            stateCounter = counter
            val parity = next % 2
            val extraLabel = fragment.extraLabel
            if (parity != 0) {
                throw NullPointerException()
            }
            counter += 29
            stateIndex = counter % 128
            val afterParity = counter % 2
            return extraLabel
        }

        @JvmStatic
        fun accessLoadDefaultCommentsUseCase(fragment: AddWorkFragment): LoadDefaultCommentsUseCase? {
            val base = 2 % 2
            val next = stateCounter + 63
            var counter = next % 128
            stateIndex = counter
            val parity = next % 2
            val useCase = fragment.loadDefaultCommentsUseCase
            if (parity == 0) {
                throw NullPointerException()
            }
            counter += 3
            stateCounter = counter % 128
            if (counter % 2 != 0) {
                val trap = 87 / 0
            }
            return useCase
        }

        @JvmStatic
        fun accessSessionToken(fragment: AddWorkFragment): String? {
            val base = 2 % 2
            val next = stateCounter + 59
            stateIndex = next % 128
            val parity = next % 2
            val sessionToken = fragment.sessionToken
            if (parity == 0) {
                throw NullPointerException()
            }
            return sessionToken
        }

        /**
         * Returns the fragment's current form field, which may be null before a form is stored.
         */
        @JvmStatic
        fun accessForm(fragment: AddWorkFragment): Form? {
            val base = 2 % 2
            val next = stateIndex + 119
            stateCounter = next % 128
            val parity = next % 2
            val form = fragment.form
            if (parity != 0) {
                throw NullPointerException()
            }
            return form
        }

        @JvmStatic
        private fun callGetMediaItem(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val base = 2 % 2
            val next = stateCounter + 57
            var counter = next % 128
            stateIndex = counter
            val parity = next % 2
            val mediaItem = fragment.mediaItem
            if (parity == 0) {
                throw NullPointerException()
            }
            counter += 39
            stateCounter = counter % 128
            val afterParity = counter % 2
            return mediaItem
        }

        @JvmStatic
        fun accessDescription(fragment: AddWorkFragment): String? {
            val base = 2 % 2
            var counter = stateCounter
            val next = counter + 125
            stateIndex = next % 128
            val parity = next % 2
            val description = fragment.description
            if (parity == 0) {
                val trap = 79 / 0
            }
            counter += 125
            stateIndex = counter % 128
            if (counter % 2 == 0) {
                val trap = 21 / 0
            }
            return description
        }

        @JvmStatic
        fun accessResetState(fragment: AddWorkFragment) {
            val base = 2 % 2
            val next = stateCounter + 125
            stateIndex = next % 128
            val parity = next % 2
            fragment.resetState()
            val after = stateCounter + 27
            stateIndex = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        private fun callOnStateChanged(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val enabled = args[1] as Boolean
            val base = 2 % 2
            val next = stateCounter + 65
            stateIndex = next % 128
            val parity = next % 2
            fragment.onStateChanged(enabled)
            if (parity == 0) {
                val trap = 70 / 0
            }
            val after = stateCounter + 9
            stateIndex = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun accessIsEnabled(fragment: AddWorkFragment): Boolean {
            val base = 2 % 2
            val next = stateCounter + 5
            stateIndex = next % 128
            if (next % 2 == 0) {
                isEnabled()
                throw NullPointerException()
            }
            return isEnabled()
        }

        @JvmStatic
        fun accessApplyUser(fragment: AddWorkFragment, currentUser: CurrentUser) {
            val base = 2 % 2
            val next = stateIndex + 13
            stateCounter = next % 128
            val parity = next % 2
            fragment.applyUser(currentUser)
            if (parity != 0) {
                throw NullPointerException()
            }
            val after = stateCounter + 59
            stateIndex = after % 128
            val afterParity = after % 2
        }

        /**
         * Replaces the fragment's form field from outside the instance. Null is accepted and
         * clears it.
         */
        @JvmStatic
        fun accessSetForm(fragment: AddWorkFragment, form2: Form?) {
            val base = 2 % 2
            val next = stateCounter + 47
            stateIndex = next % 128
            val parity = next % 2
            fragment.form = form2
            if (parity == 0) {
                val trap = 39 / 0
            }
        }

        // Counters advanced on every call; their parity selects the failing branches.
        private var flowState: Int = 0

        private var flowCounter: Int = 0

        @JvmStatic
        fun accessApplySearch(fragment: AddWorkFragment, s: String?) {
            val base = 2 % 2
            val step = flowCounter + 51
            flowState = step % 128
            val stepParity = step % 2
            fragment.applySearch(s)
            val next = flowCounter + 107
            flowState = next % 128
            val nextParity = next % 2
        }

        /**
         * Dispatches selector 1573847694 + -1573847692 = 2, so z sets the progress view's
         * visibility.
         */
        @JvmStatic
        fun accessDispatchFlag(fragment: AddWorkFragment, z: Boolean) {
            val base = 2 % 2
            val step = flowCounter + 71
            flowState = step % 128
            val stepParity = step % 2
            dispatch(arrayOf<Any?>(fragment, z), 1573847694, -1573847692, System.identityHashCode(fragment))
            val next = flowCounter + 33
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessHandleMenuAction(fragment: AddWorkFragment) {
            val base = 2 % 2
            val step = flowState + 3
            flowCounter = step % 128
            val stepParity = step % 2
            fragment.handleMenuAction()
            if (stepParity == 0) {
                throw NullPointerException()
            }
            val next = flowState + 97
            flowCounter = next % 128
            val nextParity = next % 2
        }

        @JvmStatic
        fun accessHandleNavigationAction(fragment: AddWorkFragment) {
            val base = 2 % 2
            val step = flowState + 19
            flowCounter = step % 128
            val stepParity = step % 2
            fragment.handleNavigationAction()
            val next = flowCounter + 11
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Dispatches selector 859851019 + -859851018 = 1, which runs onAttachmentAdded with an
         * array holding only the fragment.
         */
        @JvmStatic
        fun accessDispatchAction(fragment: AddWorkFragment) {
            val base = 2 % 2
            val step = flowState + 7
            flowCounter = step % 128
            if (step % 2 == 0) {
                dispatch(arrayOf<Any?>(fragment), 859851019, -859851018, System.identityHashCode(fragment))
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(fragment), 859851019, -859851018, System.identityHashCode(fragment))
        }

        @JvmStatic
        fun accessHandleAttachmentAction(fragment: AddWorkFragment) {
            val base = 2 % 2
            val step = flowState + 103
            flowCounter = step % 128
            val stepParity = step % 2
            fragment.handleAttachmentAction()
            val next = flowState + 97
            flowCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessHandleCameraAction(fragment: AddWorkFragment) {
            val base = 2 % 2
            val step = flowState + 29
            flowCounter = step % 128
            val stepParity = step % 2
            fragment.handleCameraAction()
            if (stepParity == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessHandleLocationAction(fragment: AddWorkFragment) {
            val base = 2 % 2
            val step = flowCounter + 117
            flowState = step % 128
            val stepParity = step % 2
            fragment.handleLocationAction()
            if (stepParity != 0) {
                throw NullPointerException()
            }
            val next = flowCounter + 1
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Dispatches selector -1414119215 + 1414119236 = 21, which runs onLocationSelected with
         * the fragment and the attachment.
         */
        @JvmStatic
        fun accessHandleAttachment(fragment: AddWorkFragment, attachment: AttachmentDataObject?) {
            val base = 2 % 2
            val step = flowCounter + 117
            flowState = step % 128
            val stepParity = step % 2
            dispatch(arrayOf<Any?>(fragment, attachment), -1414119215, 1414119236, System.identityHashCode(fragment))
            val next = flowCounter + 25
            flowState = next % 128
            if (next % 2 != 0) {
                val failure = 87 / 0
            }
        }

        /**
         * Dispatches selector -816601301 + 816601328 = 27, the template-loading case. That case
         * casts args[1] to a non-null String, so s must not be null here.
         */
        @JvmStatic
        fun accessHandleText(fragment: AddWorkFragment, s: String?) {
            val base = 2 % 2
            val step = flowState + 61
            flowCounter = step % 128
            val stepParity = step % 2
            val args = arrayOf<Any?>(fragment, s)
            val identityHashCode = System.identityHashCode(fragment)
            if (stepParity == 0) {
                dispatch(args, -816601301, 816601328, identityHashCode)
                throw NullPointerException()
            }
            dispatch(args, -816601301, 816601328, identityHashCode)
        }

        @JvmStatic
        fun accessSetBusy(fragment: AddWorkFragment, z: Boolean) {
            val base = 2 % 2
            val step = flowCounter + 17
            flowState = step % 128
            val stepParity = step % 2
            fragment.setBusy(z)
            val next = flowState + 67
            flowCounter = next % 128
            val nextParity = next % 2
        }

        /**
         * Returns TAG and advances flowState and flowCounter.
         */
        @JvmStatic
        fun tag(): String {
            val base = 2 % 2
            val step = flowState + 61
            flowCounter = step % 128
            val current = flowCounter
            val stepParity = step % 2
            val s = TAG
            val next = current + 67
            flowState = next % 128
            val nextParity = next % 2
            return s
        }

        @JvmStatic
        fun accessHandleAssetAction(fragment: AddWorkFragment) {
            val base = 2 % 2
            val step = flowCounter + 3
            flowState = step % 128
            val stepParity = step % 2
            fragment.handleAssetAction()
            val next = flowCounter + 101
            flowState = next % 128
            val nextParity = next % 2
        }

        @JvmStatic
        fun accessSetPendingValue(fragment: AddWorkFragment, s: String?) {
            val base = 2 % 2
            val current = flowCounter
            val step = current + 33
            flowState = step % 128
            val stepParity = step % 2
            fragment.pendingValue = s
            val next = current + 1
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reading latestStatusDelegate.value makes the Koin inject lazy resolve AppStatusService
         * on first access. Later reads return the same instance.
         */
        @JvmStatic
        private fun resolveLatestStatus(os: Array<Any?>): Any {
            val fragment = os[0] as AddWorkFragment
            val base = 2 % 2
            val step = flowCounter + 123
            flowState = step % 128
            val stepParity = step % 2
            val status: Any = fragment.latestStatusDelegate.value
            if (stepParity != 0) {
                status as AppStatusService
                throw NullPointerException()
            }
            return status as AppStatusService
        }

        /**
         * A resultCode of -1 is Activity.RESULT_OK. Only then is result.data sent to selector
         * -1311520905 + 1311520913 = 8, which runs onCommentsLoaded; any other result code is
         * dropped.
         */
        @JvmStatic
        private fun onCameraResult(fragment: AddWorkFragment, result: CameraActivity.Result) {
            val base = 2 % 2
            val step = flowCounter + 109
            flowState = step % 128
            val stepParity = step % 2
            if (result.resultCode == -1) {
                dispatch(arrayOf<Any?>(fragment, result.data), -1311520905, 1311520913, System.identityHashCode(fragment))
                val next = flowCounter + 3
                flowState = next % 128
                val nextParity = next % 2
            }
        }

        /**
         * Only a RESULT_OK (-1) result updates the attachments from result.data; cancelled
         * previews leave them unchanged.
         */
        @JvmStatic
        private fun onPreviewResult(fragment: AddWorkFragment, result: AttachmentsPreviewCarouselActivity.Result) {
            val base = 2 % 2
            if (result.resultCode == -1) {
                val step = flowState + 11
                flowCounter = step % 128
                val stepParity = step % 2
                fragment.updateAttachments(result.data)
                val next = flowCounter + 63
                flowState = next % 128
                val nextParity = next % 2
            }
            val tail = flowCounter + 39
            flowState = tail % 128
            if (tail % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Written by several instance methods, such as onCreateView and showDescription, as well
         * as by static helpers; shared by all fragments.
         */
        private var branchCounter = 0

        /**
         * Returns false when there is no current user. Otherwise it returns the Boolean that
         * UserRules.check gives for that user.
         */
        @JvmStatic
        private fun isUserAllowed(): Boolean {
            val ignored = 2 % 2
            val user = currentUserOrNull()
            if (user != null) {
                val step = branchSeed + 63
                branchCounter = step % 128
                val parity = step % 2
                val allowed = UserRules.check(arrayOf<Any>(user), 1144126047, -1144126045,
                        System.currentTimeMillis().toInt()) as Boolean
                val step2 = branchSeed + 55
                branchCounter = step2 % 128
                val parity2 = step2 % 2
                return allowed
            }
            return false
        }

        /**
         * Runs createFullyDrawnExecutor on the given fragment and advances branchCounter.
         */
        @JvmStatic
        private fun onInitAction(fragment: AddWorkFragment) {
            val ignored = 2 % 2
            val step = branchSeed + 89
            branchCounter = step % 128
            val parity = step % 2
            fragment.createFullyDrawnExecutor()
            val step2 = branchSeed + 51
            branchCounter = step2 % 128
            if (step2 % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Branch counters mixed into the control flow; their parity decides some branches and throws.
        private var branchIndex: Int = 0

        /**
         * Opens the description editor dialog for the given fragment.
         */
        private fun onDescriptionClick(fragment: AddWorkFragment) {
            val first = branchIndex + 15
            branchSeed = first % 128
            fragment.openDescriptionEditor()
            val second = branchIndex + 27
            branchSeed = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Acts only when the comments use case reports a non-empty type and isPmTask holds, that
         * is, the type equals PMTask exactly. The task id then goes to selector 1114878916 +
         * -1114878900 = 16, which runs onTemplateSaved. Any other type returns null without side
         * effects.
         */
        private fun handlePmTask(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            if (fragment.commentsUseCase.type().isNotEmpty()) {
                val first = branchIndex + 29
                branchSeed = first % 128
                if (fragment.isPmTask()) {
                    val second = branchSeed + 53
                    branchIndex = second % 128
                    if (second % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    dispatch(
                        arrayOf<Any?>(fragment, fragment.commentsUseCase.taskId()),
                        1114878916,
                        -1114878900,
                        System.identityHashCode(fragment),
                    )
                }
            }
            return null
        }

        /**
         * Restyles the work panel through selector -1240671119 + 1240671147 = 28. That case casts
         * the panel to TextView and picks its enabled flag from branchSeed parity.
         */
        private fun refreshWorkPanel(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val first = branchIndex + 5
            branchSeed = first % 128
            dispatch(
                arrayOf<Any?>(fragment, fragment.binding.workPanel),
                -1240671119,
                1240671147,
                System.currentTimeMillis().toInt(),
            )
            val second = branchSeed + 17
            branchIndex = second % 128
            if (second % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        /**
         * Stores the status string first and then restyles the status panel through selector 28,
         * so the panel is styled after setStatus has run.
         */
        private fun applyStatus(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val status = args[1] as String
            val next = branchSeed + 83
            branchIndex = next % 128
            fragment.setStatus(status)
            dispatch(
                arrayOf<Any?>(fragment, fragment.binding.statusPanel),
                -1240671119,
                1240671147,
                System.currentTimeMillis().toInt(),
            )
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Looks the current type up in the two-element array. PMTask or Inspection return true;
         * every other type, including an empty one, returns false, boxed as Any.
         */
        private fun isTaskOrInspection(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val types = arrayOf("PMTask", "Inspection")
            val type = fragment.commentsUseCase.type()
            val matches: Boolean
            if (Target.indexOf(types, type) >= 0) {
                val next = branchSeed + 3
                branchIndex = next % 128
                matches = true
            } else {
                val next = branchSeed + 57
                branchIndex = next % 128
                matches = false
            }
            return matches
        }

        private var decodeChar: Char = '\u0000'

        private val nameTable = byteArrayOf()

        private var nameSeed = 0

        private var lowCounter = 0

        private var highCounter = 0

        // Counters that select between equivalent branches across the class
        private var tempState = 0

        private var initState = 0

        /**
         * Launches the preview carousel with every attachment image and the index the view model
         * reports for this attachment, so the carousel opens on the tapped image. The result
         * arrives in previewLauncher's callback.
         */
        private fun openAttachmentPreview(fragment: AddWorkFragment, attachment: AttachmentDataObject) {
            val launcher = fragment.previewLauncher
            val images: ArrayList<ImageModel> = fragment.viewModel().attachmentImages()
            val index = fragment.viewModel().attachmentIndex(attachment)
            launcher.launch(AttachmentsPreviewCarouselActivity.Args(images, true, true, index), null)
        }

        /**
         * The attachment id is recorded before the delete-photo dialog is shown.
         */
        private fun confirmAttachmentDelete(fragment: AddWorkFragment, attachment: AttachmentDataObject) {
            fragment.selectedAttachmentId = attachment.id
            fragment.showDeletePhotoDialog()
        }

        /**
         * args[1] is the draft key and args[2] the summary text; both may be null. The text is set
         * on the view model before the error label is evaluated, and both key and text are written
         * to FormDraft.
         */
        private fun onSummaryChanged(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val key = args[1] as String?
            val value = args[2] as String?
            fragment.viewModel().summary.set(value)
            val errorView: View = fragment.binding().summaryError
            // The error label is shown only for an empty value while validation errors are displayed.
            errorView.visibility = ViewUtils.visibleOrGone(value.isNullOrEmpty() && fragment.viewModel().showValidationErrors)
            FormDraft.setSummaryKey(key)
            FormDraft.setSummary(value)
            return null
        }

        /**
         * Stores the assignee id in FormDraft and posts the person to the view model. A null
         * person stores a null id and posts null.
         */
        private fun onAssigneeSelected(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val person = args[1] as SimplePerson?
            FormDraft.setAssigneeId(person?.id)
            fragment.viewModel().assignee.post(person)
            return null
        }

        /**
         * The upload task runs in the view model's scope through CoroutineLauncher, not in the
         * fragment's lifecycle scope. workOrderId may be null.
         */
        @JvmStatic
        private fun uploadAttachment(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val workOrderId = args[1] as String?
            val viewModel = fragment.viewModel()
            // The upload callback ignores the returned Attachment and reports only the local
            // attachment object to onAttachmentUploaded.
            val onUploaded: (AttachmentDataObject, Attachment) -> Unit = { attachment, _ ->
                onAttachmentUploaded(fragment, attachment)
            }
            CoroutineLauncher.launch(
                ScopeProvider.scopeOf(viewModel),
                null,
                null,
                AddWorkViewModel.UploadAttachmentsTask(viewModel, workOrderId, onUploaded, null),
                3
            )
            return null
        }

        private var cipherSeed: Long = 0L

        private var cipherOffset: Int = 0

        private var cipherChar: Char = '\u0000'

        /**
         * Decides whether a field marked private can be edited, only viewed, or not viewed at all.
         */
        @JvmStatic
        private fun resolveFieldAccess(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val field = args[1] as FormField
            val zero = 2 % 2
            val step = flowCounter + 77
            flowState = step % 128
            val stepParity = step % 2
            fragment.viewModel()
            // Fields without meta, or whose meta.private is false or null, fall through to
            // CAN_INTERACT.
            val meta = field.meta
            if (meta != null) {
                val metaStep = flowCounter + 119
                flowState = metaStep % 128
                val metaParity = metaStep % 2
                // A private field stays interactive when the user's permissions allow editing
                // private fields. Only otherwise is canView consulted.
                if (meta.private == true) {
                    val privateStep = flowState + 77
                    flowCounter = privateStep % 128
                    val privateParity = privateStep % 2
                    if (!PrivateFieldPermissions.canEdit(AddWorkViewModel.userPermissions())) {
                        val viewStep = flowState + 7
                        flowCounter = viewStep % 128
                        if (viewStep % 2 != 0) {
                            PrivateFieldPermissions.canView(AddWorkViewModel.userPermissions())
                            throw NullPointerException()
                        }
                        // Worked case: a private field, with canEdit false and canView true,
                        // yields CAN_VIEW_ONLY; with canView false as well it yields CANNOT_VIEW.
                        return if (PrivateFieldPermissions.canView(AddWorkViewModel.userPermissions()))
                            FieldAccess.CAN_VIEW_ONLY else FieldAccess.CANNOT_VIEW
                    }
                }
            } else {
                val nullStep = flowState + 83
                flowCounter = nullStep % 128
                val nullParity = nullStep % 2
            }
            return FieldAccess.CAN_INTERACT
        }

        @JvmStatic
        private fun applyBuilding(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val building = args[1] as Building
            val zero = 2 % 2
            val step = flowCounter + 121
            flowState = step % 128
            val stepParity = step % 2
            // With a null building id, the building is neither selected nor named on the view
            // model.
            val id = building.id
            if (id != null) {
                fragment.selectBuilding(id)
                val viewModel = fragment.viewModel()
                val name = building.name
                viewModel.buildingName.update(name)
                val idStep = flowState + 59
                flowCounter = idStep % 128
                val idParity = idStep % 2
            }
            // The currency is set from the building even when its id is null.
            CurrencySettings.setCurrency(building.currency)
            return null
        }

        @JvmStatic
        private fun runInitEvent(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val zero = 2 % 2
            val step = flowState + 59
            flowCounter = step % 128
            val stepParity = step % 2
            onInitEvent(fragment)
            if (stepParity != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * All three text arguments are cast to non-null String, so a null in args[1..3] fails with
         * a cast exception before handleTextValues runs.
         */
        @JvmStatic
        private fun dispatchTextValues(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val first = args[1] as String
            val second = args[2] as String
            val third = args[3] as String
            val zero = 2 % 2
            val step = flowState + 51
            flowCounter = step % 128
            val stepParity = step % 2
            handleTextValues(fragment, first, second, third)
            if (stepParity != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun dispatchCarouselResult(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val result = args[1] as AttachmentsPreviewCarouselActivity.PreviewResult
            val zero = 2 % 2
            val step = flowState + 117
            flowCounter = step % 128
            val stepParity = step % 2
            handleCarouselResult(fragment, result)
            if (stepParity != 0) {
                val trap = 27 / 0
            }
            val exitStep = flowState + 3
            flowCounter = exitStep % 128
            val exitParity = exitStep % 2
            return null
        }

        /**
         * Fills the cipher seed, offset and char with fixed values and must run before code that
         * reads them.
         */
        @JvmStatic
        internal fun initCipherState() {
            cipherSeed = -9151032670720739624L
            cipherOffset = -224128578
            cipherChar = '\u36d8'
        }
    }

    private var selectedBuildingId: String? = null

    private var materialTemplateListUseCase: DeleteMaterialTemplateListUseCase? = null

    private var selectedFloorId: String? = null

    private var selectedSpaceId: String? = null

    private var form: Form? = null

    private var loadDefaultCommentsUseCase: LoadDefaultCommentsUseCase? = null

    private var workOrderId: String? = null

    private val laborUseCaseLazy: Lazy<*>

    private val materialTemplateLazy: Lazy<*>

    private val commentsLazy: Lazy<*>

    private val locationLazy: Lazy<*>

    private val bindingDelegate: AutoClearedValue

    private val formAdapterDelegate: AutoClearedValue

    private var locationId: String? = null

    private var formId: String? = null

    /**
     * Saved to PendingItemStore as a copy by dispatch case 10.
     */
    private var pendingItems: List<String>

    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, as registerForActivityResult requires before the fragment is created. Each
     * camera result is forwarded to the static onCameraResult.
     */
    private val cameraLauncher: getActivityResultRegistry<CameraActivity.Request> =
        registerForActivityResult(CameraActivity.Contract()) { result ->
            val base = 2 % 2
            val step = flowState + 73
            flowCounter = step % 128
            val stepParity = step % 2
            onCameraResult(this, result)
            if (stepParity == 0) {
                throw NullPointerException()
            }
            val next = flowState + 81
            flowCounter = next % 128
            if (next % 2 == 0) {
                val failure = 30 / 0
            }
        }

    /**
     * Also registered at construction. Preview results go to onPreviewResult, which reacts only to
     * RESULT_OK.
     */
    private val previewLauncher: getActivityResultRegistry<AttachmentsPreviewCarouselActivity.Request> =
        registerForActivityResult(AttachmentsPreviewCarouselActivity.Contract()) { result ->
            onPreviewResult(this, result)
        }

    /**
     * Stores the inflated binding in its AutoClearedValue delegate. getBinding reads it back
     * through delegatedProperties[0], so onCreateView must call this before any getBinding call.
     */
    private fun setBinding(binding: AddWorkFragmentBinding) {
        val zero = 2 % 2
        val stepIn = branchSeed + 111
        branchState = stepIn % 128
        val parityIn = stepIn % 2
        bindingDelegate.value = binding
        val stepOut = branchSeed + 31
        branchState = stepOut % 128
        val parityOut = stepOut % 2
    }

    /**
     * Reads the binding from the delegate using the binding property reference at index 0.
     */
    private fun getBinding(): AddWorkFragmentBinding {
        val zero = 2 % 2
        val stepIn = branchState + 21
        branchSeed = stepIn % 128
        val parityIn = stepIn % 2
        val binding = bindingDelegate.getValue(this, delegatedProperties[0]) as AddWorkFragmentBinding
        val stepOut = branchSeed + 73
        branchState = stepOut % 128
        if (stepOut % 2 == 0) {
            throw NullPointerException()
        }
        return binding
    }

    /**
     * Reads the form adapter from its delegate using the property reference at index 1. Dispatch's
     * fallback branch returns this value.
     */
    private fun getFormAdapter(): FormAdapter {
        val zero = 2 % 2
        val stepIn = branchState + 67
        branchSeed = stepIn % 128
        val parityIn = stepIn % 2
        val adapter = formAdapterDelegate.getValue(this, delegatedProperties[1]) as FormAdapter
        val stepOut = branchState + 111
        branchSeed = stepOut % 128
        val parityOut = stepOut % 2
        return adapter
    }

    /**
     * Stores the adapter in its AutoClearedValue delegate so getFormAdapter can return it.
     */
    private fun setFormAdapter(adapter: FormAdapter) {
        val zero = 2 % 2
        val stepIn = branchSeed + 69
        branchState = stepIn % 128
        val parityIn = stepIn % 2
        formAdapterDelegate.value = adapter
        val stepOut = branchState + 33
        branchSeed = stepOut % 128
        if (stepOut % 2 != 0) {
            throw NullPointerException()
        }
    }

    private var itemReceiver: String? = null

    private var description: String? = null

    private var sessionToken: String? = null

    private var extraLabel: String? = null

    private var label: String? = null

    private lateinit var lastLabel: String

    private lateinit var searchFilter: FilterUseCase

    private lateinit var resultFilter: FilterUseCase

    private var mediaItem: DeleteMaterialTemplateListUseCase? = null

    private lateinit var titleTransform: Transform

    private lateinit var volumeTransform: Transform

    private lateinit var backTransform: Transform

    private lateinit var cameraResults: ResultRegistry<CameraActivity.Request>

    private lateinit var previewResults: ResultRegistry<AttachmentsPreviewCarouselActivity.Request>

    private var pendingValue: String? = null

    private var lastValue: String? = null

    /**
     * Koin's viewModel() delegate creates or reuses the view model in this fragment's store on
     * first access, not at construction.
     */
    private val addLaborUseCaseDelegate: Lazy<AddLaborUserCaseImpl> = viewModel()

    private val materialTemplateUseCaseDelegate: Lazy<SaveMaterialTemplateUseCase> = viewModel()

    private val messageAudienceUseCaseDelegate: Lazy<GetMessageAudienceUseCaseImpl> = viewModel()

    /**
     * Koin's inject() is lazy; resolveLatestStatus forces it and casts the result to
     * AppStatusService.
     */
    private val latestStatusDelegate: Lazy<AppStatusService> = inject()

    private val filterState: FragmentStateHolder<Any> = FragmentStateHolder(this, null)

    private val secondaryFilterState: FragmentStateHolder<Any> = FragmentStateHolder(this, null)

    private var primaryText: String = ""

    private var secondaryText: String = ""

    private var selectedItems: List<String> = emptyList()

    /**
     * Forces addLaborUseCaseDelegate, so the first read of this property creates the view model.
     */
    private val addLaborUseCase: AddLaborUserCaseImpl
        get() {
            val base = 2 % 2
            val step = flowCounter + 81
            flowState = step % 128
            val stepParity = step % 2
            val useCase = addLaborUseCaseDelegate.value
            val next = flowState + 113
            flowCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return useCase
        }

    private val materialTemplateUseCase: SaveMaterialTemplateUseCase
        get() {
            val base = 2 % 2
            val step = flowCounter + 123
            flowState = step % 128
            val stepParity = step % 2
            val useCase = materialTemplateUseCaseDelegate.value
            val next = flowCounter + 115
            flowState = next % 128
            val nextParity = next % 2
            return useCase
        }

    private val messageAudienceUseCase: GetMessageAudienceUseCaseImpl
        get() {
            val base = 2 % 2
            val step = flowState + 19
            flowCounter = step % 128
            val stepParity = step % 2
            val useCase = messageAudienceUseCaseDelegate.value
            val next = flowCounter + 99
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return useCase
        }

    private var storedText: String? = null

    private var viewModel: AddWorkViewModel? = null

    private var argumentValue: String? = null

    private var userId: String? = null

    private var listener: AddWorkListener? = null

    private var organizationId: String? = null

    private val viewTransforms: ViewTransforms

    private val formHelper: FormHelper

    private var storedLabel: String? = null

    private var labels: List<String>? = null

    private val attachmentsLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.Request>

    /**
     * Reads an optional argument, caches the user's organization and id, then inflates and binds
     * the layout. The root view returned here becomes the fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ignored = 2 % 2
        // The argument key is decoded at run time; the value is fetched only when arguments exist.
        val args = arguments
        if (args != null) {
            val args1 = arguments
            val value: String?
            if (args1 != null) {
                // The argument key is decoded at runtime
                val seed = 1671533341 - TextUtils.lastIndexOf("", '0', 0, 0)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val key = (33331 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeString(seed, charArrayOf(), charArrayOf(), charArrayOf(), key, out)
                value = args1.getString((out[0] as java.lang.String).intern())
            } else {
                value = null
            }
            // argumentValue is assigned only when the first lookup gives a non-null value.
            // Otherwise it keeps its previous value.
            if (value != null) {
                val args2 = arguments
                val argument: String?
                if (args2 != null) {
                    val step = branchSeed + 91
                    branchCounter = step % 128
                    if (step % 2 != 0) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val seed = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 1671533341
                        val key = (33331 % ExpandableListView.getPackedPositionGroup(1L)).toChar()
                        val out = arrayOfNulls<Any>(1)
                        decodeString(seed, charArrayOf(), charArrayOf(), charArrayOf(), key, out)
                        argument = args2.getString((out[0] as java.lang.String).intern())
                    } else {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val seed = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 1671533341
                        val key = (ExpandableListView.getPackedPositionGroup(0L) + 33331).toChar()
                        val out = arrayOfNulls<Any>(1)
                        decodeString(seed, charArrayOf(), charArrayOf(), charArrayOf(), key, out)
                        argument = args2.getString((out[0] as java.lang.String).intern())
                    }
                } else {
                    argument = null
                }
                argumentValue = argument
            }
        }
        // Both user lookups go through BaseFragment.resolve cast to MainApplication. A null user
        // leaves organizationId and userId null without throwing.
        try {
            val user = (BaseFragment.resolve(arrayOf<Any>(this), -1839134083, 1839134084,
                    System.identityHashCode(this)) as MainApplication).currentUser()
            organizationId = user?.organizationId
            val user1 = (BaseFragment.resolve(arrayOf<Any>(this), -1839134083, 1839134084,
                    System.identityHashCode(this)) as MainApplication).currentUser()
            userId = user1?.id
        } catch (e: NullPointerException) {
            // A NullPointerException during the lookup is logged. If the host BaseActivity can go
            // back, the screen navigates back, but inflation below still runs.
            AppLogger.instance.logThrowable(e)
            val hostActivity = activity as BaseActivity?
            if (hostActivity != null && hostActivity.canGoBack()) {
                val hostActivity1 = activity as BaseActivity?
                hostActivity1?.goBack()
            }
        }
        // Inflates the layout by resource id into container through ViewBindingUtil and stores it
        // with setBinding before any binding() access.
        val inflated = ViewBindingUtil.inflate(inflater, 2131558452, container)
        setBinding(inflated as AddWorkBinding)
        // Setting the view lifecycle owner lets LiveData expressions in the layout update while
        // the view is alive.
        binding().setLifecycleOwner(viewLifecycleOwner)
        val root = binding().root
        val step = branchCounter + 21
        branchSeed = step % 128
        val parity = step % 2
        return root
    }

    /**
     * Sets the description text only for non-null, non-empty input. Null or empty text leaves the
     * view as it was.
     */
    private fun showDescription(text: String?) {
        val ignored = 2 % 2
        val sequence: CharSequence? = text
        if (sequence != null) {
            val step = branchSeed + 83
            branchCounter = step % 128
            if (step % 2 != 0) {
                sequence.length
                throw NullPointerException()
            }
            // A non-empty description is written to descriptionText.
            if (sequence.length != 0) {
                val step2 = branchSeed + 77
                branchCounter = step2 % 128
                val counter = branchCounter
                val parity2 = step2 % 2
                val step3 = counter + 31
                branchSeed = step3 % 128
                val parity3 = step3 % 2
                val view = binding().descriptionText
                if (parity3 == 0) {
                    view.setText(sequence)
                    val failure = 31 / 0
                    return
                }
                view.setText(sequence)
                return
            }
        }
        val step = branchCounter + 59
        branchSeed = step % 128
        val parity = step % 2
    }

    /**
     * Builds the view model before binding it. ModelProvider is given the host activity as store
     * owner, so fragments of the same activity share one AddWorkViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ignored = 2 % 2
        super.onViewCreated(view, savedInstanceState)
        val addPhotoView = binding().addPhotoText
        val context = requireContext()
        addPhotoView.setText(Translations.translate(context, "Add Photo",
                Locale.getDefault().language) as CharSequence)
        // The factory receives the MainApplication returned by BaseFragment.resolve.
        val factory = AddWorkViewModel.Factory(BaseFragment.resolve(arrayOf<Any>(this),
                -1839134083, 1839134084, System.identityHashCode(this)) as MainApplication)
        val hostActivity = requireActivity()
        // Because the store owner is the activity, the view model outlives this fragment's view
        // and keeps its state across view recreation.
        viewModel = ModelProvider(hostActivity as ModelStoreOwner, factory as ModelProvider.Factory)
                .get(AddWorkViewModel::class.java)
        binding().setViewModel(formViewModel())
        setupAdapter(OptionAdapter(WorkItems.items, this))
        labels = WorkLabels.labels()
        loadBuildings()
        addOnContextAvailableListener()
        // Selector 1061153149 + -1061153144 = 5 runs onPreviewResult with an array holding only
        // this fragment.
        dispatch(arrayOf<Any>(this), 1061153149, -1061153144, System.identityHashCode(this))
        addMenuProvider()
        addOnPictureInPictureModeChangedListener()
        val step = branchSeed + 71
        branchCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Resets the loading indicator and form view model, then loads buildings once the lifecycle
     * reaches CREATED.
     */
    private fun loadBuildings() {
        val ignored = 2 % 2
        binding().loadingIndicator.setState(0)
        formViewModel().clear()
        // Inside the block, a cached value is posted straight to buildingsState. Otherwise
        // fetch(null) supplies the list. Either result must be a List<Building>, or the cast
        // throws.
        LifecycleLaunch.launchWhen(this, ScreenLifecycle.State.CREATED) {
            val useCase = buildingsUseCase(this@AddWorkFragment)
            // Cached buildings are published directly, otherwise they are fetched
            val result: Any? = if (useCase.cache.value() != null) {
                val cached = useCase.cachedBuildings
                useCase.buildingsState.post(cached)
                cached
            } else {
                useCase.fetch(null)
            }
            val buildings = result as List<Building>
            // Selector -1384381116 + 1384381122 = 6 supplies the model that receives the
            // buildings; its result is cast to BuildingsModel.
            val model: BaseBuildingsModel = dispatch(arrayOf<Any>(this@AddWorkFragment),
                    -1384381116, 1384381122, System.currentTimeMillis().toInt()) as BuildingsModel
            model.buildings.post(buildings)
        }
        val step = branchSeed + 85
        branchCounter = step % 128
        if (step % 2 != 0) {
            val failure = 94 / 0
        }
    }

    /**
     * Linear search of the current floor list for the first floor whose id equals floorId. A null
     * list or no match returns null; a null floorId matches only a floor whose id is null.
     */
    private fun findFloor(floorId: String?): BuildingFloor? {
        val ignored = 2 % 2
        val floors: List<BuildingFloor>? = floorsSource().floors.value()
        var floor: BuildingFloor? = null
        if (floors != null) {
            val step = branchCounter + 3
            branchSeed = step % 128
            val parity = step % 2
            var match: BuildingFloor? = null
            val iterator = floors.iterator()
            while (iterator.hasNext()) {
                val step2 = branchSeed + 117
                branchCounter = step2 % 128
                val parity2 = step2 % 2
                val candidate = iterator.next()
                // Kotlin's == on String? compares by equals, and break keeps the first match when
                // ids repeat.
                if (candidate.id == floorId) {
                    match = candidate
                    break
                }
            }
            floor = match
            val step3 = branchSeed + 1
            branchCounter = step3 % 128
            val parity3 = step3 % 2
            return floor
        }
        return floor
    }

    /**
     * The host activity must implement AddWorkListener. If it does not, the ClassCastException is
     * logged, listener stays null and the method returns early.
     */
    override fun onAttach(context: Context) {
        val ignored = 2 % 2
        val step = branchCounter + 31
        branchSeed = step % 128
        super.onAttach(context)
        try {
            // The cast is checked at attach time, so any later use of listener relies on a
            // compatible host.
            listener = activity as AddWorkListener
        } catch (e: ClassCastException) {
            AppLogger.instance.logFormatted(e, "onAttach: ClassCastException: %s", e.message)
            return
        }
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    private var cachedText: String? = null

    private lateinit var commentsUseCase: LoadDefaultCommentsUseCase

    private val cameraResult: ResultLauncher<CameraActivity.CaptureRequest>

    /**
     * The save button and description field each get a click listener holding this fragment.
     */
    private fun setupListeners() {
        binding.saveButton.setOnClickListener(SaveClickListener(this))
        binding.descriptionField.setOnClickListener(CancelClickListener(this))
        val next = branchSeed + 97
        branchIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Opens the edit-details dialog with callId 8, prefilled with the user's current description
     * and titled from string resources. Empty descriptions produce the configured error message.
     */
    private fun openCommentEditor() {
        val args = EditDetailObject.Builder()
            .callId(8)
            .title(getString(2131951946))
            .editTitle(false)
            .validateFields(false)
            .showCheckAux(false)
            .descriptionHint("")
            .description(lazyUser.userDetails.description())
            .infoDescription(getString(2131951975))
            .showCancel(true)
            .showExpand(true)
            .emptyDescriptionErrorMessage(getString(2131951947))
            .build()
        val bundle = Bundle()
        // The parcel key for the dialog arguments is decoded at run time from these
        // platform-derived values.
        val slop = ViewConfiguration.getWindowTouchSlop() shr 8
        val group = ExpandableListView.getPackedPositionGroup(0L).toChar()
        // Decodes the argument key under which the details are stored.
        val decoded = arrayOfNulls<Any>(1)
        decryptString(slop, charArrayOf(), charArrayOf(), charArrayOf(), group, decoded)
        bundle.putParcelable((decoded[0] as String).intern(), args)
        val dialog = EditDetailsFragment()
        dialog.arguments = bundle
        // Shown in childFragmentManager under the tag EditDetailsFragment.
        dialog.show(childFragmentManager, "EditDetailsFragment")
        val next = branchSeed + 5
        branchIndex = next % 128
    }

    /**
     * Like openCommentEditor but with callId 9 and no empty-description message, prefilled with
     * the text currently in descriptionField.
     */
    private fun openDescriptionEditor() {
        val args = EditDetailObject.Builder()
            .callId(9)
            .title(getString(2131952934))
            .editTitle(false)
            .validateFields(false)
            .description(binding.descriptionField.text.toString())
            .showCheckAux(false)
            .descriptionHint("")
            .infoDescription(getString(2131951983))
            .showCancel(true)
            .showExpand(true)
            .build()
        val bundle = Bundle()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val offset = 1 - java.lang.Long.signum(elapsedCpuTime)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val keyChar = (1 - java.lang.Long.signum(zoomControlsTimeout)).toChar()
        // Decodes the argument key under which the details are stored.
        val decoded = arrayOfNulls<Any>(1)
        decryptString(offset, charArrayOf(), charArrayOf(), charArrayOf(), keyChar, decoded)
        bundle.putParcelable((decoded[0] as String).intern(), args)
        val dialog = EditDetailsFragment()
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "EditDetailsFragment")
        val next = branchIndex + 81
        branchSeed = next % 128
    }

    private fun styleButton(
        view: TextView,
        z: Boolean,
    ) {
        // The enabled state follows the branch counter; the flag is not consulted.
        val next = branchIndex + 95
        branchSeed = next % 128
        if (next % 2 == 0) {
            view.setEnabled(true)
            view.setTextColor(requireContext().getColor(2131100517))
            view.setCompoundDrawablesWithIntrinsicBounds(1, 1, 1, 0)
        } else {
            view.setEnabled(false)
            view.setTextColor(requireContext().getColor(2131100517))
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        val after = branchSeed + 83
        branchIndex = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Exact, case-sensitive comparison: only the type string PMTask returns true.
     */
    private fun isPmTask(): Boolean {
        val isPm = commentsUseCase.type() == "PMTask"
        val next = branchSeed + 59
        branchIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return isPm
    }

    /**
     * When selector 17 returns false, the current user's formatted name is saved through
     * ReadingParams.saveValue if non-empty and then read back. Otherwise cachedText is used. Only
     * a non-empty result is shown.
     */
    private fun applyAssignee(currentUser: CurrentUser?) {
        var str: String? = null
        // Selector -458093917 + 458093934 = 17 runs onAlertAnswered, whose result is cast to
        // Boolean.
        if (!(dispatch(arrayOf<Any?>(this), -458093917, 458093934, System.identityHashCode(this)) as Boolean)) {
            val formatted: String?
            if (currentUser != null) {
                formatted = AssigneeNameFormatter.formatName(currentUser)
                val next = branchIndex + 21
                branchSeed = next % 128
            } else {
                formatted = null
            }
            if (formatted != null) {
                val next = branchIndex + 9
                branchSeed = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                if (formatted.isNotEmpty()) {
                    val inner = branchSeed + 11
                    branchIndex = inner % 128
                    ReadingParams.saveValue(formatted)
                }
            }
            // The value is read back from ReadingParams even when nothing was saved this time, so
            // a value saved earlier can still be shown.
            str = ReadingParams.readValue()
        } else {
            val cachedText = this.cachedText
            // cachedText is read before selector 25 runs onSubmitClicked, so the text shown is the
            // value from before that call.
            dispatch(arrayOf<Any?>(this), -158919762, 158919787, System.identityHashCode(this))
            str = cachedText
        }
        // A null or empty value is not shown.
        if (str != null) {
            val next = branchSeed + 3
            branchIndex = next % 128
            if (str.isNotEmpty()) {
                showAssignee(str)
            }
        }
        val last = branchSeed + 13
        branchIndex = last % 128
        if (last % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The flag controls only the empty icon; title and subtitle always come from the two string
     * resources.
     */
    private fun setEmptyVisibility(z: Boolean) {
        val next = branchSeed + 55
        branchIndex = next % 128
        binding.emptyState.emptyIcon.setVisibility(ViewVisibilityUtils.toVisibility(z))
        val title = resources.getString(2131951903)
        val emptySubTitle = resources.getString(2131951904)
        binding.emptyState.emptyTitle.setText(title)
        binding.emptyState.emptySubtitle.setText(emptySubTitle)
        val after = branchIndex + 107
        branchSeed = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * lateinit, so it must be assigned before setupObservers attaches its assignees observer.
     */
    private lateinit var assigneesModel: DeleteMaterialTemplateListUseCase

    private var pendingKey: String? = null

    private var currentForm: Form? = null

    private var referenceId: String? = null

    private val lazyWorkModel: Lazy<*>

    private val lazyFieldsModel: Lazy<*>

    private val lazyStatusModel: Lazy<*>

    private val lazyAssigneesModel: Lazy<*>

    private val linkedItemDelegate: PropertyDelegate

    private var sourceId: String? = null

    private var customFieldsLabel: String? = null

    private var itemNames: List<String>? = null

    // Wires the view model's observable state to the views.
    private fun setupObservers() {
        val remainder = 2 % 2
        // Creation is allowed only when online, with no linked item and a non-empty sourceId. The
        // result goes to selector -2099090663 + 2099090685 = 22, which runs onDescriptionEdited.
        viewModel.offlineMode().observe(viewLifecycleOwner) { offline ->
            var canCreate = false
            if (!offline && linkedItem == null) {
                val id: CharSequence? = sourceId
                if (!id.isNullOrEmpty()) {
                    canCreate = true
                }
            }
            dispatch(arrayOf<Any?>(this, canCreate), -2099090663, 2099090685, System.currentTimeMillis().toInt())
        }
        val fileTooLargeEvent = viewModel.fileTooLargeEvent
        val owner = viewLifecycleOwner
        // Each file-too-large event is handled by FileTooLargeObserver.
        fileTooLargeEvent.observe(owner, DataObserver<Boolean>(FileTooLargeObserver(this)))
        // Validates each posted AddWork: missing issue type, description or floor shows its error
        // label; custom fields are revalidated; a loaded form must be complete. Only when all four
        // checks pass is createWorkOrder called. A null work is ignored.
        viewModel.addWork.observe(viewLifecycleOwner) { work: AddWork? ->
            AppLogger.tag(TAG).debug("addWork_observe=")
            if (work == null) {
                return@observe
            }
            // With no form wrapper or no form, completeness stays true, so only the three basic
            // fields decide.
            var formComplete = true
            val issueTypeMissing = work.issueType.isNullOrEmpty()
            val descriptionMissing = work.description.isNullOrEmpty()
            val floorMissing = work.floor.isNullOrEmpty()
            binding.issueTypeError.visibility = ViewUtils.toVisibility(issueTypeMissing)
            binding.descriptionError.visibility = ViewUtils.toVisibility(descriptionMissing)
            binding.floorError.visibility = ViewUtils.toVisibility(floorMissing)
            // Selector 141756506 + -141756506 = 0 falls through to dispatch's else branch, which
            // returns getFormAdapter cast to CustomFieldsController.
            val fieldsController = dispatch(arrayOf<Any?>(this), 141756506, -141756506,
                    System.currentTimeMillis().toInt()) as CustomFieldsController
            fieldsController.showErrors = true
            fieldsController.validateFields = true
            fieldsController.adapter.refresh()
            (dispatch(arrayOf<Any?>(this), 141756506, -141756506,
                    System.currentTimeMillis().toInt()) as CustomFieldsController).adapter.refresh()
            // Selector 6 is used here as the labor use case, from which the form wrapper and form
            // values are read.
            val formWrapper: FormWrapperModel? = (dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                    System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl).formWrapper
            if (formWrapper != null) {
                val form: FormModel? = formWrapper.form
                if (form != null) {
                    formComplete = AuthImpersonateUseCaseImpl.isFormComplete(form as Form,
                            (dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                                    System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl).formValues,
                            this)
                }
            }
            // Worked case: with issue type and floor set but an empty description,
            // descriptionError becomes visible and no work order is created.
            if (!issueTypeMissing && !descriptionMissing && !floorMissing && formComplete) {
                AppLogger.debug("Now you can create the work order")
                createWorkOrder()
            }
        }
        // Runs once per non-null upload result, logging success or partial failure and then
        // deciding where to go next.
        viewModel.uploadResult.observe(viewLifecycleOwner) { success: Boolean? ->
            if (success != null) {
                if (success) {
                    AppLogger.info("All attachments are uploaded successfully!")
                } else {
                    AppLogger.warn("Some of the attachments were not uploaded successfully!")
                }
                // The pending upload marker is cleared whatever the outcome.
                ReadingParams.setPendingUpload(null)
                // For types other than Inspection and PMTask, the created work is opened only when
                // a created id exists; otherwise the observer stops.
                if ("Inspection" != sourceArgs.workType() && "PMTask" != sourceArgs.workType()) {
                    if ((dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                                    System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl).createdWorkId.value != null) {
                        openCreatedWork(
                                (dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                                        System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl).createdWorkId.value,
                                (dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                                        System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl).createdWorkType.value)
                        return@observe
                    }
                    return@observe
                }
                // For Inspection or PMTask, the screen returns to its source only when the parent
                // id or parent number is non-empty.
                if (sourceArgs.parentId().length <= 0) {
                    if (sourceArgs.parentNumber().length <= 0) {
                        return@observe
                    }
                }
                returnToSource((dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                        System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl).createdWorkId.value)
            }
        }
        // Rebuilds the thumbnails from scratch on each change. The list is force-unwrapped, so a
        // null value throws.
        viewModel.attachments.observe(viewLifecycleOwner) { attachments: List<AttachmentDataObject>? ->
            binding.attachmentsContainer.removeAllViews()
            for (attachment in attachments!!) {
                addAttachmentView(attachment)
            }
        }
        // Each event below acts only on true; null and false are ignored.
        viewModel.openCameraEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                openCamera()
            }
        }
        viewModel.openGalleryEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                openGallery()
            }
        }
        viewModel.reloadFormEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                val key = pendingKey
                if (key != null) {
                    // Reloading needs pendingKey; selector 13 then passes it to applyText.
                    dispatch(arrayOf<Any?>(this, key), 1133850429, -1133850416, System.currentTimeMillis().toInt())
                }
            }
        }
        viewModel.showIssueTypesEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                showIssueTypes()
            }
        }
        viewModel.showFloorsEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                showFloors()
            }
        }
        viewModel.showAssigneesEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                showAssignees()
            }
        }
        viewModel.showLocationsEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                showLocations()
            }
        }
        viewModel.showBuildingsEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                // Selector 14 refreshes the form.
                dispatch(arrayOf<Any?>(this), -12049871, 12049885, System.currentTimeMillis().toInt())
            }
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                closeScreen()
            }
        }
        val saveEvent = viewModel.saveEvent
        val saveOwner = viewLifecycleOwner
        saveEvent.observe(saveOwner) {
            if (it == true) {
                submitWork()
            }
        }
        viewModel.markupLocation.observe(viewLifecycleOwner) { location: UpdateMarkupLocationUseCaseImpl? ->
            if (location != null) {
                applyMarkupLocation(location)
            }
        }
        // Hides the building loader, shows the content and selects position 0 whenever the
        // building list changes.
        viewModel.buildings.observe(viewLifecycleOwner) { _: List<Building>? ->
            binding.buildingLoadingView.visibility = ViewUtils.toVisibility(false)
            binding.buildingContent.visibility = ViewUtils.toVisibility(true)
            binding.buildingSelector.select(0)
            // With no saved building id, the first building is passed to selector -405688803 +
            // 405688807 = 4, which runs onCameraResult with the fragment and that building. An
            // empty list leaves nothing selected.
            if (ReadingParams.getSavedBuildingId().isNullOrEmpty()) {
                val buildings = (dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                        System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl).buildings.value
                val firstBuilding = buildings?.firstOrNull()
                if (firstBuilding != null) {
                    dispatch(arrayOf<Any?>(this, firstBuilding), -405688803, 405688807, System.identityHashCode(this))
                }
            }
        }
        // Flow counter update before the uninitialised access fails; no effect on the screen.
        if (!::assigneesModel.isInitialized) {
            val next = flowCounter + 69
            flowState = next % 128
        }
        // Flattens the assignee groups into teams, users and organizations on the labor use case.
        // The list is force-unwrapped, and null inner lists count as empty.
        assigneesModel.assignees.observe(viewLifecycleOwner) { list: List<MobileAssignees>? ->
            val workModel = dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                    System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl
            val assignees = list!!
            // Teams are the concatenation of each assignee's teams, in list order.
            val teams = assignees.flatMap { it.assigneeData?.teams ?: emptyList() }
            workModel.teams.value = teams
            // Users from all my-company organizations come before users from other organizations.
            // Example: my-company [A with u1, u2] and other [B with u3] give [u1, u2, u3].
            val users = assignees.flatMap { assignee ->
                assignee.assigneeData?.myCompany?.flatMap { it.users ?: emptyList() } ?: emptyList()
            } + assignees.flatMap { assignee ->
                assignee.assigneeData?.other?.flatMap { it.users ?: emptyList() } ?: emptyList()
            }
            workModel.users.value = users
            // Organizations follow the same order: every my-company organization first, then the
            // others, giving [A, B] in the example above.
            val organizations = assignees.flatMap { it.assigneeData?.myCompany ?: emptyList() } +
                    assignees.flatMap { it.assigneeData?.other ?: emptyList() }
            workModel.assignableOrganizations.value = organizations
        }
        // Rewires the assignee mediator whenever organizations are updated.
        viewModel.organizationsUpdate.observe(viewLifecycleOwner) { _: List<AssignableOrganization>? ->
            val workModel = dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                    System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl
            // The source is removed before it is added again because MediatorLiveData.addSource
            // throws if the same source is already registered with a different observer.
            workModel.assigneeMediator.removeSource(workModel.assigneeSource)
            workModel.assigneeMediator.addSource(workModel.assigneeSource,
                    AddLaborUserCaseImpl.SourceObserver(AddLaborUserCaseImpl.SourceCallback(workModel)))
        }
        viewModel.issueTypeCategories.observe(viewLifecycleOwner) { _: List<IssueTypeCategory>? ->
            refreshIssueTypes()
        }
        // Stores the user id and registers userListener with ReadingParams before
        // onCurrentUserLoaded runs.
        viewModel.currentUser.observe(viewLifecycleOwner) { user: CurrentUser ->
            currentUserId = user.id
            ReadingParams.addUserListener(userListener)
            onCurrentUserLoaded(user)
        }
        // Each form change resets hasCustomFields and recomputes whether creation is allowed
        // before reading the form's custom fields.
        viewModel.form.observe(viewLifecycleOwner) { form: Form? ->
            currentForm = form
            hasCustomFields = false
            // Unlike the offline observer, this reads sourceId with !!, so a null sourceId throws
            // here instead of disabling creation.
            val canCreate = !UnRegisterDeviceUseCaseImpl.isOfflineMode()
                    && linkedItem == null
                    && sourceId!!.length > 0
            dispatch(arrayOf<Any?>(this, canCreate), -2099090663, 2099090685, System.currentTimeMillis().toInt())
            if (form != null) {
                // Only the first child is considered, and it must be a FieldsWrapper or null; any
                // other type fails the cast.
                val wrapper = form.children?.firstOrNull() as FieldsWrapper?
                val fields: List<FormField>? = wrapper?.children
                if (!fields.isNullOrEmpty()) {
                    customFieldsLabel = wrapper?.label
                    hasCustomFields = true
                    val fieldsController = dispatch(arrayOf<Any?>(this), 141756506, -141756506,
                            System.currentTimeMillis().toInt()) as CustomFieldsController
                    // Only fields whose customFieldDataType is a known FormFieldType are kept.
                    // Fields with no meta or no data type are dropped.
                    fieldsController.fields = fields.filter { field ->
                        FormFieldType.contains(field.meta?.customFieldDataType)
                    }
                    fieldsController.adapter.refresh()
                }
            }
        }
        (dispatch(arrayOf<Any?>(this), -1968470625, 1968470643, System.identityHashCode(this)) as StatusHolder).busy
                .observe(viewLifecycleOwner) { busy: Boolean? ->
                    setBusy(busy!!)
                }
        // A non-null created-work type is forwarded to onCreatedWorkType.
        viewModel.createdWorkType.observe(viewLifecycleOwner) { type: String? ->
            if (type != null) {
                onCreatedWorkType(type)
            }
        }
        // While loading, the loader is shown and the location view hidden. The value is
        // force-unwrapped, so null throws.
        viewModel.locationLoading.observe(viewLifecycleOwner) { loading: Boolean? ->
            binding.locationLoadingView.visibility = ViewUtils.toVisibility(loading)
            binding.locationView.visibility = ViewUtils.toVisibility(!loading!!)
            val locationProgress: DilatingDotsProgressBar = binding.locationProgress
            ViewUtils.showProgress(locationProgress, loading)
        }
        // Both assignee views also require canAssign. When canAssign is false, both stay hidden
        // whatever the loading state.
        viewModel.assigneesLoading.observe(viewLifecycleOwner) { loading: Boolean? ->
            val view: View = binding.assigneesLoadingView
            view.visibility = ViewUtils.toVisibility(loading!! && canAssign)
            binding.assigneesView.visibility = ViewUtils.toVisibility(!loading && canAssign)
            val assigneesProgress: DilatingDotsProgressBar = binding.assigneesProgress
            ViewUtils.showProgress(assigneesProgress, loading)
        }
        viewModel.issueTypesLoading.observe(viewLifecycleOwner) { loading: Boolean? ->
            binding.issueTypesLoadingView.visibility = ViewUtils.toVisibility(loading)
            binding.issueTypesView.visibility = ViewUtils.toVisibility(!loading!!)
            val issueTypesProgress: DilatingDotsProgressBar = binding.issueTypesProgress
            ViewUtils.showProgress(issueTypesProgress, loading)
        }
        viewModel.floorsLoading.observe(viewLifecycleOwner) { loading: Boolean? ->
            binding.floorsLoadingView.visibility = ViewUtils.toVisibility(loading)
            binding.floorsView.visibility = ViewUtils.toVisibility(!loading!!)
            val floorsProgress: DilatingDotsProgressBar = binding.floorsProgress
            ViewUtils.showProgress(floorsProgress, loading)
        }
        viewModel.formLoading.observe(viewLifecycleOwner) { loading: Boolean? ->
            binding.formLoadingView.visibility = ViewUtils.toVisibility(loading)
            binding.formView.visibility = ViewUtils.toVisibility(!loading!!)
            val formProgress: DilatingDotsProgressBar = binding.formProgress
            ViewUtils.showProgress(formProgress, loading)
        }
        val finalStep = flowCounter + 67
        flowState = finalStep % 128
        val finalParity = finalStep % 2
    }

    // Shows the file-too-large dialog whenever the event fires; the dialog tag is decoded at runtime.
    private class FileTooLargeObserver(private val fragment: AddWorkFragment) : (Boolean) -> Unit {

        /**
         * Delegates to showFileTooLarge; flowState and flowCounter here resolve to the nested
         * companion's own fields, not the outer ones.
         */
        override fun invoke(tooLarge: Boolean) {
            val remainder = 2 % 2
            val next = flowCounter + 123
            flowState = next % 128
            val parity = next % 2
            if (parity != 0) {
                showFileTooLarge(tooLarge)
                throw NullPointerException()
            }
            showFileTooLarge(tooLarge)
            val after = flowCounter + 21
            flowState = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Shows a new FileToLarge alert in the parent fragment manager under a tag decoded at run
         * time.
         */
        fun showFileTooLarge(tooLarge: Boolean) {
            val remainder = 2 % 2
            val dialog = AlertMessageDialog(AlertMessageDialog.Type.FileToLarge)
            if (!dialog.isVisible) {
                val next = flowCounter + 59
                flowState = next % 128
                val parity = next % 2
                // The parent fragment manager is used, so the dialog belongs to the host screen
                // rather than this fragment's children.
                val parentFragmentManager: FragmentManager = fragment.parentFragmentManager
                val length = PointF.length(0.0f, 0.0f)
                val start = -25 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val shift = (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toShort()
                val key = -1999351029 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val mask = (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte()
                val offset = ExpandableListView.getPackedPositionGroup(0L) + 1764888767
                val decoded = arrayOfNulls<Any>(1)
                // The decode arguments are computed from platform calls, and the decoded string is
                // taken from decoded[0].
                decode(start, shift, key, mask, offset, decoded)
                dialog.showDialog(parentFragmentManager, (decoded[0] as String).intern())
                val done = flowState + 79
                flowCounter = done % 128
                val doneParity = done % 2
            }
            val end = flowCounter + 35
            flowState = end % 128
            val endParity = end % 2
        }

        /**
         * Separate static state for the nested class. flowState and flowCounter here shadow the
         * outer companion's fields of the same names.
         */
        companion object {
            /**
             * Read only when the byte table is unavailable.
             */
            private var shortTable: ShortArray? = null
            private val nameTable = byteArrayOf()
            private var nameSeed = 26
            private var lowCounter = 0
            private var highCounter = 1
            private var flowState = 0
            private var flowCounter = 1
            private var tableKey = -1390584452
            private var charKey = 1003532837
            private var builderKey = 1291525995
            private var byteTable: ByteArray? = byteArrayOf()

            /**
             * Builds a string into out[0]. The length comes from a reflected call, then from a
             * table when that call returns -1, and each char is the previous char plus a masked,
             * shifted table value.
             */
            private fun decode(start: Int, shift: Short, key: Int, mask: Byte, offset: Int, out: Array<Any?>) {
                val remainder = 2 % 2
                val state = DecodeState()
                val builder = StringBuilder()
                // charKey is paired with start as the two arguments of the reflected length call.
                val seed = charKey
                var length: Int
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = start
                    // The length method is resolved once and cached in ReflectionCache.methods;
                    // the same key is reused by both table branches below.
                    var method = ReflectionCache.methods[1093652749]
                    if (method == null) {
                        val classId = 295 - ExpandableListView.getPackedPositionType(0L)
                        val classKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectionCache.loadClass(classId, classKey,
                                17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>
                        val firstByte: Byte = 0
                        val secondByte = (firstByte - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(firstByte.toShort(), secondByte.toInt(), (secondByte + 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1093652749] = method
                    }
                    // Method.invoke wraps callee exceptions; the catch below rethrows the cause.
                    length = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val useTable: Int
                // A length of -1 selects the table path, where the real length is read from
                // byteTable or shortTable.
                if (length == -1) {
                    useTable = 1
                } else {
                    val next = lowCounter + 121
                    highCounter = next % 128
                    val parity = next % 2
                    useTable = 0
                }
                if (useTable != 0) {
                    var table = byteTable
                    if (table != null) {
                        val next = lowCounter + 69
                        highCounter = next % 128
                        val parity = next % 2
                        val size = table.size
                        val converted = ByteArray(size)
                        // Each byte of byteTable is converted through a second cached reflected
                        // method into a new array; byteTable itself is not modified.
                        for (i in 0 until size) {
                            val value = table[i]
                            val convertedValue: Byte
                            try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = ReflectionCache.methods[360733321]
                                if (method == null) {
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    method = (ReflectionCache.loadClass(1893
                                            - (if (currentThreadTimeMillis < -1L) -1
                                            else if (currentThreadTimeMillis == -1L) 0 else 1),
                                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                                            21 - TextUtils.indexOf("", '0')) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[360733321] = method
                                }
                                convertedValue = (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            converted[i] = convertedValue
                        }
                        table = converted
                    }
                    // With a table, the length is one table byte at a reflected index, plus
                    // charKey after mixing with the constant, truncated to a signed byte.
                    if (table != null) {
                        val next = highCounter + 97
                        lowCounter = next % 128
                        val first: Byte
                        val adjust: Long
                        if (next % 2 != 0) {
                            val source = byteTable
                            val indexKey = tableKey
                            val index: Int
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = indexKey
                                args[0] = offset
                                var method = ReflectionCache.methods[1093652749]
                                if (method == null) {
                                    val classId = 295 - Color.argb(0, 0, 0, 0)
                                    val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val cls = ReflectionCache.loadClass(classId, classKey,
                                            16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>
                                    val firstByte: Byte = 0
                                    val secondByte = (firstByte - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(firstByte.toShort(), secondByte.toInt(), (secondByte + 1).toByte(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[1093652749] = method
                                }
                                index = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The branch chosen by counter parity differs in OR versus XOR with
                            // the constant when reading the table byte and deriving adjust.
                            first = (source!![index].toLong() or 0x69a3025d3bd0b23dL).toInt().toByte()
                            adjust = charKey.toLong() and 0x69a3025d3bd0b23dL
                        } else {
                            val source = byteTable
                            val indexKey = tableKey
                            val index: Int
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = indexKey
                                args[0] = offset
                                var method = ReflectionCache.methods[1093652749]
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(295
                                            - (ViewConfiguration.getLongPressTimeout() shr 16),
                                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16) as Class<*>
                                    val firstByte: Byte = 0
                                    val secondByte = (firstByte - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(firstByte.toShort(), secondByte.toInt(), (secondByte + 1).toByte(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[1093652749] = method
                                }
                                index = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            first = (source!![index].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                            adjust = charKey.toLong() xor 0x69a3025d3bd0b23dL
                        }
                        // The sum is truncated to a byte, so the length lies between -128 and 127,
                        // and values of 0 or less produce an empty string.
                        length = (first + adjust.toInt()).toByte().toInt()
                    } else {
                        // Without a byte table, the length comes from shortTable at offset plus
                        // the mixed tableKey, plus the mixed charKey, truncated to a short.
                        length = ((shortTable!![offset + (tableKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()].toLong()
                                xor 0x69a3025d3bd0b23dL).toInt().toShort()
                                + (charKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toShort().toInt()
                    }
                }
                // Zero or negative lengths skip decoding, and out[0] receives an empty builder.
                if (length > 0) {
                    // The start position is offset + length - 2 plus the mixed tableKey, plus 1 on
                    // the table path. Later chars are read downward from there.
                    val base = offset + length - 2 + (tableKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                    val extra: Int
                    if (useTable != 0) {
                        val next = lowCounter + 29
                        highCounter = next % 128
                        val parity = next % 2
                        extra = 1
                    } else {
                        extra = 0
                    }
                    // The reflected append call reads state.index and sets state.current, which
                    // becomes the first char.
                    state.index = base + extra
                    val appendKey = builderKey
                    val target: Any?
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = appendKey
                        args[1] = key
                        args[0] = state
                        // Resolved once and cached like the length method; it is invoked with the
                        // state, key, builderKey and builder.
                        var method = ReflectionCache.methods[451210786]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.loadClass((if (uptimeMillis < 0L) -1
                                    else if (uptimeMillis == 0L) 0 else 1) + 1372,
                                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    21 - (android.os.Process.myTid() shr 22)) as Class<*>
                            val firstByte: Byte = 1
                            val secondByte = (-firstByte).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(firstByte.toShort(), secondByte.toInt(), (secondByte + 1).toByte(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methods[451210786] = method
                        }
                        target = (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (target as StringBuilder).append(state.current)
                    // state.previous seeds the running sum used for every later char.
                    state.previous = state.current
                    var table = byteTable
                    // A converted copy is made here; the loop below reads byteTable directly and
                    // XORs each byte itself.
                    if (table != null) {
                        val next = highCounter + 103
                        lowCounter = next % 128
                        val size: Int
                        val converted: ByteArray
                        if (next % 2 != 0) {
                            size = table.size
                            converted = ByteArray(size)
                        } else {
                            size = table.size
                            converted = ByteArray(size)
                        }
                        for (i in 0 until size) {
                            converted[i] = (table[i].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                        }
                        table = converted
                    }
                    // Chooses between the byte table and the short table for the remaining chars.
                    val useBytes = if (table != null) 1 else 0
                    state.count = 1
                    // Produces chars 2 through length. Each one is the previous char plus ((table
                    // value + shift) XOR mask). For example, previous code 100 with (value +
                    // shift) 3 and mask 0 gives code 103.
                    while (state.count < length) {
                        var counter = highCounter
                        val next = counter + 15
                        lowCounter = next % 128
                        val parity = next % 2
                        if (useBytes != 0) {
                            counter += 33
                            lowCounter = counter % 128
                            val stepParity = counter % 2
                            // The index moves downward, so the table is read in reverse from the
                            // start position.
                            val value = (byteTable!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                            state.current = (state.previous.code
                                    + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            // Same step on shortTable, with the sum truncated to a short instead
                            // of a byte.
                            val value = (shortTable!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toShort()
                            state.current = (state.previous.code
                                    + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // Whatever was appended, possibly nothing, becomes out[0].
                out[0] = builder.toString()
            }

            // Builds a method name from the name table.
            private fun decodeName(start: Short, position: Int, size: Byte, out: Array<Any?>) {
                // Walks the name table from position + 4, subtracting each entry from a running
                // value.
                val table = nameTable
                var index = position + 4
                // The first byte is start * 4 + 97, so start 0 gives 97 and start 1 gives 101.
                var value = start * 4 + 97
                // The output has size * 3 + 1 bytes. Every caller here passes size 0, so length is
                // 1 and the loop writes one byte and returns before reading the table.
                val length = size * 3 + 1
                val result = ByteArray(length)
                var count: Int
                if (table == null) {
                    value += -index
                    count = 0
                } else {
                    count = 0
                }
                // Each pass stores the current value, then stops once count reaches length;
                // otherwise it subtracts the next table entry.
                while (true) {
                    result[count] = value.toByte()
                    count++
                    index++
                    if (count == length) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    // Values are truncated to a byte when stored, so the running value may drift
                    // outside byte range without error.
                    value += -table[index]
                }
            }
        }
    }

    private var savedValue: String? = null

    private lateinit var defaultComments: LoadDefaultCommentsUseCase

    /**
     * Calls read(true); handleMarkupLocation uses it for the Loading state.
     */
    private fun readEnabled() {
        val i = 2 % 2
        val i1 = initState + 9
        tempState = i1 % 128
        val i2 = i1 % 2
        read(true)
    }

    /**
     * Forwards the flag to write.
     */
    private fun writeDeferred(z: Boolean) {
        val i = 2 % 2
        val i1 = initState + 81
        tempState = i1 % 128
        val i2 = i1 % 2
        write(z)
        if (i2 != 0) {
            val i3 = 59 / 0
        }
    }

    /**
     * Dispatches on the result type: Loading calls read(true), Idle does nothing, Success updates
     * the created work order and Failure reports the error. Other subtypes are ignored.
     */
    private fun handleMarkupLocation(impl: UpdateMarkupLocationUseCaseImpl) {
        val i = 2 % 2
        // Loading returns immediately after read(true).
        if (impl is UpdateMarkupLocationUseCaseImpl.Loading) {
            readEnabled()
            return
        }
        // Idle falls past every branch without side effects.
        if (impl !is UpdateMarkupLocationUseCaseImpl.Idle) {
            val i1 = initState + 13
            var i2 = i1 % 128
            tempState = i2
            val i3 = i1 % 2
            // Success copies the work order id and message into the labor use case and writes the
            // work order.
            if (impl is UpdateMarkupLocationUseCaseImpl.Success) {
                i2 += 61
                initState = i2 % 128
                if (i2 % 2 == 0) {
                    applyWorkOrderUpdate(impl)
                    val i4 = 80 / 0
                } else {
                    applyWorkOrderUpdate(impl)
                }
                val i4 = tempState + 83
                initState = i4 % 128
                if (i4 % 2 == 0) {
                    val i5 = 47 / 0
                }
                return
            }
            // Failure reports the error and re-enables input through applyAssigneeUpdate.
            if (impl is UpdateMarkupLocationUseCaseImpl.Failure) {
                applyAssigneeUpdate(impl)
            }
        }
    }

    /**
     * Copies the created work order's id and the message into the labor use case, then writes the
     * work order.
     */
    private fun applyWorkOrderUpdate(parcelizer: UpdateMarkupLocationUseCaseImpl.Success) {
        val i = 2 % 2
        val i1 = tempState + 31
        initState = i1 % 128
        val impl: AddLaborUserCaseImpl
        val workOrder: WorkOrder?
        if (i1 % 2 == 0) {
            impl = getLazyUser()
            workOrder = parcelizer.workOrder
            val i2 = 86 / 0
        } else {
            impl = getLazyUser()
            workOrder = parcelizer.workOrder
        }
        val id: String?
        if (workOrder != null) {
            id = workOrder.id
        } else {
            val i2 = tempState + 3
            initState = i2 % 128
            val i3 = i2 % 2
            id = null
        }
        // toString on a null id stores the text null, so a Success without a work order still sets
        // a value.
        impl.createdWorkOrderId.setValue(id.toString())
        getLazyUser().createdMessage.setValue(parcelizer.message.toString())
        val updatedWorkOrder = parcelizer.workOrder
        val message = parcelizer.message
        // The work order passed to write may be null when the Success carries none.
        write(updatedWorkOrder)
    }

    /**
     * Runs the submit-error handling, reports the error, calls read(false) and then shows the
     * error on the host BaseActivity.
     */
    private fun applyAssigneeUpdate(parcelizer: UpdateMarkupLocationUseCaseImpl.Failure) {
        val i = 2 % 2
        val i1 = tempState + 87
        initState = i1 % 128
        val activity: BaseActivity
        if (i1 % 2 == 0) {
            onSubmitError()
            ErrorReporter.instance.report(parcelizer.error, arrayOfNulls<Any>(1))
            read(false)
            activity = requireBaseActivity()
        } else {
            onSubmitError()
            ErrorReporter.instance.report(parcelizer.error)
            read(false)
            activity = requireBaseActivity()
        }
        // requireBaseActivity is used, so the fragment must be attached when a failure arrives.
        activity.showError(parcelizer.error)
        val i2 = initState + 57
        tempState = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Collects the issue type, location, organization, status, timestamps, assignment, forms and
     * equipment into a WorkOrderModel and passes it to createWorkOrder with the default comments
     * and extra data.
     */
    private fun submitWorkOrder() {
        val i = 2 % 2

        // An issue type must already be chosen; the !! throws when it is missing, and the value
        // must be an IssueTypeModel.
        val o = getLazyUser().issueType.write()!!
        val issueType = o as IssueTypeModel

        val user: CurrentUser? = getLazyUser().currentUser.write()
        // Estimated labor is copied from the issue type only for users with labor access, and
        // stays null for everyone else.
        val defaultEstimatedLabor: String?
        if (user != null && WOUpdateAssigneeUseCaseImplinvoke1.hasLaborAccess(user)) {
            val i1 = tempState + 117
            initState = i1 % 128
            val i2 = i1 % 2
            defaultEstimatedLabor = issueType.defaultEstimatedLabor?.toString()
        } else {
            defaultEstimatedLabor = null
        }

        val suite: String?
        val floor: String?
        val spaceRepr: SpaceRepr?

        val floorId: CharSequence? = ReadingParams.getFloorId()
        // A suite counts as selected only when both the floor id and the suite id are non-empty.
        var suiteSelected = false
        if (floorId != null && floorId.length != 0) {
            val i1 = initState + 113
            tempState = i1 % 128
            val i2 = i1 % 2
            val suiteId: CharSequence? = ReadingParams.getSuiteId()
            suiteSelected = suiteId != null && suiteId.length != 0
        }
        // With a suite, spaceId is the suite id and the space is a Suite whose parent is the floor
        // id.
        if (suiteSelected) {
            suite = ReadingParams.getSuiteId()
            floor = ReadingParams.dispatch(
                arrayOfNulls<Any>(0), -168768367, 168768417,
                System.currentTimeMillis().toInt()
            ) as String?
            spaceRepr = SpaceRepr(
                ReadingParams.getSuiteId(),
                ReadingParams.getSuiteName(),
                ResourceType.Suite.alias,
                ReadingParams.getFloorId()
            )
        } else {
            // With a floor but no suite, the floor id doubles as spaceId and the space is a Floor
            // with no parent. Example: floor F1 with an empty suite gives spaceId F1.
            val floorId1: CharSequence? = ReadingParams.getFloorId()
            if (floorId1 != null && floorId1.length != 0) {
                val i1 = tempState + 99
                initState = i1 % 128
                val i2 = i1 % 2
                val suiteId1: CharSequence? = ReadingParams.getSuiteId()
                if (suiteId1 == null || suiteId1.length == 0) {
                    suite = ReadingParams.getFloorId()
                    floor = ReadingParams.dispatch(
                        arrayOfNulls<Any>(0), -168768367, 168768417,
                        System.currentTimeMillis().toInt()
                    ) as String?
                    spaceRepr = SpaceRepr(
                        ReadingParams.getFloorId(),
                        ReadingParams.dispatch(
                            arrayOfNulls<Any>(0), -168768367, 168768417,
                            System.currentTimeMillis().toInt()
                        ) as String?,
                        ResourceType.Floor.alias,
                        null
                    )
                } else {
                    suite = null
                    floor = null
                    spaceRepr = null
                }
            } else {
                suite = null
                floor = null
                spaceRepr = null
            }
        }

        // The stored organization id wins when non-empty. Otherwise it comes from the organization
        // matching the selected account.
        val storedOrganizationId: CharSequence? = ReadingParams.dispatch(
            arrayOfNulls<Any>(0), -1687520410, 1687520415,
            System.currentTimeMillis().toInt()
        ) as String?
        val organizationIdMissing: Boolean
        if (storedOrganizationId != null) {
            val i2 = initState + 33
            tempState = i2 % 128
            val lengthIsZero: Boolean
            if (i2 % 2 != 0) {
                val length = storedOrganizationId.length
                val i3 = 5 / 0
                lengthIsZero = length == 0
            } else {
                lengthIsZero = storedOrganizationId.length == 0
            }
            if (lengthIsZero) {
                organizationIdMissing = true
            } else {
                val i3 = initState + 91
                tempState = i3 % 128
                val i4 = i3 % 2
                organizationIdMissing = false
            }
        } else {
            organizationIdMissing = true
        }

        var organizationId: String?
        if (!organizationIdMissing) {
            organizationId = ReadingParams.dispatch(
                arrayOfNulls<Any>(0), -1687520410, 1687520415,
                System.currentTimeMillis().toInt()
            ) as String?
            if (organizationId == null) {
                val i2 = tempState + 29
                initState = i2 % 128
                val i3 = i2 % 2
                organizationId = ""
            }
        } else {
            // Among the user's organizations, the first whose accountId equals the selected
            // account id is used; without a match, the user's own organizationId is used as text.
            val selectedAccountId = getLazyUser().accountId.write()
            val currentUser: CurrentUser? = getLazyUser().currentUser.write()
            if (currentUser != null) {
                val organizations = currentUser.organizations
                if (organizations != null) {
                    val selectedOrg = organizations.firstOrNull { org: Organization -> org.accountId == selectedAccountId }
                    if (selectedOrg != null) {
                        val i2 = tempState + 89
                        initState = i2 % 128
                        val i3 = i2 % 2
                        organizationId = selectedOrg.id
                        if (organizationId == null) {
                            organizationId = currentUser.organizationId.toString()
                        }
                    } else {
                        organizationId = currentUser.organizationId.toString()
                    }
                } else {
                    organizationId = currentUser.organizationId.toString()
                }
            } else {
                // Without a current user, the organization id stays null.
                organizationId = null
            }
        }

        // New work orders always start in the NEW workflow status.
        val status = UpdateWorkflowStatusUseCase.NEW.key
        // The creation time is the current time in the remote date format.
        val createdAt = CountTasksPlusUseCase.formatNow(
            CountTasksPlusUseCaseImplWhenMappings.REMOTE_DATE_FORMAT
        )
        // Empty when the default comments carry no PM task id.
        val pmTaskId = if (defaultComments.getPmTaskId().isNotEmpty()) {
            defaultComments.getPmTaskId()
        } else ""

        // For PM tasks, a non-empty equipment id from the default comments replaces the one chosen
        // on the screen.
        var equipmentId: Any? = getLazyUser().equipmentId.write()
        if (defaultComments.getPmTaskId().isNotEmpty()) {
            val i2 = initState + 61
            tempState = i2 % 128
            val i3 = i2 % 2
            if (defaultComments.getEquipmentId().isNotEmpty()) {
                equipmentId = defaultComments.getEquipmentId()
            }
        }

        // Fields are set inside apply on the new model, so this-prefixed names are model fields
        // and bare right-hand names are locals.
        val workOrder = WorkOrderModel().apply {
            buildingId = ReadingParams.getBuildingId()
            issueTypeId = ReadingParams.getIssueTypeId()
            this.issueType = issueType
            estimatedLabor = defaultEstimatedLabor
            // The assignment triple supplies the user assignee, organization assignee and team
            // assignee, in that order; a null assignment leaves all three null.
            assigneeId = getLazyUser().assignment.write()?.first as String?
            organizationAssigneeId = getLazyUser().assignment.write()?.second as String?
            teamAssigneeId = getLazyUser().assignment.write()?.third as String?
            defaultAssignment = getLazyUser().defaultAssignment
            // spaceId and floor come from the location branch above and are null when no floor was
            // chosen.
            spaceId = suite
            this.floor = floor
            space = spaceRepr as Space?
            requesterId = (getLazyUser().requester.write() as SimplePerson?)?.id
            this.organizationId = organizationId
            description = getLazyUser().description.write()
            locationDetails = getLazyUser().locationDetails.write()
            // The source value is decoded at run time
            val i2 = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
            val cs = charArrayOf()
            val cs1 = charArrayOf()
            val cs2 = charArrayOf()
            val c = (59212 - Color.argb(0, 0, 0, 0)).toChar()
            val os = arrayOfNulls<Any>(1)
            decryptString(i2, cs, cs1, cs2, c, os)
            // The source value is decoded at run time and interned.
            source = (os[0] as String).intern()
            this.status = status
            this.createdAt = createdAt
            this.pmTaskId = pmTaskId
            val newForm: FormWrapperModel? = getLazyUser().newWorkOrderForm
            // Form ids are null when no new-work-order form or on-complete form exists.
            onNewSerdyForm = newForm?.form?.id
            val onCompleteForm: FormModel? = issueType.onCompleteForm
            val completeFormId: String?
            if (onCompleteForm != null) {
                val i3 = tempState + 125
                initState = i3 % 128
                val i4 = i3 % 2
                completeFormId = onCompleteForm.id
            } else {
                completeFormId = null
            }
            onCompleteSerdyForm = completeFormId
            this.equipmentId = equipmentId as String?
            onNewSerdyFormEntity = getLazyUser().newWorkOrderForm?.form
        }

        // The model is cast to WorkOrder and sent with the default comments, extra info and extra
        // data.
        getLazyUser().createWorkOrder(
            workOrder as WorkOrder,
            defaultComments.read(),
            defaultComments.getExtraInfo(),
            defaultComments.getExtraData()
        )
    }

    private lateinit var activityLauncher: ResultLauncher<CameraActivity.Request>

    private lateinit var saveHandler: ResultHandler

    private lateinit var attachHandler: ResultHandler

    private var reportedByFilter: String? = null

    private var pendingSuite: String? = null

    /**
     * Hides the upload button and shows the form container, the upload progress and all three
     * progress steps.
     */
    private fun showFormSections() {
        binder.uploadMediaButton.apply {
            visibility = View.GONE
        }

        binder.formContainer.apply {
            visibility = View.VISIBLE
        }

        binder.uploadProgress.visibility = View.VISIBLE
        binder.progressStep1.visibility = View.VISIBLE
        binder.progressStep2.visibility = View.VISIBLE
        binder.progressStep3.visibility = View.VISIBLE
    }

    private fun onAddWorkClicked() {
        launchCameraForAddWork()
    }

    /**
     * activityLauncher is lateinit and must be assigned before this runs. The request is tagged
     * with the AddWork source.
     */
    private fun launchCameraForAddWork() {
        activityLauncher.launch(
            CameraActivity.Request(CameraActivity.Source.AddWork), null
        )
    }

    /**
     * Submits the list to the adapter through ItemListAdapter.
     */
    private fun setListItems(list: ArrayList<ListItem>) {
        ItemListAdapter.submit(listAdapter, list)
    }

    private fun applyList(list: ArrayList<ListItem>) {
        listAdapter.update(list, false)
    }

    fun showUnsavedProgressAlert() {
        showAlert(AlertMessageDialog.Type.UnsavedProgress)
    }

    /**
     * The trailing icon is shown only when enabled; the help text is shown only when disabled.
     */
    private fun setSaveEnabled(enabled: Boolean) {
        binder.addWorkButton.apply {
            isEnabled = enabled
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                if (!enabled) {
                    0
                } else {
                    2131231032
                }, 0
            )
        }

        binder.helpText.visibility = VisibilityUtils.toVisibility(!enabled)
    }

    //region Add Helpers
    private fun addAttachmentView(attachment: AttachmentDataObject) {
        // Every thumbnail is inserted at index 0, so the last attachment in the list appears
        // first. For example, [a, b, c] yields c, b, a.
        val cameraView = layoutInflater.inflate(2131558617, null).apply {
            binder.attachmentsContainer.addView(this, 0)
        }
        // If the image view is missing from the inflated layout, the thumbnail is left without
        // image, tag or click handlers.
        cameraView.findViewById<ImageView>(2131363645)?.let { imageView ->
            // Prefer the thumbnail, then the network image, then the local file.
            val imageUrl = attachment.thumbnailUrl
                ?: attachment.networkImageUrl
                ?: attachment.uri?.toString()
            // A solid placeholder color is shown while the image loads.
            val placeholderColor = resources.getColor(2131100502, context?.theme)
            // Converts 4 dp to pixels with rounding. At density 2.75, 4 * 2.75 + 0.5 = 11.5, which
            // truncates to 11.
            val cornerRadius = (Resources.getSystem().displayMetrics.density * 4.0f + 0.5f).toInt()
            // Glide loads the chosen URL, cropping it and rounding its corners in one combined
            // transformation.
            ImageLoading.load(Glide.with(imageView), imageUrl)
                .placeholder(ColorDrawable(placeholderColor))
                .applyOptions(
                    ImageOptions().transform(
                        CombinedTransformation(CropTransformation(), RoundedCornersTransformation(cornerRadius)),
                        true
                    )
                )
                .into(imageView)
            // Tapping the image opens the preview carousel for this attachment.
            imageView.setOnClickListener { previewAttachment(attachment) }

            // The attachment id is stored as the view tag, which identifies which view belongs to
            // which attachment.
            cameraView.tag = attachment.id
            // The second view's click removes the attachment.
            cameraView.findViewById<View>(2131363644).setOnClickListener { removeAttachment(attachment) }
        }
    }

    //endregion Add

    //region Dialog Functions
    private fun openCompanies() {
        // Shows the companies sheet in the activity's fragment manager under the fragment's own
        // tag.
        val fragment = CompaniesFragment()
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    /**
     * Does nothing when SessionData has no current id. Otherwise it launches an activity action
     * named by a decoded string with that id.
     */
    private fun saveFormFor() {
        val id = SessionData.currentId()
        if (id != null) {
            val activity = requireActivity()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                View.combineMeasuredStates(0, 0) - 644544536,
                charArrayOf(), charArrayOf(), charArrayOf(),
                (Gravity.getAbsoluteGravity(0, 0) + 55257).toChar(),
                decoded
            )
            ActivityActions.launch(
                activity, (decoded[0] as String).intern(), id,
                false, false, false, false, false, 248
            )
        }
    }

    /**
     * Starts AddEquipmentActivity from the host activity when attached and then registers this
     * fragment with AddEquipmentActivity.setListener.
     */
    private fun openAddEquipment() {
        activity?.let { context ->
            val configure: (Intent) -> Unit = {}
            val intent = Intent(context, AddEquipmentActivity::class.java)
            configure(intent)
            context.startActivity(intent, null)
        }
        // The listener is registered even when there is no activity to start from.
        AddEquipmentActivity.setListener(this)
    }

    /**
     * Passes the current session id under a decoded argument key and shows the issue-type sheet.
     */
    private fun openIssueTypes() {
        val fragment = IssueTypeFragment()
        val bundle = Bundle()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            View.combineMeasuredStates(0, 0) + 1671533342,
            charArrayOf(), charArrayOf(), charArrayOf(),
            (33331 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
            decoded
        )
        bundle.putString((decoded[0] as String).intern(), SessionData.currentId())
        fragment.arguments = bundle
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    /**
     * Same pattern as openIssueTypes, for the buildings sheet.
     */
    private fun openBuildings() {
        val fragment = BuildingsFragment()
        val bundle = Bundle()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            1671533342 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            charArrayOf(), charArrayOf(), charArrayOf(),
            (33331 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
            decoded
        )
        bundle.putString((decoded[0] as String).intern(), SessionData.currentId())
        fragment.arguments = bundle
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    /**
     * Passes reportedFor, which may be null, under a decoded key and shows the suites sheet.
     */
    private fun openSuites(reportedFor: String?) {
        val fragment = SuitesFragment()
        val bundle = Bundle()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1671533341,
            charArrayOf(), charArrayOf(), charArrayOf(),
            (33330 - MotionEvent.axisFromString("")).toChar(),
            decoded
        )
        bundle.putString((decoded[0] as String).intern(), reportedFor)
        fragment.arguments = bundle
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    /**
     * Passes reportedByFilter under a decoded key and shows the reported-by users sheet.
     */
    private fun openReportedByUsers() {
        val fragment = ReportedByUsersFragment()
        val bundle = Bundle()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            AndroidCharacter.getMirror('0').code + 5553168,
            charArrayOf(), charArrayOf(), charArrayOf(),
            (28017 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
            decoded
        )
        bundle.putString((decoded[0] as String).intern(), reportedByFilter)
        fragment.arguments = bundle
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    private var selectedAttachmentId: String? = null

    private var currentFormId: String? = null

    private var selectedForm: Form? = null

    private var currentRequestId: String? = null

    private val filterUseCase: FilterUseCase

    /**
     * Opens the DeletePhoto alert; its buttons arrive in onDialogButtonClicked.
     */
    private fun showDeletePhotoDialog() {
        showAlertDialog(AlertMessageDialog.DialogType.DeletePhoto)
    }

    /**
     * The fragment registers itself as the dialog's listener before showing it in
     * childFragmentManager under a decoded tag.
     */
    private fun showAlertDialog(type: AlertMessageDialog.DialogType) {
        val dialog = AlertMessageDialog(type)
        dialog.listener = this
        val fragmentManager: FragmentManager = childFragmentManager
        val tagHolder = arrayOfNulls<Any>(1)
        decryptString(
            TypedValue.complexToFloat(0).compareTo(0.0f),
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
            tagHolder
        )
        dialog.showDialog(fragmentManager, (tagHolder[0] as String).intern())
    }

    /**
     * Forwards the four location values unchanged to the view model.
     */
    private fun onLocationChanged(current: String?, requested: String?, status: String?, enabled: Boolean) {
        viewModel().updateLocation(current, requested, status, enabled)
    }

    /**
     * The error label appears only when validation errors are being shown and the value is null or
     * empty. Key and value are written to FormDraft.
     */
    private fun onDescriptionChanged(key: String?, value: String?) {
        viewModel().description.set(value)
        val errorView: View = binding().descriptionError
        errorView.visibility = ViewUtils.visibleOrGone(viewModel().showValidationErrors && value.isNullOrEmpty())
        FormDraft.setDescriptionKey(key)
        FormDraft.setDescription(value)
    }

    /**
     * Sets the notes on the view model and records key and text in FormDraft.
     */
    private fun onNotesChanged(key: String?, value: String?) {
        viewModel().notes.set(value)
        FormDraft.dispatch(arrayOf<Any?>(key), 269603011, -269603011, System.currentTimeMillis().toInt())
        FormDraft.setNotes(value)
    }

    /**
     * Selects the category on the view model before posting it.
     */
    private fun onCategorySelected(value: String?) {
        viewModel().selectCategory(value)
        viewModel().category.post(value)
    }

    private fun onTypeSelected(value: String?) {
        val viewModel = viewModel()
        viewModel.workType.post(value)
    }

    /**
     * With auto-assign on, selector 12 first clears the labor state. assignCurrentUser runs in
     * every case.
     */
    private fun onTeamChanged(value: String?) {
        viewModel().team.set(value)
        FormDraft.setTeam(value)
        if (viewModel().autoAssignToCurrentUser.get() == true) {
            dispatch(arrayOf<Any?>(this), -2024201640, 2024201652, System.identityHashCode(this))
        }
        assignCurrentUser()
    }

    /**
     * Assigns the current user; with no current user, the assignee id and assignee become null.
     */
    private fun assignCurrentUser() {
        val viewModel = viewModel()
        val user: CurrentUser? = viewModel.currentUser.get()
        FormDraft.setAssigneeId(user?.id)
        viewModel.assignee.post(viewModel.currentUser.get())
    }

    /**
     * Returns early when FormDraft has no saved issue type id.
     */
    private fun restoreIssueType() {
        if (FormDraft.savedIssueTypeId() == null) {
            return
        }
        val issueTypeId = if (viewModel().hasIssueType(FormDraft.savedIssueTypeId())) {
            FormDraft.savedIssueTypeId()
        } else {
            null
        }
        if (issueTypeId != null) {
            viewModel()
        }
        setIssueType(null)
    }

    private fun reloadData() {
        viewModel().reload()
    }

    /**
     * Records the building in FormDraft and the view model, derives its account id, then refreshes
     * forms before reloading data.
     */
    private fun onBuildingSelected(buildingId: String?) {
        FormDraft.setBuildingId(buildingId)
        viewModel().selectedBuildingId.set(buildingId)
        val viewModel = viewModel()
        // Falls back to the first building's account when the selected one is not in the list.
        val accountId = viewModel.buildings.get()?.firstOrNull { it.id == buildingId }?.accountId
            ?: viewModel.buildings.get()?.firstOrNull()?.accountId.toString()
        // The derived account id is logged and then posted as the selected account.
        AppLogger.instance.debug("selectedBuildingAccountId1=$accountId")
        viewModel.selectedAccountId.post(accountId)
        refreshForms()
        reloadData()
    }

    private var pendingAttachmentId: String? = null

    private var deleteMaterialTemplateListUseCase: DeleteMaterialTemplateListUseCase? = null

    private var draftTitle: String? = null

    private var draftDescription: String? = null

    private val transformsRef: FieldTransforms

    private val workViewModelLazy: Lazy<*>

    private val formModuleLazy: Lazy<*>

    private val cameraResultRegistry: ResultLauncher<CameraActivity.CaptureRequest>

    private var selectedIssueTypeName: String? = null

    private var writeFieldText: String? = null

    /**
     * Updates ReadingParams, the labor use case and the form module, then resolves default
     * assignees from the issue type. A null issue type clears id and name.
     */
    fun setIssueType(issueType: IssueTypeObject?) {
        ReadingParams.setIssueTypeId(issueType?.id)
        ReadingParams.setIssueTypeName(issueType?.name)
        getLazyUser().setIssueType(issueType)
        getLazyUser().applyIssueType(issueType)
        // The form module is marked changed and unsaved, and its change notifier is fired.
        getSerdyModule().apply {
            isChanged = true
            isSaved = false
            changeNotifier.notifyChanged()
        }
        // Stores an empty string when no issue type is given.
        selectedIssueTypeName = issueType?.name ?: ""
        // Selector 753342958 + -753342947 = 11 runs onFormFieldChanged with the fragment, id and
        // name.
        dispatch(
            arrayOf(this, issueType?.id, issueType?.name),
            753342958,
            -753342947,
            System.identityHashCode(this)
        )
        // The selection is reset before the issue type's default assignees are applied.
        ReadingParams.resetSelection()
        val issueTypeEntity = getLazyUser().findIssueType(issueType?.id)
        val defaultAssigneeId = issueTypeEntity?.defaultAssigneeId
        val teamAssigneeId = issueTypeEntity?.teamAssigneeId
        val organizationAssigneeId = issueTypeEntity?.organizationAssigneeId
        // The final true marks this call as coming from an issue-type change; setAssignee passes
        // false.
        updateAssignees(
            defaultAssigneeId,
            teamAssigneeId,
            organizationAssigneeId,
            true
        )

        // Applied after a short delay on the main thread
        postAssigneeUpdate(
            issueTypeEntity?.defaultAssigneeId,
            issueTypeEntity?.teamAssigneeId,
            issueTypeEntity?.organizationAssigneeId
        )
    }

    /**
     * Runs applyAssignees after 200 ms on the main looper, using the ids captured at call time.
     */
    private fun postAssigneeUpdate(
        defaultAssigneeId: String?,
        teamAssigneeId: String?,
        organizationAssigneeId: String?
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            applyAssignees(defaultAssigneeId, teamAssigneeId, organizationAssigneeId)
        }, 200L)
    }

    /**
     * When applying the default assignees returns true, a message from a string resource is shown.
     */
    private fun applyAssignees(
        defaultAssigneeId: String?,
        teamAssigneeId: String?,
        organizationAssigneeId: String?
    ) {
        val hasLabor = getLazyUser().applyDefaultAssignees(
            defaultAssigneeId, teamAssigneeId, organizationAssigneeId
        )
        if (hasLabor) {
            notifier().showMessage(
                CountWorkOrdersUseCaseImpl.stringOf(
                    this,
                    2131951725
                )
            )
        }
    }

    /**
     * Clears the floor first, then the space.
     */
    private fun clearSpaceFields() {
        setFloor(null, null)
        setSpace(null)
    }

    /**
     * Shows and selects the space. A null space clears the tenant. A space without a floor id is
     * set as the floor itself; otherwise its floor is looked up.
     */
    fun setSpace(space: Space?) {
        showSpace(space?.id, space?.name)
        getLazyUser().selectSpace(space)
        if (space == null) {
            setTenantId(null)
            return
        }
        // Example: a space with id S and no floorId makes setFloor(S, its name).
        if (space.floorId == null) {
            setFloor(space.id, space.name)
        } else {
            val buildingFloor = space.floorId?.let {
                readSpaceFloor(
                    it
                )
            }
            setFloor(buildingFloor?.id, buildingFloor?.name)
        }
    }

    /**
     * Stores the tenant id, resets dependent fields and sets the tenant. A null tenant also
     * empties the tenant name and clears the id again.
     */
    private fun onTenantChanged(tenant: OrgTenant?) {
        val tenantId = tenant?.id
        setTenantId(tenantId)
        getLazyUser().resetTenantDependents()
        getLazyUser().tenantField.setTenant(tenant)
        if (tenantId == null) {
            getLazyUser().tenantNameField.setText("")
            setTenantId(null)
        }
    }

    /**
     * Converts the assignee object to ids; when conversion gives null nothing changes. A missing
     * assigneeId stores an empty writeFieldText.
     */
    fun setAssignee(assigneeObject: AssigneeObject?) {
        val inviteMember = GetSerdyFormUseCaseImpl.toAssigneeIds(assigneeObject)
        if (inviteMember != null) {
            writeFieldText = inviteMember.assigneeId ?: ""
            updateAssignees(
                inviteMember.assigneeId,
                inviteMember.teamAssigneeId,
                inviteMember.organizationAssigneeId,
                false
            )
        }
    }

    /**
     * Adjusts the soft-input mode each time the fragment resumes while attached.
     */
    override fun onResume() {
        super.onResume()
        activity?.let { SetLastRefreshTime.adjustSoftInput(it) }
    }

    /**
     * Selector -1329154123 + 1329154138 = 15 runs onLaborAdded with the fragment and person.
     */
    fun setPerson(person: SimplePerson?) {
        dispatch(
            arrayOf(this, person),
            -1329154123,
            1329154138,
            System.identityHashCode(this)
        )
    }

    /**
     * CONFIRM removes the attachment whose id is in pendingAttachmentId, if set. CANCEL calls
     * onAlertCancelled. Any other or null button does nothing.
     */
    override fun onDialogButtonClicked(
        selection: AlertMessageDialog.ButtonType?,
        dialog: Priority
    ) {
        when (selection) {
            AlertMessageDialog.ButtonType.CONFIRM -> pendingAttachmentId?.let { removeAttachment(it) }
            AlertMessageDialog.ButtonType.CANCEL -> onAlertCancelled()
            else -> {}
        }
    }

    /**
     * Rebuilds the attachment list without the given id and publishes it, then deletes the stored
     * file for a matching pending attachment and clears pendingAttachmentId.
     */
    private fun removeAttachment(id: String?) {
        val currentList = getLazyUser().attachments.current() ?: emptyList()
        val updatedList = mutableListOf<AttachmentDataObject>().apply {
            addAll(currentList)
            if (id != null) {
                // A null id removes nothing. Example: [a, b] with id b becomes [a].
                removeIf { it.id == id }
            }
        }
        getLazyUser().attachmentsState.update(updatedList)
        // Only attachments still in PendingAttachments have a file to delete.
        val attachmentToRemove = PendingAttachments.all().firstOrNull { it.id == id }
        attachmentToRemove?.let { attachment ->
            val attachmentEntity = attachment
            val attachmentData = attachmentEntity.uri
            val attachmentFileName = attachmentEntity.fileName
            val removeFileTask = RemoveAttachmentFileTask(attachmentData, attachmentFileName, this, null)
            Launcher.launchDefault(
                LifecycleScopes.scopeOf(lifecycle) as ScopeHandle,
                null,
                null,
                removeFileTask,
                3
            )
            // The pending entry is dropped right after the file-removal task is launched, not
            // after it finishes.
            attachmentEntity.id.let { PendingAttachments.remove(it) }
        }
        // Cleared in every case so a later confirm cannot remove the same attachment again.
        pendingAttachmentId = null
    }

    private var itemReceiverName: String? = null

    private var descriptionText: String? = null

    private var tokenText: String? = null

    private lateinit var loadDefaultComments: WorkContext

    private var customActions: List<String>? = null

    private val attachmentPreviewResult: ResultLauncher<AttachmentsPreviewCarouselActivity.PreviewRequest>

    /**
     * The text is force-unwrapped, so null throws.
     */
    fun onTextEntered(text: String?) {
        viewModel().enteredText.setValue(text!!)
    }

    /**
     * Opens the task detail screen and then finishes the current activity.
     */
    private fun openTaskDetail(workOrderId: String, orderType: String?) {
        activity?.let {
            Intent(it, TaskDetailActivity::class.java).apply {
                // The id must parse as a Long; non-numeric text throws NumberFormatException.
                putExtra(KEY_WORK_ORDER_ID, workOrderId.toLong())
                putExtra(KEY_TASK_TYPE, orderType)
                it.startActivity(this, null)
            }
        }
        requireActivity().finish()
    }

    /**
     * For Inspection or PMTask types with a non-blank value, records the task id and marks it
     * created, then finishes the activity.
     */
    private fun finishIfEmpty(value: String?) {
        if ("Inspection" == loadDefaultComments.typeName() || "PMTask" == loadDefaultComments.typeName()) {
            if (value != null && !StringUtils.isBlank(value)) {
                WorkResult.setTaskId(value)
                WorkResult.setCreated(true)
            }
        }
        activity?.finish()
    }

    /**
     * While loading, the main layout and divider are hidden and the shimmer runs; otherwise the
     * shimmer stops and is hidden.
     */
    private fun setLoading(isLoading: Boolean) {
        val visibility = VisibilityUtils.toVisibility(!isLoading)
        val binding1 = binding()
        binding1.mainLayout.visibility = visibility
        binding1.divider.visibility = visibility

        // The early return leaves the shimmer hidden and stopped when loading ends.
        with(binding1.shimmer) {
            if (!isLoading) {
                this.visibility = View.GONE
                stopShimmer()
                return
            }
            this.visibility = View.VISIBLE
            startShimmer()
        }
    }

    /**
     * After creating a work order, uploads attachments when there are any; otherwise it marks them
     * uploaded. Saved attachments are then cleared.
     */
    private fun applyWorkOrder(workOrders: WorkOrder?) {
        // indirect call resolved through the action table
        invokeAction(arrayOf<Any?>(this), 579513694, -579513684, System.identityHashCode(this))
        val workOrderId = workOrders?.id

        if (!viewModel().attachments.getValue().isNullOrEmpty()) {
            // indirect call resolved through the action table
            invokeAction(arrayOf<Any?>(this, workOrderId), -781817097, 781817106, System.identityHashCode(this))
        } else {
            // With no attachments there is nothing to upload, so the uploaded flag is set at once.
            viewModel().attachmentsUploaded.setValue(true)
        }
        // Posts the empty list, so the clear is applied on the main thread.
        viewModel().savedAttachments.postValue(Lists.EMPTY)
    }

    /**
     * A null equipment leaves the id and name unchanged.
     */
    override fun onEquipmentSelected(equipment: EquipmentObject?) {
        equipment?.let {
            setEquipmentId(it.id)
            setEquipmentName(it.name)
        }
    }

    /**
     * Sets a vertical linear layout, the item animator and the result adapter on the recycler.
     */
    private fun setupRecycler() {
        binding().recyclerView.layoutManager = LinearLayoutManager(this.context)
        binding().recyclerView.itemAnimator = ListItemAnimator()
        binding().recyclerView.adapter = resultAdapter()
    }

    /**
     * Handles the field before storing it as the selected field; the field must be a
     * FormFieldModel or the cast throws.
     */
    override fun onFormFieldSelected(field: FormField) {
        val zero = 2 % 2
        val step = flowCounter + 9
        flowState = step % 128
        val stepParity = step % 2
        handleFieldSelection(field)
        viewModel().selectedField = field as FormFieldModel
        val exitStep = flowState + 5
        flowCounter = exitStep % 128
        val exitParity = exitStep % 2
    }

    /**
     * The field becomes viewModel().selectedField, which onEditDetailSaved and onLocationSelected
     * read back.
     */
    override fun onCountryCodeFieldClicked(field: FormField) {
        showCountryCodes()
        viewModel().selectedField = field as FormFieldModel
    }

    /**
     * Opens the country-code sheet with an empty argument bundle.
     */
    private fun showCountryCodes() {
        val fragment = CountryCodesFragment()
        fragment.arguments = Bundle()
        fragment.showSheet(requireActivity().supportFragmentManager, fragment.tag)
    }

    /**
     * Copies the field's custom controls into a new ArrayList, or passes null when there are none,
     * and opens the choice dialog with callId 10.
     */
    private fun showCustomControlChoices(field: FormField) {
        val detail = EditDetailObject.Builder().callId(10).description(field.value).build()
        val customControls = field.customControls
        val list = if (customControls != null) {
            CollectionUtils.copyInto(customControls, ArrayList())
        } else {
            null
        }
        val fragment = ChoiceFragment.newInstance(list, detail!!)
        fragment.showDialog(requireActivity().supportFragmentManager, fragment.tag)
    }

    /**
     * Builds the location text from a decoded prefix, the location id and the selected field's
     * display text, then stores the text and region.
     */
    fun onLocationSelected(location: LocationItem) {
        val id = location.id
        var fieldText: String? = null
        val selectedField = viewModel().selectedField
        if (selectedField != null) {
            fieldText = FormFieldFormatter.displayValue(selectedField)
        }
        // decodes the text placed before the location id
        val key = 8025407 - TextUtils.indexOf("", "")
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val seed = (28684 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()
        val result = arrayOfNulls<Any>(1)
        decryptString(key, charArrayOf(), charArrayOf(), charArrayOf('\u2f87'), seed, result)
        val prefix = (result[0] as String).intern()
        // StringBuilder appends null as the text null, so a missing selected field still yields
        // prefix + id + " null".
        val text = StringBuilder(prefix).append(id).append(" ").append(fieldText).toString()
        viewModel().setLocation(text)
        // The region goes to both the view model and the result adapter.
        viewModel().region = location.region
        resultAdapter().region = location.region
    }

    /**
     * The field is shown as choices and stored as the selected field; it must be a FormFieldModel.
     */
    override fun onChoiceFieldClicked(field: FormField) {
        showChoices(field)
        viewModel().selectedField = field as FormFieldModel
    }

    private var buildingId: String? = null

    private var tenantId: String? = null

    private var personId: String? = null

    private val viewModelHolder: ValueHolder

    private val sharedViewModelHolder: ValueHolder

    private val argumentsHolder: ValueHolder

    private var selectedIds: List<String>? = null

    /**
     * The host activity must implement ActivityHost; setOverlay(null) clears its overlay.
     */
    private fun clearActivityOverlay() {
        val zero = 2 % 2
        val step = flowState + 3
        flowCounter = step % 128
        val stepParity = step % 2
        val activity = activity
        if (stepParity != 0) {
            (activity as ActivityHost).setOverlay(null)
            val trap = 5 / 0
        } else {
            (activity as ActivityHost).setOverlay(null)
        }
    }

    /**
     * Stores the text entered in the edit details dialog as the selected field's value.
     */
    fun onEditDetailSaved(detail: EditDetailObject) {
        val zero = 2 % 2
        val step = flowState + 99
        flowCounter = step % 128
        val stepParity = step % 2
        // The form field type maps to a switch index through FieldTypeMappings; a missing type
        // gives -1.
        val selectedField: FormFieldModel? = viewModel().selectedField
        val meta: MetaModel? = selectedField?.meta
        val formFieldType: FormFieldType? = meta?.formFieldType
        val typeIndex: Int
        if (formFieldType == null) {
            typeIndex = -1
        } else {
            typeIndex = FieldTypeMappings.switchMap[formFieldType.ordinal]
            val mapStep = flowCounter + 109
            flowState = mapStep % 128
            val mapParity = mapStep % 2
        }
        var text: String?
        if (typeIndex != 1) {
            val prefixStep = flowCounter + 55
            flowState = prefixStep % 128
            // Which index gets the prefix depends on flowCounter + 55: index 3 when even, index 2
            // when odd. Index 1 never does.
            if (if (prefixStep % 2 == 0) typeIndex == 3 else typeIndex == 2) {
                // These field types keep their prefix in front of the entered text
                val prefix = FormFieldValues.fieldPrefix(selectedField)
                val description = detail.description
                text = TextTools.trim(StringBuilder().append(prefix).append(" ")
                    .append(description).toString()).toString()
                val viewModel = viewModel()
                viewModel.setFieldValue(text!!)
                return
            }
        }
        // All other types store the dialog text unchanged. A null description throws at the !!
        // below.
        text = detail.description
        val exitStep = flowState + 65
        flowCounter = exitStep % 128
        val exitParity = exitStep % 2
        val viewModel = viewModel()
        viewModel.setFieldValue(text!!)
    }

    /**
     * Opens an edit details dialog for the given form field.
     */
    private fun openEditDetails(field: FormField) {
        val zero = 2 % 2
        val label = field.label
        val meta = field.meta
        // The field is required only when meta.requirement is true.
        val required = if (meta != null) meta.requirement == true else false
        val value = FormFieldValues.displayValue(field)
        val placeholderMeta = field.meta
        val placeholder = placeholderMeta?.placeholderText
        // The empty-value message is formatted with the field's label.
        val emptyMessage: String = getString(2131951973, field.label)
        val maxLength = FormFieldValues.maxLength(field)
        val typeMeta = field.meta
        val formFieldType: FormFieldType?
        if (typeMeta != null) {
            formFieldType = typeMeta.formFieldType
        } else {
            formFieldType = null
        }
        val typeIndex: Int
        if (formFieldType == null) {
            val nullStep = flowCounter + 99
            flowState = nullStep % 128
            if (nullStep % 2 == 0) {
                throw NullPointerException()
            }
            typeIndex = -1
        } else {
            typeIndex = FieldTypeMappings.switchMap[formFieldType.ordinal]
            val mapStep = flowState + 45
            flowCounter = mapStep % 128
            val mapParity = mapStep % 2
        }
        // Android input type for the dialog's text field
        val inputType: Int
        // The text field's input type is 8192 (the decimal-number flag) for index 1 or 4, 3 (phone
        // class) for one parity-chosen index, 2 (number class) for index 3 and 1 (text class)
        // otherwise.
        if (typeIndex != 1) {
            val inputStep = flowCounter + 123
            var inputState = inputStep % 128
            flowState = inputState
            // Like onEditDetailSaved, the matched index depends on counter parity: 5 when even, 2
            // when odd.
            if (if (inputStep % 2 == 0) typeIndex == 5 else typeIndex == 2) {
                inputState += 125
                flowCounter = inputState % 128
                if (inputState % 2 != 0) {
                    val filler = 3 % 5
                }
                inputType = 3
            } else if (typeIndex == 3) {
                inputType = 2
            } else if (typeIndex != 4) {
                inputType = 1
            } else {
                inputType = 8192
            }
        } else {
            inputType = 8192
        }
        // The dialog uses callId 10, shows the label, the current value and the placeholder, and
        // validates only required fields.
        val detail = EditDetailObject.Builder().callId(10).title(label).editTitle(false)
            .validateFields(required).showCheckAux(false).descriptionHint("").infoDescription(placeholder).showCancel(true)
            .showExpand(true).description(value).emptyDescriptionErrorMessage(emptyMessage).descriptionLength(maxLength)
            .inputType(inputType).build()
        val currencyMeta = field.meta
        val currencyFieldType: FormFieldType?
        if (currencyMeta != null) {
            val metaStep = flowCounter + 85
            flowState = metaStep % 128
            val metaParity = metaStep % 2
            currencyFieldType = currencyMeta.formFieldType
        } else {
            currencyFieldType = null
        }
        // Currency fields are limited to two decimal places.
        if (currencyFieldType == FormFieldType.CURRENCY) {
            detail.setDecimalPlaces(2)
        }
        val bundle = Bundle()
        val offset = AndroidCharacter.getMirror('0').code - 48
        val keyChars = charArrayOf()
        val dataChars = charArrayOf()
        val maskChars = charArrayOf()
        val seed = TextUtils.indexOf("", "").toChar()
        val decoded = arrayOfNulls<Any>(1)
        // The parcel key is decoded at run time before the details are stored under it.
        decodeString(offset, keyChars, dataChars, maskChars, seed, decoded)
        bundle.putParcelable((decoded[0] as String).intern(), detail)
        val fragment = EditDetailsFragment()
        fragment.arguments = bundle
        fragment.show(childFragmentManager, "EditDetailsFragment")
    }

    /**
     * Formats the date at start of day with the ISO 8601 pattern and stores it as the selected
     * field's value.
     */
    fun onDateSelected(date: LocalDate) {
        val zero = 2 % 2
        val step = flowCounter + 55
        flowState = step % 128
        val stepParity = step % 2
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(DatePattern.ISO_8601.pattern)
        val formatted = date.atStartOfDay().format(formatter)
        val viewModel = viewModel()
        viewModel.setFieldValue(formatted!!)
        val exitStep = flowState + 101
        flowCounter = exitStep % 128
        val exitParity = exitStep % 2
    }

    /**
     * Selector -425408876 + 425408899 = 23 runs onWorkTypeSelected with the fragment and field,
     * whose result must be a FieldAccess.
     */
    override fun fieldAccess(field: FormField): FieldAccess {
        return dispatch(arrayOf<Any?>(this, field),
            -425408876, 425408899, System.identityHashCode(this)) as FieldAccess
    }

    /**
     * Selector 1795369348 + -1795369341 = 7 runs onCurrentUserLoaded with the fragment and text.
     */
    fun applyText(value: String) {
        dispatch(arrayOf<Any?>(this, value), 1795369348, -1795369341,
            System.identityHashCode(this))
    }

    override fun onCancelled() {
        val zero = 2 % 2
        val step = flowState + 15
        flowCounter = step % 128
        val stepParity = step % 2
    }

    /**
     * Selector -832579905 + 832579934 = 29 runs onPendingRestored with the fragment and tenant.
     */
    fun onTenantSelected(tenant: OrgTenant) {
        dispatch(arrayOf<Any?>(this, tenant), -832579905, 832579934,
            System.identityHashCode(this))
    }

    /**
     * Same selector 15 as setPerson, with a non-null person.
     */
    private fun onPersonSelected(person: SimplePerson) {
        dispatch(arrayOf<Any?>(this, person), -1329154123, 1329154138,
            System.identityHashCode(this))
    }

    /**
     * Selector 11, as in setIssueType, with two strings.
     */
    private fun applyValuePair(first: String, second: String) {
        dispatch(arrayOf<Any?>(this, first, second), 753342958, -753342947,
            System.identityHashCode(this))
    }

    /**
     * Selector 2 sets the progress view's visibility from the flag.
     */
    private fun applyFlag(enabled: Boolean) {
        dispatch(arrayOf<Any?>(this, enabled), 1573847694, -1573847692,
            System.identityHashCode(this))
    }

    /**
     * Selector 17 runs onAlertAnswered; its result must be a Boolean.
     */
    private fun canSubmit(): Boolean {
        return dispatch(arrayOf<Any?>(this), -458093917, 458093934,
            System.identityHashCode(this)) as Boolean
    }

    /**
     * Selector 21 runs onLocationSelected with the attachment.
     */
    private fun handleAttachment(attachment: AttachmentDataObject) {
        dispatch(arrayOf<Any?>(this, attachment), -1414119215, 1414119236,
            System.identityHashCode(this))
    }

    /**
     * Selector 12 clears the labor use case.
     */
    private fun refreshViews() {
        dispatch(arrayOf<Any?>(this), -2024201640, 2024201652,
            System.identityHashCode(this))
    }

    /**
     * Selector -781817097 + 781817106 = 9 runs onFloorResolved with the fragment and value.
     */
    private fun applyLabel(value: String) {
        dispatch(arrayOf<Any?>(this, value), -781817097, 781817106,
            System.identityHashCode(this))
    }

    /**
     * Selector 1 runs onAttachmentAdded with only the fragment.
     */
    private fun observeChanges() {
        dispatch(arrayOf<Any?>(this), 859851019, -859851018,
            System.identityHashCode(this))
    }

    /**
     * Selector 8 runs onCommentsLoaded with the item list, the same case the camera result uses.
     */
    private fun applyItems(items: ArrayList<ListItem>) {
        dispatch(arrayOf<Any?>(this, items), -1311520905, 1311520913,
            System.identityHashCode(this))
    }

    /**
     * Selector 27 starts template loading for the given key.
     */
    private fun applyId(value: String) {
        dispatch(arrayOf<Any?>(this, value), -816601301, 816601328,
            System.identityHashCode(this))
    }

    /**
     * Selector 5 runs onPreviewResult with only the fragment, as onViewCreated does.
     */
    private fun resetForm() {
        dispatch(arrayOf<Any?>(this), 1061153149, -1061153144,
            System.identityHashCode(this))
    }

    /**
     * Selector 18 runs onFormLoaded; its result must be a LatestStatus.
     */
    private fun latestStatus(): LatestStatus {
        return dispatch(arrayOf<Any?>(this), -1968470625,
            1968470643, System.identityHashCode(this)) as LatestStatus
    }

    /**
     * Selector 16 runs onTemplateSaved, as handlePmTask does for PM tasks.
     */
    private fun handleValue(value: String) {
        dispatch(arrayOf<Any?>(this, value), 1114878916, -1114878900,
            System.identityHashCode(this))
    }

    /**
     * Selector 25 runs onSubmitClicked with only the fragment.
     */
    private fun updateViews() {
        dispatch(arrayOf<Any?>(this), -158919762, 158919787,
            System.identityHashCode(this))
    }
}
