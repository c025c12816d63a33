package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that IconTextRowBindingImpl binds: it holds the layout's views. */
public abstract class IconTextRowBinding extends ViewDataBinding {
    public final TextView textView1;
    public final ImageView imageView3;
    public final TextView textView2;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected IconTextRowBinding(DataBindingComponent component, View root, TextView textView1, ImageView imageView3, TextView textView2, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(component, root, 0);
        this.textView1 = textView1;
        this.imageView3 = imageView3;
        this.textView2 = textView2;
        this.rootLayout = rootLayout;
    }

    public abstract void markAllDirty();

    @Override
    public final void invalidateAll() {
        markAllDirty();
    }

    public abstract boolean hasPendingChanges();

    @Override
    public final boolean hasPendingBindings() {
        return hasPendingChanges();
    }

    public abstract boolean onFieldChanged(int localFieldId, Object object, int fieldId);

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChanged(localFieldId, object, fieldId);
    }

    public abstract void applyChanges();

    @Override
    protected final void executeBindings() {
        applyChanges();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected static Object[] bindViews(DataBindingComponent component, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, android.util.SparseIntArray viewsWithIds) {
        return mapBindings(component, root, numBindings, includes, viewsWithIds);
    }
}
