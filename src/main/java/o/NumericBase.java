package o;

/** Supertype of IntClamp: the members they override. */
public abstract class NumericBase {
}
