/*
 * Parameter object typed to SortByCompanion, created with a null argument to its parent.
 */
package o;

import com.branedex.kmm.common.params.ObjectParams;

public final class SortBy extends ObjectParams<SortByCompanion> {
    public SortBy() {
        super(null);
    }
}
