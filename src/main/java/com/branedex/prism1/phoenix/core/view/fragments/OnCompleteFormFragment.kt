/*
 * Shows a form's fields in a list, lets the user edit each field in a picker or editor dialog,
 * validates and submits the form, then closes itself and tells the host. onAttach must run first
 * so that the host listener exists. onViewCreated reads the form id and name from the arguments,
 * builds a FormViewModel scoped to this fragment, and observes the model's form and submission
 * results. The form fills the adapter, and a submission result closes the fragment. Row taps
 * arrive through the FormFieldListener methods, which store the field in formModel.selectedField
 * and open a dialog; the public result callbacks then write a value for that field through
 * setFieldValue. The companion builds argument keys and other strings at run time from its tables,
 * partly through methods it looks up by reflection and caches in ReflectionCache.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.branedex.kmm.core.global.FormFieldType
import com.branedex.kmm.core.interfaces.data.Form
import com.branedex.kmm.core.interfaces.data.FormField
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import o.AppLogger
import common.AutoClearedValue
import o.BlockCipherState
import o.CharCipherState
import o.CountryCode
import o.DateFormatPattern
import o.FieldAccessLevel
import o.FieldPermissions
import o.FormAdapter
import o.FormFieldListener
import o.FormFieldUtils
import o.FormViewModel
import o.FragmentOnCompleteFormBinding
import o.PhotoPickerHost
import o.ReflectionCache
import java.lang.reflect.Method
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.sign

/**
 * Retrieves the fields for a specified form and displays them to the user. When a user selects
 * a field to fill in, displays the appropriate field to edit.
 */
class OnCompleteFormFragment : BaseFragment(), FormFieldListener {
    /**
     * Host callback, set in onAttach. onAttach throws unless the host implements
     * OnCompleteFormListener, so once attached this is non-null, and onCompleteListener relies on
     * that.
     */
    private var listener: OnCompleteFormListener? = null
    /**
     * Assigned in onCreateView and read by every view helper below, so those helpers may only run
     * while the view exists.
     */
    private var binding: FragmentOnCompleteFormBinding by AutoClearedValue(this, null)
    /**
     * Created in onViewCreated with no fields. showFieldsFromForm later replaces its fields, and
     * submitForm turns on its validation display.
     */
    private var formAdapter: FormAdapter by AutoClearedValue(this, null)
    /**
     * Set in onViewCreated. Every listener callback and helper that touches formModel must run
     * after that.
     */
    private lateinit var formModel: FormViewModel

