/*
 * Base data-binding class for a search screen. It keeps the layout containers, results list,
 * result text and input field that a subclass passes to its constructor.
 */
package o;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBindingBase extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    private ConstraintLayout rootLayout;
    public final RecyclerView resultsList;
    public final TextView searchResult;
    public final EditText searchInput;
    private ScrollView scrollView;

    /**
     * The arguments come in a different order from the fields: the first ConstraintLayout becomes
     * rootLayout and the second becomes bottomLayout.
     */
    protected SearchBindingBase(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, RecyclerView recyclerView, ConstraintLayout constraintLayout2, ScrollView scrollView, EditText editText) {
        // Zero tells ViewDataBinding that there are no observable local fields to track.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.searchResult = textView;
        this.resultsList = recyclerView;
        this.bottomLayout = constraintLayout2;
        this.scrollView = scrollView;
        this.searchInput = editText;
    }
}
