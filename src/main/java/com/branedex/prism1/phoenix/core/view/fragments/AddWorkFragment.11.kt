package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.Form
import com.branedex.kmm.core.interfaces.data.FormField
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.model.FormFieldModel
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.datalayer.model.EquipmentObject
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import common.AddWorkViewModel
import common.CollectionUtils
import common.CoroutineLauncher
import common.EquipmentListener
import common.FormFieldActionListener
import common.FormFieldFormatter
import common.ItemSelectionListener
import common.LazyProvider
import common.ListItemAnimator
import common.Lists
import common.LocationItem
import common.ResultLauncher
import common.ScopeProvider
import common.StringUtils
import common.VisibilityUtils
import common.WorkContext
import common.WorkResult

class AddWorkFragment : BaseFragment(), FormFieldActionListener, EquipmentListener, ItemSelectionListener {
    private var itemReceiverName: String? = null
    private var descriptionText: String? = null
    private var tokenText: String? = null
    private var selectedForm: Form? = null
    private lateinit var loadDefaultComments: WorkContext

    private var lastLabel: String? = null

    private val searchFilter: LazyProvider

    private val resultFilter: LazyProvider

    private var customActions: List<String>? = null

    private val cameraResult: ResultLauncher<CameraActivity.CaptureRequest>

    private val attachmentPreviewResult: ResultLauncher<AttachmentsPreviewCarouselActivity.PreviewRequest>

    fun onTextEntered(text: String?) {
        viewModel().enteredText.setValue(text!!)
    }

    private fun openTaskDetail(workOrderId: String, orderType: String?) {
        activity?.let {
            Intent(it, TaskDetailActivity::class.java).apply {
                putExtra(KEY_WORK_ORDER_ID, workOrderId.toLong())
                putExtra(KEY_TASK_TYPE, orderType)
                it.startActivity(this, null)
            }
        }
        requireActivity().finish()
    }

    private fun finishIfEmpty(value: String?) {
        if ("Inspection" == loadDefaultComments.typeName() || "PMTask" == loadDefaultComments.typeName()) {
            if (value != null && !StringUtils.isBlank(value)) {
                WorkResult.setTaskId(value)
                WorkResult.setCreated(true)
            }
        }
        activity?.finish()
    }

    private fun setLoading(isLoading: Boolean) {
        val visibility = VisibilityUtils.toVisibility(!isLoading)
        val binding1 = binding()
        binding1.mainLayout.visibility = visibility
        binding1.divider.visibility = visibility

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

    private fun applyWorkOrder(workOrders: WorkOrder?) {
        // indirect call resolved through the action table
        invokeAction(arrayOf<Any?>(this), 579513694, -579513684, System.identityHashCode(this))
        val workOrderId = workOrders?.id

        if (!viewModel().attachments.getValue().isNullOrEmpty()) {
            // indirect call resolved through the action table
            invokeAction(arrayOf<Any?>(this, workOrderId), -781817097, 781817106, System.identityHashCode(this))
        } else {
            viewModel().attachmentsUploaded.setValue(true)
        }
        viewModel().savedAttachments.postValue(Lists.EMPTY)
    }

    override fun onEquipmentSelected(equipment: EquipmentObject?) {
        equipment?.let {
            setEquipmentId(it.id)
            setEquipmentName(it.name)
        }
    }

    private fun setupRecycler() {
        binding().recyclerView.layoutManager = LinearLayoutManager(this.context)
        binding().recyclerView.itemAnimator = ListItemAnimator()
        binding().recyclerView.adapter = resultAdapter()
    }

    override fun onFormFieldSelected(field: FormField) {
        viewModel().selectedField = field as FormFieldModel
        refreshForm()
    }

    override fun onCountryCodeFieldClicked(field: FormField) {
        showCountryCodes()
        viewModel().selectedField = field as FormFieldModel
    }

    private fun showCountryCodes() {
        val fragment = CountryCodesFragment()
        fragment.arguments = Bundle()
        fragment.showSheet(requireActivity().supportFragmentManager, fragment.tag)
    }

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
        val text = StringBuilder(prefix).append(id).append(" ").append(fieldText).toString()
        viewModel().setLocation(text)
        viewModel().region = location.region
        resultAdapter().region = location.region
    }

    override fun onChoiceFieldClicked(field: FormField) {
        showChoices(field)
        viewModel().selectedField = field as FormFieldModel
    }

    companion object {
        @JvmStatic
        private fun uploadAttachment(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val workOrderId = args[1] as String?
            val viewModel = fragment.viewModel()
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
    }
}