    /**
     * Inflates the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOnCompleteFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the form id under a key built by decodeString, while newInstance stores it under a
        // key from decodeArgumentKey, so both decoders must produce the same text. If the
        // arguments exist but lack the key, getString gives null and toString turns it into the
        // text "null", which is neither null nor empty.
        val formId = if (arguments != null) {
            arguments?.getString(decodeString(7 - (ViewConfiguration.getTouchSlop() shr 8), intArrayOf()).intern())
                .toString()
        } else {
            null
        }
        // Read the same way as the id, under a second decoded key; newInstance does not store a
        // value under this key.
        val formName = if (arguments != null) {
            arguments?.getString(decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 8, intArrayOf()).intern())
                .toString()
        } else {
            null
        }

        // closeForm only queues a back-stack pop, so the rest of this method still runs after the
        // error is logged.
        if (formId.isNullOrEmpty()) {
            AppLogger.tag(TAG).error("FORM ID IS REQUIRED")
            closeForm()
        }

        // A ViewModelProvider scoped to this fragment returns the kept FormViewModel when one
        // exists, so the factory, and with it formId and the host listener, is used only when a
        // new model is made. onCompleteListener needs onAttach to have set listener.
        formModel =
            ViewModelProvider(this, formId?.let { FormViewModel.Factory(it, onCompleteListener()) }!!)
                .get(FormViewModel::class.java)

        // The adapter starts empty and is attached to the list before the observers are
        // registered, so the first form delivered fills an adapter that is already on screen.
        formAdapter = FormAdapter(emptyList(), this)
        // formName is written on every view creation, even when the model is reused.
        if (formName != null) {
            formModel.formName = formName
        }

        val layoutManager = LinearLayoutManager(context)
        binding.formFieldsList.layoutManager = layoutManager
        binding.formFieldsList.itemAnimator =
            DefaultItemAnimator()
        binding.formFieldsList.adapter = formAdapter

        // All four helpers read binding, formModel or formAdapter, so they must follow the setup
        // above.
        setupToolbar()

        observeForm()

        observeSubmission()

        setupClickListeners()
    }

    /**
     * Requires the host to implement [OnCompleteFormListener].
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing fast here keeps listener non-null for as long as the fragment is attached.
        listener = if (context is OnCompleteFormListener) {
            context
        } else {
            throw ClassCastException("$context must implement OnCompleteFormListener")
        }
    }

    /**
     * Get the access level for a form field
     *
     * @param formField form field
     * @return the field's access level
     */
    override fun getAccessLevel(formField: FormField): FieldAccessLevel {
        // Only fields flagged private are restricted; a field with no meta counts as public and
        // can be edited. For a private field, edit permission is checked first, so a user with
        // edit and view rights gets CAN_INTERACT, a user with view rights only gets CAN_VIEW_ONLY,
        // and a user with neither gets CANNOT_VIEW.
        return if (formField.meta?.private == true) {
            when {
                FieldPermissions.canEditPrivateFields(FormViewModel.currentUserRoles()) -> FieldAccessLevel.CAN_INTERACT
                FieldPermissions.canViewPrivateFields(FormViewModel.currentUserRoles()) -> FieldAccessLevel.CAN_VIEW_ONLY
                else -> FieldAccessLevel.CANNOT_VIEW
            }
        } else {
            FieldAccessLevel.CAN_INTERACT
        }
    }

    /**
     * Set the formModel's selected field and open the photo picker
     * @param photoField the field the user is selecting
     */
    override fun onPhotoFieldSelected(photoField: FormField) {
        // The field is recorded before the picker opens, so selectedField is set by the time a
        // photo could come back.
        formModel.selectedField = photoField
        openPhotoPicker()
    }

    /**
     * Show the country codes and set the formModel's selected field
     * @param phoneField the field the user is selecting
     */
    override fun onCountryCodeFieldSelected(phoneField: FormField) {
        // The dialog is shown first, but show commits its transaction asynchronously, so
        // selectedField is set before the picker can deliver a country to onCountryCodeSelected.
        showCountryCodes()
        formModel.selectedField = phoneField
    }

    /**
     * Set the formModel's selected field and show its choices
     * @param choiceField the field the user is selecting
     */
    override fun onChoiceFieldSelected(choiceField: FormField) {
        formModel.selectedField = choiceField
        showChoices(choiceField)
    }

    /**
     * Show the editor for the field and set the formModel's selected field
     * @param textField the field the user is selecting
     */
    override fun onTextFieldSelected(textField: FormField) {
        // onEditDetailsResult reads selectedField. Because show commits asynchronously, setting
        // the field right after show still happens before any result arrives.
        showEditDetails(textField)
        formModel.selectedField = textField
    }

    /**
     * Callback when a country code is selected for the selected field
     * @param country the country selected
     */
    fun onCountryCodeSelected(country: CountryCode) {
        val id: String? = country.id
        // Reads the current value text of the field chosen in onCountryCodeFieldSelected, so the
        // new code is placed in front of the existing value.
        val fieldValue =
            formModel.selectedField?.let(FormFieldUtils::getValueText)
        // The result is a decoded prefix, then the country id, a space, and the old value text. It
        // is written back to the same selected field.
        val displayValue =
            "${decodeString((ViewConfiguration.getLongPressTimeout() shr 16) + 1, intArrayOf(-43613136, -381247245)).intern()}$id $fieldValue"
        formModel.setFieldValue(displayValue)
    }

