/*
 * SAXException subclass with a public constructor taking only a message and a package-private
 * constructor that also wraps a cause.
 */
package o;

import org.xml.sax.SAXException;

public final class XmlParseException extends SAXException {
    public XmlParseException(String message) {
        super(message);
    }

    XmlParseException(String message, Exception cause) {
        super(message, cause);
    }
}
