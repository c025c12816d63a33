/*
 * Contract for objects that report an integer version.
 */
package o;

public interface Versioned {
    int getVersion();
}
