/*
 * Self-typed abstract base; parse hands a string to the shared SerializerRegistry instance.
 */
package o;

public abstract class TreeHeadSerializer<T extends TreeHeadSerializer<T>> {

    public abstract SerializerCompanion getCompanion();

    public static TreeHeadSerializer<?> parse(String str) {
        return SerializerRegistry.getInstance().parse(str);
    }
}
