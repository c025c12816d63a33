package app;

/** Supertype of FinalVariant: the members they override. */
public abstract class BaseVariant {
}
