/*
 * Shows a work order's not-to-exceed details. The fragment stores the order as JSON in its
 * arguments, decodes it lazily, and in onViewCreated fills an activity-scoped view model with a
 * message, an assignment line and the formatted limit. The text it picks depends on whether the
 * current session user passes UserRoles.isPM. An observer on the view model's visible flag then
 * swaps a progress view with the NTE row.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.representation.WorkOrderRepr
import binding.FragmentNteBinding
import com.branedex.prism1.R
import common.NteFormatter
import common.NteViewModel
import o.SessionState as SessionManager
import o.StringProvider
import common.UserRoles
import common.toVisibility
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class NteFragment : BaseFragment() {

    companion object {
        /**
         * workOrder may stay null; every read below uses safe calls, so null names and limits
         * reach getString and NteFormatter. It is kept in the arguments, which outlive a rebuilt
         * fragment.
         */
        fun newInstance(workOrder: WorkOrder?) = NteFragment().apply {
            arguments = bundleOf(WORK_ORDER to workOrder?.let { Json.encodeToString(WorkOrderRepr(it)) })
        }

        private const val WORK_ORDER = "work_order"
    }

    private lateinit var binding: FragmentNteBinding
    /**
     * Decoded once, on first read. A missing argument gives null, while a malformed string would
     * throw from decodeFromString.
     */
    private val workOrder: WorkOrder? by lazy {
        arguments?.getString(WORK_ORDER)?.let { Json.decodeFromString<WorkOrderRepr>(it) }
    }
    /**
     * activityViewModel shares one instance with the host activity, so values written here stay
     * after this fragment's view is gone.
     */
    private val nteFragmentViewModel: NteViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentNteBinding.inflate(
            inflater, container, false
        )
        // The layout gets this fragment as its listener and the view model as its data source, so
        // bound expressions read the values set in onViewCreated.
        binding!!.contentListener = this
        binding!!.viewModel = nteFragmentViewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when no work order was passed.
        nteFragmentViewModel.workOrderId = workOrder?.id
        val user = SessionManager.currentUser()
        // If there is no session user, the code takes the technician branch.
        if (user != null && UserRoles.isPM(user)) {
            nteFragmentViewModel.message.value =
                StringProvider.getString(R.string.nte_message_pm)
            nteFragmentViewModel.assignedText.value =
                getString(
                    R.string.assigned_text_pm,
                    workOrder?.createdBy?.name,
                    workOrder?.building?.name
                )
        } else {
            nteFragmentViewModel.message.value =
                StringProvider.getString(R.string.nte_message_technician)
            nteFragmentViewModel.assignedText.value =
                getString(R.string.assigned_text_technician, workOrder?.assignee?.name)
        }
        nteFragmentViewModel.nteText.value =
            NteFormatter.nteText(workOrder?.nteLimit, workOrder?.nteLimitCurrency)

        // Tying the observer to viewLifecycleOwner ends the callbacks when the view is destroyed,
        // so binding is only touched while a view exists.
        nteFragmentViewModel.visible.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                // While visible is true the progress view shows and the NTE row is hidden;
                // otherwise the reverse.
                binding!!.progressView.show(0)
                binding!!.nteRow.visibility = false.toVisibility(false)
            } else {
                binding!!.progressView.hide(0)
                binding!!.nteRow.visibility = true.toVisibility()
            }
        }
    }
}
