/*
 * Looks up a timestamp for a view, either as a plain long or as a nullable Long for a given key.
 */
package o;

import android.view.View;

public interface ViewTimestampProvider {
    long getViewTimestamp(View view);

    Long getViewTimestampOrNull(View view, String key);
}
