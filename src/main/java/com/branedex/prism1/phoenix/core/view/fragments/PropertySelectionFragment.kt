package com.branedex.prism1.phoenix.core.view.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import common.PaginationScrollListener

class PropertySelectionFragment {

    /** Loads the next page of properties when the list reaches its end. */
    inner class PropertyScrollListener(
        manager: LinearLayoutManager
    ) : PaginationScrollListener(manager) {


        override fun loadMoreItems() {

            // The progress bar is hidden on the last page and shown otherwise; a null binding or
            // bar skips both.
            if (viewModel.isLastPage) {
                binding.let { attachmentBinding ->
                    attachmentBinding?.let { binding ->
                        binding.progressBar?.apply {
                            hide(0)
                        }
                    }
                }

            } else {
                binding.let { attachmentBinding ->
                    attachmentBinding?.let { binding ->
                        binding.progressBar?.apply {
                            show(0)
                        }
                    }
                }
            }


            // The counter moves before the request, so loadPropertyList receives the page being
            // fetched rather than the one already shown.
            currentPage += 1
            prepareNextPageLoad()
            viewModel.loadPropertyList(searchText, currentPage, listFilter)
        }

        override fun isLastPage(): Boolean {
            return viewModel.isLastPage
        }

        override fun isLoading(): Boolean {
            return false
        }
    }
}
