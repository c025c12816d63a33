/*
 * Zone with the id UTC, zero offset and no transitions, shared through INSTANCE.
 */
package o;

final class ConditionalExpression extends AstNodePositionComparator {
    static final AstNodePositionComparator INSTANCE = new ConditionalExpression();

    @Override // o.AstNodePositionComparator
    public final int getOffset(long j) {
        return 0;
    }

    @Override // o.AstNodePositionComparator
    public final int getStandardOffset(long j) {
        return 0;
    }

    @Override // o.AstNodePositionComparator
    public final int getOffsetFromLocal(long j) {
        return 0;
    }

    /**
     * With no transitions, both searches return the given instant unchanged.
     */
    @Override // o.AstNodePositionComparator
    public final long previousTransition(long j) {
        return j;
    }

    @Override // o.AstNodePositionComparator
    public final long nextTransition(long j) {
        return j;
    }

    @Override // o.AstNodePositionComparator
    public final String getZoneName(long j) {
        return "UTC";
    }

    @Override // o.AstNodePositionComparator
    public final boolean isFixed() {
        return true;
    }

    public ConditionalExpression() {
        super("UTC");
    }

    /**
     * All instances are equal to each other, which agrees with hashCode being derived only from
     * the fixed id.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ConditionalExpression;
    }

    @Override
    public final int hashCode() {
        return getId().hashCode();
    }
}
