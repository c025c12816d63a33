package o;

import com.bumptech.glide.load.Key;
import java.io.File;

/**
 * Contract that maps Glide keys to files: getFile looks up a file for a key, and setFile takes a
 * Listener whose accept receives a File and returns a boolean. Provider builds instances.
 */
public interface AssignableCompoundObjectCompanion {

    public interface Provider {
        AssignableCompoundObjectCompanion create();
    }

    File getFile(Key key);

    void setFile(Key key, Listener listener);

    public interface Listener {
        boolean accept(File file);
    }
}
