/*
 * Singleton token whose one instance can be obtained only from inside the package, through read.
 * requireAccess throws GeneralSecurityException when given null and returns any other token
 * unchanged, so a method that takes a token can reject calls made without one.
 */
package o;

import java.security.GeneralSecurityException;

public final class SecretKeyAccess {
   private static final SecretKeyAccess RemoteActionCompatParcelizer = new SecretKeyAccess();

   private SecretKeyAccess() {
   }

   static SecretKeyAccess read() {
      return RemoteActionCompatParcelizer;
   }

   public static SecretKeyAccess requireAccess(SecretKeyAccess access) throws GeneralSecurityException {
      if (access == null) {
         throw new GeneralSecurityException("SecretKeyAccess is required");
      } else {
         return access;
      }
   }
}
