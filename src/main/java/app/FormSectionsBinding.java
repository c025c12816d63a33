/*
 * Holds typed references to the views of a form built from stacked linear sections, for Android
 * data binding. A generated subclass finds the views and passes them to the protected constructor.
 * The constructor hands the component and root to ViewDataBinding and stores each view; some are
 * public final for callers, others private. inflate creates the binding from a fixed layout
 * resource id.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FormSectionsBinding extends ViewDataBinding {
    private LinearLayout rowLayout;
    public final LinearLayout container;
    public final TextView textView;
    public final LinearLayout itemLayout;
    private View dividerView;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    private View bottomDivider;
    public final LinearLayout actionLayout;
    public final View spacerView;
    public final LinearLayout endLayout;
    private View topDivider;

    protected FormSectionsBinding(Object dataBinding, View root, LinearLayout container, LinearLayout rowLayout, TextView textView, LinearLayout itemLayout, View dividerView, LinearLayout headerLayout, LinearLayout footerLayout, View bottomDivider, LinearLayout actionLayout, View spacerView, LinearLayout endLayout, View topDivider) {
        super(dataBinding, root, 0);
        this.container = container;
        this.rowLayout = rowLayout;
        this.textView = textView;
        this.itemLayout = itemLayout;
        this.dividerView = dividerView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.bottomDivider = bottomDivider;
        this.actionLayout = actionLayout;
        this.spacerView = spacerView;
        this.endLayout = endLayout;
        this.topDivider = topDivider;
    }

    public static FormSectionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false, so the caller must add the returned root to parent itself;
        // parent only supplies the layout parameters.
        return (FormSectionsBinding) ViewDataBinding.inflateInternal(inflater, 2131558566, parent, false, null);
    }
}
