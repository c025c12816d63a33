/*
 * Empty interface in package app that declares no methods of its own.
 */
package app;

public interface ContentView {
}
