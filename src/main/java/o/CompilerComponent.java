package o;

/** Supertype of CompilerSupport: the members they override. */
public interface CompilerComponent {
}
