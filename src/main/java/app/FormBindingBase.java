/*
 * Abstract data-binding base that exposes one RecyclerView from its layout. It passes zero local
 * field ids to ViewDataBinding, so no observable fields are tracked.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class FormBindingBase extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FormBindingBase(Object bindingComponent, View view, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent,view,0);
        this.recyclerView = recyclerView;
    }
}
