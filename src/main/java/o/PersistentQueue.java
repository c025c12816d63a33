/*
 * Keeps an in-memory queue of strings that mirrors a single SharedPreferences entry, which holds
 * the items joined by a separator. create loads the stored string into the deque. remove drops an
 * item and, only when something was removed, schedules a QueuePersistTask on the executor. peek
 * reads the head. Every access to the deque locks on the deque itself.
 */
package o;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

final class PersistentQueue {
    final ArrayDeque<String> queue = new ArrayDeque<>();
    final String key;
    private final Executor executor;
    private boolean initialized = false;
    final SharedPreferences preferences;
    final String separator;

    private PersistentQueue(SharedPreferences sharedPreferences, String key, String separator, Executor executor) {
        this.preferences = sharedPreferences;
        this.key = key;
        this.separator = separator;
        this.executor = executor;
    }

    static PersistentQueue create(SharedPreferences sharedPreferences, String key, String separator, Executor executor) {
        PersistentQueue persistentQueue = new PersistentQueue(sharedPreferences, key, separator, executor);
        synchronized (persistentQueue.queue) {
            persistentQueue.queue.clear();
            String string = persistentQueue.preferences.getString(persistentQueue.key, "");
            // A stored value that does not contain the separator, such as a single item with none,
            // loads nothing.
            if (!TextUtils.isEmpty(string) && string.contains(persistentQueue.separator)) {
                // String.split treats the separator as a regular expression, and limit -1 keeps
                // trailing empty strings; for example "a,b," with "," gives a, b and "", and the
                // empty entry is skipped below.
                String[] split = string.split(persistentQueue.separator, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String item : split) {
                    if (!TextUtils.isEmpty(item)) {
                        persistentQueue.queue.add(item);
                    }
                }
            }
        }
        return persistentQueue;
    }

    public final boolean remove(Object obj) {
        boolean remove;
        synchronized (this.queue) {
            remove = this.queue.remove(obj);
            if (remove) {
                // Persisting runs later on the executor but is scheduled while the lock is held;
                // removing an absent item leaves storage untouched.
                this.executor.execute(new QueuePersistTask(this));
            }
        }
        return remove;
    }

    public final String peek() {
        String peek;
        synchronized (this.queue) {
            // Returns null when the queue is empty.
            peek = this.queue.peek();
        }
        return peek;
    }
}
