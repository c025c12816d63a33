/*
 * Passes each click to a static read routine on the search view, with the held view in a
 * one-element array.
 */
package o;

import android.view.View;

public final class PhotoViewAttacher implements View.OnClickListener {
    private com.google.android.material.search.SearchView searchView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object[] objArr = new Object[1];
        // The assignment runs before identityHashCode, so the array is filled when read is called.
        com.google.android.material.search.SearchView.read(objArr, 429711748, -429711740, System.identityHashCode(objArr[0] = this.searchView));
    }

    public PhotoViewAttacher(com.google.android.material.search.SearchView searchView) {
        this.searchView = searchView;
    }


}
