/*
 * Abstract data-binding holder for a list-with-input layout. It keeps references to a container,
 * two dot-style progress bars, an action button, two RecyclerViews, an edit field, several text
 * views and some inner layouts and dividers. The constructor passes the binding component and root
 * view to ViewBindingBase and stores every view argument in the field of the same role. Only the
 * public final fields can be reached by subclasses and callers. The private ones can be read only
 * inside this class.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ListInputBinding extends ViewBindingBase {
    public final RelativeLayout containerLayout;
    /**
     * Two separate progress indicators, loadingProgress and sendingProgress, are kept, so each can
     * be shown or hidden on its own.
     */
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar loadingProgress;
    public final ImageButton actionButton;
    /**
     * itemsList and secondaryList are distinct RecyclerViews, each needing its own adapter.
     */
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar sendingProgress;
    public final TextView titleText;
    /**
     * These private views are kept beside the public ones, but subclasses cannot read them.
     */
    private TextView labelText;
    private androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    private androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    private View topDivider;
    public final androidx.recyclerview.widget.RecyclerView secondaryList;
    public final TextView emptyText;
    private RelativeLayout inputLayout;
    private androidx.constraintlayout.widget.ConstraintLayout inputContainer;
    public final EditText inputText;
    private View bottomDivider;
    private TextView hintText;
    public final TextView statusText;
    public final TextView countText;
    public final TextView errorText;

    /**
     * Each argument is assigned directly without checks, so callers must pass views in exactly
     * this parameter order. Two arguments of the same type, such as the two RecyclerViews or the
     * many TextViews, would be silently swapped if misordered.
     */
    protected ListInputBinding(Object bindingComponent, View root, RelativeLayout containerLayout,
            com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar loadingProgress,
            ImageButton actionButton, androidx.recyclerview.widget.RecyclerView itemsList,
            com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar sendingProgress,
            TextView titleText, TextView labelText, androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            androidx.constraintlayout.widget.ConstraintLayout footerLayout, View topDivider,
            androidx.recyclerview.widget.RecyclerView secondaryList, TextView emptyText, RelativeLayout inputLayout,
            androidx.constraintlayout.widget.ConstraintLayout inputContainer, EditText inputText, View bottomDivider,
            TextView hintText, TextView statusText, TextView countText, TextView errorText) {
        // The literal 0 is passed unchanged to the base constructor together with the component
        // and root.
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.loadingProgress = loadingProgress;
        this.actionButton = actionButton;
        this.itemsList = itemsList;
        this.sendingProgress = sendingProgress;
        this.titleText = titleText;
        this.labelText = labelText;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.topDivider = topDivider;
        this.secondaryList = secondaryList;
        this.emptyText = emptyText;
        this.inputLayout = inputLayout;
        this.inputContainer = inputContainer;
        this.inputText = inputText;
        this.bottomDivider = bottomDivider;
        this.hintText = hintText;
        this.statusText = statusText;
        this.countText = countText;
        this.errorText = errorText;
    }
}
