/*
 * Base data binding class for one inflated layout. It holds a text view, recycler view, constraint
 * layout and edit text for callers, and keeps a linear layout and scroll view privately. Instances
 * come from the static inflate method.
 */
package o;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AssetTypeParams extends ViewDataBinding {
    private LinearLayout linearLayout;
    public final TextView textView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout constraintLayout;
    private ScrollView scrollView;
    public final EditText editText;

    public static AssetTypeParams inflate(LayoutInflater layoutInflater) {
        // The returned default binding component is discarded, so the inflation below gets an
        // explicit null component.
        DataBindingUtil.getDefaultComponent();
        // Passing a null parent with attachToParent false means the caller must add the root view
        // to a container itself.
        return (AssetTypeParams) inflateInternal(layoutInflater, 2131558555, null, false, null);
    }

    protected AssetTypeParams(Object obj, View view, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView, ConstraintLayout constraintLayout, ScrollView scrollView, EditText editText) {
        // The final 0 is ViewDataBinding's local field count, so this binding observes no
        // observable fields.
        super(obj, view, 0);
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
        this.scrollView = scrollView;
        this.editText = editText;
    }
}
