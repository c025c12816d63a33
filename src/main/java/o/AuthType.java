/*
 * Describes a Glide resource cache: keyed put and remove, a removal listener, and clear and
 * level-based trim.
 */
package o;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface AuthType {

    interface Listener {
        void onRemoved(Resource<?> resource);
    }

    Resource<?> remove(Key key);

    Resource<?> put(Key key, Resource<?> resource);

    void setListener(Listener listener);

    void clear();

    void trim(int level);
}
