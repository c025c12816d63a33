/*
 * Abstract data-binding base that holds an AttachmentDataObject variable for subclasses and
 * observes no local fields.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject;

public abstract class MarkupValueBinding extends ViewDataBinding {
    protected AttachmentDataObject attachment;

    protected MarkupValueBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
