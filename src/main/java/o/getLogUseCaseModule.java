/*
 * Empty public interface that declares no methods.
 */
package o;

public interface getLogUseCaseModule {
}
