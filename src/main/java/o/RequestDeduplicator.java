package o;
import androidx.collection.ArrayMap;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.Executor;

public final class RequestDeduplicator {
    private final Executor executor;
    private final Map<String, com.google.android.gms.tasks.Task<String>> cache = new ArrayMap<>();

    public RequestDeduplicator(Executor executor2) {
        this.executor = executor2;
    }

    public interface RequestFactory {
        com.google.android.gms.tasks.Task<String> create();
    }

    public final com.google.android.gms.tasks.Task<String> request(String str, RequestFactory requestFactory) {
        synchronized (this) {
            com.google.android.gms.tasks.Task<String> statusFilterButton = this.cache.get(str);
            if (statusFilterButton != null) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Joining ongoing request for: ".concat(String.valueOf(str)));
                }
                return statusFilterButton;
            }
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Making new request for: ".concat(String.valueOf(str)));
            }
            com.google.android.gms.tasks.Task<String> handleUserSwitch = requestFactory.create().continueWithTask(this.executor, statusButton -> {
                synchronized (this) {
                    this.cache.remove(str);
                }
                return statusButton;
            });
            this.cache.put(str, handleUserSwitch);
            return handleUserSwitch;
        }
    }
}
