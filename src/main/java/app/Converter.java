/*
 * Generic single-method conversion from an input of type F to a T.
 */
package app;

public interface Converter<F, T> {
   T convert(F input);
}
