package o;

/** Supertype of FlowLayout, ShapeableImageView, getPaddingTop: the members they override. */
public interface getHelperTextCurrentTextColor {
}
