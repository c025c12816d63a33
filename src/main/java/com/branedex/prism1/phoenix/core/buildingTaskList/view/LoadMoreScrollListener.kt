/*
 * Supplies the three hooks of its EndlessScrollListener base from the fragment's view model, which
 * holds the paging offset and the last-page and loading flags.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import com.branedex.prism1.phoenix.core.view.custom.CustomLinearLayoutManager
import o.EndlessScrollListener

class LoadMoreScrollListener(
    private val fragment: GroupByContentListFragment,
    layoutManager: CustomLinearLayoutManager
) : EndlessScrollListener(layoutManager) {
    /**
     * Read on each access, so isLastPage() follows the view model's flag when it
     * changes.
     */
    private val initiallyLastPage get() = fragment.viewModel?.isLastPage == true

    override fun onLoadMore() {
        if (fragment.viewModel?.isLastPage == false) {
            // The offset grows by 20 per load: a loadedCount of 40 becomes 60, and 60 is then
            // passed to requestPage.
            fragment.viewModel?.loadedCount = fragment.viewModel?.loadedCount?.plus(20) ?: 0
            fragment.viewModel?.requestPage(fragment.viewModel?.loadedCount ?: 20)
        }
    }

    override fun isLastPage() = initiallyLastPage

    /**
     * A null view model or null settings counts as not loading.
     */
    override fun isLoading() = fragment.viewModel?.settings?.isLoading == true
}
