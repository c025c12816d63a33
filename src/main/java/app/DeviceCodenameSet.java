/*
 * Tells whether the running device's build codename is one of three listed codenames, lowercased
 * under US locale rules so case differences don't matter.
 */
package app;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class DeviceCodenameSet implements DeviceQuirk {
    private static final Set<String> CODENAMES = new HashSet<>(
            Arrays.asList("heroqltevzw", "heroqltetmo",
                    "k61v1_basic_ref")
    );

    static boolean isListedDevice(CameraCharacteristicsHolder characteristics) {
        return CODENAMES.contains(Build.DEVICE.toLowerCase(Locale.US));
    }
}
