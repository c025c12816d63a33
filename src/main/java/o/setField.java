/*
 * Immutable record of an XML element's namespace URI, local name and qualified name, plus a fixed
 * snapshot of the parser position.
 */
package o;

import org.xml.sax.Locator;
import org.xml.sax.helpers.LocatorImpl;

public class setField
{

    setField(String namespaceUri, String localName, String qName, Locator locator)
    {
        this.namespaceUri = namespaceUri;
        this.localName = localName;
        this.qName = qName;
        // copy, since the parser reuses its locator
        this.locator = new LocatorImpl(locator);
    }

    public final String namespaceUri;
    public final Locator locator;
    public final String localName;
    public final String qName;
}
