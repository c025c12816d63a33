/*
 * Version policy that prefers the remote module. A nonzero version from zzb is selected as 1
 * without ever querying the local version.
 */
package app;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteFirstPolicy implements DynamiteModule.VersionPolicy {

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int remoteVersion = versions.zzb(context, moduleId, true);
        result.remoteVersion = remoteVersion;
        if (remoteVersion != 0) {
            result.selection = 1;
            return result;
        }
        int localVersion = versions.zza(context, moduleId);
        result.localVersion = localVersion;
        // If both versions are 0, selection is never assigned here, and localVersion keeps the 0
        // that was read.
        if (localVersion != 0) {
            result.selection = -1;
        }
        return result;
    }
}
