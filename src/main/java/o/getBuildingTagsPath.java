/*
 * Builds a getIncludeArgs from a context and argument and returns it as a getDueDateParamdefault.
 */
package o;

import android.content.Context;

public final class getBuildingTagsPath {
    public static getDueDateParamdefault create(Context context, getFloorIdArgument argument) {
        return new getIncludeArgs(context, argument);
    }
}
