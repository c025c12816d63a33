package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject;

public abstract class MarkupValueBinding extends DataBindingBase {
    protected AttachmentDataObject attachment;

    protected MarkupValueBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
