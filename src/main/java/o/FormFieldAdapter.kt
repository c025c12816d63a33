/*
 * Binds a list of FormField entries to RecyclerView rows, one row per field. onCreateViewHolder
 * inflates form_field_item through data binding, and onBindViewHolder fills each row in turn: the
 * label, a type-specific hint, drawable and click target that forward to offlineDataUseCase,
 * secondary text lines, an optional validation message, and finally colours and row size from the
 * field's access level. checkValue and filterValue are public and are read during binding, so
 * validation messages appear only while checkValue is true. firstMismatchIndex applies the same
 * isValid rule to find the first failing field.
 */
package o

import androidx.core.widget.TextViewCompat

import androidx.databinding.DataBindingUtil

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.global.FormFieldType
import com.branedex.kmm.core.interfaces.data.FormField

/**
 * formFields is a plain mutable property with no custom setter, so assigning a new list does not
 * notify the adapter by itself.
 */
class FormFieldAdapter(
    var formFields: List<FormField>?,
    private val offlineDataUseCase: OfflineDataV2UseCaseImpl
) :
    RecyclerView.Adapter<FormFieldAdapter.FormFieldViewHolder>() {

    /**
     * Set to false whenever a failing field is bound while checkValue is true; nothing in this
     * class sets it to true.
     */
    var pendingCheck: Boolean = false
    /**
     * When true, every bound field is run through isValid, and failing rows get an error text.
     */
    var checkValue: Boolean = false
    /**
     * Passed to isValid both here and in firstMismatchIndex, so both apply the same rule.
     */
    var filterValue: String? = null


    override fun getItemCount(): Int {
        // Yields 0 for a null or empty list and the list size otherwise.
        return if (formFields != null && !formFields.isNullOrEmpty()) formFields!!.size else 0
    }

    override fun onBindViewHolder(holder: FormFieldViewHolder, position: Int) {
        // If formFields is null, the let block is skipped and the recycled row keeps whatever the
        // previous binding showed.
        val field = formFields?.get(position)

        field?.let {
            // Only a requirement of exactly true keeps the bare label; false or a missing meta
            // gives, for example, label Email shown as "Email (" + optional text + ")".
            val labelName = if (it.meta?.requirement == true) it.label
            else {
                "${it.label} (" + StringResolver.getString(R.string.optional) + ")"
            }
            holder.binding.fieldTitle.text = labelName

            val valueText = AuthImpersonateUseCaseImpl.displayValue(it)
            // Rows are recycled, so the secondary lines and the value drawable are reset first;
            // the type branches below then reveal only what their type needs.
            holder.binding.valuePreviousOne.visibility = VisibilityMapper.toVisibility(false)
            holder.binding.valuePreviousTwo.visibility = VisibilityMapper.toVisibility(false)
            holder.binding.valuePreviousThree.visibility = VisibilityMapper.toVisibility(false)
            holder.binding.fieldValueEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            // Read once here and used twice: for the error-message visibility and for the row's
            // colours and size at the end.
            val moduleAvailableOffline = offlineDataUseCase.accessLevelFor(it)
            // Starts as the field's placeholder; the currency and date branches replace it.
            var hint = it.meta?.placeholderText
            if (it.meta?.customFieldDataType == FormFieldType.PHONE.serializedName) {
                holder.binding.valuePreviousOne.visibility = VisibilityMapper.toVisibility(true)
                // Phone rows reveal valuePreviousOne as a tappable selector that carries a
                // trailing icon.
                holder.binding.valuePreviousOne.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.event_ic,
                    0
                )
                // The lambdas ignore the clicked view and pass the bound field to the use case.
                holder.binding.valuePreviousOne.setOnClickListener { _ ->
                    offlineDataUseCase.onPhoneSelectorClick(it)
                }
                holder.binding.fieldValueEdit.setOnClickListener { _ ->
                    offlineDataUseCase.onValueClick(it)
                }

            } else if (it.meta?.customFieldDataType == FormFieldType.CURRENCY.serializedName) {
                // A currency row also reveals valuePreviousTwo, which gets the dispatch text
                // further down.
                hint = StringResolver.getString(R.string.zero)
                holder.binding.valuePreviousTwo.visibility = VisibilityMapper.toVisibility(true)
                holder.binding.fieldValueEdit.setOnClickListener { _ ->
                    offlineDataUseCase.onValueClick(it)
                }
            } else if (it.meta?.customFieldDataType == FormFieldType.DATE.serializedName) {
                hint = StringResolver.getString(R.string.date)
                holder.binding.fieldValueEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.calendar_ic,
                    0
                )
                holder.binding.fieldValueEdit.setOnClickListener { _ ->
                    offlineDataUseCase.onDateClick(it)
                }
            } else if (it.meta?.customFieldDataType == FormFieldType.CHOICE.serializedName) {
                // Choice rows get a trailing icon and their text from choiceDisplayValue.
                holder.binding.fieldValueEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.event_ic,
                    0
                )
                holder.binding.fieldValueEdit.text = AuthImpersonateUseCaseImpl.choiceDisplayValue(it)
                holder.binding.fieldValueEdit.setOnClickListener { _ ->
                    offlineDataUseCase.onChoiceClick(it)
                }
            } else {
                holder.binding.fieldValueEdit.setOnClickListener { _ ->
                    offlineDataUseCase.onValueClick(it)
                }
            }

            // Assigned after the type branches so the currency and date overrides take effect.
            holder.binding.fieldValueEdit.hint = hint

            // Show the validation message for a field that fails the check
            if (checkValue && !AuthImpersonateUseCaseImpl.isValid(it, filterValue)) {
                // Phone and currency values that are non-empty get the invalid text plus the raw
                // type string, float and int values get a number error, and any other failing
                // case, including an empty value, gets the generic field error.
                if (!it.value.isNullOrEmpty() && it.meta?.customFieldDataType == FormFieldType.PHONE.serializedName) {
                    val hintBuffer = SpannableStringBuilder()
                    hintBuffer.append(StringResolver.getString(R.string.invalid))
                    hintBuffer.append(" ")
                    hintBuffer.append(it.meta?.customFieldDataType)

                    val hint = SpannedString(hintBuffer)
                    holder.binding.valuePreviousThree.text = hint

                } else if (!it.value.isNullOrEmpty() &&
                    it.meta?.customFieldDataType == FormFieldType.CURRENCY.serializedName
                ) {
                    val hintBuffer = SpannableStringBuilder()
                    hintBuffer.append(StringResolver.getString(R.string.invalid))
                    hintBuffer.append(" ")
                    hintBuffer.append(it.meta?.customFieldDataType)

                    val hint = SpannedString(hintBuffer)
                    holder.binding.valuePreviousThree.text = hint
                } else if (!it.value.isNullOrEmpty() &&
                    it.meta?.customFieldDataType == FormFieldType.FLOAT.serializedName
                ) {
                    holder.binding.valuePreviousThree.text = StringResolver.getString(R.string.field_value_number_error)
                } else if (!it.value.isNullOrEmpty() && it.meta?.customFieldDataType == FormFieldType.INT.serializedName) {
                    holder.binding.valuePreviousThree.text = StringResolver.getString(R.string.field_value_number_error)
                } else {
                    holder.binding.valuePreviousThree.text = StringResolver.getString(R.string.field_value_error)
                }

                // The message is revealed only for CAN_INTERACT rows; a valid field, or checkValue
                // false, leaves it hidden from the reset above.
                holder.binding.valuePreviousThree.visibility =
                    VisibilityMapper.toVisibility(moduleAvailableOffline == FieldAccessLevel.CAN_INTERACT)
                pendingCheck = false
            }

            // An empty secondary value clears the text and shows the un_selected hint instead.
            if (AuthImpersonateUseCaseImpl.secondaryValue(it).isEmpty()) {
                holder.binding.valuePreviousOne.text = ""
                holder.binding.valuePreviousOne.setHint(holder.binding.valuePreviousOne.context.getString(R.string.un_selected))
            } else {
                holder.binding.valuePreviousOne.text = AuthImpersonateUseCaseImpl.secondaryValue(it)
            }

            // The result is cast to String? and set on every bind, even on rows where
            // valuePreviousTwo stays hidden.
            holder.binding.valuePreviousTwo.text = AuthImpersonateUseCaseImpl.dispatch(
                arrayOf<Any>(it),
                -279382445,
                279382445,
                System.currentTimeMillis().toInt()
            ) as String?

            val hintFieldType = it.meta?.customFieldDataType ?: ""
            // This overwrites the text set in the type branches: only the literal type "choice"
            // gets choiceDisplayValue, and every other type gets displayValue.
            if (hintFieldType == "choice") {
                holder.binding.fieldValueEdit.text = AuthImpersonateUseCaseImpl.choiceDisplayValue(it)
            } else {
                holder.binding.fieldValueEdit.text = valueText
            }
            val activity = holder.itemView.context
            // Any level not listed leaves the row's colours, clickability and layout params as the
            // previous binding left them.
            when (moduleAvailableOffline) {
                FieldAccessLevel.CAN_INTERACT -> {
                    setInteractive(holder, true)
                    // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT values, giving a
                    // full-width row with its content height.
                    applyLayout(activity, holder, -1, -2, R.dimen.form_field_vertical_margin)
                }

                FieldAccessLevel.CAN_VIEW_ONLY -> {
                    setInteractive(holder, false)
                    applyLayout(activity, holder, -1, -2, R.dimen.form_field_vertical_margin)
                }

                FieldAccessLevel.CANNOT_VIEW -> {
                    // Zero width and height with the no-margin dimension hide the row while
                    // keeping its position; setInteractive is not called here.
                    applyLayout(activity, holder, 0, 0, R.dimen.form_field_vertical_margin_none)
                }

                else -> {}
            }
        }
    }

    /**
     * Returns the index of the first field that fails isValid; if all fields pass, or the list is
     * null or empty, the result is 0, the same as when the first field fails.
     */
    fun firstMismatchIndex(): Int {
        formFields?.forEachIndexed { index, field ->
            if (!AuthImpersonateUseCaseImpl.isValid(field, filterValue))
                return index
        }
        return 0
    }

    /**
     * There is a single view type, and the inflated binding is cast to FormFieldItemBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormFieldViewHolder {
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.form_field_item,
            parent, false) as FormFieldItemBinding
        return FormFieldViewHolder(binding)
    }

    inner class FormFieldViewHolder(val binding: FormFieldItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Toggles clickability on the value and selector views and switches the title, text, hint and
     * drawable tint colours between the normal and disabled_view palettes.
     */
    private fun setInteractive(holder: FormFieldViewHolder, enabled: Boolean) {
        holder.binding.fieldRequired.isEnabled = enabled
        holder.binding.fieldValueEdit.isClickable = enabled
        holder.binding.valuePreviousOne.isClickable = enabled
        val context = holder.itemView.context
        if (enabled) {
            holder.binding.fieldTitle.setTextColor(ColorResolver.getColor(context, R.color.dark_blue_grey))
            holder.binding.fieldValueEdit.setHintTextColor(ColorResolver.getColor(context, R.color.dark_blue_grey))
            holder.binding.fieldValueEdit.setTextColor(ColorResolver.getColor(context, R.color.white))
            TextViewCompat.setCompoundDrawableTintList(holder.binding.fieldValueEdit, ColorStateList.valueOf(context.getColor(R.color.mango)))
            holder.binding.valuePreviousOne.setHintTextColor(ColorResolver.getColor(context, R.color.dark_blue_grey))
            holder.binding.valuePreviousOne.setTextColor(ColorResolver.getColor(context, R.color.white))
            TextViewCompat.setCompoundDrawableTintList(holder.binding.valuePreviousOne, ColorStateList.valueOf(context.getColor(R.color.mango)))
            holder.binding.valuePreviousTwo.setHintTextColor(ColorResolver.getColor(context, R.color.dark_blue_grey))
            holder.binding.valuePreviousTwo.setTextColor(ColorResolver.getColor(context, R.color.white))
        } else {
            holder.binding.fieldTitle.setTextColor(ColorResolver.getColor(context, R.color.disabled_view))
            holder.binding.fieldValueEdit.setHintTextColor(ColorResolver.getColor(context, R.color.disabled_view))
            holder.binding.fieldValueEdit.setTextColor(ColorResolver.getColor(context, R.color.disabled_view))
            TextViewCompat.setCompoundDrawableTintList(holder.binding.fieldValueEdit, ColorStateList.valueOf(context.getColor(R.color.disabled_view)))
            holder.binding.valuePreviousOne.setHintTextColor(ColorResolver.getColor(context, R.color.disabled_view))
            holder.binding.valuePreviousOne.setTextColor(ColorResolver.getColor(context, R.color.disabled_view))
            TextViewCompat.setCompoundDrawableTintList(holder.binding.valuePreviousOne, ColorStateList.valueOf(context.getColor(R.color.disabled_view)))
            holder.binding.valuePreviousTwo.setHintTextColor(ColorResolver.getColor(context, R.color.disabled_view))
            holder.binding.valuePreviousTwo.setTextColor(ColorResolver.getColor(context, R.color.disabled_view))
        }
    }

    /**
     * Replaces the item's layout params on every bind, so a row hidden earlier regains its size
     * when it is rebound with a visible level.
     */
    private fun applyLayout(activity: Context, holder: FormFieldViewHolder, matchParent: Int, wrapContent: Int, margin: Int) {
        holder.itemView.layoutParams = RecyclerView.LayoutParams(
            matchParent,
            wrapContent
        ).apply {
            // getDimension returns pixels as a float, and toInt truncates it.
            topMargin = activity.resources.getDimension(margin).toInt()
        }
    }

    companion object
}
