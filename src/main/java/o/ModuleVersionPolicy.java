/*
 * Fills a DynamiteModule result with two version numbers from the supplied versions source and a
 * selection code in result.write. The code is 0 when both versions are zero, 1 when remoteVersion
 * is at least localVersion, and -1 otherwise.
 */
package o;

import android.content.Context;
import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleVersionPolicy implements DynamiteModule.write {
    @Override
    public final DynamiteModule.write.read RemoteActionCompatParcelizer(Context context, String moduleName, DynamiteModule.write.RemoteActionCompatParcelizer versions) {
        DynamiteModule.write.read result = new DynamiteModule.write.read();
        int localVersion = versions.MediaBrowserCompatCustomActionResultReceiver(context, moduleName);
        result.IconCompatParcelizer = localVersion;
        // The boolean passed to write is false when localVersion is nonzero and true when it is
        // zero. The value returned is kept both in the result and in remoteVersion.
        int remoteVersion = result.IconCompatParcelizer != 0 ? (result.RemoteActionCompatParcelizer = versions.write(context, moduleName, false)) : (result.RemoteActionCompatParcelizer = versions.write(context, moduleName, true));
        int storedLocal = result.IconCompatParcelizer;
        if (storedLocal == 0) {
            int storedRemote = result.RemoteActionCompatParcelizer;
            if (storedRemote == 0) {
                result.write = 0;
                return result;
            }
        }
        // minimum always equals storedLocal. For example, local 0 with remote 4 gives 1, and local
        // 5 with remote 3 gives -1.
        int minimum = storedLocal != 0 ? storedLocal : 0;
        if (remoteVersion >= minimum) {
            result.write = 1;
        } else {
            result.write = -1;
        }
        return result;
    }
}
