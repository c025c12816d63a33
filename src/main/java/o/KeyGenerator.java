/*
 * Contract for turning an object into a string key.
 */
package o;

public interface KeyGenerator {
    String generateKey(Object obj);
}
