/*
 * A graph node that reports an enabled flag and exposes external array data.
 */
package o;

public interface ErrorReporter extends GraphNode {
    boolean isEnabled();

    ExternalArrayData getExternalData();
}
