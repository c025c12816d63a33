package o;

import android.content.ContentResolver;

/**
 * Looks up a string value by key through a {@link ContentResolver}.
 */
public interface StringQuery {

    /**
     * The resolver is passed on every call, so implementations need not keep one; name is the
     * lookup key.
     */
    String queryString(ContentResolver resolver, String name, String defaultValue);
}
