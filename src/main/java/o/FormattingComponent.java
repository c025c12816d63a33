package o;

/** Supertype of Formatter: the members they override. */
public interface FormattingComponent {
}
