package app;

/**
 * Marker that adds no methods to UseCase.
 */
public interface TaxableUseCase extends UseCase {
}
