/*
 * Wraps a list item with an answered flag that starts false.
 */
package o;

import com.branedex.kmm.core.interfaces.data.adapters.ParentListItem;

public final class isQuestionAnswered {

    public ParentListItem item;

    /**
     * Package-private, so only classes in this package can set it.
     */
    boolean answered;

    public isQuestionAnswered(ParentListItem item) {
        this.item = item;
        this.answered = false;
    }

}
