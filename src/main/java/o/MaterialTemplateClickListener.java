/*
 * A click handler that passes the adapter, template object and view holder, captured at
 * construction, to MaterialTemplateAdapter.onTemplateClicked. The argument order there differs
 * from the constructor's, with template before holder. The clicked View is not used.
 */
package o;

import android.view.View;

public final class MaterialTemplateClickListener implements View.OnClickListener {

    private com.branedex.prism1.phoenix.core.datalayer.model.MaterialTemplateObject template;
    private MaterialTemplateAdapter.ViewHolder viewHolder;
    private MaterialTemplateAdapter adapter;

    @Override
    public final void onClick(View view) {
        MaterialTemplateAdapter.onTemplateClicked(this.adapter, this.template, this.viewHolder);
    }

    public MaterialTemplateClickListener(MaterialTemplateAdapter materialTemplateAdapter, com.branedex.prism1.phoenix.core.datalayer.model.MaterialTemplateObject materialTemplateObject, MaterialTemplateAdapter.ViewHolder holder) {
        this.adapter = materialTemplateAdapter;
        this.template = materialTemplateObject;
        this.viewHolder = holder;
    }
}
