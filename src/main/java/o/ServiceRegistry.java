package o;

/**
 * Registry contract for storing services, looking them up by class, removing them and clearing
 * them all.
 */
public interface ServiceRegistry {
    <T> T getService(Class<T> cls);

    <T> void registerService(T service);

    <T> T getService(int length, Class<T> cls);

    void removeService(int appContext);

    void clear();
}
