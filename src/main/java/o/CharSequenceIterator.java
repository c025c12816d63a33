/*
 * Walks the text of a StringValue one char at a time and returns each char as a new
 * single-character StringValue. The text is fetched again on every call, so the bound follows its
 * current length.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class CharSequenceIterator implements Iterator {
    private final StringValue value;
    private int index;

    @Override
    public final boolean hasNext() {
        return this.index < StringValue.textOf(this.value).length();
    }

    @Override
    public final Object next() {
        // Past the end, next throws NoSuchElementException as the Iterator contract requires.
        if (this.index >= StringValue.textOf(this.value).length()) {
            throw new NoSuchElementException();
        }
        final String text = StringValue.textOf(this.value);
        final int n = this.index;
        this.index = n + 1;
        return new StringValue(String.valueOf(text.charAt(n)));
    }

    CharSequenceIterator(final StringValue value) {
        this.value = value;
        this.index = 0;
    }
}
