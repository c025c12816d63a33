/*
 * Extends ResourceLoader with one accessor that returns a Teardown.
 */
package o;

public interface DataUrlLoader extends ResourceLoader {
    Teardown getTeardown();
}
