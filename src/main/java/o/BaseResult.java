package o;

/** Supertype of ConvertibleResult: the members they override. */
public interface BaseResult {
}
