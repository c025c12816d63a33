/*
 * Thread-safe registry of cameras keyed by id, filled from a source object and read back as a
 * snapshot. One lock guards the map, so adding and reading never overlap, and insertion order is
 * kept. The pending set is not touched in this class.
 */
package o;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class OnGloballyPositionedElement {
    /**
     * Adding an id again replaces its entry but keeps its first position.
     */
    private final Map<String, KeyInputElement> cameras = new LinkedHashMap();
    private final Object lock = new Object();
    private final Set<KeyInputElement> pending = new HashSet();

    public final void addCameras(FocusTargetNodeFocusTargetElement focusTargetNodeFocusTargetElement) throws CameraSetupException {
        synchronized (this.lock) {
            try {
                for (String str : focusTargetNodeFocusTargetElement.getAvailableCameraIds()) {
                    StillCaptureProcessorExternalSyntheticLambda1.log("CameraRepository", "Added camera: " + str);
                    this.cameras.put(str, focusTargetNodeFocusTargetElement.getCamera(str));
                }
            } catch (AdvancedSessionProcessorImageReferenceImplAdapter e) {
                // A failure partway leaves any cameras added before it in the map.
                throw new CameraSetupException(e);
            }
        }
    }

    public final LinkedHashSet<KeyInputElement> getCameras() {
        LinkedHashSet<KeyInputElement> linkedHashSet;
        synchronized (this.lock) {
            linkedHashSet = new LinkedHashSet<>(this.cameras.values());
        }
        return linkedHashSet;
    }
}
