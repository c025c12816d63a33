package o;

/**
 * Generic interface over E that declares no methods of its own.
 */
public interface ConverterMarker<E> {
}
