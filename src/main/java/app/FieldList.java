/*
 * ArrayList of FieldEntry with a caller-chosen initial capacity, whose lookup and removal methods
 * reject any argument that is not a FieldEntry up front, returning false or -1 without scanning
 * the list.
 */
package app;

import java.util.ArrayList;

public final class FieldList
extends ArrayList<FieldEntry>
implements FieldCollection {
    public FieldList(int n) {
        super(n);
    }

    @Override
    public final boolean contains(Object object) {
        // Null is never an instance of FieldEntry, so contains(null) is false even if a null
        // element was added; the other overrides treat null the same way.
        if (!(object instanceof FieldEntry)) return false;
        return super.contains((FieldEntry)object);
    }

    @Override
    public final int indexOf(Object object) {
        if (!(object instanceof FieldEntry)) return -1;
        return super.indexOf((FieldEntry)object);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (!(object instanceof FieldEntry)) return -1;
        return super.lastIndexOf((FieldEntry)object);
    }

    @Override
    public final boolean remove(Object object) {
        if (!(object instanceof FieldEntry)) return false;
        return super.remove((FieldEntry)object);
    }

    @Override
    public final int size() {
        return super.size();
    }
}
