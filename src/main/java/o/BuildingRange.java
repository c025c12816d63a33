/*
 * An immutable holder of three ints set at construction, with accessors for the first and the
 * third.
 */
package o;

public final class BuildingRange {
    private final int first;
    private final int second;
    private final int third;

    public BuildingRange(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final int first() {
        return this.first;
    }

    public final int third() {
        return this.third;
    }
}
