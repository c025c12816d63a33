/*
 * Contract returning a list of ViewItem entries; each entry is an abstract record of integer
 * attributes plus a name, read only through getters.
 */
package o;

import java.util.List;

public interface AndroidViewsHandler {
    List<ViewItem> getViews();

    public abstract class ViewItem {
        public abstract int getCount();

        public abstract int getFlags();

        public abstract int getIndex();

        public abstract int getLength();

        public abstract String getName();

        public abstract int getOffset();

        public abstract int getSize();

        public abstract int getType();
    }
}
