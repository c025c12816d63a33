package o;

/** Supertype of MethodList: the members they override. */
public interface ListContract {
}
