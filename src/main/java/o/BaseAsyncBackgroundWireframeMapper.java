/*
 * An empty public interface: implementing it adds no methods to a class.
 */
package o;

public interface BaseAsyncBackgroundWireframeMapper {
}
