package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the child-item row that AbstractCardBinding holds twice (firstChilds, secondChilds);
 * the card passes it on only, so it declares no views of its own.
 */
public abstract class ChildItemBinding extends ViewDataBinding {
    protected ChildItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
