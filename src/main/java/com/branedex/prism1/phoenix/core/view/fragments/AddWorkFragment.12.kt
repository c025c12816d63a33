package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import com.branedex.kmm.core.global.FormFieldType
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.Form
import com.branedex.kmm.core.interfaces.data.FormField
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.network.model.FormFieldModel
import com.branedex.kmm.network.model.MetaModel
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import shared.ActivityHost
import shared.AddWorkScreenCallbacks
import shared.AddWorkViewModel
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

class AddWorkFragment : BaseFragment(), FormFieldAccessProvider, FormFieldActions, AddWorkScreenCallbacks {
    private var buildingId: String? = null
    private var tenantId: String? = null
    private var form: Form? = null
    private var personId: String? = null
    private val viewModelHolder: ValueHolder
    private val sharedViewModelHolder: ValueHolder
    private val argumentsHolder: ValueHolder
    private val filterState: FilterState
    private var locationId: String? = null
    private var selectedIds: List<String>? = null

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
        val required = if (meta != null) meta.requirement == true else false
        val value = FormFieldValues.displayValue(field)
        val placeholderMeta = field.meta
        val placeholder = placeholderMeta?.placeholderText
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
        if (typeIndex != 1) {
            val inputStep = flowCounter + 123
            var inputState = inputStep % 128
            flowState = inputState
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
        decodeString(offset, keyChars, dataChars, maskChars, seed, decoded)
        bundle.putParcelable((decoded[0] as String).intern(), detail)
        val fragment = EditDetailsFragment()
        fragment.arguments = bundle
        fragment.show(childFragmentManager, "EditDetailsFragment")
    }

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

    override fun fieldAccess(field: FormField): FieldAccess {
        return dispatch(arrayOf<Any?>(this, field),
            -425408876, 425408899, System.identityHashCode(this)) as FieldAccess
    }

    fun applyText(value: String) {
        dispatch(arrayOf<Any?>(this, value), 1795369348, -1795369341,
            System.identityHashCode(this))
    }

    fun onBuildingSelected(building: Building) {
        dispatch(arrayOf<Any?>(this, building), -405688803, 405688807,
            System.identityHashCode(this))
    }

    override fun onCancelled() {
        val zero = 2 % 2
        val step = flowState + 15
        flowCounter = step % 128
        val stepParity = step % 2
    }

    fun onTenantSelected(tenant: OrgTenant) {
        dispatch(arrayOf<Any?>(this, tenant), -832579905, 832579934,
            System.identityHashCode(this))
    }

    private fun onPersonSelected(person: SimplePerson) {
        dispatch(arrayOf<Any?>(this, person), -1329154123, 1329154138,
            System.identityHashCode(this))
    }

    private fun applyValuePair(first: String, second: String) {
        dispatch(arrayOf<Any?>(this, first, second), 753342958, -753342947,
            System.identityHashCode(this))
    }

    private fun applyFlag(enabled: Boolean) {
        dispatch(arrayOf<Any?>(this, enabled), 1573847694, -1573847692,
            System.identityHashCode(this))
    }

    private fun canSubmit(): Boolean {
        return dispatch(arrayOf<Any?>(this), -458093917, 458093934,
            System.identityHashCode(this)) as Boolean
    }

    private fun handleAttachment(attachment: AttachmentDataObject) {
        dispatch(arrayOf<Any?>(this, attachment), -1414119215, 1414119236,
            System.identityHashCode(this))
    }

    private fun refreshViews() {
        dispatch(arrayOf<Any?>(this), -2024201640, 2024201652,
            System.identityHashCode(this))
    }

    private fun applyLabel(value: String) {
        dispatch(arrayOf<Any?>(this, value), -781817097, 781817106,
            System.identityHashCode(this))
    }

    private fun observeChanges() {
        dispatch(arrayOf<Any?>(this), 859851019, -859851018,
            System.identityHashCode(this))
    }

    private fun applyItems(items: ArrayList<ListItem>) {
        dispatch(arrayOf<Any?>(this, items), -1311520905, 1311520913,
            System.identityHashCode(this))
    }

    private fun applyId(value: String) {
        dispatch(arrayOf<Any?>(this, value), -816601301, 816601328,
            System.identityHashCode(this))
    }

    private fun resetForm() {
        dispatch(arrayOf<Any?>(this), 1061153149, -1061153144,
            System.identityHashCode(this))
    }

    private fun latestStatus(): LatestStatus {
        return dispatch(arrayOf<Any?>(this), -1968470625,
            1968470643, System.identityHashCode(this)) as LatestStatus
    }

    private fun handleValue(value: String) {
        dispatch(arrayOf<Any?>(this, value), 1114878916, -1114878900,
            System.identityHashCode(this))
    }

    private fun updateViews() {
        dispatch(arrayOf<Any?>(this), -158919762, 158919787,
            System.identityHashCode(this))
    }

    companion object {
        private var cipherSeed: Long = 0L
        private var cipherOffset: Int = 0
        private var cipherChar: Char = '\u0000'
        private var flowCounter: Int = 0
        private var flowState: Int = 0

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
            val meta = field.meta
            if (meta != null) {
                val metaStep = flowCounter + 119
                flowState = metaStep % 128
                val metaParity = metaStep % 2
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

        @JvmStatic
        internal fun initCipherState() {
            cipherSeed = -9151032670720739624L
            cipherOffset = -224128578
            cipherChar = '\u36d8'
        }
    }
}
