/*
 * Data-binding base for a list-input layout that exposes its title and subtitle text views, an
 * edit text, a recycler view and a constraint layout. Inflation goes through ViewDataBinding.
 * Subclasses supply the binding logic, and the frame layout is held privately.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ListInputBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    private FrameLayout frameLayout;
    public final EditText editText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;

    protected ListInputBinding(Object obj, View view, androidx.recyclerview.widget.RecyclerView recyclerView, FrameLayout frameLayout, TextView titleView, TextView subtitleView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, EditText editText) {
        // Zero is passed as the local field count, so this binding tracks no observable fields.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.constraintLayout = constraintLayout;
        this.editText = editText;
    }

    public static ListInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with attachToParent false, so the caller must add the root view to a parent. A
        // null binding component is passed, and the result is cast to this type.
        return (ListInputBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558541, viewGroup, false, null);
    }
}
