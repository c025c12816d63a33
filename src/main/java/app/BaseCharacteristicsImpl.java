/*
 * Default camera-characteristics adapter that reads keys directly from the platform object and
 * reports no physical camera ids.
 */
package app;

import android.hardware.camera2.CameraCharacteristics;

import java.util.Collections;
import java.util.Set;

class BaseCharacteristicsImpl implements CharacteristicsCompat.Impl {
    protected final CameraCharacteristics characteristics;

    BaseCharacteristicsImpl(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }

    @Override
    public Set<String> getPhysicalCameraIds() {
        return Collections.emptySet();
    }

    @Override
    public CameraCharacteristics unwrap() {
        return characteristics;
    }
}