    /**
     * Callback when the edited value of the selected field is returned
     * @param editDetailObject the result of the edit
     */
    fun onEditDetailsResult(editDetailObject: EditDetailObject) {
        // selectedField is the field stored by a selection callback. If it is null or has no meta,
        // fieldType is null and the plain description is used.
        val formField = formModel.selectedField
        val fieldType = formField?.meta?.formFieldType
        val value =
            when (fieldType) {
                // The units follow the amount after one space: description "12.50" with units "u"
                // gives "12.50 u".
                FormFieldType.CURRENCY -> {
                    "${editDetailObject.description} ${FormFieldUtils.getUnits(formField)}"
                }
                // trim removes the space left by an empty prefix, so prefix "" with "42" gives
                // "42", while prefix "p" with "42" gives "p 42".
                FormFieldType.PHONE -> {
                    "${FormFieldUtils.getPhonePrefix(formField)} ${editDetailObject.description}".trim()
                }
                else -> {
                    editDetailObject.description
                }
            }
        // setFieldValue writes into the model's selected field, the same field read above.
        formModel.setFieldValue(value!!)
    }

    /**
     * Callback for when a date is selected. Format the date as ISO 8601.
     * @param date the user selected
     */
    fun onDateSelected(date: LocalDate) {
        val formatter =
            DateTimeFormatter.ofPattern(DateFormatPattern.ISO_8601.pattern)
        // atStartOfDay turns the date into a LocalDateTime at midnight. A pattern with time fields
        // then formats them as zero, whereas formatting a bare LocalDate with time fields throws.
        val display = date.atStartOfDay().format(formatter)!!
        formModel.setFieldValue(display)
    }

    /**
     * Leave the form by popping the back stack of the activity
     */
    private fun closeForm() {
        // Uses the activity's fragment manager, so the pop removes the activity's top back-stack
        // entry, not one of this fragment's children. The pop itself runs asynchronously.
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Show or hide the loading shimmer
     */
    private fun showLoading(show: Boolean) {
        // Hiding only changes visibility; the shimmer is started only when it is shown.
        binding.loadingShimmer.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding.loadingShimmer.startShimmer()
        }
    }

    /**
     * Hide the toolbar actions and set its title
     */
    private fun setupToolbar() {
        // Both toolbar actions are hidden. Only the close button gets a listener, in
        // setupClickListeners.
        binding.toolbar.actionButton.visibility = View.GONE
        binding.toolbar.secondaryActionButton.visibility = View.GONE
        binding.toolbar.title.text = getString(2131952697)
    }

    /**
     * Ask the host activity to pick a photo
     */
    private fun openPhotoPicker() {
        (activity as PhotoPickerHost).pickPhoto(null)
    }

    /**
     * Observe the loaded form
     */
    private fun observeForm() {
        // Observing with viewLifecycleOwner ties the observer to the view's lifecycle, so it goes
        // away with the view and is registered anew on each onViewCreated.
        formModel.form.observe(viewLifecycleOwner) { form -> showFieldsFromForm(form) }
    }

    /**
     * Observe the form submission
     */
    private fun observeSubmission() {
        // Every value emitted, true or false, goes to onFormSubmitted, which closes the form.
        formModel.submitted.observe(viewLifecycleOwner) { submitted -> onFormSubmitted(submitted) }
    }

    /**
     * Submit the form on the submit button, close it on the toolbar button
     */
    private fun setupClickListeners() {
        binding.submitButton.setOnClickListener { submitForm() }
        binding.toolbar.closeButton.setOnClickListener { closeForm() }
    }

