/*
 * Configuration contract with setters for one ImplementationVersion, a Set of transformTree, a set
 * of js_importPackage values, an isFunctionalMethodCandidate, an initValue, an adapter and eight
 * boolean flags. It has getters for the version, the transformTree set and two booleans. Overloads
 * share names, so the parameter type alone decides which setting a call targets. For example,
 * write(true), write(version) and write(adapter) are separate methods, as are the getters write()
 * and read().
 */
package o;

import java.util.Set;

public interface js_construct
{
    ImplementationVersion IconCompatParcelizer();
    
    void IconCompatParcelizer(final isFunctionalMethodCandidate candidate);
    
    void IconCompatParcelizer(final boolean enabled);
    
    void MediaBrowserCompatCustomActionResultReceiver(final Set<? extends js_importPackage> values);
    
    void MediaBrowserCompatCustomActionResultReceiver(final boolean enabled);
    
    boolean MediaBrowserCompatCustomActionResultReceiver();
    
    void MediaBrowserCompatItemReceiver(final boolean enabled);
    
    void MediaBrowserCompatSearchResultReceiver(final boolean enabled);
    
    void MediaMetadataCompat(final boolean enabled);
    
    void RemoteActionCompatParcelizer(final initValue value);
    
    void RemoteActionCompatParcelizer(final Set<transformTree> values);
    
    void RemoteActionCompatParcelizer(final boolean enabled);
    
    Set<transformTree> read();
    
    void read(final boolean enabled);
    
    void write(final ImplementationVersion version);
    
    void write(final lambdainvoke0externalsdkpendoiomozillajavascriptInterfaceAdapter adapter);
    
    void write(final boolean enabled);
    
    boolean write();
}
