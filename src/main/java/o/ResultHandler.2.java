/*
 * Handler contract requiring release, plus a default createResult that ignores both ints and
 * returns an already-completed PendingResult holding null.
 */
package o;

public interface ResultHandler extends BaseHandler {
    void release();

    default PendingResult<Void> createResult(int first, int second) {
        return PendingResults.completed(null);
    }
}
