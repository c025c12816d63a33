/*
 * Task type that can both be run and completed, adding no members of its own.
 */
package o;

public interface Assignment extends Runnable, Completable {
}
