/*
 * Read-only getters for a trailing-comma warning setting, an observer counter, and strict, lenient
 * and ready flags.
 */
package o;

public interface ParserFlags extends BaseFlags, ObserverConfig {

    TrailingCommaWarning getWarnTrailingComma();

    @Override
    ObserverCounter getObserverCounter();

    boolean isStrict();

    boolean isLenient();

    boolean isReady();
}
