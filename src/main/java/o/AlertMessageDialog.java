package o;

import java.io.IOException;

/**
 * A continuation that turns a StatusFilterButton of TResult into a TContinuationResult and may
 * throw IOException.
 */
public interface AlertMessageDialog<TResult, TContinuationResult> {
    TContinuationResult then(StatusFilterButton<TResult> statusFilterButton) throws IOException;
}
