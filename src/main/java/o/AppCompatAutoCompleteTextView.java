/*
 * Keeps one CameraCombinationHelper per camera id and routes surface queries to the helper for the
 * requested id. The constructors build every helper up front from one shared DropDownListView and
 * one CamcorderProfileProvider. Later rD_ and rC_ calls only look helpers up in the map and never
 * add to it. For an unknown id, rD_ returns null, while rC_ throws IllegalArgumentException for an
 * unknown id or an empty use-case map.
 */
package o;

import android.content.Context;
import android.media.CamcorderProfile;
import android.util.Pair;
import android.util.Size;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppCompatAutoCompleteTextView implements NestedScrollElement {

    /**
     * Filled only during construction and keyed by camera id, so its key set never changes
     * afterward.
     */
    private final Map<String, CameraCombinationHelper> write = new HashMap<>();
    /**
     * Profile source handed to every helper. The public constructor supplies one that calls
     * CamcorderProfile directly.
     */
    private final CamcorderProfileProvider IconCompatParcelizer;

    AppCompatAutoCompleteTextView(Context context,
            CamcorderProfileProvider cameraInfo,
            Object lensFacing,
            Set<String> cameraIds) {
        IconCompatParcelizer = cameraInfo;
        // Uses the third argument only when it is a DropDownListView. Any other value, null
        // included, falls back to DropDownListView.read(context).
        DropDownListView resolutionCatalog =
                lensFacing instanceof DropDownListView
                        ? (DropDownListView) lensFacing
                        : DropDownListView.read(context);

        RemoteActionCompatParcelizer(context, resolutionCatalog, cameraIds);
    }

    public AppCompatAutoCompleteTextView(
            Context context,
            Object lensFacing,
            Set<String> cameraIds) {
        // Each method passes its two ints unchanged to CamcorderProfile.hasProfile or
        // CamcorderProfile.get.
        this(context, new CamcorderProfileProvider() {
            @Override
            public final boolean hasProfile(int lensFacing, int quality) {
                return CamcorderProfile.hasProfile(lensFacing, quality);
            }

            @Override
            public final CamcorderProfile getProfile(int lensFacing, int quality) {
                return CamcorderProfile.get(lensFacing, quality);
            }
        }, lensFacing, cameraIds);
    }

    /**
     * Creates one helper per camera id.
     */
    private void RemoteActionCompatParcelizer(
            Context context,
            DropDownListView resolutionCatalog,
            Set<String> cameraIds) {
        // A Set input means no id repeats. An empty set leaves the map empty, so every later
        // lookup misses.
        for (String id : cameraIds) {
            write.put(id, new CameraCombinationHelper(context, id, resolutionCatalog, IconCompatParcelizer));
        }
    }

    @Override
    public final PositionProvider rD_(
            int surfaceConfigType, String cameraId, int imageFormat, Size size) {
        CameraCombinationHelper helper = write.get(cameraId);

        if (helper != null) {
            return helper.createPositionProvider(surfaceConfigType,
                    imageFormat, size);
        }

        return null;
    }

    @Override
    public final Pair<Map<UseCaseConfig<?>, SurfaceSpec>, Map<FillElement, SurfaceSpec>> rC_(
            int surfaceConfigType,
            String cameraId,
            List<FillElement> existingSurfaces,
            Map<UseCaseConfig<?>, List<Size>> newUseCaseToSizeMap) {
        // Checked before the id lookup, so an empty map paired with an unknown id reports the
        // empty-map error.
        if (newUseCaseToSizeMap.isEmpty()) {
            throw new IllegalArgumentException("No new use cases to be bound.");
        }
        // throws exception if no such camera id exists.
        CameraCombinationHelper helper = write.get(cameraId);
        if (helper == null) {
            throw new IllegalArgumentException(
                    "No such camera id in supported combination list: " + cameraId);
        }
        return helper.resolveSpecs(surfaceConfigType, existingSurfaces,
                newUseCaseToSizeMap);
    }
}
