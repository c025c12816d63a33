/*
 * Shows a filter sheet where the user picks status chips, sort chips and a grouping switch, then
 * passes the edited filter to the host. The host context must implement OnFiltersChangedListener:
 * onAttach stores it, and onCreateView wires each control to a private handler. The one
 * FilteringEntity in `filter` is shared state. onCreateView reads showGrouped from it, reset
 * clears its fields, and apply writes status and showGrouped before handing that same object to
 * the listener and removing the fragment.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branedex.prism1.R
import binding.FragmentListFilteringBinding
import com.branedex.kmm.core.global.Status
import com.branedex.prism1.phoenix.core.datalayer.entity.FilteringEntity
import common.AutoClearedValue
import common.BindingInflater
import common.ImageLoader

class FiltersListFragment : BaseFragment() {
    private var binding: FragmentListFilteringBinding by AutoClearedValue(this, null)
    /**
     * Mutated in place by reset and apply, so the listener receives this same instance rather than
     * a new one.
     */
    var filter = FilteringEntity(null, null, null, null, null)
    var listener: OnFiltersChangedListener? = null

    interface OnFiltersChangedListener {
        fun onFilterChanged(filter: FilteringEntity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the interface fails right away with
        // ClassCastException. This guarantees that listener is set before any button can fire.
        if (context is OnFiltersChangedListener) {
            listener = context
        } else {
            throw ClassCastException(getString(R.string.label_should_implement_interface, OnFiltersChangedListener::class.java.name))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflate(
            inflater,
            R.layout.bottom_filters_sheet,
            container
        ) as FragmentListFilteringBinding

        binding.toolbar.primaryAction.visibility = View.GONE
        binding.toolbar.secondaryAction.visibility = View.GONE

        // Tapping the assignee name clears every selection through reset, not only the assignee.
        binding.assigneeName.setOnClickListener {
            reset()
        }

        // Each status chip routes through onGroupChecked so that the active chip and the other
        // status chips exclude each other.
        binding.chipStatusActive.setOnCheckedChangeListener { button, isChecked ->
            onGroupChecked(isChecked, button)
        }
        binding.chipStatusSecond.setOnCheckedChangeListener { button, isChecked ->
            onGroupChecked(
                isChecked,
                button
            )
        }
        binding.toggleButtonNinth.setOnCheckedChangeListener { button, isChecked ->
            onGroupChecked(
                isChecked,
                button
            )
        }
        binding.chipStatusFourth.setOnCheckedChangeListener { button, isChecked ->
            onGroupChecked(
                isChecked,
                button
            )
        }
        binding.chipStatusFifth.setOnCheckedChangeListener { button, isChecked ->
            onGroupChecked(
                isChecked,
                button
            )
        }

        binding.applyButton.setOnClickListener {
            apply()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.toolbar.navigationIcon.setOnClickListener {
            check()
        }

        var sectionLabel = getString(R.string.show_grouped) // Default value

        val args = arguments
        if (args != null) {
            // The "sectionList" argument overrides the label. Missing arguments or a missing key
            // both fall back to the show_grouped string.
            sectionLabel = args.getString("sectionList", getString(R.string.show_grouped))
        }

        // Set the UI depending on the current filter configuration
        val grouped = this.filter.showGrouped
        // A null showGrouped leaves the switch at whatever state the layout gives it.
        if (grouped != null) {
            binding.showGroupedSwitch.isChecked = grouped
        }
        binding.toolbar.title.text =
            getString(
                R.string.reset_filter,
                sectionLabel
            )
        return binding.root
    }

    /**
     * Example: checking chipStatusSecond while active is checked unchecks active. That fires this
     * method again with isChecked false, which changes nothing, so the listeners cannot loop.
     */
    private fun onGroupChecked(isChecked: Boolean, chipView: View) {
        if (isChecked && chipView.id == R.id.chip_status_active) {
            binding.chipStatusSecond.isChecked =
                false
            binding.toggleButtonNinth.isChecked = false
            binding.chipStatusFourth.isChecked = false
            binding.chipStatusFifth.isChecked = false
        }
        if (isChecked && chipView.id != R.id.chip_status_active) {
            binding.chipStatusActive.isChecked = false
        }
    }

    private fun check() {
        // The listener is not notified here
    }

    /**
     * Clears the UI controls and the filter fields. The listener is not told until apply runs.
     */
    private fun reset() {
        binding.chipStatusActive.isChecked = false
        binding.chipStatusSecond.isChecked =
            false
        binding.toggleButtonNinth.isChecked = false
        binding.chipStatusFourth.isChecked = false
        binding.chipStatusFifth.isChecked = false
        binding.chipSortFirst.isChecked = false
        binding.chipSortSecond.isChecked = false
        binding.chipSortThird.isChecked = false
        binding.chipSortFourth.isChecked = false
        binding.chipSortFifth.isChecked = false
        binding.showGroupedSwitch.isChecked = false
        filter.showGrouped = false
        filter.assignee = null
        filter.status = null
        filter.sortBy = null
        // Passing null sources clears the avatar image.
        ImageLoader.loadImage(binding.assigneeAvatar, null, null)
        binding.assigneeName.text = null
    }

    private fun dismiss() {
        // Every call is null-safe, so when the fragment has no activity nothing is removed. The
        // pop animations are set to 0, so only the enter and exit animations apply.
        val activityFragmentManager = activity?.supportFragmentManager
        val transaction = activityFragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(
            R.anim.fragment_slide_up_enter,
            R.anim.fragment_slide_down_exit,
            0,0
        )
        transaction?.remove(this)?.commit()
    }

    private fun apply() {
        // Chip ids are read from the groups rather than the individual chips, so any checked chip
        // in a group counts.
        val checkedSort = binding.sortChipGroup.checkedChipIds
        val checkedStatus = binding.statusChipGroup.checkedChipIds
        val status = ArrayList<String>()

        // Ids not matched in the when branch add nothing. With no status chip checked, status
        // becomes an empty list, not null.
        for (id in checkedStatus) {
            when (id) {
                R.id.chip_status_open -> status.add(Status.OPEN.value)
                R.id.chip_status_on_hold -> status.add(Status.ON_HOLD.value)
                R.id.chip_status_active -> status.add(Status.ACTIVE.value)
                R.id.chip_status_new -> status.add(Status.NEW.value)
                R.id.chip_status_completed -> status.add(Status.COMPLETED.value)
            }
        }

        filter.status = status

        // The sort selection is not applied to the filter
        for (id in checkedSort) {
        }

        filter.showGrouped = binding.showGroupedSwitch.isChecked

        // The listener is notified and the sheet is dismissed together, and only when a listener
        // exists.
        listener?.let {
            it.onFilterChanged(filter)
            dismiss()
        }
    }

    companion object
}
