package app;

/** Supertype of CaptureCallbackHolder: the members they override. */
public abstract class CaptureCallbackBase {
}
