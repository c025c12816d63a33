/*
 * Interface extending getDnsannotations.Listener without adding any methods.
 */
package o;

public interface getLogIdannotations extends getDnsannotations.Listener {
}
