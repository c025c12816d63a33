/*
 * Captures a listener and a step position so that a later run call reports that fixed position to
 * the listener.
 */
package o;

public final class getPmTaskSteps implements LoadDataV2UseCaseImplinvoke1 {
    public interface StepListener {
        void onStep(int position);
    }

    private StepListener listener;
    private int stepPosition;

    public getPmTaskSteps(StepListener listener, int stepPosition) {
        this.listener = listener;
        this.stepPosition = stepPosition;
    }

    @Override
    public final void run() {
        this.listener.onStep(this.stepPosition);
    }
}
