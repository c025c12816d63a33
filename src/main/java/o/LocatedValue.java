/*
 * Wraps a LocatedElement and reads back a description of it: the class name, followed by the SAX
 * locator's line and column when a locator is set.
 */
package o;

import org.xml.sax.Locator;

public final class LocatedValue extends WrappedValue {
    LocatedValue(ValueScope scope,
                  LocatedElement delegate) {
        super(scope, delegate);
    }

    @Override
    public final Object read() {
        // The cast assumes the wrapped value passed to the superclass is a LocatedElement.
        final LocatedElement delegate =
                (LocatedElement) super.read();
        final Locator locator = delegate.locator;
        if (locator != null) {
            return (new StringBuilder())
                    .append(LocatedElement.class.getName())
                    .append("@")
                    .append(locator.getLineNumber())
                    .append(":")
                    .append(locator.getColumnNumber())
                    .toString();
        } else {
            // Without a locator the result is the bare class name.
            return (new StringBuilder())
                    .append(LocatedElement.class.getName())
                    .append("")
                    .toString();
        }
    }
}
