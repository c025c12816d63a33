package o;

final class BuildingFloorRepr extends ReadOnlyList {
    private final transient Object[] elements;
    private final transient int offset;
    private final transient int size;

    BuildingFloorRepr(Object[] objects, int off, int size) {
        elements = objects;
        offset = off;
        this.size = size;
    }

    // Elements are stored in pairs; offset selects which half of each pair is read.
    public final Object get(int element) {
        IndexChecks.write(element, size, "index");
        // Index i reads slot 2*i+offset. With offset 1, index 3 reads slot 7.
        Object obj = elements[(element + element) + offset];
        // Throws NullPointerException on a null slot, so get never returns null.
        obj.getClass();
        return obj;
    }

    public final int size() {
        return size;
    }
}
