/*
 * Abstract NativeValue subtype whose with-methods return iterators set up with a collection ref,
 * index ids or a flag, and whose asArrayIterator returns itself.
 */
package o;

public abstract class NativeArrayIterator
extends NativeValue
{
    private NativeArrayIterator() {
        super((byte) 0);
    }

    public abstract NativeArrayIterator withCollection(NativeCollectionRef collectionRef);

    public abstract NativeArrayIterator withIndexIds(NativeIndexIds indexIds);

    public abstract NativeArrayIterator withFlag(boolean flag);

    @Override
    public final NativeArrayIterator asArrayIterator() {
        return this;
    }

    /**
     * The byte argument is ignored; construction goes through the private constructor, which
     * passes 0 to NativeValue.
     */
    public NativeArrayIterator(byte by) {
        this();
    }
}
