/*
 * Every list load goes through refresh, triggered by the first view setup, a search text change
 * and the All / Favourites switch. refresh resets currentPage to 0, shows the progress bar, hides
 * the empty view and asks the view model for that page, and PropertyScrollListener requests each
 * following page. Results arrive through view model LiveData: the list fills the adapter and hides
 * the progress bar and banner, the empty flag switches between the empty view and the list, and
 * the favourite ids mark rows.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import binding.FragmentPropertySelectionBinding
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.adapters.PropertyListAdapter
import common.BindingInflater
import common.PaginationScrollListener
import common.PropertySelectionViewModel
import common.ViewVisibility

/**
 * The property screen's list (PropertySelectionActivity hosts it): the user's buildings page by
 * page, narrowed by the search text and by All / Favourites; a star saves the favourites to the
 * server; a chosen building scopes the task lists and closes the screen.
 */
class PropertySelectionFragment : Fragment(), TextWatcher, PropertyListAdapter.RowListener {

    /** The host screen's banners. */
    interface Listener {
        fun showE_SnackError(msg: String, blueHaze: Int, bmm: Boolean)
        fun hideBanner()
        fun showStoreMessage(storeNo: String, hasList: Boolean)
    }

    /**
     * Resolved on first use through PropertySelectionViewModelLazy, with this fragment as the
     * store owner; first used in onViewCreated.
     */
    private val viewModel: PropertySelectionViewModel by lazy {
        PropertySelectionViewModelLazy(this, PropertyCompanionProvider(this)).invoke() as PropertySelectionViewModel
    }
    private var binding: FragmentPropertySelectionBinding? = null
    private var listener: Listener? = null
    private lateinit var adapter: PropertyListAdapter
    private var currentPage = 0
    private var searchText = ""
    private var listFilter = PropertySelectionViewModel.ListFilter.All

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener passed to newInstance wins. Otherwise it is the host context when that
        // context implements Listener, or null, in which case banner calls are skipped.
        if (listener == null) listener = context as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = BindingInflater.inflate<FragmentPropertySelectionBinding>(inflater, R.layout.fragment_property_selection, container)
        binding = views
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding, nothing is wired.
        val views = binding ?: return
        val manager = LinearLayoutManager(requireContext())
        adapter = PropertyListAdapter(this)
        views.propertyList.layoutManager = manager
        views.propertyList.adapter = adapter
        // The scroll listener needs the same layout manager as the list to tell when the end is
        // reached.
        views.propertyList.addOnScrollListener(PropertyScrollListener(manager))
        views.searchInput.addTextChangedListener(this)
        views.listFilter.setOnClickListener { switchListFilter() }
        showListFilter()

        // Each new list replaces the adapter content and ends the loading state.
        viewModel.propertyList.observe(viewLifecycleOwner) { buildings ->
            adapter.submit(buildings)
            binding?.progressBar?.hide(0)
            listener?.hideBanner()
        }
        viewModel.isEmpty.observe(viewLifecycleOwner) { empty ->
            binding?.emptyView?.visibility = ViewVisibility.fromBoolean(empty)
            binding?.propertyList?.visibility = ViewVisibility.fromBoolean(!empty)
        }
        // Favourites can arrive before or after the list; the adapter takes them either way.
        viewModel.favouriteIds.observe(viewLifecycleOwner) { ids -> adapter.setFavourites(ids) }
        // Favourites are requested before the first page.
        viewModel.loadFavourites()
        refresh()
    }

    override fun onDestroyView() {
        // Cleared before super, so async callbacks that arrive afterwards find no binding and do
        // nothing.
        binding = null
        super.onDestroyView()
    }

    /** Loads the list again from its first page. */
    fun refresh() {
        // Every refresh starts again from page 0.
        currentPage = 0
        binding?.progressBar?.show(0)
        prepareNextPageLoad()
        viewModel.loadPropertyList(searchText, currentPage, listFilter)
    }

    /** The empty view waits for the answer of the page being asked for. */
    private fun prepareNextPageLoad() {
        binding?.emptyView?.visibility = View.GONE
    }

    /** The All / Favourites switch: the list is asked for again under the other filter. */
    private fun switchListFilter() {
        listFilter = if (listFilter == PropertySelectionViewModel.ListFilter.All)
            PropertySelectionViewModel.ListFilter.Favourites else PropertySelectionViewModel.ListFilter.All
        showListFilter()
        refresh()
    }

    private fun showListFilter() {
        binding?.listFilter?.setText(
            if (listFilter == PropertySelectionViewModel.ListFilter.All) R.string.property_filter_all
            else R.string.property_filter_favourites
        )
    }

    override fun onPropertyChosen(building: Building) {
        // A building without an id sends an empty list.
        viewModel.selectBuildings(listOfNotNull(building.id))
        activity?.finish()
    }

    /**
     * A building without an id is ignored. Otherwise the id is added or removed, and the list is
     * saved without duplicates; for example, favourites [a, b] with b switched off saves [a].
     */
    override fun onFavouriteToggled(building: Building, favourite: Boolean) {
        val id = building.id ?: return
        val ids = viewModel.favouriteIds.value.orEmpty().toMutableList()
        // remove drops the first occurrence only; distinct below removes any repeats.
        if (favourite) ids.add(id) else ids.remove(id)
        viewModel.saveFavourites(ids.distinct())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The text is trimmed, so adding only spaces does not trigger a reload.
        val text = s?.toString()?.trim().orEmpty()
        if (text == searchText) return
        searchText = text
        refresh()
    }

    /** Loads the next page of properties when the list reaches its end. */
    inner class PropertyScrollListener(
        manager: LinearLayoutManager
    ) : PaginationScrollListener(manager) {


        /**
         * The progress bar is hidden on the last page and shown otherwise, but the next page
         * number is requested in both cases.
         */
        override fun loadMoreItems() {

            if (viewModel.isLastPage) {
                binding.let { currentBinding ->
                    currentBinding?.let { binding ->
                        binding.progressBar?.apply {
                            hide(0)
                        }
                    }
                }

            } else {
                binding.let { currentBinding ->
                    currentBinding?.let { binding ->
                        binding.progressBar?.apply {
                            show(0)
                        }
                    }
                }
            }


            // currentPage grows on every call, including calls on the last page.
            currentPage += 1
            prepareNextPageLoad()
            viewModel.loadPropertyList(searchText, currentPage, listFilter)
        }

        override fun isLastPage(): Boolean {
            return viewModel.isLastPage
        }

        /**
         * Always reports no load in progress.
         */
        override fun isLoading(): Boolean {
            return false
        }
    }

    companion object {
        private const val CAME_FROM_HOME = "CAME_FROM_HOME"

        /**
         * The listener is kept only as a field; after the fragment is recreated, onAttach takes it
         * from the host context instead.
         */
        @JvmStatic
        fun newInstance(listener: Listener, cameFromHome: Boolean): PropertySelectionFragment =
            PropertySelectionFragment().apply {
                this.listener = listener
                arguments = Bundle().apply { putBoolean(CAME_FROM_HOME, cameFromHome) }
            }
    }
}
