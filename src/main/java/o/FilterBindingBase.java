/*
 * Abstract ViewDataBinding base that keeps references to one layout's views: an apply button, two
 * ConstraintLayouts, a RecyclerView, a setPaginate, a progress bar and two text views. A subclass
 * hands all of them in once through the constructor. Only the button, content layout, paginate and
 * RecyclerView are public; the rest stay private.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class FilterBindingBase extends ViewDataBinding {
    public final Button applyButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    public final setPaginate paginate;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private ProgressBar progressBar;
    private TextView messageText;
    private TextView titleText;

    /**
     * Argument order differs from field order: the second ConstraintLayout becomes emptyLayout and
     * the first TextView becomes titleText, so views must be passed in this parameter order.
     */
    protected FilterBindingBase(Object obj, View view, Button button, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, TextView textView, setPaginate paginate, ProgressBar progressBar, TextView messageText) {
        // The 1 is ViewDataBinding's count of observable local fields this binding tracks.
        super(obj, view, 1);
        this.applyButton = button;
        this.contentLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = constraintLayout2;
        this.titleText = textView;
        this.paginate = paginate;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
}
