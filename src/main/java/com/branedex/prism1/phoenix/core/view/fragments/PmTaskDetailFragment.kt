/*
 * Drives the PM task detail screen. It reads its arguments, builds activity-scoped and
 * fragment-scoped view models, and observes their LiveData and flows. From these it fills the
 * header, status, assignee, equipment, attachment carousel, failed-upload link and action buttons,
 * and it builds tab pages of child fragments. Many members forward to the companion's dispatch,
 * which turns two integer keys into a case number and runs the matching routine; static accessors
 * take the fragment as their first argument. Bundle keys and reflective names are rebuilt at
 * runtime by the companion's decode routines. Static counters are stepped on most calls, and their
 * parity picks branches, some of which throw.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch



import kotlinx.coroutines.Dispatchers

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import common.AttachmentItem
import common.UriUtils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.withContext
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.BaseTaskDetailActivityWithTimer
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import o.ApiModuleKtapiModule116
import o.ApiModuleKtapiModule118
import o.BuildingUseCaseModuleKtbuildingUseCaseModule14
import o.CountEquipmentsUseCase
import o.CreateEquipmentUseCaseImplinvoke1
import o.DeleteBarcodeUseCaseImpl
import o.FormEntityCompanion
import o.GetFavBuildingSkipUseCase
import o.LoadLaborRatesUseCaseImplinvoke1
import o.LoadMessageTemplateUseCaseImpl
import o.LoadMessageUseCaseImpl
import o.MaterialCategoryUseCaseModuleKtmaterialCategoryUseCaseModule11
import o.PmTaskUseCaseModuleKtpmTaskUseCaseModule12
import o.SendMessageUseCaseImplinvoke1
import o.SetFavBuildingSkipUseCase
import o.accessgetGetFilterUseCasep
import o.getActivityResultRegistry
import o.getNameLike
import o.transforms
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import o.ClearLocalDataUseCaseImplreSaveAllFilters1
import o.CountWorkOrdersUseCaseImpl
import o.DeleteMaterialTemplateListUseCase
import o.GetSerdyFormUseCaseImpl
import o.UpdateMarkupLocationUseCaseImpl
import o.WOUpdateAssigneeUseCaseImplinvoke1
import o.equal
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.CharCursor
import common.DelegatedValue
import common.DetailActionHandler
import common.DetailEventHandler
import common.DetailResultHandler
import common.DetailViewContract
import common.IndexCursor
import common.MethodLoader
import common.PropertyDelegate
import common.PropertyOwner
import common.SeedCursor
import com.branedex.kmm.core.interfaces.data.Equipment
import o.AddMarkupLocationUseCase
import common.BuildingUseCaseHolder
import common.EquipmentCreator
import common.GetFilterUseCase
import common.LaborRatesLoader
import common.MaterialCategoryUseCase
import common.NameLike
import common.ResultLauncher
import common.TaskSaveCallback
import common.TaskUpdateCallback
import common.Transformer
import o.UpdateLaborUseCase
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import o.FormEntityFactory
import o.timeout
import shared.DetailActionListener
import shared.DetailItemListener
import shared.DetailPageListener
import shared.DetailTabListener
import shared.DetailViewState
import shared.PmTaskPagerAdapter
import shared.TaskDetailExtraViewModel
import shared.TaskDetailHost
import shared.ViewScopedValue
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.widget.Toast
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import shared.DetailActions
import shared.DetailCallback
import shared.DetailDependency
import shared.DetailListener
import shared.DetailView
import o.IsOfflineSyncPendingUseCase
import shared.MismatchReport
import shared.ReflectionRegistry
import shared.ReportEvent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branedex.kmm.core.global.ModuleType
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import common.AppLog
import common.BindingInflater
import common.CoroutineBuilders
import o.DeletePmTaskListUseCase
import common.DetailActionCallback
import common.DetailHostCallback
import o.InspectionEntityCompanion
import common.LaborRatesViewModel
import common.PmTaskDetailFragmentBinding
import common.PmTaskUtils
import common.SendMessageViewModel
import common.TaskDetailCallback
import common.TaskStatusCallback
import common.TaskTabsAdapter
import common.ViewModelHolder
import common.ViewModelScopes
import kotlin.jvm.internal.Ref
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.branedex.kmm.core.global.Status
import o.AddWorkOrderUseCase
import common.AttachmentCallbacks
import o.BillingSettingsUseCase
import o.BillingSettingsUseCaseImpl
import common.BuildingCallbacks
import common.EquipmentCallbacks
import common.FilterAccess
import o.GetWorkflowUseCase
import common.HeaderClickListener
import common.OptionsClickListener
import common.PmTaskDetailViews
import common.PrimaryTextClickListener
import common.StringMatcher
import common.TaskDataMapper
import common.TaskDetailCallbacks
import o.UpdateWorkflowStatusUseCase
import o.UpsertComponentUseCaseBase
import common.VisibilityMapper
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import androidx.fragment.app.viewModels
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.network.model.AttachmentModel
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import common.ChildFragmentListener
import common.DetailActionListener
import common.DetailEventListener
import common.DetailPageListener
import common.FragmentDetailViewBinding
import o.GetMessageDistributionUseCaseImpl
import o.GetSerdyFormUseCase
import o.GetWorkflowUseCaseImpl
import common.Logger
import o.ReadingParams
import o.UpdateSerdyFormUseCaseImpl
import common.launchWhenViewStarted
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.Button
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import com.branedex.kmm.data.offline.OfflineRepository
import java.util.ArrayList
import kotlin.Pair
import shared.AttachmentCarouselAdapter
import shared.AttachmentHolder
import shared.CollectionChecks
import o.CountTasksPlusUseCase
import shared.DetailHeaderHost
import shared.DetailStateHolder
import shared.EquipmentListener
import shared.LaborRatesListener
import shared.PmTaskDetailBinding
import shared.TaskDetailContract
import shared.TaskStateResolver
import shared.UserPermissions
import shared.VisibilityMapper
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.R
import common.AssigneeViews
import common.CameraPhotoFragmentListener
import common.ConfirmationDialogFragment
import common.CoroutineLauncher
import common.DateFormatType
import common.IconClickListener
import common.LazyHolder
import common.ListUtils
import common.NotesBottomSheetListener
import common.ScopeOwner
import common.Scopes
import o.SetLastRefreshTimeImpl
import common.TaskDetailsBinding
import common.UserChecks
import com.branedex.kmm.core.interfaces.data.Comment
import com.google.android.material.tabs.TabLayout
import common.ApiModuleCallback
import common.ApiModuleListener
import common.BuildingModuleListener
import o.CarouselViewSwipeTask
import common.CreateEquipmentListener
import common.GetFilterUseCaseAccess
import common.MaterialCategoryModule
import common.PmTaskDetailBinding
import common.SaveFilterUseCaseAccess
import common.TaskPagerAdapter
import common.WorkOrderPermissions
import android.app.Activity
import o.ActionLayoutHolder
import o.`AddMarkupLocationUseCase$MediaSessionCompatQueueItem`
import o.AssigneePermissionCheck
import o.DimensionConverter
import o.ListChecks
import o.MarkupLocationAccess
import o.UnRegisterDeviceUseCaseImpl
import androidx.viewpager2.widget.ViewPager2
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.AlertCallback
import common.ChildFragmentHost
import common.CommentsObserver
import common.DetailHelper
import common.DetailsBinding
import common.DispatcherProvider
import common.FilterOptions
import common.FilterSelectionListener
import o.GetCommentListUseCase
import common.Launcher
import common.LifecycleHolder
import common.PendingAction
import o.Priority
import common.ScopeProvider
import common.ScrollUtils
import common.TaskFilterModel
import common.TaskParamType
import o.TaskParams
import common.TaskParamsObserver
import domain.TaskStatusCallback
import domain.TaskDetailCallback
import domain.PriorityCallback
import domain.EquipmentCallback
import domain.PmTaskUseCases
import domain.TaskFilterUseCase
import shared.DecodeCursor
import o.ReflectionCache
import shared.TaskDetailActions
import shared.TaskDetailDelegate
import shared.TaskDetailEvents
import shared.TaskDetailView

/**
 * The overrides further down (changeStatus, onCommentAdded, onBarcodeResult, onFilterSelected,
 * onTaskParamsChanged and others) answer the base class or these interfaces, so their signatures
 * have to stay as they are.
 */
