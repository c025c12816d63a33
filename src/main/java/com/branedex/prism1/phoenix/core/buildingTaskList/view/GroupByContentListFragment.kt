/*
 * Hosts a list screen that shows its content in one of two ways: a paged list when the view model
 * is online and the module is not Equipment, and otherwise a grouped list that loads further pages
 * as the user scrolls. onCreateView inflates the layout and subscribes to the view model's
 * LiveData, which drive the progress bar, toolbar title, filter bar, empty view, list rebuilds and
 * refreshes. setupLists picks the mode and wires the adapter, and refresh follows the same rule to
 * clear and reload that mode. Subclasses supply the adapters, the view model and click handling,
 * and back presses and search text edits change which views are visible.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.R
import com.branedex.prism1.databinding.FragmentListPlusBinding
import com.branedex.prism1.phoenix.core.view.custom.CustomLinearLayoutManager
import com.branedex.prism1.phoenix.core.view.fragments.BaseFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import kotlinx.coroutines.launch
import shared.AlertPresenter
import common.AutoClearedValue
import shared.BackPressHandler
import shared.BindingInflater
import o.CountEquipmentsUseCaseImpl
import o.CurrentUserScope
import shared.GroupByListViewModel
import shared.ItemClickListener
import shared.LayoutBinding
import shared.ListRefreshHandler
import o.OfflineScope
import o.PassCountBackScope
import o.PmTaskStepFormContainerScope
import o.Priority
import o.ReadingParams
import shared.SortOrder
import shared.toVisibility

/**
 * An abstract fragment that shows its content either as a paged list or as a grouped list.
 *
 * @param <ContentType> the content type shown in the list
 * @param <BindingType> the type of binding used by the paged list adapter
 * @param <Params> the type of params object used for the content type
 */
abstract class GroupByContentListFragment<ContentType, BindingType : LayoutBinding, Params : ObjectParams<ContentType>> : BaseFragment(), AlertPresenter, CurrentUserScope<ContentType>, TextWatcher, BackPressHandler, PassCountBackScope<ContentType>, CountEquipmentsUseCaseImpl, ListRefreshHandler<ContentType> where ContentType : BusinessObject, ContentType : Comparable<*> {
    /**
     * Assigned in onCreateView and read by nearly every method below, so none of them may run
     * before the view exists.
     */
    protected var binding: FragmentListPlusBinding by AutoClearedValue(this, null)

    /**
     * Set only by setupLists on the paged path and replaced on each such call; it stays null in
     * grouped mode, which is why refresh and reload use safe calls on it.
     */
    protected var itemsPager: PmTaskStepFormContainerScope<ContentType, BindingType>? = null
    protected var saveFilter: SaveFilterObj? = null
    /**
     * Set only on the grouped path. setupLists does not null it when it switches to the paged
     * list, so reload forwards to whichever of the two adapters has been created.
     */
    protected var offlineScope: OfflineScope<ContentType>? = null
    protected var isDirty = false

    private var lastTitle: String = ""
    /**
     * Kept so setupLists can remove the previous grouped scroll listener before adding a new one;
     * otherwise repeated setup would stack listeners and load the same page more than once.
     */
    private var groupedScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Trimmed copy of the search field, so text of only spaces counts as no search.
     */
    private var searchText: String = ""

    /** Forwards item clicks to [onItemClicked]. */
    val listener: ItemClickListener<ContentType> = object : ItemClickListener<ContentType> {
        override fun itemClicked(view: View, item: ContentType, index: Int) {
            // Records the clicked index through ReadingParams before the subclass handles the
            // click.
            ReadingParams.setLastPosition(index)
            this@GroupByContentListFragment.onItemClicked(item, view)
        }
    }

    protected abstract fun screenTitle(): String

    protected abstract fun createListAdapter(listener: CurrentUserScope<ContentType>): OfflineScope<ContentType>
    protected abstract fun listViewModel(): GroupByListViewModel<ContentType, Params>?
    abstract fun setEmptyViewVisible(visible: Boolean)
    protected abstract fun createPagingAdapter(): PmTaskStepFormContainerScope<ContentType, BindingType>

