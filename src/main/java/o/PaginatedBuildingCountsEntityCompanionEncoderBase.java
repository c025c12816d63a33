/*
 * Encoder base that tracks only the started state through the active flag. Encoding itself is left
 * to subclasses.
 */
package o;

public abstract class PaginatedBuildingCountsEntityCompanionEncoderBase<E> extends StatusReporter implements PaginatedBuildingCountsEntityCompanionEncoder<E> {
    protected boolean active;

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public void start() {
        this.active = true;
    }

    @Override
    public void stop() {
        this.active = false;
    }
}
