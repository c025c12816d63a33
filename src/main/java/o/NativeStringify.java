package o;

/** Supertype of NativeJavaClass: the members they override. */
public abstract class NativeStringify {
}
