/*
 * A ServiceProvider that creates its registry, handle factory and XmlDotQuery context store once,
 * with the provider. The getters return those same instances. initialize does nothing, and
 * getDescription throws UnsupportedOperationException.
 */
package o;

public final class XmlMemberGet implements ServiceProvider {
    private final Registry registry = new BasicRegistry();
    public final BasicHandleFactory handleFactory = new BasicHandleFactory();
    private final XmlRef contextStore = new XmlDotQuery();

    @Override
    public final void initialize() {
    }

    @Override
    public final String getDescription() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final HandleFactory getHandleFactory() {
        return this.handleFactory;
    }

    @Override
    public final XmlRef getContextStore() {
        return this.contextStore;
    }
}
