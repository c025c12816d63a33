/*
 * Callback that receives one PMTaskStepsSectionEntityCompanion of type E per call.
 */
package o;

public interface EntityConsumer<E> {
    void accept(PMTaskStepsSectionEntityCompanion<E> entity);
}
