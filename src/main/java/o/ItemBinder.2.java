package o;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class ItemBinder {
    public abstract int getViewType(String modelClass);

    public abstract BaseDataBinding createViewHolder(BindingComponent viewGroup, View[] itemViews, int modelType);

    public abstract BaseDataBinding bind(BindingComponent viewGroup, View view, int modelType);

    /**
     * By default there are no child binders; the list returned is empty and cannot be modified.
     */
    public List<ItemBinder> getChildren() {
        return Collections.emptyList();
    }
}
