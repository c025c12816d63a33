package app;

public final class MarkupLocation {
    public int location;

    public MarkupLocation(int i) {
        this.location = i;
    }

    /**
     * For example, 50 group ints and a gapLength of 2 give 8, so location -1 resolves to 7.
     */
    public final int resolve(GroupWriter groupWriter) {
        int i = this.location;
        // A negative location counts from the end of the groups array, which holds 5 ints per entry.
        return i < 0 ? i + ((groupWriter.groups.length / 5) - groupWriter.gapLength) : i;
    }

    @Override
    public String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }
}
