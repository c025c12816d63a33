/*
 * Maps a string value to a resolved string, with the mapping defined by implementations.
 */
package o;

public interface Interactable {
    String resolve(String value);
}
