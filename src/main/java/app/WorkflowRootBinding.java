/*
 * View binding whose root is a single text view. getRoot returns textView, while label is exposed
 * separately. The constructor does not require the two to differ.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

public final class WorkflowRootBinding implements ViewBinding
{
    public final TextView label;
    private final TextView textView;
    
    public WorkflowRootBinding(final TextView textView, final TextView label) {
        this.textView = textView;
        this.label = label;
    }
    
    @Override
    public View getRoot() {
        return this.textView;
    }
}
