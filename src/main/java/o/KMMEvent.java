/*
 * Extends APIVersionCompanion with one accessor returning a CredentialsResult of UserCredentials.
 */
package o;

import com.branedex.kmm.core.interfaces.data.UserCredentials;

public interface KMMEvent extends APIVersionCompanion {
    CredentialsResult<UserCredentials> credentials();
}
