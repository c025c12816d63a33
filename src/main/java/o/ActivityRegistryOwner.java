/*
 * Contract for objects exposing an ActivityResultRegistry through one getter.
 */
package o;

import androidx.activity.result.ActivityResultRegistry;

public interface ActivityRegistryOwner {
    ActivityResultRegistry getActivityResultRegistry();
}
