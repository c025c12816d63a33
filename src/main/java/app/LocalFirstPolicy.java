/*
 * Version policy that prefers the local module. A nonzero local version from zza is selected as
 * -1, and the remote version is then never queried.
 */
package app;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalFirstPolicy implements DynamiteModule.VersionPolicy {

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int localVersion = versions.zza(context, moduleId);
        result.localVersion = localVersion;
        if (localVersion != 0) {
            result.selection = -1;
            return result;
        }
        int remoteVersion = versions.zzb(context, moduleId, true);
        result.remoteVersion = remoteVersion;
        // If both versions are 0, selection is never assigned here and remoteVersion keeps the 0
        // that was read.
        if (remoteVersion != 0) {
            result.selection = 1;
        }
        return result;
    }
}
