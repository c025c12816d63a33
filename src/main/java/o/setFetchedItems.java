/*
 * XML element rule whose element overload runs a setUpdatedSince over the context, name and
 * attributes, calling read and then returning the result of write. The attribute overload wraps
 * the "class" attribute in a setProperty.
 */
package o;

import org.xml.sax.Attributes;

public class setFetchedItems extends getCause
{

    public setFetchedItems()
    {
    }

    @Override
    protected final boolean MediaBrowserCompatCustomActionResultReceiver(getIssueType context, String name, Attributes attributes)
    {
        setUpdatedSince handler = new setUpdatedSince(this, context, name, attributes);
        handler.read();
        return handler.write();
    }

    @Override
    protected final setStatuses MediaBrowserCompatCustomActionResultReceiver(Attributes attributes)
    {
        setProperty property = new setProperty();
        // SAX getValue yields null for an absent attribute, so the property then holds null.
        property.MediaBrowserCompatCustomActionResultReceiver = attributes.getValue("class");
        return property;
    }
}
