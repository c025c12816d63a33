package app;

/** Supertype of ContainsTrueTransform: the members they override. */
public interface ValueTransform {
    Object apply(Object p0);
}
