package o;

import java.util.concurrent.Executor;

/**
 * Factory holding one provider per dependency. Each write call builds a new updateShapeMask.
 */
public final class getPaddingStart implements getMeasuredDimension
{
    private final lock<NavigationBarView> navigationBarViewProvider;
    private final lock<getSubheaderInsetStart> subheaderInsetStartProvider;
    private final lock<getItemBackground> itemBackgroundProvider;
    private final lock<SideSheetBehavior> sideSheetBehaviorProvider;
    private final lock<getItemActiveIndicatorWidth> itemActiveIndicatorWidthProvider;
    private final lock<getItemPaddingBottom> itemPaddingBottomProvider;
    private final lock<Executor> executorProvider;
    
    /**
     * Parameter order puts itemPaddingBottom before itemActiveIndicatorWidth, unlike the field
     * order. The types differ, so a swapped argument fails to compile.
     */
    public getPaddingStart(final lock<NavigationBarView> navigationBarViewProvider, final lock<getSubheaderInsetStart> subheaderInsetStartProvider, final lock<getItemBackground> itemBackgroundProvider, final lock<SideSheetBehavior> sideSheetBehaviorProvider, final lock<getItemPaddingBottom> itemPaddingBottomProvider, final lock<getItemActiveIndicatorWidth> itemActiveIndicatorWidthProvider, final lock<Executor> executorProvider) {
        this.navigationBarViewProvider = navigationBarViewProvider;
        this.subheaderInsetStartProvider = subheaderInsetStartProvider;
        this.itemBackgroundProvider = itemBackgroundProvider;
        this.sideSheetBehaviorProvider = sideSheetBehaviorProvider;
        this.itemPaddingBottomProvider = itemPaddingBottomProvider;
        this.itemActiveIndicatorWidthProvider = itemActiveIndicatorWidthProvider;
        this.executorProvider = executorProvider;
    }
    
    @Override
    public final Object write() {
        // Every provider is asked again on each call. Argument order must match the
        // updateShapeMask constructor.
        return new updateShapeMask(this.navigationBarViewProvider.write(), this.subheaderInsetStartProvider.write(), this.itemBackgroundProvider.write(), this.sideSheetBehaviorProvider.write(), this.itemPaddingBottomProvider.write(), this.itemActiveIndicatorWidthProvider.write(), this.executorProvider.write());
    }
}
