/*
 * Marker interface that adds nothing to AliasBase and keeps its type parameter.
 */
package o;

public interface Alias<T> extends AliasBase<T> {
}
