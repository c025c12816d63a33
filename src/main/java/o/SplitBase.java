package o;

/** Supertype of SplitFinder: the members they override. */
public interface SplitBase {
}