    //region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must come first, because the observers and setupLists below all use binding.
        binding = BindingInflater.inflate(inflater, R.layout.fragment_list_plus, container) as FragmentListPlusBinding

        // The bar stays visible until the isLoading observer reports false.
        binding.progressBar.show(0)

        listViewModel()?.isLoading?.observe(viewLifecycleOwner) { loading ->
            setBindingVisible(loading)
        }

        listViewModel()?.title?.observe(viewLifecycleOwner) { text ->
            (activity as? ListsActivity)?.setToolbarTitle(text)
        }

        listViewModel()?.errorMessage?.observe(viewLifecycleOwner) { message ->
            setFilterBarVisible(message.isNotEmpty())
        }

        // Each new selection label rebuilds the lists, which can create a fresh adapter and switch
        // between paged and grouped mode.
        listViewModel()?.selectionLabel?.observe(viewLifecycleOwner) {
            setupLists()
        }

        // A keyword change triggers a full refresh through reloadGroups.
        listViewModel()?.listState?.keyword?.observe(viewLifecycleOwner) {
            reloadGroups()
        }

        listViewModel()?.isEmpty?.observe(viewLifecycleOwner) { empty ->
            setEmptyViewVisible(empty)
        }

        listViewModel()?.listState?.isRefreshing?.observe(viewLifecycleOwner) { refreshing ->
            if (refreshing) {
                // Only a true value triggers a refresh; false is ignored.
                refresh()
            }
        }

        listViewModel()?.savedFilter?.observe(viewLifecycleOwner) { filter ->
            saveFilter = filter
        }

        lifecycleScope.launch {
            // This is the first setup for each created view, separate from the rebuilds triggered
            // by selectionLabel.
            setupLists()
        }

