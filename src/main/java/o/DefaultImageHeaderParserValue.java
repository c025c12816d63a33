/*
 * Holds one string derived from a source and a list of strings. The constructor is private, so the
 * static factory is the only way to get an instance, and callers must be ready for null.
 */
package o;

import java.util.List;

public final class DefaultImageHeaderParserValue {
    public final String IconCompatParcelizer;

    private DefaultImageHeaderParserValue(String str) {
        this.IconCompatParcelizer = str;
    }

    public static DefaultImageHeaderParserValue IconCompatParcelizer(skip source, List<String> list) {
        Object[] args = new Object[1];
        // The list and the source's write field go through skip.IconCompatParcelizer. That result
        // is dispatched through skip.write, and source.write then maps it to the final string.
        String value = source.write((String) skip.write(args, -477019521, 477019525,
                System.identityHashCode(args[0] = skip.IconCompatParcelizer(list, source.write))));
        // An empty resolved value yields no result
        if (value.isEmpty()) {
            return null;
        }
        return new DefaultImageHeaderParserValue(value);
    }
}
