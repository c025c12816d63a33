/*
 * Base binding for a layout with a text view, a list, a search field and a root constraint layout,
 * exposing those views as public final fields.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBinding extends ViewDataBinding {
    /**
     * Unlike the other views, the frame container is private and not final, so only this class can
     * reach it.
     */
    private FrameLayout container;
    public final TextView textView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final EditText searchInput;

    protected ContentBinding(Object bindings, View root, FrameLayout container, TextView textView, RecyclerView recyclerView, ConstraintLayout rootLayout, EditText searchInput) {
        super(bindings, root, 0);
        this.container = container;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
    }
}
