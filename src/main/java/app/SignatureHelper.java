/*
 * Hashes the first signing certificate of an installed package into a string, returning null
 * whenever the package, its signatures or the digest algorithm is unavailable. The class also
 * holds a FirebaseApp and offers a separate builder that binds a companion resource to a source
 * binder.
 */
package app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class SignatureHelper {
    final com.google.firebase.FirebaseApp app;

    public SignatureHelper(com.google.firebase.FirebaseApp app) {
        this.app = app;
    }

    public static String getAppSignature(PackageManager packageManager, String packageName) {
        PackageInfo packageInfo;
        try {
            // A missing package throws NameNotFoundException, which is caught below and turned
            // into null.
            packageInfo = packageManager.getPackageInfo(packageName, 64);
            if (packageInfo != null && packageInfo.signatures != null) {
                // Only the first signature is hashed; an empty array or a null first entry returns
                // null.
                if (packageInfo.signatures.length != 0) {
                    if (packageInfo.signatures[0] != null) {
                        return hashSignature(packageInfo.signatures[0]);
                    }
                    return null;
                }
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // SHA-1 digest of the signing certificate, encoded as a string.
    private static String hashSignature(Signature signature) {
        byte[] bytes = signature.toByteArray();
        try {
            byte[] digest = MessageDigest.getInstance("SHA1").digest(bytes);
            // Encodes all 20 bytes of the SHA-1 digest.
            return ByteEncoding.getInstance().getEncoder().read(digest, digest.length);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static BindingResults.Result buildRead(SourceBinder binder, FinalTreeHeadCompanion finalTreeHeadCompanion) {
        // Wraps the companion in a one-element resource list, binds it through BindingFactory and
        // packages the outcome through BindingResults.
        return BindingResults.of(BindingFactory.create(binder, Arrays.asList(new BoundResource[]{new CompanionResources.CompanionResource(finalTreeHeadCompanion)})));
    }
}
