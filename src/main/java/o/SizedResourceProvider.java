/*
 * Returns the size from the SizeOverride looked up once at construction, or null when that lookup
 * returned null.
 */
package o;

import android.util.Size;

public class SizedResourceProvider {

    private final SizeOverride thumbResource = OverrideRegistry.get(SizeOverride.class);

    public Size getSize(){
        return thumbResource != null ? thumbResource.getOverriddenSize() : null;
    }
}
