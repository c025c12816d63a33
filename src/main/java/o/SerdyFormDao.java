/*
 * Interface of four int-to-int operations plus a no-argument read returning Object.
 */
package o;

public interface SerdyFormDao {
    int IconCompatParcelizer(int i);

    int RemoteActionCompatParcelizer(int i);

    int read(int i);

    Object read();

    int write(int i);
}
