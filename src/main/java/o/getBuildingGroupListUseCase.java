/*
 * Checked exception that only wraps another Throwable as its cause.
 */
package o;

public final class getBuildingGroupListUseCase extends Exception {
    public getBuildingGroupListUseCase(Throwable cause) {
        super(cause);
    }
}
