/*
 * Dagger factory that builds a NavigationBarView from fifteen injected providers. The constructor
 * only stores the providers. Each get call asks every provider for a value and passes the values
 * to the NavigationBarView constructor in a fixed order. Nothing is cached here, so every get call
 * creates a new view object, though a provider may still hand back an instance it shares.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

import io.reactivex.flowables.ConnectableFlowable;

import java.util.concurrent.Executor;

public final class ItemIconPadding implements
        Factory {
    private final Provider<TextAppearanceFontCallback> fontCallbackProvider;
    private final Provider<SetItemActiveIndicatorMarginHorizontal> marginHorizontalProvider;
    private final Provider<SetItemVerticalPadding> verticalPaddingProvider;
    private final Provider<RemoveUnusedBadges> removeUnusedBadgesProvider;
    private final Provider<ItemBackground> itemBackgroundProvider;
    private final Provider<CurrentDrawingDelegate> drawingDelegateProvider;
    private final Provider<SetStatusBarSpacerEnabled> spacerEnabledProvider;
    private final Provider<Badge> badgeProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<SideSheetBehavior> sideSheetBehaviorProvider;
    private final Provider<FindItemView> findItemViewProvider;
    private final Provider<NavigationRailItemView> itemViewProvider;
    /**
     * This provider and flowablesProvider have the same type, ConnectableFlowable<String>, so only
     * their position tells them apart; swapping them still compiles but mixes up the two streams.
     */
    private final Provider<ConnectableFlowable<String>> testMessagesProvider;
    private final Provider<ConnectableFlowable<String>> flowablesProvider;
    private final Provider<CacheHolder> cacheHolderProvider;


    /**
     * The parameter order here differs from the order in which the fields are declared. The order
     * that matters is the argument order in get, which must match the NavigationBarView
     * constructor.
     */
    public ItemIconPadding(final Provider<ConnectableFlowable<String>> testMessages,
                           final Provider<ConnectableFlowable<String>> flowables,
                           final Provider<CacheHolder> cacheClient,
                           final Provider<TextAppearanceFontCallback> fontCallback,
                           final Provider<Badge> badge,
                           final Provider<FindItemView> findItemView,
                           final Provider<NavigationRailItemView> itemView,
                           final Provider<SetItemActiveIndicatorMarginHorizontal> boolProvider,
                           final Provider<SetItemVerticalPadding> verticalPadding,
                           final Provider<SetStatusBarSpacerEnabled> spacerEnabled,
                           final Provider<CurrentDrawingDelegate> drawingDelegate,
                           final Provider<SideSheetBehavior> sideSheetBehavior,
                           final Provider<ItemBackground> itemBackground,
                           final Provider<RemoveUnusedBadges> rateLimiterClient,
                           final Provider<Executor> executor) {
        this.testMessagesProvider = testMessages;
        this.flowablesProvider = flowables;
        this.cacheHolderProvider = cacheClient;
        this.fontCallbackProvider = fontCallback;
        this.badgeProvider = badge;
        this.findItemViewProvider = findItemView;
        this.itemViewProvider = itemView;
        // The parameter named boolProvider feeds the horizontal margin provider.
        this.marginHorizontalProvider = boolProvider;
        this.verticalPaddingProvider = verticalPadding;
        this.spacerEnabledProvider = spacerEnabled;
        this.drawingDelegateProvider = drawingDelegate;
        this.sideSheetBehaviorProvider = sideSheetBehavior;
        this.itemBackgroundProvider = itemBackground;
        // The parameter named rateLimiterClient is stored as removeUnusedBadgesProvider.
        this.removeUnusedBadgesProvider = rateLimiterClient;
        this.executorProvider = executor;
    }

    /**
     * Returns Object because the raw Factory type is implemented, so callers cast the result to
     * NavigationBarView.
     */
    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so each get call calls every provider once
        // in this order. A provider that returns null passes null to the view unchecked, and an
        // exception from any provider stops construction.
        return new NavigationBarView(
                this.testMessagesProvider.get(),
                this.flowablesProvider.get(),
                this.cacheHolderProvider.get(),
                this.fontCallbackProvider.get(),
                this.badgeProvider.get(),
                this.findItemViewProvider.get(),
                this.itemViewProvider.get(),
                this.marginHorizontalProvider.get(),
                this.verticalPaddingProvider.get(),
                this.spacerEnabledProvider.get(),
                this.drawingDelegateProvider.get(),
                this.sideSheetBehaviorProvider.get(),
                this.itemBackgroundProvider.get(),
                this.removeUnusedBadgesProvider.get(),
                this.executorProvider.get()
        );
    }

}
