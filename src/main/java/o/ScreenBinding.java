/*
 * Abstract data-binding base for a screen with a header, a title, a RecyclerView, a search
 * EditText and a content ConstraintLayout. Subclasses pass the views they find to the constructor.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScreenBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    private LinearLayout headerLayout;
    public final RecyclerView recyclerView;
    public final EditText searchInput;
    private TextView titleText;

    protected ScreenBinding(Object obj, View view, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView, ConstraintLayout constraintLayout, EditText editText) {
        // The count of 0 tells ViewDataBinding that this layout observes no fields.
        super(obj, view, 0);
        this.headerLayout = linearLayout;
        this.titleText = textView;
        this.recyclerView = recyclerView;
        this.contentLayout = constraintLayout;
        this.searchInput = editText;
    }
}
