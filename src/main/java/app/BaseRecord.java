package app;

/** Supertype of SimpleRecord: the members they override. */
public abstract class BaseRecord {
}
