/*
 * Collects diagnostics into an internal list in arrival order, keeping duplicates and null entries
 * exactly as given.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticCollector implements getUnitMeasurement {
    private List<Diagnostic> diagnostics = new ArrayList<>();

    @Override // o.getUnitMeasurement
    public final void MediaBrowserCompatCustomActionResultReceiver(Diagnostic diagnostic) {
        this.diagnostics.add(diagnostic);
    }
}
