package o;

/**
 * This class forms the abstract base combining getErrorMessage with getAssign.
 *
 */
public abstract class BaseComponent extends getErrorMessage implements getAssign {}
