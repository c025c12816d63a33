/*
 * Implements the RxJava Predicate by asking the held checker about each item together with the
 * stored spacer state. It accepts an item only when that check returns false.
 */
package app;

import io.reactivex.functions.Predicate;

public final class ItemPredicate implements Predicate {
    private ItemChecker paddingHelper;
    private SpacerState spacer;

    public ItemPredicate(ItemChecker checker, SpacerState spacerState) {
        this.paddingHelper = checker;
        this.spacer = spacerState;
    }

    @Override
    public final boolean test(Object obj) {
        ItemChecker checker = this.paddingHelper;
        SpacerState spacerState = this.spacer;
        // Any object that is not an ItemSet.Item causes a ClassCastException here.
        return !checker.check((ItemSet.Item) obj, spacerState);
    }
}
