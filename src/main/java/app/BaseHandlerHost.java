/*
 * Abstract base for HandlerHost implementations that leaves getHandler for subclasses to supply.
 */
package app;

public abstract class BaseHandlerHost implements HandlerHost {
    public abstract HandlerHost.Handler getHandler();
}
