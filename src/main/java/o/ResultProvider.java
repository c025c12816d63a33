/*
 * Extends ObjectSource with a generic value getter and a byte-array getter.
 */
package o;

public interface ResultProvider extends ObjectSource {
    <T> T provide();

    <T> byte[] provideBytes();
}
