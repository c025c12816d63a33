/*
 * Static helpers that set and read the media URI of platform MediaDescription objects passed as
 * Object, casting them to the platform types.
 */
package o;

import android.media.MediaDescription;
import android.net.Uri;

public class write {

    public static class read {
        /**
         * The argument must be a MediaDescription.Builder, or the cast throws ClassCastException.
         */
        public static void setMediaUri2(Object description, Uri contentUri) {
            ((MediaDescription.Builder) description).setMediaUri(contentUri);
        }
    }

    public static Uri getMediaUri2(Object description) {
        return ((MediaDescription) description).getMediaUri();
    }
}
