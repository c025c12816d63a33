/*
 * get builds nothing itself: it asks every provider for one instance and passes all seven to the
 * updateShapeMask constructor. Because each provider is asked again on every get, whether two
 * results share dependencies depends on how those providers are scoped. Provider references are
 * set once in the constructor and never replaced.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

/**
 * Factory holding one provider per dependency. Each get call builds a new updateShapeMask.
 */
public final class getPaddingStart implements Factory
{
    private final Provider<NavigationBarView> navigationBarViewProvider;
    private final Provider<getSubheaderInsetStart> subheaderInsetStartProvider;
    private final Provider<getItemBackground> itemBackgroundProvider;
    private final Provider<SideSheetBehavior> sideSheetBehaviorProvider;
    private final Provider<getItemActiveIndicatorWidth> itemActiveIndicatorWidthProvider;
    private final Provider<getItemPaddingBottom> itemPaddingBottomProvider;
    private final Provider<Executor> executorProvider;
    
    /**
     * Parameter order differs from field order: itemPaddingBottom comes fifth and
     * itemActiveIndicatorWidth sixth, the same order get passes them on.
     */
    public getPaddingStart(final Provider<NavigationBarView> navigationBarViewProvider, final Provider<getSubheaderInsetStart> subheaderInsetStartProvider, final Provider<getItemBackground> itemBackgroundProvider, final Provider<SideSheetBehavior> sideSheetBehaviorProvider, final Provider<getItemPaddingBottom> itemPaddingBottomProvider, final Provider<getItemActiveIndicatorWidth> itemActiveIndicatorWidthProvider, final Provider<Executor> executorProvider) {
        this.navigationBarViewProvider = navigationBarViewProvider;
        this.subheaderInsetStartProvider = subheaderInsetStartProvider;
        this.itemBackgroundProvider = itemBackgroundProvider;
        this.sideSheetBehaviorProvider = sideSheetBehaviorProvider;
        this.itemPaddingBottomProvider = itemPaddingBottomProvider;
        this.itemActiveIndicatorWidthProvider = itemActiveIndicatorWidthProvider;
        this.executorProvider = executorProvider;
    }
    
    @Override
    public final Object get() {
        // Argument positions follow the updateShapeMask constructor, not the field order.
        return new updateShapeMask(this.navigationBarViewProvider.get(), this.subheaderInsetStartProvider.get(), this.itemBackgroundProvider.get(), this.sideSheetBehaviorProvider.get(), this.itemPaddingBottomProvider.get(), this.itemActiveIndicatorWidthProvider.get(), this.executorProvider.get());
    }
}
