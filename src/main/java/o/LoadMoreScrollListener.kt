/*
 * Calls loadMore from scroll events once the last item is on screen, unless the subclass reports a
 * load in progress or the last page.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class LoadMoreScrollListener(
    private val linearLayoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = linearLayoutManager.childCount
        val totalItemCount = linearLayoutManager.itemCount
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

        // Example: 5 children shown from position 15 of 20 items gives 20 >= 20, so loading fires;
        // position -1 means nothing is laid out yet.
        if (!isLoading() && !isLastPage() && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
            loadMore()
        }
    }

    abstract fun isLoading(): Boolean

    abstract fun isLastPage(): Boolean

    protected abstract fun loadMore()
}
