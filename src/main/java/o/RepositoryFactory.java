/*
 * Creates typed OfflineRepositoryImpl instances by name, with a converter between values and byte
 * arrays. The newer overload also takes an EncodingFormat; the one without it is deprecated.
 */
package o;

public interface RepositoryFactory {
    @Deprecated
    <T> OfflineRepositoryImpl<T> createRepository(final String name, final Class<T> clazz,
                                                  final ValueConverter<T, byte[]> converter);

    <T> OfflineRepositoryImpl<T> createRepository(final String name, final Class<T> clazz,
                                                  final EncodingFormat encodingFormat,
                                                  final ValueConverter<T, byte[]> converter);
}
