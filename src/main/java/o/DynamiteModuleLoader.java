/*
 * A DynamiteModule selection strategy. It stores
 * versions.MediaBrowserCompatCustomActionResultReceiver(context, str) in IconCompatParcelizer and
 * versions.write(context, str, flag) in RemoteActionCompatParcelizer. It then compares the two
 * values and sets the result's write field to -1, 1 or 0.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteModuleLoader implements DynamiteModule.write {
    @Override // com.google.android.gms.dynamite.DynamiteModule.write
    public final DynamiteModule.write.read RemoteActionCompatParcelizer(Context context, String str, DynamiteModule.write.RemoteActionCompatParcelizer versions) {
        DynamiteModule.write.read result = new DynamiteModule.write.read();
        result.IconCompatParcelizer = versions.MediaBrowserCompatCustomActionResultReceiver(context, str);
        if (result.IconCompatParcelizer != 0) {
            // The flag passed to versions.write is true only when IconCompatParcelizer is 0.
            result.RemoteActionCompatParcelizer = versions.write(context, str, false);
        } else {
            result.RemoteActionCompatParcelizer = versions.write(context, str, true);
        }
        if (result.IconCompatParcelizer != 0) {
            // Ties give -1. For example, 5 and 5 give -1, 5 and 3 give -1, and 5 and 7 give 1.
            if (result.IconCompatParcelizer >= result.RemoteActionCompatParcelizer) {
                result.write = -1;
            } else {
                result.write = 1;
            }
        } else if (result.RemoteActionCompatParcelizer != 0) {
            // When the first value is 0, a positive second value gives 1 (0 and 4 give 1) and a
            // negative one gives -1 (0 and -2 give -1).
            if (0 >= result.RemoteActionCompatParcelizer) {
                result.write = -1;
            } else {
                result.write = 1;
            }
        } else {
            // Both values 0 gives 0.
            result.write = 0;
        }
        return result;
    }
}
