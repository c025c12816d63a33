/*
 * Contract for permission handling: observe state through a composer-aware callback, check grant
 * status and request permissions.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface PermissionsController {
    void observeState(Function2<? super ComposerState, ? super Integer, Unit> function2);

    boolean hasPermission();

    boolean isGranted();

    void requestPermissions();
}
