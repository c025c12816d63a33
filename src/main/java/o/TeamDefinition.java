/*
 * Empty generic marker interface: no member uses the type parameter R.
 */
package o;

public interface TeamDefinition<R> {
}
