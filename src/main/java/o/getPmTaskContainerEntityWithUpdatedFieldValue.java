/*
 * Declares one generic operation that combines an input with a result into a new value of the
 * input type.
 */
package o;

public interface getPmTaskContainerEntityWithUpdatedFieldValue<TInput, TResult> {
    TInput update(TInput input, TResult result);
}
