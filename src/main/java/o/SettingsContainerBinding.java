/*
 * Holds references to a settings container layout's parts, set once by a subclass through the
 * protected constructor; it forwards the binding component and root to ViewDataBinding with two
 * observable slots, then stores each argument in its matching field.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class SettingsContainerBinding extends ViewDataBinding {

    public final SettingsEntityFactory settingsFactory;
    private FrameLayout frameLayout;
    public final InspectionQuestionAnsParams params;
    private com.branedex.prism1.phoenix.core.view.custom.CustomSnack snackBar;
    public final SharedIncludeBinding limit;

    protected SettingsContainerBinding(Object _bindingComponent, View _root, SettingsEntityFactory settingsFactory, FrameLayout frameLayout, InspectionQuestionAnsParams params, com.branedex.prism1.phoenix.core.view.custom.CustomSnack snackBar, SharedIncludeBinding limit) {
        super(_bindingComponent, _root, 2);
        this.settingsFactory = settingsFactory;
        this.frameLayout = frameLayout;
        this.params = params;
        this.snackBar = snackBar;
        this.limit = limit;
    }
}
