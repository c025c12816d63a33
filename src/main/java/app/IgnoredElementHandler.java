/*
 * XML element handler whose start and end callbacks both do nothing.
 */
package app;

import org.xml.sax.Attributes;

public class IgnoredElementHandler extends ElementHandler {
    @Override
    public final void startElement(XmlParseState state, String str, Attributes attributes) {
    }

    @Override
    public final void endElement(XmlParseState state) {
    }
}
