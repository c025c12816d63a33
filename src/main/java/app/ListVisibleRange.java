/*
 * Reports the index window around what is on screen, widened by extraItemCount on each side and
 * clamped to the list bounds. Each call reads the shared ListScrollState afresh.
 */
package app;

public final class ListVisibleRange implements VisibleRangeState {
    private final ListScrollState state;
    private final int extraItemCount;

    public ListVisibleRange(ListScrollState state, int extraItemCount) {
        this.state = state;
        this.extraItemCount = extraItemCount;
    }

    @Override
    public final void remeasure() {
        Remeasurer remeasurer = this.state.remeasurer;
        // This is a no-op until a remeasurer has been set.
        if (remeasurer != null) {
            remeasurer.forceRemeasure();
        }
    }

    @Override
    public final int getItemCount() {
        return this.state.layoutInfo.getValue().getTotalItemCount();
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.state.layoutInfo.getValue().getVisibleItems().isEmpty();
    }

    @Override
    public final int getStartIndex() {
        // Clamped at 0: a first visible index of 3 with 5 extra gives 0, not -2.
        return Math.max(0, this.state.scrollPosition.getFirstVisibleIndex() - this.extraItemCount);
    }

    @Override
    public final int getEndIndex() {
        // Clamped to the last index: 20 items, last visible index 17 and 5 extra give min(19, 22)
        // = 19. This needs a visible item, which hasVisibleItems reports.
        return Math.min(this.state.layoutInfo.getValue().getTotalItemCount() - 1, ListSupport.last(this.state.layoutInfo.getValue().getVisibleItems()).getIndex() + this.extraItemCount);
    }
}
