/*
 * Receives a read request along with its ReadSource.
 */
package app;

public interface ReadListener {
    void read(ReadSource force);
}
