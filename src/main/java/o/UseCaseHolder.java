package o;

final class UseCaseHolder {
    public final UseCaseOwner owner;
    /**
     * These fields start at 0, 0 and null until a caller sets them.
     */
    public int count;
    public long timestamp;
    public Object payload;

    // Always fails; a holder needs an owner.
    UseCaseHolder() {
        throw null;
    }

    UseCaseHolder(UseCaseOwner owner) {
        this.owner = owner;
    }
}
