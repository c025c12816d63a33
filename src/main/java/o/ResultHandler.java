/*
 * Callback with one method for a result and its set of assignees, and one for an error.
 */
package o;

import java.util.Set;

public interface ResultHandler {
    void handleResult(ResultAction action, Set assignees);

    void handleError(ErrorResult error);
}
