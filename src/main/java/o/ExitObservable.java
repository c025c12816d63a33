/*
 * Narrows addObserverForBackInvoker from KeywordSupport so its Result carries an ExitObservable.
 */
package o;

public interface ExitObservable extends KeywordSupport {
    @Override
    Result<? extends ExitObservable> addObserverForBackInvoker();
}
