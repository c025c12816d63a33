/*
 * Version policy that queries both versions before choosing between them. Following
 * DynamiteModule's SelectionResult convention, selection 0 means neither module, -1 means local
 * and 1 means remote.
 */
package app;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class HighestVersionPolicy implements DynamiteModule.VersionPolicy {

    // Picks nothing when both versions are 0, otherwise the higher version; ties go to the local one.
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.zza(context, moduleId);
        result.remoteVersion = versions.zzb(context, moduleId, true);
        int localVersion = result.localVersion;
        if (localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;
        } else if (localVersion >= result.remoteVersion) {
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        return result;
    }
}
