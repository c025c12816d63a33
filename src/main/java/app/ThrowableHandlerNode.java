/*
 * An abstract throwable handler that also acts as a HandlerNode and adds no members.
 */
package app;

public abstract class ThrowableHandlerNode
  extends ThrowableHandler
  implements HandlerNode
{}