    /**
     * Show the validation state of the fields. If the form is invalid, tell the user and scroll
     * to the first invalid field, else submit the form.
     */
    private fun submitForm() {
        // Once set, both flags stay true for the rest of this adapter's life, so rows keep showing
        // validation state after the first submit attempt. notifyDataSetChanged rebinds every row
        // so they show that state now.
        formAdapter.showValidation = true
        formAdapter.highlightRequired = true
        formAdapter.notifyDataSetChanged()
        // With no wrapped form, the validity check is skipped and the form is submitted.
        val form = formModel.formWrapper?.form
        if (form != null && !FormFieldUtils.isFormValid(form, this)) {
            // The activity is matched against a class whose name decodeClassName builds from
            // CLASS_NAME_BYTES, with one seed for all three arguments. The snackbar is shown only
            // on a match.
            val seed = (CLASS_NAME_BYTES[5] + 1).toByte()
            // The same check is repeated around the cast, so the cast to BaseActivity runs only
            // for a matching activity.
            if (Class.forName(decodeClassName(seed, seed, seed.toShort())).isInstance(activity)) {
                val checkSeed = (CLASS_NAME_BYTES[5] + 1).toByte()
                val baseActivity =
                    if (Class.forName(decodeClassName(checkSeed, checkSeed, checkSeed.toShort())).isInstance(activity)) {
                        activity as BaseActivity
                    } else {
                        null
                    }
                baseActivity?.showSnackbar(getString(2131951848), 2131100558, 2131100559, true)
            }
            (binding.formFieldsList.layoutManager as LinearLayoutManager)
                .scrollToPosition(formAdapter.firstInvalidPosition())
            return
        }
        // The loading shimmer stays visible until onFormSubmitted hides it, when the model reports
        // the submission.
        showLoading(true)
        formModel.submitForm()
    }

