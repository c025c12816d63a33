/*
 * Builds a fresh mutable list of up to six modifier objects, adding one instance of each
 * setModifier type whose own static check passes.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ModifierFactory {
    static List<setModifier> createModifiers() {
        // The order of insertion is fixed; if every check fails, the list is empty rather than
        // null.
        List<setModifier> arrayList = new ArrayList<>();
        if (setTransitionDuration.MediaBrowserCompatCustomActionResultReceiver()) {
            arrayList.add(new setTransitionDuration());
        }
        if (setBrightness.read()) {
            arrayList.add(new setBrightness());
        }
        if (setInterpolatedProgress.write()) {
            arrayList.add(new setInterpolatedProgress());
        }
        if (setTransitionListener.write()) {
            arrayList.add(new setTransitionListener());
        }
        if (setTransitionState.write()) {
            arrayList.add(new setTransitionState());
        }
        if (setState.RemoteActionCompatParcelizer()) {
            arrayList.add(new setState());
        }
        return arrayList;
    }
}
