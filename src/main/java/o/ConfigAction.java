/*
 * Base for actions driven by SAX parse events: subclasses get each element's start with its name
 * and attributes, its end, and optionally its text, and can look up the current source line.
 */
package o;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;

public abstract class ConfigAction extends ContextAwareObject {
    public abstract void handleStart(SaxParseContext parseContext, String str, Attributes attributes);

    public abstract void handleEnd(SaxParseContext parseContext);

    @Override
    public String toString() {
        return getClass().getName();
    }

    /**
     * Returns -1 when either the interpreter or its locator is missing, so callers can log a line
     * without null checks.
     */
    public static int lineNumberOf(SaxParseContext parseContext) {
        SaxEventInterpreter interpreter = parseContext.interpreter;
        if (interpreter == null) {
            return -1;
        }
        Locator locator = interpreter.locator;
        return locator != null ? locator.getLineNumber() : -1;
    }

    // Text content is ignored unless a subclass handles it
    public void handleText(String str) throws ActionFailedException {
    }
}
