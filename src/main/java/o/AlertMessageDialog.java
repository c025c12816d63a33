package o;

import java.io.IOException;

/**
 * A continuation that turns a com.google.android.gms.tasks.Task of TResult into a TContinuationResult and may
 * throw IOException.
 */
public interface AlertMessageDialog<TResult, TContinuationResult> {
    TContinuationResult then(com.google.android.gms.tasks.Task<TResult> statusFilterButton) throws IOException;
}
