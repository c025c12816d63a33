/*
 * A sorted-ids provider that additionally exposes a token code.
 */
package o;

public interface EvaluatorException extends SortedIdsProvider {
    TokenCode getTokenCode();
}
