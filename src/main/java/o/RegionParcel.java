/*
 * Carries a Region's name, origin, params bundle and stamp, and converts in both directions
 * through fromRegion and toRegion.
 */
package o;

import android.os.Bundle;

public final class RegionParcel {
    public String name;
    private String origin;
    public Bundle params;
    private long stamp;

    private RegionParcel(String name, String origin, Bundle bundle, long stamp) {
        this.name = name;
        this.origin = origin;
        // A null bundle becomes an empty one, so params is never null right after construction.
        this.params = bundle == null ? new Bundle() : bundle;
        this.stamp = stamp;
    }

    public final Region toRegion() {
        // The params are copied into a new Bundle, so the Region does not share this object's
        // bundle.
        return new Region(this.name, new StickyHeader(new Bundle(this.params)), this.origin, this.stamp);
    }

    public static RegionParcel fromRegion(Region region) {
        return new RegionParcel(region.name, region.origin, region.params.toBundle(), region.timestamp);
    }

    /**
     * The stamp is left out of the text.
     */
    public final String toString() {
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + this.params;
    }
}
