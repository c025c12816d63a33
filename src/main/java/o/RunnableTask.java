/*
 * Runnable subtype that adds no methods of its own.
 */
package o;

public interface RunnableTask extends Runnable {
}
