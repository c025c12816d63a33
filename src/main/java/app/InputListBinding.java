/*
 * Abstract data-binding holder for five views (two ConstraintLayouts, a TextView, a RecyclerView
 * and an EditText), which a subclass passes in after mapping its layout; the zero given to super
 * means no observable fields are tracked.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InputListBinding extends ViewDataBinding {

    protected InputListBinding(Object bindingComponent, View rootView, ConstraintLayout headerLayout, TextView titleText, RecyclerView recyclerView, ConstraintLayout footerLayout, EditText inputText) {
        super(bindingComponent, rootView, 0);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.inputText = inputText;
    }

    // variables
    public final EditText inputText;

    /**
     * Unlike the other four views, this one is private, so only this class can read it.
     */
    private androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final RecyclerView recyclerView;

    public final ConstraintLayout footerLayout;
    public final TextView titleText;

}
