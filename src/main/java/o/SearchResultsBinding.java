/*
 * Data binding for a search screen that holds typed references to a results list, a description
 * label, a progress indicator, a search container and an input field. Generated subclasses pass
 * these views in at construction time.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public abstract class SearchResultsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Unlike the other views, this layout is private and is never exposed to callers.
     */
    private ConstraintLayout container;
    public final TextView descriptionText;
    public final DilatingDotsProgressBar progressBar;
    public final ConstraintLayout searchContainer;
    public final EditText searchInput;

    protected SearchResultsBinding(Object obj, View view, RecyclerView recyclerView,
            ConstraintLayout constraintLayout, TextView textView, DilatingDotsProgressBar dilatingDotsProgressBar,
            ConstraintLayout constraintLayout2, EditText editText) {
        // The zero is the count of observable local fields, so the base binding tracks no
        // observable variables.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.container = constraintLayout;
        this.descriptionText = textView;
        this.progressBar = dilatingDotsProgressBar;
        this.searchContainer = constraintLayout2;
        this.searchInput = editText;
    }
}
