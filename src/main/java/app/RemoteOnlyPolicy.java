/*
 * Version policy that consults only the remote version, passing false to zzb where the other
 * policies pass true. It selects 1 when that version is nonzero and 0 otherwise, and never sets
 * localVersion.
 */
package app;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteOnlyPolicy implements DynamiteModule.VersionPolicy {

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        if ((result.remoteVersion = versions.zzb(context, moduleId, false)) == 0) {
            result.selection = 0;
        } else {
            result.selection = 1;
        }
        return result;
    }
}
