/*
 * Source of output options for a surface spec. Only supportedOptions must be implemented; both
 * rectangle lookups return null unless overridden.
 */
package app;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public interface OutputOptionSource {
    default OutputRect rectFor(OutputOption option, SurfaceSpec
            spec) {
        return null;
    }

    List<OutputOption> supportedOptions(SurfaceSpec spec);

    /**
     * EMPTY keeps the null rectangle lookups and reports no supported options.
     */
    OutputOptionSource EMPTY = new OutputOptionSource() {
        @Override
        public final List<OutputOption> supportedOptions(SurfaceSpec spec) {
            // A new ArrayList is created on every call, so no list instance is shared between
            // callers.
            return new ArrayList();
        }
    };

    default OutputRect findRectForSize(Size size, SurfaceSpec spec) {
        return null;
    }
}
