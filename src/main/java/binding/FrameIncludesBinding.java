/*
 * Holds the views of a layout built around a frame container, with an action button, an icon,
 * message text, a snack view and four included layouts: content, secondary, timer banner and top
 * bar. The constructor stores each reference once, and the public ones are final. There are no
 * variables and no binding logic here.
 */
package binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.branedex.prism1.phoenix.core.view.custom.CustomSnack;

public abstract class FrameIncludesBinding extends ViewDataBinding {
    private ImageButton actionButton;
    private CustomSnack snackBar;
    private TextView messageText;
    public final ContentIncludeBinding contentInclude;

    private FrameLayout frameContainer;
    public final SecondaryIncludeBinding secondaryInclude;
    public final PersistentTimerBannerLayoutBinding timerBanner;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final TopBarLayoutBinding topBar;
    private ImageView iconImage;

    /**
     * The arguments are stored by position, and 2 is passed to ViewDataBinding as the count of
     * observed local fields.
     */
    protected FrameIncludesBinding(Object bindingComponent, View view, FrameLayout frameContainer, ImageButton actionButton, ContentIncludeBinding contentInclude, androidx.constraintlayout.widget.ConstraintLayout contentLayout, CustomSnack snackBar, PersistentTimerBannerLayoutBinding timerBanner, SecondaryIncludeBinding secondaryInclude, TopBarLayoutBinding topBar, ImageView iconImage, TextView messageText) {
        super(bindingComponent, view, 2);
        this.frameContainer = frameContainer;
        this.actionButton = actionButton;
        this.contentInclude = contentInclude;
        this.contentLayout = contentLayout;
        this.snackBar = snackBar;
        this.timerBanner = timerBanner;
        this.secondaryInclude = secondaryInclude;
        this.topBar = topBar;
        this.iconImage = iconImage;
        this.messageText = messageText;
    }
}
