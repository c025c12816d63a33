/*
 * Serves as an abstract data-binding base for a layout holding an expandable list with a sticky
 * header, a plain RecyclerView, a dotted progress indicator, and frame and relative containers. A
 * concrete subclass hands every view in through the protected constructor, and the final fields
 * then expose them as fixed references for the lifetime of the binding.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.branedex.prism1.phoenix.core.customUI.buildingAndTaskList.ExpandableRecyclerView;
import com.branedex.prism1.phoenix.core.customUI.buildingAndTaskList.StickyHeader;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public abstract class BuildingIssueTypeParams extends ViewDataBinding
{
    public final ExpandableRecyclerView expandableRecyclerView;
    public final RecyclerView recyclerView;
    public final DilatingDotsProgressBar progressBar;
    public final FrameLayout frameLayout;
    public final RelativeLayout relativeLayout;
    public final StickyHeader stickyHeader;
    
    protected BuildingIssueTypeParams(final Object component, final View view, final ExpandableRecyclerView expandableRecyclerView, final RecyclerView recyclerView, final DilatingDotsProgressBar progressBar, final FrameLayout frameLayout, final RelativeLayout relativeLayout, final StickyHeader stickyHeader) {
        // The third argument to ViewDataBinding is the count of observable local fields; 0 means
        // this binding tracks no observable variables, unlike the other bindings here that pass 2
        // or 5.
        super(component, view, 0);
        this.expandableRecyclerView = expandableRecyclerView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.stickyHeader = stickyHeader;
    }
}
