/*
 * A Glide TransitionOptions subclass whose equals also requires the other object to be a
 * writeSelf, while the hash is taken from the parent.
 */
package o;

public final class writeSelf<TranscodeType> extends com.bumptech.glide.TransitionOptions<writeSelf<TranscodeType>, TranscodeType> {
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof writeSelf) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
