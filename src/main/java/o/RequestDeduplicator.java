/*
 * Lets callers that ask with the same key share one in-flight string Task. request() looks up the
 * key in a map while holding the instance lock and returns any task it finds there. Otherwise it
 * starts a task through the factory and stores it. A continuation on the supplied executor removes
 * the key when that task finishes, so the next request for the key starts a new task.
 */
package o;
import androidx.collection.ArrayMap;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.Executor;

public final class RequestDeduplicator {
    private final Executor executor;
    /**
     * Holds unfinished tasks by key; every read and write is synchronized on this.
     */
    private final Map<String, com.google.android.gms.tasks.Task<String>> cache = new ArrayMap<>();

    public RequestDeduplicator(Executor executor2) {
        this.executor = executor2;
    }

    public interface RequestFactory {
        com.google.android.gms.tasks.Task<String> create();
    }

    public final com.google.android.gms.tasks.Task<String> request(String str, RequestFactory requestFactory) {
        synchronized (this) {
            com.google.android.gms.tasks.Task<String> ongoingRequest = this.cache.get(str);
            if (ongoingRequest != null) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Joining ongoing request for: ".concat(String.valueOf(str)));
                }
                return ongoingRequest;
            }
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Making new request for: ".concat(String.valueOf(str)));
            }
            // The continuation returns the finished task itself, so callers that joined see the
            // same result or failure. Removing the key takes the same lock as the lookup.
            com.google.android.gms.tasks.Task<String> newRequest = requestFactory.create().continueWithTask(this.executor, completedTask -> {
                synchronized (this) {
                    this.cache.remove(str);
                }
                return completedTask;
            });
            this.cache.put(str, newRequest);
            return newRequest;
        }
    }
}
