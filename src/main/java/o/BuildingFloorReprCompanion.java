/*
 * An immutable value holding a library name, a flag and an event type, exposed through
 * getLibraryName(), write() and read(). equals accepts any BuildingRepr whose three accessors
 * return matching values. hashCode mixes the same three fields with the multiplier 1000003, so
 * equal values hash alike. toString lists all three fields by name.
 */
package o;

final class BuildingFloorReprCompanion extends BuildingRepr {
    private final boolean enableFirelog;

    private final int firelogEventType;

    private final String libraryName;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Comparison goes through the superclass accessors, so another BuildingRepr subclass
        // holding the same three values also counts as equal.
        if (object instanceof BuildingRepr) {
            BuildingRepr other = (BuildingRepr) object;
            if (libraryName.equals(other.getLibraryName()) && enableFirelog == other.write() && firelogEventType == other.read()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 equals 1000003, the same multiplier used below; the flag contributes 1231 for
        // true and 1237 for false, matching Boolean.hashCode.
        int libraryHash = (libraryName.hashCode() ^ 0xF4243);
        int firelogHash = (enableFirelog ? 1231 : 1237);
        int eventType = firelogEventType;
        return (libraryHash * 1000003 ^ firelogHash) * 1000003 ^ eventType;
    }

    @Override
    public final String toString() {
        String name = libraryName;
        boolean firelog = enableFirelog;
        int eventType = firelogEventType;
        StringBuilder builder = new StringBuilder();
        builder.append("MLKitLoggingOptions{libraryName=");
        builder.append(name);
        builder.append(", enableFirelog=");
        builder.append(firelog);
        builder.append(", firelogEventType=");
        builder.append(eventType);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final boolean write() {
        return enableFirelog;
    }

    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    public final int read() {
        return firelogEventType;
    }

    BuildingFloorReprCompanion(String str, boolean z, int i, ConstructorTag tag) {
        libraryName = str;
        enableFirelog = z;
        firelogEventType = i;
    }
}
