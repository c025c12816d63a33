/*
 * A Runnable subtype that adds no members beyond run itself.
 */
package o;

public interface UpsertableRunnable extends Runnable {
}
