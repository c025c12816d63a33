package o;

/** Supertype of NativeMap: the members they override. */
public abstract class NativeNumber {
}
