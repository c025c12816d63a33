/*
 * Mutable holder that pairs a SearchViewBehavior with a name, plus an index that stays null until
 * a caller sets it.
 */
package o;

public final class getIndexOfChip {
    public final SearchViewBehavior<onFinishInflate> behavior;
    public final String name;
    public Integer index;

    public getIndexOfChip(SearchViewBehavior<onFinishInflate> behavior, String name) {
        this.behavior = behavior;
        this.name = name;
        this.index = null;
    }
}
