/*
 * Factory whose every create call returns a new fit-centre transform.
 */
package o;

public final class TransformProvider implements TransformFactory {
    @Override
    public final Transform create() {
        return new FitCenterTransform();
    }
}
