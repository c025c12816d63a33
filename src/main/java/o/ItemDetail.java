/*
 * Callbacks for tracing a named repository request: its start time, its end result with duration
 * and HTTP error flag, its failure, messages, the request itself and the items returned.
 */
package o;

public interface ItemDetail {

    void onStart(String requestName, long startTime);

    void onEnd(String requestName, RepoResponse.Result responseResult, long spendTime,
               boolean isHttpError);

    void onFinish(String requestName, RepoError.Failure networkError);

    void onMessage(String requestName, String message);

    void onRequest(String requestName);

    void onItems(String name, RepositoryItemsResult result);
}
