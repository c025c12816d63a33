package common;

import android.os.Process;
import android.os.StrictMode;

import io.sentry.instrumentation.file.SentryFileReader;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * A utility class to read the process name of the current process on Android from proc.
 */
public final class ProcessNameReader {
  private static int cachedPid = 0;

  private static String cachedProcessName = null;

  /**
   * Read process name from proc and cache it.
   */
  public static String processName() {
    if (cachedProcessName == null) {
      if (cachedPid == 0) {
        cachedPid = Process.myPid();
      }

      if (cachedPid > 0) {
        BufferedReader bufferedReader = null;
        try {
          String path = "/proc/" + cachedPid + "/cmdline";

          StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
          try {
            bufferedReader =
                new BufferedReader(new SentryFileReader(path));
          } finally {
            StrictMode.setThreadPolicy(originalPolicy);
          }

          String cmdline = bufferedReader.readLine();
          com.google.android.gms.common.internal.Preconditions.checkNotNull(cmdline);
          cachedProcessName = cmdline.trim();
        } catch (IOException exception) {
          cachedProcessName = null;
        } finally {
          if (bufferedReader != null) {
            try {
              bufferedReader.close();
            } catch (IOException exception) {
              // Best effort to close the buffer. We don't want to fail when there is an exception in
              // the proc.
            }
          }
        }
      }
    }

    return cachedProcessName;
  }
}