    /**
     * Fills the form with the fields of the first wrapper of the specified form.
     */
    private fun showFieldsFromForm(form: Form?) {
        // Only the first child of the form is used as the field wrapper; any further children are
        // ignored.
        val wrapper = form?.children?.firstOrNull()
        val fields = wrapper?.children

        // This branch covers a null form, a form with no children, and a wrapper with null or
        // empty children.
        if (fields.isNullOrEmpty()) {
            // No fields to display
            binding.toolbar.headerContainer.visibility = View.GONE
            binding.formLabel.visibility = View.GONE
            binding.formLabelDivider.visibility = View.GONE
            binding.formFieldsList.visibility = View.GONE
            binding.submitButton.visibility = View.GONE
            binding.emptyFormMessage.visibility = View.VISIBLE
        } else {
            // The wrapper's label is shown only if it is non-empty; otherwise the label views keep
            // their current visibility.
            showFormLabel(wrapper?.label)

            // Keep only fields of a supported type
            val filteredFields = fields.filter { field ->
                FormFieldType.contains(field.meta?.formFieldType?.serializedName)
            }
            // The whole field list is replaced and rebound at once.
            formAdapter.fields = filteredFields
            formAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Hide the loading UI, close the form and tell the listener the form is complete
     */
    private fun onFormSubmitted(submitted: Boolean?) {
        // The form closes on every emission, whatever its value. The value is only checked by the
        // !!, which throws on null before the host is told.
        showLoading(false)
        closeForm()
        listener?.let {
            submitted!!
            it.onFormCompleted()
        }
    }

    /**
     * Show the form label
     * @param formLabel the label to show
     */
    private fun showFormLabel(formLabel: String?) {
        if (!formLabel.isNullOrEmpty()) {
            binding.formLabel.visibility = View.VISIBLE
            binding.formLabelDivider.visibility = View.VISIBLE
            binding.formLabel.text = formLabel
        }
    }

    /**
     * Show the country code picker
     */
    private fun showCountryCodes() {
        // Shown on the activity's fragment manager rather than childFragmentManager, so the dialog
        // is not a child of this fragment. Its tag is null because a fragment has no tag before it
        // is added.
        val fragment = CountryCodesFragment()
        fragment.arguments = Bundle()
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    /**
     * Show the choices of the field
     */
    private fun showChoices(formField: FormField) {
        // callId 2 and the field's current value as description go to the choice dialog;
        // showEditDetails uses callId 8 instead.
        val editDetailObject = EditDetailObject.Builder().callId(2).description(formField.value).build()
        // Null entries are dropped. A field without customControls passes null as its choices.
        val choices = formField.customControls?.filterNotNull()
        val fragment = ChoiceFragment.newInstance(choices, editDetailObject!!)
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    /**
     * Show the editor for the field's value, with an input type that fits the field type
     */
    private fun showEditDetails(formField: FormField) {
        val label = formField.label
        // Validation is on only when requirement is exactly true; null counts as false.
        val validate = formField.meta?.requirement == true
        val value = FormFieldUtils.getValueText(formField)
        val placeholder = formField.meta?.placeholderText
        // The error text is a format resource filled with the field label.
        val emptyError = getString(2131951973, formField.label)
        val maxLength = FormFieldUtils.getMaxLength(formField)
        // Maps the field type to a keyboard input type. Unlisted types, and fields without meta,
        // get plain text.
        val inputType = when (formField.meta?.formFieldType) {
            FormFieldType.CURRENCY -> InputType.TYPE_NUMBER_FLAG_DECIMAL
            FormFieldType.PHONE -> InputType.TYPE_CLASS_PHONE
            FormFieldType.INT -> InputType.TYPE_CLASS_NUMBER
            FormFieldType.FLOAT -> InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> InputType.TYPE_CLASS_TEXT
        }
        // The title is fixed (editTitle false) and the placeholder becomes info text. The current
        // value, maximum length and input type limit what can be typed, and descriptionHint is
        // left empty.
        val editDetailObject = EditDetailObject.Builder().callId(8).title(label).editTitle(false)
            .validateFields(validate).showCheckAux(false).descriptionHint("").infoDescription(placeholder)
            .showCancel(true).showExpand(true).description(value).emptyDescriptionErrorMessage(emptyError)
            .descriptionLength(maxLength).inputType(inputType)
            .build()
        val bundle = Bundle()
        // The edit object goes into the editor's arguments under a key built by decodeString.
        bundle.putParcelable(decodeString(20 - KeyEvent.getDeadChar(0, 0), intArrayOf()).intern(), editDetailObject)
        val fragment = EditDetailsFragment()
        fragment.arguments = bundle
        // Unlike the pickers, the editor is a child of this fragment and carries a fixed tag.
        fragment.show(childFragmentManager, "EditDetailsFragment")
    }

    /**
     * Used only while building the view-model factory; the !! relies on onAttach having set
     * listener.
     */
    private fun onCompleteListener(): OnCompleteFormListener {
        return listener!!
    }

    /**
     * The host must implement this, and onAttach enforces it. onFormCompleted is called after the
     * model reports a submission.
     */
    interface OnCompleteFormListener {
        fun onFormCompleted()
    }

    companion object {
        /**
         * The fully qualified class name, used as the log tag.
         */
        @JvmField
        val TAG: String = OnCompleteFormFragment::class.java.name

        /**
         * Table read by decodeClassName; submitForm also derives its seed from one entry of it.
         */
        private val CLASS_NAME_BYTES = byteArrayOf()
        /**
         * Table read by decodeMethodName.
         */
        private val METHOD_NAME_BYTES = byteArrayOf()
        /**
         * Key words for decodeString. Each call transforms copies of this array and never writes
         * to it.
         */
        private var cipherKey: IntArray? = intArrayOf()

        /**
         * Table read by decodeKeyMethodName.
         */
        private val KEY_METHOD_NAME_BYTES = byteArrayOf()
        /**
         * Source chars for decodeArgumentKey, which transforms a copy before taking its slice.
         */
        private val encodedKeyChars: CharArray? = charArrayOf()

        /**
         * Only the form id is stored here; the name key read in onViewCreated is not set.
         */
        fun newInstance(formId: String): OnCompleteFormFragment {
            val fragment = OnCompleteFormFragment()
            val args = Bundle()
            args.putString(decodeArgumentKey(byteArrayOf(), false, intArrayOf()).intern(), formId)
            fragment.arguments = args
            return fragment
        }

        /**
         * Decodes a string from pairs of ints, block by block, with the cipher key.
         */
        private fun decodeString(length: Int, data: IntArray): String {
            // Each pair of ints in data is one 64-bit block that yields four 16-bit chars, so
            // result holds two chars per int. length picks how many of those chars form the
            // string: two ints give four chars, and length 3 keeps the first three.
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            // Each cipherKey word passes through a static int-to-int method found by reflection.
            // This first transformed copy only sets the size of workingKeys.
            var roundKeys = cipherKey
            if (roundKeys != null) {
                val source = roundKeys
                val transformed = IntArray(source.size)
                for (index in source.indices) {
                    transformed[index] = try {
                        // The Method is looked up once, from a class given by
                        // ReflectionCache.loadClass and a name given by decodeMethodName, then
                        // kept in methodCache under a fixed key for later calls.
                        var method = ReflectionCache.methodCache[-790518499]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                1529 - ExpandableListView.getPackedPositionChild(0L),
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 37
                            ) as Class<*>
                            method = type.getMethod(decodeMethodName(0, 0, 1), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-790518499] = method
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target method; rethrowing the
                        // cause gives the caller the original exception.
                        throw e.cause ?: e
                    }
                }
                roundKeys = transformed
            }
            val workingKeys = IntArray(roundKeys!!.size)
            // The same transform runs again on cipherKey through the same cached method, and this
            // second result fills workingKeys.
            var sourceKeys = cipherKey
            if (sourceKeys != null) {
                val source = sourceKeys
                val transformed = IntArray(source.size)
                for (index in source.indices) {
                    transformed[index] = try {
                        var method = ReflectionCache.methodCache[-790518499]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                1530 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                Color.red(0).toChar(),
                                37 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            method = type.getMethod(decodeMethodName(0, 0, 1), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-790518499] = method
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, workingKeys, 0, workingKeys.size)
            // state.index walks through data. Only the reflected call at the end of each block,
            // which receives state, moves it, so that call sets the step and decides when the loop
            // ends.
            state.index = 0
            while (state.index < data.size) {
                // Splits the two ints into four 16-bit chars, then joins them back into a left and
                // a right 32-bit half.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKey is applied to workingKeys before the rounds and again after them,
                // once each per block.
                BlockCipherState.reverseKey(workingKeys)
                // Sixteen rounds: left is xored with the round key and mixed, the mix goes with
                // state to a reflected method, and the halves swap so that the method's result
                // becomes the new right half.
                for (round in 0 until 16) {
                    state.left = state.left xor workingKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache[448442984]
                        if (method == null) {
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            val type = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionChild(0L) + 1059,
                                (1 - elapsed.sign).toChar(),
                                24 - View.resolveSizeAndState(0, 0, 0)
                            ) as Class<*>
                            method = type.getMethod(
                                decodeMethodName(0, 0, 2),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[448442984] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last swap, then xors key words 16 and 17 into the halves, so
                // workingKeys needs at least 18 words.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor workingKeys[16]
                state.left = state.left xor workingKeys[17]
                // The halves are split back into four chars and written to result from index*2
                // onward.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKey(workingKeys)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    // This call receives state; as the only step that can move state.index, it
                    // advances the block loop.
                    var method = ReflectionCache.methodCache[-310164818]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            1337 - Color.green(0),
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            Drawable.resolveOpacity(0, 0) + 36
                        ) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-310164818] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so any trailing chars of the last block are
            // dropped. length must not exceed data.size*2.
            return String(result, 0, length)
        }

        /**
         * Decodes the string at data[0] of length data[1] from the encoded key chars: unmasks,
         * rotates by data[3], reverses if asked and shifts back by data[2].
         */
        private fun decodeArgumentKey(mask: ByteArray?, reverse: Boolean, data: IntArray): String {
            val state = CharCipherState()
            val start = data[0]
            val length = data[1]
            val shift = data[2]
            val rotation = data[3]
            // Every encoded char passes through a reflected int-to-char method before the slice is
            // taken.
            var source = encodedKeyChars
            if (source != null) {
                val encoded = source
                val transformed = CharArray(encoded.size)
                for (index in encoded.indices) {
                    transformed[index] = try {
                        var method = ReflectionCache.methodCache[-480715033]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.loadClass(
                                AndroidCharacter.getMirror('0').code + 578,
                                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                23 - packedPosition.sign
                            ) as Class<*>
                            method = type.getMethod(decodeKeyMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-480715033] = method
                        }
                        (method as Method).invoke(null, encoded[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = transformed
            }
            // Copies the chars from start to start+length out of the transformed array; the range
            // must lie inside that array or arraycopy throws.
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            if (mask != null) {
                val unmasked = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val position = state.index
                    val current = chars[state.index]
                    if (mask[state.index].toInt() == 1) {
                        unmasked[position] = try {
                            var method = ReflectionCache.methodCache[127792138]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    1160 - View.MeasureSpec.getSize(0),
                                    ((ViewConfiguration.getTapTimeout() shr 16) + 63950).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 21
                                ) as Class<*>
                                method = type.getMethod(
                                    decodeKeyMethodName(0, 0, 1),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[127792138] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        unmasked[position] = try {
                            var method = ReflectionCache.methodCache[1678834727]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    1467 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 38449).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 47
                                ) as Class<*>
                                method = type.getMethod(
                                    decodeKeyMethodName(0, 0, 6),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[1678834727] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = unmasked[state.index]
                    // As in decodeString, this reflected call with state is the only step that
                    // moves state.index in the mask loop.
                    try {
                        var method = ReflectionCache.methodCache[-649221221]
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                452 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                20 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>
                            method = type.getMethod(decodeKeyMethodName(0, 0, 8), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-649221221] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = unmasked
            }
            // Rotates left by rotation: for "abcde" and rotation 2, split is 3, "ab" moves to the
            // end and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the char order, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Subtracts data[2] from every char code, but only when that shift is positive: a
            // shift of 1 turns 'b' into 'a'.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - data[2]).toChar()
                    state.index++
                }
            }
            return String(chars)
        }

        // Each decoder below maps one byte to one char, as a zero high byte does.

        private fun decodeClassName(seed: Byte, offsetSeed: Byte, lengthSeed: Short): String {
            // The first byte is seed*2+99, and each later byte adds data[index]-1 to the one
            // before it. index is incremented before it is read, so the first table read is at 4 -
            // offsetSeed*4. The result has 68 - lengthSeed*3 bytes, so seed 1 gives 65 bytes
            // starting at value 101. toByte keeps only the low 8 bits of the running value.
            var value = seed * 2 + 99
            val length = 68 - lengthSeed * 3
            var index = 3 - offsetSeed * 4
            val data = CLASS_NAME_BYTES
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                position++
                if (position == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = value + data[index] - 1
            }
        }

        /**
         * The first byte is 111 - offset, and each later byte adds the next table byte, starting
         * at index seed*3+4. The result has lengthSeed*4 + 1 bytes. Every call here passes seed
         * and lengthSeed 0, so no table byte is read and offset alone sets the byte.
         */
        private fun decodeMethodName(seed: Byte, lengthSeed: Short, offset: Int): String {
            var value = 111 - offset
            val last = lengthSeed * 4
            var index = seed * 3 + 4
            val data = METHOD_NAME_BYTES
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += data[index]
                index++
            }
        }

        /**
         * The first byte is base + 98, and each later byte subtracts the next table byte, read
         * from index offset*4 + 4. The result has lengthSeed*4 + 1 bytes, so lengthSeed 0 returns
         * the first byte alone without reading the table.
         */
        private fun decodeKeyMethodName(offset: Int, lengthSeed: Byte, base: Byte): String {
            val length = lengthSeed * 4 + 1
            var value = base + 98
            val data = KEY_METHOD_NAME_BYTES
            var index = offset * 4 + 4
            val bytes = ByteArray(length)
            var position = 0
            bytes[position++] = value.toByte()
            while (position != length) {
                value -= data[index]
                index++
                bytes[position++] = value.toByte()
            }
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
