/*
 * Holds an immutable set of four layout settings: removal, direction, anchor and count. The nested
 * Builder holds the same values in public, mutable fields. Those fields start at Removal.DEFAULT,
 * null, null and 0, or are copied from an existing description.
 */
package internal;

public final class LayoutDescription {
    private final Removal removed;
    private final Direction direction;
    private final Anchor anchor;
    private final  int count;

    public static final class Builder {
        public Removal removed = Removal.DEFAULT;
        public Direction direction = null;
        public Anchor anchor = null;
        public int count = 0;

        public Builder() {}

        /**
         * Copies all four settings through the accessors. A null description throws
         * NullPointerException on the first call.
         */
        public Builder(LayoutDescription description) {
            removed = description.removed();
            direction = description.direction();
            anchor = description.anchor();
            count = description.count();
        }
    }

    public final Removal removed() {
        return this.removed;
    }

    public final Direction direction() {
        return this.direction;
    }

    public final Anchor anchor() {
        return this.anchor;
    }

    public final int count() {
        return this.count;
    }



    /**
     * Stores each argument as given, with no null or range checks on count.
     */
    public LayoutDescription(Removal removed, Direction direction, Anchor anchor, int count) {
        this.removed = removed;
        this.direction = direction;
        this.anchor = anchor;
        this.count = count;
    }
}
