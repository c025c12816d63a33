/*
 * Empty final class; it only names a type.
 */
package o;

public final class RestApigetPMTasksCore1 {
}
