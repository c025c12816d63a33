/*
 * A HandleFactory that ignores the requested name and returns SharedHandle.INSTANCE on every call.
 */
package o;

public final class XmlFragment implements HandleFactory {
    @Override
    public final Handle getHandle(String str) {
        return SharedHandle.INSTANCE;
    }
}
