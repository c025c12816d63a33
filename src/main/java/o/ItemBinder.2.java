/*
 * Abstract mapper from model classes to data bindings. getViewType turns a class name into an int
 * type, which createViewHolder and bind take to build a binding from views. getChildren returns no
 * nested binders unless overridden.
 */
package o;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class ItemBinder {
    public abstract int getViewType(String modelClass);

    public abstract ViewDataBinding createViewHolder(DataBindingComponent viewGroup, View[] itemViews, int modelType);

    public abstract ViewDataBinding bind(DataBindingComponent viewGroup, View view, int modelType);

    public List<ItemBinder> getChildren() {
        return Collections.emptyList();
    }
}
