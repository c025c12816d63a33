package app;

/**
 * Empty interface: implementing it only tags a type and adds no methods.
 */
public interface Marker {
}
