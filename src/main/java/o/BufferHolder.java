/*
 * Holds a byte buffer of the given size and a component26 obtained from
 * RemoteActionCompatParcelizer over that buffer; build() calls IconCompatParcelizer() on the
 * output before passing the same buffer to a new component17.
 */
package o;

final class BufferHolder
{
    private final byte[] buffer;
    private final component26 output;
    
    public final CommentModel build() {
        this.output.IconCompatParcelizer();
        return new component17(this.buffer);
    }
    
    public final component26 getOutput() {
        return this.output;
    }
    
    BufferHolder(final int n) {
        this.buffer = new byte[n];
        this.output = component26.RemoteActionCompatParcelizer(this.buffer);
    }
}
