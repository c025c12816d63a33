/*
 * Node that starts in state 0, records activation with a boolean flag and prints as <tail>.
 */
package app;

public final class TailNode extends NodeList.Node {
    boolean active;

    public TailNode() {
        setState(0);
    }

    @Override
    public final void activate() {
        this.active = true;
    }

    @Override
    public final void deactivate() {
        this.active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
