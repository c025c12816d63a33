/*
 * Runs the inspection question overview screen. It is a fragment that inflates a data-binding
 * layout and gets its view models from lazy providers and activityViewModels. It draws header,
 * count, sync-banner and question-list content through Compose calls, and it reacts to filter,
 * dialog, flag and question-state callbacks from its host. Many lifecycle entry points and private
 * helpers do not call each other directly but go through Factory.dispatch, whose target is picked
 * by the sum of its first two int arguments. The companion also keeps 0..127 counters that members
 * step on each call, with parity choosing branches, and decoders that build argument keys and
 * reflective method names from packed char or byte data. The host must implement three callback
 * interfaces, and setBinding must fill the binding delegate before getBinding reads it.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import android.content.Intent
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.prism1.phoenix.core.view.activities.SyncErrorsActivity
import java.lang.reflect.Method
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import shared.BindingDelegate
import shared.CharCursor
import o.CountWorkOrdersUseCaseImpl
import shared.FragmentInspectionQuestionOverviewBinding
import shared.MethodCache
import shared.OverviewActionListener
import shared.OverviewController
import shared.OverviewDialogListener
import shared.OverviewSettings
import shared.OverviewState
import shared.OverviewSyncListener
import shared.QuestionFilter
import shared.QuestionListAdapter
import shared.ThemeResources
import kotlinx.coroutines.CoroutineScope
import android.content.ComponentCallbacks
import android.graphics.PointF
import android.widget.ExpandableListView
import kotlin.reflect.KClass
import o.ApiModuleKtapiModule118
import o.ApiModuleKtapiModule132
import o.ApiModuleKtapiModule139
import o.BillToUseCaseModuleKt
import o.BillToUseCaseModuleKtbillToUseCaseModule11
import o.BillToUseCaseModuleKtbillToUseCaseModule13
import o.BuildingUseCaseModuleKtbuildingUseCaseModule14
import o.FormEntityCompanion
import o.FormEntityFactory
import o.InspectionEntityCompanionio_realm_kotlin_fields11
import o.MaterialCategoryUseCaseModuleKtmaterialCategoryUseCaseModule11
import o.MaterialUseCaseModuleKtmaterialUseCaseModule14
import o.accessgetGetFilterUseCasep
import o.getRealmField
import o.setBoxCollapsedPaddingTop
import o.setDisplayNameChange
import o.setLegacyRequestDisallowInterceptTouchEventEnabled
import o.setPmTaskSteps
import o.timeout
import o.transforms
import o.upsertSpaceEntity
import android.content.Context
import androidx.fragment.app.activityViewModels
import com.branedex.prism1.phoenix.R
import common.AnnotationViewModel
import common.InspectionHostCallback
import common.InspectionViewModel
import common.OverviewHostCallback
import common.OverviewInfoListener
import common.OverviewItemListener
import common.OverviewSelectionListener
import common.QuestionHostCallback
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.Toast
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import runtime.CallDispatcher
import runtime.CategoryData
import runtime.CheckReport
import runtime.MismatchReport
import runtime.OverviewActions
import runtime.OverviewCallback
import runtime.OverviewController
import runtime.OverviewListener
import o.ReadingParams
import runtime.ReflectionRegistry
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import o.AllTaskEntityEntityFactory
import o.AudioAttributesImpl
import o.CommonModuleKtcommonModule19
import o.Constants
import o.GetWorkflowUseCaseImpl
import o.PmTaskDetailsUseCase
import o.getAllSubChildRecords
import o.getEntityId
import o.onPrimaryNavigationFragmentChanged
import o.saveBulkdefault
import o.setEntityCount
import o.setVerboseLoggingEnabled
import shared.Alignments
import shared.Arrangements
import shared.BorderLine
import shared.ButtonContents
import shared.ButtonViews
import shared.ColorValue
import shared.CoroutineLaunch
import shared.Dimens
import shared.FontWeights
import shared.IconViews
import shared.InspectionCompleteHandler
import shared.InspectionDeleteHandler
import shared.InspectionOverviewModel
import shared.InspectionRepository
import shared.ModifierMaterializer
import shared.NodeApplier
import shared.NodeSkipUpdater
import shared.NodeUpdater
import shared.OverviewNavigationListener
import shared.OverviewStatusListener
import shared.Paddings
import shared.Painters
import shared.QuestionOverviewViewModel
import shared.RowArea
import shared.RowPolicies
import shared.RowScopeObject
import shared.Sizing
import shared.SkippableBlockImpl
import shared.SolidFill
import shared.Spacers
import shared.StringResources
import shared.TextUnits
import shared.TextViews
import shared.ThemeColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import shared.UiNode
import shared.ViewModelScopes
import androidx.compose.runtime.internal.composableLambdaInstance
import common.Alignments
import common.AppColors
import common.AppFonts
import common.Arrangements
import common.Clicks
import common.ColumnLayouts
import common.ColumnScopeImpl
import common.DimensionResources
import common.LabelDecoration
import common.LabelStyle
import common.Labels
import common.MaterializedContent
import common.ModelProvider
import common.NodeApplier
import common.NodeUpdater
import common.OverviewCallback
import common.OverviewHost
import common.OverviewListener
import common.OverviewModel
import common.ScreenComponent
import common.ScreenController
import common.ScreenDelegate
import common.SkippableUpdate
import common.Spacers
import common.Spacing
import common.StringResources
import common.TextUnits
import common.UiNode
import common.VerticalScope
import com.branedex.prism1.phoenix.customui.CustomCircularProgressBar
import shared.AnswerStatus
import shared.Colors
import shared.CompositionScopes
import shared.DependencyHolder
import shared.DialogListener
import shared.Drawables
import shared.InspectionQuestion
import shared.ListScrollState
import shared.ListStates
import shared.ModifierSizes
import shared.NoCoroutineContext
import shared.OverviewCalls
import shared.OverviewListener
import shared.ProgressSettings
import shared.QuestionActions
import shared.QuestionItems
import shared.QuestionListener
import shared.QuestionRules
import shared.QuestionSettings
import shared.ScopeCanceller
import shared.ScrollingLists
import shared.TaskScope
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.data.offline.OfflineRepository
import o.AddWorkOrderUseCase
import o.CompositionStrategy
import o.DownloadStateEffect
import o.FilterHandler
import o.InspectionItemListener
import o.InspectionNavigator
import o.InspectionOverviewListener
import o.InspectionOverviewViewModel
import o.InspectionOverviewViewModelCalls
import o.InspectionRoute
import o.ItemLogger
import o.LifecycleEffects
import o.LifecycleHost
import o.ObservableState
import o.PendingChangesListener
import o.SearchResultHolder
import o.StateFactory
import o.StatusBanner
import o.AttachmentUseCaseModuleKt
import shared.CoroutineStarter
import shared.DataObserver
import shared.FlowBuffers
import shared.FlowMapping
import o.GetPmTaskWorkOrderUseCase
import shared.InspectionActionListener
import shared.InspectionBaseViewModel
import shared.InspectionFilterListener
import shared.LaunchScope
import shared.NoOpCollector
import shared.ObservableData
import shared.OverflowPolicy
import shared.OverviewEvent
import shared.OverviewMenuProvider
import shared.PropertyDelegate
import shared.QuestionItemDecoration
import shared.QuestionOverviewCallbacks
import o.SetLastRefreshTime
import shared.ViewModelDelegate
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import shared.DraftCleaner
import shared.InspectionDetailsProvider
import shared.InspectionDialogListener
import shared.InspectionNavigator
import shared.InspectionSharedViewModel
import shared.InspectionSource
import shared.InspectionViewModel
import shared.KeyResolver
import shared.MaterialCategoryUseCases
import shared.MaterialUseCases
import shared.NavigableFragment
import o.Priority
import shared.QuestionListState
import shared.QuestionOverviewBinding
import shared.QuestionOverviewListener
import shared.QuestionStateResolver
import shared.QuestionViewMode
import shared.ResourceText
import shared.WorkflowStatus
import common.ColorValue
import common.OverviewAdapter
import common.OverviewBinding
import common.OverviewDialogListener
import common.OverviewViewModel
import common.QuestionGroupListener
import o.ReflectionCache
import common.Transforms

/**
 * Fragment for the question overview of one inspection. It implements the three listed module
 * interfaces and keeps its static helpers, counters and string decoders in the nested Factory
 * companion. Many overrides below hold no logic of their own and forward to Factory.dispatch with
 * a fragment-first argument array.
 */