        return binding.root
    }
    //endregion

    //region Fragment callbacks
    override fun handleBackPressed(): Boolean {
        val building: Building? = listViewModel()?.selectedBuilding()
        // Consumes the back press when a building is selected or the search is non-empty. For
        // example, with search "pump" it returns true after clearing the title, hiding the filter
        // bar and closing any open filter or sort panel, and with no building and an empty search
        // it returns false so the host handles the press. Neither the building nor the search text
        // is cleared here.
        return if (building != null || searchText.isNotEmpty()) {
            (activity as ListsActivity).setToolbarTitle("")
            this.setFilterBarVisible(false)
            if (listViewModel()?.listState?.filterOpen?.value == true
                || listViewModel()?.listState?.sortOpen?.value == true) {
                listViewModel()?.listState?.filterOpen?.value = false
                listViewModel()?.listState?.sortOpen?.value = false
            }
            true
        } else {
            false
        }
    }

    override fun onBackEvent() {

    }
    //endregion

    /**
     * Clears the current list and loads it again, either page by page from the grouped list or through the paged list.
     */
    override fun refresh() {
        listViewModel()?.also {
            val type = it.moduleType()
            // Uses the same rule as setupLists: offline, or Equipment in any state, means the
            // grouped list is showing and is reloaded from page 0.
            if (!it.isOnline || type == ModuleType.Equipment) {
                listViewModel()?.reset()
                offlineScope?.also { scope ->
                    scope.items.clear()
                    scope.sectionAdapter.notifyChanged()
                }
                listViewModel()?.also { model ->
                    model.pageSize = 20
                    model.loadPage(0)
                }
                binding.progressBar.show(0)
                // The early return keeps the paged reload below from also running in grouped mode.
                return
            }
        }
        // Submitting empty PagingData clears the rows already shown before the data source refresh
        // loads new ones.
        itemsPager?.submitData(lifecycle, PagingData.empty())
        listViewModel()?.dataSource?.refresh()
        binding.apply {
            progressBar.show(0)
        }
    }

    /**
     * true shows the paged list and hides the grouped views; false does the opposite. Equipment
     * search uses it to switch to the results list.
     */
    fun setFilterVisible(isVisible: Boolean) {
        binding.apply {
            pagedList.visibility = isVisible.toVisibility()
            groupedHeader.visibility = (!isVisible).toVisibility()
            groupedList.visibility = (!isVisible).toVisibility()
        }
    }

    fun reset() {
        listViewModel()?.reset()
    }

    protected open fun setFilterBarVisible(isVisible: Boolean) {
        binding.filterBar.visibility = isVisible.toVisibility()
    }

    //region Android TextWatcher callbacks
    override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // ignored
    }

    /**
     * Called when the characters in the search text field change.
     *
     * @param text the new text
     * @param start the cursor position
     * @param before the number of characters that were replaced
     * @param count the number of characters that replaced the before characters
     */
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        searchText = text.toString().trim()

        // Only EquipmentListFragment reacts to typing; other subclasses just keep searchText for
        // handleBackPressed. For example, "  pump " starts a search and shows the paged list,
        // while "   " trims to empty, clears the search and shows the grouped list.
        if (this is EquipmentListFragment) {
            if (searchText.isNotEmpty()) {
                (this as EquipmentListFragment).startSearch()
                setFilterVisible(true)
                return
            }
            (this as EquipmentListFragment).clearSearch()
            setFilterVisible(false)
        }

    }

    override fun afterTextChanged(text: Editable?) {
        // ignored
    }
    //endregion

    override fun onSortChanged(order: SortOrder) {
    }

    protected abstract fun onItemClicked(item: ContentType, view: View)

    override fun reload(clear: Int, sortChanged: Boolean) {
        // Both calls are made because either adapter may be null, or both may exist after a mode
        // switch.
        itemsPager?.reload(clear, sortChanged)
        offlineScope?.reload(clear, sortChanged)
    }

    override fun showAlert(type: AlertMessageDialog.AlertType?, priority: Priority) {
        // The alert is dropped when the host activity is not an AlertPresenter.
        if (activity is AlertPresenter) {
            (activity as AlertPresenter).showAlert(type, priority)
        }
    }

    fun currentModuleType(): ModuleType? {
        return listViewModel()?.moduleType()
    }

    /**
     * Shows or hides the progress bar.
     *
     * @param visible indicates whether the progress bar should be visible or not
     */
    protected fun setBindingVisible(visible: Boolean) {
        binding.progressBar.apply {
            if (visible) show(0) else hide(0)
        }
    }

    private fun reloadGroups() {
        // Runs refresh in lifecycleScope instead of calling it directly from the keyword observer.
        lifecycleScope.launch {
            refresh()
        }
    }

    /**
     * Shows the paged list when online (except for equipment), otherwise the grouped list.
     */
    private fun setupLists() {
        listViewModel()?.also {
            val type = it.moduleType()
            // Online and not Equipment: use the paged adapter and a plain vertical
            // LinearLayoutManager.
            if (it.isOnline && type != ModuleType.Equipment) {
                itemsPager = createPagingAdapter()
                val listBinding = binding
                listBinding.pagedList.adapter = itemsPager
                val context: Context = requireActivity()
                val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.pagedList.layoutManager = manager
                listBinding.pagedList.visibility = true.toVisibility()
                listBinding.groupedList.visibility = false.toVisibility()
                listBinding.groupedHeader.visibility = false.toVisibility()
                return
            }
        }
        // This fragment is passed as the CurrentUserScope listener for the grouped adapter.
        val listAdapter by AutoClearedValue(this) { createListAdapter(this) }
        offlineScope = listAdapter
        val listBinding = binding
        listBinding.pagedList.visibility = false.toVisibility()
        listBinding.groupedList.visibility = true.toVisibility()
        listBinding.groupedHeader.visibility = true.toVisibility()
        listBinding.groupedList.adapter = offlineScope
        val hostActivity: Activity = requireActivity()
        val manager = CustomLinearLayoutManager(hostActivity)
        listBinding.groupedList.layoutManager = manager
        // Drops the listener from an earlier setupLists call before adding the new one.
        groupedScrollListener?.let { listBinding.groupedList.removeOnScrollListener(it) }
        listBinding.groupedList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads the next page once the end of the list is reached
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    // dy > 0 skips upward scrolls and zero-delta callbacks. The current item count
                    // is passed as the page argument, so with 20 rows loaded, reaching the bottom
                    // calls loadPage(20).
                    listViewModel()?.loadPage(manager.itemCount)
                }
            }
        }.also { groupedScrollListener = it })
    }

    companion object {
        @JvmStatic
        fun noOp() {
        }
    }
}
