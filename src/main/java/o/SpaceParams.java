/*
 * An interface with one no-argument read method returning nothing.
 */
package o;

public interface SpaceParams {
    void read();
}
