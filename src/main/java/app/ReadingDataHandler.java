/*
 * XML element handler that creates a new DefaultElementState on each call. It passes each element
 * to a fresh ElementReader and reads its result only after process() runs.
 */
package app;

import org.xml.sax.Attributes;

public class ReadingDataHandler extends XmlElementHandler {

    @Override
    public final ElementState createState(Attributes att) {
        return new DefaultElementState();
    }

    @Override
    public final boolean handleElement(ParseContext handler, String fullname, Attributes att) {
        ElementReader readData = new ElementReader(this, handler, fullname, att);
        readData.process();
        return readData.result();
    }


}