open class PmTaskDetailFragment : DetailsBaseFragment(),
        ApiModuleKtapiModule118,
        ApiModuleKtapiModule116,
        DeleteBarcodeUseCaseImpl,
        GetFavBuildingSkipUseCase,
        AddBarcodeUseCaseImpl,
        SetFavBuildingSkipUseCase,
        CountEquipmentsUseCase,
        CreateEquipmentUseCaseImplinvoke1,
        AddBarCodeUseCase,
        BuildingUseCaseModuleKtbuildingUseCaseModule14 {
    /**
     * Uploads the picked items one at a time. For each item, the file bytes are read on the IO
     * dispatcher and packed into an AttachmentDataObject with the item's name, URI, MIME type and
     * extension. The object is published through currentAttachment and handed to the view model,
     * whose callback goes to onAttachmentUploaded. Because withContext suspends the loop until the
     * read ends, the next file is never read before the previous one has been handed over. An
     * empty list does nothing, and an exception from a read leaves the loop and skips the
     * remaining items.
     */
    private suspend fun uploadAttachments(list: MutableList<AttachmentItem>) {
        list.forEach {

            // A holder that carries the bytes out of the IO block to the code that follows it.
            val byteArray: AtomicReference<ByteArray> = AtomicReference()

            // requireContext runs inside the IO block, so the fragment must still be attached when
            // each read starts, or IllegalStateException is thrown.
            withContext(Dispatchers.IO) {
                byteArray.set(
                    UriUtils.readBytes(
                        it.uri,
                        requireContext()
                    )
                )
            }

            // The constructor takes, in order: file name, bytes, URI, MIME type, extension.
            val attachmentObj = AttachmentDataObject(
                it.fileName,
                byteArray.get(),
                it.uri,
                it.mimeType,
                it.fileExtension
            )
            // The attachment being uploaded is kept on the fragment
            currentAttachment.set(attachmentObj)

            // The upload reads back the object stored just above, so any code that watches
            // currentAttachment sees the item before its upload is requested.
            viewModel.uploadAttachment(currentAttachment.get()) {
                onAttachmentUploaded(it)
            }
        }
    }

    /**
     * Class-wide state shared by every fragment instance. It holds key and table fields for the
     * decoding routines, the parity counters that steer branches, the ordered KProperty table used
     * by the delegates, the dispatcher, and static accessors that read or write a fragment's
     * private members for other code. Initializers and init blocks here run in the order written,
     * so each block sees only the fields declared above it.
     */
    companion object {
        private var cipherKey: Long = 0L

        private var cipherOffset: Int = 0

        private var cipherSalt: Long = 0L

        private var cipherChar: Char = '\u0000'

        private var cipherMask: Long = 0L

        private var cipherTable: CharArray? = null

        private val keyBytes: ByteArray = byteArrayOf()

        private val keyByteOffset: Int = 162

        private var decodeSwitchLow: Int = 0

        private var decodeSwitchHigh: Int = 1

        private val seedBytes: ByteArray = byteArrayOf()

        private val seedByteOffset: Int = 192

        private val maskBytes: ByteArray = byteArrayOf()

        private val maskByteOffset: Int = 169

        // Branch counters; they only steer which path a method takes
        private var switchState: Int = 0

        private var switchSeed: Int = 1

        /**
         * Runs when the companion is first initialized, before the property table declared after
         * this block has been assigned.
         */
        init {
            loadKeys()
            loadTables()
        }

        // Properties served by the delegate fields, looked up by index
        private var delegatedProperties: Array<KProperty<*>> = arrayOf(
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    PmTaskDetailFragment::class.java,
                    "assigneesFragmentViewModel",
                    "getAssigneesFragmentViewModel()Lcom/branedex/prism1/phoenix/core/viewmodel/fragments/AssigneesFragmentViewModel;",
                    0
                )
            ),
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    PmTaskDetailFragment::class.java,
                    "pageAdapter",
                    "getPageAdapter()Lcom/branedex/prism1/phoenix/core/view/adapters/DetailPageAdapter;",
                    0
                )
            ),
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    PmTaskDetailFragment::class.java,
                    "laborFragmentViewModel",
                    "getLaborFragmentViewModel()Lcom/branedex/prism1/phoenix/core/viewmodel/fragments/LaborFragmentViewModel;",
                    0
                )
            ),
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    PmTaskDetailFragment::class.java,
                    "materialFragmentViewModel",
                    "getMaterialFragmentViewModel()Lcom/branedex/prism1/phoenix/core/viewmodel/fragments/MaterialsFragmentViewModel;",
                    0
                )
            )
        )

        /**
         * With switchSeed at its declared 1, step is 18, switchState becomes 18 and 18 % 2 is 0,
         * so this block returns normally. An even switchSeed at this point would make it throw.
         */
        init {
            val step = switchSeed + 17
            switchState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reads the value behind laborFragmentViewModelDelegate using delegatedProperties[2] and
         * casts it to LoadMessageUseCaseImpl, so the delegate must hold that type or a
         * ClassCastException follows. args[0] must be the fragment. After the read, switchSeed +
         * 117 decides the outcome: with switchSeed 1 the sum is 118, which is even, and the value
         * is returned; an even switchSeed gives an odd sum and a NullPointerException.
         */
        @JvmStatic
        private fun readLaborFragmentViewModel(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val zero = 2 % 2
            val step = switchSeed + 47
            switchState = step % 128
            val parity = step % 2
            val viewModel = fragment.laborFragmentViewModelDelegate.getValue(
                fragment as FormEntityCompanion,
                delegatedProperties[2]
            ) as LoadMessageUseCaseImpl
            val nextStep = switchSeed + 117
            switchState = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return viewModel
        }

        /**
         * Same read for pageAdapterDelegate, using delegatedProperties[1] and a cast to
         * PmTaskUseCaseModuleKtpmTaskUseCaseModule12. This accessor only steps the counters and
         * has no throwing branch.
         */
        @JvmStatic
        private fun readPageAdapter(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val zero = 2 % 2
            val step = switchSeed + 49
            switchState = step % 128
            val parity = step % 2
            val adapter = fragment.pageAdapterDelegate.getValue(
                fragment as FormEntityCompanion,
                delegatedProperties[1]
            ) as PmTaskUseCaseModuleKtpmTaskUseCaseModule12
            val nextStep = switchState + 9
            switchSeed = nextStep % 128
            val nextParity = nextStep % 2
            return adapter
        }

        private var stringSeed: Long = 0

        private var stringSeedExtra: Long = 0

        private var stringKeyChar: Char = '\u0000'

        // Rolling counters for the branch checks in this class
        private var branchCounter: Int = 0

        private var branchState = 0

        // Routes a packed call to the routine selected by the three keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The case number is simply first + second with Int wraparound. For every bit pattern,
            // the bitwise terms multiplied by -880 and 880 cancel the extra 880·(first + second),
            // and third never changes the result. For example, 1144001347 + (-1144001330) is 17,
            // -100358354 + 100358376 is 22, and 2114701446 + (-2114701440) is 6. 495524006 +
            // (-495524006) is 0, which has no case and goes to readDefault. Callers pass an
            // identity hash, a clock value or a position as third.
            val notFirst = first.inv()
            val notSecond = second.inv()
            val neither = (first or third).inv()
            // These defaults are what cases 11 and 22 fall back on when they find nothing better.
            var text: Any? = ""
            var result: Any? = null
            var stateMatches = true
            val visibleValue = 0
            // Keys used in this class map as follows: 5 is setStatus, 6 is configureTab and
            // mapIndex, 11 is getParentText and the task id in onViewCreated, 12 is
            // applyTemplateList, and 13 is bindAttachments and dispatchList. Further, 15 is
            // pmTaskUseCase, 17 is setupMenu and dispatchPrimary, 19 is refreshTask and
            // onDestroyView, 22 is updateTask and dispatchTaskText, 24 is handleMarkupResult and
            // failed UI states, and 26 is refreshView and dispatchSecondary.
            when (first * 881 + second * 881
                    + ((notSecond or third).inv() or ((notFirst or notSecond).inv() or (notFirst or third).inv())) * -880
                    + (second or (notFirst or third.inv()).inv() or neither) * -880
                    + neither * 880) {
                // The other keys: 1 is onBarcodeResult, 2 is handleEvent and dispatchEvent, 3 is
                // getLaborHoursFragment, 4 is onViewSelected, and 7 is getLoadMessageUseCase and
                // the message view model lookups. Further, 8 is getTaskActivity, 10 is
                // onFilterSelected, 14 is getProgressBar, 16 is performAction, 20 is
                // currentStatus, 21 is bindEquipment and setEquipmentDetails, 23 is showText, 25
                // is onVisibilityChanged, 27 is onPrioritySelected and 28 is submitText.
                1 -> result = runCase1(args)
                2 -> result = runCase2(args)
                3 -> result = runCase3(args)
                4 -> result = runCase4(args)
                // Upload progress: args[1] is the percentage, and setStatus sends its index
                // argument in this slot. The bar, done icon and label are each skipped when
                // detailViews is null. The value still reaches the message use case's
                // uploadProgress at the end.
                5 -> {
                    val fragment = args[0] as PmTaskDetailFragment
                    val progress = (args[1] as Number).toInt()
                    val zero = 2 % 2
                    val views = fragment.detailViews
                    val progressBar: ProgressBar?
                    if (views != null) {
                        val next = branchCounter + 5
                        branchState = next % 128
                        val parity = next % 2
                        progressBar = views.uploadProgressBar
                    } else {
                        progressBar = null
                    }
                    progressBar?.setProgress(progress)
                    val views1 = fragment.detailViews
                    val doneIcon: ImageView?
                    if (views1 != null) {
                        doneIcon = views1.uploadDoneIcon
                    } else {
                        doneIcon = null
                    }
                    if (doneIcon != null) {
                        val done: Int
                        // The done icon shows only at exactly 100. With progress 100, done is 1, 1
                        // xor 1 is 0, and visibility becomes visibleValue 0 (VISIBLE). With
                        // progress 40, done stays 0, 1 xor 0 is 1, and visibility becomes 8
                        // (GONE).
                        if (progress == 100) {
                            val next = branchCounter + 31
                            branchState = next % 128
                            val parity = next % 2
                            done = 1
                        } else {
                            done = 0
                        }
                        doneIcon.visibility = if ((1 xor done) != 0) 8 else visibleValue
                    }
                    val views2 = fragment.detailViews
                    val progressText: TextView?
                    if (views2 != null) {
                        progressText = views2.uploadProgressText
                    } else {
                        progressText = null
                    }
                    if (progressText != null) {
                        // Without a context, for example on a detached fragment, the label is set
                        // to null instead of a formatted string.
                        val context = fragment.context
                        progressText.setText((if (context != null)
                            CountWorkOrdersUseCaseImpl.getFormattedString(context, 2131952715, progress)
                        else null) as CharSequence?)
                    }
                    fragment.messageUseCase().uploadProgress.update(progress)
                }
                // Maps a tab position, passed as args[0], to the string resource id of its title.
                // Positions 0 to 5 have fixed ids, and any other value keeps the default
                // 2131952097. Position 6 also keeps the default unless there is a current user
                // with limited access. For example, position 3 returns 2131952561.
                6 -> {
                    val index = (args[0] as Number).toInt()
                    val zero = 2 % 2
                    var resId = 2131952097
                    when (index) {
                        0 -> resId = 2131952947
                        1 -> resId = 2131952221
                        2 -> resId = 2131952387
                        3 -> resId = 2131952561
                        4 -> resId = 2131952621
                        5 -> resId = 2131952145
                        6 -> {
                            val user = WOUpdateAssigneeUseCaseImplinvoke1.currentUser()
                            if (user != null) {
                                val next = branchCounter + 97
                                branchState = next % 128
                                val parity = next % 2
                                if (WOUpdateAssigneeUseCaseImplinvoke1.hasLimitedAccess(user)) {
                                    val after = branchCounter + 119
                                    branchState = after % 128
                                    val afterParity = after % 2
                                    resId = 2131953093
                                }
                            }
                        }
                        else -> {
                        }
                    }
                    result = resId
                }
                7 -> result = runCase7(args)
                8 -> result = runCase8(args)
                9 -> result = runCase9(args)
                10 -> result = runCase10(args)
                // Returns an argument string read under a key that decryptWithKeys rebuilds. If
                // there are no arguments or the key is absent, result stays null and text is
                // returned at its starting value instead. Callers that cast to String therefore
                // get a value, never null.
                11 -> {
                    val fragment = args[0] as PmTaskDetailFragment
                    val zero = 2 % 2
                    val next = branchCounter + 39
                    branchState = next % 128
                    val parity = next % 2
                    val arguments = fragment.arguments
                    if (arguments != null) {
                        val alpha = Color.alpha(0)
                        val key = arrayOfNulls<Any>(1)
                        decryptWithKeys(alpha, charArrayOf(), charArrayOf(), charArrayOf(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), key)
                        // intern gives the canonical instance of the rebuilt key; the Bundle
                        // lookup compares keys by equals, so the lookup works either way.
                        result = arguments.getString((key[0] as String).intern())
                    }
                    if (result == null) {
                        val after = branchCounter + 113
                        branchState = after % 128
                        val afterParity = after % 2
                    } else {
                        text = result
                    }
                    result = text
                }
                // Stores the template use case in templateHolder, where deleteTemplateUseCase
                // reads it back. onViewCreated sends the activity-scoped instance here before any
                // read.
                12 -> {
                    val fragment = args[0] as PmTaskDetailFragment
                    val useCase = args[1] as DeleteMaterialTemplateListUseCase
                    val zero = 2 % 2
                    val next = branchCounter + 59
                    branchState = next % 128
                    val parity = next % 2
                    val holder = fragment.templateHolder
                    holder.value = useCase
                    val after = branchState + 99
                    branchCounter = after % 128
                    val afterParity = after % 2
                }
                13 -> result = runCase13(args)
                14 -> result = runCase14(args)
                15 -> result = runCase15(args)
                16 -> result = runCase16(args)
                17 -> result = runCase17(args)
                18 -> result = runCase18(args)
                19 -> result = runCase19(args)
                20 -> result = runCase20(args)
                21 -> result = runCase21(args)
                // Assignee row; does nothing when detailViews is null. stateMatches stays true
                // only when a task is given and GetSerdyFormUseCaseImpl.read returns 2 for it, and
                // the avatar routine receives the negation. The name shown is a fixed string when
                // it matches, otherwise the given name, otherwise the starting text. Each is
                // formatted into string 2131951722.
                22 -> {
                    val fragment = args[0] as PmTaskDetailFragment
                    val task = args[1] as PMTask?
                    val name = args[2] as String?
                    val zero = 2 % 2
                    val views = fragment.detailViews
                    if (views != null) {
                        if (task != null) {
                            val next = branchState + 67
                            branchCounter = next % 128
                            val parity = next % 2
                            if ((GetSerdyFormUseCaseImpl.read(arrayOf<Any?>(task), 2011698888,
                                    -2011698885, System.currentTimeMillis().toInt()) as Int) == 2) {
                                val after = branchState + 35
                                branchCounter = after % 128
                                val afterParity = after % 2
                            } else {
                                stateMatches = false
                            }
                        } else {
                            stateMatches = false
                        }
                        val avatarArgs = arrayOfNulls<Any>(3)
                        val avatar = views.assigneeAvatar
                        val context = fragment.requireContext()
                        avatarArgs[0] = !stateMatches
                        avatarArgs[1] = avatar
                        avatarArgs[2] = context
                        GetSerdyFormUseCaseImpl.read(avatarArgs, -1808729862, 1808729863, System.currentTimeMillis().toInt())
                        if (stateMatches) {
                            text = fragment.getString(2131952975)
                        } else if (name != null) {
                            text = name
                        }
                        views.assigneeName.setText(fragment.getString(2131951722, text) as CharSequence)
                        val next = branchState + 57
                        branchCounter = next % 128
                        val parity = next % 2
                    }
                    val next = branchState + 103
                    branchCounter = next % 128
                    val parity = next % 2
                }
                23 -> result = runCase23(args)
                // Only logs: the failure's error and the message derived from it go to the logger.
                // No view changes, and null is returned.
                24 -> {
                    val messageArgs = arrayOfNulls<Any>(1)
                    val causeArgs = arrayOfNulls<Any>(1)
                    val failure = args[0] as UpdateMarkupLocationUseCaseImpl.Failure
                    val zero = 2 % 2
                    val next = branchCounter + 89
                    branchState = next % 128
                    val parity = next % 2
                    causeArgs[0] = failure.error
                    equal.logger.error("ASSIGNEE COULD NOT BE CHANGED SUCCESSFULLY - %s", *causeArgs)
                    messageArgs[0] = ClearLocalDataUseCaseImplreSaveAllFilters1.errorMessage(failure.error)
                    equal.logger.error("ERROR MESSAGE - %s", *messageArgs)
                    val after = branchCounter + 101
                    branchState = after % 128
                    val afterParity = after % 2
                }
                25 -> result = runCase25(args)
                // Opens the status picker. The list holds the distinct available statuses with
                // currentStatus inserted at index 0, so a current status that is also available
                // appears twice. For example, current "open" with available [in_progress,
                // in_progress, open] gives [open, in_progress, open]. The bundle carries the
                // current status, that list and the source name under rebuilt keys. The new
                // StatusFragment is stored in statusFragment before it is shown through
                // childFragmentManager.
                26 -> {
                    val fragment = args[0] as PmTaskDetailFragment
                    val zero = 2 % 2
                    // currentStatus is the fragment field and may be null; it is passed on
                    // unchanged.
                    val statuses: Iterable<String> = fragment.availableStatuses(fragment.currentStatus)
                    @Suppress("UNCHECKED_CAST")
                    val collection = (statuses.distinct() as Iterable<*>).toList() as Collection<String?>
                    val list = ArrayList<String?>(collection)
                    list.add(0, fragment.currentStatus)
                    val bundle = Bundle()
                    val statusKeySeed = 59743 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val statusKey = arrayOfNulls<Any>(1)
                    decodeString(statusKeySeed, charArrayOf(), statusKey)
                    bundle.putString((statusKey[0] as String).intern(), fragment.currentStatus)
                    val listKeySeed = ViewConfiguration.getEdgeSlop() shr 16
                    val listKeyChar = TextUtils.getCapsMode("", 0, 0).toChar()
                    val listKey = arrayOfNulls<Any>(1)
                    decryptWithKeys(listKeySeed, charArrayOf(), charArrayOf(), charArrayOf(), listKeyChar, listKey)
                    bundle.putStringArrayList((listKey[0] as String).intern(), list)
                    val sourceKeySeed = (android.os.Process.myTid() shr 22) + 50909
                    val sourceKey = arrayOfNulls<Any>(1)
                    decodeString(sourceKeySeed, charArrayOf(), sourceKey)
                    bundle.putString((sourceKey[0] as String).intern(), "PmTaskDetailFragment")
                    val created = StatusFragment()
                    fragment.statusFragment = created
                    created.arguments = bundle
                    val statusFragment = fragment.statusFragment
                    if (statusFragment != null) {
                        val next = branchState + 23
                        branchCounter = next % 128
                        val parity = next % 2
                        statusFragment.showDialog(fragment.childFragmentManager, statusFragment.tag)
                        val after = branchCounter + 49
                        branchState = after % 128
                        if (after % 2 == 0) {
                            val one = 2 / 2
                        }
                    }
                }
                27 -> result = runCase27(args)
                28 -> result = runCase28(args)
                else -> result = readDefault(args)
            }
            // Cases that only update views leave result at null.
            return result
        }

        private var counterA: Int = 0

        private var counterB: Int = 0

        private var activityResultRegistryIndex: Int = 0

        private var seedKey: Long = 0L

        @JvmStatic
        private var mixKeyLong: Long = 0L

        @JvmStatic
        private var mixKeyChar: Char = '\u0000'

        private lateinit var encodedChars: CharArray

        @JvmStatic
        private var charXorKey: Long = 0L

        @JvmStatic
        private var mixKeyInt: Int = 0

        // Decodes cs into a string through reflectively loaded helpers, result goes to os[0]
        private fun decodeString(i: Int, cs: CharArray, os: Array<Any?>) {
            val i1 = 2 % 2
            // Runs two passes over cs. The first turns each char into a long through a
            // reflectively loaded method and XORs it with charXorKey and a fixed mask; the second
            // narrows each long back to a char. The cursor moves only through the method cached
            // under 1868794589, so both loops depend on that call advancing position. Any
            // reflective failure ends the loops and is rethrown, unwrapped to its cause when there
            // is one. The string goes to os[0].
            val cursor = SeedCursor()
            cursor.seed = i
            val length = cs.size
            val ls = LongArray(length)
            cursor.position = 0
            val i2 = counterA + 49
            counterB = i2 % 128
            val i3 = i2 % 2
            lateinit var e: Throwable
            outer@ while (true) {
                if (cursor.position >= cs.size) {
                    val cs1 = CharArray(length)
                    cursor.position = 0
                    while (true) {
                        if (cursor.position >= cs.size) {
                            os[0] = String(cs1)
                            return
                        }
                        val i4 = counterA + 71
                        counterB = i4 % 128
                        val i5 = i4 % 2
                        cs1[cursor.position] = ls[cursor.position].toInt().toChar()
                        try {
                            val os1 = arrayOf<Any?>(cursor, cursor)
                            // Reflective methods are looked up once and cached by an integer id,
                            // so later calls skip loadClass and getMethod.
                            var o1: Any? = MethodLoader.methodCache.get(1868794589)
                            if (o1 == null) {
                                o1 = (MethodLoader.loadClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 1892,
                                        (android.os.Process.myTid() shr 22).toChar(),
                                        22 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>)
                                        .getMethod("E", Any::class.java, Any::class.java)
                                MethodLoader.methodCache.put(1868794589, o1)
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            e = e1
                            break@outer
                        }
                    }
                }
                val i4 = counterA + 27
                counterB = i4 % 128
                val i5 = i4 % 2
                val read1 = cursor.position
                val c = cs[cursor.position]
                val longValue: Long
                try {
                    val os1 = arrayOfNulls<Any?>(3)
                    os1[2] = cursor
                    os1[1] = cursor
                    os1[0] = c.code
                    var o1: Any? = MethodLoader.methodCache.get(421346221)
                    if (o1 == null) {
                        val i6 = ExpandableListView.getPackedPositionGroup(0L) + 518
                        val maxVolume = AudioTrack.getMaxVolume()
                        val c1 = MethodLoader.loadClass(i6,
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any?>(1)
                        decodeMethodName(b, b1, b1, os2)
                        o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodLoader.methodCache.put(421346221, o1)
                    }
                    longValue = (o1 as Method).invoke(null, *os1) as Long
                } catch (e1: Throwable) {
                    e = e1
                    break
                }
                // Narrowing to Int and then to Char in the second pass keeps only the low 16 bits
                // of this long.
                ls[read1] = longValue xor (charXorKey xor 0xbfda57f399f50042UL.toLong())
                try {
                    val os1 = arrayOf<Any?>(cursor, cursor)
                    var o1: Any? = MethodLoader.methodCache.get(1868794589)
                    if (o1 == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val i6 = 1893 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        val c1 = KeyEvent.getDeadChar(0, 0).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        o1 = (MethodLoader.loadClass(i6, c1,
                                23 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>)
                                .getMethod("E", Any::class.java, Any::class.java)
                        MethodLoader.methodCache.put(1868794589, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                    continue
                } catch (e1: Throwable) {
                    e = e1
                }
                break
            }
            // Method.invoke wraps the real exception in InvocationTargetException, so the cause is
            // rethrown when present.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Decodes i1 chars of encodedChars starting at i, result goes to os[0]
        private fun decodeChars(i: Int, c: Char, i1: Int, os: Array<Any?>) {
            val i2 = 2 % 2
            // Decodes i1 chars of encodedChars starting at offset i. Each char goes through one
            // reflective transform, then a second that mixes in its position, seedKey and c, and
            // then a third call advances the cursor. encodedChars is lateinit, so initCipherChars
            // must have run first or the first read throws UninitializedPropertyAccessException. i
            // + i1 must also stay within the array.
            val cursor = IndexCursor()
            val ls = LongArray(i1)
            cursor.position = 0
            lateinit var e: Throwable
            outer@ while (true) {
                if (cursor.position < i1) {
                    val i3 = cursor.position
                    val c1 = encodedChars[i + cursor.position]
                    val longValue: Long
                    try {
                        val os1 = arrayOf<Any?>(c1.code)
                        var o1: Any? = MethodLoader.methodCache.get(-222273921)
                        if (o1 == null) {
                            val c2 = MethodLoader.loadClass(View.MeasureSpec.getMode(0) + 1373,
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                    21 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeMethodName(b, b1, (b1.toInt() or 0x27).toByte(), os2)
                            o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            MethodLoader.methodCache.put(-222273921, o1)
                        }
                        longValue = (o1 as Method).invoke(null, *os1) as Long
                    } catch (e1: Throwable) {
                        e = e1
                        break
                    }
                    val l = cursor.position.toLong()
                    val seed = seedKey
                    val longValue1: Long
                    try {
                        val os1 = arrayOfNulls<Any?>(4)
                        os1[3] = c.code
                        os1[2] = seed
                        os1[1] = l
                        os1[0] = longValue
                        var o1: Any? = MethodLoader.methodCache.get(2064621990)
                        if (o1 == null) {
                            val i4 = 1050 - AndroidCharacter.getMirror('0').code
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val c2 = MethodLoader.loadClass(i4,
                                    (278
                                    - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                    22 - Color.red(0)) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeMethodName(b, b1, (b1.toInt() or 0x25).toByte(), os2)
                            o1 = c2.getMethod(os2[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodLoader.methodCache.put(2064621990, o1)
                        }
                        longValue1 = (o1 as Method).invoke(null, *os1) as Long
                    } catch (e1: Throwable) {
                        e = e1
                        break
                    }
                    ls[i3] = longValue1
                    try {
                        val os1 = arrayOf<Any?>(cursor, cursor)
                        var o1: Any? = MethodLoader.methodCache.get(1487226411)
                        if (o1 == null) {
                            val i4 = MotionEvent.axisFromString("") + 1181
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val c2 = MethodLoader.loadClass(i4,
                                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                                    Color.alpha(0) + 22) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeMethodName(b, b1, (b1.toInt() or 0x24).toByte(), os2)
                            o1 = c2.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            MethodLoader.methodCache.put(1487226411, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        e = e1
                        break
                    }
                    val i4 = counterA + 39
                    counterB = i4 % 128
                    val i5 = i4 % 2
                    continue
                }
                val cs = CharArray(i1)
                cursor.position = 0
                while (true) {
                    if (cursor.position >= i1) {
                        os[0] = String(cs)
                        return
                    }
                    // When counterB + 55 is odd, one char is copied and the cursor advanced, and
                    // then NullPointerException is thrown; an even sum copies normally.
                    val i3 = counterB + 55
                    counterA = i3 % 128
                    if (i3 % 2 != 0) {
                        cs[cursor.position] = ls[cursor.position].toInt().toChar()
                        try {
                            val os1 = arrayOf<Any?>(cursor, cursor)
                            var o1: Any? = MethodLoader.methodCache.get(1487226411)
                            if (o1 == null) {
                                val c1 = MethodLoader.loadClass(Drawable.resolveOpacity(0, 0)
                                        + 1180, Color.red(0).toChar(), (ViewConfiguration.getTouchSlop() shr 8) + 22) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val os2 = arrayOfNulls<Any?>(1)
                                decodeMethodName(b, b1, (b1.toInt() or 0x24).toByte(), os2)
                                o1 = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                                MethodLoader.methodCache.put(1487226411, o1)
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            e = e1
                            break@outer
                        }
                        throw NullPointerException()
                    }
                    cs[cursor.position] = ls[cursor.position].toInt().toChar()
                    try {
                        val os1 = arrayOf<Any?>(cursor, cursor)
                        var o1: Any? = MethodLoader.methodCache.get(1487226411)
                        if (o1 == null) {
                            val c1 = MethodLoader.loadClass(1180
                                    - ExpandableListView.getPackedPositionGroup(0L),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 22) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeMethodName(b, b1, (b1.toInt() or 0x24).toByte(), os2)
                            o1 = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            MethodLoader.methodCache.put(1487226411, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        e = e1
                        break@outer
                    }
                }
            }
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Decodes cs2 using the key tables cs and cs1, result goes to os[0]
        private fun decodeStringD(i: Int, cs: CharArray, cs1: CharArray, cs2: CharArray, c: Char, os: Array<Any?>) {
            // Works on copies of cs and cs1, so the caller's arrays stay unchanged. The copies
            // need at least one and three entries, because entry 0 of the first is XORed with c
            // and entry 2 of the second gets i added. Each output char is the matching char of cs2
            // XORed with a value taken from the copied tables and with the three mix keys, each
            // key first XORed with the same constant and narrowed.
            val i1 = 2 % 2
            val cursor = CharCursor()
            val length = cs.size
            val cs3 = CharArray(length)
            val length1 = cs1.size
            val cs4 = CharArray(length1)
            System.arraycopy(cs, 0, cs3, 0, length)
            System.arraycopy(cs1, 0, cs4, 0, length1)
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = (cs4[2].code + i.toChar().code).toChar()
            val length2 = cs2.size
            val cs5 = CharArray(length2)
            cursor.position = 0
            outer@ while (cursor.position < length2) {
                val i2 = counterB + 83
                counterA = i2 % 128
                val i3 = i2 % 2
                lateinit var e: Throwable
                l2@ do {
                    val intValue: Int
                    val intValue1: Int
                    try {
                        val os1 = arrayOf<Any?>(cursor)
                        var o1: Any? = MethodLoader.methodCache.get(2078934361)
                        if (o1 == null) {
                            val c1 = MethodLoader.loadClass(1744 - View.MeasureSpec.getMode(0),
                                    KeyEvent.normalizeMetaState(0).toChar(), 21 - android.os.Process.getGidForName("")) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeMethodName(b, b1, (b1.toInt() or 0x34).toByte(), os2)
                            o1 = c1.getMethod(os2[0] as String, Any::class.java)
                            MethodLoader.methodCache.put(2078934361, o1)
                        }
                        intValue = (o1 as Method).invoke(null, *os1) as Int
                        val os2 = arrayOf<Any?>(cursor)
                        var o2: Any? = MethodLoader.methodCache.get(-1645505163)
                        if (o2 == null) {
                            o2 = (MethodLoader.loadClass(Gravity.getAbsoluteGravity(0, 0) + 118,
                                    (KeyEvent.normalizeMetaState(0) + 1471).toChar(), 34 - Color.alpha(0)) as Class<*>)
                                    .getMethod("w", Any::class.java)
                            MethodLoader.methodCache.put(-1645505163, o2)
                        }
                        intValue1 = (o2 as Method).invoke(null, *os2) as Int
                    } catch (e1: Throwable) {
                        e = e1
                        break@l2
                    }
                    // The first table index is position % 4, so only the first four entries of the
                    // cs copy are read here.
                    val i4 = cs3[cursor.position % 4].code * 32718
                    val c1 = cs4[intValue]
                    try {
                        val os1 = arrayOfNulls<Any?>(3)
                        os1[2] = c1.code
                        os1[1] = i4
                        os1[0] = cursor
                        var o1: Any? = MethodLoader.methodCache.get(-74699720)
                        if (o1 == null) {
                            val c2 = MethodLoader.loadClass(Gravity.getAbsoluteGravity(0, 0)
                                    + 491, (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                    View.resolveSize(0, 0) + 27) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeMethodName(b, b1, (b1 + 2).toByte(), os2)
                            o1 = c2.getMethod(os2[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodLoader.methodCache.put(-74699720, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        e = e1
                        break@l2
                    }
                    val i5 = cs3[intValue1].code * 32718
                    val c2 = cs4[intValue]
                    val charValue: Char
                    try {
                        val os1 = arrayOfNulls<Any?>(2)
                        os1[1] = c2.code
                        os1[0] = i5
                        var o1: Any? = MethodLoader.methodCache.get(102454288)
                        if (o1 == null) {
                            val c3 = MethodLoader.loadClass(TextUtils.getOffsetBefore("", 0)
                                    + 332, (18962 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                    Color.argb(0, 0, 0, 0) + 30) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeMethodName(b, b1, (b1.toInt() or 0x38).toByte(), os2)
                            o1 = c3.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodLoader.methodCache.put(102454288, o1)
                        }
                        charValue = (o1 as Method).invoke(null, *os1) as Char
                    } catch (e1: Throwable) {
                        e = e1
                        break@l2
                    }
                    cs4[intValue1] = charValue
                    cs3[intValue1] = cursor.current
                    val i6 = cursor.position
                    val c3 = cs2[cursor.position]
                    cs5[i6] = (cs3[intValue1].code.toLong() xor c3.code.toLong()
                            xor (mixKeyLong xor 0x810100452db236d8UL.toLong())
                            xor (mixKeyInt.toLong() xor 0x810100452db236d8UL.toLong()).toInt().toLong()
                            xor (mixKeyChar.code.toLong() xor 0x810100452db236d8UL.toLong()).toInt().toChar().code.toLong())
                            .toInt().toChar()
                    cursor.position++
                    continue@outer
                } while (false)
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // After the loop, an even counterA + 93 throws NullPointerException before os[0] is
            // set; an odd sum stores the string.
            val s = String(cs5)
            val i2 = counterA + 93
            counterB = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            os[0] = s
        }

        // Updated by every accessor below; their parity decides whether the guarded branches throw.
        private var primaryCounter = 0

        private var secondaryCounter = 0

        /**
         * Static accessors from here on read or write one private member of the given fragment for
         * code outside the class, stepping primaryCounter and secondaryCounter around the access.
         * Here the task is read first. An odd secondaryCounter + 117 then divides by zero, so an
         * even secondaryCounter ends in ArithmeticException instead of a return.
         */
        @JvmStatic
        fun getTask(fragment: PmTaskDetailFragment): PMTask? {
            val i = 2 % 2
            val i1 = secondaryCounter + 117
            var i2 = i1 % 128
            primaryCounter = i2
            val i3 = i1 % 2
            val task = fragment.task
            if (i3 != 0) {
                val i4 = 71 / 0
            }
            i2 += 121
            secondaryCounter = i2 % 128
            val i4 = i2 % 2
            return task
        }

        /**
         * secondaryCounter is copied once. An even copy makes copy + 119 odd, which throws
         * NullPointerException after the read.
         */
        @JvmStatic
        private fun laborHoursFragmentOf(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val i = 2 % 2
            val counter = secondaryCounter
            val i1 = counter + 45
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            val laborHoursFragment = fragment.laborHoursFragment
            val i3 = counter + 119
            primaryCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return laborHoursFragment
        }

        /**
         * The equipment is written before the parity check, so it is already stored when an odd
         * secondaryCounter + 53 throws.
         */
        @JvmStatic
        fun writeEquipment(fragment: PmTaskDetailFragment, equipment: Equipment) {
            val i = 2 % 2
            val i1 = secondaryCounter + 53
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.write(equipment)
            if (i2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Binds the task and only steps counters; this accessor has no throwing branch.
         */
        @JvmStatic
        fun bindTask(fragment: PmTaskDetailFragment, task: PMTask) {
            val i = 2 % 2
            val i1 = secondaryCounter + 115
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.bindTask(task)
            val i3 = secondaryCounter + 29
            primaryCounter = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun readTask(fragment: PmTaskDetailFragment, task: PMTask, s: String) {
            val i = 2 % 2
            val i1 = secondaryCounter + 37
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.read(task, s)
            val i3 = primaryCounter + 71
            secondaryCounter = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Stores the title text; this accessor never throws.
         */
        @JvmStatic
        fun storeTitleText(fragment: PmTaskDetailFragment, s: String?) {
            val i = 2 % 2
            val i1 = secondaryCounter + 123
            val i2 = i1 % 128
            primaryCounter = i2
            val i3 = i1 % 2
            fragment.titleText = s
            val i4 = i2 + 71
            secondaryCounter = i4 % 128
            val i5 = i4 % 2
        }

        /**
         * Forwards list and i to readRemote first; when primaryCounter + 103 is even, it then
         * divides by zero.
         */
        @JvmStatic
        fun readRemote(fragment: PmTaskDetailFragment, list: List<*>, i: Int) {
            val i1 = 2 % 2
            val i2 = primaryCounter + 41
            secondaryCounter = i2 % 128
            val i3 = i2 % 2
            fragment.readRemote(list, i)
            val i4 = primaryCounter + 103
            secondaryCounter = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 2 / 0
            }
        }

        /**
         * The task is written first; an odd secondaryCounter + 119 then divides by zero, after the
         * write has taken effect.
         */
        @JvmStatic
        fun writeTask(fragment: PmTaskDetailFragment, task: PMTask) {
            val i = 2 % 2
            val i1 = secondaryCounter + 119
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.write(task)
            if (i2 != 0) {
                val i3 = 59 / 0
            }
            val i3 = secondaryCounter + 17
            primaryCounter = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun storeSubtitle(fragment: PmTaskDetailFragment, subtitle: String?) {
            val i = 2 % 2
            val i1 = secondaryCounter + 19
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.subtitle = subtitle
            if (i2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Stores the markup state through the fragment's write overload; this accessor has no
         * throwing branch.
         */
        @JvmStatic
        fun writeMarkupLocation(fragment: PmTaskDetailFragment, impl: UpdateMarkupLocationUseCaseImpl) {
            val i = 2 % 2
            val i1 = secondaryCounter + 35
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.write(impl)
            val i3 = primaryCounter + 87
            secondaryCounter = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * The use case is fetched first; an odd secondaryCounter + 119 then divides by zero
         * instead of returning it.
         */
        @JvmStatic
        fun getLaborUseCase(fragment: PmTaskDetailFragment): UpdateLaborUseCase {
            val i = 2 % 2
            val i1 = secondaryCounter + 63
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            val useCase = fragment.getLaborUseCase()
            val i3 = secondaryCounter + 119
            primaryCounter = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 91 / 0
            }
            return useCase
        }

        @JvmStatic
        fun loadMessage(fragment: PmTaskDetailFragment, s: String) {
            val i = 2 % 2
            val i1 = secondaryCounter + 99
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.loadMessage(s)
            val i3 = secondaryCounter + 95
            primaryCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reads taskDetailActivity; an even primaryCounter + 53 divides by zero before the value
         * is returned.
         */
        @JvmStatic
        private fun taskDetailActivityOf(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val i = 2 % 2
            var counter = primaryCounter
            val i1 = counter + 53
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            val taskDetailActivity = fragment.taskDetailActivity
            if (i2 == 0) {
                val i3 = 7 / 0
            }
            counter += 15
            secondaryCounter = counter % 128
            val i3 = counter % 2
            return taskDetailActivity
        }

        /**
         * Reads queueItemId; an even primaryCounter + 113 throws NullPointerException instead of
         * returning it.
         */
        @JvmStatic
        fun getQueueItemId(fragment: PmTaskDetailFragment): String? {
            val i = 2 % 2
            val i1 = primaryCounter + 113
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            val s = fragment.queueItemId
            if (i2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        @JvmStatic
        fun refreshStatus(fragment: PmTaskDetailFragment, s: String) {
            val i = 2 % 2
            val i1 = primaryCounter + 17
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.refreshStatus(s)
            val i3 = secondaryCounter + 113
            primaryCounter = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun showFilter(fragment: PmTaskDetailFragment, s: String) {
            val i = 2 % 2
            val i1 = primaryCounter + 81
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.showFilter(s)
            if (i2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun getLike(fragment: PmTaskDetailFragment): NameLike? {
            val i = 2 % 2
            val i1 = primaryCounter + 11
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            val like = fragment.like
            if (i2 == 0) {
                throw NullPointerException()
            }
            return like
        }

        @JvmStatic
        fun updateText(fragment: PmTaskDetailFragment, s: String) {
            val i = 2 % 2
            val i1 = secondaryCounter + 89
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.updateText(s)
            if (i2 != 0) {
                throw NullPointerException()
            }
            val i3 = secondaryCounter + 109
            primaryCounter = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * args[0] is the fragment and args[1] the task to show. An even primaryCounter + 87 throws
         * after showTask has run.
         */
        @JvmStatic
        private fun showTask(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val task = args[1] as PMTask
            val i = 2 % 2
            val i1 = primaryCounter + 87
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.showTask(task)
            if (i2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * The counter is copied before the write, and both steps use that copy; this accessor
         * never throws.
         */
        @JvmStatic
        fun storePendingMessage(fragment: PmTaskDetailFragment, s: String?) {
            val i = 2 % 2
            val counter = primaryCounter
            val i1 = counter + 13
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.pendingMessage = s
            val i3 = counter + 103
            secondaryCounter = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Returns pendingMessage; an odd secondaryCounter + 51 divides by zero first.
         */
        @JvmStatic
        fun getPendingMessage(fragment: PmTaskDetailFragment): String? {
            val i = 2 % 2
            val i1 = secondaryCounter + 51
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            val s = fragment.pendingMessage
            if (i2 != 0) {
                val i3 = 65 / 0
            }
            return s
        }

        @JvmStatic
        private fun progressBarOf(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val i = 2 % 2
            val counter = secondaryCounter
            val i1 = counter + 123
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            val progressBar = fragment.progressBar
            val i3 = counter + 17
            primaryCounter = i3 % 128
            val i4 = i3 % 2
            return progressBar
        }

        /**
         * Returns the fragment's own reference object, so callers share the same holder rather
         * than a snapshot.
         */
        @JvmStatic
        fun getAttachmentRef(fragment: PmTaskDetailFragment): AtomicReference<AttachmentDataObject>? {
            val i = 2 % 2
            val i1 = primaryCounter + 99
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            val reference = fragment.attachmentRef
            if (i2 == 0) {
                throw NullPointerException()
            }
            return reference
        }

        @JvmStatic
        private fun setTitleText(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val s = args[1] as String
            val i = 2 % 2
            val i1 = secondaryCounter + 87
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.setTitleText(s)
            if (i2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun setRatingText(fragment: PmTaskDetailFragment, s: String) {
            val i = 2 % 2
            val i1 = secondaryCounter + 77
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.setRatingText(s)
            val i3 = primaryCounter + 21
            secondaryCounter = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 17 / 0
            }
        }

        @JvmStatic
        private fun storeObserverKey(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val s = args[1] as String?
            val i = 2 % 2
            var counter = secondaryCounter
            val i1 = counter + 25
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.observerKey = s
            if (i2 != 0) {
                throw NullPointerException()
            }
            counter += 37
            primaryCounter = counter % 128
            val i3 = counter % 2
            return null
        }

        @JvmStatic
        fun getObserverKey(fragment: PmTaskDetailFragment): String? {
            val i = 2 % 2
            val i1 = secondaryCounter + 23
            val i2 = i1 % 128
            primaryCounter = i2
            val i3 = i1 % 2
            val observerKey = fragment.observerKey
            val i4 = i2 + 123
            secondaryCounter = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return observerKey
        }

        @JvmStatic
        fun getMaterialCategoryUseCase(fragment: PmTaskDetailFragment): MaterialCategoryUseCase? {
            val i = 2 % 2
            val counter = secondaryCounter
            val i1 = counter + 105
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            val materialCategoryUseCase = fragment.materialCategoryUseCase
            val i3 = counter + 11
            primaryCounter = i3 % 128
            val i4 = i3 % 2
            return materialCategoryUseCase
        }

        /**
         * In the even branch the use case is fetched and discarded before NullPointerException is
         * thrown, so any side effect of the getter happens on both paths.
         */
        @JvmStatic
        fun getMarkupLocationUseCase(fragment: PmTaskDetailFragment): AddMarkupLocationUseCase {
            val i = 2 % 2
            val i1 = primaryCounter + 71
            secondaryCounter = i1 % 128
            if (i1 % 2 == 0) {
                fragment.getMarkupLocationUseCase()
                throw NullPointerException()
            }
            val useCase = fragment.getMarkupLocationUseCase()
            val i2 = secondaryCounter + 29
            primaryCounter = i2 % 128
            val i3 = i2 % 2
            return useCase
        }

        /**
         * Returns the launcher built when the fragment was constructed; an odd secondaryCounter +
         * 81 throws first.
         */
        @JvmStatic
        fun getAttachmentPreviewLauncher(fragment: PmTaskDetailFragment): ResultLauncher<AttachmentsPreviewCarouselActivity.AttachmentAction> {
            val i = 2 % 2
            val i1 = secondaryCounter + 81
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            val launcher = fragment.attachmentPreviewLauncher
            if (i2 != 0) {
                throw NullPointerException()
            }
            return launcher
        }

        /**
         * Adds the new-intent listener before the parity check, so the listener stays registered
         * even when an even primaryCounter + 61 throws.
         */
        @JvmStatic
        fun registerNewIntentListener(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = primaryCounter + 61
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.addOnNewIntentListener()
            if (i2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Creates the fully-drawn executor; this accessor has no throwing branch.
         */
        @JvmStatic
        fun initFullyDrawnExecutor(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = secondaryCounter + 63
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.createFullyDrawnExecutor()
            val i3 = secondaryCounter + 87
            primaryCounter = i3 % 128
            val i4 = i3 % 2
        }

        private var auxCounter: Int = 0

        private var auxSeed = 0L

        // Stepped on every call; some parities end in a deliberate exception.
        private var flowState = 0

    /**
     * Declared inside the companion, so like the other counters it is one value shared by every
     * fragment instance.
     */
    private var flowCounter: Int = 0

        /**
         * refreshTask forwards to dispatcher case 19; this wrapper only steps counters.
         */
        @JvmStatic
        fun accessRefreshTask(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = flowCounter + 65
            flowState = i1 % 128
            val i2 = i1 % 2
            fragment.refreshTask()
            val i3 = flowCounter + 117
            flowState = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Reloads the task first; an odd flowCounter + 3 then throws NullPointerException.
         */
        @JvmStatic
        fun accessReloadTask(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = flowState + 115
            flowCounter = i1 % 128
            val i2 = i1 % 2
            fragment.reloadTask()
            val i3 = flowCounter + 3
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Both branches run dispatcher case 17 with the fragment. The odd branch then throws,
         * after the case has done its work.
         */
        @JvmStatic
        fun dispatchPrimary(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = flowCounter + 113
            flowState = i1 % 128
            if (i1 % 2 != 0) {
                dispatch(
                    arrayOf<Any?>(fragment), 1144001347, -1144001330,
                    System.identityHashCode(fragment)
                )
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(fragment), 1144001347, -1144001330, System.identityHashCode(fragment))
        }

        /**
         * Updates the header first; an even flowState + 39 then divides by zero.
         */
        @JvmStatic
        fun accessUpdateHeader(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = flowState + 39
            flowCounter = i1 % 128
            val i2 = i1 % 2
            fragment.updateHeader()
            if (i2 == 0) {
                val i3 = 18 / 0
            }
        }

        /**
         * os[0] is the fragment and os[1] the new pending text, which may be null. An odd
         * flowCounter + 93 throws after the write.
         */
        @JvmStatic
        private fun setPendingText(os: Array<Any?>): Any? {
            val fragment = os[0] as PmTaskDetailFragment
            val text = os[1] as String?
            val i = 2 % 2
            var counter = flowCounter
            val i1 = counter + 93
            flowState = i1 % 128
            val i2 = i1 % 2
            fragment.pendingText = text
            if (i2 != 0) {
                throw NullPointerException()
            }
            counter += 71
            flowState = counter % 128
            val i3 = counter % 2
            return null
        }

        @JvmStatic
        fun accessShowLaborHours(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = flowState + 15
            flowCounter = i1 % 128
            val i2 = i1 % 2
            fragment.showLaborHours()
            val i3 = flowCounter + 73
            flowState = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Returns only when flowCounter + 97 and the later flowCounter + 85 are both even;
         * otherwise it throws NullPointerException after updateProgress has run.
         */
        @JvmStatic
        fun accessUpdateProgress(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = flowCounter + 97
            flowState = i1 % 128
            val i2 = i1 % 2
            fragment.updateProgress()
            if (i2 != 0) {
                throw NullPointerException()
            }
            val i3 = flowCounter + 85
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Notifies the host first; an even flowState + 55 then throws NullPointerException.
         */
        @JvmStatic
        fun accessNotifyHost(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = flowCounter + 125
            flowState = i1 % 128
            val i2 = i1 % 2
            fragment.notifyHost()
            val i3 = flowState + 55
            flowCounter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Starts observing the task first; an even flowState + 117 then divides by zero.
         */
        @JvmStatic
        fun accessObserveTask(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = flowState + 117
            flowCounter = i1 % 128
            val i2 = i1 % 2
            fragment.observeTask()
            if (i2 == 0) {
                val i5 = 7 / 0
            }
            val i3 = flowState + 53
            flowCounter = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Both branches run dispatcher case 26 (the status picker). The odd branch then divides by
         * zero, and an odd flowCounter + 91 throws at the end.
         */
        @JvmStatic
        private fun dispatchSecondary(os: Array<Any?>): Any? {
            val fragment = os[0] as PmTaskDetailFragment
            val i = 2 % 2
            val i1 = flowCounter + 17
            flowState = i1 % 128
            if (i1 % 2 != 0) {
                dispatch(
                    arrayOf<Any?>(fragment), 957199669, -957199643,
                    System.identityHashCode(fragment)
                )
                val i3 = 84 / 0
            } else {
                dispatch(
                    arrayOf<Any?>(fragment), 957199669, -957199643,
                    System.identityHashCode(fragment)
                )
            }
            val i2 = flowCounter + 91
            flowState = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun accessBindTask(fragment: PmTaskDetailFragment, task: PMTask) {
            val i = 2 % 2
            val i1 = flowState + 17
            flowCounter = i1 % 128
            val i2 = i1 % 2
            fragment.bindTask(task)
            val i3 = flowCounter + 99
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Stores the pending task, or null to clear it; an even flowState + 41 throws after the
         * write.
         */
        @JvmStatic
        fun setPendingTask(fragment: PmTaskDetailFragment, task: PMTask?) {
            val i = 2 % 2
            val i1 = flowCounter + 81
            val i2 = i1 % 128
            flowState = i2
            val i3 = i1 % 2
            fragment.pendingTask = task
            val i4 = i2 + 41
            flowCounter = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Runs dispatcher case 22 with the task and text, which updates the assignee row.
         */
        @JvmStatic
        fun dispatchTaskText(fragment: PmTaskDetailFragment, task: PMTask?, text: String?) {
            val i = 2 % 2
            val i1 = flowCounter + 59
            flowState = i1 % 128
            val i2 = i1 % 2
            dispatch(
                arrayOf<Any?>(fragment, task, text), -100358354, 100358376,
                System.identityHashCode(fragment)
            )
            val i3 = flowState + 77
            flowCounter = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun accessApplyText(fragment: PmTaskDetailFragment, text: String) {
            val i = 2 % 2
            val i1 = flowState + 53
            flowCounter = i1 % 128
            val i2 = i1 % 2
            fragment.applyText(text)
            val i3 = flowCounter + 93
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Runs dispatcher case 13 with the attachment list; an even flowState + 49 then divides by
         * zero.
         */
        @JvmStatic
        fun dispatchList(fragment: PmTaskDetailFragment, list: List<*>?) {
            val i = 2 % 2
            val i1 = flowCounter + 83
            flowState = i1 % 128
            val i2 = i1 % 2
            dispatch(
                arrayOf<Any?>(fragment, list), -548561408, 548561421,
                System.identityHashCode(fragment)
            )
            val i3 = flowState + 49
            flowCounter = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 30 / 0
            }
        }

    /**
     * lateinit and shared by all instances. onCreate's mismatch path reads it, and throws
     * UninitializedPropertyAccessException if it was never set.
     */
    private lateinit var dispatchBytes: ByteArray

    /**
     * lateinit and shared by all instances. onCreate reads it first, so it must be set before any
     * instance is created.
     */
    private lateinit var memberBytes: ByteArray

        private var flowSeed = 1

        private var stringKey: Char = ' '

        /**
         * Does nothing when there is no steps page. Otherwise it forwards the steps fragment to
         * StepsPMTaskFragment.dispatch, and an odd flowSeed + 5 throws after that call.
         */
        @JvmStatic
        private fun notifyStepsFragment(fragment: PmTaskDetailFragment) {
            val base = 2 % 2
            val seed = flowSeed + 121
            flowState = seed % 128
            val parity = seed % 2
            val stepsFragment = fragment.stepsFragment
            if (stepsFragment != null) {
                val seed1 = flowSeed + 5
                flowState = seed1 % 128
                if (seed1 % 2 != 0) {
                    StepsPMTaskFragment.dispatch(arrayOf<Any?>(stepsFragment), 1032730489, -1032730485, System.identityHashCode(stepsFragment))
                    throw NullPointerException()
                }
                StepsPMTaskFragment.dispatch(arrayOf<Any?>(stepsFragment), 1032730489, -1032730485, System.identityHashCode(stepsFragment))
            }
        }

        /**
         * This and the next three entry points all end in showActions; they differ only in which
         * counters they step and whether a parity check throws after the call.
         */
        @JvmStatic
        private fun showActionsOnClick(fragment: PmTaskDetailFragment) {
            val base = 2 % 2
            val seed = flowSeed + 73
            flowState = seed % 128
            if (seed % 2 != 0) {
                fragment.showActions()
                throw NullPointerException()
            }
            fragment.showActions()
            val seed1 = flowState + 11
            flowSeed = seed1 % 128
            val parity = seed1 % 2
        }

        @JvmStatic
        private fun showActionsOnSelect(fragment: PmTaskDetailFragment) {
            val base = 2 % 2
            val seed = flowSeed + 99
            flowState = seed % 128
            val parity = seed % 2
            fragment.showActions()
            val seed1 = flowSeed + 11
            flowState = seed1 % 128
            val parity1 = seed1 % 2
        }

        @JvmStatic
        private fun showActionsOnTap(fragment: PmTaskDetailFragment) {
            val base = 2 % 2
            val seed = flowSeed + 79
            flowState = seed % 128
            val parity = seed % 2
            fragment.showActions()
            val seed1 = flowState + 41
            flowSeed = seed1 % 128
            val parity1 = seed1 % 2
        }

        @JvmStatic
        private fun showActionsFromArgs(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val base = 2 % 2
            val seed = flowState + 93
            flowSeed = seed % 128
            if (seed % 2 == 0) {
                fragment.showActions()
                throw NullPointerException()
            }
            fragment.showActions()
            val seed1 = flowSeed + 91
            flowState = seed1 % 128
            if (seed1 % 2 != 0) {
                val crash = 25 / 0
            }
            return null
        }

        /**
         * Reports COMPLETED with source "PmTaskDetailFragment" to the listener set in onAttach.
         * After onDetach clears the listener, nothing is sent.
         */
        @JvmStatic
        private fun notifyTaskCompleted(fragment: PmTaskDetailFragment) {
            val base = 2 % 2
            val seed = flowSeed + 77
            flowState = seed % 128
            val parity = seed % 2
            val listener = fragment.statusListener
            if (listener != null) {
                listener.onStatusChanged("PmTaskDetailFragment", Status.COMPLETED.get())
                val seed1 = flowState + 111
                flowSeed = seed1 % 128
                val parity1 = seed1 % 2
            }
            val seed2 = flowState + 91
            flowSeed = seed2 % 128
            val parity2 = seed2 % 2
        }

        // Shared counters that decide which branch the methods take.
        private var activityCounter: Int = 0

        private var leaveHintCounter: Int = 0

        /**
         * The camera is launched before the check, so an odd activityCounter + 31 throws
         * ArithmeticException after the launch. With activityCounter at 0, 31 is odd.
         */
        private fun readDetail(fragment: PmTaskDetailFragment) {
            val next = activityCounter + 31
            leaveHintCounter = next % 128
            fragment.writeTaskDetail()
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Written only at the end of observeViewModel.
         */
        private var flowCounterRemainder = 0

        private val OBSERVER_STRING_DATA = byteArrayOf()

        private const val OBSERVER_STRING_SEED = 146

        // Rebuilds an encoded string from OBSERVER_STRING_DATA and stores it in out[0].
        private fun decodeObserverString(lengthSeed: Short, indexSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // Output length is 68 - 4·lengthSeed bytes, for example 64 for lengthSeed 1. The first
            // byte is valueSeed·3 + 99, and each next byte is the previous byte plus a data byte
            // minus 1, reading from index 4 - 4·indexSeed. The bytes become chars through the
            // String(bytes, hibyte) constructor with hibyte 0, so each byte becomes a char with a
            // zero high byte.
            var current = valueSeed * 3 + 99
            val lengthShift = lengthSeed * 4
            val data: ByteArray? = OBSERVER_STRING_DATA
            var index = 4 - indexSeed * 4
            val result = ByteArray(68 - lengthShift)
            val last = 67 - lengthShift
            var position: Int
            if (data == null) {
                var nextIndex = index
                position = 0
                nextIndex++
                current = index + last - 1
                index = nextIndex
            } else {
                position = 0
            }
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                val delta = data!![index]
                index++
                current = current + delta - 1
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun showAttachmentsImpl(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val list = args[1] as List<Pair<Attachment, GetSerdyFormUseCase>>
            val next = branchCounter + 79
            branchState = next % 128
            val currentBinding = fragment.binding
            if (currentBinding != null) {
                if (list.isNotEmpty()) {
                    currentBinding.attachmentsCarousel.visibility = 0
                    val listener = AttachmentCarouselAdapter.OnAttachmentClickListener { position ->
                        fragment.openAttachment(list, position)
                    }
                    val context: Context = fragment.requireContext()
                    val adapter = AttachmentCarouselAdapter(list, listener, context)
                    currentBinding.attachmentsCarousel.setViewListener(adapter)
                    currentBinding.attachmentsCarousel.setPageCount(list.size)
                } else {
                    currentBinding.attachmentsCarousel.visibility = 8
                }
            }
            // These two run even when binding is null, so loaded-state handling and the
            // failed-upload link do not depend on the carousel.
            fragment.onAttachmentsLoaded(list)
            fragment.showFailedUploads(list)
            val next2 = branchCounter + 93
            branchState = next2 % 128
            if (next2 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun currentTaskIdImpl(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            var state = branchState
            val next = state + 103
            branchCounter = next % 128
            var taskId: String? = null
            val currentTask = fragment.task
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            if (currentTask != null) {
                state += 83
                branchCounter = state % 128
                taskId = currentTask.id
            }
            return taskId
        }

        @JvmStatic
        private fun updateStatusTextImpl(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val enabled = args[1] as Boolean
            var counter = branchCounter
            val next = counter + 101
            branchState = next % 128
            val currentBinding: PmTaskDetailBinding?
            if (next % 2 == 0) {
                currentBinding = fragment.binding
                throw ArithmeticException("/ by zero")
            } else {
                currentBinding = fragment.binding
            }
            val statusText: TextView?
            if (currentBinding != null) {
                statusText = currentBinding.statusText
            } else {
                counter += 101
                branchState = counter % 128
                statusText = null
            }
            if (statusText != null) {
                val text: String?
                if (enabled) {
                    val next2 = branchState + 43
                    branchCounter = next2 % 128
                    text = if (next2 % 2 != 0)
                        CountWorkOrdersUseCaseImpl.resolveFormattedString(fragment, 2131951784, arrayOfNulls<Any>(1))
                    else
                        CountWorkOrdersUseCaseImpl.resolveString(fragment, 2131951784)
                    val next3 = branchCounter + 53
                    branchState = next3 % 128
                } else {
                    text = CountWorkOrdersUseCaseImpl.resolveString(fragment, 2131952940)
                }
                statusText.text = text
            }
            return null
        }

        @JvmStatic
        private fun updateActionsImpl(args: Array<Any?>): Any? {
            var hasPermission = false
            val fragment = args[0] as PmTaskDetailFragment
            val next = branchState + 17
            branchCounter = next % 128
            val user: CurrentUser?
            if (next % 2 != 0) {
                user = currentUser()
                throw ArithmeticException("/ by zero")
            } else {
                user = currentUser()
            }
            if (user != null) {
                if (!(UserPermissions.evaluate(arrayOf<Any?>(user), 865800851, -865800846,
                        System.currentTimeMillis().toInt()) as Boolean)) {
                    val next2 = branchCounter + 105
                    branchState = next2 % 128
                    val allowed: Boolean
                    if (next2 % 2 == 0) {
                        allowed = UserPermissions.evaluate(arrayOf<Any?>(user), 1144126047, -1144126045,
                            System.currentTimeMillis().toInt()) as Boolean
                        throw ArithmeticException("/ by zero")
                    } else {
                        allowed = UserPermissions.evaluate(arrayOf<Any?>(user), 1144126047, -1144126045,
                            System.currentTimeMillis().toInt()) as Boolean
                    }
                    if (!allowed) {
                        val currentBinding = fragment.binding
                        val actionsContainer: View?
                        if (currentBinding != null) {
                            val next3 = branchCounter + 27
                            branchState = next3 % 128
                            actionsContainer = currentBinding.actionsContainer
                        } else {
                            actionsContainer = null
                        }
                        if (actionsContainer != null) {
                            val next3 = branchState + 9
                            branchCounter = next3 % 128
                            actionsContainer.visibility = 8
                            val next4 = branchState + 77
                            branchCounter = next4 % 128
                        }
                    }
                }
            }
            fragment.refreshDetails()
            val currentBinding = fragment.binding
            if (currentBinding != null) {
                val actionButton: Button = currentBinding.actionButton
                val currentUser = currentUser()
                if (currentUser != null) {
                    hasPermission = UserPermissions.evaluate(arrayOf<Any?>(currentUser), 1144126047, -1144126045,
                        System.currentTimeMillis().toInt()) as Boolean
                } else {
                    val next2 = branchState + 15
                    branchCounter = next2 % 128
                }
                setVisibleOrGone(actionButton, hasPermission)
            }
            return null
        }

        // Shows the first attachment of the equipment, if it has any, in the equipment image.
        @JvmStatic
        private fun loadEquipmentImage(os: Array<Any?>): Any? {
            val fragment = os[0] as PmTaskDetailFragment
            val equipment = os[1] as Equipment?
            equipment?.apply {
                // Only the first attachment is used. Nothing happens when the equipment is null,
                // has no attachments, or the binding is gone.
                val attachment = if (!ListUtils.isNullOrEmpty(attachments)) {
                    attachments?.firstOrNull()
                } else null
                attachment?.let {
                    fragment.binding?.apply {

                        SetLastRefreshTimeImpl.loadAttachmentImage(it, equipmentImage)

                    }
                }
            }
            return null
        }

        private var auxKey: Long = 0L

        /**
         * The tab text is the string whose id dispatcher case 6 returns for this position, so
         * titles follow page order. An odd branchCounter + 43 throws after the text is set.
         */
        private fun configureTab(fragment: PmTaskDetailFragment, tab: TabLayout.Tab, position: Int) {
            val step = branchCounter + 3
            branchState = step % 128
            tab.setText(fragment.getString(
                dispatch(arrayOf<Any?>(position), 2114701446, -2114701440, position) as Int))
            val endStep = branchCounter + 43
            branchState = endStep % 128
            if (endStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Shared state for the branch checks spread through this class.
        private var branchSeed: Long = 0

        @JvmStatic
        private fun buildMarkupMessage(os: Array<Any?>): Any? {
            val fragment = os[0] as PmTaskDetailFragment
            var str = os[1] as String?
            var buildingId = os[2] as String?
            var markupJson = os[3] as String?
            val markupLocationAccess = fragment.addMarkupLocationUseCase()

            // When str is non-empty it is kept; otherwise it is replaced by null.
            if (!str.isNullOrEmpty()) {
                val step = branchState + 45
                branchCounter = step % 128
            } else {
                str = null
            }

            if (buildingId != null) {
                val step = branchCounter + 107
                branchState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (buildingId.isNotEmpty()) {
                    val next = branchState + 125
                    branchCounter = next % 128
                } else {
                    buildingId = null
                }
            } else {
                buildingId = null
            }

            if (markupJson.isNullOrEmpty()) {
                markupJson = null
            }

            // Both calls take str, markupJson and buildingId in an order that differs from the
            // order in which they were read from os; keep it when editing.
            val messageType = GetSerdyFormUseCaseImpl.resolveMessageType(str, markupJson, buildingId)
            val message = GetSerdyFormUseCaseImpl.formatMessage(messageType, str, markupJson, buildingId)
            (markupLocationAccess.viewModelScope).launch(block = `AddMarkupLocationUseCase$MediaSessionCompatQueueItem`(markupLocationAccess, messageType, message, null))
            return null
        }

        @JvmStatic
        private fun handleImages(
            fragment: PmTaskDetailFragment,
            showAttachmentsPreviewData: AttachmentsPreviewCarouselActivity.PreviewResult
        ) {
            val step = branchCounter + 69
            branchState = step % 128
            if (step % 2 != 0) {
                if (showAttachmentsPreviewData.resultCode == Activity.RESULT_OK) {
                    fragment.loadImages(showAttachmentsPreviewData.images)
                    val imagesToUpload = showAttachmentsPreviewData.imagesToUpload
                    if (!imagesToUpload.isNullOrEmpty()) {
                        val next = branchState + 73
                        branchCounter = next % 128
                        fragment.addMarkupLocationUseCase().addImages(imagesToUpload)
                    }
                }
                return
            }
            throw NullPointerException()
        }

        private var longKey: Long = 0

        private var intKey: Int = 0

        private var longSeed: Long = 0

        private var charSeed: Char = '\u0000'

        private var charsKey: Long = 0

        private var flowParity: Int = 0

        private fun attachFragment(fragment: PmTaskDetailFragment, child: BaseFragment) {
            val i1 = flowCounter + 109
            flowParity = i1 % 128
            fragment.attachChild(child, true)
        }

        /**
         * The alert type is mapped to an index: null gives -1, types not listed give 0. Index 1
         * reloads the message template. Indexes 2 and 3 scroll to the view pager and select its
         * second page (currentItem 1). Every other index returns without action.
         */
        private fun handleAlertReceiver(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val receiver = args[1] as AlertMessageDialog.AlertType?
            val priority = args[2] as Priority
            val i1 = flowCounter + 57
            flowParity = i1 % 128
            val index: Int
            if (receiver == null) {
                val i4 = flowCounter + 29
                flowParity = i4 % 128
                if (i4 % 2 != 0) {
                    throw NullPointerException()
                }
                index = -1
            } else {
                // Both -1 and 0 end in the early return below.
                index = when (receiver) {
                    AlertMessageDialog.AlertType.MessageTemplateAlert -> 1
                    AlertMessageDialog.AlertType.ScrollToTabsAlert -> 2
                    AlertMessageDialog.AlertType.ShowTabsAlert -> 3
                    else -> 0
                }
            }
            if (index != 1) {
                val i4 = flowCounter + 3
                flowParity = i4 % 128
                // Both the scroll-to-tabs and the show-tabs alerts open the pager.
                if (index != 2 && index != 3) {
                    return null
                }
                // Without pagerHolder, indexes 2 and 3 fall through to the counter step and do
                // nothing else.
                val binding = fragment.pagerHolder
                if (binding != null) {
                    ScrollUtils.scrollToView(binding.scrollView, binding.viewPager)
                    binding.viewPager.currentItem = 1
                    return null
                }
            } else {
                // Index 1 is the message template alert.
                fragment.reloadMessageTemplate()
            }
            val i4 = flowCounter + 55
            flowParity = i4 % 128
            return null
        }

        /**
         * args[1] is the filter and args[2] the choice; both go to applyFilterSelection unchanged.
         */
        private fun selectFilter(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val filter = args[1] as String
            val choice = args[2] as FilterOptions.Choice
            val i1 = flowParity + 9
            flowCounter = i1 % 128
            fragment.applyFilterSelection(filter, choice)
            val i3 = flowCounter + 101
            flowParity = i3 % 128
            return null
        }

        /**
         * Drops every child page reference and pagerHolder, so later calls find them null and skip
         * their work. Other members, such as workOrderFragment and equipmentFragment, are not
         * cleared here.
         */
        private fun clearFields(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val counter = flowCounter
            val i1 = counter + 21
            flowParity = i1 % 128
            fragment.partsFragment = null
            fragment.notesFragment = null
            fragment.editDetailsFragment = null
            fragment.stepsFragment = null
            fragment.statusFragment = null
            fragment.laborHoursFragment = null
            fragment.materialsFragment = null
            fragment.commentsFragment = null
            fragment.woFragment = null
            fragment.filesFragment = null
            fragment.pagerHolder = null
            val i3 = counter + 77
            flowParity = i3 % 128
            return null
        }

        private fun invokeOpenLayoutView(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val view = args[1] as View
            val i1 = flowParity + 29
            flowCounter = i1 % 128
            if (i1 % 2 == 0) {
                fragment.openLayoutView(view)
                throw NullPointerException()
            }
            fragment.openLayoutView(view)
            val i2 = flowParity + 79
            flowCounter = i2 % 128
            return null
        }

        private fun observeBackInvoker(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val i1 = flowCounter + 103
            flowParity = i1 % 128
            val i2 = i1 % 2
            addBackInvokerObserver(fragment)
            if (i2 != 0) {
                throw NullPointerException()
            }
            val i3 = flowParity + 97
            flowCounter = i3 % 128
            return null
        }

        /**
         * Must run before decodeChars, which reads the lateinit encodedChars.
         */
        internal fun initCipherChars() {
            encodedChars = charArrayOf()
            charsKey = -2803536710712190859L
        }

        /**
         * The four keys are assigned before either parity check, so they stay set even when the
         * method throws. It returns normally only for an even flowParity: with 0, 0 + 99 and 0 +
         * 21 are both odd. An odd flowParity makes the first sum even and throws
         * NullPointerException.
         */
        internal fun initCipherKeys() {
            var parity = flowParity
            val i1 = parity + 99
            flowCounter = i1 % 128
            val i2 = i1 % 2
            longKey = -9151032670720739624L
            intKey = 766654168
            charSeed = '\u3cb9'
            longSeed = -4096416628741430265L
            if (i2 == 0) {
                throw NullPointerException()
            }
            // Only the local copy is advanced; the static parity field keeps its value.
            parity += 21
            flowCounter = parity % 128
            if (parity % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        private val deltaTable = byteArrayOf()

        private val offsetTable: ByteArray

        private val charTable: ByteArray

        /**
         * Runs dispatcher case 2 with the fragment; the clock value is only the ignored third key.
         */
        private fun handleEvent(fragment: PmTaskDetailFragment) { dispatch(arrayOf<Any?>(fragment), -2029506526, 2029506528, System.currentTimeMillis().toInt()) }

        private fun handleMarkupResult(result: UpdateMarkupLocationUseCaseImpl.Result) { dispatch(arrayOf<Any?>(result), 1592471614, -1592471590, System.currentTimeMillis().toInt()) }

        /**
         * Returns case 6's title resource id for a tab position. For example, mapIndex(2) gives
         * 2131952387.
         */
        private fun mapIndex(value: Int): Int { return dispatch(arrayOf<Any?>(value), 2114701446, -2114701440, value) as Int }

        /**
         * Case 23 with the fragment and text.
         */
        @JvmStatic
        fun showText(fragment: PmTaskDetailFragment, text: String) { dispatch(arrayOf<Any?>(fragment, text), 1794000961, -1794000938, System.currentTimeMillis().toInt()) }

        /**
         * Case 28 with the fragment and text.
         */
        @JvmStatic
        fun submitText(fragment: PmTaskDetailFragment, text: String) { dispatch(arrayOf<Any?>(fragment, text), -405132133, 405132161, System.currentTimeMillis().toInt()) }

        /**
         * 495524006 + (-495524006) is 0, which has no case, so readDefault handles this call.
         */
        @JvmStatic
        fun invalidate(fragment: PmTaskDetailFragment) { dispatch(arrayOf<Any?>(fragment), 495524006, -495524006, System.currentTimeMillis().toInt()) }

        /**
         * Case 8, cast to BaseTaskDetailActivityWithTimer or null; case 3 on the next accessor is
         * cast to LaborHoursFragment.
         */
        @JvmStatic
        fun getTaskActivity(fragment: PmTaskDetailFragment): BaseTaskDetailActivityWithTimer? { return dispatch(arrayOf<Any?>(fragment), 1853157537, -1853157529, System.currentTimeMillis().toInt()) as BaseTaskDetailActivityWithTimer? }

        @JvmStatic
        fun getLaborHoursFragment(fragment: PmTaskDetailFragment): LaborHoursFragment? { return dispatch(arrayOf<Any?>(fragment), 956704004, -956704001, System.currentTimeMillis().toInt()) as LaborHoursFragment? }

        /**
         * Case 14, cast to DilatingDotsProgressBar or null; observeViewModel shows and hides this
         * bar for uploads and saves.
         */
        @JvmStatic
        fun getProgressBar(fragment: PmTaskDetailFragment): DilatingDotsProgressBar? { return dispatch(arrayOf<Any?>(fragment), -1483540323, 1483540337, System.currentTimeMillis().toInt()) as DilatingDotsProgressBar? }

        /**
         * Calls handleRefresh first; an even branchState + 33 then throws NullPointerException.
         */
        @JvmStatic
        fun dispatchRefresh(fragment: PmTaskDetailFragment) {
            val zero = 2 % 2
            val next = branchCounter + 107
            branchState = next % 128
            val parity = next % 2
            handleRefresh(fragment)
            val after = branchState + 33
            branchCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun dispatchReload(fragment: PmTaskDetailFragment) {
            val zero = 2 % 2
            val next = branchCounter + 41
            branchState = next % 128
            val parity = next % 2
            handleReload(fragment)
            val after = branchState + 97
            branchCounter = after % 128
            val afterParity = after % 2
        }

        /**
         * Case 16 with the fragment.
         */
        @JvmStatic
        fun performAction(fragment: PmTaskDetailFragment) { dispatch(arrayOf<Any?>(fragment), -1998156178, 1998156194, System.currentTimeMillis().toInt()) }

        @JvmStatic
        fun dispatchUpdate(fragment: PmTaskDetailFragment) {
            val zero = 2 % 2
            val next = branchCounter + 31
            branchState = next % 128
            val parity = next % 2
            handleUpdate(fragment)
            val after = branchState + 41
            branchCounter = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun dispatchSync(fragment: PmTaskDetailFragment) {
            val zero = 2 % 2
            val next = branchCounter + 23
            branchState = next % 128
            val parity = next % 2
            handleSync(fragment)
            val after = branchState + 89
            branchCounter = after % 128
            val afterParity = after % 2
        }

        /**
         * Case 2 runs on both paths; when the parity is odd, NullPointerException follows the
         * call.
         */
        @JvmStatic
        fun dispatchEvent(fragment: PmTaskDetailFragment) {
            val zero = 2 % 2
            val next = branchCounter + 105
            branchState = next % 128
            val parity = next % 2
            val args = arrayOf<Any?>(fragment)
            if (parity != 0) {
                dispatch(args, -2029506526, 2029506528, System.currentTimeMillis().toInt())
                throw NullPointerException()
            }
            dispatch(args, -2029506526, 2029506528, System.currentTimeMillis().toInt())
            val after = branchState + 33
            branchCounter = after % 128
            val afterParity = after % 2
        }

        // Rebuilds a string by adding successive table bytes to a running value.
        private fun decodeAscending(length: Short, start: Byte, base: Short, out: Array<Any?>) {
            // Output length is length + 5 bytes. The first byte is base + 73, and each later byte
            // adds the next charTable byte, the first one read from index start + 5. The bytes are
            // read as ISO-8859-1, so each maps to one char.
            var index = start + 4
            var value = base + 73
            val table = charTable
            val size = length + 5
            val bytes = ByteArray(size)
            var pos: Int
            if (table == null) {
                value = index + value
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                index++
                bytes[pos] = value.toByte()
                if (++pos == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[index]
            }
        }

        // Rebuilds a string by subtracting successive table bytes (plus ten) from a running value.
        private fun decodeDescending(base: Byte, start: Byte, count: Int, out: Array<Any?>) {
            // Output length is 3·count + 17 bytes. The first byte is base·38 + 73, and each later
            // byte is the previous one minus a table byte minus 10, the first table byte read from
            // index 20 - 16·start. With count 0 the result has 17 chars.
            var index = 20 - start * 16
            val table = offsetTable
            val extra = count * 3
            var value = base * 38 + 73
            val bytes = ByteArray(extra + 17)
            val last = extra + 16
            run decode@{
                var step: Int
                var pos: Int
                if (table == null) {
                    step = last
                    pos = 0
                } else {
                    pos = 0
                    bytes[pos] = value.toByte()
                    if (pos == last) {
                        return@decode
                    }
                    pos++
                    step = table[index].toInt()
                }
                while (true) {
                    index++
                    value = value + -step - 10
                    bytes[pos] = value.toByte()
                    if (pos == last) {
                        break
                    }
                    pos++
                    step = table[index].toInt()
                }
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        // Rebuilds a string by subtracting successive table bytes from a running value.
        private fun decodeSubtracting(start: Byte, count: Byte, base: Byte, out: Array<Any?>) {
            // Output length is 3·count + 1 bytes. The first byte is base + 66, and each later byte
            // subtracts the next deltaTable byte, the first one read from index 4 - 4·start. With
            // count 0 only the first byte is written and no table byte is read.
            val last = count * 3
            var value = base + 66
            var index = 3 - start * 4
            val table = deltaTable
            val bytes = ByteArray(last + 1)
            var pos: Int
            if (table == null) {
                pos = 0
                value = -index + last
            } else {
                pos = 0
            }
            while (true) {
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value = -table[index] + value
            }
        }

        // Byte table used by the fragment's own string decoder
        private lateinit var fragmentStringTable: ByteArray

        private val nameTable: ByteArray? = byteArrayOf()

        private val nameSeed: Int = 37

        private var decodeCounter = 0

        private var decodeParity = 1

        private var factoryCounter = 0

        private var factoryParity = 1

        private var alphabet: CharArray? = charArrayOf()

        private var alphabetShift = -855985502

        private var decodeCharInput = true

        private var decodeByteInput = true

        // Rebuilds a string by mapping the entries of the index array in use through the shifted alphabet
        private fun decodeString(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
            // First maps every alphabet char through a cached reflective method (both parity
            // branches do the same) and derives shiftValue from alphabetShift through a second
            // one. It then decodes one of three inputs, chosen by the flags in this order: bytes,
            // chars, ints. Each output char is the mapped alphabet entry at the input value
            // adjusted by offset, minus shiftValue.
            val ignored = 2 % 2
            val cursor = DecodeCursor()
            var table = alphabet
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (position in 0 until size) {
                    val step = decodeCounter + 93
                    decodeParity = step % 128
                    if (step % 2 == 0) {
                        val original = table[position]
                        val mapped = try {
                            val args = arrayOf<Any?>(original.code)
                            var method = ReflectionCache.methodCache.get(-1317867712)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "") + 311,
                                    (26240 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 21
                                ) as Class<*>
                                val seed = 0.toByte()
                                val count = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, count.toInt(), count, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1317867712, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = mapped
                    } else {
                        val original = table[position]
                        val mapped = try {
                            val args = arrayOf<Any?>(original.code)
                            var method = ReflectionCache.methodCache.get(-1317867712)
                            if (method == null) {
                                val classId = KeyEvent.keyCodeFromString("") + 311
                                val minVolume = AudioTrack.getMinVolume()
                                val type = ReflectionCache.loadClass(
                                    classId,
                                    ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 26240).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 22
                                ) as Class<*>
                                val seed = 0.toByte()
                                val count = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, count.toInt(), count, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1317867712, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = mapped
                    }
                }
                table = decoded
            }
            val shift = alphabetShift
            val shiftValue = try {
                val args = arrayOf<Any?>(shift)
                var method = ReflectionCache.methodCache.get(-1101133625)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1288,
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 13148).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 21
                    ) as Class<*>
                    val seed = (nameSeed and 3).toByte()
                    val count = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, count.toInt(), count, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1101133625, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // decodeByteInput is declared true and never reassigned in this class, so the byte
            // path is taken and bytes must be non-null; chars and ints are read only when the
            // flags are off.
            if (decodeByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The input is read back to front: output index k takes input index length - 1
                    // - k, adds offset, and looks up that entry.
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shiftValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache.get(2051617730)
                        if (method == null) {
                            val classId = TextUtils.getOffsetAfter("", 0) + 228
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                classId,
                                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 14983).toChar(),
                                25 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The char path subtracts offset from the input value, whereas the byte path adds it.
            if (decodeCharInput) {
                val step = decodeParity + 13
                decodeCounter = step % 128
                val result: CharArray
                if (step % 2 != 0) {
                    cursor.length = chars!!.size
                    result = CharArray(cursor.length)
                } else {
                    cursor.length = chars!!.size
                    result = CharArray(cursor.length)
                }
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shiftValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache.get(2051617730)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                227 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (14984 - TextUtils.indexOf("", "")).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 25
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shiftValue).toChar()
                cursor.index++
                val step = decodeCounter + 95
                decodeParity = step % 128
                val ignoredParity = step % 2
            }
            out[0] = String(result)
        }

        /**
         * The bundle keys of five values are rebuilt by decodeString from offsets built around 127
         * and 128; the first is 127 because MeasureSpec.getMode(0) is 0. Parameter order
         * (firstString, flag, secondString, jobFunctionId, thirdString, fourthString) differs from
         * the order in which the values are stored. With factoryCounter at 0, the final step is
         * 77, which is odd, so the fragment is returned.
         */
        fun newInstance(
            firstString: String?, flag: Boolean, secondString: String?, jobFunctionId: String?,
            thirdString: String?, fourthString: String?
        ): PmTaskDetailFragment {
            val ignored = 2 % 2
            val fragment = PmTaskDetailFragment()
            val bundle = Bundle()
            val firstOffset = 127 - View.MeasureSpec.getMode(0)
            val firstBytes = byteArrayOf()
            val firstKey = arrayOfNulls<Any>(1)
            decodeString(null, firstOffset, firstBytes, null, firstKey)
            bundle.putString((firstKey[0] as String).intern(), firstString)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val secondOffset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 127
            val secondBytes = byteArrayOf()
            val secondKey = arrayOfNulls<Any>(1)
            decodeString(null, secondOffset, secondBytes, null, secondKey)
            bundle.putString((secondKey[0] as String).intern(), secondString)
            // Unlike the other five values, the job function id uses a plain key.
            bundle.putString("job_function_id", jobFunctionId)
            val flagOffset = ImageFormat.getBitsPerPixel(0) + 128
            val flagBytes = byteArrayOf()
            val flagKey = arrayOfNulls<Any>(1)
            decodeString(null, flagOffset, flagBytes, null, flagKey)
            bundle.putBoolean((flagKey[0] as String).intern(), flag)
            val thirdOffset = View.resolveSize(0, 0) + 127
            val thirdBytes = byteArrayOf()
            val thirdKey = arrayOfNulls<Any>(1)
            decodeString(null, thirdOffset, thirdBytes, null, thirdKey)
            bundle.putString((thirdKey[0] as String).intern(), thirdString)
            val cpuTime = android.os.Process.getElapsedCpuTime()
            val fourthOffset = 128 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
            val fourthBytes = byteArrayOf()
            val fourthKey = arrayOfNulls<Any>(1)
            decodeString(null, fourthOffset, fourthBytes, null, fourthKey)
            bundle.putString((fourthKey[0] as String).intern(), fourthString)
            // Arguments are set before the fragment is returned, so onCreate can read them.
            fragment.arguments = bundle
            val step = factoryCounter + 77
            factoryParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return fragment
        }

        // Builds a reflection member name from the seed and the name table
        private fun decodeName(seed: Byte, step: Int, count: Byte, out: Array<Any?>) {
            // Output length is 4·count + 1 bytes. The first byte is seed·3 + 112, and each later
            // byte adds the next nameTable byte, the first one read from index 4 - 2·step. With
            // count 0 the name has one char and no table byte is read.
            val table = nameTable
            val last = count * 4
            var value = seed * 3 + 112
            var position = 4 - step * 2
            val result = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                value = last + position
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += table!![position]
                position++
                index = next
            }
        }
    }

    private var equipmentFragment: EquipmentDetailFragment? = null

    private var actionLayout: getNameLike? = null

    private var queueTitle: String? = null

    private var commentsFragment: CommentsFragment? = null

    private var statusFragment: StatusFragment.StatusListener? = null

    private var volumeInfo: String? = null

    private var laborRatesAction: LoadLaborRatesUseCaseImplinvoke1? = null

    private var editDetailsFragment: EditDetailsFragment? = null

    private var materialsFragment: MaterialsFragment? = null

    private var notesFragment: NotesFragment? = null

    private var statusFragmentAlt: StatusFragment? = null

    private var partsFragment: PartsFragment? = null

    private var pmTaskWoFragment: PMTaskWOFragment? = null

    private var invokerKey: String? = null

    private var invokerTask: PMTask? = null

    private var materialCategoryModule: MaterialCategoryUseCaseModuleKtmaterialCategoryUseCaseModule11? = null

    private var timerActivity: BaseTaskDetailActivityWithTimer? = null

    private var stepsFragment: StepsPMTaskFragment? = null

    private var filesFragment: FilesFragment? = null

    private var progressBar: DilatingDotsProgressBar? = null

    private var flagEnabled: Boolean = false

    private var messageTemplateUseCase: LoadMessageTemplateUseCaseImpl? = null

    private var laborHoursFragment: LaborHoursFragment? = null

    private var readTitle: String? = null

    private val primaryTransforms: transforms

    private val assigneesFragmentViewModelDelegate: accessgetGetFilterUseCasep

    private val secondaryTransforms: transforms

    private var titleKey: String? = null

    private val pageAdapterDelegate: accessgetGetFilterUseCasep

    private val laborFragmentViewModelDelegate: accessgetGetFilterUseCasep

    private val materialFragmentViewModelDelegate: accessgetGetFilterUseCasep

    private val ownerNames: List<String> = mutableListOf()

    /**
     * Replaced in the initializer with a fresh AtomicReference; getAttachmentRef hands out this
     * same object.
     */
    private var attachmentRef: AtomicReference<AttachmentDataObject>? = null

    private val playbackStateAccess: transforms

    private val addObserverAccess: getActivityResultRegistry<AttachmentsPreviewCarouselActivity.LaunchInput>

    /**
     * Reads the material delegate through delegatedProperties[3] and casts the value to
     * SendMessageUseCaseImplinvoke1. It steps counters but has no throwing branch.
     */
    private fun getMaterialFragmentViewModel(): SendMessageUseCaseImplinvoke1 {
        val zero = 2 % 2
        val step = switchSeed + 125
        switchState = step % 128
        val parity = step % 2
        val viewModel = materialFragmentViewModelDelegate.getValue(
            this as FormEntityCompanion,
            delegatedProperties[3]
        ) as SendMessageUseCaseImplinvoke1
        val nextStep = switchState + 33
        switchSeed = nextStep % 128
        val nextParity = nextStep % 2
        return viewModel
    }

    private var detailViews: getNameLike? = null

    private var taskTag: String? = null

    private var statusReceiver: StatusFragment.StatusResultReceiver? = null

    private var pendingText: String? = null

    private var loadLaborRates: LoadLaborRatesUseCaseImplinvoke1? = null

    private var editFragment: EditDetailsFragment? = null

    private var dotsProgress: DilatingDotsProgressBar? = null

    private val templateHolder: accessgetGetFilterUseCasep

    private val rootTransforms: transforms

    private var currentStatus: String? = null

    private val filterHolder: accessgetGetFilterUseCasep

    private val messageHolder: accessgetGetFilterUseCasep

    private val transformsB: transforms

    /**
     * Stores the use case in messageHolder; this method only steps counters and never throws.
     */
    private fun setMessageUseCase(useCase: LoadMessageUseCaseImpl) {
        val zero = 2 % 2
        val next = branchCounter + 61
        branchState = next % 128
        val parity = next % 2
        val messageHolder = this.messageHolder
        messageHolder.value = useCase
        val after = branchCounter + 49
        branchState = after % 128
        val afterParity = after % 2
    }

    /**
     * Reads templateHolder with delegatedProperties[0] and casts the value to
     * DeleteMaterialTemplateListUseCase, so dispatcher case 12 must have stored one first. An odd
     * branchState + 67 divides by zero before the value is returned.
     */
    private fun deleteTemplateUseCase(): DeleteMaterialTemplateListUseCase {
        val zero = 2 % 2
        val next = branchCounter + 37
        branchState = next % 128
        val parity = next % 2
        val useCase = templateHolder.getValue(this, delegatedProperties[0]) as DeleteMaterialTemplateListUseCase
        val after = branchState + 67
        branchCounter = after % 128
        if (after % 2 != 0) {
            val trap = 8 / 0
        }
        return useCase
    }

    private val vmInstructions: PropertyDelegate =
        PropertyDelegate()

    private val propertyDelegate: PropertyDelegate =
        PropertyDelegate()

    // Setter of the delegated property at index 3
    private fun write(implinvoke: DelegatedValue) {
        val i = 2 % 2
        val i1 = branchCounter + 21
        activityResultRegistryIndex = i1 % 128
        val i2 = i1 % 2
        val casep: PropertyDelegate = propertyDelegate
        val owner: PropertyOwner = this as PropertyOwner
        val property: KProperty<Any?> = delegatedProperties[3]
        casep.value = implinvoke
        val i3 = activityResultRegistryIndex + 95
        branchCounter = i3 % 128
        val i4 = i3 % 2
    }

    private var equipmentDetailFragment: EquipmentDetailFragment? = null

    private var like: NameLike? = null

    private var queueItemId: String? = null

    private var titleText: String? = null

    private var laborRatesLoader: LaborRatesLoader? = null

    private var observerKey: String? = null

    private var task: PMTask? = null

    private var materialCategoryUseCase: MaterialCategoryUseCase? = null

    private var taskDetailActivity: BaseTaskDetailActivityWithTimer? = null

    private var subtitle: String? = null

    private val transformer: Transformer

    private val filterUseCase: TaskFilterUseCase

    private val mediaTransformer: Transformer

    private var pendingMessage: String? = null

    private val markupFilter: GetFilterUseCase

    private val lambdaFilter: GetFilterUseCase

    private val playbackTransformer: Transformer

    private val attachmentPreviewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.AttachmentAction>

    private var viewState: DetailViewState? = null

    private var statusListener: StatusFragment.StatusChangeListener? = null

    private var extraText: String? = null

    private var pendingTask: PMTask? = null

    private var hostListener: TaskDetailHost? = null

    private var isPending = false

    private var messageTemplate: LoadMessageTemplateUseCaseImpl? = null

    private val taskViewModelLazy: transforms

    private val viewBinding: ViewScopedValue<*>

    private val laborViewModelLazy: transforms

    private var currentText: String

    private val pagerAdapter: ViewScopedValue<*>

    private val tabMediator: ViewScopedValue<*>

    private val pageCallback: ViewScopedValue<*>

    private val statusNames: List<String>

    private val extraViewModelLazy: transforms

    private val previewLauncher: getActivityResultRegistry<AttachmentsPreviewCarouselActivity.PreviewRequest>

    init {
        // The shared view model is owned by the host activity.
        val activityProducer: Function0<FormEntityFactory> = { requireActivity() }
        // LazyThreadSafetyMode.NONE skips locking, so these lazies must only be read from one
        // thread. The task view model's store is the host activity, which requireActivity makes
        // usable only after attach.
        taskViewModelLazy = timeout.write(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(activityProducer()).get(AddMarkupLocationUseCase::class.java)
        }
        viewBinding = ViewScopedValue<Any>(this, null)
        val fragmentProducer: Function0<FormEntityCompanion> = { this }
        // The labor view model is scoped to this fragment, so it ends with the fragment rather
        // than the activity.
        laborViewModelLazy = timeout.write(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(fragmentProducer()).get(UpdateLaborUseCase::class.java)
        }
        currentText = ""
        // The producer reads viewLifecycleOwner, so the adapter may only be created while the view
        // exists.
        val adapterProducer: Function0<PmTaskPagerAdapter> = {
            PmTaskPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        }
        pagerAdapter = ViewScopedValue(this, adapterProducer)
        tabMediator = ViewScopedValue<Any>(this, null)
        pageCallback = ViewScopedValue<Any>(this, null)
        val i = 2 % 2
        // The two status names are kept in this order: "completed", then "closed".
        statusNames = listOf(
            "completed",
            "closed"
        )
        attachmentRef = AtomicReference()
        val extraProducer: Function0<FormEntityCompanion> = { this }
        extraViewModelLazy = timeout.write(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(extraProducer()).get(TaskDetailExtraViewModel::class.java)
        }
        // registerForActivityResult must be called before the fragment is created, and the
        // initializer meets that rule. Each preview result goes to onPreviewResult; afterwards an
        // even flowState + 39 divides by zero.
        previewLauncher = registerForActivityResult(AttachmentsPreviewCarouselActivity.PreviewContract()) { result ->
            val i3 = 2 % 2
            val i4 = flowState + 109
            flowCounter = i4 % 128
            val i5 = i4 % 2
            onPreviewResult(this, result)
            val i6 = flowState + 39
            flowCounter = i6 % 128
            if (i6 % 2 == 0) {
                val i7 = 83 / 0
            }
        }
        val i1 = flowCounter + 49
        flowState = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * The first call creates or fetches the view model in the activity's store; later calls return
     * the same object.
     */
    private fun taskViewModel(): AddMarkupLocationUseCase {
        val i = 2 % 2
        val i1 = flowState + 43
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val viewModel = taskViewModelLazy.RemoteActionCompatParcelizer() as AddMarkupLocationUseCase
        val i3 = flowState + 17
        flowCounter = i3 % 128
        val i4 = i3 % 2
        return viewModel
    }

    /**
     * An odd flowCounter + 63 divides by zero after the view model has been fetched.
     */
    private fun laborViewModel(): UpdateLaborUseCase {
        val i = 2 % 2
        val i1 = flowState + 119
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val viewModel = laborViewModelLazy.RemoteActionCompatParcelizer() as UpdateLaborUseCase
        val i3 = flowCounter + 63
        flowState = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 36 / 0
        }
        return viewModel
    }

    /**
     * An even flowState + 49 throws NullPointerException after the view model has been fetched.
     */
    private fun extraViewModel(): TaskDetailExtraViewModel {
        val i = 2 % 2
        val i1 = flowState + 11
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val viewModel = extraViewModelLazy.RemoteActionCompatParcelizer() as TaskDetailExtraViewModel
        val i3 = flowState + 49
        flowCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return viewModel
    }

    /**
     * The host context must implement both StatusFragment.StatusListener and TaskDetailHost;
     * otherwise a ClassCastException carries string 2131951830, formatted with the missing
     * interface's name. timerActivity is set only when the activity is a
     * BaseTaskDetailActivityWithTimer, and is null otherwise.
     */
    override fun onAttach(context: Context) {
        val i = 2 % 2
        super.onAttach(context)
        // super.onAttach has already run, so a failed check leaves the fragment attached in the
        // base class.
        if (context !is StatusFragment.StatusListener) {
            val string = getString(
                2131951830,
                StatusFragment.StatusListener::class.java.name
            )
            throw ClassCastException(string)
        }
        val i1 = flowState + 1
        flowCounter = i1 % 128
        val i2 = i1 % 2
        // statusListener is stored before the TaskDetailHost check, so a failure there leaves it
        // set.
        statusListener = context
        val hostActivity = activity
        val timer: BaseTaskDetailActivityWithTimer?
        if (hostActivity is BaseTaskDetailActivityWithTimer) {
            val i3 = flowState + 125
            flowCounter = i3 % 128
            val i4 = i3 % 2
            timer = hostActivity
        } else {
            timer = null
        }
        // timerActivity is null for any other host activity; applyFormStyle skips it when null.
        timerActivity = timer
        if (context !is TaskDetailHost) {
            val string = getString(
                2131951830,
                TaskDetailHost::class.java.name
            )
            throw ClassCastException(string)
        }
        hostListener = context
        val i3 = flowState + 111
        flowCounter = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Both branches call super.onDetach and clear the three host references. The odd branch
     * divides by zero afterwards.
     */
    override fun onDetach() {
        val i = 2 % 2
        val i1 = flowCounter + 123
        flowState = i1 % 128
        if (i1 % 2 != 0) {
            super.onDetach()
            statusListener = null
            timerActivity = null
            hostListener = null
            val i2 = 69 / 0
        } else {
            super.onDetach()
            statusListener = null
            timerActivity = null
            hostListener = null
        }
    }

  /**
   * Filled from the arguments in onCreate.
   */
  private var argumentText: String? = null

  private var argumentFlag: Boolean = false

  private lateinit var detailDependency: DetailDependency

  /**
   * Before the usual setup, runs a state check through reflectively resolved classes and members:
   * it obtains a state array, compares two values in it, and derives verified from it.
   * super.onCreate and the argument reads run only when every step succeeds. Any throwable caught
   * inside the block is rethrown at the end, unwrapped to its cause.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    val fallback = ""
    val i = 2 % 2
    // Reflective failures leave this block and are rethrown below, unwrapped to their cause.
    val failure: Throwable = run checked@{
      // memberBytes is lateinit in the companion; the member names below are rebuilt from its
      // entries.
      val bytes = memberBytes
      // The stored state is reused unless its time stamp is unset or out of date.
      val useStored: Boolean = try {
        // Class and member names come from decodeMemberName and decodeLookupName, and each
        // reflective method is cached in ReflectionRegistry.methodCache under an integer id.
        val holderClass = ReflectionRegistry.resolveClass(
          491 - Color.green(0),
          (-1 - Process.getGidForName("")).toChar(),
          27 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        ) as Class<*>
        val timeFieldFirst = (-bytes[11]).toByte()
        val timeFieldSecond = bytes[6]
        val timeFieldName = arrayOfNulls<Any>(1)
        decodeMemberName(timeFieldFirst.toShort(), timeFieldSecond, (timeFieldSecond + 1).toByte().toShort(), timeFieldName)
        val storedAt = holderClass.getField(timeFieldName[0] as String).getLong(null)
        // A stored time of -1 always leads to building fresh state.
        if (storedAt == -1L) {
          false
        } else {
          val red = Color.red(0)
          val clockChar = ((ViewConfiguration.getPressedStateDuration() shr 16) + 62141).toChar()
          val clockLength = 21 - ImageFormat.getBitsPerPixel(0)
          val clockClassName = arrayOfNulls<Any>(1)
          decodeLookupName(red, clockChar, clockLength, clockClassName)
          val clockClass = Class.forName(clockClassName[0] as String)
          val nowSeed = 21 - TextUtils.lastIndexOf("", '0', 0, 0)
          val nowChar = View.getDefaultSize(0, 0).toChar()
          val nowLength = 15 - TextUtils.indexOf("", "")
          val nowMethodName = arrayOfNulls<Any>(1)
          decodeLookupName(nowSeed, nowChar, nowLength, nowMethodName)
          // Stored state is reused while the stored time plus 2026 is at least the value returned
          // by the looked-up clock method.
          storedAt + 2026L >= (clockClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long)
        }
      } catch (e: Exception) {
        // Any exception here becomes a bare RuntimeException, so its original cause is not kept.
        throw RuntimeException()
      }

      // state is either the stored array passed once through the keyed step method, or a new array
      // that is stored, together with the clock value, in static fields for the next call.
      val state: Array<Any?> = if (useStored) {
        val seed = flowCounter + 91
        flowState = seed % 128
        val parity = seed % 2
        val storeClass = ReflectionRegistry.resolveClass(
          491 - KeyEvent.keyCodeFromString(""),
          (TextUtils.indexOf("", '0', 0) + 1).toChar(),
          27 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        ) as Class<*>
        val stateFieldFirst = (bytes[74] - 1).toByte()
        val stateFieldName = arrayOfNulls<Any>(1)
        decodeMemberName(stateFieldFirst.toShort(), (stateFieldFirst.toInt() or 0x12).toByte(), 46.toShort(), stateFieldName)
        val storedState = storeClass.getField(stateFieldName[0] as String).get(null)
        try {
          val keyArgs = arrayOfNulls<Any>(2)
          keyArgs[1] = 0
          keyArgs[0] = 986833446
          var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
          if (keyMethod == null) {
            val keyClass = ReflectionRegistry.resolveClass(
              TextUtils.getCapsMode("", 0, 0) + 491,
              (48 - AndroidCharacter.getMirror('0').code).toChar(),
              Color.red(0) + 27
            ) as Class<*>
            val keyFirst = (bytes[54] - 1).toByte()
            val keySecond = bytes[1]
            val keyThird = (-bytes[24]).toByte()
            val keyName = arrayOfNulls<Any>(1)
            decodeMemberName(keyFirst.toShort(), keySecond, keyThird.toShort(), keyName)
            keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(1517736333, keyMethod)
          }
          val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = key
          stepArgs[0] = storedState
          var stepMethod = ReflectionRegistry.methodCache.get(-320092702)
          if (stepMethod == null) {
            stepMethod = (ReflectionRegistry.resolveClass(
              2017 - View.resolveSize(0, 0),
              KeyEvent.normalizeMetaState(0).toChar(),
              35 - (ViewConfiguration.getLongPressTimeout() shr 16)
            ) as Class<*>)
              .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(-320092702, stepMethod)
          }
          (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
        } catch (t: Throwable) {
          // Reflective failures leave the whole block, and the bottom of onCreate rethrows them.
          return@checked t
        }
      } else {
        val helperSeed = 37 - View.MeasureSpec.getSize(0)
        val helperChar = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
        val helperLength = 15 - ExpandableListView.getPackedPositionChild(0L)
        val helperClassName = arrayOfNulls<Any>(1)
        decodeLookupName(helperSeed, helperChar, helperLength, helperClassName)
        val helperClass = Class.forName(helperClassName[0] as String)
        val hashSeed = 53 - View.combineMeasuredStates(0, 0)
        val hashChar = (TextUtils.getTrimmedLength("") + 35575).toChar()
        val hashLength = View.getDefaultSize(0, 0) + 16
        val hashMethodName = arrayOfNulls<Any>(1)
        decodeLookupName(hashSeed, hashChar, hashLength, hashMethodName)
        // The new state starts from a value that a looked-up helper method computes from this
        // fragment.
        val hash = helperClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
        val computed: Array<Any?> = try {
          val buildArgs = arrayOfNulls<Any>(3)
          buildArgs[2] = 986833446
          buildArgs[1] = 0
          buildArgs[0] = hash
          var buildMethod = ReflectionRegistry.methodCache.get(27057028)
          if (buildMethod == null) {
            val buildSeed = 491 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val buildChar = TextUtils.getTrimmedLength("").toChar()
            val maxVolume = AudioTrack.getMaxVolume()
            val buildClass = ReflectionRegistry.resolveClass(
              buildSeed,
              buildChar,
              28 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            ) as Class<*>
            val buildSecond = (-bytes[71]).toByte()
            val buildThird = bytes[93]
            val buildName = arrayOfNulls<Any>(1)
            decodeMemberName(39.toShort(), buildSecond, buildThird.toShort(), buildName)
            buildMethod = buildClass.getMethod(
              buildName[0] as String,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            ReflectionRegistry.methodCache.put(27057028, buildMethod)
          }
          (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>
        } catch (t: Throwable) {
          return@checked t
        }
        val storeSeed = TextUtils.indexOf("", '0', 0, 0) + 492
        val storeChar = Color.green(0).toChar()
        val complexToFloat = TypedValue.complexToFloat(0)
        val storeClass = ReflectionRegistry.resolveClass(
          storeSeed,
          storeChar,
          27 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        ) as Class<*>
        val stateFieldFirst = (bytes[74] - 1).toByte()
        val stateFieldName = arrayOfNulls<Any>(1)
        decodeMemberName(stateFieldFirst.toShort(), (stateFieldFirst.toInt() or 0x12).toByte(), 46.toShort(), stateFieldName)
        // Static fields share the state with every later instance.
        storeClass.getField(stateFieldName[0] as String).set(null, computed)
        val now: Long = try {
          val clockSeed = Process.myTid() shr 22
          val clockChar = (View.MeasureSpec.makeMeasureSpec(0, 0) + 62141).toChar()
          val clockLength = 21 - ExpandableListView.getPackedPositionChild(0L)
          val clockClassName = arrayOfNulls<Any>(1)
          decodeLookupName(clockSeed, clockChar, clockLength, clockClassName)
          val clockClass = Class.forName(clockClassName[0] as String)
          val nowSeed = -16777194 - Color.rgb(0, 0, 0)
          val nowChar = (ViewConfiguration.getTouchSlop() shr 8).toChar()
          val nowLength = 15 - View.resolveSizeAndState(0, 0, 0)
          val nowMethodName = arrayOfNulls<Any>(1)
          decodeLookupName(nowSeed, nowChar, nowLength, nowMethodName)
          clockClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long
        } catch (e: Exception) {
          throw RuntimeException()
        }
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val timeSeed = 491 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val timeChar = (ViewConfiguration.getTapTimeout() shr 16).toChar()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val timeClass = ReflectionRegistry.resolveClass(
          timeSeed,
          timeChar,
          (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 26
        ) as Class<*>
        val timeFieldFirst = (-bytes[11]).toByte()
        val timeFieldSecond = bytes[6]
        val timeFieldName = arrayOfNulls<Any>(1)
        decodeMemberName(timeFieldFirst.toShort(), timeFieldSecond, (timeFieldSecond + 1).toByte().toShort(), timeFieldName)
        // The stored clock value is what the next onCreate compares against.
        timeClass.getField(timeFieldName[0] as String).set(null, now)
        computed
      }

      // The first ints of state[1] and state[0] are compared. On a match, verified is produced by
      // three more keyed passes, each keyed from slot 9 of the previous array.
      val expectedValue = (state[1] as IntArray)[0]
      val actualValue = (state[0] as IntArray)[0]
      // Both branches end with a three-pass result.
      val verified: Array<Any?> = if (actualValue == expectedValue) {
        val stateKey = (state[9] as IntArray)[0]
        val firstPass: Array<Any?> = try {
          val keyArgs = arrayOfNulls<Any>(2)
          keyArgs[1] = 0
          keyArgs[0] = stateKey
          var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
          if (keyMethod == null) {
            val keyClass = ReflectionRegistry.resolveClass(
              491 - Color.blue(0),
              (ViewConfiguration.getTouchSlop() shr 8).toChar(),
              (ViewConfiguration.getWindowTouchSlop() shr 8) + 27
            ) as Class<*>
            val keyFirst = (bytes[54] - 1).toByte()
            val keySecond = bytes[1]
            val keyThird = (-bytes[24]).toByte()
            val keyName = arrayOfNulls<Any>(1)
            decodeMemberName(keyFirst.toShort(), keySecond, keyThird.toShort(), keyName)
            keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(1517736333, keyMethod)
          }
          val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = key
          stepArgs[0] = state
          var stepMethod = ReflectionRegistry.methodCache.get(-320092702)
          if (stepMethod == null) {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            stepMethod = (ReflectionRegistry.resolveClass(
              2018 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
              (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
              TextUtils.indexOf("", '0', 0) + 36
            ) as Class<*>)
              .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(-320092702, stepMethod)
          }
          (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
        } catch (t: Throwable) {
          return@checked t
        }
        val firstKey = (firstPass[9] as IntArray)[0]
        val secondPass: Array<Any?> = try {
          val keyArgs = arrayOfNulls<Any>(2)
          keyArgs[1] = 0
          keyArgs[0] = firstKey
          var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
          if (keyMethod == null) {
            val keyClass = ReflectionRegistry.resolveClass(
              491 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
              View.MeasureSpec.getSize(0).toChar(),
              27 - (Process.myPid() shr 22)
            ) as Class<*>
            val keyFirst = (bytes[54] - 1).toByte()
            val keySecond = bytes[1]
            val keyThird = (-bytes[24]).toByte()
            val keyName = arrayOfNulls<Any>(1)
            decodeMemberName(keyFirst.toShort(), keySecond, keyThird.toShort(), keyName)
            keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(1517736333, keyMethod)
          }
          val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = key
          stepArgs[0] = firstPass
          var stepMethod = ReflectionRegistry.methodCache.get(-320092702)
          if (stepMethod == null) {
            val stepSeed = 2017 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val stepChar = TextUtils.indexOf("", "").toChar()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            stepMethod = (ReflectionRegistry.resolveClass(
              stepSeed,
              stepChar,
              (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 35
            ) as Class<*>)
              .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(-320092702, stepMethod)
          }
          (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
        } catch (t: Throwable) {
          return@checked t
        }
        val secondKey = (secondPass[9] as IntArray)[0]
        try {
          val keyArgs = arrayOfNulls<Any>(2)
          keyArgs[1] = 0
          keyArgs[0] = secondKey
          var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
          if (keyMethod == null) {
            val keyClass = ReflectionRegistry.resolveClass(
              TextUtils.getOffsetAfter("", 0) + 491,
              View.combineMeasuredStates(0, 0).toChar(),
              KeyEvent.getModifierMetaStateMask().toByte() + 28
            ) as Class<*>
            val keyFirst = (bytes[54] - 1).toByte()
            val keySecond = bytes[1]
            val keyThird = (-bytes[24]).toByte()
            val keyName = arrayOfNulls<Any>(1)
            decodeMemberName(keyFirst.toShort(), keySecond, keyThird.toShort(), keyName)
            keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(1517736333, keyMethod)
          }
          val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = key
          stepArgs[0] = secondPass
          var stepMethod = ReflectionRegistry.methodCache.get(-320092702)
          if (stepMethod == null) {
            stepMethod = (ReflectionRegistry.resolveClass(
              View.resolveSizeAndState(0, 0, 0) + 2017,
              View.resolveSize(0, 0).toChar(),
              35 - View.combineMeasuredStates(0, 0)
            ) as Class<*>)
              .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(-320092702, stepMethod)
          }
          (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
        } catch (t: Throwable) {
          return@checked t
        }
      } else {
        // The mismatch path collects state[2] through state[8] as strings and sends a
        // MismatchReport to a looked-up reporting method. It then passes the list, a report code
        // and the report source to a recorder's write method.
        val list: MutableList<String> = ArrayList()
        list.add(state[2] as String)
        list.add(state[3] as String)
        list.add(state[4] as String)
        list.add(state[5] as String)
        list.add(state[6] as String)
        list.add(state[7] as String)
        list.add(state[8] as String)
        // Carries the actual value, the expected value and 1.
        val report = MismatchReport(actualValue, expectedValue, 1)
        val seed = flowState + 99
        flowCounter = seed % 128
        val parity = seed % 2
        try {
          val reportArgs = arrayOf<Any?>(report)
          val dispatchTable = dispatchBytes
          val classFirst = dispatchTable[15]
          val classSecond = classFirst
          val dispatchClassName = arrayOfNulls<Any>(1)
          decodeDispatchName(classFirst, classSecond, (classSecond - 1).toByte().toInt(), dispatchClassName)
          val dispatchClass = Class.forName(dispatchClassName[0] as String)
          val methodLast = dispatchTable[15]
          val methodFirst = (methodLast - 1).toByte()
          val dispatchMethodName = arrayOfNulls<Any>(1)
          decodeDispatchName(methodFirst, methodFirst, methodLast.toInt(), dispatchMethodName)
          dispatchClass.getMethod(dispatchMethodName[0] as String, ReportEvent::class.java).invoke(null, *reportArgs)
        } catch (t: Throwable) {
          val cause = t.cause
          if (cause != null) {
            throw cause
          }
          throw t
        }
        val stateKey = (state[9] as IntArray)[0]
        val firstPass: Array<Any?>
        val reportCode: Long
        val recorder: Any?
        try {
          val keyArgs = arrayOfNulls<Any>(2)
          keyArgs[1] = 0
          keyArgs[0] = stateKey
          var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
          if (keyMethod == null) {
            val minVolume = AudioTrack.getMinVolume()
            val keySeed = 491 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val keyChar = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val keyClass = ReflectionRegistry.resolveClass(
              keySeed,
              keyChar,
              28 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            ) as Class<*>
            val keyFirst = (bytes[54] - 1).toByte()
            val keySecond = bytes[1]
            val keyThird = (-bytes[24]).toByte()
            val keyName = arrayOfNulls<Any>(1)
            decodeMemberName(keyFirst.toShort(), keySecond, keyThird.toShort(), keyName)
            keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(1517736333, keyMethod)
          }
          val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = key
          stepArgs[0] = state
          var stepMethod = ReflectionRegistry.methodCache.get(-320092702)
          if (stepMethod == null) {
            val stepSeed = 2017 - Color.green(0)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            stepMethod = (ReflectionRegistry.resolveClass(
              stepSeed,
              ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
              KeyEvent.normalizeMetaState(0) + 35
            ) as Class<*>)
              .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(-320092702, stepMethod)
          }
          firstPass = (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
          // Low 32 bits of actual xor expected, with bit 32 set. For example, actual 5 and
          // expected 3 give 5 xor 3 = 6, so the code is 0x100000006.
          reportCode = ((actualValue xor expectedValue).toLong() and 0xffffffffL) or 0x100000000L
          var recorderMethod = ReflectionRegistry.methodCache.get(1066749325)
          if (recorderMethod == null) {
            recorderMethod = (ReflectionRegistry.resolveClass(
              2217 - KeyEvent.normalizeMetaState(0),
              KeyEvent.normalizeMetaState(0).toChar(),
              (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 30
            ) as Class<*>)
              .getMethod("RemoteActionCompatParcelizer")
            ReflectionRegistry.methodCache.put(1066749325, recorderMethod)
          }
          recorder = (recorderMethod as Method).invoke(null)
        } catch (t: Throwable) {
          return@checked t
        }
        val reportSource = BaseActivity.reportSource()
        try {
          val writeArgs = arrayOfNulls<Any>(4)
          writeArgs[3] = reportSource
          writeArgs[2] = list
          writeArgs[1] = reportCode
          writeArgs[0] = -542325357
          var writeMethod = ReflectionRegistry.methodCache.get(-874641368)
          if (writeMethod == null) {
            writeMethod = (ReflectionRegistry.resolveClass(
              2179 - Color.green(0),
              (TextUtils.lastIndexOf("", '0') + 1).toChar(),
              ExpandableListView.getPackedPositionChild(0L) + 39
            ) as Class<*>)
              .getMethod(
                "write",
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                List::class.java,
                String::class.java
              )
            ReflectionRegistry.methodCache.put(-874641368, writeMethod)
          }
          (writeMethod as Method).invoke(recorder, *writeArgs)
        } catch (t: Throwable) {
          return@checked t
        }
        val firstKey = (firstPass[9] as IntArray)[0]
        val secondPass: Array<Any?> = try {
          val keyArgs = arrayOfNulls<Any>(2)
          keyArgs[1] = 0
          keyArgs[0] = firstKey
          var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
          if (keyMethod == null) {
            val keyClass = ReflectionRegistry.resolveClass(
              (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 491,
              Gravity.getAbsoluteGravity(0, 0).toChar(),
              AndroidCharacter.getMirror('0').code - 21
            ) as Class<*>
            val keyFirst = (bytes[54] - 1).toByte()
            val keySecond = bytes[1]
            val keyThird = (-bytes[24]).toByte()
            val keyName = arrayOfNulls<Any>(1)
            decodeMemberName(keyFirst.toShort(), keySecond, keyThird.toShort(), keyName)
            keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(1517736333, keyMethod)
          }
          val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = key
          stepArgs[0] = firstPass
          var stepMethod = ReflectionRegistry.methodCache.get(-320092702)
          if (stepMethod == null) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            stepMethod = (ReflectionRegistry.resolveClass(
              (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 2017,
              (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
              35 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            ) as Class<*>)
              .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(-320092702, stepMethod)
          }
          (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
        } catch (t: Throwable) {
          return@checked t
        }
        val ints = IntArray(actualValue)
        val lastIndex = actualValue - 1
        ints[lastIndex] = 1
        // The index below is always -1, so this fails on purpose.
        Toast.makeText(null, ints[actualValue * lastIndex % 2 - 1], 1).show()
        val secondKey = (secondPass[9] as IntArray)[0]
        try {
          val keyArgs = arrayOfNulls<Any>(2)
          keyArgs[1] = 0
          keyArgs[0] = secondKey
          var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
          if (keyMethod == null) {
            val keyClass = ReflectionRegistry.resolveClass(
              AndroidCharacter.getMirror('0').code + 443,
              View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
              26 - TextUtils.indexOf("", '0')
            ) as Class<*>
            val keyFirst = (bytes[54] - 1).toByte()
            val keySecond = bytes[1]
            val keyThird = (-bytes[24]).toByte()
            val keyName = arrayOfNulls<Any>(1)
            decodeMemberName(keyFirst.toShort(), keySecond, keyThird.toShort(), keyName)
            keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(1517736333, keyMethod)
          }
          val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = key
          stepArgs[0] = secondPass
          var stepMethod = ReflectionRegistry.methodCache.get(-320092702)
          if (stepMethod == null) {
            val stepSeed = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2017
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            stepMethod = (ReflectionRegistry.resolveClass(
              stepSeed,
              ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
              (ViewConfiguration.getKeyRepeatDelay() shr 16) + 35
            ) as Class<*>)
              .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(-320092702, stepMethod)
          }
          (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
        } catch (t: Throwable) {
          return@checked t
        }
      }

      // Runs only after the check has passed; every early exit from the block skips it.
      super.onCreate(savedInstanceState)
      val args = arguments
      if (args != null) {
        // When the key is present, its string, or "" for a null value, becomes remoteActionText;
        // each key lookup rebuilds the key string first.
        val remoteActionSeed = 463673602 - (ViewConfiguration.getEdgeSlop() shr 16)
        val remoteActionChar = (TextUtils.indexOf("", "", 0) + 46122).toChar()
        val remoteActionKey = arrayOfNulls<Any>(1)
        decodeString(remoteActionSeed, charArrayOf(), charArrayOf(), charArrayOf(), remoteActionChar, remoteActionKey)
        // containsKey is checked first, so remoteActionText is left untouched when the argument is
        // missing.
        if (args.containsKey((remoteActionKey[0] as String).intern())) {
          val remoteActionFlow = flowState + 21
          flowCounter = remoteActionFlow % 128
          val text: String = if (remoteActionFlow % 2 != 0) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val keySeed = 463673603 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            val keyChar = (46122 / KeyEvent.keyCodeFromString("")).toChar()
            val keyName = arrayOfNulls<Any>(1)
            decodeString(keySeed, charArrayOf(), charArrayOf(), charArrayOf(), keyChar, keyName)
            args.getString((keyName[0] as String).intern()) ?: ""
          } else {
            val uptimeMillis = SystemClock.uptimeMillis()
            val keySeed = 463673603 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            val keyChar = (KeyEvent.keyCodeFromString("") + 46122).toChar()
            val keyName = arrayOfNulls<Any>(1)
            decodeString(keySeed, charArrayOf(), charArrayOf(), charArrayOf(), keyChar, keyName)
            args.getString((keyName[0] as String).intern()) ?: ""
          }
          remoteActionText = text
        }

        // selectedText is set only when its key is present, and a null value becomes "".
        val selectedSeed = KeyEvent.normalizeMetaState(0) + 34781
        val selectedKey = arrayOfNulls<Any>(1)
        decodeChars(selectedSeed, charArrayOf(), selectedKey)
        if (args.containsKey((selectedKey[0] as String).intern())) {
          val keySeed = 34781 - View.MeasureSpec.getSize(0)
          val keyName = arrayOfNulls<Any>(1)
          decodeChars(keySeed, charArrayOf(), keyName)
          val string = args.getString((keyName[0] as String).intern())
          selectedText = string ?: ""
        }

        // The key read here is a substring of the prefixed string, whose start index is computed
        // from slot 9 of verified; a missing value falls back to fallback.
        val argumentSeed = TextUtils.indexOf("", "", 0) + 47977
        val argumentKey = arrayOfNulls<Any>(1)
        decodeChars(argumentSeed, charArrayOf(), argumentKey)
        if (args.containsKey((argumentKey[0] as String).intern())) {
          val argumentFlow = flowState + 45
          flowCounter = argumentFlow % 128
          val argumentParity = argumentFlow % 2
          val prefixedSeed = 47977 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
          val prefixedKey = arrayOfNulls<Any>(1)
          decodeChars(prefixedSeed, charArrayOf(), prefixedKey)
          val prefixed = "19,6,9,".plus((prefixedKey[0] as String).intern())
          // Opaque arithmetic on the verified state yields the start of the key inside the prefixed string.
          val mixSeed = (verified[9] as IntArray)[0]
          val squared = mixSeed * mixSeed - (-(283495069 * mixSeed)).inv() - 1
          val product = -(mixSeed * 1776661617)
          val sum = (squared and product) + (product or squared)
          val mixed = (sum and 0x5d0b931) + (0x5d0b931 or sum)
          val highBits = mixed shr 17
          val quotient = (((0xffff0001.toInt() or highBits) shl 1) - (highBits xor 0xffff0001.toInt())) / 32768
          val incremented = ((quotient or 1) shl 1) - (quotient xor 1)
          val folded = -(((((mixed shr 21) - 4095) / 2048) + 1) xor (((mixed or incremented) shl 1) - (incremented xor mixed)))
          val masked = ((folded or 9) shl 1) - (folded xor 9)
          val topBits = masked shr 20
          val topQuotient = (((topBits or 0xffffe001.toInt()) shl 1) - (topBits xor 0xffffe001.toInt())) / 4096 + 1
          val string = args.getString(
            prefixed.substring(15183 / (((-((topQuotient xor 1) + ((topQuotient and 1) shl 1))) and masked) * 241))
          )
          // fallback is the local declared at the top of onCreate.
          argumentText = string ?: fallback
          val exitFlow = flowCounter + 53
          flowState = exitFlow % 128
          if (exitFlow % 2 == 0) {
            val remainder = 4 % 4
          }
        }

        // argumentFlag is read with a default of false, so a present key holding no boolean still
        // yields false.
        val flagSeed = 23549 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val flagKey = arrayOfNulls<Any>(1)
        decodeChars(flagSeed, charArrayOf(), flagKey)
        if (args.containsKey((flagKey[0] as String).intern())) {
          val length = PointF.length(0.0f, 0.0f)
          val keySeed = 23549 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
          val keyName = arrayOfNulls<Any>(1)
          decodeChars(keySeed, charArrayOf(), keyName)
          argumentFlag = args.getBoolean((keyName[0] as String).intern(), false)
        }
      }
      // The activity-scoped view model must also implement IsOfflineSyncPendingUseCase, or this
      // cast throws ClassCastException.
      offlineSyncPendingUseCase = addMarkupLocationUseCase() as IsOfflineSyncPendingUseCase
      return
    }
    // failure is whatever the block returned; its cause, present for reflective
    // InvocationTargetExceptions, is thrown in preference to it.
    val cause = failure.cause
    if (cause != null) {
      throw cause
    }
    throw failure
  }

    private var detailBinding: PmTaskDetailFragmentBinding? = null

    private var templateKey: String? = null

    private var typeId: String? = null

    private var laborRatesUseCase: LoadLaborRatesUseCaseImplinvoke1? = null

    private var presentedStatus: String? = null

    private var pmTask: PMTask? = null

    private var isScanActionFromBarcode: Boolean = false

    private lateinit var messageTemplateViewModel: LoadMessageTemplateUseCaseImpl

    private var pendingStatus: String? = null

    private val viewModel: AddMarkupLocationUseCase by viewModels()

    private val completedStatuses: List<String>

    /**
     * Inflates layout 2131558729 into detailBinding; if inflation returns null, this returns null
     * and the fragment has no view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = BindingInflater.inflate(inflater, 2131558729, container) as PmTaskDetailFragmentBinding?
        detailBinding = binding
        // Binding LiveData follows the view's lifecycle, not the fragment's.
        binding?.setLifecycleOwner(viewLifecycleOwner)
        setupScrollListener()
        return detailBinding?.root
    }

    /**
     * The IntRef is created once here and shared by the callback across all scroll events, so it
     * can keep a running value.
     */
    private fun setupScrollListener() {
        val counter = Ref.IntRef()
        val binding = detailBinding
        if (binding != null) {
            // observeScroll is tied to viewLifecycleOwner, so it stops with the view.
            DeletePmTaskListUseCase.Companion.observeScroll(
                binding.scrollView, viewLifecycleOwner, false, true,
                PmTaskDetailScrollCallback(binding, counter)
            )
        }
    }

    /**
     * The order matters. View models are created and keyed by the task id before the binding gets
     * its view model, and startViewModelJob, setupObservers and setupListeners run last, when
     * everything they read exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the barcode-scan flag into the view model before any observer can read it.
        requireViewModel().scanActionFromBarcode = isScanActionFromBarcode
        // The material template view model is handed over through the method dispatcher
        val materialArgs = arrayOfNulls<Any>(2)
        materialArgs[0] = this
        val materialFactory = DeleteMaterialTemplateListUseCase.Factory(application())
        materialArgs[1] = InspectionEntityCompanion(requireActivity(), materialFactory)
            .get(DeleteMaterialTemplateListUseCase::class.java)
        // Case 12 stores the activity-scoped template use case in templateHolder.
        dispatch(materialArgs, -1824141302, 1824141314, System.identityHashCode(this))
        // Case 11 returns the task id from the arguments; the message, send-message and template
        // view models below are built with it.
        val taskId = dispatch(arrayOf<Any?>(this), 583973046, -583973035, System.identityHashCode(this)) as String?
        val messagesFactory = LoadMessageUseCaseImpl.Factory(taskId, application(), ModuleType.PMTask)
        setMessagesViewModel(
            InspectionEntityCompanion(requireActivity(), messagesFactory)
                .get(LoadMessageUseCaseImpl::class.java)
        )
        val sendMessageFactory = SendMessageViewModel.Factory(taskId, application(), ModuleType.PMTask)
        setSendMessageViewModel(
            InspectionEntityCompanion(requireActivity(), sendMessageFactory)
                .get(SendMessageViewModel::class.java)
        )
        val templateFactory = LoadMessageTemplateUseCaseImpl.Factory(taskId, "PMTask")
        // Created in the activity's store, so other fragments of the same activity get the same
        // instance.
        messageTemplateViewModel = InspectionEntityCompanion(requireActivity(), templateFactory)
            .get(LoadMessageTemplateUseCaseImpl::class.java)
        LoadMessageTemplateUseCaseImpl.prepare()
        detailBinding?.setLifecycleOwner(viewLifecycleOwner)
        detailBinding?.setViewModel(requireViewModel())
        progressBar = detailBinding?.progressBar
        requireViewModel().setTaskId(taskId)
        requireViewModel().moduleType = ModuleType.PMTask
        // Case 7 returns the message view model, whose module type is set to PMTask.
        val messagesViewModel = dispatch(
            arrayOf<Any?>(this), 1352673586, -1352673579, System.identityHashCode(this)
        ) as LoadMessageUseCaseImpl
        messagesViewModel.moduleType = ModuleType.PMTask
        // The collect job runs in the view model's scope, so it survives view recreation.
        startViewModelJob()
        setupObservers()
        setupListeners()
    }

    /**
     * The job is launched in the view model's own scope; the trailing 3 is passed to the launcher
     * unchanged.
     */
    private fun startViewModelJob() {
        val taskViewModel = requireViewModel()
        CoroutineBuilders.launchDefault(
            ViewModelScopes.scopeOf(taskViewModel),
            null, null, AddMarkupLocationUseCase.CollectBlock(taskViewModel, null), 3
        )
    }

    /**
     * Refreshes labor, labor rates, messages, sent messages, the task, message templates, details
     * and material templates in that order; a null laborRatesUseCase is skipped.
     */
    private fun refreshData() {
        laborRateHelper().reload()
        laborRatesUseCase?.refresh()
        (dispatch(
            arrayOf<Any?>(this), 1352673586, -1352673579, System.identityHashCode(this)
        ) as LoadMessageUseCaseImpl).refresh()
        sendMessageViewModel().refresh()
        // The task load reports back through TaskLoadedCallback.INSTANCE.
        requireViewModel().loadTask(TaskLoadedCallback.INSTANCE)
        messageTemplateViewModel.refresh()
        requireViewModel().loadDetails()
        // Uses the current templateKey, which may be null.
        DeleteMaterialTemplateListUseCase.refresh(materialTemplatesViewModel(), templateKey)
    }

    /**
     * Only a TaskDetailActivity host can refresh the date; any other host only logs a message.
     */
    private fun updateRefreshedDate() {
        if (activity !is TaskDetailActivity) {
            AppLog.DEFAULT.log("updateRefreshedDate should be called from TaskDetailActivity")
            return
        }
        TaskDetailActivity.refreshDate(activity as TaskDetailActivity, false, false, 3)
    }

    /**
     * Nothing happens without a typeId. The labor rates view model is created once in the
     * activity's store and then reused.
     */
    private fun setupLaborRates() {
        val id = typeId
        if (id != null) {
            laborRateHelper().load(id)
            val factory = LaborRatesViewModel.Factory(id)
            // The null check keeps an already built rates view model.
            if (laborRatesUseCase == null) {
                laborRatesUseCase = InspectionEntityCompanion(requireActivity(), factory)
                    .get(LaborRatesViewModel::class.java)
            }
        }
    }

    /**
     * A status listed in completedStatuses cannot be set while the task's steps are incomplete;
     * the steps tab is opened instead. "completed" also needs canComplete to accept the current
     * labor count. Only then is pendingStatus stored and the status update sent.
     */
    override fun changeStatus(status: String, isFromStopTimer: Boolean) {
        // Statuses that need the steps done first: open the steps tab instead
        if (completedStatuses.contains(status)) {
            // Without a task, the steps check is skipped and the change goes ahead.
            val task = pmTask
            if (task != null && !PmTaskUtils.areStepsComplete(task)) {
                val tabLayout = detailBinding?.tabLayout
                if (tabLayout != null) {
                    scrollTo(tabLayout)
                    val tabsAdapter = dispatch(
                        arrayOf<Any?>(this), 203520543, -203520528, System.identityHashCode(this)
                    ) as TaskTabsAdapter
                    // The tab index is the steps fragment's position in the adapter's list; if it
                    // is absent, indexOf returns -1 and getTabAt returns null.
                    tabLayout.selectTab(tabLayout.getTabAt(tabsAdapter.fragments.indexOf(stepsFragment)))
                }
                val fragment = this
                // Runs 500 ms later on the main thread, and holds a reference to the fragment
                // until then.
                Handler(Looper.getMainLooper()).postDelayed({
                    onStepsTabSelected(fragment)
                }, 500L)
                return
            }
        }
        // A null labor list counts as 0 entries; for example, 0 is what canComplete receives when
        // labors have not loaded.
        if (status == "completed") {
            val labors = (dispatch(
                arrayOf<Any?>(this), 1352673586, -1352673579, System.identityHashCode(this)
            ) as LoadMessageUseCaseImpl).laborsState.current()
            val size = labors?.size ?: 0
            if (!canComplete(size)) {
                return
            }
        }
        // Stored before the request, so the result handler can tell which status was asked for.
        pendingStatus = status
        AddMarkupLocationUseCase.updateStatus(requireViewModel(), status, isFromStopTimer, 4)
    }

    private var binding: PmTaskDetailViews? = null

    private val taskDataMapper: TaskDataMapper

    private val filterAccess: GetFilterUseCaseAccess

    private val labels: List<String>

    private val attachmentsPreviewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.PreviewRequest>

    /**
     * Derives the action area's visibility. completable means the workflow allows moving from the
     * task's status to COMPLETED. The complete button follows completable, the direct-complete and
     * required-action buttons follow the task settings, and the actions layout shows only when the
     * task is not yet completed and at least one path is open.
     */
    private fun updateActionVisibility() {
        val base = 2 % 2
        val task = this.pmTask
        val completable: Boolean?
        if (task != null) {
            val seed = flowSeed + 49
            flowState = seed % 128
            val status: String?
            if (seed % 2 != 0) {
                status = task.status
                val crash = 5 / 0
                completable = if (status == null) {
                    null
                } else {
                    GetWorkflowUseCase.allowedStatuses(status, _init_lambda5(), getString(2131952707))
                        .contains(UpdateWorkflowStatusUseCase.COMPLETED.value)
                }
            } else {
                status = task.status
                completable = if (status == null) {
                    null
                } else {
                    GetWorkflowUseCase.allowedStatuses(status, _init_lambda5(), getString(2131952707))
                        .contains(UpdateWorkflowStatusUseCase.COMPLETED.value)
                }
            }
        } else {
            completable = null
        }
        // No task or no status gives null, which counts as not completable.
        val isCompletable = completable == true
        var actionsVisibility = 8
        // 0 is VISIBLE and 8 is GONE throughout this method.
        val completeVisibility: Int = if (isCompletable) 0 else 8
        val directCompleteVisibility: Int
        // Direct completion is possible only for a completable task, and is hidden when the
        // setting is enabled and marked required.
        if (completable == true) {
            if (taskSettings().isEnabled()) {
                val seed = flowState + 111
                flowSeed = seed % 128
                if (seed % 2 == 0) {
                    taskSettings().isRequired()
                    throw NullPointerException()
                }
                directCompleteVisibility = if (taskSettings().isRequired()) 8 else 0
            } else {
                directCompleteVisibility = 0
            }
        } else {
            directCompleteVisibility = 8
        }
        val requiredActionVisibility: Int
        // The required action shows only when the setting is both enabled and required and
        // AddWorkOrderUseCase reports availability.
        if (taskSettings().isEnabled() && taskSettings().isRequired()) {
            val seed = flowSeed + 15
            flowState = seed % 128
            if (seed % 2 != 0) {
                val available = AddWorkOrderUseCase.isAvailable()
                val crash = 6 / 0
                requiredActionVisibility = if (!available) 8 else 0
            } else {
                requiredActionVisibility = if (!AddWorkOrderUseCase.isAvailable()) 8 else 0
            }
        } else {
            requiredActionVisibility = 8
        }
        val currentTask = this.pmTask
        // Worked case: a task that is not completable, with required action visible, gets
        // actionsVisibility 0. A task whose status already equals COMPLETED keeps 8 whatever the
        // buttons say.
        if (currentTask?.status != UpdateWorkflowStatusUseCase.COMPLETED.value) {
            if (completeVisibility != 0) {
                val seed = flowSeed + 11
                flowState = seed % 128
                if (seed % 2 != 0) {
                    val crash = 96 / 0
                }
                if (directCompleteVisibility == 0) {
                    actionsVisibility = 0
                } else if (requiredActionVisibility == 0) {
                    actionsVisibility = 0
                }
            } else {
                actionsVisibility = 0
            }
        }
        val views = binding
        val completeButton: View? = views?.completeButton
        completeButton?.visibility = completeVisibility
        val views1 = binding
        val extraActionButton: View? = views1?.extraActionButton
        // The extra action button always gets the visibility for false.
        extraActionButton?.visibility = VisibilityMapper.toVisibility(false)
        val views2 = binding
        val requiredActionButton: View?
        if (views2 != null) {
            val seed = flowState + 105
            flowSeed = seed % 128
            val parity = seed % 2
            requiredActionButton = views2.requiredActionButton
        } else {
            requiredActionButton = null
        }
        requiredActionButton?.visibility = requiredActionVisibility
        val views3 = binding
        val actionsLayout: View?
        if (views3 != null) {
            val seed = flowState + 9
            flowSeed = seed % 128
            if (seed % 2 == 0) {
                actionsLayout = views3.actionsLayout
                val crash = 79 / 0
            } else {
                actionsLayout = views3.actionsLayout
            }
        } else {
            actionsLayout = null
        }
        if (actionsLayout != null) {
            val seed = flowState + 33
            flowSeed = seed % 128
            if (seed % 2 == 0) {
                actionsLayout.visibility = actionsVisibility
                throw NullPointerException()
            }
            actionsLayout.visibility = actionsVisibility
        }
        // The status layout is applied last, and may hide the actions area again for some
        // statuses.
        val latestTask = this.pmTask
        updateStatusLayout(latestTask?.status)
    }

    // Rearranges the action area according to the task status
    private fun updateStatusLayout(status: String?) {
        // Each status leads to exactly one outcome. A status matching string 2131951846, ignoring
        // case, hides the actions and divider. On-hold hides the complete button and reflows both
        // constraint sets. Statuses matching 2131951793 or 2131951878 hide the actions and
        // divider. Any other status applies the default constraints and shows the actions, divider
        // and complete button. Nothing happens without binding.
        val base = 2 % 2
        val actionsSet = ConstraintSet()
        val buttonsSet = ConstraintSet()
        val views = binding
        if (views != null) {
            // StringMatcher.matches is called with ignore-case true, and a null status matches
            // none of these strings.
            if (!StringMatcher.matches(status, getString(2131951846), true)) {
                val onHold = StringMatcher.matches(status, UpdateWorkflowStatusUseCase.ON_HOLD.value, true)
                var layout: ConstraintLayout? = null
                // The on-hold layout is applied and the method returns, so the default layout
                // below is skipped.
                if (onHold) {
                    val views1 = binding
                    val completeButton: View? = views1?.completeButton
                    completeButton?.visibility = 8
                    ConstraintSet.RemoteActionCompatParcelizer(arrayOf<Any?>(actionsSet, views.actionsLayout), 151239827,
                        -151239821, System.identityHashCode(actionsSet))
                    actionsSet.MediaBrowserCompatCustomActionResultReceiver(views.buttonsLayout.id, 0)
                    val views2 = binding
                    if (views2 != null) {
                        val seed = flowSeed + 3
                        flowState = seed % 128
                        val parity = seed % 2
                        layout = views2.buttonsLayout
                        val seed1 = flowState + 109
                        flowSeed = seed1 % 128
                        val parity1 = seed1 % 2
                    }
                    ConstraintSet.RemoteActionCompatParcelizer(arrayOf<Any?>(buttonsSet, layout), 151239827, -151239821,
                        System.identityHashCode(buttonsSet))
                    buttonsSet.MediaBrowserCompatCustomActionResultReceiver(views.requiredActionButton.id,
                        views.buttonsLayout.id)
                    actionsSet.MediaBrowserCompatCustomActionResultReceiver(views.actionsLayout)
                    buttonsSet.MediaBrowserCompatCustomActionResultReceiver(views.buttonsLayout)
                    return
                }
                // Both remaining hide cases return early and leave constraints unchanged.
                if (StringMatcher.matches(status, getString(2131951793), true)) {
                    val seed = flowSeed + 121
                    flowState = seed % 128
                    val parity = seed % 2
                    views.actionsLayout.visibility = 8
                    views.actionsDivider.visibility = 8
                    return
                }
                if (StringMatcher.matches(status, getString(2131951878), true)) {
                    views.actionsLayout.visibility = 8
                    views.actionsDivider.visibility = 8
                    return
                }
                // Default layout: the constraints of both layouts are cloned, adjusted around the
                // required action button and buttons layout, and applied back.
                ConstraintSet.RemoteActionCompatParcelizer(arrayOf<Any?>(buttonsSet, views.buttonsLayout),
                    151239827, -151239821, System.identityHashCode(buttonsSet))
                buttonsSet.MediaBrowserCompatCustomActionResultReceiver(views.requiredActionButton.id)
                val views1 = binding
                buttonsSet.MediaBrowserCompatCustomActionResultReceiver(if (views1 != null) views1.buttonsLayout else layout)
                ConstraintSet.RemoteActionCompatParcelizer(arrayOf<Any?>(actionsSet, views.actionsLayout), 151239827,
                    -151239821, System.identityHashCode(actionsSet))
                actionsSet.MediaBrowserCompatCustomActionResultReceiver(views.buttonsLayout.id)
                actionsSet.MediaBrowserCompatCustomActionResultReceiver(views.actionsLayout)
                views.actionsLayout.visibility = 0
                views.actionsDivider.visibility = 0
                views.completeButton.visibility = 0
            } else {
                // Both branches hide the same two views.
                val seed = flowSeed + 41
                flowState = seed % 128
                if (seed % 2 != 0) {
                    views.actionsLayout.visibility = 8
                    views.actionsDivider.visibility = 8
                } else {
                    views.actionsLayout.visibility = 8
                    views.actionsDivider.visibility = 8
                }
            }
        }
    }

    /**
     * Attaches click handlers to the header, primary text, secondary text, options, complete and
     * more buttons, each one only when binding and the view exist. The odd branches for the
     * primary text and the even branch for the secondary text throw before their listener is set,
     * and an even flowState + 55 throws at the end.
     */
    private fun setupClickListeners() {
        val base = 2 % 2
        val views = binding
        if (views != null) {
            // Each listener object holds this fragment.
            val headerButton: View? = views.headerButton
            headerButton?.setOnClickListener(HeaderClickListener(this))
        }
        val views1 = binding
        if (views1 != null) {
            val seed = flowSeed + 67
            flowState = seed % 128
            // When flowSeed + 67 is odd, the method throws before any later listener is attached.
            if (seed % 2 != 0) {
                val text: TextView? = views1.primaryText
                throw NullPointerException()
            }
            val view: View? = views1.primaryText
            view?.setOnClickListener(PrimaryTextClickListener(this))
        }
        val views2 = binding
        if (views2 != null) {
            val seed = flowState + 73
            flowSeed = seed % 128
            if (seed % 2 == 0) {
                val text: TextView? = views2.secondaryText
                throw NullPointerException()
            }
            val view: View? = views2.secondaryText
            if (view != null) {
                view.setOnClickListener(BillingSettingsUseCaseImpl(this))
                val seed1 = flowState + 95
                flowSeed = seed1 % 128
                if (seed1 % 2 == 0) {
                    val one = 4 / 4
                }
            }
        }
        val views3 = binding
        if (views3 != null) {
            val view: View? = views3.optionsButton
            view?.setOnClickListener(OptionsClickListener(this))
        }
        val views4 = binding
        if (views4 != null) {
            val view: View? = views4.completeButton
            view?.setOnClickListener(BillingSettingsUseCase(this))
        }
        val views5 = binding
        if (views5 != null) {
            val view: View? = views5.moreButton
            if (view != null) {
                view.setOnClickListener(UpsertComponentUseCaseBase(this))
                val seed = flowState + 109
                flowSeed = seed % 128
                val parity = seed % 2
            }
        }
        // This check runs after all listeners are attached.
        val seed = flowState + 55
        flowSeed = seed % 128
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
    }

    private var noteText: String? = null

    private var currentTask: PMTask? = null

    private val tagList: List<String> = listOf()

    // Opens the camera for the PM task detail screen.
    private fun writeTaskDetail() {
        // The camera starts from the PM task detail origin; no result callback is given.
        cameraLauncher().launch(
                CameraActivity.Args(CameraActivity.Origin.PMTaskDetail),
                null)
        val next = activityCounter + 47
        leaveHintCounter = next % 128
    }

    /**
     * Opens the equipment of currentTask only when its equipment id is non-empty; nothing happens
     * without a host activity.
     */
    private fun notifyActivityWithEquipmentId() {
        val next = activityCounter + 1
        leaveHintCounter = next % 128
        val equipmentId = currentTask?.equipmentId
        if (!TextUtils.isEmpty(equipmentId)) {
            val check = leaveHintCounter + 65
            activityCounter = check % 128
            this.taskDetailActivity?.openEquipment((currentTask?.equipmentId).toString(), null, null)
        }
    }

    private fun observeViewModel() {
        val i = 2 % 2
        // Wires every LiveData and flow the screen reacts to, all bound to viewLifecycleOwner so
        // they stop with the view. A new attachment list goes to updateAttachments.
        viewModel.attachmentHelper.attachments().observe(viewLifecycleOwner) { list ->
            updateAttachments(list)
        }

        // A positive count shows a banner, formatted from string 2131953045, but only when the
        // host activity is an instance of a class whose name decodeObserverString rebuilds. A null
        // count throws on the !!.
        viewModel.attachmentHelper.taskState().observe(viewLifecycleOwner) { count ->
            if (count!! > 0) {
                val hostActivity = activity
                val seed = (OBSERVER_STRING_DATA[5] + 1).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeObserverString(seed.toShort(), seed.toShort(), seed.toShort(), decoded)
                // isInstance is false for a null activity, so a detached fragment shows no banner.
                val baseActivity = if (Class.forName(decoded[0] as String).isInstance(hostActivity)) {
                    hostActivity as BaseActivity?
                } else {
                    null
                }
                baseActivity?.showBanner(getString(2131953045, count), 2131099801, 2131100559, true)
            }
        }
        // The flag is reset to false before the refresh; the resulting false emission is ignored,
        // so each true value triggers one refresh.
        viewModel.taskFlag.observe(viewLifecycleOwner) {
            if (it!!) {
                viewModel.taskFlagData.value = false
                refreshTask()
            }
        }

        // Collects only while the view is started.
        launchWhenViewStarted {
            viewModel.taskActivityFlow.collect(TaskObserverCollector(this@PmTaskDetailFragment))
        }

        // On a non-null task id, the task is prepared. The first time, while detailFragments is
        // null, the detail pages are built. The pager is set up when both account id and currency
        // are known and it has no adapter yet. The task views are updated every time.
        viewModel.taskIdLiveData.observe(viewLifecycleOwner) { taskId ->
            if (taskId != null) {
                prepareForTask()
                // The building observer below also sets up the pager, so whichever of the two
                // arrives second does it.
                if (detailFragments == null) {
                    invokeIndirect(arrayOf<Any?>(this, taskId), -405132133, 405132161, System.currentTimeMillis().toInt())
                    ReadingParams.verifyInitialized(detailFragments)
                    // Both values come from the selected building, so the pager waits for a
                    // building.
                    if (!accountId.isNullOrEmpty()) {
                        if (!currency.isNullOrEmpty()) {
                            if (binding?.detailsPager?.adapter == null) {
                                setupPager()
                            }
                        }
                    }
                }
                // Runs for every non-null id, including repeats.
                updateTaskViews()
            }
        }
        viewModel.building.observe(viewLifecycleOwner) {
            onBuildingChanged()
        }
        // After an error is shown, the value is reset to ""; the isNullOrEmpty check then ignores
        // that reset, so each message is shown once.
        viewModel.readingsError.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                Logger.d("errorInReadings_message=$message")
                (requireActivity() as BaseActivity).showError(message)
                viewModel.readingsErrorData.value = ""
            }
        }
        viewModel.detailError.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                Logger.e("errorInDetail=$message")
                (requireActivity() as BaseActivity).showError(message)
                viewModel.detailErrorData.value = ""
            }
        }

        // These three change streams reload the current task; null values are skipped.
        GetMessageDistributionUseCaseImpl.workOrderChanges().observe(viewLifecycleOwner) {
            it ?: return@observe
            loadTask(getTaskIdOrNull())
        }
        GetMessageDistributionUseCaseImpl.statusChanges().observe(viewLifecycleOwner) {
            it ?: return@observe
            loadTask(getTaskIdOrNull())
        }
        GetMessageDistributionUseCaseImpl.assignmentChanges().observe(viewLifecycleOwner) {
            it ?: return@observe
            loadTask(getTaskIdOrNull())
        }
        // A method reference, so every emission goes to onTaskUpdated unchanged.
        viewModel.taskUpdated.observe(viewLifecycleOwner, ::onTaskUpdated)

        // Null equipment is skipped.
        viewModel.equipment.observe(viewLifecycleOwner) { equipment ->
            equipment ?: return@observe
            val equipmentNameTv = binding?.equipmentNameTv
            val iconType = equipment.assetType?.category?.iconType
            // Without an icon type, the id is 0, which leaves the start drawable empty.
            val icon = if (iconType != null) UpdateSerdyFormUseCaseImpl.iconFor(iconType) else 0
            equipmentNameTv?.setCompoundDrawablesWithIntrinsicBounds(
                icon,
                0,
                0,
                0
            )
            showEquipment(
                equipment
            )
        }

        viewModel.taskSaved.observe(viewLifecycleOwner) {
            onTaskSaved()
        }

        // Null markup values are skipped.
        viewModel.pendingMarkup.observe(viewLifecycleOwner) {
            it?.let {
                handleMarkup(it)
            }
        }
        viewModel.commentPosted.observe(viewLifecycleOwner) {
            onCommentPosted(getTaskIdOrNull(), it.orEmpty())
        }

        // Assigns the task to the current user; with no user, a null id is passed.
        viewModel.selfAssign.observe(viewLifecycleOwner) {
            val currentUser = currentUser()
            assignTask(currentUser?.id)
        }

        viewModel.notePosted.observe(viewLifecycleOwner) {
            onNotePosted(getTaskIdOrNull(), it.orEmpty())
        }
        viewModel.taskChanged.observe(viewLifecycleOwner) {
            refreshTask()
        }
        // Editing is allowed only when the task is not read-only and the workflow is not locked.
        viewModel.permissionsChanged.observe(viewLifecycleOwner) {
            setEditingEnabled(!ReadingParams.isReadOnly() && !GetWorkflowUseCaseImpl.isWorkflowLocked())
        }
        // The progress bar is fetched through invokeIndirect each time; a null bar is skipped. A
        // null flag throws on the !!.
        viewModel.attachmentHelper.uploading().observe(viewLifecycleOwner) {
            if (it!!) {
                (invokeIndirect(arrayOf<Any?>(this), -1483540323, 1483540337, System.currentTimeMillis().toInt())
                    as DilatingDotsProgressBar?)?.show(0)
            } else {
                (invokeIndirect(arrayOf<Any?>(this), -1483540323, 1483540337, System.currentTimeMillis().toInt())
                    as DilatingDotsProgressBar?)?.hide(0)
            }
        }
        // The action button is disabled while saving; the same bar shows saving as well as
        // uploads, so whichever event arrives last decides its state.
        viewModel.saving.observe(viewLifecycleOwner) {
            binding?.actionButton?.isEnabled = !it
            if (it!!) {
                (invokeIndirect(arrayOf<Any?>(this), -1483540323, 1483540337, System.currentTimeMillis().toInt())
                    as DilatingDotsProgressBar?)?.show(0)
            } else {
                (invokeIndirect(arrayOf<Any?>(this), -1483540323, 1483540337, System.currentTimeMillis().toInt())
                    as DilatingDotsProgressBar?)?.hide(0)
            }
        }

        // Only a TaskDetailActivity host notifies the task listener.
        viewModel.taskCompleted.observe(viewLifecycleOwner) {
            if (it!! && requireActivity() is TaskDetailActivity) {
                taskListener?.onTaskCompleted()
            }
        }

        // Stores currency and account id, and sets up the pager once a task id is loaded and the
        // pager has no adapter.
        buildingViewModel.selectedBuilding.observe(viewLifecycleOwner) { building ->
            if (building != null) {
                currency = building.currency
                accountId = building.accountId
                // Without a loaded task id, the taskIdLiveData observer does the setup later.
                if (loadedTaskId != null) {
                    if (binding?.detailsPager?.adapter == null) {
                        setupPager()
                    }
                }
            }
        }

        // Only a non-empty image list opens the preview, starting at the given position; the list
        // is cast to ArrayList.
        viewModel.imagePreview.observe(viewLifecycleOwner) { pair ->
            val images = pair.first
            val position = pair.second
            if (images.isNotEmpty()) {
                previewLauncher.launch(
                    AttachmentsPreviewCarouselActivity.PreviewArgs(images as ArrayList<ImageModel>, false, false, position),
                    null
                )
            }
        }

        // The pair holds the number of files expected and the list actually uploaded. A positive
        // expected count triggers processing; when the counts differ on a TaskDetailActivity, a
        // warning with string 2131953043 is shown. For example, 3 expected and 2 uploaded shows
        // the warning and still updates the 2 matches.
        uploadViewModel.uploadResult.observe(viewLifecycleOwner) { pair ->
            val expectedCount = pair.first
            val uploaded = pair.second
            if (expectedCount > 0) {
                // Only a TaskDetailActivity host can show this warning.
                if (expectedCount != uploaded.size && requireActivity() is TaskDetailActivity) {
                    (requireActivity() as TaskDetailActivity).showWarning(getString(2131953043))
                }
                val taskViewModel = viewModel
                val attachments = taskViewModel.attachmentHelper.attachments().value
                    as ArrayList<Pair<Attachment, GetSerdyFormUseCase>>
                // Copy the uploaded file locations onto the matching attachments and mark them as no longer uploading.
                if (uploaded.isNotEmpty()) {
                    // Each entry's first element must be an AttachmentModel for the id lookup; an
                    // entry with no uploaded match keeps its old pair.
                    attachments.forEachIndexed { index, entry ->
                        val match = uploaded.firstOrNull { it?.id == (entry.first as AttachmentModel).id }
                        if (match != null) {
                            val model = AttachmentModel(entry.first)
                            model.url = match.url
                            model.localPath = match.localPath
                            model.thumbnail = match.thumbnail
                            // Replaced in place in the list, so indexes stay stable during the
                            // loop.
                            attachments[index] = Pair(model, GetSerdyFormUseCase.NOT_UPLOADING)
                        }
                    }
                }
                // The whole list is set back, so observers of the attachments receive the updated
                // entries.
                taskViewModel.attachmentHelper.setAttachments(attachments)
            }
        }

        // Control-flow counter; an odd value aborts with a NullPointerException.
        val next = flowCounter + 25
        flowCounterRemainder = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private var savedText: String? = null

    private var laborRatesListener: LaborRatesListener? = null

    private var workOrdersFragment: PMTaskWOFragment? = null

    private var headerHost: DetailHeaderHost? = null

    private val sharedViewModelLazy: LazyHolder

    private val detailViewModelLazy: Lazy<*>

    private val itemIds: List<String>

    private var pendingAttachment: AtomicReference<AttachmentDataObject>? = null

    private val stateHolder: DetailStateHolder

    /**
     * Collects the FAILURE entries. When there are any, the text shows their count, formatted with
     * string 2131952656, followed by a tappable retry link. The text view is shown only when the
     * count is above zero. An odd branchState + 11 throws before anything is done.
     */
    private fun showFailedUploads(list: List<Pair<Attachment, GetSerdyFormUseCase>>) {
        val next = branchState + 11
        branchCounter = next % 128
        // This check runs before binding is looked at.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val currentBinding = binding
        if (currentBinding != null) {
            val failed = ArrayList<Pair<Attachment, GetSerdyFormUseCase>>()
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // Entries in any other upload state are skipped.
                if (item.second != GetSerdyFormUseCase.FAILURE) {
                    val skip = branchCounter + 111
                    branchState = skip % 128
                    continue
                }
                val step = branchState + 11
                branchCounter = step % 128
                if (step % 2 != 0) {
                    failed.add(item)
                    throw ArithmeticException("/ by zero")
                }
                failed.add(item)
            }
            // For example, 2 failed entries out of 5 give the count 2.
            val size = failed.size
            if (size > 0) {
                val retryText = getString(2131953009)
                val failedUploadsText = currentBinding.failedUploadsText
                val builder = SpannableStringBuilder()
                builder.append(getString(2131952656, size))
                builder.append(" ")
                // The span covers the whole retry text with flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE), so
                // text typed at its edges is not included.
                val retryLink = SpannableString(retryText)
                // Resets the retry count of this task's images so failed uploads are tried again.
                retryLink.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        val viewModel = detailViewModel()
                        val taskId = viewModel.taskId
                        if (taskId != null) {
                            (viewModel.offlineRepositoryLazy.get() as OfflineRepository)
                                .resetRetryCountPMImages(taskId)
                        }
                    }
                }, 0, retryText.length, 33)
                builder.append(retryLink)
                failedUploadsText.text = SpannableString.valueOf(builder)
                // LinkMovementMethod is what passes taps to the ClickableSpan.
                currentBinding.failedUploadsText.movementMethod = LinkMovementMethod.getInstance()
            }
            // Also hides the view when no failures remain.
            currentBinding.failedUploadsText.visibility = VisibilityMapper.toVisibility(size > 0)
        }
    }

    /**
     * Refills the global AttachmentHolder with this list, then asks the view model to show those
     * attachments starting at position. An empty or null list leaves the holder untouched.
     */
    private fun openAttachment(list: List<Pair<Attachment, GetSerdyFormUseCase>>, position: Int) {
        val next = branchCounter + 121
        branchState = next % 128
        if (!CollectionChecks.isNullOrEmpty(list)) {
            val ids = ArrayList<String>()
            // The holder is cleared first, so it never mixes attachments from an earlier call.
            AttachmentHolder.clear()
            for (pair in list) {
                val attachment = pair.first
                AttachmentHolder.add(AttachmentDataObject(attachment))
                ids.add(pair.first.id.toString())
            }
            val viewModel = detailViewModel()
            viewModel.showAttachments(AttachmentHolder.attachments(), position)
            val next2 = branchState + 23
            branchCounter = next2 % 128
        }
    }

    /**
     * The header shows string 2131952707 with the task identifier, only when a header host is set;
     * an even branchCounter + 97 throws afterwards.
     */
    private fun showTaskHeader(task: PMTask) {
        val next = branchCounter + 59
        branchState = next % 128
        val headerHost = this.headerHost
        if (headerHost != null) {
            val title = getString(2131952707)
            headerHost.showHeader(title, task.identifier)
        }
        val next2 = branchCounter + 97
        branchState = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * A null text leaves the current description as it is; otherwise the formatted text is set.
     */
    private fun setDescription(text: String?) {
        if (text != null) {
            val currentBinding = binding
            val descriptionText: TextView?
            if (currentBinding != null) {
                descriptionText = currentBinding.descriptionText
            } else {
                val next = branchCounter + 25
                branchState = next % 128
                descriptionText = null
            }
            if (descriptionText != null) {
                val next = branchCounter + 101
                branchState = next % 128
                descriptionText.text = CountTasksPlusUseCase.formatText(text)
            }
        }
    }

    /**
     * Returns the task's assignee id, or null when there is no task.
     */
    final override fun taskAssigneeId(): String? {
        val next = branchState + 87
        var state = next % 128
        branchCounter = state
        val currentTask = this.task
        val assigneeId: String?
        if (currentTask != null) {
            assigneeId = currentTask.assigneeId
        } else {
            state += 59
            branchState = state % 128
            assigneeId = null
        }
        return assigneeId
    }

    /**
     * Returns the task identifier, or null when there is no task.
     */
    final override fun taskIdentifier(): String? {
        val currentTask = this.task
        val identifier: String?
        if (currentTask != null) {
            val next = branchCounter + 31
            branchState = next % 128
            identifier = currentTask.identifier
            val next2 = branchState + 19
            branchCounter = next2 % 128
        } else {
            identifier = null
        }
        return identifier
    }

    /**
     * The title is string 2131952707; an odd branchState + 1 throws before it is returned.
     */
    final override fun entityTitle(): String {
        val next = branchState + 27
        branchCounter = next % 128
        val title = CountWorkOrdersUseCaseImpl.resolveString(this, 2131952707)
        val next2 = branchState + 1
        branchCounter = next2 % 128
        if (next2 % 2 != 0) {
            throw NullPointerException()
        }
        return title
    }

    /**
     * Shows the steps form section only when the task has a steps form. For a non-null task, it
     * then passes the resolved state to dispatchCall, which uses that state as its third key.
     */
    private fun updateStepsForm(task: PMTask?) {
        val currentBinding = binding
        var stepsForm: PMTaskStepsFormContainer? = null
        val stepsFormSection: View?
        if (currentBinding != null) {
            val next = branchState + 81
            branchCounter = next % 128
            stepsFormSection = currentBinding.stepsFormSection
        } else {
            stepsFormSection = null
        }
        if (stepsFormSection != null) {
            if (task != null) {
                val next = branchState + 109
                branchCounter = next % 128
                stepsForm = task.stepsForm
            }
            // A null task also hides the section, since stepsForm stays null.
            stepsFormSection.visibility = if (stepsForm != null) 0 else 8
        }
        if (task != null) {
            val state = TaskStateResolver.resolveState(task)
            dispatchCall(arrayOf<Any?>(this, state), -705259503, 705259508, state)
        }
    }

    private val resultLauncher: ResultLauncher

    private fun setStatusText(status: String) {
        binding?.statusText?.text = status

    }

    /**
     * Uses the binding's assignee text view; nothing happens without binding.
     */
    private fun setAssigneeText(pmTask: PMTask) {
        binding?.apply {
            AssigneeViews.showAssignee(pmTask, assigneeText)
        }
    }

    /**
     * Shows the task's creation time, formatted from the remote date format.
     */
    private fun setDueDateLabel(pmTask: PMTask) {
        binding?.apply {
            dueDateText?.let {
                // The first argument 8 is passed to formatDate unchanged.
                it.text = CountTasksPlusUseCase
                    .formatDate(8, pmTask.createdAt, true, DateFormatType.REMOTE_DATE_FORMAT)
            }
        }
    }

    private fun setEquipmentNameText(text: String) {
        binding?.equipmentNameText?.apply {
            this.text = text
        }
    }

    /**
     * Refreshes the activity-scoped task view model.
     */
    private fun refreshMarkupLocation() {
        taskViewModel().refresh()
    }

    private fun setLocationText(text: String) {
        binding?.apply {
            locationText?.text = text
        }
    }

    private fun setPhaseText(text: String) {

        binding?.apply {
            phaseText?.text = text
        }
    }

    /**
     * Fills the name, asset type and location of the equipment. It then runs dispatcher case 21,
     * which shows the first attachment as the equipment image.
     */
    private fun setEquipmentDetails(equipment: Equipment) {
        binding?.apply {

            equipmentDetailsNameText?.text = equipment.name

        }

        binding?.apply {

            assetTypeText?.text = UpdateSerdyFormUseCaseImpl.formatAssetType(equipment.assetType)

        }

        binding?.apply {

            equipmentLocationText?.text = equipment.locationDetails

        }

        // Handled through the class dispatcher with the fragment and the equipment.
        dispatch(arrayOf<Any?>(this, equipment), -1267606056, 1267606077, System.identityHashCode(this))
    }

    /**
     * Converts the state into a status code and launches UpdateStatusJob in the view model's
     * scope, so the update continues after the view is gone.
     */
    private fun notifyStatus(state: String) {
        val viewModel = taskViewModel()
        val status = GetSerdyFormUseCaseImpl.statusCode(state, "", "")
        CoroutineLauncher.launch(
            Scopes.scopeOf(viewModel as ScopeOwner),
            null,
            null,
            AddMarkupLocationUseCase.UpdateStatusJob(viewModel, status, state, null),
            3
        )
    }

    /**
     * Loading and Idle do nothing; an assignee update goes to onAssigneeUpdated, and a failure is
     * forwarded to dispatcher case 24.
     */
    private fun handleUiState(state: UpdateMarkupLocationUseCaseImpl) {
        Logger.instance.debug("This is UI STATE'S VALUE = > %s", state.toString())
        when (state) {
            is UpdateMarkupLocationUseCaseImpl.Loading -> {

            }
            is UpdateMarkupLocationUseCaseImpl.AssigneeUpdated -> {
                onAssigneeUpdated(state)
            }
            is UpdateMarkupLocationUseCaseImpl.Idle -> {

            }
            is UpdateMarkupLocationUseCaseImpl.Failed -> {
                dispatch(arrayOf<Any?>(state), 1592471614, -1592471590, System.currentTimeMillis().toInt())
            }
        }
    }

    /**
     * Logs a successful response, then compares the task's assignee with the current user. When
     * they match, nothing else happens; otherwise onAssigneeChanged runs.
     */
    private fun onAssigneeUpdated(state: UpdateMarkupLocationUseCaseImpl.AssigneeUpdated) {
        val response = state.response
        if (response is KmmDataResponse.Success) {
            Logger.instance.debug("ASSIGNEE CHANGED SUCCESSFULLY + %s", response.httpStatusCode)
        }
        val selectedUserId = state.userId
        // Without a user id in the state, the task is not read and the assignee counts as null.
        val pmTaskValue = if (selectedUserId != null) taskViewModel().taskState.value?.first else null
        val assigneeId = pmTaskValue?.assigneeId
        val currentUserId = currentUser()?.id
        // TextUtils.equals treats two nulls as equal, so a missing assignee with no current user
        // also returns here.
        if (TextUtils.equals(assigneeId, currentUserId)) {
            return
        }
        onAssigneeChanged()
    }

    /**
     * The review button is shown only when the current user passes the permission check; its label
     * is "view notes" when the task has notes and "add notes" otherwise.
     */
    private fun updateReviewButton() {
        binding?.apply {
            currentUser()?.let {
                val isEnableAddNoteButton = UserChecks.dispatch(arrayOf<Any?>(it), 1144126047, -1144126045, System.currentTimeMillis().toInt()) as Boolean
                setButtonVisibility(enableReviewButton, isEnableAddNoteButton )
            }
            // The label is set even when there is no current user.
            val buttonTxtText = if (GetSerdyFormUseCaseImpl.hasNotes(pmTask)) getString(R.string.view_notes) else getString(R.string.add_notes)
            enableDisableReviewButton.text = buttonTxtText

        }
    }

    /**
     * VISIBLE or GONE, so a hidden button takes no space.
     */
    private fun setButtonVisibility(button: Button, isEnable: Boolean) {
        val visibilityValue = if (isEnable) View.VISIBLE else View.GONE
        button.visibility = visibilityValue
    }

    private var taskTitle: String? = null

    private var detailLink: String? = null

    private var workOrderFragment: PMTaskWOFragment? = null

    private var buildingId: String? = null

    /**
     * Sets the header text, or null to clear it; an odd branchCounter + 59 throws after the text
     * is set.
     */
    private fun setHeaderText(text: String?) {
        val current = binding
        val headerView: TextView?
        if (current != null) {
            val step = branchState + 77
            branchCounter = step % 128
            headerView = current.headerText
        } else {
            headerView = null
        }
        if (headerView != null) {
            val step = branchCounter + 59
            branchState = step % 128
            headerView.text = text
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * An empty name shows string 2131953020 instead. typeMatches becomes true only when the task's
     * type value is 2 and the inner step is even; the avatar routine receives the negation.
     */
    private fun showAssignee(task: PMTask?, name: String?) {
        val current = binding
        if (current != null) {
            val step = branchState + 59
            branchCounter = step % 128
            // TextUtils.isEmpty covers both null and "".
            current.assigneeName.text = if (TextUtils.isEmpty(name)) getString(2131953020) else name
            var typeMatches = false
            if (task != null) {
                val taskStep = branchState + 1
                branchCounter = taskStep % 128
                if ((GetSerdyFormUseCaseImpl.dispatch(arrayOf<Any?>(task), 2011698888, -2011698885,
                        System.currentTimeMillis().toInt()) as Int) == 2) {
                    val typeStep = branchCounter + 31
                    var next = typeStep % 128
                    branchState = next
                    if (typeStep % 2 == 0) {
                        typeMatches = true
                    }
                    next += 59
                    branchCounter = next % 128
                }
            }
            // Arguments are the inverted match, the avatar view and the context, in that order.
            GetSerdyFormUseCaseImpl.dispatch(arrayOf<Any?>(!typeMatches, current.assigneeAvatar, requireContext()),
                -1808729862, 1808729863, System.currentTimeMillis().toInt())
        }
        val endStep = branchState + 11
        branchCounter = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Removes this fragment from its parent manager with enter and exit animations, then lets the
     * timer activity restyle. A null timerActivity skips the second part.
     */
    private fun applyFormStyle() {
        val step = branchCounter + 61
        branchState = step % 128
        // commit is asynchronous, so the fragment is still attached while the rest of this method
        // runs.
        parentFragmentManager.read().apply {
            enterAnim = 2130772013
            exitAnim = 2130772016
            popEnterAnim = 0
            popExitAnim = 0
            remove(this@PmTaskDetailFragment).commit()
        }
        // Set only in onAttach when the host is a BaseTaskDetailActivityWithTimer.
        val activity = timerActivity
        if (activity != null) {
            activity.applyFormStyle()
            val activityStep = branchCounter + 117
            branchState = activityStep % 128
        }
    }

    /**
     * Logs the comment. When skipRefresh is set, it returns; otherwise the comment goes to the
     * comments page together with the task id from case 11 and module PMTask. Nothing is forwarded
     * when there is no comments page.
     */
    final override fun onCommentAdded(comment: Comment, skipRefresh: Boolean) {
        Logger.debug("addComment=$comment")
        // An early return skips the comments page completely.
        if (skipRefresh) {
            val step = branchState + 109
            branchCounter = step % 128
            return
        }
        val fragment = commentsFragment
        if (fragment != null) {
            val step = branchState + 105
            var next = step % 128
            branchCounter = next
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            next += 81
            branchState = next % 128
            // Case 11 is cast to String here, which its fallback value makes non-null.
            CommentsFragment.dispatch(arrayOf<Any?>(fragment, comment,
                dispatch(arrayOf<Any?>(this), 583973046, -583973035, System.identityHashCode(this)) as String,
                ModuleType.PMTask), -1086576385, 1086576386, System.identityHashCode(fragment))
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * Sets edit mode from canEdit, then opens detailLink in the activity under a rebuilt key when
     * a link is set.
     */
    private fun ensureViewModelStore() {
        // Runs even when no link is set.
        ReadingParams.setEditMode(canEdit())
        val link = detailLink
        if (link != null) {
            val step = branchState + 95
            branchCounter = step % 128
            val activity = requireActivity()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val sign = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
            // The intent key is kept encoded
            val decoded = arrayOfNulls<Any>(1)
            // The key string is rebuilt each call before the open request.
            decryptWithKeys(sign + 608719863, charArrayOf(), charArrayOf(), charArrayOf(),
                (View.resolveSizeAndState(0, 0, 0) + 10429).toChar(), decoded)
            SaveFilterUseCaseAccess.open(activity, (decoded[0] as String).intern(), link, false, true, false,
                false, false, 232)
            val endStep = branchState + 1
            branchCounter = endStep % 128
        }
    }

    /**
     * Builds each child page for the current task id and adds them in this order: steps, labor,
     * materials, notes, parts, comments, work orders (only for users who may view them), files. It
     * then sets the pager adapter and attaches the tab mediator.
     */
    private fun addOnConfigurationChangedListener() {
        val step = branchCounter + 89
        branchState = step % 128
        val taskId = dispatch(arrayOf<Any?>(this), 583973046, -583973035, System.identityHashCode(this)) as String
        // Each page is created with the task id returned by case 11.
        laborHoursFragment = LaborHoursFragment.newInstance(taskId, "PMTask", taskTitle, propertyId, propertyName, buildingId)
        materialsFragment = MaterialsFragment.newInstance(taskId, "PMTask", propertyId, propertyName, buildingId, taskTitle)
        commentsFragment = CommentsFragment.newInstance(taskId, "PMTask")

        // Bundle keys are kept encoded
        val firstArgs = arguments
        var firstExtra: String? = null
        if (firstArgs != null) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(47977 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), decoded)
            firstExtra = firstArgs.getString((decoded[0] as String).intern())
        }
        val secondArgs = arguments
        var secondExtra: String? = null
        if (secondArgs != null) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString((android.os.Process.myTid() shr 22) + 35023, charArrayOf(), decoded)
            secondExtra = secondArgs.getString((decoded[0] as String).intern())
            val argsStep = branchState + 99
            branchCounter = argsStep % 128
        }
        var building = buildingId
        if (building == null) {
            val buildingStep = branchCounter + 107
            branchState = buildingStep % 128
            if (buildingStep % 2 != 0) {
                throw NullPointerException()
            }
            building = ""
        }
        // A missing building id becomes "" here, after the parity check; a missing extra also
        // becomes "".
        workOrderFragment = PMTaskWOFragment.newInstance(taskId, firstExtra ?: "", secondExtra ?: "", building)

        val filesKey = arrayOfNulls<Any>(1)
        decryptWithKeys(MotionEvent.axisFromString("") + 1, charArrayOf(), charArrayOf(), charArrayOf(),
            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(), filesKey)
        filesFragment = FilesFragment.newInstance(taskId, (filesKey[0] as String).intern())
        stepsFragment = StepsPMTaskFragment.newInstance(taskId)
        notesFragment = NotesFragment.newInstance(taskId)
        partsFragment = PartsFragment.newInstance(taskId)

        // Steps is added first and without the default flag, so it is the first tab.
        stepsFragment?.let { addPage(it, false) }
        val labor = laborHoursFragment
        if (labor != null) {
            val laborStep = branchState + 39
            branchCounter = laborStep % 128
            if (laborStep % 2 == 0) {
                addDefaultPage(this, labor)
                throw NullPointerException()
            }
            addDefaultPage(this, labor)
        }
        materialsFragment?.let { addDefaultPage(this, it) }
        val notes = notesFragment
        if (notes != null) {
            addDefaultPage(this, notes)
            val notesStep = branchCounter + 35
            branchState = notesStep % 128
        }
        partsFragment?.let { addDefaultPage(this, it) }
        val comments = commentsFragment
        if (comments != null) {
            val commentsStep = branchCounter + 53
            branchState = commentsStep % 128
            addDefaultPage(this, comments)
            if (commentsStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // Without a current user, the work order page is left out and files moves up one position.
        ReadingParams.getCurrentUser()?.let { user ->
            if (WorkOrderPermissions.canView(user)) {
                workOrderFragment?.let { addDefaultPage(this, it) }
            }
        }
        val files = filesFragment
        if (files != null) {
            val filesStep = branchState + 5
            branchCounter = filesStep % 128
            if (filesStep % 2 == 0) {
                addDefaultPage(this, files)
                throw NullPointerException()
            }
            addDefaultPage(this, files)
        }
        // Nothing is attached without binding.
        binding?.let {
            it.viewPager.adapter = dispatch(arrayOf<Any?>(this), 203520543, -203520528,
                System.identityHashCode(this)) as TaskPagerAdapter
            // Tab titles come from configureTab by position, so they follow the order in which
            // pages are added above.
            CarouselViewSwipeTask(it.tabLayout, it.viewPager) { tab, position ->
                val tabStep = branchState + 63
                branchCounter = tabStep % 128
                configureTab(this, tab, position)
                val afterStep = branchCounter + 69
                branchState = afterStep % 128
            }.attach()
        }
    }

    private val markupLocationAccess: MarkupLocationAccess

    /**
     * A PMTask message source refreshes messages, clears the source and stops. A refresh source
     * other than PMTask only refreshes work orders when they changed, and then stops. A PMTask
     * refresh source reloads the task presenter and clears the source.
     */
    override fun onResume() {
        super.onResume()
        // Case 12 of ReadingParams' own dispatcher is not the same as case 12 here; its result is
        // used only as the message source string.
        val messageSource = ReadingParams.dispatch(
            arrayOf<Any?>(), -252492886, 252492898,
            System.currentTimeMillis().toInt()
        ) as String?
        if (messageSource == "PMTask") {
            (invokeByIndex(
                arrayOf<Any?>(this), 1352673586, -1352673579,
                System.identityHashCode(this)
            ) as LoadMessageUseCaseImpl).refresh()
            ReadingParams.setMessageSource(null)
            return
        }
        // Both remaining paths return before this method ends.
        if (ReadingParams.getRefreshSource() != "PMTask") {
            val workOrdersChanged = ReadingParams.dispatch(
                arrayOf<Any?>(), -1294559607, 1294559652,
                System.currentTimeMillis().toInt()
            ) as Boolean?
            if (workOrdersChanged == true) {
                val workOrderFragment = this.workOrderFragment
                if (workOrderFragment != null) {
                    val step = branchCounter + 97
                    branchState = step % 128
                    workOrderFragment.refreshWorkOrders()
                }
                ReadingParams.setWorkOrdersChanged(false)
                val step = branchCounter + 43
                branchState = step % 128
            }
            return
        }
        // Both parity branches do the same work.
        val step = branchState + 11
        branchCounter = step % 128
        if (step % 2 != 0) {
            getTaskPresenter().reload()
            ReadingParams.setRefreshSource(null)
        } else {
            getTaskPresenter().reload()
            ReadingParams.setRefreshSource(null)
        }
    }

    private var actionLayoutHolder_ActionLayoutHolder: ActionLayoutHolder? = null

    /**
     * Editable only when editing is not blocked and the task is not read-only; an odd branchState
     * + 39 throws first.
     */
    private fun isEditable(): Boolean {
        var step = branchState + 39
        branchCounter = step % 128
        if (step % 2 != 0) {
            UnRegisterDeviceUseCaseImpl.isEditingBlocked()
            throw NullPointerException()
        }
        val blocked = UnRegisterDeviceUseCaseImpl.isEditingBlocked()
        if (!blocked) {
            if (!GetSerdyFormUseCaseImpl.isReadOnly(task)) {
                step = branchState + 93
                branchCounter = step % 128
                return true
            }
        }
        step = branchCounter + 91
        branchState = step % 128
        return false
    }

    /**
     * Hides the assignment panel when the task has an assignee, or when its status is "closed" or
     * "completed". When a team or organization assignee is set, the panel follows the user's
     * permission check, and with no user it is hidden. When neither is set, a missing user leaves
     * the panel untouched; otherwise it follows the same check.
     */
    private fun updateAssignPanelVisibility() {
        val currentTask = this.task
        val hasAssignee = !TextUtils.isEmpty(currentTask?.assigneeId)
        if (hasAssignee) {
            setPanelVisibility(false)
            return
        }
        val statusTask = this.task
        val status: String?
        if (statusTask != null) {
            status = statusTask.status
        } else {
            val step = branchCounter + 125
            branchState = step % 128
            status = null
        }
        // Status strings are compared exactly, including case.
        if (status != "closed") {
            if (task?.status != "completed") {
                val assigneeTask = this.task
                val assigneeId: String?
                if (assigneeTask != null) {
                    val step = branchCounter + 101
                    branchState = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    assigneeId = assigneeTask.assigneeId
                } else {
                    assigneeId = null
                }
                // Leaving this block early falls through to the team/organization check below.
                run assigneeCheck@{
                    if (assigneeId.isNullOrEmpty()) {
                        val first = branchState + 29
                        var next = first % 128
                        branchCounter = next
                        val organizationTask = this.task
                        val organizationAssigneeId: String?
                        if (organizationTask != null) {
                            next += 115
                            branchState = next % 128
                            organizationAssigneeId = organizationTask.organizationAssigneeId
                        } else {
                            organizationAssigneeId = null
                        }
                        if (organizationAssigneeId.isNullOrEmpty()) {
                            val teamTask = this.task
                            val teamAssigneeId: String?
                            if (teamTask != null) {
                                val step = branchState + 23
                                branchCounter = step % 128
                                teamAssigneeId = teamTask.teamAssigneeId
                            } else {
                                teamAssigneeId = null
                            }
                            if (teamAssigneeId != null) {
                                val step = branchCounter + 71
                                branchState = step % 128
                                if (step % 2 == 0) {
                                    throw NullPointerException()
                                }
                                if (teamAssigneeId.isNotEmpty()) {
                                    return@assigneeCheck
                                }
                            }
                            val step = branchState + 15
                            branchCounter = step % 128
                            val user: CurrentUser?
                            if (step % 2 != 0) {
                                user = currentUser()
                                13 / 0
                                if (user == null) {
                                    return
                                }
                            } else {
                                user = currentUser()
                                if (user == null) {
                                    return
                                }
                            }
                            // With no assignee of any kind, visibility depends only on the
                            // permission check.
                            setPanelVisibility(
                                AssigneePermissionCheck.evaluate(
                                    arrayOf<Any?>(user), 865800851, -865800846,
                                    System.currentTimeMillis().toInt()
                                ) as Boolean
                            )
                            return
                        }
                    }
                }
                val teamTask = this.task
                val teamAssigneeId: String?
                if (teamTask != null) {
                    teamAssigneeId = teamTask.teamAssigneeId
                } else {
                    val step = branchCounter + 107
                    branchState = step % 128
                    teamAssigneeId = null
                }
                val noTeamAssignee = TextUtils.isEmpty(teamAssigneeId)
                val organizationTask = this.task
                var organizationAssigneeId: String? = null
                if (organizationTask != null) {
                    val step = branchState + 85
                    branchCounter = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    organizationAssigneeId = organizationTask.organizationAssigneeId
                }
                val noOrganizationAssignee = TextUtils.isEmpty(organizationAssigneeId)
                // Both empty means no assignee at all; returning leaves the panel as it was.
                if (noTeamAssignee) {
                    val step = branchCounter + 115
                    branchState = step % 128
                    if (noOrganizationAssignee) {
                        return
                    }
                }
                // A missing user hides the panel on this path.
                val user = currentUser()
                setPanelVisibility(
                    if (user != null) {
                        AssigneePermissionCheck.evaluate(
                            arrayOf<Any?>(user), 865800851, -865800846,
                            System.currentTimeMillis().toInt()
                        ) as Boolean
                    } else {
                        false
                    }
                )
                return
            }
        }
        setPanelVisibility(false)
    }

    /**
     * VISIBLE or GONE on the holder's action layout; nothing happens when the holder or layout is
     * missing.
     */
    private fun setPanelVisibility(visible: Boolean) {
        val step = branchCounter + 83
        branchState = step % 128
        val view: View? = actionLayoutHolder_ActionLayoutHolder?.actionLayout
        if (view != null) {
            var state = branchState
            val next = state + 57
            branchCounter = next % 128
            val visibility: Int
            if (visible) {
                state += 91
                branchCounter = state % 128
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
            view.visibility = visibility
        }
    }

    /**
     * A null or empty list does nothing. Otherwise the images are processed in a main-thread
     * coroutine of the fragment's lifecycle scope, which outlives the view.
     */
    private fun loadImages(list: List<ImageModel>?) {
        var step = branchState + 97
        branchCounter = step % 128
        if (!list.isNullOrEmpty()) {
            step = branchCounter + 17
            branchState = step % 128
            // Tied to the fragment's lifecycle, not viewLifecycleOwner.
            lifecycle.coroutineScope.launch(Dispatchers.Main, block = `PmTaskDetailFragment$RemoteActionCompatParcelizer`(list, this, null))
        }
        step = branchState + 23
        branchCounter = step % 128
    }

    /**
     * Sizes and colors the attachment area: 50 dp with color 2131100502 when there are no images,
     * otherwise 160 dp with color 2131100522. A null list counts as empty.
     */
    private fun updateLayoutHeight(imageItemsList: List<Pair<Attachment, GetSerdyFormUseCase>>) {
        var step = branchState + 45
        branchCounter = step % 128
        // A null list counts as 0 items.
        val itemCount = if (ListChecks.isNullOrEmpty(imageItemsList)) 0 else imageItemsList.size

        val attachmentsLayout: View? = actionLayoutHolder_ActionLayoutHolder?.attachmentsLayout
        val layoutParams: ViewGroup.LayoutParams? = attachmentsLayout?.layoutParams

        if (layoutParams != null) {
            val height: Number?
            if (itemCount == 0) {
                val ctx: Context? = context
                height = if (ctx != null) DimensionConverter.dpToPx(ctx, 50) else null
            } else {
                val ctx: Context? = context
                height = if (ctx != null) DimensionConverter.dpToPx(ctx, 160) else null
            }
            // Needs an attached context whenever layout params exist; otherwise height is null and
            // the !! throws.
            layoutParams.height = height!!.toInt()
        }

        val sizedHolder = actionLayoutHolder_ActionLayoutHolder
        val sizedLayout: View?
        if (sizedHolder != null) {
            step = branchState + 81
            branchCounter = step % 128
            sizedLayout = sizedHolder.attachmentsLayout
        } else {
            sizedLayout = null
        }
        sizedLayout?.layoutParams = layoutParams

        val colorHolder = actionLayoutHolder_ActionLayoutHolder
        if (colorHolder != null) {
            val colorLayout = colorHolder.attachmentsLayout
            if (colorLayout != null) {
                val color: Int
                // The color follows the same empty-or-not rule as the height.
                if (itemCount == 0) {
                    step = branchState + 49
                    branchCounter = step % 128
                    color = requireActivity().resources.getColor(2131100502, null)
                } else {
                    color = requireActivity().resources.getColor(2131100522, null)
                }
                colorLayout.setBackgroundColor(color)
            }
        }
    }

    private var completionState: String? = null

    private var messageTemplateLoader: LoadMessageTemplateUseCaseImpl? = null

    private var pagerHolder: DetailsBinding? = null

    private var woFragment: PMTaskWOFragment? = null

    private var pendingAction: PendingAction? = null

    private var stateChanged: Boolean = false

    private val detailHelper: DetailHelper

    private var taskActivity: BaseTaskDetailActivityWithTimer? = null

    /**
     * Passes the loaded comments to loadComments; an odd flowCounter + 15 throws afterwards.
     */
    override fun onCommentsLoaded(
        states: List<GetCommentListUseCase>,
    ) {
        val i1 = flowCounter + 77
        flowParity = i1 % 128
        loadComments(states)
        val i3 = flowCounter + 15
        flowParity = i3 % 128
        if (i3 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Hands the comments to the comments page in a coroutine on the lifecycle scope and
     * dispatcher. commentsFragment is read when the block runs, so a missing page is skipped then.
     */
    private fun loadComments(comments: List<GetCommentListUseCase>) {
        val owner = this as LifecycleHolder
        // The trailing 2 is passed to the launcher unchanged.
        Launcher.launch(
            ScopeProvider.scopeOf(owner.lifecycle),
            DispatcherProvider.dispatcher(),
            null,
            { commentsFragment?.setComments(comments) },
            2
        )
        val i1 = flowCounter + 35
        flowParity = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Scrolls the pager's scroll view to the given view; nothing happens without pagerHolder.
     */
    private fun openLayoutView(view: View) {
        pagerHolder?.let {
            val i1 = flowCounter + 21
            flowParity = i1 % 128
            ScrollUtils.scrollToView(it.scrollView, view)
            val i3 = flowCounter + 15
            flowParity = i3 % 128
        }
    }

    /**
     * Shows the child fragment through the host returned by case 15. The withLog flag only adds a
     * log line first. An even flowParity + 71 throws before anything is shown.
     */
    private fun <T : BaseFragment> attachChild(
        fragment: T,
        withLog: Boolean
    ) {
        val i1 = flowParity + 71
        var i2 = i1 % 128
        flowCounter = i2
        // This check runs before the withLog branch.
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        } else if (!withLog) {
            (dispatch(arrayOf<Any?>(this), 203520543, -203520528, System.identityHashCode(this)) as ChildFragmentHost)
                .show(fragment as FormEntityCompanion)
            return
        }
        i2 += 13
        flowParity = i2 % 128
        AppLog.tree.tag("LOG").log("")
        (dispatch(arrayOf<Any?>(this), 203520543, -203520528, System.identityHashCode(this)) as ChildFragmentHost)
            .show(fragment as FormEntityCompanion)
    }

    override fun onAlertDismissed() {
        getAlertReceiver()?.let { receiver ->
            if (receiver == AlertMessageDialog.AlertType.AddLaborAlert) {
                // Recorded before the status request, so the completion is known when the result
                // arrives.
                completionState = "completed"
                AddMarkupLocationUseCase.updateStatus(getFilterUseCase(), "completed", false, 6)
                val i1 = flowCounter + 113
                flowParity = i1 % 128
            }
            // Clears the receiver for every alert type, so each dismissal is handled once.
            setAlertReceiver(null)
            val i1 = flowCounter + 39
            flowParity = i1 % 128
        }
        val i1 = flowParity + 65
        flowCounter = i1 % 128
    }

    /**
     * Marks the host's detail as destroyed and detaches the pager adapter, so the adapter is not
     * kept past the view. It then runs case 19, the same case as refreshTask.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Null when the host activity is not a timer activity.
        taskActivity?.setDetailDestroyed(true)
        val binding = pagerHolder
        val pager: ViewPager2?
        if (binding != null) {
            val i1 = flowCounter + 41
            flowParity = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            pager = binding.viewPager
        } else {
            val i1 = flowParity + 69
            flowCounter = i1 % 128
            pager = null
        }
        if (pager != null) {
            val i1 = flowParity + 31
            flowCounter = i1 % 128
            // Setting the adapter to null lets the pager drop its page views with the destroyed
            // view.
            pager.adapter = null
            if (i1 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // Runs after super.onDestroyView, so the case cannot rely on the view.
        dispatch(arrayOf<Any?>(this), 1788823838, -1788823819, System.identityHashCode(this))
    }

    /**
     * Reloads content, then throws when flowCounter + 95 is odd.
     */
    override fun onRefresh() {
        val i1 = flowParity + 115
        flowCounter = i1 % 128
        reloadContent()
        val i3 = flowCounter + 95
        flowParity = i3 % 128
        if (i3 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Only TASK_STATUS changes act: the value, cast to String, and the option go to changeStatus.
     * The second argument is false for an even flowParity + 3 and true for an odd one. Other types
     * are ignored.
     */
    override fun onTaskParamsChanged(
        filterChange: TaskParams
    ) {
        when (filterChange.type) {
            TaskParamType.TASK_STATUS -> {
                val i1 = flowParity + 3
                flowCounter = i1 % 128
                val status = filterChange.value as String
                // The value must be a String, or the cast above throws ClassCastException.
                if (i1 % 2 == 0) {
                    getFilterUseCase().changeStatus(status, false, filterChange.option)
                } else {
                    getFilterUseCase().changeStatus(status, true, filterChange.option)
                }
            }
            else -> {}
        }
        val i1 = flowCounter + 91
        flowParity = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Case 1 with the building id, equipment id and operation.
     */
    override fun onBarcodeResult(
        buildingId: String,
        equipmentId: String,
        operation: String
    ) {
        dispatch(
            arrayOf<Any?>(this, buildingId, equipmentId, operation), 804868195, -804868194,
            System.identityHashCode(this)
        )
    }

    /**
     * Case 10 with the filter, which may be null, and the choice.
     */
    override fun onFilterSelected(filter: String?, choice: FilterOptions.Choice) {
        dispatch(arrayOf<Any?>(this, filter, choice), 1443009241, -1443009231, System.identityHashCode(this))
    }

    /**
     * Case 25 with the visibility flag.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        dispatch(arrayOf<Any?>(this, isVisible), -33917598, 33917623, System.identityHashCode(this))
    }

    /**
     * Case 4 with the selected view.
     */
    override fun onViewSelected(view: View) {
        dispatch(arrayOf<Any?>(this, view), 1872552847, -1872552843, System.identityHashCode(this))
    }

    /**
     * Case 20, returned as a nullable String.
     */
    override fun currentStatus(): String? {
        return dispatch(arrayOf<Any?>(this), 43410206, -43410186, System.identityHashCode(this)) as String?
    }

    /**
     * Never returns header text: it returns null, or throws when flowParity + 51 is even.
     */
    override fun headerText(): String? {
        val i1 = flowParity + 51
        flowCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

    private var parentSerialId: String? = null

    private var taskMessage: String? = null

    private val transformerTwo: transforms

    private val transformerThree: transforms

    // Every body below is routed through the shared dispatcher, selected by the two key numbers.
    final override fun onPrioritySelected(statusReceiver: AlertMessageDialog.DialogListener, priority: Priority) { dispatch(arrayOf<Any?>(this, statusReceiver, priority), -1265957964, 1265957991, System.identityHashCode(this)) }

    /**
     * Case 19.
     */
    private fun refreshTask() { dispatch(arrayOf<Any?>(this), 1788823838, -1788823819, System.identityHashCode(this)) }

    /**
     * Case 13 with the attachment pairs.
     */
    private fun bindAttachments(files: List<Pair<Attachment, GetSerdyFormUseCase?>>) { dispatch(arrayOf<Any?>(this, files), -548561408, 548561421, System.identityHashCode(this)) }

    /**
     * Case 17.
     */
    private fun setupMenu() { dispatch(arrayOf<Any?>(this), 1144001347, -1144001330, System.identityHashCode(this)) }

    /**
     * Case 5, whose upload-progress routine reads index as the percentage; index is also the
     * ignored third key.
     */
    private fun setStatus(index: Int) { dispatch(arrayOf<Any?>(this, index), -705259503, 705259508, index) }

    /**
     * Case 12, which stores the use case in templateHolder.
     */
    private fun applyTemplateList(templateListInfo: DeleteMaterialTemplateListUseCase) { dispatch(arrayOf<Any?>(this, templateListInfo), -1824141302, 1824141314, System.identityHashCode(this)) }

    /**
     * Case 22, which updates the assignee row from the task and message.
     */
    private fun updateTask(task: PMTask, message: String) { dispatch(arrayOf<Any?>(this, task, message), -100358354, 100358376, System.identityHashCode(this)) }

    /**
     * Case 26, the status picker.
     */
    private fun refreshView() { dispatch(arrayOf<Any?>(this), 957199669, -957199643, System.identityHashCode(this)) }

    /**
     * Case 21 with the equipment, which may be null.
     */
    private fun bindEquipment(equipment: Equipment?) { dispatch(arrayOf<Any?>(this, equipment), -1267606056, 1267606077, System.identityHashCode(this)) }

    /**
     * Case 11, the argument string read under a rebuilt key.
     */
    private fun getParentText(): String? { return dispatch(arrayOf<Any?>(this), 583973046, -583973035, System.identityHashCode(this)) as String? }

    /**
     * Case 15 on each read; nothing is cached.
     */
    private val pmTaskUseCase: PmTaskUseCases? get() = dispatch(arrayOf<Any?>(this), 203520543, -203520528, System.identityHashCode(this)) as PmTaskUseCases?

    private fun getLoadMessageUseCase(): LoadMessageUseCaseImpl? { return dispatch(arrayOf<Any?>(this), 1352673586, -1352673579, System.identityHashCode(this)) as LoadMessageUseCaseImpl? }

    private val taskDetailDelegate: TaskDetailDelegate
}
