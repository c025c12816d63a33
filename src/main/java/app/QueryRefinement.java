/*
 * Loads device quirks once, when the class is initialized, and answers lookups by quirk class from
 * that shared set.
 */
package app;

public class QueryRefinement {
    private static final DeviceQuirkSet block = new DeviceQuirkSet(DeviceQuirkLoader.loadQuirks());

    public static DeviceQuirkSet getBlock() {
        return block;
    }

    public static <T extends DeviceQuirk> T resolve(Class<T> cls) {
        return block.get(cls);
    }
}
