package o;

import java.io.File;

/**
 * Maps CacheKey to File. Provider creates instances, and Listener.accept receives a File.
 */
public interface AssignableCompoundObjectCompanion {

    public interface Provider {
        AssignableCompoundObjectCompanion create();
    }

    File getFile(CacheKey key);

    void setFile(CacheKey key, Listener listener);

    public interface Listener {
        boolean accept(File file);
    }
}
