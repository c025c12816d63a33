/*
 * Abstract ViewDataBinding base that keeps references to the views of one layout. The constructor
 * stores each passed view in a field, and only the public final fields can be read by callers.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewBindingBase extends ViewDataBinding {
    /**
     * Parameters map by position: tw goes to titleView, tv to subtitleView, constraintLayout2 to
     * mediaItemLayout and tw2 to emptyView, so swapping arguments of the same type compiles but
     * binds the wrong view.
     */
    protected ViewBindingBase(final Object o, final View view, final RecyclerView recyclerView, final ConstraintLayout constraintLayout, final TextView tw, final ImageButton imageButton, final View firstView, final View secondView, final TextView tv, final ConstraintLayout constraintLayout2, final ScrollView scrollView, final LinearLayout linearLayout, final EditText editText, final TextView tw2) {
        // Passes 0 as ViewDataBinding's count of observable local fields.
        super(o, view, 0);
        
            this.recyclerView = recyclerView;
            this.constraintLayout = constraintLayout;
            this.titleView = tw;
            this.searchButton = imageButton;
            this.firstView = firstView;
            this.secondView = secondView;
            this.subtitleView = tv;
            this.mediaItemLayout = constraintLayout2;
            this.scrollView = scrollView;
            this.contentLayout = linearLayout;
            this.queryInput = editText;
            this.emptyView = tw2;
        
    }
    
    /**
     * The public final fields are set once in the constructor; the private ones are only stored
     * there.
     */
    public final RecyclerView recyclerView;
    private ConstraintLayout constraintLayout;
    public final TextView titleView;
    public final ImageButton searchButton;
    private View firstView;
    private View secondView;
    public final TextView subtitleView;
    public final ConstraintLayout mediaItemLayout;
    private ScrollView scrollView;
    private LinearLayout contentLayout;
    public final EditText queryInput;
    public final TextView emptyView;
}
