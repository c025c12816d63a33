package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that FieldsValuesBinding binds: it holds the layout's views. */
public abstract class IconTitleRowBinding extends ViewDataBinding {
    public final ImageView imageView1;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final TextView textView2;

    protected IconTitleRowBinding(DataBindingComponent component, View root, ImageView imageView1, androidx.constraintlayout.widget.ConstraintLayout contentLayout, TextView textView2) {
        super(component, root, 0);
        this.imageView1 = imageView1;
        this.contentLayout = contentLayout;
        this.textView2 = textView2;
    }

    public abstract void invalidateBindings();

    @Override
    public final void invalidateAll() {
        invalidateBindings();
    }

    public abstract boolean hasPendingUpdates();

    @Override
    public final boolean hasPendingBindings() {
        return hasPendingUpdates();
    }

    public abstract void applyBindings();

    @Override
    protected final void executeBindings() {
        applyBindings();
    }

    public abstract boolean onObservableFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onObservableFieldChange(localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected static Object[] collectViews(DataBindingComponent component, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, android.util.SparseIntArray viewsWithIds) {
        return mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    protected void scheduleRebind() {
        requestRebind();
    }
}
