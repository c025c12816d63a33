/*
 * Holds the views of one building-list row layout as public final fields, so a subclass's
 * constructor sets them once and callers read them with no lookup by id.
 */
package common;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that BuildingListBinding binds: it holds the layout's views. */
public abstract class BuildingListBindingBase extends ViewDataBinding {
    public final TextView textView2;
    public final TextView textView7;
    public final TextView textView1;
    public final TextView textView4;
    public final View view5;
    public final View view6;
    public final TextView textView3;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Passes 0 as the count of observed local fields, so this binding watches no observable
     * variables. Each view argument is stored exactly as given, with no null check.
     */
    protected BuildingListBindingBase(DataBindingComponent component, View root, TextView textView2, TextView textView7, TextView textView1, TextView textView4, View view5, View view6, TextView textView3, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(component, root, 0);
        this.textView2 = textView2;
        this.textView7 = textView7;
        this.textView1 = textView1;
        this.textView4 = textView4;
        this.view5 = view5;
        this.view6 = view6;
        this.textView3 = textView3;
        this.rootLayout = rootLayout;
    }
}
