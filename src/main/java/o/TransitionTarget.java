/*
 * ViewTargetBase subclass that adds only a public no-argument constructor.
 */
package o;

class TransitionTarget extends ViewTargetBase {
    public TransitionTarget() {
    }
}
