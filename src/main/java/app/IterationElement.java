package app;

/** Supertype of IteratedObject, ObjectIterator: the members they override. */
public interface IterationElement {
}
