package o;

/** Supertype of js_repeat, xmlElemRef.2: the members they override. */
public abstract class whileLoop {
    public abstract boolean remove();
    public abstract boolean isRemoved();
}
