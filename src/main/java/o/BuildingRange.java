package o;

public final class BuildingRange {
    private final int first;
    private final int second;
    private final int third;

    /**
     * Stores the three values in order, with no bounds or ordering checks.
     */
    public BuildingRange(int i, int i2, int i3) {
        this.first = i;
        this.second = i2;
        this.third = i3;
    }

    public final int first() {
        return this.first;
    }

    public final int third() {
        return this.third;
    }
}
