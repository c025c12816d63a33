/*
 * Static wrappers around package APIs that exist only from API level 28: the long version code and
 * the signing-certificate queries.
 */
package o;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public final class VersionCompat {

  public static long getLongVersionCode(PackageInfo info) {
    return Api.getLongVersionCode(info);
  }

  static class Api {

    /**
     * With flag set to PackageManager.CERT_INPUT_SHA256 the bytes are a certificate's SHA-256
     * digest; with CERT_INPUT_RAW_X509 they are the raw X.509 certificate.
     */
    static boolean hasSigningCertificate(PackageManager packageManager,
        String packageName,
        byte[] bytes,
        int flag) {
      return packageManager.hasSigningCertificate(packageName, bytes, flag);
    }

    static boolean hasMultipleSigners(SigningInfo info) {
      return info.hasMultipleSigners();
    }

    static Signature[] getApkContentsSigners(SigningInfo info) {
      return info.getApkContentsSigners();
    }

    static Signature[] getSigningCertificateHistory(SigningInfo info) {
      return info.getSigningCertificateHistory();
    }

    static long getLongVersionCode(PackageInfo info) {
      return info.getLongVersionCode();
    }
  }
}
