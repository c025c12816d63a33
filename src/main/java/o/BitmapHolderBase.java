package o;

/** Supertype of BitmapHolder: the members they override. */
public abstract class BitmapHolderBase {
}
