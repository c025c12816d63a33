/*
 * Declares a lookup that returns a TypeHandler typed to the requested class.
 */
package app;

interface TypeHandlerProvider
{
     <T> TypeHandler<T> get(final Class<T> type);
}
