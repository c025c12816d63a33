/*
 * A no-op XmlRef: maps passed in are discarded, the copy is always null and clear does nothing.
 */
package o;

import java.util.Map;

public final class XmlLiteral implements XmlRef {
    @Override
    public final void setContextMap(Map<String, String> map) {
    }

    @Override
    public final Map<String, String> getContextMapCopy() {
        return null;
    }

    @Override
    public final void clear() {
    }
}
