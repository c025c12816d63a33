/*
 * Abstract batch whose contents are read as a list of BatchedRequest.
 */
package app;

import java.util.List;

public abstract class RequestBatch {
    public abstract List<BatchedRequest> getRequests();
}
