/*
 * Checks for and fetches a CamcorderProfile by camera id and quality.
 */
package app;

import android.media.CamcorderProfile;

interface CamcorderProfileSource {
    boolean hasProfile(int cameraId, int quality);

    CamcorderProfile getProfile(int cameraId, int quality);
}
