/*
 * Holds the child views of a layout with two lists: a primary section with a title, loading dots,
 * content and empty layouts and a RecyclerView, and a secondary section with its own title,
 * RecyclerView and empty text. A subclass hands every view to the protected constructor once, and
 * the fields keep those references for the code that fills both lists.
 */
package common;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

/**
 * Public final fields are read directly by callers; the private ones are only reachable inside
 * this class.
 */
public abstract class DualListBinding extends ViewDataBinding {
    public final TextView titleText;
    public final DilatingDotsProgressBar loadingDots;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyLayout;
    private TextView emptyText;
    private ConstraintLayout headerLayout;
    public final RecyclerView recyclerView;
    private ConstraintLayout footerLayout;
    private ConstraintLayout rootLayout;
    public final ConstraintLayout secondaryLayout;
    public final TextView secondaryTitleText;
    public final RecyclerView secondaryRecyclerView;
    public final TextView secondaryEmptyText;

    protected DualListBinding(Object obj, View view, TextView titleText,
                              DilatingDotsProgressBar loadingDots, ConstraintLayout contentLayout, ConstraintLayout emptyLayout,
                              TextView emptyText, ConstraintLayout headerLayout, RecyclerView recyclerView,
                              ConstraintLayout footerLayout, ConstraintLayout rootLayout, ConstraintLayout secondaryLayout,
                              TextView secondaryTitleText, RecyclerView secondaryRecyclerView, TextView secondaryEmptyText) {
        // Passes 0 as the local field count, so the base binding tracks no observable fields for
        // this layout.
        super(obj, view, 0);
        this.titleText = titleText;
        this.loadingDots = loadingDots;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.rootLayout = rootLayout;
        this.secondaryLayout = secondaryLayout;
        this.secondaryTitleText = secondaryTitleText;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.secondaryEmptyText = secondaryEmptyText;
    }
}
