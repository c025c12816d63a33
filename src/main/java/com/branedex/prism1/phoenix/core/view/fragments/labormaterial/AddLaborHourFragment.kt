package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.graphics.drawable.ColorDrawable
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.core.interfaces.data.billingsetting.MarkupSetting
import com.branedex.kmm.network.model.SimplePersonModel
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import com.bumptech.glide.Glide
import inspection.AddDescriptionFragment
import inspection.AddLaborHourViewModel
import inspection.AssigneeImages
import inspection.AssigneesAdapter
import inspection.AssigneesFragmentViewModel
import inspection.FragmentAddLaborHourBinding
import inspection.FragmentValueDelegate
import inspection.ImageLoadHelper
import inspection.LaborRatesFragmentViewModel

public class AddLaborHourFragment : AddLaborMaterialBaseFragment(),
    AssigneesAdapter.AssigneesAdapterHostView,
    AddDescriptionFragment.AddEditDescriptionHostView {

    companion object {
        private val TAG = AddLaborHourFragment::class.java.name
    }

    private var markupSetting: MarkupSetting? = null
    private var workOrderId: String? = null
    private var laborId: String? = null
    private var laborDate: String? = null
    private var labor: Labor? = null
    private var assigneesHost: AssigneesAdapter.AssigneesAdapterHostView? = null
    private var hours: String? = null
    private var minutes: String? = null
    private var notes: String? = null
    private var laborRate: LaborRate? = null
    private var chargeCodeId: String? = null
    private var rateIndex: Int? = null
    private var billToId: String? = null
    private var viewModel: AddLaborHourViewModel by FragmentValueDelegate()
    private var assigneesFragmentViewModel: AssigneesFragmentViewModel by FragmentValueDelegate()
    private var laborRatesFragmentViewModel: LaborRatesFragmentViewModel by FragmentValueDelegate()
    private var binding: FragmentAddLaborHourBinding by FragmentValueDelegate()
    private var assigneeId: String? = null
    private var laborRateId: String? = null
    private var laborRates: List<LaborRate>? = null

    // Shows the chosen assignee in the form and stores it on the view models.
    private fun showSelectedAssignee(assignee: AssigneeObject) {
        binding.assigneeName.text = assignee.name
        viewModel.assigneeName.set(assignee.name)
        viewModel.assignee = SimplePersonModel(toSimplePerson(assignee))
        assigneesFragmentViewModel.selectedAssigneeId = assignee.id
        val imageUrl = AssigneeImages.imageUrl(assignee)
        val requestManager = Glide.with(binding.assigneeImage)
        ImageLoadHelper.load(requestManager, imageUrl)
            .placeholder(ColorDrawable(resources.getColor(2131100502, context?.theme)))
            .into(binding.assigneeImage)
    }

}
