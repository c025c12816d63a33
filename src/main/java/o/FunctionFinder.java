package o;

/** Supertype of SignatureProvider: the members they override. */
public interface FunctionFinder {
}
