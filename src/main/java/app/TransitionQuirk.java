package app;

import androidx.camera.core.impl.Quirk;

/**
 * Marker interface that adds no members to DeviceQuirk.
 */
public interface TransitionQuirk extends Quirk {
}
