/*
 * Abstract subclass of initFrameForApplyOrCall that adds no members of its own.
 */
package o;

public abstract class ThrowableBase extends initFrameForApplyOrCall {}
