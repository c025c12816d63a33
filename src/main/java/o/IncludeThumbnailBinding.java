/*
 * Data-binding base that exposes a thumbnail layout's progress bar, constraint-layout container
 * and recycler view as public final fields.
 */
package o;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludeThumbnailBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;

    protected IncludeThumbnailBinding(Object obj, View view, ProgressBar progressBar2, ConstraintLayout dataBinding, RecyclerView dataBinding2) {
        // Zero local observable fields, so this binding watches no observable data.
        super(obj, view, 0);
        this.progressBar = progressBar2;
        this.container = dataBinding;
        this.recyclerView = dataBinding2;
    }
}
