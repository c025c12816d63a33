/*
 * Builds CaptureStepBundle values that hold a fixed list of CaptureStep objects. of wraps its
 * varargs in a Stages, which rejects a null or empty list and keeps a read-only copy.
 * createDefault builds a one-step bundle from CaptureStep.Default.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AdvancedSessionProcessorRequestAdapter {
    static CaptureStepBundle of(CaptureStep... stages) {
        return new Stages(Arrays.asList(stages));
    }

    public static CaptureStepBundle createDefault() {
        return of(new CaptureStep.Default());
    }

    static final class Stages implements CaptureStepBundle {
        final List<CaptureStep> stages;

        Stages(List<CaptureStep> list) {
            if (list == null || list.isEmpty()) {
                throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
            }
            // The copy means later writes to the caller's list, including the Arrays.asList view
            // over the varargs array, do not reach the bundle.
            this.stages = Collections.unmodifiableList(new ArrayList(list));
        }

        @Override
        public final List<CaptureStep> getStages() {
            return this.stages;
        }
    }
}
