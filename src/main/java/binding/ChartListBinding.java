/*
 * Holds the views of a screen that shows a chart, a list, header and label text and three included
 * layouts: an impersonation banner, a timer banner and a top bar. The constructor fills every
 * field once, from views that a subclass looks up. The included layouts are kept as their own
 * binding objects, so a subclass can pass invalidation, lifecycle and execution on to them.
 * setSize is the only way in for the screen model.
 */
package binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.branedex.prism1.phoenix.core.view.custom.CustomSnack;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public abstract class ChartListBinding extends ViewDataBinding {
    public final AAChartView chartView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView headerText;
    public final ImpersonationBannerLayoutBinding impersonationBanner;
    public final androidx.constraintlayout.widget.ConstraintLayout topBarContainer;
    public final TextView labelText;
    /**
     * Holds the model that setSize supplies; it stays null until setSize is called.
     */
    protected ScreenModel screenModel;
    public final TopBarTitleBackLayoutBinding topBar;
    public final TextView infoText;
    public final PersistentTimerBannerLayoutBinding timerBanner;
    private CustomSnack snackBar;
    public final androidx.constraintlayout.widget.ConstraintLayout bannerContainer;
    private View dividerView;

    /**
     * Each argument is stored by its position in this list, which is not the field order above, so
     * a caller must pass the views in exactly this order.
     */
    protected ChartListBinding(Object bindingComponent, View view, androidx.constraintlayout.widget.ConstraintLayout topBarContainer, AAChartView chartView, TextView headerText, TextView labelText, ImpersonationBannerLayoutBinding impersonationBanner, androidx.recyclerview.widget.RecyclerView recyclerView, View dividerView, CustomSnack snackBar, TextView infoText, PersistentTimerBannerLayoutBinding timerBanner, TopBarTitleBackLayoutBinding topBar, androidx.constraintlayout.widget.ConstraintLayout bannerContainer) {
        // Three observed included bindings
        super(bindingComponent, view, 3);
        this.topBarContainer = topBarContainer;
        this.chartView = chartView;
        this.headerText = headerText;
        this.labelText = labelText;
        this.impersonationBanner = impersonationBanner;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.snackBar = snackBar;
        this.infoText = infoText;
        this.timerBanner = timerBanner;
        this.topBar = topBar;
        this.bannerContainer = bannerContainer;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setSize(ScreenModel screenModel);
}
