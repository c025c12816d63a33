/*
 * Declares ways to build an object from a name, text, a string, an indexed list entry or a
 * ValueSource at an index.
 */
package app;
import o.ValueSource;

import java.util.List;

public interface ValueFactory {
    Object fromName(String name);

    Object create(ValueSource source, int index);

    Object fromText(String text);

    Object readFrom(ValueSource source, int index);

    Object writeTo(ValueSource source, int index);

    Object fromList(List<String> values, int index);

    Object fromString(String value);
}
