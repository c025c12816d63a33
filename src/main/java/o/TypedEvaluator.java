/*
 * Evaluator subtype that adds no members of its own.
 */
package o;

public interface TypedEvaluator<T> extends Evaluator<T> {
}
