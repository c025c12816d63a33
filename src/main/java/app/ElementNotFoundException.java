/*
 * A final NoSuchElementException subtype that passes its message straight to the parent
 * constructor.
 */
package app;

import java.util.NoSuchElementException;

public final class ElementNotFoundException extends NoSuchElementException
{
    public ElementNotFoundException(final String s) {
        super(s);
    }
}
