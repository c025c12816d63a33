/*
 * Single-method contract that receives a Koin Scope and returns nothing.
 */
package o;

import org.koin.core.scope.Scope;

public interface joinScopes
{
    void MediaBrowserCompatCustomActionResultReceiver(final Scope table);
}
