/*
 * Holds typed references to the views of an inflated comment form layout for data binding. The
 * root view and binding component go to ViewDataBinding, and each child view is kept in a field.
 * Callers reach views such as the input, the send controls, the lists and the progress bars
 * through the public final fields. The private fields are stored by the constructor but not
 * exposed. The class is abstract and its constructor protected, so a concrete subclass has to
 * supply the views.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CommentFormBinding extends ViewDataBinding {

    /**
     * Public final references are assigned once in the constructor and never reassigned, so
     * callers may keep them.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    private TextView titleText;

    private View headerDivider;

    public final androidx.appcompat.widget.AppCompatButton sendButton;

    public final ImageButton attachButton;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public final Button cancelButton;

    /**
     * Holds a nested binding rather than a view, so the views of the included layout are reached
     * through its own fields.
     */
    public final ConnectivityProfileBinding connectivityProfile;

    public final androidx.recyclerview.widget.RecyclerView commentsList;

    public final androidx.constraintlayout.widget.ConstraintLayout inputLayout;

    /**
     * Both progress bars share one custom view class and arrive as separate constructor arguments,
     * so their order in the argument list must match the layout.
     */
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar loadingBar;

    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar savingBar;

    public final TextView emptyText;

    public final TextView errorText;

    public final androidx.recyclerview.widget.RecyclerView attachmentsList;

    private TextView subtitleText;

    private TextView dateText;

    private androidx.constraintlayout.widget.ConstraintLayout bodyLayout;

    public final androidx.core.widget.NestedScrollView scrollView;

    private androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;

    /**
     * The comment text input; this class has no methods, so reading or clearing it is left to
     * callers.
     */
    public final EditText commentInput;

    public final ImageView sendIcon;

    private View topDivider;

    private View shadowView;

    private View overlayView;

    private View spacerView;

    protected CommentFormBinding(Object bindingComponent, View root,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            TextView titleText, View headerDivider,
            androidx.appcompat.widget.AppCompatButton sendButton, ImageButton attachButton,
            androidx.constraintlayout.widget.ConstraintLayout footerLayout, Button cancelButton,
            ConnectivityProfileBinding connectivityProfile, androidx.recyclerview.widget.RecyclerView commentsList,
            androidx.constraintlayout.widget.ConstraintLayout inputLayout,
            com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar loadingBar,
            com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar savingBar,
            TextView emptyText, TextView errorText, androidx.recyclerview.widget.RecyclerView attachmentsList,
            TextView subtitleText, TextView dateText, androidx.constraintlayout.widget.ConstraintLayout bodyLayout,
            androidx.core.widget.NestedScrollView scrollView, androidx.constraintlayout.widget.ConstraintLayout toolbarLayout,
            EditText commentInput, ImageView sendIcon, View topDivider, View shadowView, View overlayView,
            View spacerView) {
        // The third argument is the number of observable local fields the binding tracks; 0 means
        // this binding registers no property listeners of its own.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.headerDivider = headerDivider;
        this.sendButton = sendButton;
        this.attachButton = attachButton;
        this.footerLayout = footerLayout;
        this.cancelButton = cancelButton;
        this.connectivityProfile = connectivityProfile;
        this.commentsList = commentsList;
        this.inputLayout = inputLayout;
        this.loadingBar = loadingBar;
        this.savingBar = savingBar;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.attachmentsList = attachmentsList;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.bodyLayout = bodyLayout;
        this.scrollView = scrollView;
        this.toolbarLayout = toolbarLayout;
        this.commentInput = commentInput;
        this.sendIcon = sendIcon;
        this.topDivider = topDivider;
        this.shadowView = shadowView;
        this.overlayView = overlayView;
        this.spacerView = spacerView;
    }
}
