/*
 * Shows and edits one selected labor material inside an Android fragment. The fragment inflates
 * its binding, copies its arguments (plain strings plus Gson JSON for the template, category and
 * material) into fields, and builds a view model from those values. Observers on the
 * activity-scoped MaterialViewModel then fill the form, switch loading indicators and route save,
 * delete, close and selection events. Most lifecycle and helper calls go through the static
 * dispatch method, which picks a handler from the sum of two integer codes. Bundle keys and the
 * names of reflectively called helpers are produced at runtime by several decoding routines, whose
 * resolved Method objects are cached in ReflectionCache.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.FragmentSelectedMaterialBinding
import app.GetSelectedMaterialUseCase
import app.HttpBinAPICallUseCase
import o.LoadAssigneesUseCase
import app.LoadingProgress
import app.MaterialViewModel
import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.FunctionAdapter
import o.selfOrThrowIfLocked
import o.setHref
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import common.DecoderState
import common.MaterialAdapter
import common.MaterialSelectionCallbacks
import common.MaterialSelectionContract
import common.MaterialViewBinding
import common.MaterialViewModel
import o.ReflectionCache
import java.lang.reflect.Method
import android.widget.ImageView
import com.branedex.kmm.network.model.MaterialCategoryModel
import com.branedex.kmm.network.model.MaterialTemplateModel
import com.branedex.kmm.network.representation.MaterialRepr
import java.io.StringReader
import app.BaseBinding
import com.google.gson.reflect.TypeToken
import app.BindingInflater
import com.google.gson.internal.Primitives
import o.CountWorkOrdersUseCaseImpl
import app.ErrorLogger
import o.GetMaterialTemplateUseCaseImpl
import o.GetOrgTenantSearchUseCase
import app.IAlertMessageHandler
import o.InspectionEntityCompanion
import com.google.gson.Gson
import o.LoadBuildingFloorsUseCase
import o.LoadMaterialCategoriesUseCase
import o.ReportedByUserParams
import app.SelectedMaterialBinding
import app.ViewModelOwner
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.view.Gravity
import shared.AlertActionListener
import shared.FragmentSelectedMaterialBinding
import shared.IndexHolder
import shared.ItemSelectionListener
import shared.ViewUtils
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.os.Process
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branedex.kmm.core.interfaces.data.ChargeCode
import shared.AppLogger
import shared.CurrencyFormatter
import shared.DecodeState
import shared.FragmentActions
import shared.MaterialHelper
import shared.MaterialViewModel
import shared.NumberFormatter
import shared.SelectedMaterialBinding
import shared.SelectionListener
import shared.StringResources
import kotlinx.coroutines.launch
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.fragments.ChooseMaterialCategoryFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.AlertMessageDialogListener
import common.DateFormatType
import common.DateUtils
import common.DescriptionFieldClickListener
import common.EditDetailsListener
import common.FragmentSelectedMaterialBinding
import common.PendingRequest
import common.SelectedMaterialViewModel
import common.SelectorFieldClickListener
import common.TextFormatter
import java.util.UUID
import android.content.Context
import com.branedex.prism1.R
import common.AlertActionListener
import common.AppLog
import common.DeleteMaterialCallback
import common.DeleteMaterialHost
import common.DialogPayload
import common.MaterialFormViews
import common.MaterialSearchUseCase
import common.MaterialTemplateRepository
import common.StringResolver
import common.ToggleListener
import common.ValidationUtils
import common.ViewHelper
import android.view.MotionEvent
import com.branedex.kmm.core.interfaces.data.BillToModel
import o.DeleteBarcodeUseCase
import shared.SaveStateProvider
import shared.TextViewDrawables
import android.graphics.PointF
import kotlin.math.sign
import shared.DecoderState
import shared.DialogActionListener
import com.google.gson.JsonNull

/**
 * Hilt marks this fragment as an injection entry point. The class also acts as the selection
 * contract and callback sink for material selection, and as the listener for its own delete dialog
 * and toggles. Fragment state lives in the instance fields declared further down. The companion
 * object and the nested objects hold process-wide counters and decoding tables that every instance
 * shares.
 */
