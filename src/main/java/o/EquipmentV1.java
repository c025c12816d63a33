/*
 * Serves URL inputs through a delegate typed for BuildingFloor inputs and InputStream output; the
 * two ints and the serializer given to write pass to the delegate unchanged. The nested Factory
 * gets that delegate from a BusinessObject by asking for the BuildingFloor and InputStream pair.
 */
package o;

import java.io.InputStream;
import java.net.URL;

public final class EquipmentV1 implements BuildingIssueType<URL, InputStream> {
    private final BuildingIssueType<BuildingFloor, InputStream> delegate;

    // Wraps the URL in a BuildingFloor and lets the delegate loader handle it.
    @Override // o.BuildingIssueType
    public final BuildingIssueType.RemoteActionCompatParcelizer write(URL url, int i, int i2, serializer serializer) {
        URL url2 = url;
        return this.delegate.write(new BuildingFloor(url2), i, i2, serializer);
    }

    @Override // o.BuildingIssueType
    public final boolean read(URL url) {
        // Accepts every URL without looking at it.
        return true;
    }

    public static final class Factory implements ChargeCode<URL, InputStream> {
        @Override // o.ChargeCode
        public final BuildingIssueType<URL, InputStream> MediaBrowserCompatCustomActionResultReceiver(BusinessObject businessObject) {
            return new EquipmentV1(businessObject.IconCompatParcelizer(BuildingFloor.class, InputStream.class));
        }
    }

    public EquipmentV1(BuildingIssueType<BuildingFloor, InputStream> modelLoader) {
        this.delegate = modelLoader;
    }
}
