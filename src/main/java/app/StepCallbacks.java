/*
 * Callback contract for a step's lifecycle: begin, cancel and completion.
 */
package app;

public interface StepCallbacks {
    void onStepBegin();

    void onStepCancel();

    void onStepComplete();
}
