/*
 * Holds the views of a layout with an observed top bar include, a second included layout, a frame
 * container, a snack view and message text.
 */
package binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.branedex.prism1.phoenix.core.view.custom.CustomSnack;

public abstract class TopBarFrameBinding extends ViewDataBinding {
    private CustomSnack snackBar;
    public final TextView messageText;
    public final TopBarLayoutBinding topBar;
    private IncludedLayoutBinding includedLayout;
    private FrameLayout frameContainer;

    /**
     * The arguments are stored by position, and 1 is passed to ViewDataBinding as the count of
     * observed local fields.
     */
    protected TopBarFrameBinding(Object bindingComponent, View view, IncludedLayoutBinding includedLayout, FrameLayout frameContainer, CustomSnack snackBar, TopBarLayoutBinding topBar, TextView messageText) {
        super(bindingComponent, view, 1);
        this.includedLayout = includedLayout;
        this.frameContainer = frameContainer;
        this.snackBar = snackBar;
        this.topBar = topBar;
        this.messageText = messageText;
    }
}
