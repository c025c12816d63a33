package o;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.Executor;

public final class RequestDeduplicator {
    private final Executor executor;
    private final Map<String, StatusFilterButton<String>> cache = new CompactMap<>();

    public RequestDeduplicator(Executor executor2) {
        this.executor = executor2;
    }

    public interface RequestFactory {
        StatusFilterButton<String> create();
    }

    public final StatusFilterButton<String> request(String str, RequestFactory requestFactory) {
        synchronized (this) {
            StatusFilterButton<String> statusFilterButton = this.cache.get(str);
            if (statusFilterButton != null) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Joining ongoing request for: ".concat(String.valueOf(str)));
                }
                return statusFilterButton;
            }
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Making new request for: ".concat(String.valueOf(str)));
            }
            StatusFilterButton<String> handleUserSwitch = requestFactory.create().continueWith(this.executor, statusButton -> {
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
