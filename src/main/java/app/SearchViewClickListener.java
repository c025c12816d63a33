/*
 * Click listener bound to one SearchView that forwards every click to its
 * MediaBrowserCompatSearchResultReceiver method, whichever view was clicked.
 */
package app;

import android.view.View;

public final class SearchViewClickListener implements View.OnClickListener {
    private com.google.android.material.search.SearchView searchView;

    public SearchViewClickListener(com.google.android.material.search.SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        this.searchView.MediaBrowserCompatSearchResultReceiver();
    }

}
