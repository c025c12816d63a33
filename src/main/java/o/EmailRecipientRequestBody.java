/*
 * Iterates over the bytes of a CommentModel in order, moving a cursor from 0 up to a size captured
 * once at construction.
 */
package o;

import java.util.NoSuchElementException;

final class EmailRecipientRequestBody extends EmailRecipientRequestBodyKt {
    private final CommentModel model;
    private int position = 0;
    private final int size;

    @Override
    public final byte nextByte() {
        int i = this.position;
        // Calling past the end throws instead of reading out of range, as the Iterator contract
        // requires.
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.model.byteAt(i);
    }

    EmailRecipientRequestBody(CommentModel commentModel) {
        this.model = commentModel;
        // The size is fixed here, so later changes to the model's size are not seen by this
        // iterator.
        this.size = commentModel.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }
}