class InspectionQuestionOverviewFragment : InspectionBaseFragment(), ApiModuleKtapiModule118,
    BuildingUseCaseModuleKtbuildingUseCaseModule14, ApiModuleKtapiModule132 {
    private var searchResultHolder : OverviewController? = null

    private var controllerBinderRequest : QuestionListAdapter? = null

    /**
     * lateinit, so any read before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var descriptionText: setLegacyRequestDisallowInterceptTouchEventEnabled

    private var queueItem : Inspection? = null

    private var resultWrapper : OverviewState? = null

    private var tokenHolder : OverviewSettings? = null

    private var volumeInfo : QuestionFilter? = null

    private val ratingCompat : Lazy<*>

    private val playbackStateCustomAction : Lazy<*>

    private val playbackStateCompat : Lazy<*>

    /**
     * Delegate that holds the inflated FragmentInspectionQuestionOverviewBinding. setBinding
     * writes it and getBinding reads it, both passing the KProperty kept in readProps.
     */
    private val metadataCompat : BindingDelegate

    private var backEventText : String? = null

    /**
     * Holder for the static state and helpers. The private constructor blocks instances, so only
     * the companion members below are used.
     */
    class Factory private constructor() {

        companion object {
        private var nameKey : Char = 0.toChar()

        private var nameSeed : Char = 0.toChar()

        private var secondRoundKey : Char = 0.toChar()

        private var spareRoundKey : Char = 0.toChar()

        private var secondRoundSeed : Char = 0.toChar()

        private var firstRoundSeed : Char = 0.toChar()

        private var spareRoundSeed : Char = 0.toChar()

        private var firstRoundKey : Char = 0.toChar()

        /**
         * Declared empty here and not read anywhere in this class.
         */
        private val decodeTable : ByteArray = byteArrayOf()

        private val decodeBase : Int

        private var decodeCounter : Int

        private var decodeCounterMirror : Int

        private val auxTable : ByteArray

        private val auxBase : Int

        private val extraTable : ByteArray

        private val extraBase : Int

        /**
         * stateIndex and initCounter are stepped by a fixed amount modulo 128 in many members, so
         * they stay in 0..127, and the parity of the new value picks a branch. For example,
         * initCounter 100 plus 107 gives 207, which is stored as 79.
         */
        private var stateIndex : Int

        private var initCounter: Int = 0

        /**
         * Array of KProperty references passed to the binding delegate. The init block fills it
         * with a single mutable property reference to the fragment's binding getter.
         */
        private var readProps : Array<KProperty<*>>

        /**
         * Fully qualified class name, set once in the init block.
         */
        val TAG : String

        /**
         * Companion setup. It fixes the base values and counters, runs the two key initialisers,
         * then builds the property reference array before TAG is assigned.
         */
        init {
            decodeBase = 171
            decodeCounter = 0
            decodeCounterMirror = 1
            auxTable = byteArrayOf()
            auxBase = 221
            extraTable = byteArrayOf()
            extraBase = 236
            stateIndex = 0
            initCounter = 1
            // Both key initialisers run before readProps is built. Their bodies live outside this
            // class.
            initCipherKeys()
            initNameKeys()
            // Reflection.mutableProperty1 wraps the reference for the fragment's binding property,
            // so the delegate sees the same KProperty on every read and write.
            readProps = arrayOf<KProperty<*>>(Reflection.mutableProperty1(MutablePropertyReference1Impl(InspectionQuestionOverviewFragment::class.java,
                "binding",
                "getBinding()Lcom/branedex/prism1/databinding/FragmentInspectionQuestionOverviewBinding;", 0)))
            TAG = InspectionQuestionOverviewFragment::class.java.name
            // stateIndex is 0 at this point, so the sum is 73 and initCounter becomes 73.
            val counter = stateIndex + 73
            initCounter = counter % 128
            if (counter % 2 == 0) {
                val quotient = 76 / 0
            }
        }

        /**
         * Dispatch target 6. It takes the fragment and the inflated binding from the argument
         * array and stores the binding in the fragment's delegate. It returns null because
         * dispatch treats every target as returning Any?.
         */
        private fun setBinding(args: Array<Any?>): Any? {
            // args[0] must be the fragment and args[1] the binding, otherwise the casts throw
            // ClassCastException. onCreateView and bindViews pass them in this order.
            val fragment = args[0] as InspectionQuestionOverviewFragment
            val binding = args[1] as FragmentInspectionQuestionOverviewBinding
            val zero = 2 % 2
            val counter = initCounter + 107
            stateIndex = counter % 128
            val parity = counter % 2
            val delegate = fragment.metadataCompat
            // Assigning through the delegate makes the binding readable by getBinding and by
            // dispatch case 5.
            delegate.value = binding
            val next = stateIndex + 65
            initCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // No result, so a caller casting the dispatch result gets null.
            return null
        }

        // Routes a packed call to the member picked by the selector arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            // The selector below is a mixed bitwise and arithmetic form that reduces to x + y with
            // Int wrap-around, and z has no effect on it. Checking each bit combination of x, y
            // and z gives 0, 1, 1, 1, 2, 2, which matches x + y bit by bit. Example: -438553773 +
            // 438553786 = 13, which selects the initViews case.
            val xAndNotY = (x.inv() or y).inv()
            val notY = y.inv()
            val yAndNotX = (x or notY).inv()
            var result: Any? = null
            // Callers choose the target only by the pair sum. Sums outside 1..13, such as 0 from
            // onCreate, go to dispatchDefault.
            when (x * -523 + y * 263 + (xAndNotY or yAndNotX or (notY or z).inv()) * 262 + yAndNotX * -786 + (yAndNotX or ((notY or z.inv()).inv() or xAndNotY)) * 262) {
                // Sum 1, reached from adapterOf.
                1 -> result = dispatchCase1(args)
                // Sum 2, reached from viewModelOf and the lambdas that need the question overview
                // view model.
                2 -> result = dispatchCase2(args)
                // Sum 3, reached from onViewCreated and refreshOverview.
                3 -> result = dispatchCase3(args)
                // Sum 4, reached from showAnswerStatus and refreshQuestions.
                4 -> result = dispatchCase4(args)
                // Sum 5, reached from checkEmptyProgress and showCompletionDialog. It restyles the
                // action button in the fragment's binding, and the parity of the stepped counter
                // decides which of the two assignments runs.
                5 -> {
                    val fragment = args[0] as InspectionQuestionOverviewFragment
                    val zero = 2 % 2
                    val counter = initCounter + 87
                    stateIndex = counter % 128
                    if (counter % 2 != 0) {
                        val view: TextView = fragment.getBinding().actionButton
                        view.isEnabled = true
                        view.background = ThemeResources.getDrawable(fragment.requireContext(), 2131230872)
                        view.setTextColor(ThemeResources.getColor(fragment.requireContext(), 2131099808))
                    } else {
                        val view: TextView = fragment.getBinding().actionButton
                        view.isEnabled = false
                        view.background = ThemeResources.getDrawable(fragment.requireContext(), 2131230872)
                        view.setTextColor(ThemeResources.getColor(fragment.requireContext(), 2131099808))
                    }
                }
                // Sum 6, reached from onCreateView and bindViews with the binding as the second
                // argument.
                6 -> result = setBinding(args)
                // Sum 7, reached from refresh.
                7 -> result = dispatchCase7(args)
                // Sum 8, reached from requestInspectionReload and setUpListeners. It opens
                // SyncErrorsActivity with one string extra from the overview model.
                8 -> {
                    val fragment = args[0] as InspectionQuestionOverviewFragment
                    val zero = 2 % 2
                    val intent = Intent(fragment.context, SyncErrorsActivity::class.java)
                    // TextUtils.indexOf on an empty string finds nothing and returns -1, so the
                    // requested length is 17 - (-1) = 18.
                    val length = 17 - TextUtils.indexOf("", '0')
                    val encoded = charArrayOf()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(length, encoded, decoded)
                    // The decoded key is interned before use as the extra name, and its value
                    // comes from the overview model's sync-errors extra.
                    intent.putExtra((decoded[0] as String).intern(),
                        fragment.getOverviewModel().getSyncErrorsExtra())
                    // Needs an attached fragment. fragment.context may be null after detach, but
                    // startActivity needs a host.
                    fragment.startActivity(intent)
                    val counter = initCounter + 11
                    stateIndex = counter % 128
                    val parity = counter % 2
                }
                // Sum 9, reached from getInspectionId. The result is a string that
                // CountWorkOrdersUseCaseImpl resolves for the fragment and one string resource, so
                // the override returns whatever this resolver gives.
                9 -> {
                    val fragment = args[0] as InspectionQuestionOverviewFragment
                    val zero = 2 % 2
                    val counter = stateIndex + 111
                    initCounter = counter % 128
                    val parity = counter % 2
                    result = if (parity == 0)
                        CountWorkOrdersUseCaseImpl.resolveString(fragment, 2131952187, arrayOfNulls<Any>(1))
                    else
                        CountWorkOrdersUseCaseImpl.resolveString(fragment, 2131952187)
                    val next = stateIndex + 1
                    initCounter = next % 128
                    val nextParity = next % 2
                }
                // Sum 10, reached from getAssigneeId.
                10 -> result = dispatchCase10(args)
                // Sum 11, reached from getInspectionName.
                11 -> result = dispatchCase11(args)
                // Sum 12, reached from requestOverviewUpdate.
                12 -> result = dispatchCase12(args)
                // Sum 13, reached from onResume, requestQuestionRefresh and setUpToolbar.
                13 -> {
                    val fragment = args[0] as InspectionQuestionOverviewFragment
                    val zero = 2 % 2
                    val counter = stateIndex + 103
                    initCounter = counter % 128
                    val parity = counter % 2
                    // Views are set up first, then listeners, then observers. Observers that fire
                    // at once can therefore rely on the views and listeners already being in
                    // place.
                    fragment.initViews()
                    fragment.initListeners()
                    fragment.initObservers()
                    val next = initCounter + 75
                    stateIndex = next % 128
                    val nextParity = next % 2
                }
                else -> result = dispatchDefault(args)
            }
            // null for every case that does not assign result, such as cases 5, 8 and 13.
            return result
        }

        /**
         * Decodes packed chars into a string and writes it to out[0]. The input is read in blocks
         * of two chars, and each block goes through 16 mixing rounds whose helpers are looked up
         * by reflection and cached. The first length chars of the result are kept.
         */
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            val base = 2 % 2
            // The cursor object carries the read position in its RemoteActionCompatParcelizer
            // field. The loop never increments it directly; a reflected helper moves it after each
            // block.
            val cursor = setBoxCollapsedPaddingTop()
            // Same size as the input. With an odd input size the second read of the last block
            // indexes past the end and throws.
            val decoded = CharArray(encoded.size)
            cursor.RemoteActionCompatParcelizer = 0
            val block = CharArray(2)
            val step = decodeSeed + 37
            decodeState = step % 128
            val parity = step % 2
            // Keeps going while the cursor has not reached the end of the input. Each pass writes
            // two output chars.
            while (cursor.RemoteActionCompatParcelizer < encoded.size) {
                block[0] = encoded[cursor.RemoteActionCompatParcelizer]
                block[1] = encoded[cursor.RemoteActionCompatParcelizer + 1]
                // Round constant. It starts at 58224 and drops by 40503 each round, giving 17721
                // after the first round and 58224 - 16 x 40503 = -589824 after all 16.
                var sum = 58224
                var round = 0
                // 16 rounds; each half is mixed by a helper method looked up through reflection
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half plus the round constant, XOR the left half shifted left 4 plus
                    // a 16-bit key. The key comes from leftMixKey XOR a 64-bit constant, and toInt
                    // then toChar keep only its low 16 bits.
                    val leftMixed = (left.code + sum) xor
                        ((left.code shl 4) + (leftMixKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    // Unsigned shift, so the high bit of the char code does not spread in.
                    val leftShifted = left.code ushr 5
                    val leftKey = leftCallKey
                    // The helper takes (right, leftMixed, leftShifted, leftCallKey) and returns
                    // the new right half as a Char.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = leftShifted
                        args[1] = leftMixed
                        args[0] = right.code
                        // The Method is cached under a fixed int key. Only the first lookup
                        // resolves the class and decodes the name, and later rounds and later
                        // calls reuse the cached Method.
                        var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1630887013)
                        if (method == null) {
                            val owner = setPmTaskSteps.IconCompatParcelizer(1701
                                    - TextUtils.indexOf("", '0', 0, 0),
                                (20182 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                22 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                            val nameKey: Byte = 0
                            val nameOffset: Byte = nameKey
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameKey, nameOffset.toShort(), nameOffset, name)
                            // The helper is looked up as a public method with four primitive int
                            // parameters. invoke is then called with a null receiver, so it has to
                            // be static.
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            // Filling the cache here means both halves, which use the same key,
                            // share one lookup.
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1630887013, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so callers see the helper's own
                        // exception. A Throwable without a cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    // The updated right half is written back before the left half is mixed, so the
                    // second helper call sees the new value.
                    block[1] = newRight
                    val currentLeft = block[0]
                    // The same construction as for the left half, applied to the new right half
                    // with rightMixKey and rightCallKey.
                    val rightMixed = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (rightMixKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val rightShifted = newRight.code ushr 5
                    val rightKey = rightCallKey
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = rightShifted
                        args[1] = rightMixed
                        args[0] = currentLeft.code
                        var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1630887013)
                        if (method == null) {
                            val classId = (ViewConfiguration.getScrollBarSize() shr 8) + 1702
                            val length0 = PointF.length(0.0f, 0.0f)
                            val owner = setPmTaskSteps.IconCompatParcelizer(classId,
                                (20182 - (if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1)).toChar(),
                                TextUtils.getTrimmedLength("") + 22) as Class<*>
                            val nameKey: Byte = 0
                            val nameOffset: Byte = nameKey
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameKey, nameOffset.toShort(), nameOffset, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1630887013, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Completes one round. Both halves of the block are now replaced.
                    block[0] = newLeft
                    // Int arithmetic, so this wraps on overflow rather than failing.
                    sum -= 40503
                    round++
                }
                // The block is written back at the cursor position before the helper moves the
                // cursor.
                decoded[cursor.RemoteActionCompatParcelizer] = block[0]
                decoded[cursor.RemoteActionCompatParcelizer + 1] = block[1]
                // The looked-up helper receives the cursor and moves it on
                try {
                    // The cursor is passed twice. The helper looked up with two Object parameters
                    // receives it as both arguments and moves the position on.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(610448189)
                    if (method == null) {
                        val classId = 626 - View.resolveSize(0, 0)
                        val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = setPmTaskSteps.IconCompatParcelizer(classId, classKey,
                            22 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)) as Class<*>
                        val nameKey: Byte = 0
                        val nameOffset: Byte = nameKey
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameKey, nameOffset.toShort(), (nameOffset + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(610448189, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tailStep = decodeSeed + 59
                decodeState = tailStep % 128
                val tailParity = tailStep % 2
            }
            // Builds the string from the first length decoded chars. length must not exceed the
            // number of decoded chars, or the String constructor throws.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Keys read by the mixing rounds in decodeString. They start as the zero char and no code
         * shown here assigns them.
         */
        private var leftCallKey: Char = '\u0000'

        private var leftMixKey: Char = '\u0000'

        private var rightMixKey: Char = '\u0000'

        private var extraKey: Char = '\u0000'

        private var rightCallKey: Char = '\u0000'

        /**
         * decodeSeed and decodeState are stepped modulo 128 once per decodeString call and once
         * per decoded block.
         */
        private var decodeSeed = 0

        private var decodeState = 0

        /**
         * flowCounter and flowState are the 0..127 counters stepped by the accessor functions
         * below.
         */
        private var flowCounter = 0

        private var flowState = 0

        /**
         * Declared without an initialiser here, and returned by getFragmentLabel.
         */
        private val FRAGMENT_LABEL: String

        /**
         * Static accessor for the fragment's private lateinit inspection. Reading it before
         * assignment throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getInspection(fragment: InspectionQuestionOverviewFragment): Inspection? {
            val base = 2 % 2
            val counter = flowCounter
            val step = counter + 55
            flowState = step % 128
            val parity = step % 2
            val inspection = fragment.inspection
            val nextStep = counter + 77
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                val trap = 69 / 0
            }
            return inspection
        }

        /**
         * Dispatch-style wrapper that returns the fragment's overview module from the argument
         * array.
         */
        private fun invokeOverviewModule(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionQuestionOverviewFragment
            val base = 2 % 2
            val step = flowState + 89
            flowCounter = step % 128
            val parity = step % 2
            val module: BillToUseCaseModuleKtbillToUseCaseModule11 = fragment.getOverviewModule()
            if (parity != 0) {
                val trap = 84 / 0
            }
            return module
        }

        /**
         * Static accessor that returns the fragment's injected dependency, stepping flowState on
         * the way.
         */
        @JvmStatic
        fun accessInjectedDependency(fragment: InspectionQuestionOverviewFragment): setDisplayNameChange {
            val base = 2 % 2
            val step = flowCounter + 7
            flowState = step % 128
            val parity = step % 2
            val dependency = fragment.getInjectedDependency()
            val nextStep = flowCounter + 75
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                val trap = 19 / 0
            }
            return dependency
        }

        /**
         * Static accessor that forwards the given field to the fragment's private applyField.
         */
        @JvmStatic
        fun accessApplyField(fragment: InspectionQuestionOverviewFragment, field: getRealmField) {
            val base = 2 % 2
            val step = flowCounter + 35
            flowState = step % 128
            val parity = step % 2
            fragment.applyField(field)
            val nextStep = flowState + 111
            flowCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Dispatch-style wrapper around the fragment's showContent. It always returns null.
         */
        private fun invokeShowContent(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionQuestionOverviewFragment
            val base = 2 % 2
            val step = flowCounter + 103
            flowState = step % 128
            val parity = step % 2
            fragment.showContent()
            val nextStep = flowCounter + 89
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Static accessor for the fragment's overview view model. It does not raise an exception
         * in either parity.
         */
        @JvmStatic
        fun getViewModelStore(fragment: InspectionQuestionOverviewFragment): BillToUseCaseModuleKtbillToUseCaseModule13 {
            val base = 2 % 2
            val step = flowCounter + 87
            flowState = step % 128
            val parity = step % 2
            val viewModel = fragment.getOverviewViewModel()
            val nextStep = flowState + 69
            flowCounter = nextStep % 128
            val nextParity = nextStep % 2
            return viewModel
        }

        /**
         * Sends the fragment through dispatch with the pair sum -336825649 + 336825661 = 12, so
         * dispatchCase12 handles it. identityHashCode only fills the unused third argument.
         */
        @JvmStatic
        fun requestOverviewUpdate(fragment: InspectionQuestionOverviewFragment) {
            val base = 2 % 2
            val step = flowState + 71
            flowCounter = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(fragment), -336825649, 336825661, System.identityHashCode(fragment))
            val nextStep = flowCounter + 117
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Static accessor that runs the fragment's private handleLeave.
         */
        @JvmStatic
        fun invokeHandleLeave(fragment: InspectionQuestionOverviewFragment) {
            val base = 2 % 2
            val step = flowState + 57
            flowCounter = step % 128
            val parity = step % 2
            fragment.handleLeave()
            if (parity != 0) {
                val trap = 87 / 0
            }
        }

        /**
         * Triggers dispatch target 13 (initViews, initListeners, initObservers) for the fragment.
         */
        @JvmStatic
        fun requestQuestionRefresh(fragment: InspectionQuestionOverviewFragment) {
            val base = 2 % 2
            val step = flowCounter + 35
            flowState = step % 128
            if (step % 2 == 0) {
                dispatch(arrayOf<Any?>(fragment), -438553773, 438553786, System.identityHashCode(fragment))
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(fragment), -438553773, 438553786, System.identityHashCode(fragment))
            val nextStep = flowCounter + 51
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Pair sum -1814330841 + 1814330849 = 8, so this opens the sync errors screen through
         * dispatch.
         */
        @JvmStatic
        fun requestInspectionReload(fragment: InspectionQuestionOverviewFragment) {
            val base = 2 % 2
            val step = flowState + 69
            flowCounter = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(fragment), -1814330841, 1814330849, System.identityHashCode(fragment))
            val nextStep = flowCounter + 11
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                val trap = 43 / 0
            }
        }

        /**
         * Returns FRAGMENT_LABEL and steps both flow counters.
         */
        @JvmStatic
        fun getFragmentLabel(): String {
            val base = 2 % 2
            val step = flowCounter + 1
            val state = step % 128
            flowState = state
            val parity = step % 2
            val label = FRAGMENT_LABEL
            val nextStep = state + 5
            flowCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return label
        }

        /**
         * Static accessor that runs the fragment's private registerObservers.
         */
        @JvmStatic
        fun invokeRegisterObservers(fragment: InspectionQuestionOverviewFragment) {
            val base = 2 % 2
            val step = flowCounter + 93
            flowState = step % 128
            val parity = step % 2
            fragment.registerObservers()
            if (parity == 0) {
                val trap = 81 / 0
            }
            val nextStep = flowState + 125
            flowCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Dispatch-style wrapper that returns the fragment's categoryModule field, which may be
         * null.
         */
        private fun invokeCategoryModule(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionQuestionOverviewFragment
            val base = 2 % 2
            val state = flowState
            val step = state + 61
            flowCounter = step % 128
            val parity = step % 2
            val module = fragment.categoryModule
            val nextStep = state + 35
            flowCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                val trap = 80 / 0
            }
            return module
        }

        /**
         * Static accessor for the nullable holderModule field. It returns null until something
         * assigns it.
         */
        @JvmStatic
        fun getHolderModule(fragment: InspectionQuestionOverviewFragment): ApiModuleKtapiModule139? {
            val base = 2 % 2
            val step = flowState + 19
            val state = step % 128
            flowCounter = state
            val parity = step % 2
            val module = fragment.holderModule
            val nextStep = state + 17
            flowState = nextStep % 128
            val nextParity = nextStep % 2
            return module
        }

        /**
         * Static accessor that forwards a space entity and its position to the fragment's private
         * openSpaceEntity.
         */
        @JvmStatic
        fun invokeOpenSpaceEntity(fragment: InspectionQuestionOverviewFragment, entity: upsertSpaceEntity, position: Int) {
            val base = 2 % 2
            val step = flowCounter + 27
            flowState = step % 128
            val parity = step % 2
            fragment.openSpaceEntity(entity, position)
            val nextStep = flowCounter + 37
            flowState = nextStep % 128
            val nextParity = nextStep % 2
        }

        /**
         * Static accessor for the nullable touchInterceptor field.
         */
        @JvmStatic
        fun getTouchInterceptor(fragment: InspectionQuestionOverviewFragment): setLegacyRequestDisallowInterceptTouchEventEnabled? {
            val base = 2 % 2
            val step = flowState + 93
            flowCounter = step % 128
            val parity = step % 2
            val interceptor = fragment.touchInterceptor
            if (parity != 0) {
                throw NullPointerException()
            }
            return interceptor
        }

        /**
         * Static setter for the fragment's inspection. The declared parameter is nullable while
         * the field is a non-null lateinit.
         */
        @JvmStatic
        fun setInspection(fragment: InspectionQuestionOverviewFragment, inspection: Inspection?) {
            val base = 2 % 2
            val step = flowCounter + 5
            var state = step % 128
            flowState = state
            val parity = step % 2
            fragment.inspection = inspection
            if (parity == 0) {
                val trap = 94 / 0
            }
            state += 31
            flowCounter = state % 128
            val nextParity = state % 2
        }

        /**
         * Not read in this class.
         */
        private var reflectionCacheChar: Char = 0.toChar()

        /**
         * Table that decodeThird reads at indexes 12 and 57 when it builds the reporter class and
         * method names. lateinit, so it must be set before a mismatch is reported.
         */
        private lateinit var encodedLookupM: ByteArray

        /**
         * Table that reflectCall reads at fixed indexes, including 6, 11, 21, 24, 62, 71, 74 and
         * 95, to build the arguments for decodeSecond.
         */
        private lateinit var encodedData: ByteArray

        /**
         * Stepped modulo 128 by reflectCall and dispatchChanged.
         */
        private var accessCounter: Int = 0

        /**
         * Runs the reflective state check, calls the superclass onCreate and then reads the
         * fragment arguments.
         */
        @JvmStatic
        private fun reflectCall(args: Array<Any?>): Any? {
            // Holds the optional string argument. It keeps its empty default when the key is
            // present but getString returns null.
            var s = ""
            val zero = 0
            // args[0] must be the fragment and args[1] the nullable saved-state Bundle.
            val fragment = args[0] as InspectionQuestionOverviewFragment
            val bundle = args[1] as Bundle?
            val remainder = 2 % 2
            // Receives the Throwable from any reflective step that fails. Each return@l1 jumps to
            // the rethrow at the end, where the cause is preferred over the wrapper.
            lateinit var failure: Throwable
            // l1 covers the whole normal path, which ends in return null. l2 covers getting the
            // state array. return@l3 moves into the rebuild code, and return@l2 skips that code
            // once the stored state has been stepped.
            run l1@{
                lateinit var encoded: ByteArray
                lateinit var state: Array<Any?>
                run l2@{
                    run l3@{
                        try {
                            // makeMeasureSpec(0, 0) is 0, TextUtils.indexOf on an empty string is
                            // -1, and the thread CPU clock is not below -1. The class is therefore
                            // resolved with (491, the zero char, 28 - 1 = 27).
                            val classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 491
                            val classKey = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val clockClass = ReflectionRegistry.resolveClass(classId, classKey,
                                28 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)) as Class<*>
                            // encoded is assigned before either exit from l3, so the rebuild path
                            // can also read from it.
                            encoded = encodedData
                            val fieldName = arrayOfNulls<Any>(1)
                            decodeSecond(encoded[11].toInt(), (encoded[6] - 1).toByte(), encoded[74].toShort(), fieldName)
                            // Reads a static long from the resolved class. It is the time at which
                            // the stored state was last rebuilt, or -1 when no state has been
                            // stored.
                            val stamp = clockClass.getField(fieldName[0] as String).getLong(null)
                            // No stamp yet, so the stored state is rebuilt.
                            if (stamp == -1L) {
                                return@l3
                            }
                            val className = arrayOfNulls<Any>(1)
                            decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 22, charArrayOf(), className)
                            val timeClass = Class.forName(className[0] as String)
                            val methodName = arrayOfNulls<Any>(1)
                            decodeString(View.combineMeasuredStates(0, 0) + 15, charArrayOf(), methodName)
                            // The stored state is reused only while stamp + 1969 is not below the
                            // value of the reflected no-argument time method. Example: stamp 10000
                            // and now 12000 gives 11969 < 12000, so the state is rebuilt.
                            if (stamp + 1969L < (timeClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)) {
                                return@l3
                            }
                        } catch (ex: Exception) {
                            // Any reflection failure in this check becomes a RuntimeException with
                            // no message or cause.
                            throw RuntimeException()
                        }
                        // The shift by 16 clears small config values, and the global action key
                        // timeout is positive. This resolves the same (491, zero char, 27) class
                        // that holds the state field.
                        val valueClassId = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 491
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val valueClass = ReflectionRegistry.resolveClass(valueClassId,
                            (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            27 - View.MeasureSpec.getMode(0)) as Class<*>
                        val stateKey = (encoded[6] - 1).toByte()
                        val stateFieldName = arrayOfNulls<Any>(1)
                        decodeSecond(stateKey.toInt(), (stateKey.toInt() or 0x2e).toByte(), (encoded[95] + 1).toByte().toShort(), stateFieldName)
                        // The state array stored by an earlier rebuild, kept in a static field of
                        // the resolved class.
                        val storedState = valueClass.getField(stateFieldName[0] as String).get(null)
                        // A stored state is stepped once before use. A hash of (-44455211, 0) from
                        // the cached hash method seeds the step method, which returns a new array.
                        state = try {
                            val hashArgs = arrayOf<Any?>(-44455211, zero)
                            // The hash method is cached under 1517736333 and the step method under
                            // -320092702. Every step in this function shares these two cache
                            // entries.
                            var hashMethod = ReflectionRegistry.reflectionCache.get(1517736333)
                            if (hashMethod == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val hashClass = ReflectionRegistry.resolveClass(491
                                    - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                    26 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                                val hashName = arrayOfNulls<Any>(1)
                                decodeSecond(23, encoded[24], (encoded[21] + 1).toByte().toShort(), hashName)
                                hashMethod = hashClass.getMethod(hashName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.reflectionCache.put(1517736333, hashMethod)
                            }
                            // The hash method is static and takes two ints. Its result is the
                            // second argument of the step call.
                            val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                            val stepArgs = arrayOf<Any?>(storedState, hash)
                            var stepMethod = ReflectionRegistry.reflectionCache.get(-320092702)
                            if (stepMethod == null) {
                                val stepClassId = View.getDefaultSize(0, 0) + 2017
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                stepMethod = (ReflectionRegistry.resolveClass(stepClassId,
                                    (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                    AndroidCharacter.getMirror('0').code - 13) as Class<*>)
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                        Int::class.javaPrimitiveType)
                                ReflectionRegistry.reflectionCache.put(-320092702, stepMethod)
                            }
                            (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
                        } catch (t: Throwable) {
                            // The failure is kept and the rest of the normal path is skipped. The
                            // catch block at the end rethrows it.
                            failure = t
                            return@l1
                        }
                        // A usable state is now in state, so the rebuild block is skipped.
                        return@l2
                    }
                    // Rebuild path. A helper class and method, both named by decoded strings, turn
                    // the fragment into an int, and that int seeds a fresh state.
                    val helperName = arrayOfNulls<Any>(1)
                    decodeString(16 - KeyEvent.getDeadChar(0, 0), charArrayOf(), helperName)
                    val helperClass = Class.forName(helperName[0] as String)
                    val helperMethodName = arrayOfNulls<Any>(1)
                    decodeString(Drawable.resolveOpacity(0, 0) + 16, charArrayOf(), helperMethodName)
                    val fragmentHash = helperClass.getMethod(helperMethodName[0] as String, Any::class.java)
                        .invoke(null, fragment) as Int
                    state = try {
                        // The fresh state is built from the fragment's int, zero and the same
                        // constant that seeds the stepping hash.
                        val initArgs = arrayOf<Any?>(fragmentHash, zero, -44455211)
                        var initMethod = ReflectionRegistry.reflectionCache.get(27057028)
                        if (initMethod == null) {
                            val initClass = ReflectionRegistry.resolveClass(491
                                - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (android.os.Process.myTid() shr 22).toChar(), 27 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                            val initName = arrayOfNulls<Any>(1)
                            decodeSecond(39, encoded[62], encoded[71].toShort(), initName)
                            initMethod = initClass.getMethod(initName[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(27057028, initMethod)
                        }
                        (initMethod as Method).invoke(null, *initArgs) as Array<Any?>
                    } catch (t: Throwable) {
                        failure = t
                        return@l1
                    }
                    val stateClass = ReflectionRegistry.resolveClass(491 - View.combineMeasuredStates(0, 0),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), 27 - View.resolveSize(0, 0)) as Class<*>
                    val stateKey = (encoded[6] - 1).toByte()
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeSecond(stateKey.toInt(), (stateKey.toInt() or 0x2e).toByte(), (encoded[95] + 1).toByte().toShort(), stateFieldName)
                    // Stores the fresh array in the same static field read above, so the next call
                    // within the time window reuses it.
                    stateClass.getField(stateFieldName[0] as String).set(null, state)
                    // The current time is read through the same decoded class and method as in the
                    // reuse check.
                    val now = try {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val timeClassName = arrayOfNulls<Any>(1)
                        decodeString((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 21,
                            charArrayOf(), timeClassName)
                        val timeClass = Class.forName(timeClassName[0] as String)
                        val timeMethodName = arrayOfNulls<Any>(1)
                        decodeString(android.os.Process.getGidForName("") + 16, charArrayOf(), timeMethodName)
                        timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                    } catch (ex: Exception) {
                        throw RuntimeException()
                    }
                    val clockClassId = Color.alpha(0) + 491
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val clockClass = ReflectionRegistry.resolveClass(clockClassId,
                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 27) as Class<*>
                    val stampFieldName = arrayOfNulls<Any>(1)
                    decodeSecond(encoded[11].toInt(), (encoded[6] - 1).toByte(), encoded[74].toShort(), stampFieldName)
                    // Writes the rebuild time into the stamp field. A later call within 1969 units
                    // of this time takes the reuse path.
                    clockClass.getField(stampFieldName[0] as String).set(null, now)
                    val counter = initCounter + 67
                    accessCounter = counter % 128
                    if (counter % 2 == 0) {
                        val ignored = 5 % 3
                    }
                }
                // state[0] and state[1] must be IntArrays, and only their first elements are
                // compared.
                val expected = (state[1] as IntArray)[0]
                val current = (state[0] as IntArray)[0]
                val finalState: Array<Any?>
                // On a match the state is stepped three times and nothing is reported.
                if (current == expected) {
                    val counter = initCounter + 85
                    accessCounter = counter % 128
                    val parity = counter % 2
                    // Each step is seeded by element 0 of the IntArray at index 9 of the previous
                    // array, hashed with 0, so the three steps form a chain.
                    val firstSeed = (state[9] as IntArray)[0]
                    val firstStep = try {
                        val hashArgs = arrayOf<Any?>(firstSeed, zero)
                        var hashMethod = ReflectionRegistry.reflectionCache.get(1517736333)
                        if (hashMethod == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val hashClass = ReflectionRegistry.resolveClass(492
                                - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                27 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                            val hashName = arrayOfNulls<Any>(1)
                            decodeSecond(23, encoded[24], (encoded[21] + 1).toByte().toShort(), hashName)
                            hashMethod = hashClass.getMethod(hashName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(1517736333, hashMethod)
                        }
                        val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                        val stepArgs = arrayOf<Any?>(state, hash)
                        var stepMethod = ReflectionRegistry.reflectionCache.get(-320092702)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionRegistry.resolveClass(2017
                                - (ViewConfiguration.getEdgeSlop() shr 16),
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 35) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(-320092702, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
                    } catch (t: Throwable) {
                        failure = t
                        return@l1
                    }
                    // Second step, seeded by index 9 of the first step's result.
                    val secondSeed = (firstStep[9] as IntArray)[0]
                    val secondStep = try {
                        val hashArgs = arrayOf<Any?>(secondSeed, zero)
                        var hashMethod = ReflectionRegistry.reflectionCache.get(1517736333)
                        if (hashMethod == null) {
                            val hashClassId = View.MeasureSpec.makeMeasureSpec(0, 0) + 491
                            val hashClassKey = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val hashClass = ReflectionRegistry.resolveClass(hashClassId, hashClassKey,
                                27 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)) as Class<*>
                            val hashName = arrayOfNulls<Any>(1)
                            decodeSecond(23, encoded[24], (encoded[21] + 1).toByte().toShort(), hashName)
                            hashMethod = hashClass.getMethod(hashName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(1517736333, hashMethod)
                        }
                        val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                        val stepArgs = arrayOf<Any?>(firstStep, hash)
                        var stepMethod = ReflectionRegistry.reflectionCache.get(-320092702)
                        if (stepMethod == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            stepMethod = (ReflectionRegistry.resolveClass((if (elapsedRealtimeNanos < 0L) -1
                                else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2016, View.getDefaultSize(0, 0).toChar(),
                                Color.blue(0) + 35) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(-320092702, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
                    } catch (t: Throwable) {
                        failure = t
                        return@l1
                    }
                    // Third step. Its result is finalState, whose index 9 seeds the argument-key
                    // arithmetic further down.
                    val thirdSeed = (secondStep[9] as IntArray)[0]
                    finalState = try {
                        val hashArgs = arrayOf<Any?>(thirdSeed, zero)
                        var hashMethod = ReflectionRegistry.reflectionCache.get(1517736333)
                        if (hashMethod == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val hashClass = ReflectionRegistry.resolveClass(492
                                - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                27 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                            val hashName = arrayOfNulls<Any>(1)
                            decodeSecond(23, encoded[24], (encoded[21] + 1).toByte().toShort(), hashName)
                            hashMethod = hashClass.getMethod(hashName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(1517736333, hashMethod)
                        }
                        val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                        val stepArgs = arrayOf<Any?>(secondStep, hash)
                        var stepMethod = ReflectionRegistry.reflectionCache.get(-320092702)
                        if (stepMethod == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            stepMethod = (ReflectionRegistry.resolveClass((if (maxVolume > 0.0f) 1
                                else if (maxVolume == 0.0f) 0 else -1) + 2016,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                -16777181 - Color.rgb(0, 0, 0)) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(-320092702, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
                    } catch (t: Throwable) {
                        failure = t
                        return@l1
                    }
                } else {
                    // Mismatch path. The strings at indexes 2 through 8 of the state are collected
                    // in order, seven entries that may include nulls.
                    val list = ArrayList<String?>()
                    list.add(state[2] as String?)
                    list.add(state[3] as String?)
                    list.add(state[4] as String?)
                    list.add(state[5] as String?)
                    list.add(state[6] as String?)
                    list.add(state[7] as String?)
                    list.add(state[8] as String?)
                    // The report carries the current value, the expected value and the constant 1.
                    val report = MismatchReport(current, expected, 1)
                    try {
                        val reportArgs = arrayOf<Any?>(report)
                        val lookup = encodedLookupM
                        val reporterName = arrayOfNulls<Any>(1)
                        decodeThird(lookup[57].toShort(), lookup[12].toShort(), lookup[57], reporterName)
                        val reporterClass = Class.forName(reporterName[0] as String)
                        val reportMethodName = arrayOfNulls<Any>(1)
                        decodeThird(lookup[12].toShort(), lookup[57].toShort(), lookup[12], reportMethodName)
                        // The reporter is a static method found by a decoded class and method name
                        // and called with a CheckReport parameter.
                        reporterClass.getMethod(reportMethodName[0] as String, CheckReport::class.java).invoke(null, *reportArgs)
                    } catch (t: Throwable) {
                        // A reporter failure is rethrown right away, preferring its cause, instead
                        // of being stored in failure.
                        val cause = t.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw t
                    }
                    // The state is stepped once more after the report, seeded by index 9 as in the
                    // match path.
                    val reportSeed = (state[9] as IntArray)[0]
                    val reportState: Array<Any?>
                    val packed: Long
                    val writer: Any?
                    try {
                        val hashArgs = arrayOf<Any?>(reportSeed, zero)
                        var hashMethod = ReflectionRegistry.reflectionCache.get(1517736333)
                        if (hashMethod == null) {
                            val hashClass = ReflectionRegistry.resolveClass(491
                                - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 27) as Class<*>
                            val hashName = arrayOfNulls<Any>(1)
                            decodeSecond(23, encoded[24], (encoded[21] + 1).toByte().toShort(), hashName)
                            hashMethod = hashClass.getMethod(hashName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(1517736333, hashMethod)
                        }
                        val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                        val stepArgs = arrayOf<Any?>(state, hash)
                        var stepMethod = ReflectionRegistry.reflectionCache.get(-320092702)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionRegistry.resolveClass(2017 - KeyEvent.getDeadChar(0, 0),
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 35) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(-320092702, stepMethod)
                        }
                        reportState = (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
                        // Packs the XOR of the two compared values into the low 32 bits and sets
                        // bit 32. Example: current 5 and expected 3 give 6, so packed is
                        // 0x100000006.
                        packed = ((current xor expected).toLong() and 0xffffffffL) or 0x100000000L
                        var writerMethod = ReflectionRegistry.reflectionCache.get(1066749325)
                        if (writerMethod == null) {
                            writerMethod = (ReflectionRegistry.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0)
                                + 2218, ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer")
                            ReflectionRegistry.reflectionCache.put(1066749325, writerMethod)
                        }
                        // The writer object comes from a static no-argument method cached under
                        // 1066749325.
                        writer = (writerMethod as Method).invoke(null)
                    } catch (t: Throwable) {
                        failure = t
                        return@l1
                    }
                    // Supplies the string written with the report.
                    val context = BaseActivity.reportContext()
                    try {
                        // The write call receives a fixed int tag, the packed long, the seven
                        // collected strings and the context string.
                        val writeArgs = arrayOf<Any?>(988086822, packed, list, context)
                        var writeMethod = ReflectionRegistry.reflectionCache.get(-874641368)
                        if (writeMethod == null) {
                            writeMethod = (ReflectionRegistry.resolveClass(2179 - Gravity.getAbsoluteGravity(0, 0),
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                38 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>)
                                .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    List::class.java, String::class.java)
                            ReflectionRegistry.reflectionCache.put(-874641368, writeMethod)
                        }
                        (writeMethod as Method).invoke(writer, *writeArgs)
                    } catch (t: Throwable) {
                        failure = t
                        return@l1
                    }
                    val nextSeed = (reportState[9] as IntArray)[0]
                    val nextState = try {
                        val hashArgs = arrayOf<Any?>(nextSeed, zero)
                        var hashMethod = ReflectionRegistry.reflectionCache.get(1517736333)
                        if (hashMethod == null) {
                            val hashClass = ReflectionRegistry.resolveClass(Color.blue(0) + 491,
                                (android.os.Process.myTid() shr 22).toChar(), TextUtils.getOffsetAfter("", 0) + 27) as Class<*>
                            val hashName = arrayOfNulls<Any>(1)
                            decodeSecond(23, encoded[24], (encoded[21] + 1).toByte().toShort(), hashName)
                            hashMethod = hashClass.getMethod(hashName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(1517736333, hashMethod)
                        }
                        val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                        val stepArgs = arrayOf<Any?>(reportState, hash)
                        var stepMethod = ReflectionRegistry.reflectionCache.get(-320092702)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionRegistry.resolveClass((ViewConfiguration.getKeyRepeatTimeout()
                                shr 16) + 2017, View.MeasureSpec.getMode(0).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 36) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(-320092702, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
                    } catch (t: Throwable) {
                        failure = t
                        return@l1
                    }
                    val values = IntArray(current)
                    val last = current - 1
                    values[last] = 1
                    // The index is always -1, so this throws.
                    Toast.makeText(null, values[current * last % 2 - 1], 1).show()
                    // finalState on this path comes from stepping nextState once more.
                    val finalSeed = (nextState[9] as IntArray)[0]
                    finalState = try {
                        val hashArgs = arrayOf<Any?>(finalSeed, zero)
                        var hashMethod = ReflectionRegistry.reflectionCache.get(1517736333)
                        if (hashMethod == null) {
                            val hashClass = ReflectionRegistry.resolveClass(490 - TextUtils.indexOf("", '0', 0, 0),
                                TextUtils.getCapsMode("", 0, 0).toChar(), 26 - MotionEvent.axisFromString("")) as Class<*>
                            val hashName = arrayOfNulls<Any>(1)
                            decodeSecond(23, encoded[24], (encoded[21] + 1).toByte().toShort(), hashName)
                            hashMethod = hashClass.getMethod(hashName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(1517736333, hashMethod)
                        }
                        val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                        val stepArgs = arrayOf<Any?>(nextState, hash)
                        var stepMethod = ReflectionRegistry.reflectionCache.get(-320092702)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionRegistry.resolveClass(2017 - TextUtils.getCapsMode("", 0, 0),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                (android.os.Process.myPid() shr 22) + 35) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(-320092702, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
                    } catch (t: Throwable) {
                        failure = t
                        return@l1
                    }
                }
                // The superclass onCreate runs only after a final state exists. Every failure path
                // above rethrows before reaching this call.
                fragment.callSuperOnCreate(bundle)
                // Without arguments the fragment is created with no flag and no optional string,
                // and the method still returns null.
                val arguments = fragment.arguments
                if (arguments != null) {
                    val counter = accessCounter + 105
                    initCounter = counter % 128
                    val parity = counter % 2
                    // At normal thread priority 0, (0 + 20) shr 6 is 0, so the key length is 9.
                    val flagKeyId = 9 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    val callArgs = arrayOfNulls<Any>(2)
                    val flagKeyOut = arrayOfNulls<Any>(1)
                    decodeFirst(flagKeyId, charArrayOf(), flagKeyOut)
                    // Appending to an empty literal gives a copy of the decoded key, and substring
                    // below cuts the real bundle key out of it.
                    val flagKeySource = "".plus((flagKeyOut[0] as String).intern())
                    // The substring start index below is derived from finalState's seed by fixed
                    // arithmetic. A different final state gives a different key or an index error.
                    val seed = (finalState[9] as IntArray)[0]
                    val squared = seed * seed
                    val scaled = -(987992053 * seed)
                    val mixed = (squared and scaled) + (squared or scaled) - (-(seed * -284016281)).inv() - (-2001983043)
                    val upper = ((mixed shr 20) - 8191) / 4096
                    val upperOdd = ((upper or 1) shl 1) - (upper xor 1)
                    val shifted = mixed shr 21
                    val folded = -((((mixed or upperOdd) shl 1) - (upperOdd xor mixed)) xor
                        ((((shifted xor 0xfffff001.toInt()) + ((shifted and 0xffe.inv()) shl 1)) / 2048) + 1))
                    val combined = ((folded or 9) shl 1) - (folded xor 9)
                    val combinedHigh = combined shr 21
                    val combinedScaled = ((combinedHigh xor 0xfffff001.toInt()) + ((combinedHigh and 0xffe.inv()) shl 1)) / 2048
                    val combinedOdd = (combinedScaled and 1) + (combinedScaled or 1)
                    // getBoolean returns false when the key is missing.
                    val flag = arguments.getBoolean(flagKeySource.substring(155304
                        / (((-(((combinedOdd or 1) shl 1) - (combinedOdd xor 1))) and combined) * 1438)))
                    // The cast fails with ClassCastException if getController returns something
                    // other than this OverviewController type.
                    val controller = fragment.getController() as OverviewController
                    callArgs[0] = controller
                    callArgs[1] = flag
                    // The controller and flag go to CallDispatcher. The selector pair and the
                    // controller's identity hash are passed as the last three arguments.
                    CallDispatcher.dispatch(callArgs, -870550213, 870550216,
                        System.identityHashCode(controller))
                    val optionalKeyOut = arrayOfNulls<Any>(1)
                    // Color.red(0) is 0, so the key length is 11. The value key below also gets
                    // length 11, because the edge slop shifted right by 16 is 0.
                    decodeFirst(Color.red(0) + 11, charArrayOf(), optionalKeyOut)
                    // The optional string is read only when its marker key is present, so an
                    // absent key leaves mediaDescription unchanged.
                    if (arguments.containsKey((optionalKeyOut[0] as String).intern())) {
                        val valueKeyOut = arrayOfNulls<Any>(1)
                        decodeFirst(11 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), valueKeyOut)
                        val string = arguments.getString((valueKeyOut[0] as String).intern())
                        if (string != null) {
                            s = string
                        }
                        // The field and ReadingParams get the same value, which is the empty
                        // default when getString returned null.
                        fragment.mediaDescription = s
                        ReadingParams.store(s)
                    }
                }
                // Normal completion. The dispatch-style caller gets null.
                return null
            }
            // Reached only through return@l1. An InvocationTargetException's cause is thrown in
            // its place.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Passes true only when neither reading check holds
        @JvmStatic
        private fun handleActionClick(fragment: InspectionQuestionOverviewFragment) {
            if (ReadingParams.MenuBuilder()) {
                fragment.IconCompatParcelizer(false)
                return
            }
            fragment.IconCompatParcelizer(!GetWorkflowUseCaseImpl.MediaBrowserCompatCustomActionResultReceiver())
        }

        /**
         * Not read by any code in this class.
         */
        private var seedCharA: Char = '\u0000'

        private var seedCharB: Char = '\u0000'

        private var seedCharC: Char = '\u0000'

        private var seedCharD: Char = '\u0000'

        // Counters that drive the branch obfuscation
        private var branchSeed: Int = 0

		// Branch counters shared by the members of this class.
		private var branchState: Int = 0

        private var seedCharFirst: Char = '\u0000'

        private var seedCharSecond: Char = '\u0000'

        private var seedCharThird: Char = '\u0000'

        private var seedCharFourth: Char = '\u0000'

        // Counters stepped on each call to choose between code paths.
        private var routeCounter = 0

        /**
         * Stepped together with routeCounter by countSummary.
         */
        private var routeSeed = 0

		/**
		 * Not read in this class.
		 */
		private var keyChar: Char = '\u0000'

        /**
         * guardState and guardCounter are stepped by checkEmptyProgress, questionList,
         * questionContent, showAnswerStatus, showProgress and refreshStatus.
         */
        private var guardState = 0

        private var guardCounter = 0

        /**
         * When the overview has no progress value above zero and QuestionSettings allows it,
         * dispatch target 5 (-1907871766 + 1907871771) restyles the action button.
         */
        @JvmStatic
        private fun checkEmptyProgress(os: Array<Any?>): Any? {
            val fragment = os[0] as InspectionQuestionOverviewFragment
            val i1 = guardCounter + 39
            guardState = i1 % 128
            // The second element of the progress pair is parsed as an Int. A non-numeric string
            // throws NumberFormatException.
            if (fragment.overviewViewModel().progressState().currentValue().second.toInt() <= 0) {
                if (QuestionSettings.isEnabled()) {
                    val i3 = guardCounter + 99
                    guardState = i3 % 128
                    dispatch(arrayOf<Any?>(fragment), -1907871766, 1907871771, System.identityHashCode(fragment))
                }
            }
            return null
        }

        /**
         * Puts the header into the binding's ComposeView, using the title pair read once from the
         * view model's header state.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        private fun setUpHeader(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionQuestionOverviewFragment
            // The cast fails if the header state holds anything other than a pair of strings.
            val titles = fragment.viewModel().headerState().currentValue() as Pair<String, String>
            val view = fragment.binding().composeView
            // Sets the composition strategy before setContent, so it applies to the content set
            // here.
            view.setViewCompositionStrategy(CompositionStrategy.Default)
            val content = HeaderContent(fragment, titles)
            // The HeaderContent instance is wrapped as a composable lambda with a fixed key, and
            // tracking is turned on.
            view.setContent(composableLambdaInstance(-1297744067, true, content) as Function2<Composer, Int, Unit>)
            return null
        }

        private var keyCharA: Char = 0.toChar()

        private var keyCharF: Char = 0.toChar()

        private var initCharA: Char = 0.toChar()

        private var keyCharE: Char = 0.toChar()

        private var initCharB: Char = 0.toChar()

        private var keyCharB: Char = 0.toChar()

        private var keyCharD: Char = 0.toChar()

        private var keyCharC: Char = 0.toChar()

        // Control-flow counters; their parity selects the branches taken
        private var controlCounter: Int = 0

        /**
         * controlState and controlCounter are stepped by the inspection accessors and the dialog
         * and filter overrides.
         */
        private var controlState: Int = 0

        /**
         * Passes the current inspection to the overview view model's syncInspection, tagged with
         * this fragment as the source.
         */
        @JvmStatic
        private fun syncCurrentInspection(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionQuestionOverviewFragment
            val i1 = controlState + 75
            controlCounter = i1 % 128
            if (i1 % 2 != 0) {
                fragment.overviewViewModel()
                    .syncInspection(fragment.currentInspection(), InspectionSource.InspectionQuestionOverviewFragment)
                throw NullPointerException()
            }
            fragment.overviewViewModel()
                .syncInspection(fragment.currentInspection(), InspectionSource.InspectionQuestionOverviewFragment)
            return null
        }

        /**
         * Dispatch-style accessor that returns the inspection id, or null when there is no
         * inspection.
         */
        @JvmStatic
        private fun inspectionIdOf(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionQuestionOverviewFragment
            val current = fragment.inspection
            val id: String?
            if (current != null) {
                id = current.id
                val i1 = controlState + 101
                controlCounter = i1 % 128
            } else {
                val i1 = controlCounter + 29
                controlState = i1 % 128
                id = null
            }
            return id
        }

        /**
         * Dispatch-style accessor that returns the assignee id, or null when there is no
         * inspection.
         */
        @JvmStatic
        private fun assigneeIdOf(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionQuestionOverviewFragment
            val i1 = controlState + 7
            var i2 = i1 % 128
            controlCounter = i2
            var assigneeId: String? = null
            val current = fragment.inspection
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            if (current != null) {
                i2 += 13
                controlState = i2 % 128
                if (i2 % 2 == 0) {
                    current.assigneeId
                    throw NullPointerException()
                }
                assigneeId = current.assigneeId
            }
            return assigneeId
        }

        /**
         * Fills four companion key chars with fixed values.
         */
        @JvmStatic
        internal fun initCharsA() {
            keyCharE = '\ub788'
            keyCharF = '\ubb86'
            initCharB = '\ud61b'
            initCharA = '\u7057'
        }

        /**
         * Fills four more companion key chars with fixed values and steps controlState.
         */
        @JvmStatic
        internal fun initCharsB() {
            val i1 = controlCounter + 111
            controlState = i1 % 128
            keyCharA = '\u8e4f'
            keyCharB = '\uf2ef'
            keyCharC = '\u1943'
            keyCharD = '\u3798'
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Not read in this class.
         */
        private var lambdaMarker: Char = 0.toChar()

        /**
         * Source table for decodeValues. It is empty here, so any decode that reads a byte from it
         * throws.
         */
        private val encodedValues: ByteArray = byteArrayOf()

        /**
         * Pair sum -1872815255 + 1872815262 = 7, so dispatchCase7 handles the refresh. The current
         * time fills only the unused third argument.
         */
        fun refresh(fragment: InspectionQuestionOverviewFragment) {
            dispatch(arrayOf<Any?>(fragment), -1872815255, 1872815262, System.currentTimeMillis().toInt())
        }

        /**
         * Pair sum 2. The cast to OverviewViewModel fails if dispatchCase2 returns another type.
         */
        fun viewModelOf(fragment: InspectionQuestionOverviewFragment): OverviewViewModel =
            dispatch(arrayOf<Any?>(fragment), 1477312130, -1477312128, System.currentTimeMillis().toInt()) as OverviewViewModel

        /**
         * Pair sum 1, so the adapter comes from dispatchCase1.
         */
        fun adapterOf(fragment: InspectionQuestionOverviewFragment): OverviewAdapter =
            dispatch(arrayOf<Any?>(fragment), 610949183, -610949182, System.currentTimeMillis().toInt()) as OverviewAdapter

        /**
         * Runs handleChanged between two counter steps.
         */
        fun dispatchChanged(fragment: InspectionQuestionOverviewFragment) {
            val counter = initCounter + 59
            accessCounter = counter % 128
            val parity = counter % 2
            handleChanged(fragment)
            if (parity == 0) {
                throw NullPointerException()
            }
            val next = accessCounter + 85
            initCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Builds a string from the encoded value table.
        private fun decodeValues(write: Byte, write2: Short, write3: Byte, out: Array<Any?>) {
            // Decodes a running sum from the value table. The first byte is 67 - 2 x write3, and
            // each next byte is the previous byte minus the next table entry.
            var value = 67 - write3 * 2
            val source = encodedValues
            var position = 3 - write2 * 4
            val scaled = write * 3
            // Output length is 1 - 3 x write, so write must be zero or negative. Example: write -2
            // gives 7 bytes.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            // The table is declared non-null, so this branch does not run as the code stands.
            if (source == null) {
                index = -1
                value = -position + value
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // The String constructor with a high byte of 0 turns each byte into a char in
                    // the range 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value = -source[position] + value
            }
        }

        // Builds a string from the encoded data table.
        private fun decodeData(length: Int, start: Byte, offset: Short, out: Array<Any?>) {
            // Same running-sum scheme: it starts at start + 73 and subtracts one table byte per
            // step, producing length + 5 bytes.
            var value = start + 73
            var position = offset + 4
            val source = encodedData
            val result = ByteArray(length + 5)
            val last = length + 4
            var index: Int
            if (source == null) {
                value = last + -position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                // The position moves before the end test, so the next byte read comes from offset
                // + 5 onward.
                position++
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = source[position]
                index++
                value += -next
            }
        }

        // Builds a string from the encoded lookup table.
        private fun decodeLookup(id: Short, id2: Short, valueHigh: Byte, out: Array<Any?>) {
            // Another running-sum decoder. It starts at 15 x id + 99, adds each table byte plus 4,
            // and produces 84 - 80 x valueHigh bytes. Example: valueHigh 1 gives 4 bytes.
            val source = encodedLookupM
            var value = id * 15 + 99
            val scaled = valueHigh * 80
            var position = 86 - id2 * 83
            val result = ByteArray(84 - scaled)
            val last = 83 - scaled
            var index: Int
            if (source == null) {
                value = last + value + 4
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // The position starts at 86 - 83 x id2 and moves before each write, so the first
                // byte read is at 87 - 83 x id2.
                position++
                result[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value = value + source[position] + 4
                index = nextIndex
            }
        }

            /**
             * Table for decodeName. It is empty here, so decodeName can only produce its first
             * byte without an out-of-range read.
             */
            private val encodedBytes: ByteArray = byteArrayOf()
            /**
             * Only its low two bits are used, as the first argument of one decodeName call.
             */
            private val seedKey: Int = 229
            /**
             * Counters stepped in decode, tag and newInstance, and kept in 0..127.
             */
            private var counterA: Int = 0
            private var counterB: Int = 1
            private var stateA: Int = 0
            private var stateB: Int = 1
            /**
             * Char table for decode. When it is non-null, each entry is mapped through a
             * reflective helper before use.
             */
            private var charTable: CharArray = charArrayOf()
            /**
             * Seed for the reflective helper that returns the int subtracted from every decoded
             * char.
             */
            private var offset: Int = -855985481
            /**
             * decode uses the first input form whose flag is set. useForward is checked first and
             * starts true, so the byte input is used while it stays true.
             */
            private var useReverse: Boolean = true
            private var useForward: Boolean = true

            // Decodes a string through the char table, reading the given indices back to front.
            private fun decode(chars: CharArray?, shift: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
                // Fresh holder for the length and index that the loops below and the reflective
                // position helper share.
                val state = ColorValue()
                var table = charTable
                // The mapping runs on every call, and the mapped copy is used only for that call,
                // so charTable itself stays unmapped.
                if (table != null) {
                    val size = table.size
                    val mapped = CharArray(size)
                    for (position in 0 until size) {
                        val c = table[position]
                        val mappedChar = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.methods[-1317867712]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    311 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    (26240 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    TextUtils.indexOf("", '0') + 22
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, (b1 + 1).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-1317867712] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Each table char is replaced by the helper's result for that char's code.
                        mapped[position] = mappedChar
                    }
                    table = mapped
                }
                // The helper turns offset into key. Every decoded char is a table entry minus this
                // key.
                val seed = offset
                val key = try {
                    val args = arrayOf<Any?>(seed)
                    var method = ReflectionCache.methods[-1101133625]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 1289,
                            (13148 - View.MeasureSpec.getSize(0)).toChar(),
                            21 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val b = (seedKey and 3).toByte()
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1, (b1 + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1101133625] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Byte input is read back to front, and each byte plus shift indexes the table.
                // Example: bytes of size 3 are read at 2, 1 and 0.
                if (useForward) {
                    state.length = bytes!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val counter = counterA + 65
                        counterB = counter % 128
                        // The index into the table is bytes[...] + shift, so the shifted value
                        // must fall inside the table or the read throws.
                        result[state.index] = (table[bytes[state.length - 1 - state.index] + shift].code - key).toChar()
                        // The loop never increments state.index itself. The reflected two-argument
                        // helper moves it, and without that step the loop would not end.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods[2051617730]
                            if (method == null) {
                                val cpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(
                                    (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 227,
                                    (ExpandableListView.getPackedPositionGroup(0L) + 14984).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 26
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[2051617730] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Char input is used only when the byte flag is off. Each char code minus shift
                // indexes the table.
                if (useReverse) {
                    val counter = counterB + 71
                    counterA = counter % 128
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (table[chars[state.length - 1 - state.index].code - shift].code - key).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods[2051617730]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 228,
                                    (TextUtils.indexOf("", "", 0) + 14984).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 25
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[2051617730] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Int input is the fallback. Here the index is moved directly in the loop instead
                // of by the helper.
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                val counter = counterA + 119
                counterB = counter % 128
                while (state.index < state.length) {
                    val step = counterA + 123
                    counterB = step % 128
                    // Reads from the end as the other forms do: the index into the table is
                    // ints[...] minus shift.
                    result[state.index] = (table[ints[state.length - 1 - state.index] - shift].code - key).toChar()
                    state.index++
                }
                out[0] = String(result)
            }

            /**
             * Returns the fragment's tag and steps stateA and stateB.
             */
            fun tag(): String {
                val counter = stateA + 97
                stateB = counter % 128
                val tag = InspectionQuestionOverviewFragment.fragmentTag()
                val next = stateB + 47
                stateA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return tag
            }

            /**
             * Convenience form that passes enabled = true and no extra.
             */
            fun newInstance(id: String, name: String?): InspectionQuestionOverviewFragment {
                val counter = stateB + 107
                stateA = counter % 128
                return newInstance(id, name, true, null)
            }

            /**
             * Builds a fragment whose argument bundle holds the id, the optional extra, the
             * enabled flag and the name. Each key comes from decode.
             */
            fun newInstance(id: String, name: String?, enabled: Boolean, extra: String?): InspectionQuestionOverviewFragment {
                val fragment = InspectionQuestionOverviewFragment()
                val bundle = Bundle()
                val threadTime = SystemClock.currentThreadTimeMillis()
                // The thread CPU clock is not below -1, so the shift is 128 - 1 = 127.
                val idShift = 128 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                val idKey = arrayOfNulls<Any>(1)
                decode(null, idShift, byteArrayOf(), null, idKey)
                // The id is always stored, while the extra below is stored only when it is not
                // null.
                bundle.putString((idKey[0] as String).intern(), id)
                // A null extra leaves its key out of the bundle entirely, rather than storing null
                // under it.
                if (extra != null) {
                    val counter = stateB + 87
                    stateA = counter % 128
                    val extraKey: Any?
                    if (counter % 2 != 0) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val extraShift = (if (zoomTimeout < 1L) -1 else if (zoomTimeout == 1L) 0 else 1) * 5275
                        val keyOut = arrayOfNulls<Any>(1)
                        decode(null, extraShift, byteArrayOf(), null, keyOut)
                        extraKey = keyOut[0]
                    } else {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val extraShift = 128 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                        val keyOut = arrayOfNulls<Any>(1)
                        decode(null, extraShift, byteArrayOf(), null, keyOut)
                        extraKey = keyOut[0]
                    }
                    bundle.putString((extraKey as String).intern(), extra)
                }
                val enabledShift = KeyEvent.getModifierMetaStateMask().toByte() + 128
                val enabledKey = arrayOfNulls<Any>(1)
                decode(null, enabledShift, byteArrayOf(), null, enabledKey)
                // The enabled flag is stored with putBoolean, so a reader that uses getBoolean
                // gets false when the key is missing.
                bundle.putBoolean((enabledKey[0] as String).intern(), enabled)
                // AndroidCharacter.getMirror leaves '0' unchanged, so the shift is 175 - 48 = 127,
                // the same as for the id key.
                val nameShift = 175 - AndroidCharacter.getMirror('0').code
                val nameKey = arrayOfNulls<Any>(1)
                decode(null, nameShift, byteArrayOf(), null, nameKey)
                // name may be null. putString stores the null under the key.
                bundle.putString((nameKey[0] as String).intern(), name)
                // The arguments are attached before the fragment is returned, which lets the
                // system recreate it with the same bundle.
                fragment.arguments = bundle
                return fragment
            }

            // Builds a reflective method name from the encoded byte table.
            private fun decodeName(start: Short, offset: Byte, length: Byte, out: Array<Any?>) {
                // Builds a method name as a running sum that starts at 3 x start + 112 and adds
                // one table byte per step.
                var value = start * 3 + 112
                // The output holds 3 x length + 1 bytes. Example: length 0 gives one byte and
                // reads nothing from the table.
                val last = length * 3
                val source = encodedBytes
                var position = offset + 4
                val result = ByteArray(last + 1)
                var index = -1
                if (source == null) {
                    // The table is declared non-null, so this branch does not run as the code
                    // stands.
                    value = position + last
                }
                while (true) {
                    index++
                    position++
                    result[index] = value.toByte()
                    if (index == last) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    // The position moves before each read, so bytes are read from offset + 5
                    // onward.
                    value += source[position]
                }
            }
        }
        }

    /**
     * Reads the binding through the delegate, using the property reference from readProps. It
     * returns whatever setBinding stored.
     */
    private fun getBinding(): FragmentInspectionQuestionOverviewBinding {
        val zero = 2 % 2
        val counter = initCounter + 65
        stateIndex = counter % 128
        val parity = counter % 2
        val delegate = metadataCompat
        val property: KProperty<*> = if (parity != 0) {
            readProps[1]
        } else {
            readProps[0]
        }
        // The cast fails if the delegate holds another type, and the read fails if setBinding has
        // not run yet.
        return delegate.getValue(this, property) as FragmentInspectionQuestionOverviewBinding
    }

    private var keyStore: CoroutineScope? = null

    private var holderModule: ApiModuleKtapiModule139? = null

    /**
     * lateinit. setInspection and the inspection observer assign it, and reads before either one
     * throw.
     */
    private lateinit var inspection: Inspection

    private var touchInterceptor: setLegacyRequestDisallowInterceptTouchEventEnabled? = null

    private var contentModule: MaterialUseCaseModuleKtmaterialUseCaseModule14? = null

    private var categoryModule: MaterialCategoryUseCaseModuleKtmaterialCategoryUseCaseModule11? = null

    /**
     * These three providers are assigned in the init block below.
     */
    private val viewModelProvider: transforms<*>

    private val modelProvider: transforms<*>

    private val stateProvider: transforms<*>

    private val lazyLoader: accessgetGetFilterUseCasep<*>

    /**
     * Starts empty in the init block.
     */
    private var label: String

    /**
     * Builds the lazy view model providers. The activity-scoped one and the owner lazy are created
     * with LazyThreadSafetyMode.NONE, and stateProvider with SYNCHRONIZED. modelProvider combines
     * the view model class with store, extras and factory producers built from the owner lazy.
     */
    init {
        val owner: FormEntityCompanion = this
        val activityOwner: () -> FormEntityFactory = `InspectionQuestionOverviewFragment$19`(owner)
        viewModelProvider = timeout.write(LazyThreadSafetyMode.NONE,
            `InspectionQuestionOverviewFragment$16`(owner, activityOwner))
        val fragmentOwner: () -> FormEntityCompanion = `InspectionQuestionOverviewFragment$25`(owner)
        // Shared by the store, extras and factory producers, so all three see the same owner.
        val ownerLazy: transforms<*> = timeout.write(LazyThreadSafetyMode.NONE,
            `InspectionQuestionOverviewFragment$24`(fragmentOwner))
        val viewModelClass: KClass<BillToUseCaseModuleKtbillToUseCaseModule13> = BillToUseCaseModuleKtbillToUseCaseModule13::class
        val storeProducer = `InspectionQuestionOverviewFragment$21`(ownerLazy)
        val extrasProducer = `InspectionQuestionOverviewFragment$23`(ownerLazy)
        val factoryProducer = `InspectionQuestionOverviewFragment$30`(owner, ownerLazy)
        // The view model class is given first, then the store producer, the factory producer and
        // the extras producer.
        modelProvider = InspectionEntityCompanionio_realm_kotlin_fields11(viewModelClass,
            storeProducer, factoryProducer, extrasProducer)
        val callbacks: ComponentCallbacks = this
        // The fragment is passed in as ComponentCallbacks.
        stateProvider = timeout.write(LazyThreadSafetyMode.SYNCHRONIZED,
            `InspectionQuestionOverviewFragment$22`(callbacks))
        lazyLoader = accessgetGetFilterUseCasep(owner, null)
        label = ""
    }

    /**
     * Reads viewModelProvider and casts the result to BillToUseCaseModuleKt. The cast fails if the
     * provider yields another type.
     */
    private fun getSharedModel(): BillToUseCaseModuleKt {
        val base = 2 % 2
        val step = flowState + 45
        flowCounter = step % 128
        val parity = step % 2
        val model = viewModelProvider.RemoteActionCompatParcelizer() as BillToUseCaseModuleKt
        if (parity != 0) {
            throw NullPointerException()
        }
        return model
    }

    /**
     * Scoped to the host activity, so this fragment shares the instance with other fragments of
     * that activity.
     */
    private val module: InspectionViewModel by activityViewModels<InspectionViewModel>()

    private val annotation: AnnotationViewModel by activityViewModels<AnnotationViewModel>()

    /**
     * Set in onAttach and cleared in onDetach, so these callbacks are non-null only while the
     * fragment is attached.
     */
    private var questionCallback: QuestionHostCallback? = null

    private var callback: InspectionHostCallback? = null

    private var overviewCallback: OverviewHostCallback? = null

    // The host activity has to implement every callback this fragment talks to.
    override fun onAttach(context: Context) {
        // Each interface is checked in turn. The first one the host lacks throws
        // ClassCastException, with a message naming that interface.
        super.onAttach(context)
        if (context !is QuestionHostCallback) {
            throw ClassCastException(getString(R.string.must_implement_callback, QuestionHostCallback::class.java.name))
        }
        // Stored only after the check passes. If a later check fails, fields set earlier stay set.
        questionCallback = context
        if (context !is InspectionHostCallback) {
            throw ClassCastException(getString(R.string.must_implement_callback, InspectionHostCallback::class.java.name))
        }
        callback = context
        if (context !is OverviewHostCallback) {
            throw ClassCastException(getString(R.string.must_implement_callback, OverviewHostCallback::class.java.name))
        }
        overviewCallback = context
    }

    /**
     * Clears the host references so the fragment holds none after detach.
     */
    override fun onDetach() {
        super.onDetach()
        questionCallback = null
        callback = null
        overviewCallback = null
    }

    /**
     * Holds the optional string argument read after onCreate.
     */
    private var mediaDescription: String? = null

    private var categoryData: CategoryData? = null

    private var pendingText: String? = null

    private var wrapperSetting: MaterialCategoryUseCaseModuleKtmaterialCategoryUseCaseModule11? = null

    /**
     * Has no initialiser in this declaration.
     */
    private val categoryUseCase: accessgetGetFilterUseCasep

    /**
     * Inflates the layout and stores the binding through dispatch, then attaches the view
     * lifecycle owner and returns the binding's root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The pair sum -1154581290 + 1154581296 = 6 routes to setBinding with the inflated binding
        // as the second argument. This must happen before the binding() calls below.
        dispatch(arrayOf(this, DataBindingUtil.inflate<ViewDataBinding>(inflater, 2131558568, container, false) as setDisplayNameChange), -1154581290, 1154581296, System.identityHashCode(this))
        // Gives the binding the view lifecycle owner, not the fragment, so its observers stop when
        // the view is destroyed.
        binding().RemoteActionCompatParcelizer(viewLifecycleOwner)
        return binding().write
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is bound before the adapter and click listener are set up.
        binding().write(presenter())
        // Called with 0 on the binding's MediaMetadataCompat view.
        binding().MediaMetadataCompat.IconCompatParcelizer(0)
        MediaMetadataCompat()
        setUpAdapter()
        setUpClickListener()
        // Pair sum 798377580 - 798377577 = 3 runs dispatchCase3. It runs after the adapter and
        // click listener are set up and before finishViewSetup.
        dispatch(arrayOf(this), 798377580, -798377577, System.identityHashCode(this))
        finishViewSetup()
    }

    /**
     * The click handler is a CommonModuleKtcommonModule19 created with this fragment.
     */
    private fun setUpClickListener() {
        binding().MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.setOnClickListener(
            CommonModuleKtcommonModule19(this))
    }

    override fun onResume() {
        super.onResume()
        // The view setup case runs again on resume only when the presenter reports true.
        if (presenter().r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs()) {
            // Pair sum 13, so initViews, initListeners and initObservers run again.
            dispatch(arrayOf(this), -438553773, 438553786, System.identityHashCode(this))
        }
    }

    /**
     * Compose content for the overview counts. It reads the counts pair, applies the status,
     * passes the counts on, and wires two actions that start background tasks on the question
     * overview view model.
     */
    fun overviewContent(parentComposer: Composer, flags: Int) {
        val composer = parentComposer.startRestartGroup(124093520)
        // The cast fails unless the counts state holds a pair of strings. The pair's second
        // element is the answered count and the first the total.
        val counts = overviewViewModel().countsState().currentValue() as Pair<String, String>
        applyStatus(overviewViewModel().statusState())
        // Both strings are parsed as Ints, so a non-numeric value throws NumberFormatException.
        // The second element is passed first.
        updateCounts(counts.second.toInt(), counts.first.toInt())
        questionActions(
            counts,
            {
                // The view model is fetched through dispatch target 2 each time the action runs,
                // not held by the lambda.
                val viewModel = dispatch(
                    arrayOf<Any?>(this), 1477312130, -1477312128, System.currentTimeMillis().toInt()
                ) as QuestionOverviewViewModel
                val items = viewModel.items()
                // PrimaryTask gets the current items and is started in the view model's own scope,
                // so it is tied to the view model, not the composition.
                CoroutineLaunch.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    QuestionOverviewViewModel.PrimaryTask(items, viewModel, null),
                    3
                )
            },
            {
                val viewModel = dispatch(
                    arrayOf<Any?>(this), 1477312130, -1477312128, System.currentTimeMillis().toInt()
                ) as QuestionOverviewViewModel
                val items = viewModel.items()
                CoroutineLaunch.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    QuestionOverviewViewModel.SecondaryTask(items, viewModel, null),
                    3
                )
            },
            composer,
            4096
        )
        composer.endRestartGroup()?.updateBlock { scopeComposer: Composer, _: Int ->
            // Recompose with the caller's flags, forcing the changed bit
            val forced = flags or 1
            // Example: caller flags 4 give forced 5, low 0 and high 4. The kept bits are 5 and
            // 0xc9249249 = 1, and (4 shr 1) = 2 is added, so the restart passes 3. Flags 0 pass 1.
            val low = 0x12492492 and forced
            val high = 0x24924924 and forced
            overviewContent(
                scopeComposer,
                (forced and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
            )
        }
        val next = branchSeed + 47
        branchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Composable for an alert count badge. It marks count as changed when the caller has not said,
     * skips when allowed, and otherwise draws an outlined box whose content is built from the
     * count.
     */
    fun alertCountContent(count: Int, composer: upsertSpaceEntity, changed: Int) {
        val restarted = composer.read(-742969439)
        var dirty = changed
        // When bits 1 to 3 are clear, the caller has not said whether count changed, so it is
        // compared: 4 when it changed, 2 when not.
        if ((changed and 0xe) == 0) {
            dirty = (if (restarted.MediaBrowserCompatCustomActionResultReceiver(count)) 4 else 2) or changed
        }
        // Mask 0xb keeps bits 0, 1 and 3. A value of 2 means count is unchanged and no forced
        // restart was asked for, so drawing can be skipped.
        if ((dirty and 0xb) == 2 && restarted.ParcelableVolumeInfo()) {
            restarted.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI()
        } else {
            // The outline width and the box sizes come from dimension resources read through the
            // restarted composer.
            val width = AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165406, restarted)
            val color = PmTaskDetailsUseCase.MediaBrowserCompatMediaItem()
            val outline = onPrimaryNavigationFragmentChanged(width, getAllSubChildRecords(color, null), null)
            Constants.write(
                setVerboseLoggingEnabled.read(
                    setVerboseLoggingEnabled.read(
                        AudioAttributesImpl.IconCompatParcelizer(
                            getEntityId.IconCompatParcelizer_3,
                            AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165393, restarted)
                        ),
                        setEntityCount.MediaBrowserCompatCustomActionResultReceiver(71.0f)
                    )
                ),
                null, null, null, outline,
                saveBulkdefault.MediaBrowserCompatCustomActionResultReceiver(
                    restarted, 1977318895, `InspectionQuestionOverviewFragment$10`(count)
                ),
                restarted, 196608, 14
            )
        }
        // The restart lambda passes count again and remaps the flags in the same way as
        // overviewContent.
        restarted.MediaDescriptionCompat()?.IconCompatParcelizer { nextComposer: upsertSpaceEntity, _: Int ->
            // Recompose with the original change flags, marked as forced
            val flags = changed or 1
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            alertCountContent(count, nextComposer, (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits))
        }
    }

    private var isEditMode: String? = null

    private var inspectionType: Inspection? = null

    private var inspectionOverviewViewModel: InspectionOverviewModel? = null

    private var onCompleteListener: InspectionCompleteHandler? = null

    private var onDeleteListener: InspectionDeleteHandler? = null

    private lateinit var inspRepository: InspectionRepository

    private var isAdded: String? = null

    /**
     * Composable row that shows two counts with icons and labels and an outlined button running
     * function. It follows the changed-flag and remember pattern of the other composables here.
     */
    fun questionCountSummary(
        pair: Pair<String, String>,
        function: Function0<Unit>,
        parentComposer: Composer,
        flags: Int
    ) {
        val composer = parentComposer.startRestartGroup(-279065833)
        var dirty: Int
        // Bits 1 to 3 describe pair. When the caller has left them clear they are computed from
        // composer.changed.
        if ((flags and 0xe) == 0) {
            val pairBits: Int
            if (composer.changed(pair)) {
                val next = branchState + 55
                branchSeed = next % 128
                pairBits = if (next % 2 != 0) 5 else 4
            } else {
                pairBits = 2
            }
            dirty = pairBits or flags
        } else {
            dirty = flags
        }
        // Bits 4 to 6 describe function: 32 when the instance changed, 16 when not.
        if ((flags and 0x70) == 0) {
            val next = branchSeed + 85
            branchState = next % 128
            if (next % 2 == 0) {
                composer.changedInstance(function)
                throw NullPointerException()
            }
            dirty = dirty or if (composer.changedInstance(function)) 32 else 16
        }
        run content@{
            // Mask 0x5b keeps bits 0, 1, 3, 4 and 6. A value of 18 means both arguments are
            // reported unchanged and no forced restart was asked for, so the row may be skipped.
            if ((dirty and 0x5b) == 18) {
                val next = branchSeed + 55
                branchState = next % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return@content
                }
            }
            // Full-width row with top padding from a dimension resource.
            val rowModifier = Sizing.fillWidth(
                Paddings.padding(Modifier, 0.0f, Dimens.fromResource(2131165407, composer), 0.0f, 0.0f, 13)
            )
            val verticalAlignment = Alignments.Factory.centerVertically()
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start(), verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.Setters.nodeFactory()
            val rowContent = SkippableBlockImpl(-1586257396, true, ModifierMaterializer(rowModifier))
                as Function3<Any?, Composer, Int, Any?>
            // Row nodes can only be built under the NodeApplier type, and any other applier fails
            // here before a node is created.
            if (composer.applier !is NodeApplier) {
                throw IllegalStateException("Invalid applier")
            }
            composer.startReusableNode()
            // A new node is created on first composition, and the existing node is reused on later
            // ones.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, rowPolicy, UiNode.Setters.setPolicy())
            NodeUpdater.update(composer, locals, UiNode.Setters.setLocals())
            val setKeyHash = UiNode.Setters.setKeyHash()
            // The compound key hash is reapplied only on insert or when it differs from the
            // remembered one. That avoids an apply on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            rowContent.invoke(NodeSkipUpdater<UiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeObject.INSTANCE

            val firstIcon = Painters.fromResource(2131230998, composer, 6)
            IconViews.icon(
                firstIcon,
                null,
                Sizing.size(Modifier, Dimens.fromResource(2131165379, composer)),
                ColorValue.DEFAULTS.unspecified(),
                composer,
                3128,
                0
            )
            // The first label formats its string resource with pair.first.
            val firstLabel = StringResources.format(2131952653, arrayOf<Any?>(pair.first), composer)
            val firstWeight = FontWeights.medium()
            // The low 32 bits hold the float bits of 12.0, and bit 32 is set as the unit tag.
            val firstSize = TextUnits.pack((12.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L)
            TextViews.text(
                firstLabel,
                Paddings.padding(Modifier, Dimens.fromResource(2131165414, composer), 0.0f, 0.0f, 0.0f, 14),
                0L, firstSize, null, null, firstWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 1575936, 0, 130996
            )

            val secondIcon = Painters.fromResource(2131231180, composer, 6)
            IconViews.icon(
                secondIcon,
                null,
                Sizing.wrapSize(
                    Sizing.size(
                        Paddings.padding(Modifier, Dimens.fromResource(2131165369, composer), 0.0f, 0.0f, 0.0f, 14),
                        Dimens.fromResource(2131165383, composer)
                    )
                ),
                ColorValue.DEFAULTS.unspecified(),
                composer,
                3128,
                0
            )
            val secondLabel = StringResources.format(2131953084, arrayOf<Any?>(pair.second), composer)
            val secondWeight = FontWeights.medium()
            val secondSize = TextUnits.pack((12.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L)
            TextViews.text(
                secondLabel,
                Paddings.padding(Modifier, Dimens.fromResource(2131165414, composer), 0.0f, 0.0f, 0.0f, 14),
                0L, secondSize, null, null, secondWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 1575936, 0, 130996
            )

            // A weight of 1 pushes the button to the row's end.
            Spacers.spacer(RowArea.weighted(rowScope, Modifier, 1.0f), composer)

            val buttonModifier = Sizing.height(Modifier, Dimens.fromResource(2131165409, composer))
            val borderWidth = Dimens.fromResource(2131165391, composer)
            val borderColor = ThemeColors.border()
            // The button border uses a solid fill of the theme's border colour.
            val border = BorderLine(borderWidth, SolidFill(borderColor, null), null)
            composer.startReplaceableGroup(-1138922615)
            val functionChanged: Int
            // functionChanged is 1 only when bits 4 to 6 say function changed (32).
            if ((dirty and 0x70) != 32) {
                val next = branchState + 29
                branchSeed = next % 128
                functionChanged = 0
            } else {
                functionChanged = 1
            }
            // The click lambda is remembered. A new one is made only when function changed or
            // nothing has been stored yet.
            var onClick: Any? = composer.rememberedValue()
            run remember@{
                if ((functionChanged xor 1) != 0) {
                    val next = branchSeed + 47
                    branchState = next % 128
                    if (onClick !== Composer.Empty) {
                        return@remember
                    }
                }
                // Calls the function captured in this composition.
                val created: Function0<Unit> = { function.invoke() }
                onClick = created
                composer.updateRememberedValue(onClick)
            }
            val clickAction = onClick as Function0<Unit>
            composer.endReplaceableGroup()
            // The button gets the remembered click action, the height modifier and the border.
            ButtonViews.button(
                clickAction, buttonModifier, false, null, null, null, border, null, null,
                ButtonContents.content(), composer, 805306368, 444
            )
            // Closes the groups opened above in reverse order, so the group structure stays
            // balanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // The restart lambda passes the same pair and function again, with the flags remapped as
        // in overviewContent.
        composer.endRestartGroup()?.updateBlock { scopeComposer: Composer, _: Int ->
            // Recompose with the caller's flags, forcing the changed bit
            val forced = flags or 1
            val low = 0x12492492 and forced
            val high = 0x24924924 and forced
            questionCountSummary(
                pair,
                function,
                scopeComposer,
                (forced and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
            )
        }
    }

    private var primaryValue: String? = null

    private var overviewModel: OverviewModel? = null

    private var screenComponent: ScreenComponent? = null

    private var screenController: ScreenController? = null

    private val screenDelegate: ScreenDelegate

    private var secondaryValue: String? = null

    /**
     * Composable column that shows a summary line and, when the second count is above zero, two
     * link labels that run the primary and secondary actions.
     */
    fun countSummary(
        counts: Pair<String, String>,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val entryStep = routeSeed + 51
        routeCounter = entryStep % 128
        // Bits 1 to 3 of changed describe counts, bits 4 to 6 onPrimaryAction and bits 7 to 9
        // onSecondaryAction.
        val groupComposer = composer.startRestartGroup(1351204099)
        // The low bits of the changed flags describe the first argument; compute them when the caller left them open.
        val countsKnown = if (entryStep % 2 != 0) (changed and 0x59) != 0 else (changed and 0xe) != 0
        var dirty = changed
        if (!countsKnown) {
            var countsBits = 2
            if (groupComposer.changed(counts)) {
                val changedStep = routeCounter + 105
                routeSeed = changedStep % 128
                countsBits = if (changedStep % 2 != 0) 4 else 2
            }
            dirty = countsBits or changed
        }
        // A changed primary action adds 32 and an unchanged one 16.
        if ((changed and 0x70) == 0) {
            val primaryStep = routeCounter + 119
            routeSeed = primaryStep % 128
            if (primaryStep % 2 == 0) {
                groupComposer.changedInstance(onPrimaryAction)
                throw NullPointerException()
            }
            dirty = dirty or (if (groupComposer.changedInstance(onPrimaryAction)) 32 else 16)
        }
        // A changed secondary action adds 256 and an unchanged one 128.
        val dirtyAll = if ((changed and 0x380) == 0) {
            dirty or (if (groupComposer.changedInstance(onSecondaryAction)) 256 else 128)
        } else {
            dirty
        }
        var skipped = false
        // Mask 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9. A value of 146 (2 + 16 + 128) means all
        // three arguments are reported unchanged and no forced restart was asked for.
        if ((dirtyAll and 0x2db) == 146) {
            val skipStep = routeSeed + 125
            routeCounter = skipStep % 128
            val canSkip: Boolean
            if (skipStep % 2 != 0) {
                canSkip = groupComposer.skipping
                // Always throws ArithmeticException.
                @Suppress("DIVISION_BY_ZERO")
                val quotient = 30 / 0
            } else {
                canSkip = groupComposer.skipping
            }
            // When skipping, nothing below is composed, and only the restart scope is registered.
            if (canSkip) {
                groupComposer.skipToGroupEnd()
                val skippedStep = routeCounter + 17
                routeSeed = skippedStep % 128
                skipped = true
            }
        }
        if (!skipped) {
            val topPadded = Spacing.padding(Modifier, 0.0f,
                DimensionResources.dimenToDp(2131165411, groupComposer), 0.0f, 0.0f, 13)
            groupComposer.startReplaceableGroup(693286680)
            val verticalArrangement = Arrangements.top()
            val policy = ColumnLayouts.measurePolicy(verticalArrangement, Alignments.Defaults.start(), groupComposer)
            groupComposer.startReplaceableGroup(-1323940314)
            val keyHash = groupComposer.compoundKeyHash
            val locals = groupComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.Factory.nodeFactory()
            val materializer = MaterializedContent(topPadded)
            @Suppress("UNCHECKED_CAST")
            val content = composableLambdaInstance(-1586257396, true, materializer) as Function3<Any?, Composer, Int, Any?>
            // Column nodes also need the NodeApplier type.
            if (groupComposer.applier !is NodeApplier) {
                throw IllegalStateException("Invalid applier")
            }
            groupComposer.startReusableNode()
            if (groupComposer.inserting) {
                groupComposer.createNode(nodeFactory)
            } else {
                groupComposer.useNode()
            }
            NodeUpdater.set(groupComposer, policy, UiNode.Factory.setPolicy())
            NodeUpdater.set(groupComposer, locals, UiNode.Factory.setLocals())
            val setKeyHash = UiNode.Factory.setKeyHash()
            // On reuse, the key hash is reapplied only when it differs from the remembered value.
            // On insert it is always applied.
            if (!groupComposer.inserting) {
                val hashStep = routeCounter + 91
                routeSeed = hashStep % 128
                if (groupComposer.rememberedValue() != keyHash) {
                    groupComposer.updateRememberedValue(keyHash)
                    groupComposer.apply(keyHash, setKeyHash)
                }
            } else {
                groupComposer.updateRememberedValue(keyHash)
                groupComposer.apply(keyHash, setKeyHash)
            }
            // Runs the materialized modifier content before the column's children.
            content.invoke(SkippableUpdate<Any>(groupComposer), groupComposer, 0)
            groupComposer.startReplaceableGroup(2058660585)
            val columnScope: VerticalScope = ColumnScopeImpl.INSTANCE
            // The summary formats its string resource with both counts, first then second.
            val summary = StringResources.format(2131952743, arrayOf<Any>(counts.first, counts.second), groupComposer)
            val summaryFontFamily = AppFonts.defaultFamily()
            val summaryFontSize = TextUnits.fromPacked(12.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
            Labels.label(summary, null, AppColors.textColor(), summaryFontSize, null, null, summaryFontFamily, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, groupComposer, 1576320, 0, 130994)
            // A weight of 1 puts the links at the bottom of the column.
            Spacers.spacer(VerticalScope.weighted(columnScope, Modifier, 1.0f), groupComposer)
            groupComposer.startReplaceableGroup(-894288694)
            // Parsed as an Int. For example, counts ("3", "0") show only the summary and the
            // spacer.
            if (counts.second.toInt() > 0) {
                val primaryText = StringResources.text(2131952070, groupComposer)
                val primaryFontFamily = AppFonts.defaultFamily()
                val primaryDecorationDefaults = LabelDecoration.DEFAULTS
                val primaryDecoration = primaryDecorationDefaults.link()
                val primaryStyle = LabelStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    primaryDecoration, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null)
                val primaryFontSize = TextUnits.fromPacked(12.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
                val primaryModifier = Spacing.padding(Modifier, 0.0f, 0.0f,
                    DimensionResources.dimenToDp(2131165369, groupComposer), 0.0f, 11)
                groupComposer.startReplaceableGroup(-894274304)
                // 32 in bits 4 to 6 means the primary action changed, so the remembered click is
                // replaced.
                val primaryChanged = (dirtyAll and 0x70) == 32
                var primaryClick = groupComposer.rememberedValue()
                if (primaryChanged || primaryClick == Composer.Empty) {
                    primaryClick = { onPrimaryAction() }
                    groupComposer.updateRememberedValue(primaryClick)
                }
                @Suppress("UNCHECKED_CAST")
                val primaryClickAction = primaryClick as () -> Unit
                groupComposer.endReplaceableGroup()
                Labels.label(primaryText, Clicks.clickable(primaryModifier, primaryClickAction),
                    AppColors.linkColor(), primaryFontSize, null, null, primaryFontFamily, 0L, null, null, 0L, 0,
                    false, 0, 0, null, primaryStyle, groupComposer, 1576320, 1572864, 65456)
                val secondaryText = StringResources.text(2131951847, groupComposer)
                val secondaryBase = Modifier
                groupComposer.startReplaceableGroup(-894264230)
                // 256 in bits 7 to 9 means the secondary action changed.
                val secondaryChanged = (dirtyAll and 0x380) == 256
                var secondaryClick = groupComposer.rememberedValue()
                if (secondaryChanged || secondaryClick == Composer.Empty) {
                    secondaryClick = { onSecondaryAction() }
                    groupComposer.updateRememberedValue(secondaryClick)
                }
                @Suppress("UNCHECKED_CAST")
                val secondaryClickAction = secondaryClick as () -> Unit
                groupComposer.endReplaceableGroup()
                val secondaryModifier = Clicks.clickable(secondaryBase, secondaryClickAction)
                val secondaryFontFamily = AppFonts.defaultFamily()
                val secondaryDecorationDefaults = LabelDecoration.DEFAULTS
                val secondaryDecoration = secondaryDecorationDefaults.link()
                val secondaryStyle = LabelStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    secondaryDecoration, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null)
                val secondaryFontSize = TextUnits.fromPacked(12.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
                Labels.label(secondaryText, secondaryModifier, AppColors.linkColor(), secondaryFontSize, null, null,
                    secondaryFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, groupComposer,
                    1576320, 1572864, 65456)
            }
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
        }
        // Null when the group needs no restart scope. Then no restart lambda is registered.
        val restartScope = groupComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { nextComposer, _ ->
                // Restart with the original flags plus the force bit, remapped for the restarted call.
                val flags = changed or 1
                val lowBits = 0x12492492 and flags
                val highBits = 0x24924924 and flags
                countSummary(counts, onPrimaryAction, onSecondaryAction, nextComposer as Composer,
                    (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits))
                Unit
            }
        }
    }

    /**
     * Overwritten with the remembered composition scope each time questionList composes its list.
     */
    private lateinit var taskScope: TaskScope

    private lateinit var currentId: String

    /**
     * Overwritten with the remembered list state each time questionList composes.
     */
    private lateinit var listState: ListScrollState

    private val dependencyHolder: DependencyHolder

    /**
     * Composable question list. It remembers the view model's question actions and a coroutine
     * scope, stores the scope and list state in fields, and shows the questions in a scrolling
     * column.
     */
    fun questionList(composer: Composer, changed: Int) {
        val i2 = guardCounter + 123
        guardState = i2 % 128
        if (i2 % 2 == 0) {
            val scopeComposer = composer.startRestartGroup(-272235087)
            val questionsList = overviewViewModel().questions()
            scopeComposer.startReplaceableGroup(-1042137026)
            // The question actions are read from the view model only on first composition. Later
            // compositions reuse the remembered object, even if the view model's value changes.
            var remembered = scopeComposer.rememberedValue()
            if (remembered === Composer.Empty) {
                val i3 = guardCounter + 13
                guardState = i3 % 128
                if (i3 % 2 != 0) {
                    scopeComposer.updateRememberedValue(overviewViewModel().questionActions)
                    throw NullPointerException()
                }
                remembered = overviewViewModel().questionActions
                scopeComposer.updateRememberedValue(remembered)
            }
            val questionActions = remembered as QuestionActions
            scopeComposer.endReplaceableGroup()
            // The enabled flag is read on every composition and passed into the list content.
            val isEnabled: Boolean = overviewViewModel().enabledState.currentValue()
            scopeComposer.startReplaceableGroup(773894976)
            scopeComposer.startReplaceableGroup(-492369756)
            // The canceller wraps a scope created for this composition. Being remembered, it is
            // created once and kept for as long as the composition lives.
            var rememberedCanceller = scopeComposer.rememberedValue()
            if (rememberedCanceller === Composer.Empty) {
                val canceller = ScopeCanceller(CompositionScopes.createScope(NoCoroutineContext, scopeComposer))
                scopeComposer.updateRememberedValue(canceller)
                rememberedCanceller = canceller
            }
            scopeComposer.endReplaceableGroup()
            val scope = (rememberedCanceller as ScopeCanceller).scope()
            scopeComposer.endReplaceableGroup()
            // Code outside the composition can use this field to start work in the list's scope.
            taskScope = scope
            listState = ListStates.rememberListState(scopeComposer)
            // The column has top padding and a fixed size from dimension resources, and the list
            // content gets the questions, the actions, this fragment and the enabled flag.
            ScrollingLists.column(
                ModifierSizes.sized(
                    Paddings.padding(
                        Modifier.Companion, 0.0f,
                        DimensionResources.dimenToDp(2131165393, scopeComposer), 0.0f, 0.0f, 13
                    ),
                    DimensionResources.dimenToDp(2131165422, scopeComposer)
                ),
                listState, null, false, null, null, null, false,
                QuestionListContent(questionsList, questionActions, this, isEnabled),
                scopeComposer, 0, 252
            )
            // Re-runs this content with the same arguments on recomposition
            scopeComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
                val flags = changed or 1
                val lowBits = 0x12492492 and flags
                val highBits = 0x24924924 and flags
                questionList(
                    nextComposer,
                    (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
                )
            }
            return
        }
        val scopeComposer = composer.startRestartGroup(-272235087)
        overviewViewModel().questions()
        scopeComposer.startReplaceableGroup(-1042137026)
        scopeComposer.rememberedValue()
        Composer.Empty
        throw NullPointerException()
    }

    /**
     * Composable row for one question. It gathers the question's flags and labels from the view
     * model and rules helpers, records the question by id, and draws it with
     * QuestionItems.questionItem.
     */
    fun questionContent(
        question: InspectionQuestion, isAnsweredPreviouslyByMember: Boolean,
        isAnsweredPreviouslyByCommercial: Boolean, canMemberEdit: Boolean, composer: Composer, changed: Int
    ) {
        // The rule checks below run on every composition, so their results follow the question's
        // current state.
        val scopeComposer = composer.startRestartGroup(-1598232673)
        val placeHolderAnswer = overviewViewModel().hasPlaceholderAnswer(question)
        val shouldTakePhoto = QuestionRules.shouldTakePhoto(question)
        val shouldAddObservation = QuestionRules.shouldAddObservation(question)
        val shouldCaptureSignature = QuestionRules.shouldCaptureSignature(question)
        overviewViewModel()
        // Indirect call resolved by its ids
        val isQuestionOptional = OverviewCalls.dispatch(
            arrayOf<Any?>(question), 1585171686, -1585171681, System.currentTimeMillis().toInt()
        ) as Boolean
        // Whether a signature is required as an attachment for this question, as reported by the
        // overview view model.
        val isSignatureRequiredAsAttachment = overviewViewModel().isSignatureRequiredAsAttachment(question)
        val viewModel = overviewViewModel()
        // The question id comes from the question's own dispatch with pair sum 4.
        val questionId = InspectionQuestion.dispatch(
            arrayOf<Any?>(question), -410581271, 410581275, System.identityHashCode(question)
        ) as String
        // The map in the view model is overwritten for this id on each composition, so it keeps
        // the most recent question object.
        viewModel.questionsById[questionId] = question
        // The label depends on the answer format and on whether the answer came earlier from the
        // commercial side.
        val answerLabel = answerViewModel().answerLabel(question.answerFormat(), isAnsweredPreviouslyByCommercial)
        // The flag words are moved to the callee's argument slots. Bits 4 to 6
        // (isAnsweredPreviouslyByMember) go to bits 25 to 27, bits 10 to 12 (canMemberEdit) to
        // bits 28 to 30, and bits 7 to 9 (isAnsweredPreviouslyByCommercial) to bits 1 to 3 of the
        // second word.
        QuestionItems.questionItem(
            InspectionQuestion.dispatch(
                arrayOf<Any?>(question), -410581271, 410581275, System.identityHashCode(question)
            ) as String,
            question.answer(),
            placeHolderAnswer,
            shouldTakePhoto,
            shouldAddObservation,
            shouldCaptureSignature,
            isQuestionOptional,
            isSignatureRequiredAsAttachment,
            isAnsweredPreviouslyByMember,
            canMemberEdit,
            isAnsweredPreviouslyByCommercial,
            answerLabel,
            { event: String -> answerViewModel().onQuestionEvent(event) },
            scopeComposer,
            ((changed shl 21) and 0xe000000) or ((changed shl 18) and 0x70000000),
            (changed shr 6) and 0xe
        )
        // Re-runs this content with the same arguments on recomposition
        scopeComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            val flags = changed or 1
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            questionContent(
                question, isAnsweredPreviouslyByMember, isAnsweredPreviouslyByCommercial, canMemberEdit,
                nextComposer,
                (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
            )
        }
        val i2 = guardState + 103
        guardCounter = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Sets the status label's background, text colour and text for three answer states, then
     * refreshes through dispatch target 4. Other states leave the label unchanged.
     */
    private fun showAnswerStatus(inspectionStatus: AnswerStatus) {
        val i1 = guardState + 45
        guardCounter = i1 % 128
        val statusView = overviewBinding().statusLabel
        // The fully answered and not-answered states share a background and text colour and differ
        // only in text.
        when (inspectionStatus) {
            AnswerStatus.ALL_ANSWERED -> {
                statusView.background = Drawables.getDrawable(overviewBinding().container.context, 2131230936)
                statusView.setTextColor(statusView.resources.getColor(2131100559, null))
                statusView.text = getString(2131951872)
            }

            AnswerStatus.PARTIALLY_ANSWERED -> {
                statusView.background = Drawables.getDrawable(overviewBinding().container.context, 2131230937)
                statusView.setTextColor(statusView.resources.getColor(2131099683, null))
                statusView.text = getString(2131952525)
            }

            AnswerStatus.NOT_ANSWERED_AT_ALL -> {
                statusView.background = Drawables.getDrawable(overviewBinding().container.context, 2131230936)
                statusView.setTextColor(statusView.resources.getColor(2131100559, null))
                statusView.text = getString(2131952939)
            }

            else -> {}
        }
        // Pair sum 237592373 - 237592369 = 4, so dispatchCase4 runs after the label is updated.
        dispatch(arrayOf<Any?>(this), 237592373, -237592369, System.identityHashCode(this))
        val i3 = guardState + 25
        guardCounter = i3 % 128
    }

    /**
     * Show inspection progress.
     */
    private fun showProgress(answeredQuestionsCount: Int, totalQuestionsCount: Int) {
        // Updates the circular progress bar for answered out of total questions.
        val i1 = guardCounter + 45
        guardState = i1 % 128
        val bar: CustomCircularProgressBar
        if (i1 % 2 != 0) {
            bar = overviewBinding().progressBar
            val failed = 95 / 0
        } else {
            bar = overviewBinding().progressBar
        }
        // With no answers, and when ProgressSettings does not hide the empty state, only the label
        // is set. Example: 0 of 10 shows the formatted label, and no progress value is set.
        if (answeredQuestionsCount <= 0 && !ProgressSettings.hideWhenEmpty()) {
            val i2 = guardState + 115
            guardCounter = i2 % 128
            // The string resource gets the two counts as strings, answered first.
            val progressLabel = getString(2131951701, answeredQuestionsCount.toString(), totalQuestionsCount.toString())
            bar.setProgressString(progressLabel)
            return
        }
        // With no answers and hiding enabled, the bar's visibility changes, and the progress is
        // then still set to 0 of total.
        if (answeredQuestionsCount <= 0) {
            val i2 = guardState + 35
            guardCounter = i2 % 128
            bar.visibility = if (i2 % 2 == 0) 21 else View.GONE
        } else if (answeredQuestionsCount == totalQuestionsCount) {
            // When every question is answered, the bar's background colour is changed before the
            // progress is set.
            val i2 = guardState + 117
            guardCounter = i2 % 128
            overviewBinding().progressBar.setBackgroundColor(Colors.getColor(requireContext(), 2131100472))
            if (i2 % 2 == 0) {
                val failed = 66 / 0
            }
        }
        // Reached in every case except the empty-and-shown one, which returned above.
        bar.setProgress(answeredQuestionsCount, totalQuestionsCount)
    }

    /**
     * Passes the status from the view model's inspection state to updateStatus.
     */
    private fun refreshStatus() {
        val i1 = guardCounter + 91
        guardState = i1 % 128
        updateStatus(overviewViewModel().inspectionState().uiData.status)
        if (i1 % 2 != 0) {
            val failed = 38 / 0
        }
        val i2 = guardCounter + 13
        guardState = i2 % 128
    }

    private var navigator: InspectionNavigator? = null

    private var inspectionId: String? = null

    private var itemLogger: ItemLogger? = null

    private val filterHandler: FilterHandler

    /**
     * Sets which action views are visible for a submission state. The string is compared, ignoring
     * case, against three string resources and the ON_HOLD status. The first match wins, and an
     * unknown state shows both actions.
     */
    private fun updateVisibility(susbmissionState: String) {
        val views = binding()
        when {
            // This state hides the whole action layout.
            susbmissionState.equals(getString(2131951846), true) -> {
                views.actionsLayout.visibility = View.GONE
            }

            // On hold keeps the layout and hides the main action. The optional action shows only
            // when AddWorkOrderUseCase is enabled.
            susbmissionState.equals(Status.ON_HOLD.get(), true) -> {
                views.actionsLayout.visibility = View.VISIBLE
                if (AddWorkOrderUseCase.isEnabled()) {
                    views.optionalActionText.visibility = View.VISIBLE
                } else {
                    views.optionalActionText.visibility = View.GONE
                }
                views.mainActionText.visibility = View.GONE

            }

            // This state also hides the whole layout.
            susbmissionState.equals(getString(2131951793), true) -> {

                views.actionsLayout.visibility = View.GONE
            }
            // This state keeps the layout but hides both action texts.
            susbmissionState.equals(getString(2131951878), true) -> {
                views.actionsLayout.visibility = View.VISIBLE
                views.optionalActionText.visibility = View.GONE
                views.mainActionText.visibility = View.GONE
            }

            else -> {
                // Default: main action shown, optional action shown only when AddWorkOrderUseCase
                // is enabled.
                views.actionsLayout.visibility = View.VISIBLE
                if (AddWorkOrderUseCase.isEnabled()) {
                    views.optionalActionText.visibility = View.VISIBLE
                } else {
                    views.optionalActionText.visibility = View.GONE
                }
                views.mainActionText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Composable sync banner. It mirrors the view model's download state into a remembered
     * observable state tied to the lifecycle, and shows a banner with two actions.
     */
    private fun renderSyncStatus(composer: Composer, changed: Int) {
        val groupComposer = composer.startRestartGroup(1279350872)
        val downloadState = viewModel().downloadState
        // Used as the first value when the download state has none yet.
        var initialValue: Any? = 0
        groupComposer.startReplaceableGroup(411178300)
        // The lifecycle owner is read from the composition locals, so the effect below follows the
        // owner of this composition.
        val lifecycleOwner =
            groupComposer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleHost
        groupComposer.startReplaceableGroup(-492369756)
        // The observable state is created once, on first composition. Its first value is the
        // current download value when one exists, or 0.
        var remembered = groupComposer.rememberedValue()
        if (remembered === Composer.Empty) {
            if (downloadState.hasValue()) {
                initialValue = downloadState.value()
            }
            remembered = StateFactory.stateOf(initialValue)
            groupComposer.updateRememberedValue(remembered)
        }
        groupComposer.endReplaceableGroup()
        val state = remembered as ObservableState
        // Registers the effect that ties the download state, lifecycle owner and remembered state
        // together. Where updates come from is decided by DownloadStateEffect.
        LifecycleEffects.register(
            downloadState,
            lifecycleOwner,
            DownloadStateEffect(downloadState, lifecycleOwner, state),
            groupComposer
        )
        groupComposer.endReplaceableGroup()
        // The first action runs onBannerAction for this fragment, and the second resets the retry
        // count of the current inspection.
        StatusBanner.render(
            state,
            { onBannerAction(this) },
            {
                // The view model is fetched through dispatch target 2 when the action runs, and
                // cast to InspectionOverviewViewModel.
                val model = dispatch(
                    arrayOf<Any?>(this),
                    1477312130,
                    -1477312128,
                    System.currentTimeMillis().toInt()
                ) as InspectionOverviewViewModel
                val repository: OfflineRepository = model.offlineRepository
                val id = model.inspectionId()
                // A null inspection id is passed as an empty string.
                repository.resetRetryCountForInspection(id ?: "")
            },
            groupComposer,
            0
        )
        groupComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            // Re-runs with the original flags, forcing the lowest bit and folding the paired bit groups
            val flags = changed or 1
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            renderSyncStatus(
                nextComposer,
                (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
            )
        }
    }

    /**
     * Navigates with the view model's title, a string resource label, the constant 0 and the view
     * model's navigation extra. It does nothing without a navigator.
     */
    private fun navigateFromOverview() {
        val title = viewModel().overviewTitle()
        val label = getString(2131952176)
        navigator?.navigate(
            title,
            label,
            0,
            viewModel().navigationExtra()
        )
    }

    /**
     * Logs the navigation only when the navigator has a source title. The name comes from the view
     * model's dispatch with pair sum 2.
     */
    private fun logNavigation() {
        navigator?.sourceTitle()?.let {
            val model = viewModel()
            val name = InspectionOverviewViewModelCalls.dispatch(
                arrayOf<Any?>(model),
                -133278086,
                133278088,
                System.identityHashCode(model)
            ) as String
            val label = getString(2131952176)
            // Does nothing when itemLogger is null.
            itemLogger?.log(
                it,
                name,
                label,
            )
        }
    }

    /**
     * Sets a two-step navigation path, the navigated-from entry first and then the detail entry.
     * It does nothing without a navigator or a source title.
     */
    private fun updateNavigationPath() {
        navigator?.sourceTitle()?.let { inspectionId ->

            val inspectionModule =
                Pair(inspectionId, InspectionRoute.INSPECTION_NAVIGATED_FROM)
            // The detail entry's label is a string resource.
            val inspectionModule1 = Pair(
                getString(2131952179),
                InspectionRoute.INSPECTION_DETAIL
            )
            val inspectionDetailPageModule = ArrayList<Pair<String, InspectionRoute>>()
            inspectionDetailPageModule.add(inspectionModule)
            inspectionDetailPageModule.add(inspectionModule1)
            // The list order defines the path order.
            navigator?.setPath(inspectionDetailPageModule)
        }
    }

    private var binding: OverviewBinding? = null

	private lateinit var menuProvider: OverviewMenuProvider

	private var adapter: QuestionListAdapter? = null

	private var itemDecoration: QuestionItemDecoration? = null

	private val fragmentViewModel: ViewModelDelegate

	private val shouldPopBackStack: PropertyDelegate

	private var sessionId: String? = null

	/**
	 * Registers observers on the view model and the parent view model for the view lifecycle. They
	 * handle close events, a loaded inspection, list refreshes, question updates, attachment
	 * events, progress changes and reload requests. It also starts collecting the question-state
	 * flow.
	 */
	private fun observeViewModel() {
		// Captured once, so every observer below refers to the same view model instance.
		val model = viewModel
		// Indexed calls go through the class dispatchers.
		(InspectionBaseViewModel.dispatchAccessor(
			arrayOf<Any?>(model), -2015014436, 2015014436,
			System.identityHashCode(model)
		) as ObservableData<OverviewEvent>)
			.observe(viewLifecycleOwner, DataObserver<OverviewEvent> { event ->
				if (event == OverviewEvent.CLOSE) {
					overviewHost?.close()
				}
			})

		// Each loaded inspection resets the progress bar, replaces the stored inspection, and
		// re-renders inspection, questions and progress, with refresh dispatch target 7 in
		// between.
		model.inspection().observe(viewLifecycleOwner, DataObserver<Inspection> { loaded ->
			viewBinding.progressBar.setProgressState(0)
			// Assigned before any rendering, so the render calls and the dispatch see the new
			// inspection.
			inspection = loaded
			renderInspection()
			// Pair sum 7, the same target as refresh.
			dispatchCall(arrayOf<Any?>(this), -1872815255, 1872815262, System.currentTimeMillis().toInt())
			renderQuestions()
			renderProgress()
			// Edit mode needs both the reading feature flag and the workflow check for this
			// inspection id.
			inspection?.id?.let { id ->
				updateEditMode(ReadingParams.isFeatureEnabled() && GetWorkflowUseCaseImpl.isEnabledFor(id))
			}
			// Runs only while the fragment has an activity.
			activity?.let { SetLastRefreshTime.applyToActivity(it) }
		})

		// A true value refreshes the object returned by dispatch target 1.
		model.listRefreshRequests().observe(viewLifecycleOwner, DataObserver<Boolean?> { requested ->
			if (requested!!) {
				(dispatchCall(
					arrayOf<Any?>(this), 610949183, -610949182,
					System.currentTimeMillis().toInt()
				) as QuestionItemDecoration?)?.refresh()
			}
		})

		// Each update is passed on together with the same view model.
		model.questionUpdates.observe(viewLifecycleOwner, DataObserver<Any?> { update ->
			applyQuestionUpdate(model, update)
		})

		// Only enabled events are handled. The question overview view model is told first, then
		// the host shows the attachment.
		model.attachmentEvents().observe(viewLifecycleOwner, DataObserver<AttachmentUseCaseModuleKt> { event ->
			if (event.enabled) {
				InspectionBaseViewModel.acknowledge(
					dispatchCall(
						arrayOf<Any?>(this), 1477312130, -1477312128,
						System.currentTimeMillis().toInt()
					) as QuestionOverviewViewModel
				)
				// Does nothing when overviewHost is null.
				overviewHost?.showAttachment(event.data)
			}
		})

		// Every progress change, whatever its value, runs dispatch target 7.
		model.progressChanges().observe(viewLifecycleOwner, DataObserver<Boolean?> {
			dispatchCall(arrayOf<Any?>(this), -1872815255, 1872815262, System.currentTimeMillis().toInt())
		})

		// Reload requests come from the parent view model. A true value reloads the inspection
		// through the question overview view model.
		parentViewModel.reloadRequests.observe(viewLifecycleOwner, DataObserver<Boolean?> { requested ->
			if (requested!!) {
				(dispatchCall(
					arrayOf<Any?>(this), 1477312130, -1477312128,
					System.currentTimeMillis().toInt()
				) as QuestionOverviewViewModel).reloadInspection()
			}
		})

		// The collection is started with this fragment as the lifecycle owner. A buffer of 0 with
		// SUSPEND makes the mapping wait while the collector is busy.
		GetPmTaskWorkOrderUseCase.launchWithLifecycle(this) {
			// Only the latest question state is handled.
			FlowBuffers.withBuffer(
				FlowMapping.mapToLatest(questionStateSource.asFlow()) { state ->
					onQuestionStateChanged(state)
				},
				0,
				OverflowPolicy.SUSPEND
			).collect(NoOpCollector)
		}

		val next = branchState + 71
		branchSeed = next % 128
		if (next % 2 == 0) {
			throw NullPointerException()
		}
	}

	/**
	 * Moves the menu to the view model's selected index. This happens only after both the menu
	 * provider and the binding are ready, and runs in a coroutine started on the binding.
	 */
	private fun syncMenuSelection() {
		var seed = branchSeed
		branchState = (seed + 121) % 128
		// Both checks must pass. Otherwise the call does nothing.
		if (::menuProvider.isInitialized && ::binding.isInitialized) {
			seed += 41
			branchState = seed % 128
			if (seed % 2 != 0) {
				throw NullPointerException()
			}
			// The selected index is read inside the coroutine, so it is the value at the time the
			// coroutine runs.
			CoroutineStarter.launch(binding) {
				menuProvider.moveTo(
					(dispatchCall(
						arrayOf<Any?>(this@InspectionQuestionOverviewFragment), 1477312130, -1477312128,
						System.currentTimeMillis().toInt()
					) as QuestionOverviewViewModel).selectedIndex()
				)
			}
		}
	}

	/**
	 * Starts loading the inspection in the view model's scope, then prepares sections, loads
	 * answers, reapplies the current selection and refreshes progress.
	 */
	private fun loadContent() {
		val model = viewModel
		// loadInspection runs inside the launched block, separate from the calls that follow.
		CoroutineStarter.launch(ViewModelScopes.scopeOf(model)) {
			model.loadInspection()
		}
		viewModel.prepareSections()
		viewModel.loadAnswers()
		val current = viewModel
		// Writes the current selection back into the selection holder, so observers of the holder
		// receive the value again.
		current.selection.update(current.currentSelection())
		viewModel.refreshProgress()
		val next = branchSeed + 109
		branchState = next % 128
	}

    private var questionId: String? = null

    private val contentTransforms: transforms

    private val tabTransforms: transforms

    private var materialUseCases: MaterialUseCases? = null

    private var materialCategoryUseCases: MaterialCategoryUseCases? = null

    private var keyResolver: KeyResolver? = null

    private var filterText: String? = null

    /**
     * Saves the current inspection, with this fragment as the source, and then cleans up. The save
     * comes first, so cleanUp does not run if it throws.
     */
    override fun closeInspection() {
        val i1 = controlState + 67
        controlCounter = i1 % 128
        if (i1 % 2 != 0) {
            overviewViewModel().saveInspection(currentInspection(), InspectionSource.InspectionQuestionOverviewFragment)
            cleanUp()
            throw NullPointerException()
        }
        // Uses the same source tag as syncCurrentInspection.
        overviewViewModel().saveInspection(currentInspection(), InspectionSource.InspectionQuestionOverviewFragment)
        cleanUp()
        val i2 = controlState + 67
        controlCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Stops the question and inspection trackers and clears the stored draft for questionId, which
     * may be null.
     */
    private fun cleanUp() {
        val i1 = controlCounter + 97
        controlState = i1 % 128
        if (i1 % 2 == 0) {
            questionTracker().stop()
            inspectionTracker().stop()
            DraftCleaner.clear(storage(), questionId)
            throw ArithmeticException("/ by zero")
        } else {
            questionTracker().stop()
            inspectionTracker().stop()
            // Runs after both trackers have stopped.
            DraftCleaner.clear(storage(), questionId)
        }
        val i2 = controlState + 69
        controlCounter = i2 % 128
    }

    /**
     * Keeps the latest filter text and passes the filter and enabled flag to the view model.
     */
    override fun onFilterChanged(filter: String, enabled: Boolean) {
        val i1 = controlCounter + 103
        controlState = i1 % 128
        if (i1 % 2 == 0) {
            filterText = filter
            overviewViewModel().updateFilter(filter, enabled)
            throw NullPointerException()
        }
        // The field is set before the view model is told, so the stored text is already current
        // during the update.
        filterText = filter
        overviewViewModel().updateFilter(filter, enabled)
        val i2 = controlCounter + 25
        controlState = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Returns the inspection's identifier, or null when there is no inspection.
     */
    override fun getInspectionIdentifier(): String? {
        var i1 = controlCounter
        val i2 = i1 + 103
        controlState = i2 % 128
        val current = inspection
        val identifier: String?
        if (current != null) {
            i1 += 21
            controlState = i1 % 128
            identifier = current.identifier
        } else {
            identifier = null
        }
        return identifier
    }

    /**
     * When the dismissed dialog was the completion one, the workflow is marked completed. The
     * pending type is then cleared, so a later dismissal does not complete again.
     */
    override fun onDialogDismissed() {
        val i1 = controlState + 69
        controlCounter = i1 % 128
        if (pendingDialogType() == AlertMessageDialog.DialogType.Completion) {
            updateWorkflowStatus(WorkflowStatus.COMPLETED.value)
        }
        // Cleared for every dialog type, not only completion.
        setPendingDialogType(null)
        val i3 = controlCounter + 3
        controlState = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Completion confirms completion. Confirmation sets the shared confirmed flag and shows the
     * navigator's progress. Other types, including null, do nothing.
     */
    override fun onDialogResult(type: AlertMessageDialog.DialogType?, priority: Priority) {
        val i1 = controlState + 79
        controlCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        when (type) {
            AlertMessageDialog.DialogType.Completion -> {
                onCompletionConfirmed()
                val i3 = controlCounter + 67
                controlState = i3 % 128
            }
            else -> {
                val i3 = controlCounter + 7
                controlState = i3 % 128
                // Only Confirmation goes on, and every other non-completion type returns here.
                if (type != AlertMessageDialog.DialogType.Confirmation) {
                    return
                }
                // The shared flag is updated before the progress indicator is shown.
                sharedViewModel().confirmed.update(true)
                val currentNavigator = navigator
                if (currentNavigator != null) {
                    val i5 = controlState + 41
                    controlCounter = i5 % 128
                    currentNavigator.showProgress(true)
                }
            }
        }
    }

    /**
     * Sets the flag status text to one of two string resources, chosen by isFlagged.
     */
    override fun setFlag(isFlagged: Boolean) {
        val i1 = controlCounter + 57
        controlState = i1 % 128
        val view: TextView = binding().flagStatusText
        // The cast fails if this fragment is not a NavigableFragment.
        val host = this as NavigableFragment
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val text: String?
        if (isFlagged) {
            // Resolved through ResourceText with the fragment as host.
            text = ResourceText.getString(host, 2131951784)
            val i2 = controlState + 3
            controlCounter = i2 % 128
        } else {
            text = ResourceText.getString(host, 2131952940)
        }
        view.text = text
    }

    /**
     * Opens the single-question view for questionId in the given mode, then clears the view
     * model's pending state.
     */
    private fun showSingleQuestion(mode: QuestionViewMode) {
        val i1 = controlCounter + 113
        controlState = i1 % 128
        val sharedViewModel: InspectionSharedViewModel = sharedViewModel()
        // The mode is set on the shared view model before the new fragment is created, so that
        // fragment can read it.
        sharedViewModel.questionViewMode = mode
        // Built from questionId, which may be null, and the current inspection.
        val fragment = InspectionSingleQuestionViewFragment.newInstance(questionId, currentInspection())
        val currentNavigator = navigator
        if (currentNavigator != null) {
            // Does nothing when navigator is null, but the pending state is still cleared below.
            currentNavigator.push(fragment as NavigableFragment, InspectionSingleQuestionViewFragment.fragmentTag())
        }
        // Posting null clears the pending state.
        overviewViewModel().pendingState.post(null)
        val i3 = controlCounter + 99
        controlState = i3 % 128
        if (i3 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Works out the list state from the current question's position and the question count, and
     * acts on it.
     */
    override fun onQuestionsChanged() {
        val i1 = controlCounter + 61
        controlState = i1 % 128
        val viewModel: InspectionViewModel = overviewViewModel()
        // The cast fails unless the current question state holds a pair of strings. first is
        // parsed as an Int and throws NumberFormatException when it is not numeric.
        val getInspectionIdWithQuestion = viewModel.currentQuestion().currentValue() as Pair<String, String>
        handleState(QuestionStateResolver.resolve(getInspectionIdWithQuestion.first.toInt(), viewModel.questionCount()))
        val i3 = controlCounter + 79
        controlState = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Acts on a resolved list state. Completed may finish the workflow, and Updated and Refreshed
     * request a reload.
     */
    private fun handleState(state: QuestionListState) {
        val i1 = controlState + 53
        controlCounter = i1 % 128
        // Case numbers follow the order of the states listed here; unlisted states get 0
        val caseNumber = when (state) {
            QuestionListState.Completed -> 1
            QuestionListState.Updated -> 2
            QuestionListState.Refreshed -> 3
            else -> 0
        }
        // Which case counts as completion is decided by the counter parity.
        val completes = if (i1 % 2 != 0) caseNumber == 0 else caseNumber == 1
        // The workflow is completed only when canComplete allows it, and the method ends either
        // way.
        if (completes) {
            if (canComplete()) {
                updateWorkflowStatus(WorkflowStatus.COMPLETED.value)
            }
            return
        }
        // Only case 2 (Updated) and case 3 (Refreshed) get past this point, and every other value
        // returns.
        if (caseNumber != 2) {
            val i3 = controlState + 27
            controlCounter = i3 % 128
            if (caseNumber != 3) {
                return
            }
        }
        // The flag is set before the reload, so observers of reloadRequested see it before the
        // questions reload.
        overviewViewModel().reloadRequested.update(true)
        reloadQuestions()
    }

    /**
     * Reads a one-time string argument, passes it to the argument view model, then writes null
     * under the same key, so a later call finds nothing.
     */
    private fun consumePendingArgument() {
        val i1 = controlCounter + 101
        controlState = i1 % 128
        val bundle = arguments
        if (bundle != null) {
            val i3 = controlCounter + 99
            controlState = i3 % 128
            // The argument key is stored encoded and decoded at runtime
            val length = View.MeasureSpec.makeMeasureSpec(0, 0) + 11
            // Twelve chars are six blocks for decodeString. The length of 11 keeps the first 11
            // decoded chars.
            val chars = charArrayOf('\uf506', '\ub19e', '\u2bbb', '\ud08d', '\uae9e', '\u7728', '\uc5bd', '\u9e5e', '\u63a8',
                '\u09cc', '\udb1b', '\uaf97')
            val out = arrayOfNulls<Any>(1)
            // The key is decoded again for the clearing step below, with a length that also works
            // out to 11, since the scroll delay shifted right by 16 is 0.
            decodeString(length, chars, out)
            val value = bundle.getString((out[0] as String).intern())
            if (value != null) {
                // Called only for a non-null value.
                argumentViewModel().process(value)
            }
        }
        val bundleToClear = arguments
        if (bundleToClear != null) {
            // The bundle is cleared even when no value was found.
            val length = 11 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val chars = charArrayOf('\uf506', '\ub19e', '\u2bbb', '\ud08d', '\uae9e', '\u7728', '\uc5bd', '\u9e5e', '\u63a8',
                '\u09cc', '\udb1b', '\uaf97')
            val out = arrayOfNulls<Any>(1)
            decodeString(length, chars, out)
            // Storing null leaves the key in the bundle, but getString then returns null.
            bundleToClear.putString((out[0] as String).intern(), null)
        }
    }

    /**
     * Pair sum 1342123382 - 1342123382 = 0 matches no numbered case, so dispatchDefault gets the
     * fragment and the saved state. This override does not call super.onCreate itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        dispatch(arrayOf<Any?>(this, savedInstanceState), 1342123382, -1342123382, System.identityHashCode(this))
    }

    /**
     * Pair sum 9, so the result is the resolved string from case 9 of dispatch.
     */
    override fun getInspectionId(): String? {
        return dispatch(arrayOf<Any?>(this), -1685784482, 1685784491, System.identityHashCode(this)) as String?
    }

    /**
     * Pair sum 10, so the result comes from dispatchCase10.
     */
    override fun getAssigneeId(): String? {
        return dispatch(arrayOf<Any?>(this), -922094567, 922094577, System.identityHashCode(this)) as String?
    }

    /**
     * Pair sum 11, so the result comes from dispatchCase11.
     */
    override fun getInspectionName(): String? {
        return dispatch(arrayOf<Any?>(this), 963316799, -963316788, System.identityHashCode(this)) as String?
    }

    /**
     * No subtitle: returns null after stepping the counters.
     */
    override fun getSubtitle(): String? {
        var state = controlState
        val i1 = state + 13
        controlCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        state += 99
        controlCounter = state % 128
        return null
    }

    /**
     * Pair sum 8, the case that opens the sync errors screen.
     */
    private fun setUpListeners() {
        dispatch(arrayOf<Any?>(this), -1814330841, 1814330849, System.identityHashCode(this))
    }

    /**
     * Pair sum 6, so the given binding is stored through setBinding, in the same way onCreateView
     * does it.
     */
    private fun bindViews(binding: QuestionOverviewBinding) {
        dispatch(arrayOf<Any?>(this, binding), -1154581290, 1154581296, System.identityHashCode(this))
    }

    /**
     * Pair sum 13, so initViews, initListeners and initObservers run in that order.
     */
    private fun setUpToolbar() {
        dispatch(arrayOf<Any?>(this), -438553773, 438553786, System.identityHashCode(this))
    }

    /**
     * Pair sum 4, the same target showAnswerStatus uses.
     */
    private fun refreshQuestions() {
        dispatch(arrayOf<Any?>(this), 237592373, -237592369, System.identityHashCode(this))
    }

    /**
     * Pair sum 5, the case that restyles the action button.
     */
    private fun showCompletionDialog() {
        dispatch(arrayOf<Any?>(this), -1907871766, 1907871771, System.identityHashCode(this))
    }

    private var title: String? = null

    private val transforms: Transforms

    /**
     * Pair sum 3, the same target onViewCreated uses.
     */
    private fun refreshOverview() {
        dispatch(arrayOf<Any?>(this), 798377580, -798377577, System.identityHashCode(this))
    }
}
