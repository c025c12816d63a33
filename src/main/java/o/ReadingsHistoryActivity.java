/*
 * Runnable that replays a fixed sequence of calls on a QuestionMultiSelectFragment, using values
 * captured at construction. It passes the overview fragment, then the item id with false, then the
 * position and flags through access$3300. Finally it may link the overview and detail fragments.
 */
package o;

final class ReadingsHistoryActivity implements Runnable
{
    private final long itemId;
    private final boolean shouldShow;
    private final InspectionQuestionOverviewFragment detailFragment;
    private final QuestionMultiSelectFragment multiSelectFragment;
    private final InspectionQuestionOverviewFragment overviewFragment;
    private final long position;
    
    /**
     * Parameter order differs from field order. overviewFragment and detailFragment share a type,
     * so swapping them at a call site still compiles.
     */
    ReadingsHistoryActivity(final QuestionMultiSelectFragment multiSelectFragment, final InspectionQuestionOverviewFragment overviewFragment, final long itemId, final long position, final boolean shouldShow, final InspectionQuestionOverviewFragment detailFragment) {
        this.overviewFragment = overviewFragment;
        this.itemId = itemId;
        this.position = position;
        this.shouldShow = shouldShow;
        this.detailFragment = detailFragment;
        this.multiSelectFragment = multiSelectFragment;
    }
    
    @Override
    public final void run() {
        this.multiSelectFragment.IconCompatParcelizer(this.overviewFragment);
        this.multiSelectFragment.IconCompatParcelizer(this.itemId, false);
        QuestionMultiSelectFragment.access$3300(this.multiSelectFragment, this.overviewFragment, this.position, true, this.shouldShow);
        // The second check runs only when the first one returns true.
        if (AssigneeDataReprserializer.RemoteActionCompatParcelizer() && this.multiSelectFragment.MediaBrowserCompatMediaItem().write(getShowGrouped.addOnContextAvailableListener)) {
            QuestionMultiSelectFragment.access$2300(this.multiSelectFragment, this.overviewFragment, this.detailFragment);
        }
    }
}
