/*
 * Extends HasNameAndId with a region string exposed by getRegion.
 */
package o;

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId;

public interface RegionNamed extends HasNameAndId {
    String getRegion();
}
