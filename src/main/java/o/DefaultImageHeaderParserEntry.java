/*
 * Immutable pair of a long and a double, both set once in the constructor.
 */
package o;

public final class DefaultImageHeaderParserEntry {
    public final long read;
    public final double write;

    public DefaultImageHeaderParserEntry(long read, double write) {
        this.read = read;
        this.write = write;
    }
}
