/*
 * Two-method callback keyed by a getStaticSecurityDomainClass: one method receives a median value
 * and the other an IOException.
 */
package o;

import java.io.IOException;

public interface SecurityController {
    void MediaBrowserCompatCustomActionResultReceiver(getStaticSecurityDomainClass staticDomain, median median);

    void RemoteActionCompatParcelizer(getStaticSecurityDomainClass staticDomain, IOException exception);
}
