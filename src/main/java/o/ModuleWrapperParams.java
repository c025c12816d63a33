/*
 * View binding over two ToggleButtonCustom views: the first constructor argument is the root that
 * getRoot returns, and the second is only stored.
 */
package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom;

public final class ModuleWrapperParams implements ViewBinding {
    private final ToggleButtonCustom primary;
    private ToggleButtonCustom secondary;

    ModuleWrapperParams(ToggleButtonCustom second, ToggleButtonCustom container) {
        this.primary = second;
        this.secondary = container;
    }

    @Override
    public final View getRoot() {
        return this.primary;
    }
}
