/*
 * Holds four empty lookup containers for views: view to ViewState, int id to view, an indexed view
 * list, and string to view.
 */
package o;

import android.util.SparseArray;
import android.view.View;

public final class ViewLookupMaps {
    final KeyValueMap<View, ViewState> viewToState = new KeyValueMap<>();
    final SparseArray<View> idToView = new SparseArray<>();
    final IndexedArray<View> viewList = new IndexedArray<>();
    final KeyValueMap<String, View> stringToView = new KeyValueMap<>();

    ViewLookupMaps() {
    }
}
