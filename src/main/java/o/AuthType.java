package o;

/**
 * Cache of AllTaskKt resources keyed by CacheKey, with a settable removal listener.
 */
public interface AuthType {

    interface Listener {
        void onRemoved(AllTaskKt<?> resource);
    }

    AllTaskKt<?> remove(CacheKey key);

    AllTaskKt<?> put(CacheKey key, AllTaskKt<?> resource);

    void setListener(Listener listener);

    void clear();

    void trim(int level);
}
