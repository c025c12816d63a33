/*
 * Empty public interface with no methods.
 */
package o;

public interface TrackCenter {
}
