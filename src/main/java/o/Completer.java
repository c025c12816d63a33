/*
 * Single-method interface taking a CompletionContext and an E-typed ResultHolder.
 */
package o;

public interface Completer<E> {

  void complete(CompletionContext pm, ResultHolder<E> future);
}
