/*
 * Empty class with only a public no-argument constructor; it holds no state.
 */
package o;

public final class ExecutorConfigAnnotations {

    public ExecutorConfigAnnotations() {
        super();
    }
}
