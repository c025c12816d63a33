/*
 * Maps a Status to logFolderSize when its MediaDescriptionCompat field is set, otherwise to
 * StatusException.
 */
package o;

public final class getLogFilesPaths implements getLogPrefixFileName {
   @Override
   public final Exception toException(com.google.android.gms.common.api.Status status) {
      if (status.MediaDescriptionCompat != null) {
         return new logFolderSize(status);
      }
      return new StatusException(status);
   }
}
