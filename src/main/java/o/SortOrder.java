package o;

import com.branedex.kmm.core.interfaces.data.common.HasId;

import java.util.List;

/**
 * A sort order identified by its id, holding a list of values and a reversed flag. Only the id and
 * the values are readable from outside the class.
 */
public final class SortOrder implements HasId {
    private final String id;
    public final List<String> values;
    private final boolean reversed;

    public SortOrder(String str, List<String> list, boolean z) {
        this.id = str;
        this.values = list;
        this.reversed = z;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
