/*
 * Turns a scope name into a Scope and stores a name-value pair in that scope: the processing
 * context's own properties, the shared context, or the system properties.
 */
package o;

public final class PropertyScopeUtil {
    /**
     * Compares the enum names ignoring case; null, empty or unknown text falls back to LOCAL,
     * while "System" gives SYSTEM.
     */
    public static Scope toScope(String mediaAttribution) {
        if (Scope.SYSTEM.toString().equalsIgnoreCase(mediaAttribution)) {
            return Scope.SYSTEM;
        }
        if (Scope.CONTEXT.toString().equalsIgnoreCase(mediaAttribution)) {
            return Scope.CONTEXT;
        }
        return Scope.LOCAL;
    }

    public static void setProperty(ModelProcessingContext parseContext, String name, String value, Scope context) {
        switch (context) {
            case LOCAL:
                // Only the local scope skips a null name or value and trims the value; the other
                // scopes pass both on unchanged.
                if (name != null && value != null) {
                    parseContext.properties.put(name, value.trim());
                    return;
                }
                return;
            case CONTEXT:
                parseContext.getContext().putProperty(name, value);
                return;
            case SYSTEM:
                SystemPropertyWriter.setSystemProperty(parseContext, name, value);
                return;
            default:
                return;
        }

    }

    public enum Scope {
        LOCAL,
        CONTEXT,
        SYSTEM
    }


}