@AndroidEntryPoint
class SelectedMaterialFragment : AddLaborMaterialBaseFragment(), MaterialSelectionContract,
    MaterialSelectionCallbacks {
    /**
     * Read only in the Success branch of observeMaterialState, for selectedMaterial and
     * organizationId. Because it is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var getSelectedUseCase: GetSelectedMaterialUseCase

    /**
     * Supplies the assignees flow shown in textViewAssignees. getAssignees reads dataSource.value
     * once, when its coroutine starts, so it follows only the flow held at that moment.
     */
    private lateinit var getAssigneeUseCase: LoadAssigneesUseCase

    /**
     * Assigned by createView from the inflated layout and read by nearly every view update in this
     * class. Any access before the view is created throws, because the property is lateinit.
     */
    private lateinit var binding: FragmentSelectedMaterialBinding

    /**
     * Null or empty means a new material is being added, and any other value means an existing one
     * is being edited. This choice sets the screen title, the submit label and the delete button
     * visibility, and decides whether a save event calls updateMaterial or addMaterial. When
     * saving, an empty id is replaced by a random UUID.
     */
    private var materialId: String? = null

    /**
     * Scoped to the host activity through activityViewModels. Its state flows and live data
     * therefore outlive this fragment's view, and other fragments of the same activity that
     * request this type share the same instance.
     */
    private val viewModel: MaterialViewModel by activityViewModels()

    /**
     * Packs the fragment and the three framework arguments into one array and hands it to
     * dispatch. The two codes sum to 4 (-1303573585 + 1303573589), so the case-4 handler runs. Its
     * result is cast to View?, so a null result leaves the fragment without a view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return dispatch(arrayOf<Any?>(this, inflater, container, savedInstanceState), -1303573585, 1303573589, System.identityHashCode(this)) as View?
    }

    /**
     * Forwards the view and the saved state to dispatch. The codes 496267403 and -496267397 sum to
     * 6, which selects the case-6 handler. The identity hash passed as the salt has no effect on
     * which handler is chosen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dispatch(arrayOf<Any?>(this, view, savedInstanceState), 496267403, -496267397, System.identityHashCode(this))
    }

    /**
     * Starts four independent collectors, each in its own coroutine on the view lifecycle. None
     * waits on another, so the call order only sets the order in which they are launched.
     */
    private fun setupObservers() {
        observeMaterialState()
        observeDescription()
        getAssignees()
        observeAssignForWork()
    }

    /**
     * The progress bar is shown or hidden in place. No other view changes visibility here.
     */
    private fun showLoading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
    }

    /**
     * Collects viewModel.state while the view lifecycle is at least STARTED. launchWhenStarted
     * suspends collection below that state, and the coroutine is cancelled when the view lifecycle
     * is destroyed. Each emitted state either shows an offline message, mirrors a loading flag, or
     * on success fills in the bill-to organization.
     */
    private fun observeMaterialState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state
                .collect { state ->
                    when (state) {
                        is HttpBinAPICallUseCase.Offline -> {
                            showLoading(false)
                            // One byte from the encoded table, plus one, becomes the single key
                            // passed as all three decode arguments. The decoded text is a class
                            // name.
                            val key = (ENCODED_BYTES[5] + 1).toByte()
                            val decoded = arrayOfNulls<Any>(1)
                            decode(key.toShort(), key, key.toShort(), decoded)
                            // The offline message is shown only when the host activity is an
                            // instance of the class named by the decoded text. The activity is
                            // then cast to BaseActivity to call showMessage.
                            if (Class.forName(decoded[0] as String).isInstance(activity)) {
                                (activity as BaseActivity).showMessage(
                                    getString(R.string.msg_device_offline))
                            }
                        }
                        is HttpBinAPICallUseCase.Loading -> {
                            // Loading mirrors the flag carried by the state, so one Loading
                            // emission can either show or hide the progress bar.
                            showLoading(state.isLoading)
                        }
                        is HttpBinAPICallUseCase.Success -> {
                            showLoading(false)
                            // An existing material takes the organization id from the selected
                            // material, but only when no bill-to organization has been chosen yet.
                            // This keeps a user's earlier choice from being overwritten. A new
                            // material always takes organizationId from the use case instead.
                            if (!materialId.isNullOrEmpty()) {
                                if (viewModel.billToOrganization.value.first.isNullOrEmpty()) {
                                    val selectedUseCase = getSelectedUseCase
                                    // This branch is entered only after materialId was checked as
                                    // non-empty, so the null check inside the expression always
                                    // picks selectedMaterial here. If the selected material itself
                                    // is null, setOrganizationId receives null.
                                    val material = if (materialId != null) selectedUseCase.selectedMaterial else null
                                    viewModel.setOrganizationId(material?.billToOrganizationId)
                                }
                            } else {
                                // With no material id, the organization comes from the use case
                                // directly, whatever bill-to value was set before.
                                viewModel.setOrganizationId(getSelectedUseCase.organizationId)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Copies each non-empty description (the second item of the emitted pair) into the description
     * view. Null or empty values are skipped, so the view keeps its previous text instead of being
     * cleared.
     */
    private fun observeDescription() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.description
                .collect { pair ->
                    val description = pair.second
                    if (!description.isNullOrEmpty()) {
                        binding.textViewDescription.text = description
                    }
                }
        }
    }

    /**
     * The assignees flow is taken from dataSource.value when the coroutine starts. If dataSource
     * later holds a different value, this collector keeps following the old flow.
     */
    private fun getAssignees() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            getAssigneeUseCase.dataSource.value.assignees
                .collect { assignees ->
                    binding.textViewAssignees.text = assignees
                }
        }
    }

    /**
     * Reacts only to true values. It shows the activity-level progress, then writes false back to
     * the mutable source.
     */
    private fun observeAssignForWork() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.assignForWork
                .collect { assignForWork ->
                    if (assignForWork) {
                        LoadingProgress.show(requireActivity())
                        // Resetting the flag means that when the collector restarts, or the last
                        // value is delivered again, the same request does not show the progress a
                        // second time.
                        viewModel.mutableAssignForWork.value = false
                    }
                }
        }
    }

    companion object {
        /**
         * Source table for decode. Reading starts at index offset * 3 + 4, and each later step
         * takes the next byte from there.
         */
        private val ENCODED_BYTES = byteArrayOf()

        private const val DECODE_SEED = 170

        // Decodes the string stored in the encoded byte table into out[0]
        private fun decode(offset: Short, length: Byte, start: Short, out: Array<Any?>) {
            // The result buffer holds length * 4 + 68 bytes, and the loop stops once the index
            // reaches size + 67. For example, length 1 gives a 72-byte buffer, filled at positions
            // 0 to 71.
            val source: ByteArray? = ENCODED_BYTES
            var sourceIndex = offset * 3 + 4
            var value = 99 - start * 2
            // value starts at 99 - start * 2; start 3, for example, gives 93. Every later byte is
            // the previous value plus the next table byte minus one, so each character depends on
            // all the bytes read before it.
            val size = length * 4
            val result = ByteArray(size + 68)
            val lastIndex = size + 67
            var resultIndex = 0
            if (source == null) {
                val previous = sourceIndex
                sourceIndex++
                value = value + previous - 1
            }
            // The first byte is written before any table byte is read. Each later iteration reads
            // exactly one table byte, so a result of size + 68 bytes consumes size + 67 bytes of
            // the table.
            while (true) {
                result[resultIndex] = value.toByte()
                if (resultIndex == lastIndex) {
                    // Each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                resultIndex++
                val next = source!![sourceIndex]
                sourceIndex++
                value = value + next - 1
            }
        }

        private var secondaryTable: CharArray? = null

        /**
         * Passed as the second argument to the mixer method in decodeShifted, together with each
         * shifted character.
         */
        private var charKey: Long = 0

        /**
         * The character table that decodeString slices from. Each entry is first passed through a
         * reflectively resolved helper before the slice is copied.
         */
        private lateinit var charTable: CharArray

        private val nameBytes = byteArrayOf()

        private const val NAME_SEED = 83

        // Counters that steer the guard branches of the methods below
        private var decodeSeed = 0

        private var decodeState: Int = 0

        private var branchSeed = 0

        private var branchState = 1

        /**
         * Holds the fully qualified class name, set in the companion's init block. fragmentTag and
         * getTag both return it.
         */
        private val TAG: String

        /**
         * The decode tables are initialised before TAG is assigned, so they are in place before
         * any companion method can read them.
         */
        init {
            initDecodeTables()
            TAG = SelectedMaterialFragment::class.java.name
            val next = branchSeed + 85
            branchState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Routes a call to a handler chosen by first + second; salt does not change the choice
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // The when expression reduces to first + second for any salt. The terms involving salt
            // cancel through the identities (a or b) = a + b - (a and b) and the splitting of
            // disjoint bit sets. For example, onViewCreated passes 496267403 and -496267397, which
            // gives case 6, and requestClear passes two codes that sum to 0, which falls to the
            // else branch.
            val secondInverse = second.inv()
            val saltInverse = salt.inv()
            val result: Any?
            when (first * 980 + second * -978 + (secondInverse or saltInverse).inv() * 979 + (first or salt) * -979 +
                ((first or saltInverse).inv() or (secondInverse or salt).inv()) * 979) {
                // Case 1 is reached from onCategoryClicked and from the selectedCategory observer.
                // It repacks the fragment and the category into a fresh two-element array and
                // dispatches again with codes summing to 8 (1998062115 - 1998062107), so the
                // case-8 handler receives them. Case 1 itself returns null. Casting the arguments
                // throws ClassCastException if the caller passed other types.
                1 -> {
                    val forwarded = arrayOfNulls<Any>(2)
                    val fragment = args[0] as SelectedMaterialFragment
                    forwarded[0] = fragment
                    forwarded[1] = args[1] as MaterialCategory
                    val zero = 2 % 2
                    val next = branchState + 105
                    branchSeed = next % 128
                    val parity = next % 2
                    dispatch(forwarded, 1998062115, -1998062107, System.identityHashCode(fragment))
                    val after = branchState + 123
                    branchSeed = after % 128
                    val afterParity = after % 2
                    result = null
                }
                // Cases 2 to 8 pass the unchanged argument array to one handler each. Any other
                // sum, including 0 from initListeners and requestClear, goes to dispatchClear.
                2 -> result = dispatchToggle(args)
                3 -> result = dispatchDeleteState(args)
                4 -> result = dispatchSelection(args)
                5 -> result = dispatchRefresh(args)
                6 -> result = dispatchSave(args)
                7 -> result = dispatchLoad(args)
                8 -> result = dispatchCategory(args)
                else -> result = dispatchClear(args)
            }
            return result
        }

        /**
         * Returns the class name stored in TAG. The same value is also returned by getTag.
         */
        @JvmStatic
        fun fragmentTag(): String {
            val zero = 2 % 2
            val next = branchSeed + 125
            branchState = next % 128
            val parity = next % 2
            val tag = TAG
            if (parity == 0) {
                val failure = 22 / 0
            }
            return tag
        }

        /**
         * Static entry point that passes the chosen value to the fragment's applySelection,
         * besides updating the rolling counters.
         */
        @JvmStatic
        fun selectValue(fragment: SelectedMaterialFragment, value: String) {
            val zero = 2 % 2
            val next = branchSeed + 107
            branchState = next % 128
            val parity = next % 2
            fragment.applySelection(value)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reads the fragment's private categoryId for callers outside the class. The result is
         * null until a category id has been set.
         */
        @JvmStatic
        fun categoryIdOf(fragment: SelectedMaterialFragment): String? {
            val zero = 2 % 2
            val next = branchSeed + 101
            branchState = next % 128
            val state = branchState
            val parity = next % 2
            val id = fragment.categoryId
            val after = state + 117
            branchSeed = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return id
        }

        /**
         * Passes the loading flag to onLoadingChanged on the given fragment.
         */
        @JvmStatic
        fun setLoading(fragment: SelectedMaterialFragment, loading: Boolean) {
            val zero = 2 % 2
            val next = branchSeed + 45
            branchState = next % 128
            val parity = next % 2
            fragment.onLoadingChanged(loading)
            if (parity == 0) {
                val failure = 62 / 0
            }
            val after = branchSeed + 121
            branchState = after % 128
            val afterParity = after % 2
        }

        /**
         * Exposes the activity-scoped view model of the given fragment. Because that view model is
         * shared with the activity, the returned instance is the same for every fragment of that
         * activity that asks for it.
         */
        @JvmStatic
        fun viewModelOf(fragment: SelectedMaterialFragment): MaterialViewModel? {
            val zero = 2 % 2
            val next = branchState + 31
            branchSeed = next % 128
            val state = branchSeed
            val parity = next % 2
            val model = fragment.viewModel
            val after = state + 87
            branchState = after % 128
            val afterParity = after % 2
            return model
        }

        /**
         * Returns the private isEditMode flag. The flag starts as false.
         */
        @JvmStatic
        fun isEditModeOf(fragment: SelectedMaterialFragment): Boolean {
            val zero = 2 % 2
            val next = branchSeed + 15
            var state = next % 128
            branchState = state
            val parity = next % 2
            val editMode = fragment.isEditMode
            if (parity == 0) {
                throw NullPointerException()
            }
            state += 85
            branchSeed = state % 128
            if (state % 2 != 0) {
                val failure = 50 / 0
            }
            return editMode
        }

        /**
         * Asks the fragment to reload its material through refreshMaterial.
         */
        @JvmStatic
        fun triggerRefresh(fragment: SelectedMaterialFragment) {
            val zero = 2 % 2
            val next = branchState + 27
            branchSeed = next % 128
            val parity = next % 2
            fragment.refreshMaterial()
            if (parity != 0) {
                val failure = 0 / 0
            }
        }

        /**
         * Runs the fragment's saveMaterial.
         */
        @JvmStatic
        fun triggerSave(fragment: SelectedMaterialFragment) {
            val zero = 2 % 2
            val next = branchState + 73
            branchSeed = next % 128
            val parity = next % 2
            fragment.saveMaterial()
            val after = branchSeed + 71
            branchState = after % 128
            if (after % 2 == 0) {
                val failure = 3 / 0
            }
        }

        /**
         * Dispatches with codes summing to 5 (1139183568 - 1139183563), the same route initViews
         * uses.
         */
        @JvmStatic
        fun requestUpdate(fragment: SelectedMaterialFragment) {
            val zero = 2 % 2
            val next = branchState + 101
            branchSeed = next % 128
            val parity = next % 2
            dispatch(arrayOf<Any?>(fragment), 1139183568, -1139183563, System.identityHashCode(fragment))
            val after = branchState + 61
            branchSeed = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Clears the form through resetForm on the given fragment.
         */
        @JvmStatic
        fun triggerReset(fragment: SelectedMaterialFragment) {
            val zero = 2 % 2
            val next = branchState + 77
            branchSeed = next % 128
            val parity = next % 2
            fragment.resetForm()
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Returns the fragment's adapter, which is null until an adapter is assigned.
         */
        @JvmStatic
        fun adapterOf(fragment: SelectedMaterialFragment): MaterialAdapter? {
            val zero = 2 % 2
            val next = branchState + 3
            branchSeed = next % 128
            val parity = next % 2
            val result = fragment.adapter
            if (parity != 0) {
                val failure = 35 / 0
            }
            return result
        }

        /**
         * Case-3 handler, reached through onHeaderClicked. It only reads the fragment from the
         * array and always reports a delete state of true. It returns null.
         */
        private fun dispatchDeleteState(args: Array<Any?>): Any? {
            val fragment = args[0] as SelectedMaterialFragment
            val zero = 2 % 2
            val next = branchState + 49
            branchSeed = next % 128
            val parity = next % 2
            fragment.onDeleteStateChanged(true)
            return null
        }

        /**
         * Dispatches with codes that sum to 0, so the else branch runs dispatchClear, the same
         * handler initListeners uses.
         */
        @JvmStatic
        fun requestClear(fragment: SelectedMaterialFragment) {
            val zero = 2 % 2
            val next = branchSeed + 41
            branchState = next % 128
            if (next % 2 == 0) {
                dispatch(arrayOf<Any?>(fragment), 1001293932, -1001293932,
                    System.identityHashCode(fragment))
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(fragment), 1001293932, -1001293932, System.identityHashCode(fragment))
        }

        /**
         * Passes the saving flag to onSavingChanged.
         */
        @JvmStatic
        fun setSaving(fragment: SelectedMaterialFragment, saving: Boolean) {
            val zero = 2 % 2
            val next = branchState + 99
            branchSeed = next % 128
            val parity = next % 2
            fragment.onSavingChanged(saving)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Decodes a string from the shared character table. The slice is taken from params[0] with length
         * params[1], optionally masked, rotated by params[3], reversed and shifted by params[2]; the result
         * is written to out[0].
         */
        @JvmStatic
        private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When the table is present, every character is first mapped through a one-argument
            // helper, and the slice is then cut from the mapped copy. The mapping covers the whole
            // table on each call, not just the slice.
            var table = charTable
            if (table != null) {
                val entry = decodeIn + 85
                decodeOut = entry % 128
                val size = table.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val step = decodeIn + 105
                    decodeOut = step % 128
                    val code = table[position]
                    val value: Char = try {
                        val args = arrayOf<Any?>(code.code)
                        // Resolved methods are cached in ReflectionCache.methods under fixed ids,
                        // so the class lookup and the name decoding run only once per id per
                        // process.
                        var method = ReflectionCache.methods[-480715033]
                        if (method == null) {
                            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = ReflectionCache.loadClass(
                                625 - packedChild.compareTo(0L),
                                Drawable.resolveOpacity(0, 0).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 23
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, (zero.toInt() or 8).toByte(), zero, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-480715033] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the helper, so the cause is
                        // rethrown. Callers then see the helper's own exception instead of the
                        // reflective wrapper.
                        throw e.cause ?: e
                    }
                    mapped[position] = value
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Copies length characters starting at offset. If offset + length is larger than the
            // table, System.arraycopy throws ArrayIndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            // With a mask, every position goes through a two-argument helper that receives the
            // current character and the previously produced output character. Positions flagged 1
            // use one helper and positions flagged 0 use another. Because of this chaining, a
            // change at one position alters every character after it.
            if (mask != null) {
                val result = CharArray(length)
                holder.index = 0
                val entry = decodeIn + 47
                decodeOut = entry % 128
                var previous = '\u0000'
                while (true) {
                    if (holder.index >= length) {
                        chars = result
                        break
                    }
                    if (mask[holder.index].toInt() == 1) {
                        val check = decodeIn + 35
                        decodeOut = check % 128
                        if (check % 2 == 0) {
                            val index = holder.index
                            val current = chars[holder.index]
                            val value: Char = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                var method = ReflectionCache.methods[127792138]
                                if (method == null) {
                                    val start = 1160 - ExpandableListView.getPackedPositionType(0L)
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    val cls = ReflectionCache.loadClass(
                                        start,
                                        (63951 - threadTime.compareTo(-1L)).toChar(),
                                        20 - KeyEvent.keyCodeFromString("")
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero, (zero.toInt() or 7).toByte(), zero, name)
                                    method = cls.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods[127792138] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[index] = value
                            val trap = 33 / 0
                        } else {
                            val index = holder.index
                            val current = chars[holder.index]
                            val value: Char = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                var method = ReflectionCache.methods[127792138]
                                if (method == null) {
                                    val start = ImageFormat.getBitsPerPixel(0) + 1161
                                    val uptime = SystemClock.elapsedRealtime()
                                    val cls = ReflectionCache.loadClass(
                                        start,
                                        (uptime.compareTo(0L) + 63949).toChar(),
                                        20 - TextUtils.getOffsetAfter("", 0)
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero, (zero.toInt() or 7).toByte(), zero, name)
                                    method = cls.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods[127792138] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[index] = value
                        }
                    } else {
                        val index = holder.index
                        val current = chars[holder.index]
                        val value: Char = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods[1678834727]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    1468 - TextUtils.indexOf("", "", 0, 0),
                                    (Gravity.getAbsoluteGravity(0, 0) + 38449).toChar(),
                                    47 - TextUtils.indexOf("", "", 0)
                                ) as Class<*>
                                val zero: Byte = 0
                                val two = (zero + 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, two, (two - 2).toByte(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[1678834727] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[index] = value
                    }
                    // The character just produced becomes the chaining input for the next
                    // position.
                    previous = result[holder.index]
                    try {
                        // The loop body never changes holder.index itself. The step helper is
                        // called with the holder as both arguments, and the loop ends only when
                        // holder.index reaches length.
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.methods[-649221221]
                        if (method == null) {
                            val start = TextUtils.indexOf("", "") + 452
                            val key = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = ReflectionCache.loadClass(
                                start,
                                key,
                                20 - packedGroup.compareTo(0L)
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero, zero, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-649221221] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (rotation > 0) {
                val check = decodeIn + 55
                decodeOut = check % 128
                if (check % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 1, length)
                    System.arraycopy(copy, 0, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length shl rotation)
                } else {
                    // Rotates left by rotation places. For length 5 and rotation 2, the text
                    // "abcde" is copied, "ab" is written to positions 3 and 4, and "cde" to
                    // positions 0 to 2, which gives "cdeab".
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }
            // Reversal runs after rotation, so the two steps do not commute. With rotation 2 and
            // reverse both set, "abcde" becomes "cdeab" and then "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    val check = decodeIn + 7
                    decodeOut = check % 128
                    val next: Int
                    if (check % 2 == 0) {
                        reversed[holder.index] = chars[(length - holder.index) shl 1]
                        next = holder.index
                    } else {
                        reversed[holder.index] = chars[length - holder.index - 1]
                        next = holder.index + 1
                    }
                    holder.index = next
                }
                chars = reversed
            }
            // Subtracts params[2] from every character code. For example, a shift of 3 turns 'd'
            // into 'a'. The shift applies only when params[2] is positive.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = chars[holder.index] - params[2]
                    holder.index++
                }
            }
            // The finished characters are written into out[0] as a new String. Callers intern the
            // result before using it as a bundle key.
            out[0] = String(chars)
        }

        private lateinit var tag: String

        /**
         * Case handler for view creation. It inflates layout resource 2131558602 into the given
         * container through BindingInflater, stores the result in binding and returns the
         * binding's root view as the fragment's view.
         */
        @JvmStatic
        private fun createView(args: Array<Any?>): Any? {
            val fragment = args[0] as SelectedMaterialFragment
            val inflater = args[1] as LayoutInflater
            val container = args[2] as ViewGroup?
            // 2131558602 is the fragment's layout resource
            val inflated: BaseBinding = BindingInflater.inflate(inflater, 2131558602, container)
            fragment.binding = inflated as SelectedMaterialBinding
            return fragment.binding.root
        }

        /**
         * Case handler for onViewCreated. It first runs the superclass onViewCreated, then copies
         * each argument into a field, builds the material view model from those fields, binds the
         * view models, starts the initial load and finally wires observers, listeners and views.
         * The fields must be filled before the factory is built, because the factory is
         * constructed once from their current values.
         */
        @JvmStatic
        private fun handleViewCreated(args: Array<Any?>): Any? {
            val fragment = args[0] as SelectedMaterialFragment
            val view = args[1] as View
            val savedInstanceState = args[2] as Bundle?
            fragment.callSuperOnViewCreated(view, savedInstanceState)

            // Argument keys are decoded at runtime
            if (fragment.arguments != null) {
                val arguments = fragment.arguments
                // Each block decodes its own bundle key at runtime and reads a string under it. A
                // missing key gives null.
                val value: String? = if (arguments != null) {
                    val bits = byteArrayOf(1, 0, 1, 1, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0, 1)
                    val spec = intArrayOf(20, 18, 22, 0)
                    val out = arrayOfNulls<Any>(1)
                    decodeBits(bits, false, spec, out)
                    arguments.getString((out[0] as String).intern())
                } else {
                    null
                }
                // Calling toString on a null String? gives the text "null", so a missing key
                // stores "null" in headerTitle rather than an empty string. The same holds for
                // descriptionText, remarks and subtitle below.
                fragment.headerTitle = value.toString()
            }
            if (fragment.arguments != null) {
                val arguments = fragment.arguments
                val value: String? = if (arguments != null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val key = (35528 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                    val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 12
                    val length = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 8
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, offset, length, out)
                    arguments.getString((out[0] as String).intern())
                } else {
                    null
                }
                fragment.descriptionText = value.toString()
            }
            if (fragment.arguments != null) {
                val arguments = fragment.arguments
                val value: String? = if (arguments != null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val key = (elapsedRealtimeNanos.compareTo(0L) + 14370).toChar()
                    val offset = Color.alpha(0) + 20
                    val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 10
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, offset, length, out)
                    arguments.getString((out[0] as String).intern())
                } else {
                    null
                }
                fragment.remarks = value.toString()
            }
            if (fragment.arguments != null) {
                val arguments = fragment.arguments
                val value: String? = if (arguments != null) {
                    val key = (29618 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val offset = 31 - globalActionKeyTimeout.compareTo(0L)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val length = 19 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, offset, length, out)
                    arguments.getString((out[0] as String).intern())
                } else {
                    null
                }
                fragment.subtitle = value.toString()
            }
            if (fragment.arguments != null) {
                val arguments = fragment.arguments
                val model: MaterialTemplateModel? = if (arguments != null) {
                    val key = TextUtils.indexOf("", "").toChar()
                    val offset = TextUtils.getOffsetBefore("", 0) + 49
                    val length = 16 - (android.os.Process.myTid() shr 22)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, offset, length, out)
                    val json = arguments.getString((out[0] as String).intern())
                    // The stored string is parsed as JSON into MaterialTemplateModel. A JSON null
                    // text parses to null, so a template saved by newInstance as JsonNull comes
                    // back as a null template. Primitives.wrap returns the same class for
                    // non-primitive types, so the cast only checks the parsed type.
                    if (json != null) {
                        val mapper = Gson()
                        val type = TypeToken.get(MaterialTemplateModel::class.java)
                        val parsed = if (json == null) null else mapper.fromJson(StringReader(json), type)
                        Primitives.wrap(MaterialTemplateModel::class.java).cast(parsed)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // The model is stored through its MaterialTemplate type. The category and material
                // blocks below follow the same parse-then-cast pattern.
                fragment.template = model as MaterialTemplate?
            }
            if (fragment.arguments != null) {
                val arguments = fragment.arguments
                val model: MaterialCategoryModel? = if (arguments != null) {
                    val bits = byteArrayOf(1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1)
                    val spec = intArrayOf(38, 16, 0, 10)
                    val out = arrayOfNulls<Any>(1)
                    decodeBits(bits, false, spec, out)
                    val json = arguments.getString((out[0] as String).intern())
                    if (json != null) {
                        val mapper = Gson()
                        val type = TypeToken.get(MaterialCategoryModel::class.java)
                        val parsed = if (json == null) null else mapper.fromJson(StringReader(json), type)
                        Primitives.wrap(MaterialCategoryModel::class.java).cast(parsed)
                    } else {
                        null
                    }
                } else {
                    null
                }
                fragment.materialCategory = model as MaterialCategory?
            }
            // Title, description, the read-only flag and the category query are read only when
            // arguments exist. Without arguments they keep their defaults: null strings and false.
            val arguments = fragment.arguments
            if (arguments != null) {
                val nestedArguments = fragment.arguments
                val repr: MaterialRepr? = if (nestedArguments != null) {
                    val key = (-1 - android.os.Process.getGidForName("")).toChar()
                    val offset = (ViewConfiguration.getTapTimeout() shr 16) + 65
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val length = 9 - elapsedRealtime.compareTo(0L)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, offset, length, out)
                    val json = nestedArguments.getString((out[0] as String).intern())
                    if (json != null) {
                        val mapper = Gson()
                        val type = TypeToken.get(MaterialRepr::class.java)
                        val parsed = if (json == null) null else mapper.fromJson(StringReader(json), type)
                        Primitives.wrap(MaterialRepr::class.java).cast(parsed)
                    } else {
                        null
                    }
                } else {
                    null
                }
                fragment.material = repr as Material?

                val titleKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
                val titleOffset = 73 - View.resolveSize(0, 0)
                val titleLength = TextUtils.getCapsMode("", 0, 0) + 13
                val titleOut = arrayOfNulls<Any>(1)
                decodeString(titleKey, titleOffset, titleLength, titleOut)
                fragment.title = arguments.getString((titleOut[0] as String).intern())

                val descriptionBits = byteArrayOf(1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1)
                val descriptionSpec = intArrayOf(54, 25, 28, 15)
                val descriptionOut = arrayOfNulls<Any>(1)
                decodeBits(descriptionBits, false, descriptionSpec, descriptionOut)
                fragment.description = arguments.getString((descriptionOut[0] as String).intern())

                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val readOnlyKey = (packedPositionForChild.compareTo(0L) + 51398).toChar()
                val readOnlyOffset = 85 - TextUtils.lastIndexOf("", '0', 0)
                val readOnlyLength = 12 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val readOnlyOut = arrayOfNulls<Any>(1)
                decodeString(readOnlyKey, readOnlyOffset, readOnlyLength, readOnlyOut)
                // A missing key reads as false, so the form stays editable unless the flag was
                // stored explicitly.
                fragment.readOnly = arguments.getBoolean((readOnlyOut[0] as String).intern(), false)

                val queryBits = byteArrayOf(0, 1, 0, 0, 1, 1, 1, 0, 1, 0, 1)
                val querySpec = intArrayOf(79, 11, 0, 0)
                val queryOut = arrayOfNulls<Any>(1)
                decodeBits(queryBits, true, querySpec, queryOut)
                fragment.categoryQuery = arguments.getString((queryOut[0] as String).intern())
            }

            // The factory captures the values read above, or their defaults when there were no
            // arguments. Changes to these fields after this point do not reach the view model
            // built from it.
            val userParams: ReportedByUserParams = fragment.buildUserParams()
            val factory = GetOrgTenantSearchUseCase.Factory(
                fragment.descriptionText,
                userParams,
                fragment.subtitle,
                fragment.template,
                fragment.materialCategory,
                fragment.material,
                fragment.title,
                fragment.headerTitle,
                fragment.readOnly
            )
            // The view model is obtained by its class from an InspectionEntityCompanion built for
            // this fragment as owner, with the factory above.
            fragment.materialViewModel = InspectionEntityCompanion(
                fragment as ViewModelOwner,
                factory as InspectionEntityCompanion.Factory
            ).get(GetOrgTenantSearchUseCase::class.java)

            // The layout receives the material view model and the templates and categories view
            // models from their holders. The categories view model also receives the category
            // query read from the arguments.
            fragment.binding.setViewModel(fragment.materialViewModel)
            fragment.binding.setTemplatesViewModel(fragment.templatesViewModelHolder.obtain() as GetMaterialTemplateUseCaseImpl)
            fragment.binding.setCategoriesViewModel(fragment.categoriesViewModelHolder.obtain() as LoadMaterialCategoriesUseCase)
            (fragment.categoriesViewModelHolder.obtain() as LoadMaterialCategoriesUseCase).query = fragment.categoryQuery

            val actionIcon: ImageView = fragment.binding.actionIcon
            // CountWorkOrdersUseCaseImpl applies its decoration to the action icon before loading
            // starts.
            CountWorkOrdersUseCaseImpl.decorate(actionIcon)

            val viewModel = fragment.materialViewModel
            // Any exception from the initial load is logged and swallowed, so the observers,
            // listeners and views below are still set up after a failed load.
            try {
                viewModel.materialsLoader.execute(viewModel.loadParams)
            } catch (e: Exception) {
                ErrorLogger.instance.log(e)
            }
            // initListeners dispatches to case 0 and initViews to case 5. Observers are wired
            // before listeners and views, so data that arrives during view setup already has a
            // consumer.
            fragment.observeData()
            fragment.initListeners()
            fragment.initViews()
            return null
        }

        private var decodeKey: Long = 0

        /**
         * decodeIn and decodeOut are the rolling counters that decodeString advances on every
         * mapped character and every loop step.
         */
        private var decodeIn: Int = 0

        private var decodeOut: Int = 0

        private var flowIn: Int = 0

        private var flowOut: Int = 0

        /** Shows the name of the given category; args holds the fragment and the category. */
        @JvmStatic
        private fun showCategoryName(args: Array<Any?>): Any? {
            val fragment = args[0] as SelectedMaterialFragment
            val category = args[1] as MaterialCategory
            val entry = flowIn + 47
            flowOut = entry % 128
            // Shows the category's name text directly, with no formatting or null substitution.
            fragment.binding.categoryName.text = category.name
            val exit = flowOut + 37
            flowIn = exit % 128
            return null
        }

        private var decodeTable: CharArray? = null

        private val nameSeed: Int

        private var decodeCount = 0

        private var decodeMod = 0

        private var outerCounter = 0

        private var innerCounter = 0

        private val fragmentTag: String

        // Counters that steer the parity checks of this class.
        private var stepCounter: Int = 0

        private var stepCounterShadow: Int = 0

        /**
         * Opens the description editor dialog for the fragment in the argument array, and returns
         * null.
         */
        @JvmStatic
        private fun invokeEditDescription(args: Array<Any?>): Any? {
            val fragment = args[0] as SelectedMaterialFragment
            val next = stepCounter + 87
            stepCounterShadow = next % 128
            if (next % 2 == 0) {
                fragment.openDescriptionEditor()
                throw NullPointerException()
            }
            fragment.openDescriptionEditor()
            return null
        }

        /**
         * Redraws the material section through refreshMaterialView on the given fragment.
         */
        @JvmStatic
        private fun refreshMaterialViewOf(fragment: SelectedMaterialFragment) {
            val next = stepCounter + 123
            stepCounterShadow = next % 128
            fragment.refreshMaterialView()
            val after = stepCounterShadow + 85
            stepCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Saves only when validateInputs passes, so invalid input leaves the view model untouched
         * and the error views shown. The saved record combines the form text, the template and the
         * currently selected charge code and category. It returns null in every case.
         */
        @JvmStatic
        private fun invokeSaveMaterial(args: Array<Any?>): Any? {
            val fragment = args[0] as SelectedMaterialFragment
            if (fragment.validateInputs()) {
                val currentId = fragment.materialId
                val id: String
                if (currentId != null) {
                    val next = stepCounter + 101
                    stepCounterShadow = next % 128
                    if (next % 2 == 0) {
                        currentId.length
                        throw NullPointerException()
                    }
                    // An existing id is reused, while null or empty is replaced by a random UUID.
                    // For example, materialId "m1" keeps "m1", and "" becomes a new UUID string.
                    id = if (currentId.length != 0) {
                        currentId
                    } else {
                        UUID.randomUUID().toString()
                    }
                } else {
                    id = UUID.randomUUID().toString()
                }
                val templateId = fragment.templateId
                val existingId = fragment.materialId
                // isNew is true only for a null or empty materialId. The save call receives
                // !isNew, so "m1" saves as an update (true) and "" as an insert (false).
                val isNew: Boolean
                if (existingId != null && existingId.length != 0) {
                    val next = stepCounter + 97
                    stepCounterShadow = next % 128
                    isNew = false
                } else {
                    isNew = true
                }
                // materialTemplate is lateinit, so saving before a template is assigned throws.
                // Quantity and cost are passed as the raw text of their inputs, without parsing.
                val name = fragment.materialTemplate.name
                val quantity = fragment.binding.quantityInput.text.toString()
                val cost = fragment.binding.costInput.text.toString()
                val selectedChargeCode: CharSequence? =
                    fragment.chargeCodeViewModelProvider.get().selectedChargeCode.value.first
                // A non-empty selected charge code wins. Otherwise the template's own chargeCodeId
                // is used, so clearing the selection falls back to the template default.
                var useSelectedChargeCode = false
                if (selectedChargeCode != null) {
                    val next = stepCounterShadow + 53
                    stepCounter = next % 128
                    if (next % 2 != 0) {
                        selectedChargeCode.length
                        throw ArithmeticException("/ by zero")
                    }
                    useSelectedChargeCode = selectedChargeCode.length != 0
                }
                val chargeCodeId: String?
                if (useSelectedChargeCode) {
                    chargeCodeId = fragment.chargeCodeViewModelProvider.get().selectedChargeCode.value.first
                } else {
                    chargeCodeId = fragment.materialTemplate.chargeCodeId
                    val next = stepCounterShadow + 59
                    stepCounter = next % 128
                }
                // The category id is the first item of the selected-category pair held by the
                // category view model.
                val categoryId = fragment.categoryViewModelProvider.get().selectedCategory.value.first
                val markUpMode = fragment.materialTemplate.markUpMode
                val costCurrency = fragment.materialTemplate.costCurrency
                // The record is stamped with the current date in the remote date format at the
                // time of saving, not with any stored date.
                val date = DateUtils.currentDate(DateFormatType.REMOTE_DATE_FORMAT)
                val description = fragment.binding.descriptionField.text.toString()
                // MaterialRepr takes its values by position: id, name, quantity, cost, mark-up
                // mode, currency, date, description, template, category and charge code fill their
                // slots, and the other slots are null. Reordering these arguments silently changes
                // which field each value lands in.
                val repr = MaterialRepr(
                    id, null, name, quantity, cost, markUpMode, null, null, costCurrency, date, description,
                    null, templateId, categoryId, chargeCodeId, null
                )
                // parentId is sent along so the view model can attach the material to its parent
                // record.
                fragment.viewModel.saveMaterial(repr, fragment.parentId, !isNew)
            }
            return null
        }

        /**
         * Finishes the host activity when the fragment is attached. When it is detached, activity
         * is null and nothing is closed.
         */
        @JvmStatic
        private fun invokeFinishActivity(args: Array<Any?>): Any? {
            val fragment = args[0] as SelectedMaterialFragment
            val activity = fragment.activity
            if (activity != null) {
                val next = stepCounterShadow + 73
                stepCounter = next % 128
                activity.finish()
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            val after = stepCounter + 29
            stepCounterShadow = after % 128
            return null
        }

        private var keyChars: CharArray? = null

        private var xorKey: Long = 0L

        private var dataChars: CharArray? = null

        private val stringBytes: ByteArray = byteArrayOf()

        private val stringSeed: Int

        private var decodeCounter: Int = 0

        private var guardCounter: Int = 0

        private var guardState: Int = 0

        /**
         * Assigns the character tables and the long key that the other decoders read.
         */
        @JvmStatic
        fun initTables() {
            dataChars = charArrayOf()
            xorKey = 4022136602960569206L
            keyChars = charArrayOf()
        }

        /**
         * Dispatches with codes summing to 2 (-444449707 + 444449709), the toggle handler. The
         * time-based salt does not affect the choice.
         */
        @JvmStatic
        private fun onToggleClicked(fragment: SelectedMaterialFragment) {
            dispatch(arrayOf<Any?>(fragment), -444449707, 444449709, System.currentTimeMillis().toInt())
        }

        /**
         * The codes sum to 3, so the delete-state handler runs and reports true for the given
         * fragment.
         */
        @JvmStatic
        fun onHeaderClicked(fragment: SelectedMaterialFragment) {
            dispatch(arrayOf<Any?>(fragment), -183131988, 183131991, System.currentTimeMillis().toInt())
        }

        /**
         * The codes sum to 1, so case 1 re-dispatches the fragment and category to case 8.
         */
        @JvmStatic
        fun onCategoryClicked(fragment: SelectedMaterialFragment, category: MaterialCategory) {
            dispatch(arrayOf<Any?>(fragment, category), -1580922528, 1580922529, System.currentTimeMillis().toInt())
        }

        /**
         * Runs onActionClicked for the fragment between two updates of the guard counters.
         */
        @JvmStatic
        fun performClick(fragment: SelectedMaterialFragment) {
            val entry = guardCounter + 89
            guardState = entry % 128
            onActionClicked(fragment)
            val exit = guardState + 43
            guardCounter = exit % 128
            if (exit % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Takes the same route as onToggleClicked, case 2, and also updates the guard counters.
         */
        @JvmStatic
        fun toggleDetails(fragment: SelectedMaterialFragment) {
            val entry = guardState + 31
            guardCounter = entry % 128
            dispatch(arrayOf<Any?>(fragment), -444449707, 444449709, System.currentTimeMillis().toInt())
            val exit = guardCounter + 77
            guardState = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Builds a string from the running sum of the packed byte table.
        @JvmStatic
        private fun decodeName(offset: Byte, base: Byte, count: Byte, out: Array<Any?>) {
            // The output is count * 4 + 1 bytes long. For example, count 2 gives 9 bytes, and
            // reading starts at table index 4 - offset * 4.
            val length = count * 4 + 1
            var index = 4 - offset * 4
            val bytes: ByteArray? = stringBytes
            // The first byte is 106 - base. Each later byte adds the next table byte to the
            // running value, wrapping on conversion to Byte.
            var value = 106 - base
            val result = ByteArray(length)
            var position: Int
            if (bytes == null) {
                var nextIndex = index
                nextIndex++
                position = 0
                value = index + value
                index = nextIndex
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into one
                    // character with a zero high byte, so no charset is involved.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = bytes!![index]
                index++
                position = next
                value = step + value
            }
        }

        private var fragmentSeed: Long = 0

        private val fragmentKeyBytes: ByteArray = byteArrayOf()

        private var fragmentLoopCounter = 0

        private var fragmentLoopParity = 0

        private val keyBytes: ByteArray? = byteArrayOf()

        private var loopCounter = 0

        private var loopParity = 0

        private var branchCounter = 0

        private var callCounter = 0

        private var seed: Long = 0

        /**
         * Returns TAG, the class name, after advancing the call counters.
         */
        fun getTag(): String {
            val next = callCounter + 27
            branchCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return TAG
        }

        /**
         * Creates the fragment and stores every parameter in its argument bundle. Keys are decoded
         * at runtime, and each result is interned. Strings go in with putString, and the template,
         * category and material go in as Gson JSON. The editable flag is stored twice under two
         * separate keys. There are twelve put calls in all, and the bundle is attached with
         * setArguments before the fragment is returned.
         */
        fun newInstance(
            requestId: String?,
            siteId: String?,
            assetId: String?,
            title: String?,
            materialTemplate: MaterialTemplate?,
            materialCategory: MaterialCategory?,
            material: Material?,
            selectionId: String?,
            editable: Boolean,
            note: String?,
            source: String?,
        ): SelectedMaterialFragment {
            val selectedMaterialFragment = SelectedMaterialFragment()
            val bundle = Bundle()

            // complexToFloat(0) is compared with zero to pick -1, 0 or 1, and that sign is added
            // to the rotation argument of the decode call below.
            val complexToFloat = TypedValue.complexToFloat(0)
            val requestKey = arrayOfNulls<Any>(1)
            decodeShifted(
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 175,
                17 - Process.getGidForName(""),
                false,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5,
                charArrayOf(),
                requestKey
            )
            // A null requestId is stored as a null entry, so the key is present but reading it
            // gives null.
            bundle.putString(
                (requestKey[0] as String).intern(),
                requestId
            )

            val siteKey = arrayOfNulls<Any>(1)
            decodeText(31064 - SystemClock.elapsedRealtime().sign, charArrayOf(), siteKey)
            bundle.putString(
                (siteKey[0] as String).intern(),
                siteId
            )

            val assetKey = arrayOfNulls<Any>(1)
            decodeText((ViewConfiguration.getTouchSlop() shr 8) + 50147, charArrayOf(), assetKey)
            bundle.putString(
                (assetKey[0] as String).intern(),
                assetId
            )

            val titleKey = arrayOfNulls<Any>(1)
            decodeShifted(
                176 - (ViewConfiguration.getEdgeSlop() shr 16),
                ExpandableListView.getPackedPositionForGroup(0).sign + 19,
                false,
                18 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                charArrayOf(),
                titleKey
            )
            bundle.putString(
                (titleKey[0] as String).intern(),
                title
            )

            val templateKey = arrayOfNulls<Any>(1)
            decodeShifted(
                177 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                Color.alpha(0) + 16,
                false,
                14 - Color.blue(0),
                charArrayOf(),
                templateKey
            )
            val templateName = (templateKey[0] as String).intern()
            val templateConverter = Gson()
            val templateJson: String
            // A null template is stored as the JSON text for JsonNull rather than being left out,
            // so the key is always present. Reading it back yields a null template.
            if (materialTemplate == null) {
                templateJson = templateConverter.toJson(JsonNull.INSTANCE)
                callCounter = (branchCounter + 93) % 128
            } else {
                // Passing the runtime class to toJson serializes the fields of the concrete
                // implementation, not just those of the declared interface.
                templateJson = templateConverter.toJson(
                    materialTemplate,
                    materialTemplate.javaClass
                )
            }
            bundle.putString(templateName, templateJson)

            val categoryKey = arrayOfNulls<Any>(1)
            decodeText(Process.getElapsedCpuTime().sign + 34312, charArrayOf(), categoryKey)
            val categoryName = (categoryKey[0] as String).intern()
            // The category is stored the same way as the template: JsonNull when absent, otherwise
            // JSON of its runtime class.
            val categoryConverter = Gson()
            bundle.putString(
                categoryName,
                if (materialCategory == null) categoryConverter.toJson(
                    JsonNull.INSTANCE
                ) else categoryConverter.toJson(
                    materialCategory,
                    materialCategory.javaClass
                )
            )

            val materialKey = arrayOfNulls<Any>(1)
            decodeText(ViewConfiguration.getZoomControlsTimeout().sign + 41812, charArrayOf(), materialKey)
            val materialName = (materialKey[0] as String).intern()
            val materialConverter = Gson()
            val materialJson: String
            if (material == null) {
                materialJson = materialConverter.toJson(JsonNull.INSTANCE)
                branchCounter = (callCounter + 91) % 128
            } else {
                materialJson = materialConverter.toJson(
                    material,
                    material.javaClass
                )
            }
            // The material JSON is written with the same null rule, so handleViewCreated can parse
            // it without first checking for the key.
            bundle.putString(materialName, materialJson)

            val maxVolume = AudioTrack.getMaxVolume()
            val selectionKey = arrayOfNulls<Any>(1)
            decodeText(
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 53160,
                charArrayOf(),
                selectionKey
            )
            bundle.putString(
                (selectionKey[0] as String).intern(),
                selectionId
            )

            val noteKey = arrayOfNulls<Any>(1)
            decodeText(22271 - Color.green(0), charArrayOf(), noteKey)
            bundle.putString(
                (noteKey[0] as String).intern(),
                note
            )

            // The same editable value goes under a second decoded key below. A reader using either
            // key sees the same flag.
            val editableKey = arrayOfNulls<Any>(1)
            decodeShifted(
                (Process.myPid() shr 22) + 178,
                TextUtils.indexOf("", "") + 12,
                false,
                Color.red(0) + 1,
                charArrayOf(),
                editableKey
            )
            bundle.putBoolean(
                (editableKey[0] as String).intern(),
                editable
            )

            val editableAltKey = arrayOfNulls<Any>(1)
            decodeShifted(
                Process.getElapsedCpuTime().sign + 177,
                TextUtils.getOffsetBefore("", 0) + 12,
                false,
                ViewConfiguration.getGlobalActionKeyTimeout().sign,
                charArrayOf(),
                editableAltKey
            )
            bundle.putBoolean(
                (editableAltKey[0] as String).intern(),
                editable
            )

            val sourceKey = arrayOfNulls<Any>(1)
            decodeShifted(
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 179,
                11 - View.resolveSizeAndState(0, 0, 0),
                false,
                9 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                charArrayOf(),
                sourceKey
            )
            bundle.putString(
                (sourceKey[0] as String).intern(),
                source
            )
            // Arguments must be attached before the fragment is added, because handleViewCreated
            // reads them to build the view model.
            selectedMaterialFragment.setArguments(bundle)
            return selectedMaterialFragment
        }

        // Shifts each char by base, passes it through a reflectively loaded mixer,
        // then optionally rotates and reverses the result.
        private fun decodeShifted(
            base: Int,
            length: Int,
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // The shared state object carries the index, the current character and the rotation
            // between this method and the reflective helpers.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each input character is first offset by base. For example, base 175 and a
                // character code of 3 give 178, which is then passed to the mixer.
                result[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = charKey
                val decoded: Char
                try {
                    var mixer = ReflectionCache.methodCache[-398871381]
                    if (mixer == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val mixerClass = ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0) + 1202,
                            ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 7756).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 23
                        ) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero.toShort(), (zero + 1).toByte(), methodName)
                        mixer = mixerClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-398871381, mixer)
                    }
                    // The mixer receives the offset character and charKey, and its result replaces
                    // the offset value at the same position.
                    decoded = (mixer as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    // The loop never increments state.index directly. The step helper receives the
                    // state as both arguments, and the loop ends only when the index reaches
                    // length.
                    var step = ReflectionCache.methodCache[-468498406]
                    if (step == null) {
                        step = (ReflectionCache.loadClass(
                            3251 - View.getDefaultSize(0, 0),
                            View.MeasureSpec.getSize(0).toChar(),
                            TextUtils.lastIndexOf("", '0') + 21
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-468498406, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places using a copy. For length 5 and rotation 2, "abcde"
            // becomes "cdeab". The rotation is also recorded on the state.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal follows rotation, so "cdeab" would become "baedc". This loop also advances
            // through the step helper instead of incrementing the index itself.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var step = ReflectionCache.methodCache[-468498406]
                        if (step == null) {
                            step = (ReflectionCache.loadClass(
                                3250 - TextUtils.indexOf("", '0', 0, 0),
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                Color.rgb(0, 0, 0) + 16777236
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-468498406, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    loopParity = (loopCounter + 105) % 128
                }
                loopParity = (loopCounter + 23) % 128
                result = reversed
            }
            // The decoded characters become the result in out[0]. Callers intern it before use.
            out[0] = String(result)
        }

        // Builds a string from keyBytes by running differences starting at a seed-derived value.
        private fun decodeBytes(offset: Int, size: Short, start: Byte, out: Array<Any?>) {
            val source = keyBytes
            // The first byte is start * 54 + 66, and the length is 1 - size * 2. For example, size
            // 0 gives a one-byte result and size -2 gives five bytes. Reading starts at offset * 3
            // + 4.
            val first = start * 54 + 66
            val length = 1 - size * 2
            var current = offset * 3 + 4
            val result = ByteArray(length)
            var sourceIndex: Int
            var delta: Int
            var written: Int
            if (source == null) {
                sourceIndex = current
                delta = length
                written = 0
            } else {
                // With a table, the first byte is written at once, and if the length is 1 the
                // method returns without reading the table.
                written = 1
                result[0] = first.toByte()
                if (written == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                delta = source[current].toInt()
                sourceIndex = current
                current = first
            }
            // Each later byte is the previous value minus the next table byte, so the string is
            // rebuilt from running differences.
            while (true) {
                sourceIndex++
                current -= delta
                result[written++] = current.toByte()
                if (written == length) {
                    break
                }
                delta = source!![sourceIndex].toInt()
            }
            // ISO-8859-1 maps each byte to exactly one character between 0 and 255, so the result
            // has as many characters as bytes.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }

    /**
     * Wraps a Kotlin lambda as a setHref whose write calls the lambda. It also exposes the lambda
     * as functionDelegate so that two wrappers around the same lambda compare equal.
     */
    private class LambdaAdapter(private val arr: (Any?) -> Unit) : setHref<Any?>, FunctionAdapter {

        public override fun write(p0: Any?) {
            arr.invoke(p0)
        }

        /**
         * The hash code comes from the wrapped lambda, matching equals, which compares the
         * delegates.
         */
        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }

        /**
         * Equal only to another object that is both a setHref and a FunctionAdapter and wraps an
         * equal delegate. Any other object is not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other is setHref<*> && other is FunctionAdapter) return functionDelegate == other.functionDelegate
            return false
        }

        /**
         * The getter casts the lambda to selfOrThrowIfLocked<*> each time it is read.
         */
        override val functionDelegate: selfOrThrowIfLocked<*>
            get() = arr as selfOrThrowIfLocked<*>
    }

    private var originalTemplate: MaterialTemplate? = null

    private var material: Material? = null

    @JvmField
    var template: MaterialTemplate? = null

    private var quantity = ""

    private var barcode: String = ""

    /**
     * Starts as false and is read through isEditModeOf.
     */
    private var isEditMode: Boolean = false

    private var materialName: String? = null

    private var selectedCategory: MaterialCategory? = null

    private var categoryId: String? = null

    private var adapter: MaterialAdapter? = null

    private var descriptionText: String = ""

    /**
     * Decoded once per instance when the fragment is constructed and kept interned, so later reads
     * reuse the same key string.
     */
    private val resourceKey: String

    init {
        val key = TextUtils.getOffsetAfter("", 0).toChar()
        val offset = ExpandableListView.getPackedPositionChild(0L) + 1
        val length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 12
        val decoded = arrayOfNulls<Any>(1)
        decodeString(key, offset, length, decoded)
        resourceKey = (decoded[0] as String).intern()
    }

    private var noteText = ""

    /**
     * Replaces the public template field. Besides that, it only advances the shared counters.
     */
    fun updateTemplate(template: MaterialTemplate) {
        val zero = 2 % 2
        val next = branchSeed + 111
        branchState = next % 128
        val parity = next % 2
        this.template = template
        val after = branchSeed + 3
        branchState = after % 128
        val afterParity = after % 2
    }

    private var categoryQuery: String? = null

    private var readOnly: Boolean = false

    private var materialCategory: MaterialCategory? = null

    private var description: String? = null

    private var remarks: String? = null

    /**
     * Assigned in handleViewCreated from the factory built out of the argument fields. Because it
     * is lateinit, reading it earlier throws.
     */
    private lateinit var materialViewModel: GetOrgTenantSearchUseCase

    /**
     * Read when saving for the name, charge code, mark-up mode and currency. Saving before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var materialTemplate: MaterialTemplate

    private var headerTitle: String = ""

    private var subtitle: String = ""

    private var title: String? = null

    private var inputText: String = ""

    private var savedText: String? = null

    /**
     * Shows the secondary progress and hides the secondary content, or the reverse. The two views
     * are always set to opposite states.
     */
    private fun showSecondaryLoading(loading: Boolean) {
        binding.secondaryProgress.visibility = ViewUtils.visibilityOf(loading)
        ViewUtils.toggleProgress(binding.secondaryProgress, loading)
        binding.secondaryContent.visibility = ViewUtils.visibilityOf(!loading)
        val step = flowIn + 11
        flowOut = step % 128
    }

    /**
     * Same pattern as the secondary section: progress and content are given opposite visibility
     * for the primary section.
     */
    private fun showPrimaryLoading(loading: Boolean) {
        binding.primaryProgress.visibility = ViewUtils.visibilityOf(loading)
        ViewUtils.toggleProgress(binding.primaryProgress, loading)
        binding.primaryContent.visibility = ViewUtils.visibilityOf(!loading)
    }

    /**
     * Configures the header, the two switches, the label and the container, in that order, from
     * the current binding.
     */
    override fun setupViews() {
        setupHeader(binding.header)
        setupPrimarySwitch(binding.primarySwitch)
        setupSecondarySwitch(binding.secondarySwitch)
        setupLabel(binding.label)
        setupContainer(binding.container)
    }

    private var materialHelper: MaterialHelper? = null

    private var optionEnabled = false

    private var category: MaterialCategory? = null

    private var categoryType: String? = null

    private var logId: String? = null

    private var selectedTemplate: MaterialTemplate? = null

    private val screenName: String

    /**
     * Wires all live-data observers to the view lifecycle, so they stop when the view is
     * destroyed. The state collectors use repeatOnLifecycle on the fragment's lifecycleScope and
     * restart each time the fragment reaches STARTED. The template observer fills most of the
     * form, and the event observers route save, close, category, charge code, update and delete
     * actions.
     */
    private fun observeViewModel() {
        viewModel.currentUser.observe(viewLifecycleOwner) {
            onCurrentUserLoaded()
        }
        viewModel.materialTemplate.observe(viewLifecycleOwner) { template: MaterialTemplate? ->
            val firstStep = TemplateTextDecoder.invokeMod + 25
            TemplateTextDecoder.invokeCount = firstStep % 128
            val firstParity = firstStep % 2
            // The delete button defaults to 8, View.GONE, and is made visible only when editing an
            // existing material.
            var deleteVisibility = 8
            var cost: String?
            if (template != null) {
                val templateStep = TemplateTextDecoder.invokeCount + 77
                TemplateTextDecoder.invokeMod = templateStep % 128
                AppLogger.log("templateItem_observe=${template.materialCategory?.name}")
                AppLogger.log("templateItem_observe_category=$template")
                // The template is bound to the layout and applied to the form before its
                // individual fields are shown.
                binding.setTemplate(template)
                applyTemplate(template)
                binding.manufacturer.text = template.manufacture
                val manufacturerView: View = binding.manufacturer
                val manufacture: CharSequence? = template.manufacture
                val manufacturerVisibility: Int
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. The manufacturer row shows only
                // when the text is non-empty, and the inventory and part number rows below follow
                // the same rule.
                if (manufacture != null && manufacture.length != 0) {
                    manufacturerVisibility = 0
                } else {
                    val emptyStep = TemplateTextDecoder.invokeMod + 119
                    TemplateTextDecoder.invokeCount = emptyStep % 128
                    manufacturerVisibility = if (emptyStep % 2 != 0) 37 else 8
                }
                manufacturerView.visibility = manufacturerVisibility
                val inventoryContext = context
                // With no context attached, the inventory text is set to null instead of
                // formatting resource 2131952196.
                binding.inventoryNumber.text = if (inventoryContext != null) {
                    StringResources.format(inventoryContext, 2131952196, template.inventoryNumber)
                } else {
                    null
                }
                val inventoryView: View = binding.inventoryNumber
                val inventoryNumber: CharSequence? = template.inventoryNumber
                val inventoryVisibility: Int
                if (inventoryNumber != null && inventoryNumber.length != 0) {
                    val filledStep = TemplateTextDecoder.invokeMod + 115
                    TemplateTextDecoder.invokeCount = filledStep % 128
                    inventoryVisibility = 0
                } else {
                    inventoryVisibility = 8
                }
                inventoryView.visibility = inventoryVisibility
                val partContext = context
                binding.partNumber.text = if (partContext != null) {
                    StringResources.format(partContext, 2131952620, template.partNumber)
                } else {
                    null
                }
                val partNumberView: View = binding.partNumber
                val partNumber: CharSequence? = template.partNumber
                partNumberView.visibility = if (partNumber != null && partNumber.length != 0) 0 else 8
                // The template cost is the default. Billable and taxable are written to the view
                // model inputs only when the template carries them.
                cost = template.cost
                val billable = template.billable
                if (billable != null) {
                    val billableStep = TemplateTextDecoder.invokeMod + 103
                    TemplateTextDecoder.invokeCount = billableStep % 128
                    viewModel.billableInput.write(billable)
                }
                val taxable = template.taxable
                if (taxable != null) {
                    viewModel.taxableInput.write(taxable)
                }
            } else {
                cost = null
            }
            val currentViewModel = viewModel
            // The selected material is looked up only when materialId is non-null. For a new
            // material it is null, and quantity and charge code then fall back to their defaults.
            val material: Material? = if (materialId != null) currentViewModel.selectedMaterial else null
            // When editing, the material's cost replaces the template's. For example, a template
            // cost of "10" and a material cost of "12" show "12". If there is no selected
            // material, cost becomes null.
            if (!materialId.isNullOrEmpty()) {
                if (material != null) {
                    val costStep = TemplateTextDecoder.invokeMod + 41
                    TemplateTextDecoder.invokeCount = costStep % 128
                    if (costStep % 2 != 0) {
                        material.cost
                        throw NullPointerException()
                    }
                    cost = material.cost
                } else {
                    cost = null
                }
            }
            AppLogger.log("material_cost=$cost")
            // A null or empty cost leaves the previous cost text in place instead of clearing it.
            if (!cost.isNullOrEmpty()) {
                binding.cost.text = NumberFormatter.dispatch(
                    arrayOf<Any?>(cost),
                    495295873,
                    -495295873,
                    System.currentTimeMillis().toInt(),
                ) as String
            }
            // The currency symbol follows the template's cost currency, and a null template passes
            // null to symbolOf.
            binding.currency.text = CurrencyFormatter.symbolOf(template?.costCurrency)
            val quantity: String?
            if (material != null) {
                val quantityStep = TemplateTextDecoder.invokeMod + 71
                TemplateTextDecoder.invokeCount = quantityStep % 128
                if (quantityStep % 2 != 0) {
                    quantity = material.quantity
                    val failure = 65 / 0
                } else {
                    quantity = material.quantity
                }
            } else {
                quantity = null
            }
            // The material quantity is parsed for display, and the parse receives null for a new
            // material.
            var quantityText = NumberFormatter.parseQuantity(quantity).toString()
            // A new material, where materialId is empty, replaces the parsed quantity with a fixed
            // decoded default text.
            if (TextUtils.isEmpty(materialId)) {
                val decoded = arrayOfNulls<Any>(1)
                TemplateTextDecoder.decode(
                    1 - View.getDefaultSize(0, 0),
                    (TextUtils.getCapsMode("", 0, 0) + 5).toByte(),
                    charArrayOf('\u35b0'),
                    decoded,
                )
                quantityText = (decoded[0] as String).intern()
            }
            if (material != null) {
                val chargeStep = TemplateTextDecoder.invokeCount + 15
                TemplateTextDecoder.invokeMod = chargeStep % 128
                if (chargeStep % 2 == 0) {
                    material.chargeCode
                    throw NullPointerException()
                }
                // A charge code on the material both fills the label and is pushed into
                // chargeCodeViewModel, so saving later sees it as the selected charge code.
                val chargeCode: ChargeCode? = material.chargeCode
                if (chargeCode != null) {
                    binding.chargeCode.text = chargeCode.incomeCode
                    chargeCodeViewModel.setChargeCode(chargeCode)
                }
            }
            binding.quantity.text = quantityText
            binding.notes.text = material?.notes
            // The title and the submit label switch together on materialId: 2131951671 and
            // 2131952890 for a new material, 2131952835 and 2131951979 for an existing one.
            binding.title.text = if (TextUtils.isEmpty(materialId)) {
                StringResources.get(this, 2131951671)
            } else {
                StringResources.get(this, 2131952835)
            }
            binding.submitButton.text = if (!TextUtils.isEmpty(materialId)) {
                StringResources.get(this, 2131951979)
            } else {
                StringResources.get(this, 2131952890)
            }
            val deleteButton: ImageView = binding.deleteButton
            // An existing material makes the delete button visible, while a new one keeps it gone.
            if (!TextUtils.isEmpty(materialId)) {
                val deleteStep = TemplateTextDecoder.invokeCount + 85
                TemplateTextDecoder.invokeMod = deleteStep % 128
                deleteVisibility = if (deleteStep % 2 == 0) 1 else 0
            }
            deleteButton.visibility = deleteVisibility
            if (firstParity != 0) {
                throw NullPointerException()
            }
            val lastStep = TemplateTextDecoder.invokeMod + 73
            TemplateTextDecoder.invokeCount = lastStep % 128
            if (lastStep % 2 != 0) {
                throw NullPointerException()
            }
        }
        // The same save event adds or updates depending on materialId, so the id must be set
        // before a save is triggered.
        viewModel.saveEvent.observe(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(materialId)) {
                updateMaterial()
            } else {
                addMaterial()
            }
        }
        // The screen closes only on a true value. False is ignored.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            if (it!!) {
                closeScreen()
            }
        }
        viewModel.notes.observe(viewLifecycleOwner) { notes: String? ->
            binding.notes.text = notes
        }
        viewModel.chargeCodeEvent.observe(viewLifecycleOwner) {
            openChargeCodes()
        }
        viewModel.categoryEvent.observe(viewLifecycleOwner) {
            openCategories()
        }
        viewModel.selectedCategory.observe(viewLifecycleOwner) { selected: MaterialCategory? ->
            if (selected != null) {
                // A non-null selected category is dispatched through case 1, which forwards it to
                // case 8 with this fragment.
                SelectedMaterialFragment.dispatch(
                    arrayOf<Any?>(this, selected),
                    -1580922528,
                    1580922529,
                    System.currentTimeMillis().toInt(),
                )
            }
        }
        // The update source is reset to false before updating, so the same true value does not
        // trigger a second update if it is delivered again.
        viewModel.updateEvent.observe(viewLifecycleOwner) {
            if (it!!) {
                viewModel.updateEventSource.IconCompatParcelizer(false)
                updateMaterial()
            }
        }
        // Each state collector runs in its own coroutine. repeatOnLifecycle cancels the collector
        // below STARTED and starts it again when STARTED is reached.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectMaterialState()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectTemplateState()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectCategoryState()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectChargeCodeState()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectSaveState()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectDeleteState()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectErrorState()
            }
        }
        // Only non-null values reach the switches, so a null leaves the current checked state
        // unchanged.
        viewModel.billableChecked.observe(viewLifecycleOwner) { checked: Boolean? ->
            if (checked != null) {
                binding.billableSwitch.setCheckedStatus(checked)
            }
        }
        viewModel.taxableChecked.observe(viewLifecycleOwner) { checked: Boolean? ->
            if (checked != null) {
                binding.taxableSwitch.setCheckedStatus(checked)
            }
        }
        viewModel.deleteEvents().observe(viewLifecycleOwner) { value: Boolean? ->
            val looper = Looper.myLooper()
            if (looper != null) {
                // Delete events are handled 500 ms later on the current thread's looper, through
                // FragmentActions. If the thread has no looper, the event is dropped.
                Handler(looper).postDelayed({
                    FragmentActions.execute(this) {
                        handleDeleteEvent(value)
                    }
                }, 500L)
            }
        }
    }

    // State and string decoding used by the template observer.
    private object TemplateTextDecoder {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 190
        private var decodeCount = 0
        private var decodeMod = 1
        /**
         * Public so the template observer can advance them. decodeCount and decodeMod are used
         * only inside decode.
         */
        var invokeCount = 0
        var invokeMod = 1
        /**
         * alphabet is the grid of characters that decode indexes into, and keyChar, after mapping,
         * becomes the grid width.
         */
        private var alphabet: CharArray? = charArrayOf('\u5baa')
        private var keyChar = '\u6e00'

        // Decodes an encoded character sequence and stores the resulting string in out[0].
        fun decode(length: Int, key: Byte, input: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            // Every alphabet character is passed through a one-argument helper first, so the grid
            // that is indexed is the mapped copy.
            var table = alphabet
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val current = table[position]
                    val value: Char = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methods.get(1349265985)
                        if (method == null) {
                            method = (
                                ReflectionCache.loadClass(
                                    172 - Process.getGidForName(""),
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                    29 - View.getDefaultSize(0, 0),
                                ) as Class<*>
                                ).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1349265985, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = value
                }
                table = mapped
            }
            val currentKey = keyChar
            // keyChar goes through the same cached helper as the alphabet. Its result, keyValue,
            // is used as the grid width: an index is row * keyValue + col.
            val keyValue: Char = try {
                val args = arrayOf<Any?>(currentKey.code)
                var method = ReflectionCache.methods.get(1349265985)
                if (method == null) {
                    val classId = ExpandableListView.getPackedPositionGroup(0L) + 173
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (
                        ReflectionCache.loadClass(
                            classId,
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            TextUtils.lastIndexOf("", '0') + 30,
                        ) as Class<*>
                        ).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1349265985, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            val evenLength: Int
            // With an odd length, the last character is handled on its own by subtracting key, and
            // the pair loop covers only the even-length prefix. For example, length 5 handles
            // indices 0 to 3 in pairs and index 4 alone.
            if (length % 2 != 0) {
                evenLength = length - 1
                output[evenLength] = (input[evenLength].code - key).toChar()
            } else {
                evenLength = length
            }
            // Pairs are processed only when there are at least two characters. The final xor pass
            // still runs over every position.
            if (evenLength > 1) {
                state.index = 0
                while (state.index < evenLength) {
                    state.char1 = input[state.index]
                    state.char2 = input[state.index + 1]
                    // Two equal characters are each reduced by key, without consulting the grid.
                    if (state.char1 == state.char2) {
                        output[state.index] = (state.char1.code - key).toChar()
                        output[state.index + 1] = (state.char2.code - key).toChar()
                        val step = decodeCount + 9
                        decodeMod = step % 128
                    } else {
                        // For unequal pairs, a helper receives the state several times along with
                        // keyValue and returns a position. The row and column fields of state are
                        // read after it returns.
                        val position: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, keyValue.code, state, state, keyValue.code, state,
                                state, keyValue.code, state, state, keyValue.code, state,
                            )
                            var method = ReflectionCache.methods.get(-743926803)
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val type = ReflectionCache.loadClass(
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1038,
                                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                    TextUtils.indexOf("", "", 0, 0) + 19,
                                ) as Class<*>
                                val first = nameBytes[0]
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                buildName(first.toInt(), second.toShort(), second.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methods.put(-743926803, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned position equals col2, a second helper supplies the
                        // first index, and the second index is row2 * keyValue + col2.
                        if (position == state.col2) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyValue.code, keyValue.code, state, state,
                                    keyValue.code, keyValue.code, state, keyValue.code, state,
                                )
                                var method = ReflectionCache.methods.get(-1282828918)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        740 - Process.getGidForName(""),
                                        View.resolveSizeAndState(0, 0, 0).toChar(),
                                        26 - Color.green(0),
                                    ) as Class<*>
                                    val first = nameBytes[0]
                                    val second = first
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(first.toInt(), second.toShort(), (second + 1).toByte().toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methods.put(-1282828918, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.row2 * keyValue.code + state.col2
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.row1 == state.row2) {
                            val step = decodeMod + 105
                            decodeCount = step % 128
                            // For a pair in the same row, both columns move one place left,
                            // wrapping around. For example, with width 5, row 2 and columns 0 and
                            // 3 become columns 4 and 2, which are indices 14 and 12.
                            state.col1 = (state.col1 + keyValue.code - 1) % keyValue.code
                            state.col2 = (state.col2 + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.row1 * keyValue.code + state.col1
                            val secondIndex = state.row2 * keyValue.code + state.col2
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the columns are swapped between the two rows. For example,
                            // with width 5, row 1 column 0 and row 3 column 4 give indices 9 and
                            // 15.
                            val firstIndex = state.row1 * keyValue.code + state.col2
                            val secondIndex = state.row2 * keyValue.code + state.col1
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output character, including the unpaired last one, is then xored with the same
            // fixed constant.
            for (position in 0 until length) {
                val step = decodeCount + 45
                decodeMod = step % 128
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        // Builds a reflective member name from the name bytes and stores it in out[0].
        private fun buildName(count: Int, offset: Short, start: Short, out: Array<Any?>) {
            // The output holds 1 - count * 2 bytes. For example, count 0 gives one byte and count
            // -2 gives five. The last index is -count * 2.
            val doubled = count * 2
            val source = nameBytes
            var position = offset * 4 + 4
            // The first byte is 116 - start * 2. Later bytes add the next name byte, starting at
            // index offset * 4 + 4.
            var value = 116 - start * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (source == null) {
                var next = position
                next++
                index = 0
                value = position + value
                position = next
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val following = index + 1
                if (index == last) {
                    // hibyte 0 turns each byte into one character with a zero high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val current = source[position]
                position++
                index = following
                value = current + value
            }
        }
    }

    /**
     * cancelPendingRequest cancels this request but leaves the reference in place, so a later call
     * cancels it again.
     */
    private var pendingRequest: PendingRequest? = null

    private var changesMade: Boolean = false

    private var editedMaterial: Material? = null

    private var templateId: String? = null

    private var categoryLabel: String = ""

    /**
     * Sent with every save as the parent of the material, and formatted into the delete dialog
     * message.
     */
    private var parentId: String = ""

    private val deleteDialogTag: String

    private var lastDescription: String? = null

    /**
     * Builds the delete confirmation from the selected material's quantity and name, both null for
     * a new material. The dialog is shown in the child fragment manager with this fragment as its
     * listener, so the confirmation comes back through onDialogAction.
     */
    private fun showDeleteDialog() {
        val material = if (materialId != null) viewModel.material else null
        val dialogType = AlertMessageDialog.DialogType.DeleteMaterial
        val quantity: String?
        if (material != null) {
            val next = stepCounter + 121
            stepCounterShadow = next % 128
            quantity = material.quantity
        } else {
            quantity = null
        }
        val name: String?
        if (material != null) {
            val next = stepCounterShadow + 11
            stepCounter = next % 128
            if (next % 2 != 0) {
                material.name
                throw NullPointerException()
            }
            name = material.name
        } else {
            name = null
        }
        // The dialog message is built from parentId and the current context.
        val message = TextFormatter.format(parentId, context)
        val dialog = AlertMessageDialog(dialogType, quantity, name, message)
        dialog.listener = this
        dialog.showDialog(childFragmentManager, deleteDialogTag)
        val next = stepCounter + 35
        stepCounterShadow = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun showCategoryChooser() {
        val fragment = ChooseMaterialCategoryFragment()
        fragment.arguments = Bundle()
        // fragment.tag is read before the dialog is added, so it is null when passed here. The
        // chooser is shown in the activity's fragment manager rather than the child one.
        fragment.showDialog(requireActivity().supportFragmentManager, fragment.tag)
        val next = stepCounter + 35
        stepCounterShadow = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The description and selector fields each get their own listener object, both built with this
     * fragment.
     */
    private fun setupClickListeners() {
        binding.descriptionField.setOnClickListener(DescriptionFieldClickListener(this))
        binding.selectorField.setOnClickListener(SelectorFieldClickListener(this))
    }

    private fun openDescriptionEditor() {
        // The editor is configured with call id 3 and a fixed, non-editable title. It is
        // pre-filled with the current description and shows cancel and expand but no auxiliary
        // checkbox. Field validation is off, so the empty-description message resource is only
        // passed along.
        val builder = EditDetailObject.Builder().callId(3).editTitle(false)
            .title(getString(2131952561))
        val detailObject = builder.description(binding.descriptionField.text.toString()).showCheckAux(false)
            .showCancel(true).showExpand(true).validateFields(false)
            .emptyDescriptionErrorMessage(getString(2131952562)).build()
        val bundle = Bundle()
        // The argument key is stored encoded and decoded at runtime.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 0, 1, 0, 1, 1),
            false,
            intArrayOf(0, 20, 34, 0),
            decoded
        )
        // The detail object is stored as a Parcelable under a key decoded at runtime. The editor
        // reads its setup from that entry.
        bundle.putParcelable((decoded[0] as String).intern(), detailObject)
        val fragment = EditDetailsFragment()
        fragment.arguments = bundle
        // Shown in the child fragment manager with the fixed tag "EditDetailsFragment".
        fragment.showDialog(childFragmentManager, "EditDetailsFragment")
        val next = stepCounter + 89
        stepCounterShadow = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Pushes the edited text into the shared description holder, which observeDescription then
     * shows. The text must not be null, because the !! operator throws NullPointerException on
     * null.
     */
    fun onDescriptionEdited(text: String?) {
        val next = stepCounter + 31
        stepCounterShadow = next % 128
        viewModel.descriptionHolder.update(text!!)
    }

    /**
     * Does nothing when no request is pending. Otherwise it cancels the stored request.
     */
    private fun cancelPendingRequest() {
        val request = pendingRequest
        if (request != null) {
            val next = stepCounter + 87
            stepCounterShadow = next % 128
            request.cancel()
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val after = stepCounterShadow + 45
            stepCounter = after % 128
        }
    }

    private var dataId: String? = null

    private var selectedMaterial: Material? = null

    // Hosting activity, when it implements the host interface
    private var deleteMaterialCallback: DeleteMaterialHost? = null

    /**
     * Supplies the delete scope and the two toggles used by performDeleteMaterial and
     * onToggleChanged. It is lateinit, so both throw if it is unset.
     */
    private lateinit var materialFragmentFormUseCase: MaterialSearchUseCase

    private var materialKey: String? = null

    private var materialDescription: String = ""

    private var materialNumber: String = ""

    // Shows the empty-field errors; true only when both fields are filled and the quantity passes validation
    private fun validateInputs(): Boolean {
        val quantityEmpty = binding.quantityInput.text.isNullOrEmpty()
        // Both error views are updated on every call, so an earlier error disappears once its
        // field is filled.
        binding.quantityError.visibility = ViewHelper.visibilityFor(quantityEmpty)
        val descriptionEmpty = binding.materialDescription.text.isNullOrEmpty()
        binding.materialDescriptionError.visibility = ViewHelper.visibilityFor(descriptionEmpty)
        // Quantity content is checked only when both fields are filled. On failure the quantity
        // error text switches to resource 2131952538 and is made visible.
        if (!quantityEmpty && !descriptionEmpty) {
            if (ValidationUtils.isInvalid(binding.quantityInput.text.toString())) {
                binding.quantityError.text = context?.let { StringResolver.getString(it, 2131952538) }
                binding.quantityError.visibility = View.VISIBLE
                return false
            }
            return true
        }
        return false
    }

    /**
     * Calls the superclass first, then keeps the activity as the delete host if it implements that
     * interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // An activity of any other type makes the cast throw ClassCastException. The exception
            // is logged and the callback stays null.
            deleteMaterialCallback = activity as DeleteMaterialHost?
        } catch (e: ClassCastException) {
            AppLog.logFormat("onAttach: ClassCastException: %s", e.message)
        }
    }

    // Disables saving, then expands the content section when it is gone or collapses it otherwise
    private fun updateSaveButton() {
        binding.saveButton.isEnabled = false
        // Both VISIBLE and INVISIBLE count as expanded and are collapsed, with expanded set to
        // false at once. Only GONE is expanded again.
        if (binding.contentLayout.visibility == View.VISIBLE ||
            binding.contentLayout.visibility == View.INVISIBLE
        ) {
            ViewHelper.hideAnimated(binding.contentLayout)
            setExpanded(false)
        } else {
            // Expanded becomes true only after the show animation finishes and confirmThen runs
            // its block, so the flag lags behind the animation.
            ViewHelper.showAnimated(binding.contentLayout) {
                ViewHelper.confirmThen(this) { setExpanded(true) }
            }
        }
    }

    /**
     * Writes the name into the current template repository. The holder's current value must be a
     * MaterialTemplateRepository, or the cast throws.
     */
    private fun updateTemplateName(templateName: String) {
        val template = templateHolder.current() as MaterialTemplateRepository
        template.setTemplateName(templateName)
    }

    // Implements AlertActionListener
    override fun onDialogAction(action: AlertMessageDialog.AlertType?, payload: DialogPayload) {
        // Only the DeleteMaterial alert starts a delete. Every other action, and null, returns
        // without effect, and the payload is not used.
        when (action) {
            AlertMessageDialog.AlertType.DeleteMaterial -> {
                performDeleteMaterial()
            }
            else -> return
        }
    }

    /**
     * Deletes using the stored key, description and number, not the values shown in the form.
     */
    private fun performDeleteMaterial() {
        val useCase = materialFragmentFormUseCase

        val chargeCodeId = materialKey
        val description = materialDescription
        val managementNumber = materialNumber

        AppLog.log("deleteMaterial=$managementNumber")

        // If the use case has no scope, the safe call skips the delete entirely. The callback
        // receives the management number and the use case for when the delete finishes.
        useCase.scope?.deleteMaterial(
            chargeCodeId,
            description,
            managementNumber,
            DeleteMaterialCallback(managementNumber, useCase)
        )
    }

    // ToggleListener interface
    override fun onToggleChanged(buttonId: Int, isChecked: Boolean) {
        // Only the primary and secondary toggle ids update their matching state. Other button ids
        // are ignored.
        if (buttonId == R.id.primaryToggle) {
            materialFragmentFormUseCase.primaryToggle.update(isChecked)
        } else if (buttonId == R.id.secondaryToggle) {
            materialFragmentFormUseCase.secondaryToggle.update(isChecked)
        }
    }

    /**
     * Adds the charge code to the current template repository, which must be a
     * MaterialTemplateRepository.
     */
    fun addChargeCode(chargeCode: ChargeCode) {
        val template = templateHolder.current() as MaterialTemplateRepository
        template.addChargeCode(chargeCode)
    }

    private var deleteBarcodeUseCase: DeleteBarcodeUseCase? = null

    private var detailsVisible: Boolean = false

    private lateinit var presenter: GetOrgTenantSearchUseCase

    private var searchQuery: String = ""

    private val screenTag: String

    /**
     * Switches the details toggle between two labels and two start icons, then enables it again.
     * 2131952141 with 2131230980 is used for the visible state, and 2131953062 with 2131230982
     * otherwise.
     */
    private fun updateDetailsToggle(isVisible: Boolean) {
        // Rolling guard counters; some of their states abort with an exception.
        val entry = guardState + 61
        guardCounter = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        if (isVisible) {
            binding.detailsToggle.text = getString(2131952141)
            TextViewDrawables.setStartDrawable(binding.detailsToggle, 2131230980)
        } else {
            binding.detailsToggle.text = getString(2131953062)
            TextViewDrawables.setStartDrawable(binding.detailsToggle, 2131230982)
        }
        binding.detailsToggle.isEnabled = true
        val exit = guardCounter + 97
        guardState = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The bill-to goes to the shared categories view model first, then only its id goes to the
     * presenter.
     */
    fun onBillToSelected(billTo: BillToModel) {
        (sharedViewModel.get() as LoadMaterialCategoriesUseCase).setBillTo(billTo)

        presenter.onBillToSelected(billTo.id)
        val exit = guardCounter + 25
        guardState = exit % 128
    }

    /**
     * The result comes from the presenter, so it reflects the presenter's state rather than the
     * form views.
     */
    override fun canSave(): Boolean {
        val entry = guardCounter + 91
        guardState = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val result = presenter.canSave()
        val exit = guardState + 121
        guardCounter = exit % 128
        return result
    }

    /**
     * Delegates to the presenter and returns its answer unchanged.
     */
    override fun hasChanges(): Boolean {
        val entry = guardCounter + 103
        guardState = entry % 128
        return presenter.hasChanges()
    }

    override fun refresh() {
        val entry = guardState + 65
        guardCounter = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Dispatches with codes summing to 8, the same case that case 1 forwards category clicks to.
     */
    private fun selectCategory(materialCategory: MaterialCategory) {
        dispatch(arrayOf<Any?>(this, materialCategory), 1998062115, -1998062107, System.identityHashCode(this))
    }

    /**
     * Codes sum to 5, shared with requestUpdate.
     */
    private fun initViews() {
        dispatch(arrayOf<Any?>(this), 1139183568, -1139183563, System.identityHashCode(this))
    }

    /**
     * Codes sum to 7 (-800359039 + 800359046), so the case-7 handler runs.
     */
    private fun initObservers() {
        dispatch(arrayOf<Any?>(this), -800359039, 800359046, System.identityHashCode(this))
    }

    /**
     * Codes sum to 0, so dispatch falls through to dispatchClear, the same as requestClear.
     */
    private fun initListeners() {
        dispatch(arrayOf<Any?>(this), 1001293932, -1001293932, System.identityHashCode(this))
    }

    /**
     * The private constructor means the class is only used through its companion's static decoder
     * and state.
     */
    class StringDecoder private constructor() {
        companion object {
            private val nameBytes: ByteArray = byteArrayOf()
            private val nameSeed: Int = 139
            private var loopCounter: Int = 0
            private var loopState: Int = 1
            private var counter: Int = 0
            private var toggle: Int = 1
            private var seed: Int = -639442049
            private var mask: Long = 192594574828939681L

            // Each character is transformed through reflectively resolved helpers on a shared state.
            @JvmStatic
            private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
                // The key is stored on the shared state before the first helper call, so every
                // helper sees it.
                val state = DecodeState()
                state.key = key
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val position = state.index
                    val c = chars[state.index]
                    val value: Long
                    try {
                        // Each character code goes to a helper together with the state twice, and
                        // the helper returns a Long for that position.
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method = ReflectionCache.methods.get(421346221)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.getTrimmedLength("") + 518,
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                16 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(421346221, method)
                        }
                        value = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Each Long is xored with mask combined with a fixed constant before it is
                    // stored.
                    values[position] = value xor (mask xor -0x4025A80C660AFFBEL)
                    try {
                        // As in the other decoders, the index is not incremented in the loop body.
                        // The step helper receives the state, and the loop ends once the index
                        // reaches the input size.
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1868794589)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                1892 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                KeyEvent.keyCodeFromString("").toChar(),
                                22 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1868794589, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val step = loopCounter + 69
                    loopState = step % 128
                }
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    // toInt().toChar() keeps only the low 16 bits of each stored value, so higher
                    // bits of the Long do not affect the character.
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1868794589)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1892 - Gravity.getAbsoluteGravity(0, 0),
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                22 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1868794589, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val text = String(result)
                val step = loopCounter + 55
                loopState = step % 128
                // The result has exactly one character per input character and is written to
                // out[0].
                out[0] = text
            }
        }
    }
}
