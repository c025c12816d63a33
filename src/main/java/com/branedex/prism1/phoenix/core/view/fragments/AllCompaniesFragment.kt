/*
 * Shows a full-screen sheet for picking one company from a paged, searchable list, seeded from the
 * filter saved in the activity-scoped FiltersViewModel. On view creation the saved company and
 * property ids are pushed into CompanyViewModel, and every list the companies LiveData emits is
 * appended to the adapter. Scrolling asks the view model for further pages, while typing clears
 * the list and schedules a delayed search on a main-thread Handler. Results go to the first
 * fragment in the activity that implements AllFiltersListResultCallBacks, and a confirmed
 * selection dismisses the sheet.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.branedex.kmm.network.representation.OrgTenantRepr
import binding.FragmentAllCompaniesListBinding
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.adapters.AllCompaniesListAdapter
import common.AllFiltersListResultCallBacks
import common.AutoClearedValue
import common.CompanyViewModel
import common.FiltersViewModel
import common.ListDividerDecoration
import common.PaginationScrollListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllCompaniesFragment : FullScreenExpandedDialogFragment(), TextWatcher {

    private var binding: FragmentAllCompaniesListBinding by AutoClearedValue(this, null)

    private val viewModel: CompanyViewModel by viewModel()

    /**
     * Scoped to the activity, so the saved filter read here is the same instance other fragments
     * of that activity use.
     */
    private val filtersViewModel: FiltersViewModel by activityViewModel()

    private var adapter: AllCompaniesListAdapter by AutoClearedValue(this, null)

    private var listener: CompanySheetListener? = null

    private var resultCallBacks: AllFiltersListResultCallBacks? = null

    override fun getTheme() = 0

    /**
     * The pending search is kept so the next keystroke can cancel it before it runs.
     */
    private var filterSearchRunnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenFilterSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllCompaniesListBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return binding.clRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filterObj = filtersViewModel.getSaveFilter()
        // Null, when no company was saved, is the same value the All companies button sets.
        viewModel.selectedCompany.value =
            filterObj.company?.let { OrgTenantRepr(it.organizationId, name = it.name) }
        val ids = arrayListOf<String>()
        // Entries without a propertyId are dropped, so the paginator gets an empty list when no
        // property is saved.
        filterObj.property?.mapNotNull { it.propertyId }?.forEach { ids.add(it) }
        viewModel.paginator.propertyIds = ids

        adapter = AllCompaniesListAdapter {
            // A tap only records the selection; nothing reaches the callbacks until Apply is
            // pressed.
            viewModel.selectedCompany.value = it
        }

        binding.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            rvCompanies.layoutManager = layoutManager
            rvCompanies.addItemDecoration(
                ListDividerDecoration(rvCompanies.context)
            )
            rvCompanies.adapter = adapter

            etSearch.addTextChangedListener(this@AllCompaniesFragment)

            rvCompanies.addOnScrollListener(
                object : PaginationScrollListener(layoutManager) {
                    override fun loadMoreItems() {
                        // Companies are requested in pages of 20
                        viewModel.offset += 20
                        viewModel.loadCompanies(viewModel.offset)
                    }

                    override fun isLoading(): Boolean {
                        // Reading the paginator's flags stops the listener from requesting a page
                        // while one is in flight or after the last one.
                        return viewModel.paginator.isLoading
                    }

                    override fun isLastPage(): Boolean {
                        return viewModel.paginator.isLastPage
                    }
                }
            )
        }
        binding.btnApply.setOnClickListener {
            // Apply only raises the flag; the result and the dismissal arrive through the
            // selectedCompanyResult and selectionConfirmed observers below.
            viewModel.confirmSelection.value = true
        }
        binding.btnAllCompanies.setOnClickListener {
            viewModel.selectedCompany.value = null
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        viewModel.companies.observe(viewLifecycleOwner) { companies ->
            adapter.companies.addAll(companies)
            adapter.notifyDataSetChanged()
        }
        viewModel.totalCount.observe(viewLifecycleOwner) { count ->
            updateApplyButton(count)
            updateSearchHint(count)
        }
        viewModel.selectedCompanyResult.observe(viewLifecycleOwner) { company ->
            resultCallBacks?.onCompanySelected(company)
        }
        viewModel.selectionConfirmed.observe(viewLifecycleOwner) { confirmed ->
            if (confirmed) {
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scans the activity's fragment manager rather than the parent, and fails fast if no
        // fragment implements the callbacks.
        resultCallBacks = requireActivity().supportFragmentManager.fragments
            .firstOrNull { it is AllFiltersListResultCallBacks } as? AllFiltersListResultCallBacks
            ?: throw IllegalStateException("parent must implement AllFiltersListResultCallBacks")
        listener = try {
            // The host activity itself must implement CompanySheetListener, or attaching throws.
            context as CompanySheetListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement CompanySheetListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Both references point at activity-owned objects, so they are dropped once the fragment
        // leaves the activity.
        resultCallBacks = null
        listener = null
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Clearing happens at once on every keystroke, so stale rows vanish before the new
        // search's results arrive.
        adapter.companies.clear()
        adapter.notifyDataSetChanged()
        if (s.isEmpty()) {
            // Emptying the field hides the keyboard, but a search for the empty string is still
            // scheduled below.
            baseActivityOrNull()?.hideKeyboard(binding.etSearch)
        }
        filterSearchRunnable?.let {
            // Cancelling the previous runnable means typing two letters in quick succession
            // triggers only one search.
            handler.removeCallbacks(it)
        }
        // The search starts once typing has paused for 300 ms
        filterSearchRunnable = Runnable {
            viewModel.searchCompanies(s.toString())
        }
        handler.postDelayed(filterSearchRunnable!!, 300)
    }

    override fun afterTextChanged(s: Editable) {}

    private fun updateApplyButton(count: Int) {
        binding.btnApply.text =
            if (count > 0) getString(R.string.filter_apply_count, count.toString()) else resources.getText(R.string.filter_apply)
        binding.btnApply.isEnabled = count > 0
    }

    private fun updateSearchHint(count: Int?) {
        // The count is passed to the format string as given, including null.
        binding.etSearch.hint = getString(R.string.search_companies_hint, count)
    }

    interface CompanySheetListener

    companion object {
        val TAG: String = AllCompaniesFragment::class.java.name
    }
}
