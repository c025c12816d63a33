/*
 * Holds the child views of a list screen: header and content layouts, a RecyclerView, loading
 * dots, a progress bar and a nested binding for a pagination include, all handed over once through
 * the protected constructor.
 */
package common;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final DilatingDotsProgressBar loadingDots;
    /**
     * A binding for an included layout, so its own views are reached through this field.
     */
    public final IncludedLayoutBinding pagination;
    public final ProgressBar progressBar;
    private ConstraintLayout rootLayout;

    protected ListScreenBinding(Object obj, View view, ConstraintLayout headerLayout,
                                ConstraintLayout contentLayout, RecyclerView recyclerView, DilatingDotsProgressBar loadingDots,
                                IncludedLayoutBinding pagination, ProgressBar progressBar,
                                ConstraintLayout rootLayout) {
        // Passes 1 as the local field count, so the base binding reserves one observable field
        // slot.
        super(obj, view, 1);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.loadingDots = loadingDots;
        this.pagination = pagination;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }
}
