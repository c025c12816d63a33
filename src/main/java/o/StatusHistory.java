/*
 * Exposes a TeamDefinition typed by the implementer's own parameter R.
 */
package o;

public interface StatusHistory<R> {
    TeamDefinition<R> definition();
}
