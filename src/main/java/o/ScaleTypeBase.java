/*
 * Abstract subclass of setStatusBarScrimResource with no members, so it can't be instantiated.
 */
package o;

public abstract class ScaleTypeBase extends setStatusBarScrimResource {}
