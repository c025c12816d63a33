/*
 * Reports whether the file at the configured path exists, as the string "true" or "false".
 */
package o;

import java.io.File;

public class getBuildings
extends setResults {
    private String path;

    @Override
    public final String MediaBrowserCompatCustomActionResultReceiver() {
        if (getDefaultAssignment.IconCompatParcelizer(this.path)) {
            // When getDefaultAssignment.IconCompatParcelizer flags the path, the error is reported
            // and null is returned, so callers must handle a null result.
            this.a_("The \"path\" property must be set.");
            return null;
        }
        return Boolean.valueOf(new File(this.path).exists()).toString();
    }
}
