/*
 * Reports the quirk as present only when the Build brand and the model both match one device,
 * ignoring case.
 */
package o;

import android.os.Build;

public class DeviceQuirks implements QuirkMarker {

    static boolean isAffected() {
        return checkMotoE5Play();
    }

    private static boolean checkMotoE5Play() {
        return "motorola".equalsIgnoreCase(Build.BRAND)
            && "moto e5 play".equalsIgnoreCase(Build.MODEL);
    }

}
