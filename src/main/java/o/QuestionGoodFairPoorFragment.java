/*
 * EmptyCheck that passes only when the entry list is non-empty and its first entry matches code 3.
 */
package o;

final class QuestionGoodFairPoorFragment implements EmptyCheck {
    private final EntryList list;

    QuestionGoodFairPoorFragment(QuestionCheckBoxBaseFragment questionCheckBoxBaseFragment, EntryList entryList) {
        this.list = entryList;
    }

    @Override
    public final boolean isValid() {
        // hasEntries is tested first, so firstEntry is never called on an empty list.
        return this.list.hasEntries() && this.list.firstEntry().matchesCode(3);
    }
}
